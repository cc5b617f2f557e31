package com.obvevio.x5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * Vertical panel over the map that the user can drag down until only the children above the last
 * one (the handle and the tabs) remain in view, and drag up again. While the panel is open, a
 * downward drag moves the panel only when checker says its list is at the top; otherwise the
 * list scrolls. On release the panel settles open or closed, whichever is nearer.
 */
class NeighborUserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface CanScrollVerticalChecker {
        /** True when the page's list is at its top, so a downward drag may move the panel. */
        fun canScrollVertical(): Boolean
    }

    var checker: CanScrollVerticalChecker? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    init {
        orientation = VERTICAL
    }

    /** How far down the closed panel sits. */
    private fun closedOffset(): Float =
        if (childCount > 1) (height - getChildAt(childCount - 1).top).toFloat() else 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        track(ev)
        if (dragging && ev.actionMasked == MotionEvent.ACTION_MOVE) {
            translationY = (translationY + ev.rawY - lastY).coerceIn(0f, closedOffset())
        }
        if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
            lastY = ev.rawY
        }
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            settle()
        }
        return true
    }

    /** Follows a gesture and decides, once it passes the touch slop, whether the panel moves. */
    private fun track(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animate().cancel()
                downY = ev.rawY
                lastY = downY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging) {
                val dy = ev.rawY - downY
                if (abs(dy) > touchSlop) {
                    val closed = translationY > 0f
                    dragging = closed || (dy > 0 && checker?.canScrollVertical() == true)
                    lastY = ev.rawY
                }
            }
        }
    }

    private fun settle() {
        if (!dragging) return
        dragging = false
        val closed = closedOffset()
        animate().translationY(if (translationY > closed / 2) closed else 0f).setDuration(200).start()
    }
}
