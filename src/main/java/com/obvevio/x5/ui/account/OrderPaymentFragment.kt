/*
 * Lists orders in the category searchtype "5" with pull-to-refresh and paging, using
 * OrderRefundAdapter in mode 1 over the shared listDate. Page 1 is reloaded when the fragment
 * becomes visible, on a pull-down, after onSearch, and when OrderEditPricesActivity calls
 * refreshList on the instance init registered. A pull-up fetches the next page. Replies are merged
 * into listDate, skipping any orderid already present, and then the adapter is notified.
 */
package com.obvevio.x5.ui.account

import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.adapter.OrderRefundAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.EditPriceRefreshlist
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

import java.util.ArrayList

class OrderPaymentFragment : BaseFragment(), EditPriceRefreshlist, OrderManageActivity.SearchListener {
    override fun getLayoutResId(): Int = R.layout.fragment_refund

    var searchType = 1
    var keyword = ""
    /**
     * Fixed category sent to managerorder, independent of searchType, which onSearch changes.
     */
    var searchtype = "5"
    var page = 1

    lateinit var refundAdapter: OrderRefundAdapter
    /**
     * The same object the adapter reads, so it is edited in place rather than replaced.
     */
    var listDate = ArrayList<OrderMannage.ListBean>()

    override fun onSearch(searchType: Int, keyword: String) {
        this.searchType = searchType
        this.keyword = keyword
        refreshList()
    }

    override fun initView(v: View) {
        refresh()
        init()
    }

    fun init() {
        // Lets the price-editing screen reload this list; registering another instance overwrites
        // the slot.
        OrderEditPricesActivity.editPriceRefreshlist = this

        refundAdapter = OrderRefundAdapter(activity, listDate, 1)
        orderRecycer.layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity)
        orderRecycer.addItemDecoration(SpacesItemDecorationV(0, DensityUtil.dp2px(10f), 0, 0))
        orderRecycer.adapter = refundAdapter
    }

    override fun refreshList() {
        getDate(1)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getDate(1)
        }
    }

    fun getDate(what: Int) {
        // Computed before the request so the reply handler knows which page was asked for. For
        // example, page 2 gives 3 for a load-more and 1 for any other call.
        val reqPage = if (what == 2) page + 1 else 1
        compositeDisposable.add(
            Api.apiService
                .managerorder(
                    EscapeUtils.escape(UserManager.get().user!!.username),

                    UserManager.get().user!!.password,
                    searchtype,
                    "" + reqPage,
                    searchType,
                    keyword
                )
                .compose(RxUtils.applySchedulers())
                .subscribe({ mannage: OrderMannage ->
                    if (what == 1) {
                        // Clearing waits for a successful reply, so a failed refresh leaves the
                        // old orders visible.
                        if (mannage.ret == 0) {
                            listDate.clear()
                            page = 1
                        }
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        // Assigns the requested number rather than incrementing, so two load-mores
                        // sent from the same page both leave page at that number.
                        page = reqPage
                        refreshLayout.finishLoadMore()
                    }
                    if (mannage.ret == 0) {
                        val list = mannage.list
                        if (list != null) {
                            for (listBean in list) {
                                // skip orders that are already in the list
                                var isAdd = true
                                // Checks rows added earlier from this same reply too, so
                                // duplicates inside one reply are dropped.
                                for (item in listDate) {
                                    if (listBean.orderid == item.orderid) {
                                        isAdd = false
                                    }
                                }
                                if (isAdd) {
                                    listDate.add(listBean)
                                }
                            }
                        }
                        refundAdapter.notifyDataSetChanged()
                    } else {
                        toast(mannage.msg ?: "")
                    }
                }, { e: Throwable ->
                    toast("网络连接错误")
                    e.printStackTrace()
                    // Ends the indicator that this request's mode started, even on a network
                    // error.
                    if (what == 1) {
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        refreshLayout.finishLoadMore()
                    }
                })
        )
    }

    /**
     * A reply that arrives after detach finds context null and shows nothing.
     */
    fun toast(str: String) {
        context?.toast(str)
    }

    /**
     * Pull-down maps to getDate(1) and pull-up maps to getDate(2).
     */
    fun refresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener { getDate(1) }
        refreshLayout.setOnLoadMoreListener { getDate(2) }
    }
}
