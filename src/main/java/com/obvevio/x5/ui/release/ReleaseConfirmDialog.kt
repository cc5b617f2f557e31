/*
 * Builds a bottom action sheet in code from three full-width rows and reports the user's choice
 * through the callback passed in. Tapping save calls the callback with 0, and tapping discard
 * calls it with -1. Cancel only closes the dialog and never calls back.
 */
package com.obvevio.x5.ui.release

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes

/**
 * 确认对话框：保存草稿 / 不保存 / 取消
 */
class ReleaseConfirmDialog(context: Context, callback: (Int) -> Unit) : Dialog(context) {

    init {
        val rootView = LinearLayout(context)
        rootView.orientation = LinearLayout.VERTICAL

        val saveView = TextView(context)
        // Each row's height is given as 50 dp and converted to pixels by dip2px, so the three rows
        // match in size.
        saveView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(context, 50))
        saveView.setBackgroundResource(R.drawable.item_bg)
        saveView.gravity = Gravity.CENTER
        saveView.textSize = 15f
        saveView.setTextColor(getColorFromRes(context, R.color.titleTextColor))
        saveView.text = "保存草稿"
        saveView.setOnClickListener {
            // dismiss() runs before the callback, so the dialog has already been asked to close
            // when the caller reacts to the choice.
            dismiss()
            callback(0)
        }
        rootView.addView(saveView)

        val discardView = TextView(context)
        discardView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(context, 50))
        discardView.setBackgroundResource(R.drawable.item_bg)
        discardView.gravity = Gravity.CENTER
        discardView.textSize = 15f
        discardView.setTextColor(getColorFromRes(context, R.color.colorAccent))
        discardView.text = "不保存"
        discardView.setOnClickListener {
            dismiss()
            callback(-1)
        }
        rootView.addView(discardView)

        val cancelView = TextView(context)
        val cancelParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(context, 50))
        // Only the cancel row gets an 8 dp top margin, which sets it apart from the two choices
        // that trigger the callback.
        cancelParams.topMargin = dip2px(context, 8)
        cancelView.layoutParams = cancelParams
        cancelView.setBackgroundResource(R.drawable.item_bg)
        cancelView.gravity = Gravity.CENTER
        cancelView.textSize = 15f
        cancelView.setTextColor(getColorFromRes(context, R.color.subtitleTextColor))
        cancelView.text = "取消"
        cancelView.setOnClickListener {
            dismiss()
        }
        rootView.addView(cancelView)

        setContentView(rootView)
        // The window is anchored to the bottom of the screen with no background drawable, so only
        // each row's item_bg shows. The dim behind the dialog is set to 0.25.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(null)
        window?.setDimAmount(0.25f)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
