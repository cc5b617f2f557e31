/*
 * Shows a paged list of orders fetched from myrOrder_weifukuan and lets the user open, pay or
 * delete each one. refresh() attaches pull-to-refresh and load-more listeners to refreshLayout,
 * and init() builds the adapter over listDate. Every fetch goes through getDate, whose mode
 * decides which page is requested and how the page counter and the list change. The adapter calls
 * back into toPay and deletOrder. Returns from the detail and pay screens reload from page 1. init
 * must run before any response arrives, because every handler calls
 * refundAdapter.notifyDataSetChanged.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.adapter.MyOrderRefundAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.MyOnItemClickListener
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.DeletOrder
import com.obvevio.x5.bean.MyOrderMannage
import com.obvevio.x5.bean.ToPay
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.ui.mall.PayActivity
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.recyclerItem.SpacesItemDecorationV
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.util.DensityUtil

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_refund.*

class MyOrderPaymentFragment : BaseFragment(), ToPay, DeletOrder {
    override fun initView(v: View) {
        refresh()
        init()
    }

    lateinit var refundAdapter: MyOrderRefundAdapter
    var page = 1
    // The adapter holds this same list, so it is changed in place: cleared on refresh, appended on
    // fetch, shrunk on delete, then the adapter is notified.
    var listDate: ArrayList<MyOrderMannage.ListBean> = ArrayList()

    fun init() {
        refundAdapter = MyOrderRefundAdapter(activity, listDate)
        refundAdapter.setToPay(this)
        refundAdapter.setDeletOrder(this)
        orderRecycer.layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity)
        orderRecycer.addItemDecoration(SpacesItemDecorationV(0, DensityUtil.dp2px(10f), 0, 0))
        orderRecycer.adapter = refundAdapter
        refundAdapter.setMyOnItemClickListener(object : MyOnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                var intent: Intent = Intent(context, MyGoodsStateActivity::class.java)
                intent.putExtra("FragmentType", 1)
                intent.putExtra("bean", listDate.get(position))
                // Request code 1001 is shared with toPay, so a RESULT_OK from either screen
                // reloads through onActivityResult.
                startActivityForResult(intent, 1001)
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Mode 0 fetches the current page again without clearing; the orderid check below
            // drops rows already shown.
            getDate(0)
        }

    }

    // Mode 1 asks for page 1, mode 2 for page + 1, and any other value for page itself; with page
    // = 3 these request 1, 4 and 3.
    fun getDate(what: Int) {
        compositeDisposable.add(
            Api.apiService.myrOrder_weifukuan(
                EscapeUtils.escape(UserManager.get().getUser()!!.username),
                UserManager.get().getUser()!!.password,
                when (what) { 1 -> 1; 2 -> page + 1; else -> page }
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer<MyOrderMannage> {
                    // On a successful refresh, page is reset and the list is cleared before
                    // merging, so a failed refresh keeps the old rows.
                    if (what == 1) {
                        if (it.ret == 0) {
                            page = 1
                            listDate.clear()
                        }
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        // page advances only when ret is 0: from 3, load-more requests 4 and page
                        // becomes 4, while a failure leaves 3 and the next attempt asks for 4
                        // again.
                        if (it.ret == 0) page++
                        refreshLayout.finishLoadMore()
                    }
                    if (it.ret == 0) {
                        // New rows are added only if no existing row has the same orderid; the
                        // inner lambda's implicit it is the existing row, shadowing the response.
                        it.list?.forEach { it1 ->
                            var flag: Boolean = true
                            listDate.forEach() {
                                if (it1.orderid == it.orderid) {
                                    flag = false
                                }
                            }
                            if (flag) {
                                listDate.add(it1)
                            }
                        }
                        refundAdapter.notifyDataSetChanged()
                    } else {
                        toast(activity!!, it.msg ?: "")
                    }
                }, Consumer<Throwable> {
                    toast(activity!!, "网络连接错误")
                    it.printStackTrace()
                    // The error path still ends the matching refresh or load-more indicator, so it
                    // stops spinning.
                    if (what == 1) {
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        refreshLayout.finishLoadMore()
                    }
                })
        )
    }

    // The server deletes by bean.id; the same object is removed locally only when ret is 0, while
    // the message is shown in either case.
    override fun deletOrder(bean: MyOrderMannage.ListBean) {
        compositeDisposable.add(
            Api.apiService.myrOrder_delet(
                EscapeUtils.escape(UserManager.get().getUser()!!.username),
                UserManager.get().getUser()!!.password,
                bean.id.toString()
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer<BaseData> {
                    toast(activity!!, it.msg)
                    if (it.ret == 0) {
                        listDate.remove(bean)
                        refundAdapter.notifyDataSetChanged()
                    }
                }, Consumer<Throwable> {
                    toast(activity!!, "网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    override fun toPay(bean: MyOrderMannage.ListBean) {
        // PayActivity gets the order's id as orderId with orderType 0; its result returns through
        // onActivityResult under code 1001.
        Dispatcher(context).navigate(PayActivity::class.java)
            .extra("orderId", bean.id)
            .extra("orderType", 0)
            .requestCode(1001)
            .defaultAnimate()
            .go()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refund
    }

    fun refresh() {
        refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true)//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getDate(1)
            }
        })
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                getDate(2)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getDate(1)
        }

    }
}
