/*
 * Shows a consent dialog that cannot be cancelled, with two tappable titles in its message that
 * open the user agreement and privacy policy screens. The init block builds the message, puts a
 * colored, underlined click span on each title and makes the text view pass taps to those spans.
 * The layout reaches yes() and no() through the dialog binding variable. Agreeing stores a flag in
 * prefs before reporting true, while declining only reports false.
 */
package com.obvevio.x5.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvevio.x5.R
import com.obvevio.x5.databinding.DialogAgreementBinding
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.account.UserAgreementActivity
import com.obvevio.x5.ui.account.UserPrivacyAgreementActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.getColorFromRes

class AgreementDialog(
    context: Context,
    val callback: (isYes: Boolean) -> Unit
) : Dialog(context, R.style.CustomDialog) {

    val dataBinding: DialogAgreementBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.dialog_agreement,
        null, false
    )

    init {
        // Binding the dialog here lets the layout call yes() and no(), and setCancelable(false)
        // means back presses and outside taps leave the dialog open.
        dataBinding.dialog = this
        setContentView(dataBinding.root)
        setCancelable(false)
        val msg =
            "请你务必申请阅读、充分理解\"用户协议\"和、\"隐私政策\"各项条款，包括但不限于：为了向你提供即时通讯、内容分享的服务，我们需要收集你的设备信息、操作日志等个人信息，你可以在设置中查看、变更，删除个人信息并管理你的授权。\n" +
                    "你可以阅读《用户协议》和《隐私政策》了解详细信息，如你同意，请点击\"同意\"并接受我们的服务。"
        val ss = SpannableString(msg)
        // The first mentions use quotation marks, so indexOf lands on the bracketed title in the
        // second sentence; both titles must stay in the text, because a missing one gives -1 and
        // setSpan then throws.
        val inx1 = msg.indexOf("《用户协议》")
        val inx2 = msg.lastIndexOf("《隐私政策》")

        val span1 = object : MyClickSpan(getColorFromRes(context, R.color.blue)) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                println("click1")
                Dispatcher.dispatch(context) {
                    navigate(UserAgreementActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }
        val span2 = object : MyClickSpan(getColorFromRes(context, R.color.blue)) {
            override fun onClick(widget: View) {
                super.onClick(widget)
                println("click2")
                Dispatcher.dispatch(context) {
                    navigate(UserPrivacyAgreementActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }
        // Each span covers six characters, the four-character title plus its two brackets, so a
        // title at index 120 gets the range 120 to 126.
        ss.setSpan(
            span1,
            inx1,
            inx1 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.setSpan(
            span2,
            inx2,
            inx2 + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dataBinding.text.apply {
            text = ss
            // Without LinkMovementMethod the text view would not deliver taps to the click spans.
            movementMethod = LinkMovementMethod.getInstance()
            setHintTextColor(Color.TRANSPARENT)
        }


    }

    fun yes() {
        // The flag is written before the callback runs, so the callback can already read false.
        prefs.save("is_first", false)
        callback(true)
        dismiss()
    }

    fun no() {
        dismiss()
        callback(false)
    }

    /**
     * Draws the spanned text in the given color with an underline; the empty onClick leaves the
     * action to each anonymous subclass.
     */
    open class MyClickSpan constructor(val color: Int) : ClickableSpan() {
        override fun onClick(widget: View) {}
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = color
            ds.isUnderlineText = true
        }
    }

}
