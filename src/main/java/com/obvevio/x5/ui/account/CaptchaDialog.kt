/*
 * Shows the Captcha widget in a dialog inflated through data binding, with the dialog registered
 * as the widget's listener. A pass runs checkSuccess and closes the dialog, and reaching the
 * failure limit shows a toast and closes it. Each single failure is ignored.
 */
package com.obvevio.x5.ui.account

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.obvevio.x5.R
import com.obvevio.x5.databinding.DialogCaptchaBinding
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.captcha.Captcha

class CaptchaDialog(context: Context, val checkSuccess: () -> Unit) : Dialog(context),
    Captcha.CaptchaListener {
    private val dialogDataBinding: DialogCaptchaBinding

    init {
        dialogDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_captcha, null, false)
        setContentView(dialogDataBinding.root)
        // Exposes this dialog to the layout's binding expressions.
        dialogDataBinding.dialog = this
        dialogDataBinding.captcha.setCaptchaListener(this)
    }

    override fun onAccess(time: Long) {
        // The caller's callback runs before dismiss, so it executes while the dialog is still
        // showing.
        checkSuccess()
        dismiss()
    }

    override fun onMaxFailed() {
        context.toast("验证失败，请稍后重试")
        dismiss()
    }

    override fun onFailed(failCount: Int) {}
}
