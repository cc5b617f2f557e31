package com.obvevio.x5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout
import kotlin.math.abs

/**
 * GridLayout whose cells may take more room than the view has: it shows a window on them that
 * the user drags in both directions. The ScrollLinearLayouts of the same window follow it (a
 * horizontal one its x scroll, a vertical one its y scroll), and it follows them, so a table's
 * header row and label column stay in line with its cells.
 */
class ScrollGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs) {

    private val drag = ScrollDrag(this, horizontal = true, vertical = true)
    private var contentWidth = 0
    private var contentHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        super.onMeasure(unspecified, unspecified)
        contentWidth = measuredWidth
        contentHeight = measuredHeight
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(contentHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // The cells are placed over the whole content; the view shows part of it.
        super.onLayout(changed, left, top, left + contentWidth, top + contentHeight)
        scrollTo(scrollX, scrollY)
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(
            x.coerceIn(0, maxOf(0, contentWidth - width)),
            y.coerceIn(0, maxOf(0, contentHeight - height))
        )
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = drag.onIntercept(ev)

    override fun onTouchEvent(ev: MotionEvent) = drag.onTouch(ev)
}

/**
 * Drag-to-scroll for the table views: scrolls the view along the allowed axes once a gesture
 * passes the touch slop, then brings the other table views of the window to the same position.
 */
internal class ScrollDrag(private val view: ViewGroup, private val horizontal: Boolean, private val vertical: Boolean) {
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    fun onIntercept(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = downX
                lastY = downY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging) {
                dragging = (horizontal && abs(ev.x - downX) > touchSlop) || (vertical && abs(ev.y - downY) > touchSlop)
                if (dragging) {
                    lastX = ev.x
                    lastY = ev.y
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    fun onTouch(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN || !dragging) {
            onIntercept(ev)
        }
        if (dragging && ev.actionMasked == MotionEvent.ACTION_MOVE) {
            val dx = if (horizontal) (lastX - ev.x).toInt() else 0
            val dy = if (vertical) (lastY - ev.y).toInt() else 0
            view.scrollBy(dx, dy)
            lastX -= dx
            lastY -= dy
            sync()
        }
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            dragging = false
        }
        return true
    }

    private fun sync() {
        val x = if (horizontal) view.scrollX else null
        val y = if (vertical) view.scrollY else null
        visit(view.rootView, x, y)
    }

    private fun visit(v: View, x: Int?, y: Int?) {
        if (v !== view) {
            if (v is ScrollGridLayout) {
                v.scrollTo(x ?: v.scrollX, y ?: v.scrollY)
            } else if (v is ScrollLinearLayout) {
                if (v.orientation == LinearLayout.HORIZONTAL) {
                    if (x != null) v.scrollTo(x, 0)
                } else if (y != null) {
                    v.scrollTo(0, y)
                }
            }
        }
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                visit(v.getChildAt(i), x, y)
            }
        }
    }
}
