/*
 * Lists the signed-in user's crowdfunding orders, fetched with status "fukuan", in a
 * pull-to-refresh, load-more list, and lets the user confirm receipt, request a refund or cancel
 * one. initView wires the SmartRefreshLayout listeners and builds the adapter over the shared
 * listDate. getDate loads one page and merges orders into listDate by orderid, while page
 * remembers the last page loaded. The fragment registers itself as the adapter's action callbacks,
 * and each action posts to crownfuningRefund with its own action string. A successful action, or
 * an OK result from the details screen, reloads from page 1.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CrownfuningOrderPaidedAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.MyOnItemClickListener
import com.obvevio.x5.bean.CancelRefund
import com.obvevio.x5.bean.Confirmreceipt
import com.obvevio.x5.bean.MyOrderMannage
import com.obvevio.x5.bean.Refund
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TransformationUtil
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CrownfuningOrderPaidedFragment : BaseFragment(), Confirmreceipt,Refund,CancelRefund {

    lateinit var refundAdapter :CrownfuningOrderPaidedAdapter
    /**
     * Last page merged into listDate; load-more asks for page + 1.
     */
    var page= 1
    /**
     * The adapter gets this same list, so rows only appear after it is changed here and
     * notifyDataSetChanged runs.
     */
    var listDate= ArrayList<MyOrderMannage.ListBean>()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_crownfuning
    }
    override fun initView(v: View) {
        refresh()
        init()
    }
    fun init() {
        refundAdapter = CrownfuningOrderPaidedAdapter(activity!!,listDate)
        refundAdapter.setConfirmreceipt(this)
        refundAdapter.setRefund(this)
        refundAdapter.setCancelRefund(this)
        requireView().findViewById<RecyclerView>(R.id.orderRecycer).layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity!!)
        requireView().findViewById<RecyclerView>(R.id.orderRecycer).adapter = refundAdapter
        refundAdapter.setMyOnItemClickListener(object : MyOnItemClickListener{
            override fun onItemClick(view: View?, position: Int) {
                val intent =  Intent (activity,CrownfuningOrderDetailsActivity::class.java)
                // The position indexes listDate directly, because it is the list the adapter
                // shows.
                intent.putExtra("ID",listDate[position].id)
                intent.putExtra("OrderId",listDate[position].orderid)
                // Request code 1001 is the one onActivityResult checks before reloading.
                startActivityForResult(intent,1001)
            }

        })
    }

    /**
     * Each time the page becomes visible, the current page is fetched again without clearing, and
     * the orderid check drops rows already shown.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getDate(0)
        }
    }

    fun getDate(what:Int){
        // what selects the request: 1 refreshes from page 1, 2 loads the next page, and anything
        // else re-reads the current page; with page = 3, what 2 asks for 4 and what 0 asks for 3.
        val reqPage = if (what==1) 1 else if (what==2) page+1 else page

        compositeDisposable.add(
                Api.getApiService().crownfuningOrder(EscapeUtils.escape(UserManager.get().user!!.username),UserManager.get().user!!.password,"fukuan",reqPage)
                        .compose(RxUtils.applySchedulers()).subscribe(
                                { models ->
                                    if (what==1) {
                                        // The list is cleared only when a refresh succeeds, so a
                                        // failed refresh keeps the old rows on screen.
                                        if (models.ret==0) {
                                            listDate.clear()
                                            page = 1
                                        }
                                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                                    }else if (what==2) {
                                        // page moves to the requested page as soon as a load-more
                                        // response arrives, before ret is checked.
                                        page = reqPage
                                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                                    }
                                    if (models.ret==0) {
                                        if (models.list!=null) {
                                            // add only orders not already in the list
                                            for (bean in TransformationUtil.OrdersToMyOrders(models.list)) {
                                                // An order is added only if no row in listDate has
                                                // the same orderid. Rows added earlier in this loop
                                                // are already in listDate, so repeats within one
                                                // response are also dropped.
                                                var isNew=true
                                                for (list in listDate) {
                                                    if (bean.orderid==list.orderid) {
                                                        isNew=false
                                                    }
                                                }
                                                if (isNew) {
                                                    listDate.add(bean)
                                                }
                                            }
                                        }
                                        // Only a ret of 0 changes the list; any other ret shows
                                        // msg instead.
                                        refundAdapter.notifyDataSetChanged()
                                    }else{
                                        toast(models.msg?:"")
                                    }
                                }
                        ) {
                            // The refresh or load-more indicator is also finished on network
                            // failure so it does not keep spinning; what 0 started none, so
                            // nothing is finished then.
                            toast("网络连接错误")
                            it.printStackTrace()
                            if (what==1) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            }else if (what==2) {
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            }
                        }
        )

    }

    /**
     * Does nothing once the fragment has no context, so a late response after detach shows no
     * message.
     */
    fun toast(str: String) {
        val context = context
        if (context!=null) {
            context.toast(str)
        }
    }

    fun refresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        // Pull-down maps to getDate(1) and pull-up to getDate(2), the two codes getDate uses to
        // finish the matching indicator.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            getDate(1)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            getDate(2)
        }
    }

    /**
     * Sends "signup" for the order's id, not its orderid. On ret 0 the list is reloaded from page
     * 1, which clears and refills it. The server's msg is shown whether or not the call succeeded.
     */
    override fun confirmreceipt(bean: MyOrderMannage.ListBean) {
        compositeDisposable.add(
                Api.getApiService().crownfuningRefund("signup",EscapeUtils.escape(UserManager.get().user!!.username),UserManager.get().user!!.password,bean.id)
                        .compose(RxUtils.applySchedulers()).subscribe(
                                { models ->
                                    if (models.ret==0) {
                                        getDate(1)
                                    }
                                    toast(models.msg)
                                }
                        ) {
                            toast("网络连接错误")
                            it.printStackTrace()
                        }
        )
    }

    /**
     * Same flow as confirmreceipt but with action "bankrefund".
     */
    override fun refund(bean: MyOrderMannage.ListBean) {
        compositeDisposable.add(
                Api.getApiService().crownfuningRefund("bankrefund",EscapeUtils.escape(UserManager.get().user!!.username),UserManager.get().user!!.password,bean.id)
                        .compose(RxUtils.applySchedulers()).subscribe(
                                { models ->
                                    if (models.ret==0) {
                                        getDate(1)
                                    }
                                    toast(models.msg)
                                }
                        ) {
                            toast("网络连接错误")
                            it.printStackTrace()
                        }
        )
    }

    /**
     * Same flow as confirmreceipt but with action "unbankrefund".
     */
    override fun cancelRefund(bean: MyOrderMannage.ListBean) {
        compositeDisposable.add(
                Api.getApiService().crownfuningRefund("unbankrefund",EscapeUtils.escape(UserManager.get().user!!.username),UserManager.get().user!!.password,bean.id)
                        .compose(RxUtils.applySchedulers()).subscribe(
                                { models ->
                                    if (models.ret==0) {
                                        getDate(1)
                                    }
                                    toast(models.msg)
                                }
                        ) {
                            toast("网络连接错误")
                            it.printStackTrace()
                        }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads from page 1 only when the details screen opened from a row click returns
        // RESULT_OK.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            getDate(1)
        }
    }
}
