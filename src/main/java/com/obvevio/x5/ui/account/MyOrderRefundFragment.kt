/*
 * Shows a paged list of the user's orders, fetched with search type "4", in a RecyclerView with
 * pull-to-refresh and load-more. init wires the adapter to the shared listDate, and refresh hooks
 * the swipe gestures. Every list request goes through getDate, whose argument picks a plain reload
 * (0), a refresh (1) or the next page (2). The fragment also serves as the adapter's CancelRefund
 * and Confirmreceipt callbacks, which post an order action and then either drop the row or reload.
 * All requests are held in compositeDisposable.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.adapter.MyOrderRefundAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.MyOnItemClickListener
import com.obvevio.x5.bean.CancelRefund
import com.obvevio.x5.bean.Confirmreceipt
import com.obvevio.x5.bean.MyOrderMannage
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.recyclerItem.SpacesItemDecorationV
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.util.DensityUtil

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_refund.*

class MyOrderRefundFragment : BaseFragment(), CancelRefund, Confirmreceipt {


    // Sent unchanged as the search type of every list request.
    var searchtype = "4"
    // Last page loaded. A refresh resets it to 1 only when the server answers ret 0, and a
    // load-more advances it as soon as any response arrives.
    var page: Int = 1
    lateinit var refundAdapter: MyOrderRefundAdapter

    // The adapter holds this same list, so it is changed in place and then notified, never
    // replaced.
    var listDate = arrayListOf<MyOrderMannage.ListBean>()


    override fun initView(v: View) {

        // init must run first: the gesture callbacks and getDate use the lateinit refundAdapter.
        init()
        refresh()
    }

    fun init() {
        refundAdapter = MyOrderRefundAdapter(activity, listDate)
        refundAdapter.setCancelRefund(this)
        refundAdapter.setConfirmreceipt(this)
        orderRecycer.layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity)
        orderRecycer.addItemDecoration(
            SpacesItemDecorationV(
                0,
                DensityUtil.dp2px(10f), 0, 0
            )
        )
        orderRecycer.adapter = refundAdapter
        // The position indexes listDate directly, because the adapter shows that same list.
        refundAdapter.setMyOnItemClickListener(object : MyOnItemClickListener {
            override fun onItemClick(view: View, position: Int) {

                val intent = Intent(context, MyGoodsStateActivity::class.java)
                intent.putExtra("FragmentType", 5)
                intent.putExtra("bean", listDate[position])

                // Request code 1001 is matched in onActivityResult to reload after the detail
                // screen.
                startActivityForResult(intent, 1001)
            }

        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Mode 0 asks for the current page again. It neither clears the list nor stops any
            // refresh indicator, and the orderid check keeps rows from repeating.
            getDate(0)
        }
    }

    // The page sent is derived from the mode: with page 3, mode 1 asks for 1, mode 2 for 4, and
    // mode 0 for 3.
    fun getDate(what: Int) {
        compositeDisposable.add(
            Api.apiService
                .myrOrder(
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password,
                    if (what == 1) 1 else if (what == 2) page + 1 else page,
                    searchtype
                )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer { mannage ->
                    if (what == 1) {
                        // The list is cleared only on success, so a failed refresh keeps the rows
                        // already shown.
                        if (mannage.ret == 0) {
                            listDate.clear()
                            page = 1
                        }
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        page++
                        refreshLayout.finishLoadMore()
                    }

                    if (mannage.ret == 0) {
                        // Append only orders that are not already in the list
                        mannage.list?.let {
                            // Each incoming order is compared with every row by orderid. With rows
                            // 7 and 9 and a reply of 9 and 12, only 12 is appended.
                            for (bean in it) {
                                var isNew = true
                                for (newBean in listDate) {
                                    if (bean.orderid == newBean.orderid) {
                                        isNew = false
                                    }
                                }
                                if (isNew) {
                                    listDate.add(bean)
                                }
                            }
                        }

                        refundAdapter.notifyDataSetChanged()
                    } else {
                        // A failed reply shows the server's message, or an empty toast when it has
                        // none.
                        toast(mannage.msg ?: "")
                    }
                }, Consumer { e ->
                    toast("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef")
                    e.printStackTrace()

                    // Ends whichever indicator the gesture started, so it does not keep spinning
                    // after a network error.
                    if (what == 1) {
                        refreshLayout.finishRefresh()
                    } else if (what == 2) {
                        refreshLayout.finishLoadMore()
                    }
                })
        )
    }

    // Posts the "unbankrefund" action with the order id and the escaped inputer. On ret 0 the row
    // is removed locally, with no reload.
    override fun cancelRefund(bean: MyOrderMannage.ListBean) {

        compositeDisposable.add(
            Api.apiService
                .myrOrderRefund(
                    "unbankrefund",
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password,
                    bean.id.toString(),
                    EscapeUtils.escape(bean.inputer)
                )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer { data ->
                    toast(
                        data.msg
                    )
                    if (data.ret == 0) {
                        // Removes the same bean object the adapter passed in.
                        listDate.remove(bean)
                        refundAdapter.notifyDataSetChanged()
                    }
                }, Consumer { e ->
                    toast("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef")
                    e.printStackTrace()
                })
        )
    }

    // Uses the same endpoint with the "signup" action. On success the first page is reloaded
    // rather than the row being edited.
    override fun confirmreceipt(bean: MyOrderMannage.ListBean) {
        compositeDisposable.add(
            Api.apiService
                .myrOrderRefund(
                    "signup",
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password,
                    bean.id.toString(),
                    EscapeUtils.escape(bean.inputer)
                )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer { data ->
                    toast(
                        data.msg
                    )
                    if (data.ret == 0) {
                        getDate(1)

                    }
                }, Consumer { e ->
                    toast("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef")
                    e.printStackTrace()
                })
        )
    }


    fun toast(str: String) {
        // context is null once the fragment is detached, so a late reply shows nothing.
        context?.toast(str)
    }


    fun refresh() {
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)

        // A pull calls mode 1 (reset to page 1), and a load-more calls mode 2 (next page).
        refreshLayout.setOnRefreshListener {
            getDate(1)
        }

        refreshLayout.setOnLoadMoreListener {
            getDate(2)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads only when the detail screen opened from a row finished with RESULT_OK.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getDate(1)

        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_refund
    }


}
