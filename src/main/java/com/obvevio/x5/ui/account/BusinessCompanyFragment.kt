/*
 * Collects four text fields from a form layout shared with the personal tab, stops at the first
 * blank one with a toast, and otherwise sends them with the current user's username to the
 * business-cooperation endpoint as type 0. The request is scheduled through RxUtils and its
 * subscription is added to BaseFragment's compositeDisposable. A Loading overlay covers the wait
 * and is dismissed on both success and error. A reply with ret 0 clears all four fields so the
 * form can be filled again.
 */
package com.obvevio.x5.ui.account

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class BusinessCompanyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Created in initView, where the submit listener is also set, so it always exists before
     * onClick can show it.
     */
    lateinit var loading: Loading

    override fun getLayoutResId(): Int {
        return R.layout.fragment_business_company_or_personal
    }

    override fun initView(v: View) {
        requireView().findViewById<Button>(R.id.business_company_btn_submit).setOnClickListener(this)
        loading = Loading(activity!!)
    }

    override fun onClick(v: View) {
        if (v!!.id == R.id.business_company_btn_submit) {
            val gsm = requireView().findViewById<EditText>(R.id.business_company_edit_gsm).text.toString()
            // Fields are checked in screen order and the method returns at the first empty one, so
            // one tap shows at most one toast; TextUtils.isEmpty only rejects "", so a value of
            // spaces passes.
            if (TextUtils.isEmpty(gsm)) {
                context?.toast("请填写公司名称")
                return
            }
            val lxr = requireView().findViewById<EditText>(R.id.business_company_edit_lxr).text.toString()
            if (TextUtils.isEmpty(lxr)) {
                context?.toast("请填写联系人姓名")
                return
            }
            val lxfs = requireView().findViewById<EditText>(R.id.business_company_edit_lxfs).text.toString()
            if (TextUtils.isEmpty(lxfs)) {
                context?.toast("请填写能联系到的手机号")
                return
            }
            val hzyx =
                requireView().findViewById<EditText>(R.id.business_company_edit_hzyx).text.toString()
            if (TextUtils.isEmpty(hzyx)) {
                context?.toast("请填写您的合作意向")
                return
            }
            loading.show()
            // The second argument 0 marks the company form, where BusinessPersonalFragment sends 1
            // and an empty string in the third slot; every text value except lxfs goes through
            // EscapeUtils.escape in both forms.
            compositeDisposable.add(
                Api.apiService
                    .submitBusinessCooperation(
                        EscapeUtils.escape(UserManager.get().user!!.username),
                        0,
                        EscapeUtils.escape(gsm),
                        EscapeUtils.escape(lxr),
                        lxfs,
                        EscapeUtils.escape(hzyx)
                    )
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                        {
                            // Dismissed before checking ret so the overlay closes whatever the
                            // outcome, and the server's msg is shown unchanged.
                            loading.dismiss()
                            activity?.toast(it.msg)
                            // Only ret 0 clears the form; any other value keeps the entries so the
                            // user can edit and resubmit.
                            if (it.ret == 0) {
                                requireView().findViewById<EditText>(R.id.business_company_edit_gsm).setText("")
                                requireView().findViewById<EditText>(R.id.business_company_edit_lxr).setText("")
                                requireView().findViewById<EditText>(R.id.business_company_edit_lxfs).setText("")
                                requireView().findViewById<EditText>(R.id.business_company_edit_hzyx).setText("")
                            }
                        },
                        {
                            // Any stream error gets the same fixed toast, and the typed fields are
                            // left as they were.
                            loading.dismiss()
                            activity?.toast("网络连接错误")
                            it.printStackTrace()
                        }
                    )
            )
        }
    }
}
