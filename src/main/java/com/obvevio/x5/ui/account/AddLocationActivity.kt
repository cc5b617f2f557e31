/*
 * Collects a new delivery address from a form, checks it, sends it to the server and hands the
 * saved values back to the calling screen. The region text is filled by the picker callback and
 * split into the three lateinit strings, which the OK handler splits again before the request
 * reads them. isMoren follows the checkbox and is sent as the last request argument. On a response
 * with ret 0, the entered fields are put into the result Intent and the activity finishes. Any
 * other response, or a network error, leaves the form open with a toast.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.SelectResultListener
import com.obvevio.x5.databinding.ActivityAddLocationBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.PronviceUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.VerificationUtils
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class AddLocationActivity : BaseBackActivity<ActivityAddLocationBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_add_location

    /**
     * Holds 1 while the checkbox is checked and 0 otherwise; it starts at 0, so an untouched
     * checkbox sends 0.
     */
    var isMoren = 0 //是否是默认地址
    lateinit var pronviceStr: String
    lateinit var cityStr: String
    lateinit var areaStr: String
    lateinit var loading: Loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "请填写收货信息"

        loading = Loading(this)

        // Called from onCreate on the main thread, so the region data loads at once, before the
        // user can open the picker.
        runOnUiThread { PronviceUtil.initJsonData(this@AddLocationActivity) }

        findViewById<CheckBox>(R.id.location_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            isMoren = if (isChecked)
                1
            else
                0

        }

    }

    fun onclick(v: View) {

        when (v.id) {
            R.id.location_txt_szdq -> {
                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    window.decorView.windowToken, 0
                )
                PronviceUtil.showPickerView(this@AddLocationActivity,
                    object : SelectResultListener {
                        override fun result(select: String) {
                            findViewById<TextView>(R.id.location_edit_szdq).text = select
                            // Reads back the text just set and splits it on single spaces; the
                            // picker result needs at least three parts for indexes 0 to 2.
                            val str = findViewById<TextView>(R.id.location_edit_szdq).text.toString()
                            pronviceStr = str.split(" ")[0]
                            cityStr = str.split(" ")[1]
                            areaStr = str.split(" ")[2]


                        }


                    })
            }
            // Checks run in form order and return at the first failure, so only one toast shows
            // and no request is sent.
            R.id.location_btn_ok -> {
                //收货人
                val shrStr = findViewById<EditText>(R.id.location_edit_shr).text.toString()
                if (TextUtils.isEmpty(shrStr)) {
                    toast("请输入收货人")
                    return
                }

                //手机
                val sjhmStr = findViewById<EditText>(R.id.location_edit_sjhm).text.toString()
                // Unlike the other fields, the phone number must pass a format check, not just be
                // non-empty.
                if (!VerificationUtils.isMobileNumber(sjhmStr)) {
                    toast("请输入正确的手机号码")
                    return
                }

                //所在地区
                val szdqStr = findViewById<TextView>(R.id.location_edit_szdq).text.toString()
                if (TextUtils.isEmpty(szdqStr)) {
                    toast("请选择所在地区")
                    return
                }
                // Splits again from the shown text so the three lateinit fields are assigned
                // before use. For example, "A B C" gives province A, city B and district C.
                pronviceStr = szdqStr.split(" ")[0]
                cityStr = szdqStr.split(" ")[1]
                areaStr = szdqStr.split(" ")[2]

                //详细地址
                val xxdzStr = findViewById<EditText>(R.id.location_edit_xxdz).text.toString()
                if (TextUtils.isEmpty(xxdzStr)) {
                    toast("请输入详细地址")
                    return
                }

                loading.show()
                // Each user-entered value is escaped before sending. The user!! calls throw if no
                // user is logged in. The subscription joins compositeDisposable.
                compositeDisposable.add(
                    Api.getApiService()
                        .addReceiveAddress(
                            EscapeUtils.escape(UserManager.get().user!!.username),
                            UserManager.get().user!!.password,
                            EscapeUtils.escape(shrStr),
                            EscapeUtils.escape(sjhmStr),
                            EscapeUtils.escape(pronviceStr),
                            EscapeUtils.escape(cityStr),
                            EscapeUtils.escape(areaStr),
                            EscapeUtils.escape(xxdzStr),
                            0,
                            isMoren
                        )
                        .compose(RxUtils.applySchedulers())
                        .subscribe({ data ->
                            loading.dismiss()
                            // ret 0 counts as success; both branches show the server's msg, but
                            // only success sets a result and closes the screen.
                            if (data.ret == 0) {
                                toast(data.msg)
                                // The caller reads these extra keys; they carry the unescaped form
                                // values.
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().apply {
                                        putExtra("contactman", shrStr)
                                        putExtra("province", pronviceStr)
                                        putExtra("city", cityStr)
                                        putExtra("district", areaStr)
                                        putExtra("address", xxdzStr)
                                        putExtra("mobile", sjhmStr)
                                    })
                                finish()
                            } else {
                                toast(data.msg)
                            }
                        }, { throwable ->
                            loading.dismiss()
                            toast("网络连接错误")

                            throwable.printStackTrace()
                        })
                )
            }
        }
    }
}
