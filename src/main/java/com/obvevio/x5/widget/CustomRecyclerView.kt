/*
 * Wraps a RecyclerView that defaults to a linear layout and asks a listener to load the next page
 * when scrolling stops at the end of the list. Each time the scroll becomes idle, the listener
 * picks a branch based on the current layout manager type. It fires `onLoadNextPage` only when the
 * adapter is a BaseAdapter whose footer is shown and whose `isFooterLoading` flag is set. The
 * linear branch keeps `lastEndItem` between events, so resting again at the same end position does
 * not fire a second time.
 */
package com.obvevio.x5.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.obvevio.x5.adapter.BaseAdapter

/**
 * 自定义RecyclerView，带“上拉加载更多”功能
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    RecyclerView(context, attributeSet, defStyle) {

    /**
     * This is the last visible position recorded at the previous idle event in the linear branch.
     * For example, with 21 items the end index is 20. Stopping at 20 fires once, and stopping
     * there again does not fire. Scrolling up to 15 and then back to 20 fires again.
     */
    private var lastEndItem: Int = 0

    var loadNextPageListener: LoadNextPageListener? = null

    var mOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            var lastVisibleItemPosition = 0
            // GridLayoutManager extends LinearLayoutManager, so grids also take this branch. A
            // grid checks the last partly visible item, while a plain list needs the last item to
            // be fully visible.
            if (this@CustomRecyclerView.layoutManager is LinearLayoutManager) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null) {
                    // Despite the name, this is the index of the last item, such as the footer
                    // row, not a count.
                    val totalItemCount = if (adapter != null) adapter!!.itemCount - 1 else 0
                    if (recyclerView.layoutManager is GridLayoutManager) {
                        lastVisibleItemPosition =
                            (recyclerView.layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    } else if (recyclerView.layoutManager is LinearLayoutManager) {
                        lastVisibleItemPosition =
                            (this@CustomRecyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    }
                    if (lastVisibleItemPosition == totalItemCount) {
                        val adapter = adapter
                        if (adapter is BaseAdapter<*> && loadNextPageListener != null && lastVisibleItemPosition != lastEndItem) {
                            if (adapter.mShowFooterItem && adapter.isFooterLoading.get()) {
                                loadNextPageListener?.onLoadNextPage()
                            }
                        }
                    }
                    lastEndItem = lastVisibleItemPosition
                }
            } else if (this@CustomRecyclerView.layoutManager is StaggeredGridLayoutManager) {
                // Any column whose last visible position reaches the end index ends the check, and
                // the method returns whether or not a load fired. This branch has no `lastEndItem`
                // guard.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null) {
                    val totalItemCount = if (adapter != null) adapter!!.itemCount - 1 else 0
                    val positions = (recyclerView.layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(
                        null
                    )
                    for (pos in positions) {
                        if (pos >= totalItemCount) {
                            val adapter = adapter
                            if (adapter is BaseAdapter<*> && loadNextPageListener != null) {
                                if (adapter.mShowFooterItem && adapter.isFooterLoading.get()) {
                                    loadNextPageListener?.onLoadNextPage()
                                    return
                                }
                                return
                            }
                            return
                        }
                    }
                }
            }
        }
    }

    init {
        // Callers may replace this manager, because the listener checks the manager type on every
        // event.
        this.layoutManager = LinearLayoutManager(context)
        addOnScrollListener(mOnScrollListener)
    }

    /**
     * “加载下一页”的回调接口，由使用者自己实现加载逻辑
     */
    interface LoadNextPageListener {
        fun onLoadNextPage()
    }
}
