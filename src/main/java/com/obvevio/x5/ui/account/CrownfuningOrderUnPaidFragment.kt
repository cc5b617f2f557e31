/*
 * Shows a paged list of the signed-in user's orders from crownfuningOrder, filtered by a fixed
 * status string, and lets the user open an order's details or pay for it. Every load goes through
 * getDate. Its mode picks the page to request and whether the list is replaced. Results are merged
 * into listDate, the same list the adapter holds, and any order id already present is skipped. The
 * details screen and the pay screen both start with request code 1001, and a RESULT_OK return
 * reloads from the first page.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CrownfuningOrderPaidedAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.MyOnItemClickListener
import com.obvevio.x5.bean.MyOrderMannage
import com.obvevio.x5.bean.ToPay
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.ui.mall.PayActivity
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TransformationUtil
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

import kotlinx.android.synthetic.main.fragment_crownfuning.*

class CrownfuningOrderUnPaidFragment :BaseFragment(), ToPay {

    // Built in init from listDate; every successful load calls notifyDataSetChanged on it.
    lateinit var refundAdapter: CrownfuningOrderPaidedAdapter
    // The page number last stored from a successful response; it only moves when ret is 0.
    var page = 1
    // Shared with the adapter by reference, so it is changed in place and never reassigned.
    var listDate = ArrayList<MyOrderMannage.ListBean>()

    override fun initView(v: View) {

        // Only registers the listeners; they call getDate, which relies on the adapter that init
        // builds next.
        refresh()
        init()
    }

    fun init() {

        refundAdapter = CrownfuningOrderPaidedAdapter(activity, listDate)
        refundAdapter.setToPay(this)
        orderRecycer.layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity)
        orderRecycer.adapter = refundAdapter
        // position indexes listDate directly, because the adapter displays that same list.
        refundAdapter.setMyOnItemClickListener(object : MyOnItemClickListener{
            override fun onItemClick(view: View, position: Int) {

                val intent = Intent(activity, CrownfuningOrderDetailsActivity::class.java)
                intent.putExtra("ID",listDate[position].id)
                intent.putExtra("OrderId",listDate[position].orderid)
                // Request code 1001 is shared with toPay, so onActivityResult handles both returns
                // the same way.
                startActivityForResult(intent,1001)
            }

        })
    }

    // Each time the page becomes visible, the current page is fetched in mode 0, which neither
    // clears the list nor changes page.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getDate(0)
        }
    }

    fun getDate(what: Int) {
        // Mode 1 asks for page 1, mode 2 for the next page, and any other mode for the current
        // page. With page 3, modes 1, 2 and 0 request pages 1, 4 and 3.
        val reqPage = if (what == 1) 1 else if (what == 2) page + 1 else page

        compositeDisposable.add(
            Api.apiService.crownfuningOrder(
                EscapeUtils.escape(UserManager.get()!!.getUser()!!.username),
                UserManager.get()!!.getUser()!!.password,
                "weifukuan",reqPage
            ).compose(RxUtils.applySchedulers())
                .subscribe({
                    // Only a refresh with ret 0 clears the list and resets page; the refresh
                    // indicator is stopped whatever ret is.
                    if (what == 1) {
                        if (it.ret == 0) {
                            listDate.clear()
                            page = reqPage
                        }
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        // page advances only on ret 0, so after a failed load-more the next one
                        // asks for the same page again.
                        if (it.ret == 0) page = reqPage
                        refreshLayout.finishLoadMore()
                    }
                    if (it.ret == 0) {

                        // skip orders that are already in the list
                        var idIsMe: Boolean
                        // Each converted order is kept only if no existing entry has the same
                        // orderid, so reloading a page already shown adds nothing. The check scans
                        // listDate once per incoming order.
                        TransformationUtil.OrdersToMyOrders(it.list)?.forEach {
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

                },{
                    // On a network error the list and page stay unchanged; only the indicator that
                    // matches the mode is stopped.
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

    override fun getLayoutResId(): Int = R.layout.fragment_crownfuning

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the details screen and the pay screen report back here; a positive result reloads
        // from page 1 and replaces the list.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getDate(1)
        }
    }

    override fun toPay(bean: MyOrderMannage.ListBean) {

        // Reads the first entry of productlist, so the order must hold at least one product.
        Dispatcher(context).navigate(PayActivity::class.java)
            .extra("orderId", bean.id)
            .extra("orderType", 1)
            .extra("hdid", bean.productlist[0].proid)
            .extra("iscj", bean.productlist[0].ks_iscj)
            .requestCode(1001).defaultAnimate().go()
    }
}
