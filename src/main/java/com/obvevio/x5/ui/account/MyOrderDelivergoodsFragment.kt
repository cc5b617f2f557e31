/*
 * Shows a paged list of the signed-in user's orders from myrOrder, filtered by searchtype, with
 * pull-to-refresh, load-more and a refund action for each order. getDate is the single loader. Its
 * mode picks the page and whether the list is replaced, and new orders are merged into listDate,
 * skipping order ids already present. Tapping an order opens a state screen with request code
 * 1001, and a RESULT_OK return reloads from page 1. A successful refund removes that order from
 * the list in place.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.adapter.MyOrderRefundAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.MyOnItemClickListener
import com.obvevio.x5.bean.MyOrderMannage
import com.obvevio.x5.bean.Refund
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.recyclerItem.SpacesItemDecorationV
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.util.DensityUtil

import kotlinx.android.synthetic.main.fragment_refund.*

class MyOrderDelivergoodsFragment : BaseFragment(), Refund {

    // Holds listDate by reference and calls back into refund through setRefund.
    lateinit var refundAdapter: MyOrderRefundAdapter
    // Sent unchanged as the filter value with every myrOrder request.
    var searchtype = "1"
    // Set to 1 before a refresh request and raised after a load-more response.
    var page = 1
    var listDate = ArrayList<MyOrderMannage.ListBean>()

    override fun initView(v: View) {

        refresh()
        init()
    }

    fun init() {

        refundAdapter = MyOrderRefundAdapter(activity, listDate)
        refundAdapter.setRefund(this)
        orderRecycer.layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity)
        // Adds 10dp of spacing per item through the decoration's second argument.
        orderRecycer.addItemDecoration(SpacesItemDecorationV(0, DensityUtil.dp2px(10f), 0,0))
        orderRecycer.adapter = refundAdapter
        refundAdapter.setMyOnItemClickListener(object : MyOnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                val intent = Intent(context,MyGoodsStateActivity::class.java)
                intent.putExtra("FragmentType",2)
                // The whole bean is passed as an extra, so ListBean has to be a type an Intent can
                // carry.
                intent.putExtra("bean",listDate[position])
                startActivityForResult(intent,1001)
            }

        })
    }

    fun getDate(what: Int) {
        // A refresh resets page before the call, so page is 1 even if the request then fails.
        if (what == 1) page = 1

        compositeDisposable.add(
            Api.apiService.myrOrder(
                EscapeUtils.escape(UserManager.get()!!.getUser()!!.username),
                UserManager.get()!!.getUser()!!.password,if (what == 2) page + 1 else page,searchtype
            ).compose(RxUtils.applySchedulers())
                .subscribe({
                    // A refresh clears the list only when ret is 0, so an error response keeps the
                    // old entries on screen.
                    if (what == 1) {
                        if (it.ret == 0) {
                            listDate.clear()
                        }
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        // page is raised as soon as a load-more response arrives, whatever ret is.
                        // With page 2, a load-more requests page 3 and leaves page at 3.
                        page++
                        refreshLayout.finishLoadMore()
                    }
                    if (it.ret == 0) {
                        // skip orders that are already in the list
                        var idIsMe: Boolean
                        // Uses the response list as it is; an order is added only if its orderid
                        // is not already in listDate, so mode 0 reloads on becoming visible never
                        // add the same order twice.
                        it.list?.forEach {
                            idIsMe = true
                            listDate.forEach { bean ->
                                if (it.orderid == bean.orderid) idIsMe = false
                            }
                            if (idIsMe) listDate.add(it)
                        }
                        refundAdapter.notifyDataSetChanged()
                    } else {
                        toast(it.msg ?: "")
                    }

                }, {
                    toast("网络连接错误")
                    it.printStackTrace()
                    if (what == 1) {

                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        refreshLayout.finishLoadMore()
                    }
                })
        )
    }

    // Called from the adapter; sends the order id as text and the escaped inputer, and removes the
    // order locally only when ret is 0.
    override fun refund(bean: MyOrderMannage.ListBean) {

        compositeDisposable.add(
            Api.apiService.myrOrderRefund(
                "bankrefund",EscapeUtils.escape(UserManager.get()!!.getUser()!!.username),UserManager.get()!!.getUser()!!.password,
                bean.id.toString(),EscapeUtils.escape(bean.inputer)
            ).compose(RxUtils.applySchedulers())
                .subscribe({
                    // The server message is shown whether the refund succeeded or not.
                    toast(it.msg)
                    if (it.ret == 0){

                        // Removes by equality against the bean the adapter passed in, so no reload
                        // is needed afterwards.
                        listDate.remove(bean)
                        refundAdapter.notifyDataSetChanged()
                    }
                }, {
                    toast("网络连接错误")

                    it.printStackTrace()
                })
        )
    }


    // Mode 0 fetches the current page again without clearing the list and merges in any orders not
    // yet shown.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getDate(0)
        }
    }

    fun toast(str: String) {
        context?.toast(str)
    }

    fun refresh() {

        refreshLayout.setEnableRefresh(true)//启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true)//启用加载更多功能

        refreshLayout.setOnRefreshListener {
            getDate(1)
        }
        refreshLayout.setOnLoadMoreListener {
            getDate(2)
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refund

    // Here only the state screen uses request code 1001; a positive result replaces the list
    // starting from page 1.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getDate(1)
        }
    }
}
