/*
 * Wraps the given view in a full-size tinted frame and shows it as a focusable popup, so tapping
 * the backdrop closes it.
 */
package com.obvevio.x5.widget

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow

class BasePopupWindow(view: View, width: Int, height: Int) : PopupWindow(view, width, height) {
    init {
        val content = FrameLayout(view.context)
        content.setBackgroundColor(0x45000000)
        // The frame fills the popup, so a click on the backdrop dismisses the popup.
        content.setOnClickListener {
            dismiss()
        }
        content.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        content.addView(view)
        setContentView(content)
        isOutsideTouchable = true
        isFocusable = true
    }
}
