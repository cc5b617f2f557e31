/*
 * Shows a six-box screen for a verification code sent to a phone number taken from the launching
 * Intent. It checks the typed code locally against the expected code and, on a match, opens
 * SetPasswordActivity. Each box's watcher moves focus to the next box after one character, and the
 * sixth watcher joins all six boxes and compares them. A TimeCount countdown keeps the resend link
 * disabled; its start value comes from the lastTime entry in UserManager's smsRecord, which
 * onclick rewrites after a successful resend and onFinish resets to zero. The password step's
 * result comes back through onActivityResult.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityMyInputCodeBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getSign
import com.obvevio.x5.utils.toast

class InputCodeActivity : BaseBackActivity<ActivityMyInputCodeBinding>() {
    lateinit var phone: String
    /**
     * Expected code. It starts as the Intent extra and is replaced by the server's code after each
     * successful resend; EditSixWatcher compares against whatever it holds at that moment.
     */
    lateinit var verificCode: String
    /**
     * Set to this in onCreate so the inner watcher classes can use it as the Intent context.
     */
    lateinit var activity: Activity
    /**
     * Reassigned on each successful resend, so the old instance must be cancelled first, as
     * onclick does, or both would keep writing the resend label.
     */
    lateinit var time: TimeCount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // 距上次发送验证码满60秒后才可重新发送
        time = TimeCount(
            UserManager.get().smsRecord.get("lastTime").toString().toLong() + 60_000 - System.currentTimeMillis(),
            1000
        )
        phone = intent.getStringExtra("phone")
        verificCode = intent.getStringExtra("verificCode")
        findViewById<TextView>(R.id.yzm_txt_phone).text = "已发送验证码至" + phone

        // Watchers one to five only move focus forward; deleting a character never moves focus
        // back to the previous box.
        findViewById<EditText>(R.id.yzm_edit_one).addTextChangedListener(EditOneWatcher())
        findViewById<EditText>(R.id.yzm_edit_two).addTextChangedListener(EditTwoWatcher())
        findViewById<EditText>(R.id.yzm_edit_three).addTextChangedListener(EditThreeWatcher())
        findViewById<EditText>(R.id.yzm_edit_four).addTextChangedListener(EditFourWatcher())
        findViewById<EditText>(R.id.yzm_edit_five).addTextChangedListener(EditFiveWatcher())
        findViewById<EditText>(R.id.yzm_edit_six).addTextChangedListener(EditSixWatcher())
        // The duration is lastTime plus 60000 minus now: a code sent 20000 ms ago gives 40000 ms,
        // so the label starts near 39 seconds. When lastTime was reset to 0 the value is hugely
        // negative, and CountDownTimer calls onFinish at once, enabling resend immediately.
        time.start()
    }

    /**
     * Only the resend label is handled. It is made unclickable before the request so repeated taps
     * cannot start several requests while one is pending. It is made clickable again on a non-zero
     * ret or a network error.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.yzm_txt_again -> {
                findViewById<TextView>(R.id.yzm_txt_again).isClickable = false
                val timestamp = System.currentTimeMillis()
                compositeDisposable.add(
                    Api.getApiService()
                        .getVerificCode(
                            "getverficnew",
                            phone,
                            timestamp,
                            getSign(timestamp)
                        )
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                            { getVerificationCode ->
                                if (getVerificationCode.ret == 0) {
                                    // On ret 0 the new code replaces the expected one and its send
                                    // time is recorded, so reopening this screen within a minute
                                    // resumes the remaining countdown.
                                    verificCode = getVerificationCode.verificCode
                                    UserManager.get().smsRecord.put("lastTime", System.currentTimeMillis())
                                    UserManager.get().smsRecord.put("code", getVerificationCode.verificCode)
                                    // Cancelling first stops the previous countdown from later
                                    // calling onFinish and re-enabling the link partway through
                                    // the new minute.
                                    time.cancel()
                                    time = TimeCount(60_000, 1000)
                                    time.start()
                                } else {
                                    findViewById<TextView>(R.id.yzm_txt_again).isClickable = true
                                    toast(this, getVerificationCode.msg)
                                }
                            }
                        ) { throwable ->
                            toast(this, "网络连接错误")
                            findViewById<TextView>(R.id.yzm_txt_again).isClickable = true
                            throwable.printStackTrace()
                        }

                )
            }
        }
    }

    /**
     * Drives the resend label. While it runs, the link stays unclickable and shows whole remaining
     * seconds, so millisUntilFinished 39999 shows 39.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.yzm_txt_again).isClickable = false
            findViewById<TextView>(R.id.yzm_txt_again).text = "(" + millisUntilFinished / 1000 + ") 秒后可重新发送"
        }

        override fun onFinish() {
            findViewById<TextView>(R.id.yzm_txt_again).text = "重新获取验证码"
            findViewById<TextView>(R.id.yzm_txt_again).isClickable = true
            // Resetting the stored send time makes the next TimeCount built in onCreate finish at
            // once.
            UserManager.get().smsRecord.put("lastTime", 0L)
        }
    }

    /**
     * Moves focus to box two once box one holds exactly one character; an empty box after a clear
     * changes nothing.
     */
    inner class EditOneWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 1) {
                findViewById<EditText>(R.id.yzm_edit_two).requestFocus()
                findViewById<EditText>(R.id.yzm_edit_two).findFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    inner class EditTwoWatcher  : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 1) {
                findViewById<EditText>(R.id.yzm_edit_three).requestFocus()
                findViewById<EditText>(R.id.yzm_edit_three).findFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

    }

    inner class EditThreeWatcher  : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 1) {
                findViewById<EditText>(R.id.yzm_edit_four).requestFocus()
                findViewById<EditText>(R.id.yzm_edit_four).findFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    inner class EditFourWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 1) {
                findViewById<EditText>(R.id.yzm_edit_five).requestFocus()
                findViewById<EditText>(R.id.yzm_edit_five).findFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    inner class EditFiveWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 1) {
                findViewById<EditText>(R.id.yzm_edit_six).requestFocus()
                findViewById<EditText>(R.id.yzm_edit_six).findFocus()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    }

    inner class EditSixWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 1) {
                // Joins the six boxes in order once box six gets its one character, so the
                // comparison uses whatever the boxes hold at that moment.
                val buffer = StringBuffer()
                buffer.append(findViewById<EditText>(R.id.yzm_edit_one).text)
                buffer.append(findViewById<EditText>(R.id.yzm_edit_two).text)
                buffer.append(findViewById<EditText>(R.id.yzm_edit_three).text)
                buffer.append(findViewById<EditText>(R.id.yzm_edit_four).text)
                buffer.append(findViewById<EditText>(R.id.yzm_edit_five).text)
                buffer.append(findViewById<EditText>(R.id.yzm_edit_six).text)
                if (buffer.toString() == verificCode) {
                    val intent = Intent(activity, SetPasswordActivity::class.java)
                    intent.putExtra("phone", phone)
                    intent.putExtra("verificCode", verificCode)
                    intent.putExtra("type", "SZMM")
                    // 1001 must match the request code checked in onActivityResult.
                    startActivityForResult(intent, 1001)
                } else {
                    // On a mismatch all boxes are cleared. Each clear fires that box's watcher
                    // with length 0, which moves no focus and does not re-run this check. Focus
                    // then returns to box one.
                    toast(this@InputCodeActivity, "验证码输入错误")
                    findViewById<EditText>(R.id.yzm_edit_one).text.clear()
                    findViewById<EditText>(R.id.yzm_edit_two).text.clear()
                    findViewById<EditText>(R.id.yzm_edit_three).text.clear()
                    findViewById<EditText>(R.id.yzm_edit_four).text.clear()
                    findViewById<EditText>(R.id.yzm_edit_five).text.clear()
                    findViewById<EditText>(R.id.yzm_edit_six).text.clear()
                    findViewById<EditText>(R.id.yzm_edit_one).requestFocus()
                    findViewById<EditText>(R.id.yzm_edit_one).findFocus()
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful password step closes this screen and passes RESULT_OK upward;
        // otherwise the user stays here.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // Stops ticks that would otherwise touch views after the Activity is gone.
        time.cancel()
        super.onDestroy()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_input_code
    }
}
