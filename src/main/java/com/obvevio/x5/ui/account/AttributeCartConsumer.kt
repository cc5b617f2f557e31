/*
 * Restores the attribute rows of a GoodsReleaseActivity from a ListData of ZhengcheDetailsBean.
 * When ret is 0, it turns the colour switch on if the list has entries, adds one price and amount
 * row per bean to attrLayout, and selects the colour chip whose tag equals the bean's attr. Rows
 * and chips are linked only by that attr tag, so the matching chips must already be in
 * colorLayout.
 */
package com.obvevio.x5.ui.account

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.ZhengcheDetailsBean
import com.obvevio.x5.utils.dip2px

import io.reactivex.functions.Consumer

class AttributeCartConsumer(private val activity: GoodsReleaseActivity) : Consumer<ListData<ZhengcheDetailsBean>> {

    override fun accept(t: ListData<ZhengcheDetailsBean>) {
        // Any other ret leaves the views untouched; list must be non-null here or the !! throws.
        if (t.ret == 0) {
            activity.dataBinding.colorSwitch.isChecked = t.list!!.isNotEmpty()
            t.list!!.forEach { bean ->
                activity.dataBinding.attrLayout.addView(activity.layoutInflater.inflate(R.layout.item_release_color_list, null).apply {
                    tag = bean.attr
                    setTag(io.rong.imlib.R.id.checkbox, bean.id)
                    this.findViewById<TextView>(R.id.color_NO).apply {
                        // The row has not been added yet, so the first bean gets NO1 and the
                        // second NO2.
                        text = "NO${activity.dataBinding.attrLayout.childCount + 1}"
                    }
                    findViewById<TextView>(R.id.color_Text).text = bean.attr
                    findViewById<EditText>(R.id.color_price).setText(bean.aprice)
                    findViewById<EditText>(R.id.color_number_edit).setText(bean.aamount)
                    findViewById<View>(R.id.deleteColor).setOnClickListener {
                        // Deleting a row also clears the selection of the chip with the same attr
                        // tag.
                        activity.dataBinding.colorLayout.findViewWithTag<TextView>(bean.attr).isSelected = false
                        activity.dataBinding.attrLayout.removeView(this)
                    }
                }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).also {
                    it.topMargin = activity.dip2px(4)
                    it.bottomMargin = activity.dip2px(4)
                })
                activity.dataBinding.colorLayout.findViewWithTag<TextView>(bean.attr).isSelected = true
            }
        }
    }

}
