package com.obvevio.x5.widget.indicator

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A view that shows which page of a ViewPager is current. It listens to the pager it is bound
 * to.
 */
interface PageIndicator : ViewPager.OnPageChangeListener {
    /** Binds the indicator to view, whose adapter must already be set. */
    fun setViewPager(view: ViewPager?)

    /** Binds the indicator to view and shows initialPosition as current. */
    fun setViewPager(view: ViewPager?, initialPosition: Int) {
        setViewPager(view)
        setCurrentItem(initialPosition)
    }

    /** Same as setViewPager(view, initialPosition). */
    fun bind(view: ViewPager?, initialPosition: Int) {
        setViewPager(view, initialPosition)
    }

    fun setCurrentItem(item: Int)

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?)

    /** Redraws after the pager's adapter changed its pages. */
    fun notifyDataSetChanged() {
        if (this is View) {
            requestLayout()
            invalidate()
        }
    }

    /** Shows the pager's state again from scratch. */
    fun reset() {
        notifyDataSetChanged()
    }
}
