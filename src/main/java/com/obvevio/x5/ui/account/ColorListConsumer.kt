/*
 * Fills the colour chip row of a GoodsReleaseActivity from a ListData of MotorColor and links each
 * chip to a matching row in attrLayout. It first dismisses the loading dialog and, when the
 * activity has a non-empty id, requests that id's attribute cart. It then clears colorLayout and,
 * on success, adds one TextView chip per colour, tagged with the colour's title. Tapping a chip
 * toggles its selection and adds or removes the attrLayout row with the same tag, and a row's
 * delete button does the reverse.
 */
package com.obvevio.x5.ui.account

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.MotorColor
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor

import io.reactivex.functions.Consumer

class ColorListConsumer(private val activity: GoodsReleaseActivity) : Consumer<ListData<MotorColor>> {
    override fun accept(t: ListData<MotorColor>) {
        activity.loading.dismiss()
        // An empty id skips loading existing attributes; the request is made even when this
        // response failed.
        if (activity.id.length > 0) {
            activity.getAttributecart(activity.id)
        }

        // Old chips are cleared before the success check, so a failed response leaves the chip row
        // empty.
        activity.dataBinding.colorLayout.removeAllViews()
        if (!t.isSuccessfull()) {
            return
        }
        // A null list adds no chips.
        t.list?.forEach { color ->
            activity.dataBinding.colorLayout.addView(TextView(activity).apply {
                setTextColor(getStateListColor(intArrayOf(activity.getColorFromRes(R.color.colorAccent), activity.getColorFromRes(R.color.subtitleTextColorLight))))
                background = DrawableUtils.generate {
                    solidCheckedColor(Color.WHITE)
                    state(1)
                    strokeColor(0xFFE4E4E5.toInt())
                    strokeCheckedColor(activity.getColorFromRes(R.color.colorAccent))
                    radius(3)
                    build()
                }
                textSize = 14f
                gravity = Gravity.CENTER
                text = color.title
                tag = color.title
                // Horizontal padding is dip2px(8) and vertical padding is half of it, so a value
                // of 24 gives 24 left and right and 12 top and bottom.
                activity.dip2px(8).let {
                    setPadding(it, it / 2, it, it / 2)
                }
                setOnClickListener {
                    isSelected = !isSelected
                    if (isSelected) {
                        activity.dataBinding.attrLayout.addView(activity.layoutInflater.inflate(R.layout.item_release_color_list, null).apply {
                            tag = color.title
                            this.findViewById<TextView>(R.id.color_NO).apply {
                                // The count is taken before the row is added, so numbering starts
                                // at NO1.
                                text = "NO${activity.dataBinding.attrLayout.childCount + 1}"
                            }
                            findViewById<TextView>(R.id.color_Text).text = color.title
                            findViewById<View>(R.id.deleteColor).setOnClickListener {
                                activity.dataBinding.colorLayout
                                        .findViewWithTag<TextView>(color.title)
                                        .isSelected = false
                                activity.dataBinding.attrLayout.removeView(this)
                            }
                        }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also {
                            it.topMargin = activity.dip2px(4)
                            it.bottomMargin = activity.dip2px(4)
                        })
                    } else {
                        activity.dataBinding.attrLayout.apply {
                            // Deselecting removes the first attrLayout view tagged with this
                            // title.
                            removeView(findViewWithTag<View>(color.title))
                        }
                    }
                }
            }, ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
                it.rightMargin = activity.dip2px(12)
                it.bottomMargin = activity.dip2px(6)
            })
        }
    }

}
