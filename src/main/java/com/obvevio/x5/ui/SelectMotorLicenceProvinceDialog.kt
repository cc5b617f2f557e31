/*
 * Builds a dialog that sits at the bottom of the screen and shows a grid of one-character labels.
 * Tapping a label marks it selected, passes it to the callback and closes the dialog. The grid's
 * first child is a full-width arrow that only dismisses, and the labels follow in array order, so
 * a label's child position is its array index plus one. The label equal to current starts out
 * selected.
 */
package com.obvevio.x5.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor
import com.obvevio.x5.utils.screenWidth

class SelectMotorLicenceProvinceDialog(
        context: Context,
        current: String = "",
        callback: (String) -> Unit
) : Dialog(context) {

    /**
     * The 34 labels are laid out 11 per row in four rows below the arrow, and the last row holds
     * only one label.
     */
    val words = arrayOf("京", "沪", "津", "渝", "鲁", "冀",
            "晋", "蒙", "辽", "吉", "黑", "苏",
            "浙", "皖", "闽", "赣", "豫", "湘",
            "鄂", "粤", "桂", "琼", "川", "贵",
            "云", "藏", "陕", "甘", "青", "宁",
            "新", "港", "澳", "台")

    lateinit var gridLayout: GridLayout

    init {
        this.gridLayout = GridLayout(context)
        gridLayout.setBackgroundColor(Color.WHITE)
        gridLayout.setPadding(context.dip2px(16), 0, context.dip2px(16), 0)
        // The arrow's span and the index / 11 and index % 11 arithmetic below all assume eleven
        // columns, so they must change together.
        gridLayout.columnCount = 11

        val flush = ImageView(context).apply {
            setImageResource(R.drawable.ic_arrow_down)
            setPadding(0, context.dip2px(12), 0, context.dip2px(12))
            setOnClickListener { dismiss() }
        }
        // The arrow takes row 0 and spans all 11 columns with weight 1, so it stretches across the
        // grid.
        val fp = GridLayout.LayoutParams(
                GridLayout.spec(0, 1),
                GridLayout.spec(0, 11, 1f)
        )
        gridLayout.addView(flush, fp)

        val colorState = getStateListColor(intArrayOf(context.getColorFromRes(R.color.blue), context.getColorFromRes(R.color.titleTextColor)))

        // Each label gets its own index value, so its click listener keeps the right position even
        // though i keeps counting.
        var i = 0
        words.forEach {
            val index = i++
            val word = TextView(context).apply {
                setTextColor(colorState)
                background = DrawableUtils.generate {
                    state(1)
                    radius(context.dip2px(2))
                    solidColor(Color.TRANSPARENT)
                    solidCheckedColor(0xffebf3fb.toInt())
                    build()
                }
                gravity = Gravity.CENTER
                textSize = 14f
                text = it
                // If current is empty or matches no label, every label starts unselected.
                if (it == current) {
                    isSelected = true
                }
                setOnClickListener { _ ->
                    // child 0 is the close arrow, so word n sits at child n + 1
                    for (j in 1 until gridLayout.childCount) {
                        gridLayout.getChildAt(j).isSelected = j == index + 1
                    }
                    callback(it)
                    dismiss()
                }
            }
            // For example, index 12 goes to row 1 + 12 / 11 = 2 and column 12 % 11 = 1.
            val p = GridLayout.LayoutParams(
                    GridLayout.spec(1 + index / 11, 1),
                    GridLayout.spec(index % 11, 1)
            )
            // Cells are square, with width and height each set to one eleventh of the screen width
            // less 40dp.
            val w = (context.screenWidth() - context.dip2px(40)) / 11
            p.width = w
            p.height = w
            gridLayout.addView(word, p)
        }

        setContentView(gridLayout)

        // If window is null, the dialog keeps its default placement and dimming.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(null)
            setDimAmount(0.4f)
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        }

    }
}
