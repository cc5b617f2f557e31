/*
 * Shows a paginated, pull-to-refresh list of the user's orders fetched with query type "2", and
 * lets each row trigger a refund or a receipt confirmation through the Refund and Confirmreceipt
 * callbacks. initView wires the refresh layout first and then the adapter, which holds the same
 * listDate instance that the network callbacks change, so every change ends with
 * notifyDataSetChanged. Becoming visible reloads the current page. Tapping a row opens a detail
 * screen, and an OK result from that screen triggers a full refresh.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.adapter.MyOrderRefundAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.MyOnItemClickListener
import com.obvevio.x5.bean.Confirmreceipt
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

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_refund.*

class MyOrderSignforFragment:BaseFragment(),Confirmreceipt,Refund {
    override fun getLayoutResId(): Int =R.layout.fragment_refund
    lateinit var refundAdapter:MyOrderRefundAdapter
    var searchtype="2"//查询类型
     // Last page counted as loaded; it starts at 1 and is set back to 1 by a successful refresh.
     var page=1
     // The adapter holds this same list, so it shows whatever is added here or removed here.
     var listDate=ArrayList<MyOrderMannage.ListBean>()
    override fun initView(v: View) {
        refresh()
        init()
    }

    // Asks the server for a "bankrefund" on the tapped order, sending its id and escaped inputer
    // with the user's escaped name and password; on ret 0 the order leaves the list, and on any
    // other ret only the server message is shown.
    override fun refund(bean: MyOrderMannage.ListBean) {
        compositeDisposable.add(Api.getApiService().myrOrderRefund("bankrefund", EscapeUtils.escape(UserManager.get().getUser()!!.username), UserManager.get().getUser()!!.password, bean.id.toString(),EscapeUtils.escape(bean.inputer))
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    toast(it.msg)
                    if (it.ret==0){
                        // remove matches by equals, so the bean the adapter handed over is dropped
                        // from the shared list.
                        listDate.remove(bean)
                        refundAdapter.notifyDataSetChanged()
                    }
                },Consumer {
                    toast("网络连接错误")
                    it.printStackTrace()
                }))
    }
    fun init(){
        refundAdapter=MyOrderRefundAdapter(activity,listDate)
        // The fragment itself handles the refund and receipt actions of each row.
        refundAdapter.setConfirmreceipt(this)
        refundAdapter.setRefund(this)
        orderRecycer.layoutManager= CommonTools.getInstankent().getLayoutManager_V(activity)
        // Item spacing of 10dp, converted to pixels for the screen density.
        orderRecycer.addItemDecoration(
                SpacesItemDecorationV(0, DensityUtil.dp2px(10f),0,0)
        )
        orderRecycer.adapter=refundAdapter
        refundAdapter.setMyOnItemClickListener(object :MyOnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                val intent=Intent(context,MyGoodsStateActivity::class.java)
                intent.putExtra("FragmentType",3)
                intent.putExtra("bean" ,listDate[position])
                // Request code 1001 is matched in onActivityResult to refresh the list once the
                // detail screen returns RESULT_OK.
                startActivityForResult(intent,1001)
            }
        })
    }
    /**
     * 1:下拉刷新
     * 2:上拉加载更多
     */
    fun getDate(what:Int){
        // Page sent is 1 for a refresh, page+1 for load-more, and the current page for any other
        // value, such as the 0 sent on becoming visible; with page=3, load-more asks for 4 and a
        // visibility reload asks for 3 again.
        compositeDisposable.add(Api.getApiService().myrOrder(EscapeUtils.escape(UserManager.get().getUser()!!.username),UserManager.get().getUser()!!.password,when(what){1->1;2->page+1;else->page},searchtype)
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {mannage->
                    when(what) {
                        1->{if (mannage.ret==0){
                            // The list is cleared only when the refresh succeeded, so a failed
                            // refresh keeps the old rows.
                            listDate.clear()
                            page=1
                        }
                            refreshLayout.finishRefresh()
                        }
                        2->{
                            // page advances only on ret 0, so a failed load-more asks for the same
                            // page next time.
                            if (mannage.ret==0) page++
                            refreshLayout.finishLoadMore()
                        }
                    }

                    if (mannage.ret==0){
                        // Merges the new rows and skips any whose orderid is already listed, which
                        // keeps a reload of the current page from adding duplicates; each incoming
                        // item is checked against the whole list.
                        mannage.getList()?.forEach {itemBean->
                            var b=true
                            listDate.forEach {mBean->
                                if (itemBean.orderid==mBean.orderid)
                                    b=false
                            }
                            if (b)
                                listDate.add(itemBean)
                        }

                        refundAdapter.notifyDataSetChanged()
                    }else{
                        // A null message falls back to an empty string.
                        toast(mannage.msg ?: "")
                    }
                },Consumer {

                    toast("网络连接错误")
                    it.printStackTrace()
                    // Network errors also stop the spinner for refresh or load-more; other values
                    // of what have no spinner to stop.
                    when(what) {
                        1->{
                            refreshLayout.finishRefresh()
                        }
                        2->{
                            refreshLayout.finishLoadMore()
                        }
                    }
                }))
    }

    // Sends the same request as refund but with action "signup" to confirm receipt; on ret 0 the
    // order is removed from this list.
    override fun confirmreceipt(bean: MyOrderMannage.ListBean) {
        compositeDisposable.add(Api.getApiService().myrOrderRefund("signup", EscapeUtils.escape(UserManager.get().getUser()!!.username), UserManager.get().getUser()!!.password, bean.id.toString(),EscapeUtils.escape(bean.inputer))
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    toast(it.msg)
                    if (it.ret==0){
                        listDate.remove(bean)
                        refundAdapter.notifyDataSetChanged()
                    }
                },Consumer {
                    toast("网络连接错误")
                    it.printStackTrace()
                }))
    }



    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser)
            // Passing 0 reloads the current page without clearing it, and relies on the orderid
            // check to avoid duplicate rows.
            getDate(0)
    }

    fun toast(str:String){
        // Does nothing when the fragment has no context.
        context?.toast(str)
    }

    /**
     * 上下刷新
     */
    fun refresh(){
        // Pull-down calls getDate(1) and pull-up calls getDate(2); each spinner is closed in the
        // matching branch of getDate.
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnRefreshListener{
            getDate(1)
        }
        refreshLayout.setOnLoadMoreListener{
            getDate(2)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the detail screen's OK result reloads the list, starting again from page 1.
        if (requestCode==1001&&resultCode== Activity.RESULT_OK){
            getDate(1)
        }
    }
}
