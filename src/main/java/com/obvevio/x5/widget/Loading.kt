package com.obvevio.x5.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes

/**
 * Modal progress dialog: a spinner with an optional message. The dialog is built on the first
 * show, so a Loading may be created before its activity is (e.g. as a field initializer).
 * Back cancels it; a touch outside does not.
 */
class Loading(private val context: Context) {

    private var dialog: Dialog? = null
    private var messageTv: TextView? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /** Shows the spinner without a message. */
    fun show() {
        show("")
    }

    fun show(@StringRes msgRes: Int) {
        show(context.getString(msgRes))
    }

    /** Shows the dialog, or only replaces the message if it is already showing. */
    fun show(msg: String) {
        val dialog = dialog ?: create()
        messageTv?.text = msg
        messageTv?.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    private fun create(): Dialog {
        val density = context.resources.displayMetrics.density
        val padding = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            minimumWidth = (100 * density).toInt()
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(0xCC000000.toInt())
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
        }
        val tv = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, 0)
        }
        content.addView(tv)
        messageTv = tv
        return Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
            dialog = this
        }
    }
}
