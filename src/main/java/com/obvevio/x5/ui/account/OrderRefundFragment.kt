/*
 * Shows a paged list of orders requested with the status code "16" inside a pull-to-refresh
 * layout. initView builds the adapter over listDate and wires the refresh and load-more gestures
 * to getDate. The list reloads from page 1 whenever the fragment becomes visible or the activity
 * reports a search. getDate sends the user's credentials, the status code, a page number and the
 * current search criteria, then merges orders not already listed into listDate and notifies the
 * adapter.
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

class OrderRefundFragment : BaseFragment() ,OrderManageActivity.SearchListener{
    // page is 1 here, so getDate runs as a refresh and the list is replaced with results for the
    // new criteria.
    override fun onSearch(searchType: Int, keyword: String) {
        this.searchType = searchType
        this.keyword=keyword
        page=1
        getDate(page)
    }

    // searchType and keyword go into every request, so later refreshes and load-mores keep the
    // last search.
    var searchType=1
    var keyword=""
    lateinit var refundAdapter: OrderRefundAdapter
    var searchtype="16";
    // Last page merged into listDate; a load-more asks for page + 1 and only stores it once a
    // response arrives.
    var page = 1
    // The adapter holds this same list, so it is changed in place and never reassigned.
    var listDate = ArrayList<OrderMannage.ListBean>()
    override fun getLayoutResId(): Int = R.layout.fragment_refund

    override fun initView(v: View) {
        init()
        refresh()
    }

    fun init(){
        // The third argument, 5, is passed to the adapter unchanged.
        refundAdapter = OrderRefundAdapter(activity, listDate,5)
        orderRecycer.layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity)
        orderRecycer.addItemDecoration(SpacesItemDecorationV(0, DensityUtil.dp2px(10f), 0, 0))
        orderRecycer.adapter = refundAdapter
    }

    // Each time the fragment becomes visible, the first page is fetched again.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            getDate(1)
        }
    }

    // what: 1 = refresh, 2 = load more
    fun getDate(what: Int) {
        if (what == 1) {
            page = 1
        }
        // With page = 3, a load-more requests "4" and sets page to 4 on response, while a refresh
        // resets page to 1 and requests "1". The !! on user throws if no user is logged in.
        compositeDisposable.add(
            Api.apiService.managerorder(
                EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password,searchtype,
                (if (what == 2) page + 1 else page).toString(),searchType,keyword
            )
                .compose(RxUtils.applySchedulers<OrderMannage>())
                .subscribe({
                    if (what == 1) {
                        // Rows are cleared only on ret == 0, so a rejected refresh leaves the old
                        // list on screen.
                        if (it.ret == 0) {
                            listDate.clear()
                        }
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        // This runs even when ret is nonzero, so a rejected page is skipped on the
                        // next load-more.
                        page++
                        refreshLayout.finishLoadMore()
                    }
                    if(it.ret==0){
                        val list = it.list
                        if(list!=null){
                            // skip orders that are already shown
                            for (bean in list){
                                // An incoming order whose orderid is already listed is dropped,
                                // not updated.
                                var flag=true
                                for (bean2 in listDate){
                                    if(bean.orderid==bean2.orderid){
                                        flag=false
                                    }
                                }
                                if(flag){
                                    listDate.add(bean)
                                }
                            }

                        }
                        refundAdapter.notifyDataSetChanged()
                    }else{
                        toast(it.msg?:"")
                    }

                }) {
                    // On a request error page is left unchanged, so the next load-more asks for
                    // the same page again.
                    toast("网络连接错误")
                    it.printStackTrace()
                    if (what == 1) {
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        refreshLayout.finishLoadMore()
                    }
                })
    }
    fun toast(str: String) {
        context?.let { toast(it, str) }

    }
    fun refresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener { getDate(1) }
        refreshLayout.setOnLoadMoreListener { getDate(2) }
    }
}
