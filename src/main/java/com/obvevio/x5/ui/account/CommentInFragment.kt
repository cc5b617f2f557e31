/*
 * Works the same way as CommentDifferenceFragment: it shows paged, searchable OrdermessageListBean
 * entries from ordermessage_all inside a SmartRefreshLayout. The only difference is that it sends
 * "2" as the request's fourth argument. initView runs init, which binds the adapter to list, and
 * then refresh, which wires the refresh and load-more listeners. getDate's mode controls clearing,
 * page advance and which indicator closes, and it merges results by orderid. Becoming visible
 * makes this fragment the static search and refresh target of the two activities and reloads;
 * being hidden empties the list.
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
import com.obvevio.x5.bean.OrdermessageListBean
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class CommentInFragment : BaseFragment(), CommentSearch, CommentRefreshlist {
    override fun refreshList() {
        // Clears and reloads from the first page, like pull-to-refresh.
        page = 1
        getDate(1)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_commentpraise
    }

    override fun initView(v: View) {
        init()
        refresh()
    }

    /**
     * Assigned in init; setUserVisibleHint can fire earlier, which is why the hide branch checks
     * isInitialized.
     */
    lateinit var refundAdapter: CommentPraiseAdapter
    /**
     * listSearch holds the current search hits; list is the loaded data that the adapter was
     * constructed with.
     */
    var listSearch = arrayListOf<OrdermessageListBean>()
    var list = arrayListOf<OrdermessageListBean>()
    /**
     * The last successfully loaded page, set back to 1 by refresh and by becoming visible.
     */
    var page = 1
    fun init() {
        refundAdapter = CommentPraiseAdapter(activity, list)
        requireView().findViewById<RecyclerView>(R.id.comment_recycler).layoutManager = CommonTools.getInstankent()
            .getLayoutManager_V(activity)
        requireView().findViewById<RecyclerView>(R.id.comment_recycler).adapter = refundAdapter
    }

    //CommentManageActivit搜索
    override fun commentSearchString(str: String) {
        // An empty query restores the full list. Otherwise entries matching on realname or content
        // are copied into listSearch. A null realname or content does not match.
        if (!TextUtils.isEmpty(str)) {
            listSearch.clear()
            list.forEach {
                if (it.realname?.contains(str) == true || it.content?.contains(str) == true) {
                    listSearch.add(it)
                }
            }
            refundAdapter.setList(listSearch)
        } else {
            refundAdapter.setList(list)
        }
    }


    //判断显示
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Whichever of the sibling fragments became visible last receives searches and reply
            // refreshes through these static fields.
            CommentReplyActivity.commentRefreshlist = this
            CommentManageActivity.commentSearch = this
            page = 1
            // Mode 0 appends without clearing and closes no indicator; the list was emptied when
            // this fragment was last hidden.
            getDate(0)
        } else {
            list.clear()
            // Emptying list while hidden means a stale page never shows when the fragment is
            // reselected before the reload returns.
            if (::refundAdapter.isInitialized) refundAdapter.notifyDataSetChanged()
        }
    }

    //弹转统一调用
    fun toast(str: String) {
        // Skipped when the fragment has no context, for example after detaching.
        context?.let { it.toast(str) }
    }

    //    下拉刷新
    fun refresh() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)//启用下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)//启用上拉加载
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // page goes back to 1 first so getDate requests page 1.
                    page = 1
                    getDate(1)
                }

            })
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // getDate requests page + 1 and increments page only when ret == 0.
                    getDate(2)
                }
            })
    }

    //i == 1 刷新，清除列表；i == 2 加载更多
    fun getDate(i: Int) {
        // The last argument is the page number as a string: after two successful load-mores page
        // is 3, so the next load-more sends "4". The disposable joins compositeDisposable. The
        // user!! calls throw when no user is stored.
        compositeDisposable.add(
            Api.getApiService()
                .ordermessage_all(
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password,
                    "",
                    "2",
                    (if (i == 2) page + 1 else page).toString()
                )
                .compose(RxUtils.applySchedulers())
                .subscribe({ ordermessage ->
                    if (ordermessage.ret == 0) {
                        // The list is cleared only once a successful response arrives, so the old
                        // items remain visible if the refresh fails.
                        if (i == 1) {
                            list.clear()
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishRefresh()
                        } else if (i == 2) {
                            // page advances only after a successful load-more; each load-more
                            // requests the page after the current one.
                            page++
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishLoadMore()
                        }
                        // Skips items whose orderid already appears in list, which includes items
                        // added earlier from the same response. A null list in the response adds
                        // nothing.
                        ordermessage?.list?.let {
                            it.forEach { its ->
                                var bool = true
                                list.forEach { itsList ->
                                    if (its.orderid == itsList.orderid) {
                                        bool = false
                                    }
                                }
                                if (bool) {
                                    list.add(its)
                                }
                            }
                        }
                        // Notifies the adapter once after all clears and appends.
                        refundAdapter.notifyDataSetChanged()
                    } else {
                        if (i == 1) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishRefresh()
                        } else if (i == 2) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishLoadMore()
                        }
                        // Server-side failure: page is unchanged, the matching indicator is
                        // closed, and a null msg becomes an empty string.
                        toast(ordermessage.msg ?: "")
                    }
                }, { e ->
                    if (i == 1) {
                        // For a thrown error, the matching indicator is closed, a fixed
                        // network-error message is shown and the stack trace is printed; page is
                        // left as it was.
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishRefresh()
                    } else if (i == 2) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                            .finishLoadMore()
                    }
                    toast("网络连接错误")
                    e.printStackTrace()
                })
        )
    }
}
