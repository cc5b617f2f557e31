/*
 * Lists orders in a pull-to-refresh list, loading them page by page from the managerorder API with
 * the stored user's name and password. initView sets up the refresh and load-more gestures and the
 * adapter. A refresh, becoming visible and onSearch all call getDate(1), while load-more calls
 * getDate(2). Every reply is merged into listDate, which the adapter shares. searchType and
 * keyword are kept between calls, so paging continues the last search.
 */
package com.obvevio.x5.ui.account

import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.adapter.OrderRefundAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.OrderMannage
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.recyclerItem.SpacesItemDecorationV
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.util.DensityUtil

import kotlinx.android.synthetic.main.fragment_refund.*

class OrderSignfor_2Fragment: BaseFragment(), OrderManageActivity.SearchListener {

    // Filter set by onSearch and sent with each request; it is separate from the fixed string
    // searchtype below.
    var searchType = 1
    var keyword = ""
    // Last page loaded; load-more asks for page + 1 and only advances page once a reply arrives.
    var page=1
    // Backing list shared with refundAdapter; it is changed in place and never replaced, so the
    // adapter keeps seeing the current rows.
    var listDate = ArrayList<OrderMannage.ListBean>()
    lateinit var refundAdapter: OrderRefundAdapter
    var searchtype = "12"
    // With page reset to 1, getDate(page) is getDate(1), a full refresh with the new filter.
    override fun onSearch(searchType: Int, keyword: String) {
        this.searchType = searchType
        this.keyword = keyword
        page = 1
        getDate(page)
    }

    override fun getLayoutResId()= R.layout.fragment_refund

    override fun initView(v: View) {
        refresh()
        init()
    }

    fun init(){
        refundAdapter = OrderRefundAdapter(activity!!, listDate,4)
        orderRecycer.layoutManager =
            CommonTools.getInstankent().getLayoutManager_V(
                activity!!
            )
        orderRecycer.addItemDecoration(
            SpacesItemDecorationV(0,
                DensityUtil.dp2px(10f),
                0, 0)
        )
        orderRecycer.adapter = refundAdapter
    }

    fun getDate(what:Int){
        if (what == 1) page = 1
        // A refresh requests page 1; a load-more requests the next page, e.g. page 3 sends "4" and
        // page becomes 4 when the reply comes back.
        compositeDisposable.add(
            Api.apiService.managerorder(
                EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password,
                searchtype, (if (what == 2) page + 1 else page).toString(),
                searchType, keyword
            ).compose(RxUtils.applySchedulers())
                .subscribe({
                    when (what) {
                        1 -> {
                            if (it.ret == 0) {
                                // Old rows are cleared only on a successful refresh, so a failed
                                // refresh keeps the previous list on screen.
                                listDate.clear()
                            }
                            refreshLayout.finishRefresh()
                        }
                        2 -> {
                            page++
                            refreshLayout.finishLoadMore()

                        }
                    }
                    if (it.ret == 0) {
                        // only add orders that are not already in the list
                        it.list?.forEach { n ->
                            var sign = true
                            // Each incoming order is checked against every listed one: with A and
                            // B listed, a reply of B and C appends only C.
                            listDate.forEach { m ->
                                if (n.orderid == m.orderid) {
                                    sign = false
                                }
                            }
                            if (sign)
                                listDate.add(n)
                        }

                        refundAdapter.notifyDataSetChanged()
                    } else {
                        toast(it.msg ?: "")

                    }
                },{
                    toast("网络连接错误")
                    it.printStackTrace()
                    // A failure stops the matching indicator but leaves page unchanged, so the
                    // next load-more asks for the same page again.
                    when (what) {
                        1 -> {
                                refreshLayout.finishRefresh()
                        }
                        2 -> {
                            refreshLayout.finishLoadMore()

                        }
                    }
                })
        )
    }

    // Reloads from page 1 each time the fragment becomes visible to the user.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getDate(1)
        }
    }

    // Does nothing when the fragment has no context.
    fun toast(str: String) {
        context?.apply { toast(str) }
    }

    fun refresh() {
        refreshLayout.setEnableRefresh(true)//启用刷新
        refreshLayout.setEnableLoadMore(true)//启用加载
        // Both gestures go through getDate, whose argument picks a refresh (1) or an append (2).
        refreshLayout.setOnRefreshListener({
            getDate(1)

        })
        refreshLayout.setOnLoadMoreListener({
            getDate(2)
        })
    }
}
