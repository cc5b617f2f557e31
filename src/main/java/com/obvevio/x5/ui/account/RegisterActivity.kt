/*
 * Registration screen that starts sign-up either by sending an SMS code to a phone number or by
 * WeChat authorization. A watcher on the phone field enables the code button only at 11
 * characters. A tap on that button either reuses a code sent to the same number within the last
 * minute, or passes through a captcha dialog and then requests a new code, saving phone, time and
 * code in UserManager's smsRecord. Both the code path and the WeChat bind path open a child screen
 * with request code 1001, and onActivityResult closes this screen when that child returns
 * RESULT_OK. Network calls are added to compositeDisposable and are wrapped by the loading
 * overlay.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityMyRegisterBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.AgreementDialog
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.PhoneUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.VerificationUtils
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getSign
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

import kotlinx.android.synthetic.main.activity_my_register.*

class RegisterActivity : BaseBackActivity<ActivityMyRegisterBinding>() {

    // Created in onCreate, so using it earlier throws. It is shown before each network request and
    // dismissed in both the success and error callbacks.
    lateinit var loading: Loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        register_edit_phone.addTextChangedListener(EditWatcher())

        loading = Loading(this)

        val text = "《用户协议》和《隐私政策》"
        val spannableString = SpannableString(text)

        // Each bracketed title is 6 characters long, so the +6 on the setSpan calls covers the
        // brackets too. For example, agreementIndex is 0, giving span 0..6, and policyIndex is 7,
        // giving span 7..13, which is the full text length.
        val agreementIndex = text.indexOf("《用户协议》")
        val policyIndex = text.lastIndexOf("《隐私政策》")

        val clickableSpan1 = object : AgreementDialog.MyClickSpan(getColorFromRes(this, R.color.blue)) {
            override fun onClick(p0: View) {
                println("click1")
                Dispatcher.dispatch(this@RegisterActivity) {
                    navigate(UserAgreementActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }
        val clickableSpan2 = object : AgreementDialog.MyClickSpan(getColorFromRes(this, R.color.blue)) {
            override fun onClick(p0: View) {
                println("click2")
                Dispatcher.dispatch(this@RegisterActivity) {
                    navigate(UserPrivacyAgreementActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }

        spannableString.setSpan(clickableSpan1, agreementIndex, agreementIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpan2, policyIndex, policyIndex + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        dataBinding.agreementText.text = spannableString
        // Without LinkMovementMethod, the ClickableSpans set above would not receive taps.
        dataBinding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.agreementText.setHintTextColor(Color.TRANSPARENT)
    }

    override fun getLayoutRes(): Int = R.layout.activity_my_register

    // Routes clicks on the code button, the clear icon and the WeChat icon, chosen by view id.
    fun onclick(v: View) {
        when (v.id) {
        /*注册页面*/
            R.id.register_btn_code -> {
                val phone = register_edit_phone.text.toString()
                // The reuse window is lastTime + 60000 ms compared with now. For example, a code
                // saved at 1,000,000 ms is reused on a tap at 1,045,000 but not at 1,061,000. A
                // lastTime of 0 also forces a new request.
                if (VerificationUtils.isMobileNumber(phone)) {
                    // Reuse the code sent to the same number within the last minute
                    if (UserManager.get().smsRecord["phone"] == phone && UserManager.get().smsRecord["lastTime"].toString().toLong() != 0L && UserManager.get().smsRecord["lastTime"].toString().toLong() + 60 * 1000 > System.currentTimeMillis()) {
                        val intent = Intent(this, InputCodeActivity::class.java)
                        intent.putExtra("phone", phone)
                        // The cached code travels as an extra exactly like a freshly fetched one,
                        // so InputCodeActivity cannot tell the two paths apart.
                        intent.putExtra("verificCode", UserManager.get().smsRecord["code"].toString())
                        startActivityForResult(intent, 1001)
                    } else {
                        // The SMS request is inside the lambda given to CaptchaDialog, so it runs
                        // only when the dialog invokes that lambda, not when the dialog is shown.
                        val captchaDialog = CaptchaDialog(this) {
                            loading.show()
                            // The same timestamp is sent and also passed to getSign, so both
                            // values describe one request.
                            val timestamp = System.currentTimeMillis()
                            compositeDisposable.add(Api.apiService.getVerificCode("getverficnew", phone, timestamp, getSign(timestamp))
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe({ getVerificationCode ->
                                        loading.dismiss()
                                        // On ret 0, the record is stamped with the response time,
                                        // not the request time, and the next tap within 60 s for
                                        // this number skips the server.
                                        if (getVerificationCode.ret == 0) {
                                            UserManager.get().smsRecord["phone"] = phone
                                            UserManager.get().smsRecord["lastTime"] = System.currentTimeMillis()
                                            UserManager.get().smsRecord["code"] = getVerificationCode.verificCode
                                            val intent = Intent(this@RegisterActivity, InputCodeActivity::class.java)
                                            intent.putExtra("phone", phone)
                                            intent.putExtra("verificCode", getVerificationCode.verificCode)
                                            startActivityForResult(intent, 1001)
                                        } else {
                                            // A non-zero ret leaves smsRecord unchanged, so the
                                            // next tap requests a code again.
                                            toast(this@RegisterActivity, getVerificationCode.msg)
                                        }
                                    }, { throwable ->
                                        loading.dismiss()

                                        toast(this@RegisterActivity, "网络连接错误")
                                        throwable.printStackTrace()
                                    }))
                        }
                        captchaDialog.show()
                    }

                } else {
                    toast(this, "请输入正确的手机号码")
                }
            }
            // Clearing the text fires EditWatcher with length 0, which disables the code button
            // again.
            R.id.register_icon_clear ->
                register_edit_phone.setText("")
            R.id.register_icon_wxlogin -> {

                // A new acthListener receives the WeChat authorization result. Only its onComplete
                // continues to the server login.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, acthListener())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 is shared by InputCodeActivity and the WeChat bind screen. Success in
        // either one reports RESULT_OK to this screen's caller and closes it. Any other result
        // keeps the user here.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    inner class acthListener : UMAuthListener {
        override fun onStart(p0: SHARE_MEDIA?) {
            Log.e("umeng", "授权开始")
        }

        /**
         * Failure and cancel only notify the user. No server call follows.
         */
        override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable) {
            Log.e("umeng", "授权失败，" + p2.message)
            toast(this@RegisterActivity, "授权失败")
        }

        override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
            toast(this@RegisterActivity, "授权取消")
        }

        override fun onComplete(p0: SHARE_MEDIA, p1: Int, data: Map<String, String>) {
            // Only the openid is used further. The name, gender and icon URL are just logged.
            val uid = data["openid"]
            val name = data["name"]
            val gender = data["gender"]
            val url = data["iconurl"]
            Log.d("umeng", "onComplete 授权完成：uid " + uid + "   name--->" + name + "   gender--->" + gender + "   iconurl--->" + url)

            // A missing openid key gives null here, and it is passed on to wxLogin unchanged.
            wxLogin(uid)
        }
    }

    fun wxLogin(openid: String?) {
        loading.show()
        val mOpenId = openid.toString()
        val imei = PhoneUtil.getIMEI(this)
        // The login call sends two empty strings, "2", the openid text and the device IMEI from
        // PhoneUtil.
        compositeDisposable.add(Api.apiService.login("", "", "2", mOpenId, imei)
                .compose(RxUtils.applySchedulers())
                .subscribe({ register ->
                    loading.dismiss()
                    if (register.ret == 0) {
                        // When isinfo is 1, the account goes through the bind flow in
                        // ForgotPasswordActivity instead of logging in. This passes the original
                        // nullable openid, not mOpenId, and reuses 1001 so that a successful bind
                        // closes this screen.
                        if (register.userinfo.isinfo == 1) {
                            val intent = Intent(this, ForgotPasswordActivity::class.java)
                            intent.putExtra("Method", "Bind")
                            intent.putExtra("OpenID", openid)
                            startActivityForResult(intent, 1001)
                        } else {
                            // Login is applied locally before RESULT_OK and the GlobalConfig
                            // refresh flag and code are set, and then the screen closes.
                            UserManager.get().onLogin(register.userinfo)

                            toast(this@RegisterActivity, "登陆成功，欢迎使用牛摩网")

                            setResult(Activity.RESULT_OK)
                            GlobalConfig.IsRefreshMeTab = true
                            GlobalConfig.RefreshMeTabCode = 10001
                            finish()
                        }
                    } else {
                        // A non-zero ret shows the server message and leaves the user on this
                        // screen.
                        toast(this@RegisterActivity, register.msg)
                    }
                }, { throwable ->
                    loading.dismiss()

                    toast(this@RegisterActivity, "网络连接错误")
                    throwable.printStackTrace()
                }))
    }

    inner class EditWatcher : TextWatcher {
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int,
                                       arg3: Int) {

        }

        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int,
                                   arg3: Int) {

        }

        override fun afterTextChanged(arg0: Editable) {
            // Only the length is checked here; the number format is checked on tap by
            // isMobileNumber. For example, 10 or 12 characters keep the button disabled.
            if (arg0.toString().length == 11) {
                register_btn_code.setBackgroundResource(R.drawable.btn_clicked_bg)
                register_btn_code.isEnabled = true
            } else {
                register_btn_code.setBackgroundResource(R.drawable.btn_unclick_bg)
                register_btn_code.isEnabled = false
            }
        }

    }
}
