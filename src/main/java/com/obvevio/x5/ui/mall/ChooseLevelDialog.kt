/*
 * Shows a bottom-anchored, full-width dialog that lists each crowdfunding level from resp as a
 * tappable chip, alongside product details that setProductInfo can fill in. Tapping a chip runs
 * onclick, which rejects levels with no remaining places, shows the level's details and marks that
 * chip as the only selected one. The chosen level is kept in current, and confirm passes it to
 * callback and closes the dialog.
 */
package com.obvevio.x5.ui.mall

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.bean.CrowdFundingLevel
import com.obvevio.x5.bean.CrowdFundingLevelResp
import com.obvevio.x5.databinding.DialogChooseCrowdFundingLevelBinding
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor
import com.obvevio.x5.utils.toast

class ChooseLevelDialog(context: Context, val resp: CrowdFundingLevelResp, val callback: (CrowdFundingLevel) -> Unit) : Dialog(context) {

    val dataBinding: DialogChooseCrowdFundingLevelBinding

    init {
        val inflater = LayoutInflater.from(context)
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_crowd_funding_level, null, false)

        // Gives the layout's binding expressions a reference to this dialog.
        dataBinding.dialog = this
        setContentView(dataBinding.root)
        // Anchors the dialog at the bottom, drops the default window background and requests full
        // screen width.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(null)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        initLevelLayout()
    }

    fun setProductInfo(url: String, title: String, price: String) {
        Glide.with(context).load(url).into(dataBinding.photo)
        dataBinding.productTitleTv.text = title
        dataBinding.price.text = price
    }

    private fun initLevelLayout() {

        val padding = context.dip2px(4)

        // A null list adds no chips. Each chip stores its level in tag so that onclick can recover
        // it.
        resp.list?.forEach { level ->
            dataBinding.attrLayout.addView(TextView(context).apply {

                setTextColor(intArrayOf(context.getColorFromRes(R.color.colorAccent), context.getColorFromRes(R.color.titleTextColor)).getStateListColor())
                textSize = 13f

                // With the 4dp base, this gives 12dp horizontal and 8dp vertical padding, and the
                // radius below is 20dp.
                setPadding(3 * padding, padding * 2, padding * 3, padding * 2)

                background = DrawableUtils.generate {
                    solidColor(0xFFF4F4F4.toInt())
                    solidCheckedColor(0xFFFFEEEC.toInt())
                    strokeWidth(1)
                    strokeColor(Color.TRANSPARENT)
                    strokeCheckedColor(context.getColorFromRes(R.color.colorAccent))

                    radius(5 * padding)
                    state(1)
                    build()
                }

                tag = level
                text = "${level.dwdinjing}元定金"

                setOnClickListener(::onclick)

            }, ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = padding * 2
                bottomMargin = padding * 2
            })
        }

    }

    /**
     * Stays null until a level with remaining places is tapped.
     */
    var current: CrowdFundingLevel? = null

    fun onclick(view: View) {

        val level: CrowdFundingLevel = view.tag as CrowdFundingLevel

        // When sysl is 0, only a toast is shown, and the previous selection and info text stay as
        // they are.
        if (level.sysl == 0) {
            context.toast("剩余名额被抢光了，请选择其他档位")
            return
        } else {
            dataBinding.levelInfoTv.text = String.format("%s\n当前支持%d人\n剩余数量：%d", level.dwremarkv, level.ymamount, level.sysl)
        }

        // Clears every chip before marking the tapped one, so at most one chip is selected at a
        // time.
        dataBinding.attrLayout.children.forEach {
            it.isSelected = false
        }

        view.isSelected = true
        current = view.tag as CrowdFundingLevel
    }

    /**
     * If nothing is selected, it only shows a toast and the dialog stays open.
     */
    fun confirm() {
        if (current != null) {
            callback(current!!)
            dismiss()
        } else {
            context.toast("请选择要众筹的档位")
        }
    }
}
