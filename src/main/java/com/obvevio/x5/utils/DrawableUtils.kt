/*
 * Builds GradientDrawable backgrounds, optionally wrapped in a StateListDrawable. generate runs
 * the block on a fresh Builder and returns the block's last value, which is normally build(). The
 * setters only record values until build(). build() then makes each needed shape through shape()
 * and chooses the wrapping by state.
 */
package com.obvevio.x5.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable

/**
 * Shape backgrounds built in code:
 * DrawableUtils.generate { solidColor(c); radius(r); state(2); solidPressColor(p); build() }
 * state(1) adds a checked/selected look (solidCheckedColor, strokeCheckedColor), state(2) a pressed
 * one (solidPressColor); colours not given fall back to the normal ones.
 */
object DrawableUtils {

    fun generate(block: Builder.() -> Drawable): Drawable = Builder().block()

    class Builder {
        // A value of 0 gives one plain shape, and so does any value other than 1 or 2.
        private var state = 0
        private var solidColor = 0
        // A null pressed or checked colour makes build() fall back to the normal solid or stroke
        // colour.
        private var solidPressColor: Int? = null
        private var solidCheckedColor: Int? = null
        private var strokeWidth = 0
        private var strokeColor = 0
        private var strokeCheckedColor: Int? = null
        // Used only while no single corner has been set; once corners exists, shape() uses it
        // instead.
        private var radius = 0f
        private var corners: FloatArray? = null

        fun state(state: Int) = apply { this.state = state }
        fun solidColor(color: Int) = apply { solidColor = color }
        fun solidPressColor(color: Int) = apply { solidPressColor = color }
        fun solidCheckedColor(color: Int) = apply { solidCheckedColor = color }
        fun strokeWidth(width: Int) = apply { strokeWidth = width }
        fun strokeColor(color: Int) = apply { strokeColor = color }
        fun strokeCheckedColor(color: Int) = apply { strokeCheckedColor = color }
        fun radius(radius: Int) = apply { this.radius = radius.toFloat() }
        fun topLeftRadius(radius: Int) = corner(0, radius)
        fun topRightRadius(radius: Int) = corner(1, radius)
        fun bottomRightRadius(radius: Int) = corner(2, radius)
        fun bottomLeftRadius(radius: Int) = corner(3, radius)

        // corners holds four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, and each call sets both radii of its corner. For example,
        // bottomRightRadius(8) writes 8f at positions 4 and 5. Corners left unset stay 0, so
        // setting one corner makes the others square.
        private fun corner(index: Int, radius: Int) = apply {
            val c = corners ?: FloatArray(8).also { corners = it }
            c[index * 2] = radius.toFloat()
            c[index * 2 + 1] = radius.toFloat()
        }

        private fun shape(solid: Int, stroke: Int) = GradientDrawable().apply {
            setColor(solid)
            // The stroke is drawn only for a positive width, so a stroke colour alone changes
            // nothing.
            if (strokeWidth > 0) setStroke(strokeWidth, stroke)
            // The array is copied, so later corner calls on this Builder don't change shapes
            // already built.
            corners?.let { cornerRadii = it.copyOf() } ?: run { cornerRadius = radius }
        }

        fun build(): Drawable {
            val normal = shape(solidColor, strokeColor)
            return when (state) {
                1 -> StateListDrawable().apply {
                    val checked = shape(solidCheckedColor ?: solidColor, strokeCheckedColor ?: strokeColor)
                    addState(intArrayOf(android.R.attr.state_checked), checked)
                    // Checked and selected share one drawable. The empty state set is added last
                    // because StateListDrawable uses the first matching entry.
                    addState(intArrayOf(android.R.attr.state_selected), checked)
                    addState(intArrayOf(), normal)
                }
                2 -> StateListDrawable().apply {
                    // The pressed shape keeps the normal stroke colour; strokeCheckedColor is not
                    // used in this state.
                    addState(intArrayOf(android.R.attr.state_pressed), shape(solidPressColor ?: solidColor, strokeColor))
                    addState(intArrayOf(), normal)
                }
                else -> normal
            }
        }
    }
}
