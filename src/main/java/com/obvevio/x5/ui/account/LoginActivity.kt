/*
 * Handles sign-in either with phone number and password or through WeChat authorization via the
 * Umeng share SDK, and stores the returned user in UserManager on success. Both paths call the
 * same login endpoint with different arguments. On ret 0 they set the GlobalConfig refresh flags
 * and finish. A WeChat account whose userinfo.isinfo is 1 is instead sent to
 * ForgotPasswordActivity in "Bind" mode with request code 1001, which is the same code used for
 * registration. onActivityResult finishes this screen when either of those returns RESULT_OK.
 * EditWatcher restyles the login button as the phone field changes, and acthListener forwards the
 * WeChat openid into wxLogin.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Register
import com.obvevio.x5.databinding.ActivityMyLoginBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.PhoneUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.VerificationUtils
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer

class LoginActivity : BaseBackActivity<ActivityMyLoginBinding>() {
    /**
     * Created in onCreate, so onclick and wxLogin must not run before it.
     */
    lateinit var loading: Loading

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu label routes through onMenuClick to registration.
        setMenu("立即注册")
        loading = Loading(this)
        val editText = findViewById<EditText>(R.id.login_edit_phone)
        // The watcher only changes the button background; it never enables or disables the button.
        editText.addTextChangedListener(EditWatcher())
    }

    override fun onMenuClick() {
        startActivityForResult(Intent(this, RegisterActivity::class.java),
                1001)
    }

    fun onclick(v: View) {
        when (v.id) {
            R.id.login_btn_login -> {
                //监测输入的数据
                val loginPhone = findViewById<EditText>(R.id.login_edit_phone)
                val mobile = loginPhone.text.toString()
                // The format check applies only to input of exactly 11 characters. Shorter, longer
                // or empty input skips it and reaches the password check, so a 10-character entry
                // is sent unchecked.
                if (mobile.length == 11 && !VerificationUtils.isMobileNumber(mobile)) {
                    toast(this, "请输入正确的手机号码")
                    return
                }
                val loginPassword = findViewById<EditText>(R.id.login_edit_password)
                val password = loginPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    toast(this, "请输入密码")
                    return
                }
                //开始登陆
                loading.show()
                // Password login sends the escaped number, the raw password, "1" and an empty
                // openID, plus the device IMEI from PhoneUtil.
                compositeDisposable.add(Api.getApiService().login(
                        EscapeUtils.escape(mobile), password,
                        "1", "", PhoneUtil.getIMEI(this))
                        .compose(RxUtils.applySchedulers<Register>())
                        .subscribe(Consumer<Register> { register ->
                            loading.dismiss()
                            if (register.ret == 0) {
                                // On ret 0 the userinfo is handed to UserManager before the global
                                // refresh flags are set and the screen closes. Any other ret shows
                                // the server's msg and keeps the screen open.
                                UserManager.get().onLogin(register.userinfo)
                                toast(this, "登陆成功，欢迎使用牛摩网")
                                GlobalConfig.IsRefreshMeTab = true
                                GlobalConfig.RefreshMeTabCode = 10001
                                finish()
                            } else {
                                toast(this, register.msg)
                            }
                        }, Consumer<Throwable> { throwable ->
                            loading.dismiss()
                            toast(this, "网络连接错误")
                            throwable.printStackTrace()
                        }))
            }
            // Opens the same ForgotPasswordActivity used for binding, here with Method "Forgot"
            // and an empty OpenID, and waits for no result.
            R.id.login_txt_forget_password -> {
                val finter = Intent(this, ForgotPasswordActivity::class.java)
                finter.putExtra("Method", "Forgot")
                finter.putExtra("OpenID", "")
                startActivity(finter)
            }
            R.id.login_icon_wxlogin -> {
                // The outcome arrives asynchronously in acthListener, which calls wxLogin when
                // authorization completes.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, acthListener())
            }
        }

    }

    /**
     * 微信登陆
     */
    fun wxLogin(openID: String?) {
        loading.show()
        // WeChat login sends an empty mobile and password, "2" and the openID string; a null
        // openID becomes the text "null" through Kotlin's toString.
        compositeDisposable.add(Api.getApiService().login("", "",
                "2", openID.toString(), PhoneUtil.getIMEI(this))
                .compose(RxUtils.applySchedulers<Register>())
                .subscribe(Consumer<Register> { register ->
                    loading.dismiss()
                    if (register.ret == 0) {
                        // When isinfo is 1 no login is stored here. The openID goes to the bind
                        // screen, and this screen closes only when that screen returns RESULT_OK
                        // to onActivityResult.
                        if (register.userinfo.isinfo == 1) {
                            val finter = Intent(this@LoginActivity,
                                    ForgotPasswordActivity::class.java)
                            finter.putExtra("Method", "Bind")
                            finter.putExtra("OpenID", openID)
                            startActivityForResult(finter, 1001)
                        } else {
                            UserManager.get().onLogin(register.userinfo)
                            toast(this, "登陆成功，欢迎使用牛摩网")
                            GlobalConfig.IsRefreshMeTab = true
                            GlobalConfig.RefreshMeTabCode = 10001
                            finish()
                        }

                    } else {
                        toast(this, register.msg)
                    }
                }, Consumer<Throwable> { throwable ->
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    throwable.printStackTrace()
                }))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Shared by registration and WeChat binding; a cancelled result keeps the login screen
        // open.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    inner class EditWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Any non-empty text switches to the clicked background, and empty text switches back
            // to the unclicked one.
            if (s.toString().length > 0) {
                val loginButton = findViewById<Button>(R.id.login_btn_login)
                loginButton.setBackgroundResource(R.drawable.btn_clicked_bg)
            } else {
                val loginButton = findViewById<Button>(R.id.login_btn_login)
                loginButton.setBackgroundResource(R.drawable.btn_unclick_bg)
            }
        }
    }

    /**
     * 友盟委托类，处理友盟授权后的各类回调事件
     */
    inner class acthListener : UMAuthListener {
        override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
            // Only openid is used for login; name, gender and iconurl are read just for the debug
            // log.
            val wx_openID = map["openid"]
            val name = map["name"]
            val gender = map["gender"]
            val iconurl = map["iconurl"]
            Log.d("umeng", "onComplete 授权完成：uid " + wx_openID
                    + "   name--->" + name + "   gender--->"
                    + gender + "   iconurl--->" + iconurl)
            wxLogin(wx_openID) //auth执行完后开始调用登陆
        }

        override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
            // No loading overlay is shown during authorization, so cancel and error only need a
            // toast.
            toast(this@LoginActivity, "授权取消")
        }

        override fun onError(share_media: SHARE_MEDIA, action: Int, e: Throwable) {
            Log.e("umeng", "授权失败，" + e.message)
            toast(this@LoginActivity, "授权失败")
        }

        override fun onStart(share_media: SHARE_MEDIA) {
            Log.e("umeng", "授权开始")
        }
    }
}
