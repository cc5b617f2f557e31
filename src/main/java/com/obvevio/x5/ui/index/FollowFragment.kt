/*
 * Shows a home-page timeline inside a pull-to-refresh list: logged-in users get their followed
 * feed, and everyone else gets a recommended feed. For logged-in users, a horizontal strip of
 * followed users is added as a header above the timeline. Rows are loaded page by page through
 * requestData, and the first page also reloads the followed users. onResume adds the header later
 * if the user logs in after the list was built. Network calls are added to compositeDisposable.
 */
package com.obvevio.x5.ui.index

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.MainActivity
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.TimelineAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseTimelineJson
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.bean.User
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.databinding.ItemIndexFollowHeaderBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.item_index_follow_header.view.*
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * 首页关注Fragment
 */
class FollowFragment : BaseRecyclerViewRefreshFragment<Timeline, FragmentRecyclerviewSwiperefreshBinding>(),
    MainActivity.OnRefreshCallback {

    /**
     * Binding for the followed-users strip; it stays null until configRecyclerView runs while
     * logged in.
     */
    var headerBinding: ItemIndexFollowHeaderBinding? = null

    /**
     * Data list handed to the strip's adapter; getFollowUsers refills this same object in place.
     */
    var userList = mutableListOf<User>()

    /**
     * 配置Header
     */
    override fun configRecyclerView() {
        // The strip is built only for a logged-in user; logged-out users get a bare timeline.
        if (UserManager.get().hasLogin) {
            headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.item_index_follow_header, null, false)
            headerBinding?.root!!.recyclerView.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.HORIZONTAL, false)
            headerBinding?.root!!.recyclerView.adapter =
                    BaseAdapter(userList) { R.layout.item_index_follow_user_item }.apply {
                        // A fixed leading cell in front of the user avatars; it fills the strip's
                        // height and opens the full user list when tapped.
                        headView = LayoutInflater.from(context).inflate(R.layout.item_index_follow_user_head,
                                null).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT)
                            setOnClickListener { moreUser() }
                        }
                        // Tapping a followed user opens that user's profile, passing their userid
                        // as the "id" extra.
                        mOnItemClickListener = object : BaseAdapter.OnItemClick<User> {
                            override fun onItemClick(viewType: Int, position: Int, t: User) {
                                Dispatcher.dispatch(activity) {
                                    navigate(UserInfoActivity::class.java)
                                    extra("id", t.userid)
                                    defaultAnimate()
                                }.go()
                            }
                        }
                        // The horizontal strip never shows the adapter's footer row.
                        mShowFooterItem = false
                    }

            // The strip is attached only when the timeline adapter already exists; otherwise the
            // binding is kept but not shown until onResume tries again.
            if (adapter != null) {
                headerBinding?.root!!.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                adapter!!.headView = headerBinding?.root
            }
        }
    }

    /**
     * The first page is requested right after the base class has set up the views.
     */
    override fun initView(v: View) {
        super.initView(v)
        requestData()
    }

    /**
     * Covers a login that happens while the fragment is already alive: if there is no adapter yet
     * or its first row is not the header, the strip is built, the list is redrawn and the followed
     * users are fetched.
     */
    override fun onResume() {
        super.onResume()
        // view type 2 at position 0 means the header is already attached
        if (UserManager.get().hasLogin && (adapter == null || adapter?.getItemViewType(0) != BaseAdapter.TYPE_HEAD)) {
            configRecyclerView()
            adapter?.notifyDataSetChanged()
            getFollowUsers()
        }
    }

    override fun newAdapter(): BaseAdapter<Timeline> {
        // Each timeline row picks its layout through getItemViewRes; the comment action opens a
        // dialog for that row's infoid and channelid.
        return TimelineAdapter(context, list) { getItemViewRes(it) }.apply {
            commentCallback = { position ->
                val dialog = TimelineCommentDialog(requireActivity())
                dialog.tid = list[position].infoid
                dialog.channelid = list[position].channelid
                dialog.show()
            }
        }
    }

    /**
     * 请求数据
     */
    override fun requestData() {
        // Page 1 means a fresh load or refresh, so the followed users are reloaded only then, not
        // on every later page.
        if (pageIndex == 1) {
            getFollowUsers()
        }
        // Logged in: the followed feed is requested with the escaped username, password and page.
        // Otherwise the "remen" recommended feed is used with an empty second argument. Both paths
        // parse with ParseTimelineJson and report through the same list and error actions.
        if (UserManager.get().hasLogin) {
            compositeDisposable.add(
                Api.apiService.indexFollow(
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password, pageIndex)
                .map(ParseTimelineJson())
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this))
            )
        } else {
            compositeDisposable.add(
                Api.apiService.indexRecommend(
                    "remen", "", pageIndex)
                    .map(ParseTimelineJson())
                    .compose(RxUtils.applySchedulers())
                    .subscribe(ListResponseAction(this), ErrorResponseAction(this))
            )
        }
    }

    /**
     * 获取关注用户
     */
    private fun getFollowUsers() {
        // Logs the login state each time the followed users are requested.
        println("$TAG getFollowUser "+UserManager.get().hasLogin)
        if (UserManager.get().hasLogin) {
            compositeDisposable.add(
                Api.apiService.request(
                    "lanmu",
                    "guanzhu",
                    mutableMapOf(
                        "method" to "gzuser",
                        "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                        "password" to UserManager.get().user!!.password
                    )
                )
                    .map { response: Response<ResponseBody> ->
                        if (response.isSuccessful) {
                            // A successful response body is parsed into ListData<User> with Gson.
                            val gson = Gson()
                            return@map gson.fromJson<ListData<User>>(response.body()!!.string(),
                                object : TypeToken<ListData<User>>() {}.type)
                        }
                        // A non-2xx response becomes an error carrying the HTTP code; the error
                        // consumer below only prints it.
                        throw IllegalStateException("error," + response.code())
                    }
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                        Consumer { data ->
                            if (data.isSuccessfull) {
                                // Clearing and then adding keeps the same list object that the
                                // strip's adapter was given, so notifying that adapter shows the
                                // new users.
                                userList.clear()
                                userList.addAll(data.list!!)
                                headerBinding?.root!!.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        },
                        Consumer { it.printStackTrace() })
            )
        }
    }

    /**
     * 更多关注用户
     */
    fun moreUser() {
        // Opens the full list of users from the strip's leading cell.
        Dispatcher.dispatch(context) {
            navigate(NeighborUsersActivity::class.java)
            defaultAnimate()
        }.go()
    }

    /**
     * The first press scrolls back to the top and the next press refreshes. For example, if row 5
     * is the first fully visible row, the list jumps to row 0. At row 0, or -1 when no row is
     * fully visible, the refresh spinner is shown and onRefresh runs.
     */
    override fun onRefreshCallback() {
        val linearLayoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
        if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
            linearLayoutManager.scrollToPosition(0)
        } else {
            dataBinding.swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
    }

    /**
     * Maps each TimelineAdapter view type to a row layout. Video-list and user-list rows share
     * item_timeline4, and any other type falls back to item_timeline1.
     */
    override fun getItemViewRes(viewType: Int): Int {
        return when (viewType) {
            TimelineAdapter.TYPE_VIDEO -> R.layout.item_timeline5
            TimelineAdapter.TYPE_PIC9 -> R.layout.item_timeline3
            TimelineAdapter.TYPE_PIC3 -> R.layout.item_timeline2
            TimelineAdapter.TYPE_AD -> R.layout.item_timeline_ad
            TimelineAdapter.TYPE_VIDEO_LIST, TimelineAdapter.TYPE_USER_LIST -> R.layout.item_timeline4
            TimelineAdapter.TYPE_PIC0 -> R.layout.item_timeline0
            else -> R.layout.item_timeline1
        }
    }

    /**
     * The fragment uses the shared RecyclerView plus swipe-refresh layout.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_recyclerview_swiperefresh
    }

    /**
     * Taps on timeline rows trigger nothing at the fragment level.
     */
    override fun onItemClick(viewType: Int, position: Int, data: Timeline) {

    }

}
