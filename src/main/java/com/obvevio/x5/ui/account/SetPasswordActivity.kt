/*
 * Collects a new password and its confirmation, checks that they match, then sends one of three
 * requests chosen by the "type" intent extra. "SZMM" registers by phone, "LXXGMM" resets with a
 * verification code, and any other value changes the signed-in user's password. Each request shows
 * the loading view, is kept in the base class's compositeDisposable, and on ret == 0 sets
 * RESULT_OK and finishes the screen. EditWatcher enables the OK button only once the new-password
 * field has at least six characters.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityMySetPasswordBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.PhoneUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import io.reactivex.functions.Consumer

class SetPasswordActivity : BaseBackActivity<ActivityMySetPasswordBinding>() {

    lateinit var type: String
    lateinit var phone: String
    lateinit var verificCode: String
    lateinit var loading: Loading

    override fun getLayoutRes() = R.layout.activity_my_set_password

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three extras are read with !!, so a launching intent that omits any of them throws,
        // even when type selects the change branch, which uses neither phone nor verificCode.
        type = intent.getStringExtra("type")!!
        phone = intent.getStringExtra("phone")!!
        verificCode = intent.getStringExtra("verificCode")!!
        loading = Loading(this)
        // Only the exact value "SZMM" hides the hint text; every other type shows it and uses the
        // other title.
        if (type == "SZMM") {
            setTitle("设置密码")
            findViewById<TextView>(R.id.szma_txt_ts).visibility = View.GONE
        } else {
            setTitle("修改密码")
            findViewById<TextView>(R.id.szma_txt_ts).visibility = View.VISIBLE
        }
        // Only the new-password field is watched, so the confirmation field never affects whether
        // the button is enabled.
        findViewById<EditText>(R.id.szma_edit_new_pwd).addTextChangedListener(EditWatcher())
    }

    fun onclick(v: View) {
        if (v.id == R.id.szma_btn_ok) {
            val pwd = findViewById<EditText>(R.id.szma_edit_new_pwd).text.toString()
            val repeatePwd = findViewById<EditText>(R.id.szma_edit_confirm_pwd).text.toString()
            // If both fields are filled and equal, the request goes ahead; if they differ, a
            // mismatch toast is shown. If only the new password is filled, a toast asks for it
            // again. An empty new password returns silently, e.g. new "" with confirm "abc123"
            // does nothing.
            if (!TextUtils.isEmpty(pwd) && !TextUtils.isEmpty(repeatePwd)) {
                if (pwd != repeatePwd) {
                    toast(this@SetPasswordActivity, "两次密码输入不一致，请重新输入")
                    return
                }
            } else if (!TextUtils.isEmpty(pwd) && TextUtils.isEmpty(repeatePwd)) {
                toast(this@SetPasswordActivity, "请再次输入新密码")
                return
            } else {
                return
            }
            // Matching is on exact strings, so any unexpected type, including a misspelt one,
            // falls into the change-password branch, which needs a logged-in user.
            when (type) {
                "SZMM" -> {
                    loading.show()
                    // The verification code from the intent is sent with both password fields, so
                    // the server can check the match as well.
                    compositeDisposable.add(Api.apiService.phoneRegister(phone, verificCode, pwd, repeatePwd, "1", "", PhoneUtil.getIMEI(this))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(Consumer {
                            loading.dismiss()
                            // Any ret other than 0 shows the server's msg and keeps the screen
                            // open, so the user can edit the fields and submit again.
                            if (it.ret == 0) {
                                // The returned userinfo is stored before finish(), so the user is
                                // signed in by the time the calling screen resumes.
                                UserManager.get().onLogin(it.userinfo)
                                toast(this@SetPasswordActivity, "注册成功，欢迎使用示例应用")
                                setResult(Activity.RESULT_OK)
                                GlobalConfig.IsRefreshMeTab = true
                                // The reset branch sets neither GlobalConfig field, and this
                                // branch and the change branch store different RefreshMeTabCode
                                // values.
                                GlobalConfig.RefreshMeTabCode = 10001
                                finish()
                            } else {
                                toast(this@SetPasswordActivity, it.msg)
                            }
                        }, Consumer {
                            // Loading is dismissed on failure too; without this the spinner would
                            // stay over the screen after a network error.
                            loading.dismiss()
                            toast(this@SetPasswordActivity, "网络连接错误")
                            it.printStackTrace()
                        }))
                }

                "LXXGMM" -> {
                    loading.show()
                    compositeDisposable.add(Api.apiService.findPassword(phone, pwd, repeatePwd, verificCode)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(Consumer {
                            loading.dismiss()
                            if (it.ret == 0) {
                                toast(this@SetPasswordActivity, "密码修改成功")
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                toast(this@SetPasswordActivity, it.msg)
                            }
                        }, Consumer {
                            loading.dismiss()
                            toast(this@SetPasswordActivity, "网络连接错误")
                            it.printStackTrace()
                        }))
                }

                else -> {
                    loading.show()
                    // The username is passed through EscapeUtils before sending, while the stored
                    // password is sent unchanged; user!! throws if no one is signed in.
                    val mobile = EscapeUtils.escape(UserManager.get().user!!.username)
                    val old_password = UserManager.get().user!!.password
                    compositeDisposable.add(Api.apiService
                        .changePassword(mobile, old_password, UserManager.get().user!!.password, pwd, repeatePwd)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(Consumer {
                            loading.dismiss()
                            if (it.ret == 0) {
                                toast(this@SetPasswordActivity, "密码修改成功，请重新登录")
                                setResult(Activity.RESULT_OK)
                                GlobalConfig.IsRefreshMeTab = true
                                GlobalConfig.RefreshMeTabCode = 10002
                                finish()
                            } else {
                                toast(this@SetPasswordActivity, it.msg)
                            }
                        }, Consumer {
                            loading.dismiss()
                            toast(this@SetPasswordActivity, "网络连接错误")
                            it.printStackTrace()
                        }))
                }
            }
        }
    }

    inner class EditWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            // The button turns on at six characters, e.g. "abc12" (5) leaves it disabled and grey,
            // while "abc123" enables it with the clicked background.
            if (s.toString().isNotEmpty() && s.length >= 6) {
                findViewById<Button>(R.id.szma_btn_ok).setBackgroundResource(R.drawable.btn_clicked_bg)
                findViewById<Button>(R.id.szma_btn_ok).isEnabled = true
            } else {
                findViewById<Button>(R.id.szma_btn_ok).setBackgroundResource(R.drawable.btn_unclick_bg)
                findViewById<Button>(R.id.szma_btn_ok).isEnabled = false
            }
        }
    }
}
