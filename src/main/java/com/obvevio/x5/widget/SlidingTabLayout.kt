package com.obvevio.x5.widget

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A scrollable strip with one tab per page of a ViewPager, titled by the adapter's page titles.
 * The selected tab is marked as selected and underlined by an indicator that follows the pager's
 * scrolling; tapping a tab shows its page. Tapping the tab of the page already shown calls this
 * view's OnClickListener (used to refresh that page). The tabs are rebuilt when the pager gets
 * another adapter or its adapter reports a change.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val tabStrip = TabStrip(context)
    private var tabViewLayoutId = 0
    private var tabViewTextViewId = 0
    private var distributeEvenly = false
    private var viewPager: ViewPager? = null
    private var adapter: PagerAdapter? = null
    private var scrollState = ViewPager.SCROLL_STATE_IDLE

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (position >= tabStrip.childCount) return
            tabStrip.onPageChanged(position, positionOffset)
            val tab = tabStrip.getChildAt(position)
            scrollToTab(position, (positionOffset * (tab?.width ?: 0)).toInt())
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
        }

        override fun onPageSelected(position: Int) {
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onPageChanged(position, 0f)
                scrollToTab(position, 0)
            }
            markSelected(position)
        }
    }

    private val adapterChangeListener = ViewPager.OnAdapterChangeListener { _, _, _ -> populateTabStrip() }

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() {
            populateTabStrip()
        }
    }

    private val tabClickListener = OnClickListener { v ->
        val pager = viewPager ?: return@OnClickListener
        val index = tabStrip.indexOfChild(v)
        if (index == pager.currentItem) {
            performClick()
        } else if (index >= 0) {
            pager.currentItem = index
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        addView(tabStrip, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Each tab is inflated from layoutResId, and its title goes into the TextView textViewId. Tabs
     * already shown are rebuilt.
     */
    fun setCustomTabView(layoutResId: Int, textViewId: Int) {
        tabViewLayoutId = layoutResId
        tabViewTextViewId = textViewId
        populateTabStrip()
    }

    /** With true, the tabs share the strip's width equally instead of taking their own width. */
    fun setDistributeEvenly(distributeEvenly: Boolean) {
        this.distributeEvenly = distributeEvenly
        populateTabStrip()
    }

    /** Indicator colours, taken in turn by tab position. */
    fun setSelectedIndicatorColors(vararg colors: Int) {
        if (colors.isEmpty()) return
        tabStrip.colors = colors
        tabStrip.invalidate()
    }

    fun setViewPager(viewPager: ViewPager?) {
        this.viewPager?.let {
            it.removeOnPageChangeListener(pageListener)
            it.removeOnAdapterChangeListener(adapterChangeListener)
        }
        this.viewPager = viewPager
        viewPager?.addOnPageChangeListener(pageListener)
        viewPager?.addOnAdapterChangeListener(adapterChangeListener)
        populateTabStrip()
    }

    private fun populateTabStrip() {
        tabStrip.removeAllViews()
        val pager = viewPager
        if (adapter !== pager?.adapter) {
            adapter?.unregisterDataSetObserver(dataObserver)
            adapter = pager?.adapter
            adapter?.registerDataSetObserver(dataObserver)
        }
        val adapter = adapter ?: return
        for (i in 0 until adapter.count) {
            val tabView: View
            val titleView: TextView?
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(context).inflate(tabViewLayoutId, tabStrip, false)
                titleView = tabView.findViewById(tabViewTextViewId) ?: tabView as? TextView
            } else {
                titleView = createDefaultTabView()
                tabView = titleView
            }
            titleView?.text = adapter.getPageTitle(i)
            val lp = if (distributeEvenly) LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            tabView.setOnClickListener(tabClickListener)
            tabStrip.addView(tabView, lp)
        }
        val current = pager?.currentItem ?: 0
        tabStrip.onPageChanged(current, 0f)
        markSelected(current)
        post { scrollToTab(current, 0) }
    }

    private fun createDefaultTabView() = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        typeface = Typeface.DEFAULT_BOLD
        val h = (16 * density).toInt()
        val v = (12 * density).toInt()
        setPadding(h, v, h, v)
    }

    private fun markSelected(position: Int) {
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).isSelected = i == position
        }
    }

    /** Scrolls so the tab (moved on by offset pixels) sits a little in from the left edge. */
    private fun scrollToTab(index: Int, offset: Int) {
        val tab = tabStrip.getChildAt(index) ?: return
        var target = tab.left + offset
        if (index > 0 || offset > 0) {
            target -= (24 * density).toInt()
        }
        scrollTo(target, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewPager?.let { scrollToTab(it.currentItem, 0) }
    }

    /** Holds the tabs and draws the indicator under the selected one. */
    private class TabStrip(context: Context) : LinearLayout(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val thickness = 3 * resources.displayMetrics.density
        private var position = 0
        private var offset = 0f
        var colors: IntArray

        init {
            setWillNotDraw(false)
            val value = TypedValue()
            val found = context.theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
            colors = intArrayOf(if (found) value.data else 0xFFF22C1B.toInt())
        }

        fun onPageChanged(position: Int, offset: Float) {
            this.position = position
            this.offset = offset
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val tab = getChildAt(position) ?: return
            var left = tab.left.toFloat()
            var right = tab.right.toFloat()
            val next = getChildAt(position + 1)
            if (offset > 0f && next != null) {
                // Slides toward the next tab while the pager is between the two pages.
                left += (next.left - left) * offset
                right += (next.right - right) * offset
            }
            paint.color = colors[position % colors.size]
            canvas.drawRect(left, height - thickness, right, height.toFloat(), paint)
        }
    }
}
