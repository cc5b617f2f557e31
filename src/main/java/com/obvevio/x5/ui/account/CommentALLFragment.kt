/*
 * Lists all comment orders fetched page by page from the server, with pull-to-refresh, load-more
 * and in-memory search by name or content. While visible it registers itself in static fields of
 * CommentManageActivity and CommentReplyActivity, so those screens can push search text and
 * refresh requests into it. Each time it becomes visible it reloads page 1, and when hidden it
 * empties the list. getDate merges results into the list the adapter was built on and stops the
 * refresh layout's indicator matching the request type.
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
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.recyclerItem.SpacesItemDecorationV
import com.obvevio.x5.utils.toast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.util.DensityUtil

class CommentALLFragment : BaseFragment(), CommentSearch, CommentRefreshlist {

    /**
     * Buffer for search hits, emptied and refilled on each non-empty query.
     */
    var listSearch = arrayListOf<OrdermessageListBean>()

    lateinit var refundAdapter: CommentPraiseAdapter
    /**
     * Shared with the adapter in init; getDate clears and appends to it in place and then calls
     * notifyDataSetChanged.
     */
    var list = arrayListOf<OrdermessageListBean>()

    /**
     * Last page loaded; load-more requests page + 1 and advances page only on success, so a failed
     * load-more asks for the same page again.
     */
    var page = 1

    override fun getLayoutResId(): Int {
        return R.layout.fragment_commentpraise
    }

    override fun refreshList() {
        page = 1
        getDate(1)
    }

    /**
     * Case-sensitive substring match on realname or content, where a null field never matches; an
     * empty query restores the full list.
     */
    override fun commentSearchString(str: String) {
        if (!TextUtils.isEmpty(str)) {
            listSearch.clear()

            for (i in list) {

                if (i.realname?.contains(str) == true || i.content?.contains(str) == true) {

                    listSearch.add(i)
                }
            }
            refundAdapter.setList(listSearch)
        } else {
            refundAdapter.setList(list)
        }
    }

    override fun initView(v: View) {
        init()
        refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // getDate(0) reloads page 1 without clearing the list or touching either refresh
        // indicator.
        if (isVisibleToUser) {

            CommentManageActivity.commentSearch = this
            CommentReplyActivity.commentRefreshlist = this
            page = 1
            getDate(0)

            LogUtils.i("yy", "显示isVisibleToUser")
        } else {
            list.clear()
            // The visibility callback can run before initView has created the adapter, hence the
            // check.
            if (this::refundAdapter.isInitialized) refundAdapter.notifyDataSetChanged()
            LogUtils.i("yy", "隐藏isVisibleToUser")
        }
    }

    fun init() {

        // The adapter receives the same list instance, so in-place changes appear after a notify.
        refundAdapter = CommentPraiseAdapter(activity, list)
        this.requireView().findViewById<RecyclerView>(R.id.comment_recycler).layoutManager =
            CommonTools.getInstankent().getLayoutManager_V(activity)
        this.requireView().findViewById<RecyclerView>(R.id.comment_recycler)
            .addItemDecoration(SpacesItemDecorationV(0, 0, DensityUtil.dp2px(10f), 0))
        this.requireView().findViewById<RecyclerView>(R.id.comment_recycler).adapter = refundAdapter
    }

    fun toast(str: String) {
        // Does nothing when the fragment has no context.
        context?.let { toast(it, str) }
    }

    /**
     * 下拉刷新
     */

    fun refresh() {

        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true);
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true);

        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // A refresh starts again from the first page and replaces the list.
                    page = 1
                    getDate(1)
                }
            })
        this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    getDate(2)
                }
            })
    }


    /**
     * 服务器获取订单列表
     */


    fun getDate(type: Int) {

        // type 0 is a silent reload, 1 a pull-to-refresh and 2 a load-more. A logged-in user is
        // required, because the !! calls throw without one. Example: with page 3, load-more sends
        // "4" and sets page to 4 only when ret is 0.
        compositeDisposable.add(
            Api.getApiService().ordermessage_all(
                EscapeUtils.escape(UserManager.get().getUser()!!.username),
                UserManager.get().getUser()!!.password, "", "", (if (type == 2) page + 1 else page).toString()
            )
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // ret 0 means success; any other value stops the matching indicator and shows
                    // the server's message.
                    when (it.ret) {
                        0 -> {

                            when (type) {
                                1 -> {
                                    // Emptied before merging so a refresh replaces rather than
                                    // extends the list.
                                    list.clear()
                                    this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .finishRefresh()
                                }

                                2 -> {
                                    page++
                                    this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .finishLoadMore()
                                }
                            }

                            // A row is appended only if no row already held has the same orderid,
                            // so overlapping pages or a reload over a filled list add no
                            // duplicates.
                            it.list?.forEach { tt ->
                                var add = true
                                list.forEach { t2 ->
                                    if (tt.orderid == t2.orderid)
                                        add = false
                                }

                                if (add) {
                                    list.add(tt)
                                }
                            }
                            refundAdapter.notifyDataSetChanged()

                        }
                        else -> {
                            when (type) {
                                1 -> this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                                2 -> this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
                            }
                            toast(it.msg ?: "")
                        }
                    }
                }, {
                    // Network or parsing failure: the indicator for this request type is stopped
                    // and a generic error is shown.
                    when (type) {
                        1 -> {
                            this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishRefresh()
                        }
                        2 -> {
                            this.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishLoadMore()
                        }
                    }
                    toast("网络连接错误")
                    it.printStackTrace()
                })
        )
    }
}
