package com.obvevio.x5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * RadioButton that also reports a click on itself while already checked, which a RadioGroup's
 * check listener never sees (e.g. tapping the current tab again to refresh it).
 */
class ClickRadioButtion @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    private var onRadioClickListener: View.OnClickListener? = null

    fun setOnRadioClickListener(listener: View.OnClickListener?) {
        onRadioClickListener = listener
    }

    override fun performClick(): Boolean {
        val wasChecked = isChecked
        val handled = super.performClick()
        if (wasChecked) {
            onRadioClickListener?.onClick(this)
        }
        return handled
    }
}
