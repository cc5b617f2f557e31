/*
 * Reuses the company form layout for a personal submission: it hides the row holding the first
 * field, checks the three remaining fields in order, and sends the request as type 1. As in the
 * company form, a Loading overlay covers the wait, the server's msg is shown, the fields are
 * cleared on ret 0, and any error gets a fixed toast. The request's subscription is added to
 * BaseFragment's compositeDisposable.
 */
package com.obvevio.x5.ui.account

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class BusinessPersonalFragment : BaseFragment(), View.OnClickListener {
    lateinit var loading: Loading

    override fun getLayoutResId(): Int {
        return R.layout.fragment_business_company_or_personal
    }

    override fun initView(v: View) {
        // The hidden row's EditText is never read here; an empty string is sent in its place.
        requireView().findViewById<LinearLayout>(R.id.business_company_layout_gsm).visibility =
            View.GONE
        requireView().findViewById<Button>(R.id.business_company_btn_submit).setOnClickListener(this)
        loading = Loading(activity!!)
    }

    override fun onClick(v: View) {
        if (v!!.id == R.id.business_company_btn_submit) {
            val lxr = requireView().findViewById<EditText>(R.id.business_company_edit_lxr).text.toString()
            // Returns at the first empty field, so one tap shows at most one toast; a value made
            // only of spaces passes.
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
            // The second argument 1 marks the personal form, against 0 in BusinessCompanyFragment;
            // lxfs is sent unescaped, as in the company form.
            compositeDisposable.add(
                Api.apiService
                    .submitBusinessCooperation(
                        EscapeUtils.escape(UserManager.get().user!!.username),
                        1,
                        "",
                        EscapeUtils.escape(lxr),
                        lxfs,
                        EscapeUtils.escape(hzyx)
                    )
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                        {
                            // Dismissed before checking ret so the overlay closes on every reply.
                            loading.dismiss()
                            activity?.toast(it.msg)
                            // Only ret 0 clears the three visible fields; the hidden field is not
                            // touched.
                            if (it.ret == 0) {
                                requireView().findViewById<EditText>(R.id.business_company_edit_lxr)
                                    .setText("")
                                requireView().findViewById<EditText>(R.id.business_company_edit_lxfs)
                                    .setText("")
                                requireView().findViewById<EditText>(R.id.business_company_edit_hzyx)
                                    .setText("")
                            }
                        },
                        {
                            // Network or parsing errors leave the typed fields intact.
                            loading.dismiss()
                            activity?.toast("网络连接错误")
                            it.printStackTrace()
                        }
                    )
            )
        }
    }
}
