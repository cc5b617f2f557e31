/*
 * Lets the user replace their phone number by verifying both the old and the new number. Each "get
 * code" button sends its number to the API. On success it stores the code the server returned and
 * starts a 60-second countdown on that button. The bind button first checks that all four fields
 * are filled and that the typed codes match the stored ones, and only then sends the change
 * request with the account's username and password. Every request is added to compositeDisposable
 * and shows the Loading dialog, which is dismissed on both success and error.
 */
package com.obvevio.x5.ui.account

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityEditPhoneBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TagText
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getSign
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

import io.reactivex.functions.Consumer

class EditPhoneActivity : BaseBackActivity<ActivityEditPhoneBinding>() {
    /**
     * These hold the code from the last successful fetch for each number. They stay empty until a
     * fetch succeeds, and the bind step rejects empty input before comparing, so binding cannot
     * pass until both codes have been fetched.
     */
    lateinit var oldVerificCode: String
    lateinit var newVerificCode: String
    lateinit var loading: Loading
    /**
     * The timers are created once in onCreate and cancelled in onDestroy, so they must not be used
     * before onCreate or after onDestroy.
     */
    lateinit var oldTime: OldTimeCount
    lateinit var newTime: NewTimeCount

    override fun getLayoutRes() = R.layout.activity_edit_phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "修改手机号"
        loading = Loading(this)
        oldVerificCode = ""
        newVerificCode = ""
        // Each timer runs for 60000 ms and ticks every 1000 ms. Integer division in onTick turns
        // 42300 ms left into the label "(42) s".
        oldTime = OldTimeCount(60000, 1000)
        newTime = NewTimeCount(60000, 1000)
    }

    @SuppressLint("SetTextI18n")
    fun onclick(view: View) {
        when (view.id) {
            R.id.change_get_old_code -> {
                val oldPhoneV = findViewById<EditText>(R.id.change_old_phone)
                val oldPhone = oldPhoneV.text.toString()
                if (TextUtils.isEmpty(oldPhone)) {
                    toast(this, "请输入原手机号")
                    return
                }
                loading.show()
                // The signature is computed from the same timestamp value that is sent with it.
                val timestamp = System.currentTimeMillis()
                // Unlike the new-number request, this one also sends the escaped username. The
                // double-bang on user throws if no user is logged in.
                compositeDisposable.add(Api.apiService.getVerificCode2("getphoneverficxgy", oldPhone, EscapeUtils.escape(UserManager.get().user!!.username), timestamp, timestamp.getSign()).compose(RxUtils.applySchedulers()).subscribe({ getVerificationCode ->
                    loading.dismiss()
                    // Only ret 0 counts as success: the countdown starts and the code is stored.
                    // Any other ret shows the server's msg and leaves the stored code unchanged.
                    if (getVerificationCode.ret == 0) {
                        oldTime.start()
                        oldVerificCode = getVerificationCode.verificCode
                    } else
                        toast(this, getVerificationCode.msg)
                }, { t ->
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    t.printStackTrace()
                }))
            }
            R.id.change_get_new_code -> {
                val newPhoneV = findViewById<EditText>(R.id.change_new_phone)
                val newPhone = newPhoneV.text.toString()
                if (TextUtils.isEmpty(newPhone)) {
                    toast(this, "请输入新手机号")
                    return
                }
                loading.show()
                val timestamp = System.currentTimeMillis()
                compositeDisposable.add(Api.apiService.getVerificCode("getphoneverficxg", newPhone, timestamp, timestamp.getSign()).compose(RxUtils.applySchedulers()).subscribe({ getVerificationCode ->
                    loading.dismiss()
                    if (getVerificationCode.ret == 0) {
                        newTime.start()
                        newVerificCode = getVerificationCode.verificCode
                    } else
                        toast(this, getVerificationCode.msg)
                }, { t ->
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    t.printStackTrace()
                }))
            }
            R.id.change_btn_bind -> {
                val oldPhoneV = findViewById<EditText>(R.id.change_old_phone)
                val oldPhone = oldPhoneV.text.toString()
                if (TextUtils.isEmpty(oldPhone)) {
                    toast(this, "请输入原手机号")
                    return
                }
                val oldCodeV = findViewById<EditText>(R.id.change_old_code)
                val oldCode = oldCodeV.text.toString()
                if (TextUtils.isEmpty(oldCode)) {
                    toast(this, "请输入原手机号6位验证码")
                    return
                }
                val newPhoneV = findViewById<EditText>(R.id.change_new_phone)
                val newPhone = newPhoneV.text.toString()
                if (TextUtils.isEmpty(newPhone)) {
                    toast(this, "请输入新手机号")
                    return
                }
                val newCodeV = findViewById<EditText>(R.id.change_new_code)
                val newCode = newCodeV.text.toString()
                if (TextUtils.isEmpty(newCode)) {
                    toast(this, "请输入新手机号6位验证码")
                    return
                }
                // Both typed codes are checked against the stored ones before any network call. A
                // mismatch clears only the wrong field and stops there.
                if (oldCode != oldVerificCode) {
                    toast(this, "原手机6位验证码输入错误")
                    oldCodeV.text.clear()
                    return
                }
                if (newCode != newVerificCode) {
                    toast(this, "新手机6位验证码输入错误")
                    newCodeV.text.clear()
                    return
                }
                loading.show()
                // Sends the stored password and both number/code pairs.
                compositeDisposable.add(Api.apiService.changePhone(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password,
                        oldPhone, oldCode, newPhone, newCode).compose(RxUtils.applySchedulers()).subscribe(Consumer { baseData ->
                    loading.dismiss()
                    // On success the activity reports RESULT_OK to its caller and finishes. The
                    // server's msg is toasted whether or not the change succeeded.
                    if (baseData.ret == 0) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                    toast(this, baseData.msg)
                }, Consumer { e ->
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    e.printStackTrace()
                }))
            }
        }
    }

    override fun onDestroy() {
        // Cancelling here stops ticks from calling findViewById on a destroyed activity.
        oldTime.cancel()
        newTime.cancel()
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    inner class OldTimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val getV: TagText = findViewById(R.id.change_get_old_code)
            getV.isClickable = false
            getV.text = "(" + (millisUntilFinished / 1000).toString() + ") s"
        }

        override fun onFinish() {
            val getV: TagText = findViewById(R.id.change_get_old_code)
            getV.text = "获取验证码"
            getV.isClickable = true
        }
    }

    @SuppressLint("SetTextI18n")
    inner class NewTimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val getV: TagText = findViewById(R.id.change_get_new_code)
            getV.isClickable = false
            getV.text = "(" + (millisUntilFinished / 1000).toString() + ") s"
        }

        override fun onFinish() {
            val getV: TagText = findViewById(R.id.change_get_new_code)
            getV.text = "获取验证码"
            getV.isClickable = true
        }
    }

}
