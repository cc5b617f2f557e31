/*
 * Adds pull-to-refresh to the recycler-view fragment base. initView connects the
 * SwipeRefreshLayout found by id in the bound layout to this fragment. A pull restarts paging at
 * page 1 with isRefresh set and requests data again, and onRefreshFinish clears the flag and stops
 * the spinner.
 */
package com.obvevio.x5.lib

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.obvevio.x5.R

abstract class BaseRecyclerViewRefreshFragment<T, S : ViewDataBinding> : BaseRecyclerViewFragment<T, S>(), SwipeRefreshLayout.OnRefreshListener {
    var isRefresh = false

    override fun initView(v: View) {
        super.initView(v)
        setupSwipeRefreshLayout()
    }

    open fun setupSwipeRefreshLayout() {
        val swipeRefreshLayout = dataBinding.root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        swipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onRefresh() {
        // Paging restarts so the reload fetches the first page again.
        pageIndex = 1
        isRefresh = true
        requestData()
    }

    override fun onRefreshFinish() {
        isRefresh = false
        val swipeRefreshLayout = dataBinding.root.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recyclerview_swiperefresh
    }

}
