/*
 * Runs a keyword search across five result tabs and shows the search history and a hot-search list
 * while the user types. Typing a key, or tapping a history or hot-search row, calls search(). It
 * saves the history, writes the key to the shared companion key, hides the history/hot panel, and
 * reloads page 1 of the visible tab only. Each nested list fragment reads that shared key in
 * requestData, sends a "search" request with its own type string, and parses the raw body into a
 * ListData page. initView must clear the key on a fresh start before any fragment loads, so an old
 * key is not reused.
 */
package com.obvevio.x5.ui.index

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.net.Uri
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Merchant2
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.MotorVideo
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.bean.User
import com.obvevio.x5.databinding.ActivitySearchBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.ui.mall.MerchantActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.toast

import kotlinx.android.synthetic.main.activity_search.*

import org.json.JSONObject

class SearchActivity : BaseBackActivity<ActivitySearchBinding>() {
    /**
     * Pager positions map one-to-one to this list: the adapter returns fragments[position], and
     * search() indexes it with viewPager.currentItem, so the add order in initView fixes which
     * fragment each tab shows.
     */
    val fragments = mutableListOf<BaseRecyclerViewFragment<*, *>>()

    companion object {
        // getPageTitle reads this array by pager position, so its order must match the order the
        // fragments are added in initView (article, video, user, vehicle, merchant).
        val tabs = arrayOf("文章", "视频", "用户", "车辆", "商家")
        // Shared by all five fragments and by search(). While it is empty every requestData does
        // nothing, so no tab loads results until a search has been made.
        var key: String = ""

        // Article results. Tapping the author photo opens that user's profile, and tapping
        // anywhere else opens the article.
        class ArticleListFragment : BaseRecyclerViewFragment<Timeline, FragmentRecyclerviewBinding>() {
            override fun requestData() {
                if (key.isNotEmpty())
                    // The key is escaped before sending and the page number comes from the base
                    // fragment's pageIndex. search() sets pageIndex to 1 before calling this, so a
                    // new search starts from the first page.
                    compositeDisposable.add(Api.apiService.request("search", "wenzhang", mutableMapOf("key" to EscapeUtils.escape(key), "page" to pageIndex))
                            .map {
                                val gson = Gson()
                                // An anonymous TypeToken subclass keeps the generic
                                // ListData<Timeline> type at runtime, which Gson needs to build
                                // the element type. A plain class literal would lose it to
                                // erasure.
                                val listResult = object : TypeToken<ListData<Timeline>>() {}.type
                                return@map gson.fromJson<ListData<Timeline>>(it.body()?.string(), listResult)
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            /**
             * viewId tells which child view was tapped. Only R.id.userPhoto is handled on its own,
             * and every other id falls through to opening the article.
             */
            override fun onItemClick(viewId: Int, position: Int, t: Timeline) {
                if (viewId == R.id.userPhoto) {
                    Dispatcher.dispatch(activity) {
                        navigate(UserInfoActivity::class.java)
                        extra("id", t.userid)
                        defaultAnimate()
                    }.go()
                } else {
                    Dispatcher.dispatch(activity) {
                        navigate(ArticleActivity::class.java)
                        extra("id", t.id)
                        defaultAnimate()
                    }.go()
                }
            }

            override fun getItemViewRes(viewType: Int): Int = R.layout.item_timeline1
        }

        // Video results use the same request and parse steps as the article tab but with the
        // "shiping" type. A tapped video also opens ArticleActivity.
        class VideoListFragment : BaseRecyclerViewFragment<MotorVideo, FragmentRecyclerviewBinding>() {
            override fun requestData() {
                if (key.isNotEmpty())
                    compositeDisposable.add(Api.apiService.request("search", "shiping", mutableMapOf("key" to EscapeUtils.escape(key), "page" to pageIndex))
                            .map {
                                val gson = Gson()
                                val listResult = object : TypeToken<ListData<MotorVideo>>() {}.type
                                return@map gson.fromJson<ListData<MotorVideo>>(it.body()?.string(), listResult)
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            override fun onItemClick(viewId: Int, position: Int, t: MotorVideo) {
                Dispatcher.dispatch(activity) {
                    navigate(ArticleActivity::class.java)
                    extra("id", t.id)
                    // The extra "channel" with value 7 is passed along with the id.
                    // ArticleActivity is the only reader of that value.
                    extra("channel", 7)
                    defaultAnimate()
                }.go()
            }

            override fun getItemViewRes(viewType: Int): Int = R.layout.item_motor_video
        }

        // User results. Any tap on a row opens the profile of t.userid.
        class UserListFragment : BaseRecyclerViewFragment<User, FragmentRecyclerviewBinding>() {
            override fun requestData() {
                if (key.isNotEmpty())
                    compositeDisposable.add(Api.apiService.request("search", "user", mutableMapOf("key" to EscapeUtils.escape(key), "page" to pageIndex))
                            .map {
                                val gson = Gson()
                                val listResult = object : TypeToken<ListData<User>>() {}.type
                                return@map gson.fromJson<ListData<User>>(it.body()?.string(), listResult)
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            override fun onItemClick(viewId: Int, position: Int, t: User) {
                Dispatcher.dispatch(activity) {
                    navigate(UserInfoActivity::class.java)
                    extra("id", t.userid)
                    defaultAnimate()
                }.go()
            }

            override fun getItemViewRes(viewType: Int): Int = R.layout.item_search_user
        }

        // Vehicle results. A tapped row opens MotorActivity with the vehicle id.
        class MotorListFragment : BaseRecyclerViewFragment<Motor2, FragmentRecyclerviewBinding>() {
            override fun initView(v: View) {
                // Calling super first is what makes dataBinding ready, and only then is the list
                // background set to opaque white.
                super.initView(v)
                dataBinding.recyclerView.setBackgroundColor(0xFFFFFFFF.toInt())
            }

            override fun requestData() {
                if (key.isNotEmpty())
                    compositeDisposable.add(Api.apiService.request("search", "chexing", mutableMapOf("key" to EscapeUtils.escape(key), "page" to pageIndex))
                            .map {
                                val gson = Gson()
                                val listResult = object : TypeToken<ListData<Motor2>>() {}.type
                                return@map gson.fromJson<ListData<Motor2>>(it.body()?.string(), listResult)
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            override fun onItemClick(viewId: Int, position: Int, t: Motor2) {
                Dispatcher.dispatch(activity) {
                    navigate(MotorActivity::class.java)
                    extra("id", t.id)
                    defaultAnimate()
                }.go()
            }

            override fun getItemViewRes(viewType: Int): Int = R.layout.item_brand_motor
        }

        // Merchant results. The request also sends a "marker" of "lng,lat", built from the
        // longitude and latitude stored in prefs, next to the key and page.
        class MerchantListFragment : BaseRecyclerViewFragment<Merchant2, FragmentRecyclerviewBinding>() {
            override fun requestData() {
                if (key.isNotEmpty())
                    compositeDisposable.add(Api.apiService.request("search", "dealers", mutableMapOf("key" to EscapeUtils.escape(key), "marker" to String.format("%s,%s", prefs.getStringValue("lng", ""), prefs.getStringValue("lat", "")), "page" to pageIndex))
                            .map {
                                val gson = Gson()
                                val listResult = object : TypeToken<ListData<Merchant2>>() {}.type
                                return@map gson.fromJson<ListData<Merchant2>>(it.body()?.string(), listResult)
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

            override fun onItemClick(viewId: Int, position: Int, t: Merchant2) {
                // A viewId of -1 is treated as a tap on the whole row. The other two ids are the
                // phone and online-chat buttons in the row layout.
                if (viewId == -1) {
                    //直接调用跳转到商家详情页
                    Dispatcher.dispatch(activity) {
                        navigate(MerchantActivity::class.java)
                        extra("id", t.userid)
                        defaultAnimate()
                    }.go()
                } else if (viewId == R.id.contractByPhone) {
                    //拨打电话
                    Dispatcher.dispatch(activity) {
                        action(Intent.ACTION_DIAL)
                        // ACTION_DIAL only opens the dialer with the number filled in. No call is
                        // placed until the user confirms it.
                        data(Uri.parse("tel://${t.telphone}"))
                    }.go()
                } else if (viewId == R.id.contractOnline) {
                    // Online chat needs a signed-in user. Without one, the login screen opens
                    // instead, and the chat is not opened afterwards.
                    if (UserManager.get().hasLogin) {
                        //在线咨询
                        Dispatcher.dispatch(activity) {
                            navigate(ConversationActivity::class.java)
                            // The chat target is passed as a String, so the merchant's userid is
                            // converted before it goes into the extra.
                            extra("targetId", t.userid.toString())
                            extra("title", t.companyname)
                            defaultAnimate()
                        }.go()
                    } else {
                        Dispatcher.dispatch(activity) {
                            navigate(LoginActivity::class.java)
                            defaultAnimate()
                        }.go()
                    }

                }
            }

            override fun getItemViewRes(viewType: Int): Int = R.layout.item_neighbor_merchant
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A null bundle means a fresh start, so the static key left by an earlier instance is
        // cleared. After recreation the key is kept so the tabs can reload the same results.
        if (savedInstanceState == null) key = ""

        // The "tab" extra chooses the first visible tab and defaults to 0 (articles). It is
        // applied after the adapter is set.
        val currentPage = intent.getIntExtra("tab", 0)
        // In select mode the history/hot panel stays hidden and no hot-search request is made. The
        // text watcher below also leaves it hidden.
        isSelectMode = intent.getBooleanExtra("is_select_mode", false)

        val saved = FileUtils.readBaseDataFromFile("search_history.dat")
        if (saved != null) {
            // The history list saved by search() is read back and drawn before the hot-search grid
            // arrives, so history rows sit above hotSearchTv.
            searchHistories.addAll(saved as MutableList<String>)
            initSearchHistory()
        }

        if (!isSelectMode)
            getHotSearch()
        else dataBinding.layout.visibility = View.GONE

        fragments.add(ArticleListFragment())
        fragments.add(VideoListFragment())
        fragments.add(UserListFragment())
        fragments.add(MotorListFragment())
        fragments.add(MerchantListFragment())

        viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment = fragments[position]

            override fun getCount(): Int = fragments.size;

            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position]
            }
        }
        // With five pages, a limit of 4 keeps every tab's fragment alive, so switching tabs does
        // not recreate them or drop loaded results.
        viewPager.offscreenPageLimit = 4
        viewPager.currentItem = currentPage
        // Each tab label uses a custom layout, and its text goes into the view with that TextView
        // id.
        slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, io.rong.imlib.R.id.text)
        slidingTabLayout.setDistributeEvenly(true)
        slidingTabLayout.setViewPager(viewPager)
        // The listener always returns true, so the editor action is consumed.
        dataBinding.searchEt.setOnEditorActionListener { _, _, event ->
            if (event == null || event.action == KeyEvent.ACTION_DOWN) search()
            true
        }
        dataBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                // Any edit brings the history/hot panel back, which search() hid. In select mode
                // the panel stays hidden.
                if (!isSelectMode) dataBinding.layout.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

    }

    override fun getLayoutRes(): Int = R.layout.activity_search

    override fun onDestroy() {
        super.onDestroy()
    }

    val searchHistories = mutableListOf<String>()

    var isSelectMode = false

    /**
     * Both the Enter key and the taps on history and hot-search rows lead here. The key is always
     * read again from the text field.
     */
    fun search() {
        val key = findViewById<EditText>(R.id.searchEt).text.toString()
        if (key.isEmpty()) {
            toast(this, "请输入搜索关键字")
            return
        }
        // Removing an existing copy before inserting at 0 moves a repeated key to the top rather
        // than duplicating it. For example, searching "b" with history [a, b, c] gives [b, a, c].
        if (searchHistories.contains(key)) {
            searchHistories.remove(key)
        }
        searchHistories.add(0, key)
        // The whole list is written to the file on every search and then redrawn, so the file and
        // the rows stay in the same order.
        FileUtils.saveDataAsFile(searchHistories, "search_history.dat")
        initSearchHistory()

        // This line writes the shared companion key, not the local val of the same name that
        // shadows it. All fragments read the companion key.
        Companion.key = key
        dataBinding.layout.visibility = View.GONE
        // Only the visible tab is reset to page 1 and reloaded. The other tabs use the new key
        // only when their own requestData runs.
        fragments[viewPager.currentItem].pageIndex = 1
        fragments[viewPager.currentItem].requestData()

        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(dataBinding.searchEt.windowToken, 0)
    }

    /**
     * Loads the hot-search titles. A non-zero "ret" or a missing "list" gives an empty list, which
     * adds nothing to the panel.
     */
    fun getHotSearch() {
        compositeDisposable.add(Api.apiService.request("search", "wenzhang", mutableMapOf("method" to "rsb"))
                .map {
                    val ret = mutableListOf<String>()
                    val res = JSONObject(it.body()?.string())
                    if (res.optInt("ret") == 0) {
                        val array = res.optJSONArray("list")
                        array?.run {
                            for (i in 0 until length())
                                // Only each entry's "title" is kept, in server order, and that
                                // order becomes the rank shown.
                                ret.add(optJSONObject(i).optString("title"))
                        }
                    }
                    return@map ret
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isNotEmpty()) {
                        dataBinding.layout.run {
                            val grid = GridLayout(this@SearchActivity)
                            // A three-column grid. Columns 0 and 2 hold the titles, and column 1
                            // holds the thin divider between them.
                            grid.columnCount = 3
                            grid.useDefaultMargins = false
                            grid.setBackgroundColor(0xFFFFFFFF.toInt())
                            val base = dip2px(this@SearchActivity, 5)
                            // The grid's bottom padding and each title's left padding are three
                            // times the 5dp base, that is 15dp.
                            val padding = base * 3
                            grid.setPadding(0, 0, 0, padding)
                            it.forEachIndexed { index, s ->
                                val tv = TextView(this@SearchActivity).apply {
                                    setTextColor(getColorFromRes(this@SearchActivity, R.color.titleTextColor))
                                    textSize = 14f
                                    setPadding(padding, base, base, base)
                                    setSingleLine(true)

                                    // bold rank number before the first space
                                    val ss = SpannableString((index + 1).toString() + " " + s)
                                    val span = StyleSpan(Typeface.BOLD)
                                    // The bold span runs from 0 to the first space, which always
                                    // follows the rank, so rank 10 makes "10" bold (0..2).
                                    ss.setSpan(span, 0, ss.indexOf(" "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    text = ss
                                    setOnClickListener {
                                        dataBinding.searchEt.setText(s)
                                        search()
                                    }

                                    // Titles fill two per row: index i goes to row i/2, in column
                                    // 0 when i is even and column 2 when it is odd. For example,
                                    // index 3 is row 1, column 2, and index 4 is row 2, column 0.
                                    val spec = GridLayout.LayoutParams(GridLayout.spec(index / 2, 1), GridLayout.spec(if (index % 2 == 1) 2 else 0, 1))
                                    // Each title cell is half the screen wide.
                                    spec.width = screenWidth(this@SearchActivity) / 2
                                    layoutParams = spec
                                }
                                grid.addView(
                                        tv
                                )
                                // One divider is added per item. Each one sits in column 1 from
                                // row 0 and spans (size+1)/2 rows, so with 6 titles each divider
                                // covers rows 0 to 2.
                                grid.addView(ImageView(this@SearchActivity).apply {
                                    setBackgroundColor(getColorFromRes(this@SearchActivity, R.color.bg))
                                    println("list.size/2=" + (it.size / 2))
                                    val spec = GridLayout.LayoutParams(
                                            GridLayout.spec(0, (it.size + 1) / 2),
                                            GridLayout.spec(1, 1))
                                    spec.setGravity(Gravity.FILL_VERTICAL)
                                    // The divider is 1dp wide and fills the height of the rows it
                                    // spans because of FILL_VERTICAL.
                                    spec.width = dip2px(this@SearchActivity, 1)
                                    layoutParams = spec

                                })
                            }
                            grid.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // The grid is appended to the end of the panel, after hotSearchTv, so
                            // history rows inserted at the top stay above it.
                            dataBinding.layout.addView(
                                    grid
                            )
                        }
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Redraws the history rows at the top of the panel. With an empty list nothing is removed or
     * drawn.
     */
    private fun initSearchHistory() {
        if (searchHistories.isNotEmpty()) {
            // drop the previously rendered history rows above the hot search title
            dataBinding.layout.run { removeViews(0, indexOfChild(dataBinding.hotSearchTv)) }
            // Each history row is inserted at index i, so the rows appear at the top in list
            // order, newest first.
            for ((i, his: String) in searchHistories.withIndex()) {
                dataBinding.layout.run {
                    TextView(this@SearchActivity).apply {
                        text = his
                        textSize = 14F
                        setTextColor(getColorFromRes(this@SearchActivity, R.color.titleTextColor))
                        gravity = Gravity.CENTER_VERTICAL
                        setPadding(dip2px(this@SearchActivity, 15), 0, dip2px(this@SearchActivity, 15), 0)
                        // The recent-search icon is at the start of the row and the search icon at
                        // the end. Relative placement follows the layout direction.
                        setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_search_recent, 0, R.drawable.ic_search, 0)
                        setBackgroundResource(R.drawable.item_bg)
                        compoundDrawablePadding = dip2px(this@SearchActivity, 10)
                        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(this@SearchActivity, 44))
                        // Tapping a row puts the text back in the field and searches again, which
                        // also moves that entry to the top.
                        setOnClickListener {
                            dataBinding.searchEt.setText(his)
                            search()
                        }
                        addView(this, i)
                    }
                }

            }
        }
    }
}
