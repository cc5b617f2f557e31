/*
 * Runs a phone verification screen that either starts a password change or binds a phone number,
 * chosen by the "Method" intent extra. The user enters a phone number, and EditWatcher enables
 * both buttons only at 11 characters. The code button asks the server for an SMS code through
 * getCode, which stores the returned code in verificCode and starts a 60-second countdown. The
 * confirm button compares the typed code with verificCode, then calls bindWx for the bind modes or
 * opens SetPasswordActivity otherwise. The shared loading dialog is shown before each request and
 * dismissed in both of its callbacks.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.GetVerificationCode
import com.obvevio.x5.bean.Register
import com.obvevio.x5.bean.RegisterOrBind
import com.obvevio.x5.databinding.ActivityMyVerificationPhoneBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.PhoneUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.VerificationUtils
import com.obvevio.x5.utils.getSign
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_my_verification_phone.*

//忘记密码／手机验证--第一步
//绑定阶段也要使用这个类
class ForgotPasswordActivity : BaseBackActivity<ActivityMyVerificationPhoneBinding>() {

    lateinit var activity: Activity
    // Holds the code from the most recent successful getCode; each new request overwrites it, so
    // only the latest code matches.
    lateinit var verificCode: String
    lateinit var loading: Loading
    // "Bind" and "ZXBind" select the bind flow, and any other value falls through to the
    // password-change flow.
    lateinit var method: String
    // Sent to phoneRegister in bindWx together with the verified phone.
    lateinit var openID: String
    lateinit var time: TimeCount

    override fun getLayoutRes(): Int {

        return R.layout.activity_my_verification_phone
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Empty until a code arrives, and empty input is rejected before comparison, so confirming
        // cannot pass before getCode succeeds.
        verificCode = ""
        activity = this
        loading = Loading(activity)
        method = intent.getStringExtra("Method")

        if (method == "Bind" || method == "ZXBind") {

            setTitle("绑定手机号")
            verification_btn_ok.text = "立即绑定"

        } else {

            setTitle("手机号验证")
            verification_btn_ok.text = "确定验证"
        }

        openID = intent.getStringExtra("OpenID")
        // Runs 60000 ms in 1000 ms ticks, and TimeCount uses it to lock the code button between
        // requests.
        time = TimeCount(60000, 1000)
        // Only gates the buttons by length; the full number check happens in onclick through
        // VerificationUtils.isMobileNumber.
        verification_edit_phone.addTextChangedListener(EditWatcher())
    }

    fun onclick(v: View) {

        when (v.id) {

        //获取验证码
            R.id.verification_btn_code -> {

                val phone = verification_edit_phone.text.toString()

                if (VerificationUtils.isMobileNumber(phone)) {

                    when (method) {

                        //绑定手机号
                        "Bind" -> {

                            loading.show()
                            // The bind mode first asks the server about the phone, and only then
                            // requests a code whose server method name depends on the answer.
                            compositeDisposable.add(Api.getApiService().judeZcOrBd(phone)
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe(object : Consumer<RegisterOrBind> {

                                        override fun accept(t: RegisterOrBind?) {

                                            loading.dismiss()

                                            // With ret 0, isuserinfo 0 requests "getverficnew", 1
                                            // requests "getverficwx", and any other value only
                                            // shows a toast; a nonzero ret shows the server
                                            // message.
                                            if (t!!.ret == 0) {

                                                //是否注册过
                                                if (t.isuserinfo == 0) {

                                                    //获取验证码
                                                    getCode("getverficnew", phone)

                                                } else if (t.isuserinfo == 1) {

                                                    //绑定微信
                                                    getCode("getverficwx", phone)

                                                } else {

                                                    this@ForgotPasswordActivity.toast("该手机号已经绑定过其他微信账号了")
                                                }
                                            } else {

                                                this@ForgotPasswordActivity.toast(t.msg)
                                            }
                                        }
                                    },
                                    object : Consumer<Throwable> {

                                        override fun accept(t: Throwable?) {

                                            loading.dismiss()
                                            this@ForgotPasswordActivity.toast("网络连接错误")
                                            t!!.printStackTrace()
                                        }
                                    }))
                        }

                        //绑定微信
                        "ZXBind" -> {

                            //绑定微信
                            getCode("getverficwx", phone)
                        }

                        //修改密码
                        else -> {

                            getCode("updpwdverfic", phone)
                         }
                    }

                   } else {

                    toast("请输入正确的手机号码")
                }
            }

        //校验验证码
            R.id.verification_btn_ok -> {

                val phone = verification_edit_phone.text.toString()
                val code = verification_edit_code.text.toString()

                if (VerificationUtils.isMobileNumber(phone)) {

                    if (!TextUtils.isEmpty(code)) {

                        // Compares locally with the stored code; no server call is made until the
                        // codes match.
                        if (code == verificCode) {

                            when (method) {

                                "Bind", "ZXBind" -> bindWx(phone, verificCode)

                                else -> {

                                    // The phone and the matched code go to SetPasswordActivity,
                                    // and request code 1002 is the one checked in
                                    // onActivityResult.
                                    var intent = Intent(activity, SetPasswordActivity::class.java)
                                    intent.putExtra("phone", phone)
                                    intent.putExtra("verificCode", verificCode)
                                    intent.putExtra("type", "LXXGMM")
                                    startActivityForResult(intent, 1002)
                                }
                            }
                        } else {

                            toast("验证码输入错误")
                            // Clears only the code field on a mismatch, so the phone stays filled
                            // for a retry.
                            verification_edit_code.text.clear()
                        }
                    } else {

                        toast("请输入验证码")
                    }
                } else {

                    toast("请输入正确的手机号码")
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen only when SetPasswordActivity returns RESULT_OK for request 1002; any
        // other result returns the user here with the inputs kept.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {

            finish()
        }
    }

    private fun getCode(method: String, phone: String) {

        loading.show()
        // The same timestamp is used to build the signature and is sent beside it.
        val timestamp = System.currentTimeMillis()
        val sign = getSign(timestamp)
        compositeDisposable.add(Api.getApiService().getVerificCode(method, phone, timestamp, sign).compose(RxUtils.applySchedulers()).subscribe(object : Consumer<GetVerificationCode> {

            override fun accept(code: GetVerificationCode?) {

                loading.dismiss()

                if (code!!.ret == 0) {
                    // The countdown starts only when ret is 0, so a server error leaves the button
                    // usable for an immediate retry.
                    time.start()
                    verificCode = code.verificCode

                } else {

                    this@ForgotPasswordActivity.toast(code.msg)
                }
            }

        }, object : Consumer<Throwable> {

            override fun accept(t: Throwable?) {

                loading.dismiss()
                this@ForgotPasswordActivity.toast("网络连接错误")
                t!!.printStackTrace()
            }
        }))
    }

    override fun onDestroy() {
        // Cancels the countdown so that onTick and onFinish stop touching the views once the
        // activity is destroyed.
        time.cancel()
        super.onDestroy()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {

            verification_btn_code.text = "获取验证码"
            // Only isClickable is restored here, and isEnabled stays under EditWatcher's control.
            verification_btn_code.isClickable = true
        }

        override fun onTick(millisUntilFinished: Long) {

            verification_btn_code.isClickable = false
            // Integer division of the remaining milliseconds, e.g. 45500 ms left shows "(45) s".
            verification_btn_code.text = "(" + millisUntilFinished / 1000 + ") s"
        }
    }

    private fun bindWx(phone: String, verificationCode: String) {

        loading.show()
        // Registers using the phone, the verified code, openID and the device IMEI from PhoneUtil.
        compositeDisposable.add(Api.getApiService().phoneRegister(phone, verificationCode,
                "", "", "2", openID, PhoneUtil.getIMEI(this))
                .compose(RxUtils.applySchedulers())
                .subscribe(object : Consumer<Register> {

                    override fun accept(t: Register?) {

                        loading.dismiss()
                        if (t!!.ret == 0) {

                            // On ret 0 the returned userinfo is handed to UserManager before the
                            // screen closes.
                            UserManager.get().onLogin(t.userinfo)
                            this@ForgotPasswordActivity.toast("绑定成功，欢迎使用示例车讯")

                            // RESULT_OK tells the caller that binding succeeded, and the
                            // GlobalConfig flags ask the me tab to refresh with code 10001.
                            setResult(Activity.RESULT_OK);
                            GlobalConfig.IsRefreshMeTab = true
                            GlobalConfig.RefreshMeTabCode = 10001
                            finish()
                        } else {

                            this@ForgotPasswordActivity.toast(t.msg)
                        }
                    }
                },
                object : Consumer<Throwable> {

                    override fun accept(t: Throwable?) {

                        loading.dismiss()
                        this@ForgotPasswordActivity.toast("网络连接错误")
                        t!!.printStackTrace()
                    }
                }))
    }

    inner class EditWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {

            // Exactly 11 characters enables both buttons, and any other length disables them, e.g.
            // 10 or a pasted 12.
            if (s.toString().length == 11) {

                verification_btn_code.setBackgroundResource(R.drawable.btn_code_bg)
                verification_btn_code.isEnabled = true
                verification_btn_code.setTextColor(resources.getColor(R.color.txt_get_code))
                verification_btn_ok.setBackgroundResource(R.drawable.btn_clicked_bg)
                verification_btn_ok.isEnabled = true

            } else {

                verification_btn_code.setBackgroundResource(R.drawable.edit_code_bg)
                verification_btn_code.isEnabled = false
                verification_btn_code.setTextColor(resources.getColor(R.color.my_mjzx_text))
                verification_btn_ok.setBackgroundResource(R.drawable.btn_unclick_bg)
                verification_btn_ok.isEnabled = false
            }
        }
    }
}
