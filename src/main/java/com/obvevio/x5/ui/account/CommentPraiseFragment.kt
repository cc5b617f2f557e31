/*
 * Shows a pull-to-refresh, paged list of order messages fetched through
 * Api.apiService.ordermessage_all, and filters it locally by search text. When the fragment
 * becomes visible, it registers itself as the refresh and search callback on CommentReplyActivity
 * and CommentManageActivity and loads page 1. When it is hidden, the list is emptied. The type
 * argument of getDate picks the path: 0 is a plain load, 1 is a refresh that replaces the list,
 * and 2 is a load-more that appends. The adapter holds the same list object, so changing list and
 * calling notifyDataSetChanged is what updates the view.
 */
package com.obvevio.x5.ui.account

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CommentPraiseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.CommentRefreshlist
import com.obvevio.x5.bean.CommentSearch
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.OrdermessageListBean
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CommentPraiseFragment : BaseFragment(), CommentSearch, CommentRefreshlist {
    lateinit var refundAdapter: CommentPraiseAdapter
    /**
     * Holds the search hits; after a non-empty search the adapter shows this list until an empty
     * search hands it list again.
     */
    var listSearch: ArrayList<OrdermessageListBean> = ArrayList()
    var list: ArrayList<OrdermessageListBean> = ArrayList()

    override fun initView(v: View) {
        init()
        refresh()
    }
    override fun getLayoutResId(): Int {
        return R.layout.fragment_commentpraise
    }
    override fun commentSearchString(str: String) {
        if (!TextUtils.isEmpty(str)) {
            listSearch.clear()
            for (orderMsgBean in list) {
                // Case-sensitive substring match on name or content; a null realname or content
                // does not match.
                if (orderMsgBean.realname?.contains(str) == true
                        || orderMsgBean.content?.contains(str) == true) {
                    listSearch.add(orderMsgBean)
                    LogUtils.i("yy",orderMsgBean.realname.toString())
                }
            }
            refundAdapter.setList(listSearch)
        } else refundAdapter.setList(list)
    }
    /**
     * Type 0 neither clears list nor stops a refresh indicator, so its results are merged into
     * whatever list already holds.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            CommentReplyActivity.commentRefreshlist = this
            CommentManageActivity.commentSearch = this
            page = 1
            getDate(0)
        } else {
            // Emptying here means the next visible load starts from an empty list, since type 0
            // does not clear it. The isInitialized guard covers this call arriving before initView
            // has built the adapter.
            list.clear()
            if (::refundAdapter.isInitialized) refundAdapter.notifyDataSetChanged()
        }
    }
    override fun refreshList() {
        page = 1
        getDate(1)
    }
    fun init() {
        // The adapter receives list itself, so later clear and add calls on list reach it without
        // a new setList.
        refundAdapter = CommentPraiseAdapter(activity, list)
        requireView().findViewById<RecyclerView>(R.id.comment_recycler).layoutManager = CommonTools.getInstankent().getLayoutManager_V(activity)
        requireView().findViewById<RecyclerView>(R.id.comment_recycler).adapter = refundAdapter
    }

    fun toast(str: String) {
        context?.toast(str)
    }

    var page = 1
    /**
     * Refresh resets page to 1 before loading; load-more leaves page for getDate to advance.
     */
    fun refresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            page = 1
            getDate(1)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener {
            getDate(2)
        }
    }

    /**
     * Requests page, or page + 1 for type 2. For example, with page 3 a load-more asks for "4" and
     * sets page to 4 only if ret is 0. The user!! calls throw if UserManager has no user.
     */
    fun getDate(type: Int) {
        compositeDisposable.add(Api.apiService
                .ordermessage_all(EscapeUtils.escape(UserManager.get().user!!.username),
                        UserManager.get().user!!.password, "", "1", (if (type == 2) page + 1 else page).toString())
                .compose(RxUtils.applySchedulers())
                .subscribe({ ordermessage: ListData<OrdermessageListBean> ->
                    if (ordermessage.ret == 0) {
                        when (type) {
                            1 -> {
                                // Clearing before the merge lets refreshed entries replace the old
                                // ones instead of being dropped as duplicates.
                                list.clear()
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            }
                            2 -> {
                                // page only advances after a successful load-more response; the
                                // load-more request itself asks for the page after it.
                                page++
                                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            }
                        }
                        if (ordermessage.list != null) {
                            // only add orders that are not already in the list
                            for (orderMsgBean in ordermessage.list!!) {
                                var flag = true
                                for (msgBean in list) if (orderMsgBean.orderid == msgBean.orderid) flag = false
                                if (flag) list.add(orderMsgBean)
                            }
                        }
                        refundAdapter.notifyDataSetChanged()
                    } else {
                        // A non-zero ret leaves list and page unchanged; it only stops the active
                        // indicator and shows the server message.
                        when (type) {
                            1 -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                            2 -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                        }
                        toast(ordermessage.msg ?: "")
                    }
                }) { e: Throwable ->
                    when (type) {
                        1 -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                        2 -> requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                    }
                    toast("网络连接错误")
                    e.printStackTrace()
                })
    }
}
