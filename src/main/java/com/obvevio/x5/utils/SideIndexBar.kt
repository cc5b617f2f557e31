/*
 * Draws the letters A to Z in equal slots down the view and turns touches into slot indexes.
 * onTouchEvent maps the finger's y to a slot. Only when the slot changes does it record it as
 * current, update the overlay, tell the listener and redraw. onDraw darkens the current letter,
 * and lifting or cancelling resets current to -1 and hides the overlay.
 */
package com.obvevio.x5.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * The A-Z index beside the city list. Touching or sliding over a letter reports it to the
 * listener and shows it in the overlay TextView until the finger lifts.
 */
class SideIndexBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    private val indexes = ('A'..'Z').map { it.toString() }
    private var navigationBarHeight = 0
    private var overlay: TextView? = null
    private var listener: OnIndexTouchedChangedListener? = null
    /**
     * -1 means no letter is touched; no slot matches it, so every letter draws grey.
     */
    private var current = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * resources.displayMetrics.density
        textAlign = Paint.Align.CENTER
    }

    /** The bar leaves this much room at its bottom (a navigation bar drawn over the window). */
    fun setNavigationBarHeight(height: Int): SideIndexBar = apply {
        navigationBarHeight = height
        invalidate()
    }

    fun setOverlayTextView(overlay: TextView?): SideIndexBar = apply { this.overlay = overlay }

    fun setOnIndexChangedListener(listener: OnIndexTouchedChangedListener?): SideIndexBar = apply { this.listener = listener }

    /**
     * The slot height is the space between the paddings, minus the navigation bar room, split into
     * 26. For example, 572 px with no padding or bar gives 22 px per letter, and a view with no
     * room gives 0.
     */
    private val itemHeight: Float
        get() = (height - paddingTop - paddingBottom - navigationBarHeight).coerceAtLeast(0).toFloat() / indexes.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = itemHeight
        for (i in indexes.indices) {
            paint.color = if (i == current) 0xFF333333.toInt() else 0xFF999999.toInt()
            // Centres the text vertically in slot i. Because ascent is negative, subtracting
            // descent and ascent places the text's middle on the slot's middle.
            val baseline = paddingTop + h * i + (h - paint.descent() - paint.ascent()) / 2
            canvas.drawText(indexes[i], width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val h = itemHeight
                // With no room there is no slot to hit, but the gesture is still consumed.
                if (h <= 0) return true
                // Touches beyond either end clamp to A or Z. For example, y = 50 with 22 px slots
                // and no top padding gives slot 2, which is C.
                val index = ((event.y - paddingTop) / h).toInt().coerceIn(0, indexes.size - 1)
                // Sliding within one letter does not fire again.
                if (index != current) {
                    current = index
                    overlay?.apply {
                        text = indexes[index]
                        visibility = VISIBLE
                    }
                    listener?.onIndexChanged(indexes[index], index)
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                current = -1
                overlay?.visibility = GONE
                invalidate()
            }
        }
        // Returning true for every event keeps the rest of the gesture, including the final up,
        // coming to this view.
        return true
    }

    interface OnIndexTouchedChangedListener {
        fun onIndexChanged(index: String, position: Int)
    }
}
