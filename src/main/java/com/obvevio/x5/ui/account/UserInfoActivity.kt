/*
 * Loads one user's profile by the numeric id in the intent, then uses the returned username to
 * fill four paged list tabs, the certified-vehicle and recent-visitor rows, and the follow button.
 * The first request feeds the data binding on the main thread, and only its success callback
 * starts the pager, vehicle, visitor and follow-check requests, so none of them run until user
 * info has loaded. The nested fragment classes each fetch one list type for the same username,
 * paged by their base class's pageIndex. Follow state is held in isguanzhu, set by checkIsguanzhu
 * and flipped by follow. Every request's Disposable goes into compositeDisposable, except the
 * praise calls.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.adapter.TimelineAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseTimelineJson
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Motor3
import com.obvevio.x5.bean.MotorNews
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.bean.UserQuestion
import com.obvevio.x5.bean.Userinfo2
import com.obvevio.x5.databinding.ActivityUserInfoBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.choosecar.QuestionDetailActivity
import com.obvevio.x5.ui.index.ConversationActivity
import com.obvevio.x5.ui.index.TimelineActivity
import com.obvevio.x5.ui.index.TimelineCommentDialog
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.openPage
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.transform.CircleMarkerTransform
import org.json.JSONObject
import kotlin.math.min

class UserInfoActivity : BaseBackActivity<ActivityUserInfoBinding>() {
    /**
     * Taken from the "id" extra in initView, 0 when the extra is absent; sent as the userinfo key
     * and later as the conversation targetId.
     */
    var userid: Int = 0
    /**
     * Starts false, becomes true only when checkIsguanzhu gets 1 back, and is flipped by follow
     * after each successful call; follow passes the current value to Api.follow.
     */
    var isguanzhu = false
    /**
     * Tab titles in pager order: index 0-3 must match the positions in createItem, and the array
     * size is the page count.
     */
    val tabs = arrayOf("文章", "动态", "提问", "回答")
    /**
     * Assigned only in initViewPager, which runs from the user-info success callback.
     */
    private lateinit var cacheFragmentStatePagerAdapter: CacheFragmentStatePagerAdapter
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets content draw behind the status bar; together with the transparent status bar colour
        // below, the header reaches the top edge of the screen.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // The light-status-bar flag is OR-ed onto the flags just set so the two layout flags are
        // kept; it is only applied on API 23 and above.
        if (Build.VERSION.SDK_INT >= 23) {
            window?.decorView?.apply {
                systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR// 设置 黑色字体
            }
        }
        window?.statusBarColor = Color.TRANSPARENT
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // Must be read before getUserinfo, which sends it in the request.
        userid = intent.getIntExtra("id", 0)
        getUserinfo()

        // Outlined background for the send-message view: 1dp stroke in the subtitle colour with
        // 15dp corner radius.
        dataBinding.head.sendMessageTv.background = DrawableUtils.generate {
            strokeColor(getColorFromRes(R.color.subtitleTextColor))
            strokeWidth(dip2px(this@UserInfoActivity, 1))
            radius(dip2px(this@UserInfoActivity, 15))
            build()
        }
    }

    private fun getUserinfo() {
        // The body is a JSON object whose "userinfo" field holds a JSON array as a string; only
        // its first element is used.
        compositeDisposable.add(Api.apiService.request(
                "space", "userinfo", mutableMapOf("method" to "userinfo", "userid" to userid))
                .map {
                    // A non-success HTTP status becomes an IllegalStateException carrying the
                    // code, so the error handler below shows that message instead of the generic
                    // one.
                    if (!it.isSuccessful)
                        throw IllegalStateException("获取用户信息失败,${it.code()}")
                    val json = JSONObject(it.body()!!.string())
                    // The TypeToken keeps the generic List<Userinfo2> type at runtime for Gson;
                    // [0] picks the single expected user.
                    return@map Gson().fromJson<List<Userinfo2>>(json.getString("userinfo"), object : TypeToken<List<Userinfo2>>() {}.type)[0]
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    dataBinding.user = it
                    // Count, two spaces, then the label; for example gztotalput 12 gives "12  "
                    // followed by the label text.
                    dataBinding.head.gz.text = String.format("%s  关注", it.gztotalput)
                    dataBinding.head.fs.text = String.format("%s  粉丝", it.fstotalput)
                    // These three calls all need the username, which is only known here.
                    initViewPager(it.username)
                    getUserMotor(it.username)
                    checkIsguanzhu(it.username)
                }, {
                    it.printStackTrace()
                    // IllegalStateException thrown by map shows its own message; any other error,
                    // such as a network or parse failure, shows the net_erro string.
                    if (it is IllegalStateException)
                        toast(this, it.message ?: throw NullPointerException())
                    else
                        toast(this, R.string.net_erro)
                })
        )
    }

    /**
     * Runs two independent requests for the same escaped username: certified vehicles and the
     * first page of recent visitors.
     */
    private fun getUserMotor(username: String) {
        compositeDisposable.add(Api.apiService.request("user", "carrz",
                mutableMapOf("method" to "getrzcar", "username" to EscapeUtils.escape(username)))
                .map {
                    // No HTTP status check here: the body is parsed as ListData<Motor3> and
                    // success is decided by its isSuccessfull flag.
                    return@map Gson().fromJson<ListData<Motor3>>(it.body()?.string(), object : TypeToken<ListData<Motor3>>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccessfull) {
                        // Binds the first vehicle and a label with the list size, e.g. three
                        // vehicles end the label in "（3）".
                        dataBinding.motor = it!!.list!![0]
                        dataBinding.totalMotor = "TA的认证车辆（${it.list!!.size}）"
                    }
                }, {
                    it.printStackTrace()
                    if (it is IllegalStateException)
                        toast(this, it.message ?: throw NullPointerException())
                    else
                        toast(this, R.string.net_erro)
                })
        )
        // Visitor errors are only printed; no toast is shown for this request.
        compositeDisposable.add(Api.apiService.getNeighborUsers("dealer", "getVisitor",
                mutableMapOf("username" to EscapeUtils.escape(username), "page" to 1))
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccessfull) {
                        dataBinding.recentVisitor = "(${it.totalnum})"
                        // Adds at most four 30dp avatars to the header layout, each anchored
                        // end-to-start of the arrow and vertically centred on recent_visitor_view.
                        for (i in 0 until min(it.list!!.size, 4)) {
                            val view = ImageView(this)
                            Glide.with(this).load(it.list!![i].userface).transform(CircleMarkerTransform(this, 2)).into(view)
                            val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams(dip2px(this, 30), dip2px(this, 30)))
                            layoutParams.endToStart = R.id.recent_visitor_arrow
                            layoutParams.topToTop = R.id.recent_visitor_view
                            layoutParams.bottomToBottom = R.id.recent_visitor_view
                            // marginEnd is i × (30dp − 10dp) + 15dp, so in dp the avatars sit 15,
                            // 35, 55 and 75 from the arrow, each overlapping the previous one by
                            // 10dp.
                            layoutParams.marginEnd = layoutParams.width * i - dip2px(this, 10) * i + dip2px(this, 15)
                            view.layoutParams = layoutParams
                            dataBinding.head.constraintLayout.addView(view)
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    private fun initViewPager(username: String) {
        // Builds fragments per position; position 3 and anything higher fall through to
        // AnswerFragment.
        cacheFragmentStatePagerAdapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment =
                    when (position) {
                        0 -> ArticleFragment.getInstance(username)
                        1 -> TimelineFragment.getInstance(username)
                        2 -> QuestionFragment.getInstance(username)
                        else -> AnswerFragment.getInstance(username)
                    }

            override fun getCount(): Int = tabs.size

            override fun getPageTitle(position: Int): CharSequence? = tabs[position]

        }
        dataBinding.viewPager.adapter = cacheFragmentStatePagerAdapter
        // A limit of 4 keeps every other page of the four within range, so switching tabs does not
        // drop loaded lists.
        dataBinding.viewPager.offscreenPageLimit = 4
        // Configured before setViewPager so the tab views it builds are evenly distributed and use
        // item_sliding_tab_layout.
        dataBinding.slidingTabLayout.setDistributeEvenly(true)
        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
        dataBinding.slidingTabLayout.setViewPager(this.dataBinding.viewPager)
    }

    /**
     * Logged-in users open a conversation with userid as target and the user's realname as title;
     * dataBinding.user must already be set, or a NullPointerException is thrown. Others are sent
     * to LoginActivity.
     */
    fun contractOnline() {
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(ConversationActivity::class.java)
                extra("targetId", userid.toString())
                extra("title", (dataBinding.user ?: throw NullPointerException()).realname)
                defaultAnimate()
            }.go()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    fun visitor(username: String) {
        Dispatcher.dispatch(this) {
            navigate(VisitorActivity::class.java)
            extra("username", username)
            defaultAnimate()
        }.go()
    }

    /**
     * The callback runs after Api.follow completes: it flips isguanzhu, updates the button text to
     * match, and sets the global flags with code 10003 for the Me tab refresh. Api.follow may
     * return null, in which case nothing is added.
     */
    fun follow(username: String) {
        val disposable = Api.follow(this, 1, username, isguanzhu) {
            isguanzhu = !isguanzhu
            if (isguanzhu) {
                dataBinding.head.follow.text = "已关注"
            } else {
                dataBinding.head.follow.text = "关注"
            }
            GlobalConfig.IsRefreshMeTab = true
            GlobalConfig.RefreshMeTabCode = 10003
        }
        if (disposable != null) {
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Only a result of 1 changes state; any other value leaves isguanzhu false and the button text
     * as laid out.
     */
    private fun checkIsguanzhu(username: String) {
        val disposable = Api.checkHasFollow(1, username) {
            if (it == 1) {
                dataBinding.head.follow.text = "已关注"
                isguanzhu = true
            }
        }
        if (disposable != null) {
            compositeDisposable.add(disposable)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_user_info
    }


    companion object {
        /**
         * Lists the user's questions page by page ("wenti" method), opening the question detail on
         * click.
         */
        class QuestionFragment : BaseRecyclerViewFragment<UserQuestion, FragmentRecyclerviewBinding>() {
            override fun getItemViewRes(viewType: Int): Int {
                return R.layout.item_user_question
            }

            companion object {
                fun getInstance(username: String): QuestionFragment {
                    val fragment = QuestionFragment()
                    val bundle = Bundle()
                    // The username is escaped once here and stored in the arguments Bundle;
                    // requestData sends it unchanged.
                    bundle.putString("username", EscapeUtils.escape(username))
                    fragment.arguments = bundle
                    return fragment
                }
            }

            private var username: String = ""
            override fun initView(v: View) {
                super.initView(v)
                // Empty string when arguments or the key are missing.
                username = arguments?.getString("username") ?: ""
            }

            override fun requestData() {
                // pageIndex comes from the base class; results and errors are handed to
                // ListResponseAction and ErrorResponseAction with this fragment.
                compositeDisposable.add(Api.apiService.request("space", "userinfo",
                        mutableMapOf("method" to "wenti", "username" to username, "page" to pageIndex))
                        .map {
                            // Same status-to-exception rule as getUserinfo.
                            if (!it.isSuccessful)
                                throw IllegalStateException("获取用户信息失败,${it.code()}")
                            return@map Gson().fromJson<ListData<UserQuestion>>(it.body()!!.string(), object : TypeToken<ListData<UserQuestion>>() {}.type)
                        }
                        .compose(RxUtils.applySchedulers())
                        .subscribe(ListResponseAction(this), ErrorResponseAction(this))
                )
            }

            override fun onItemClick(i: Int, position: Int, t: UserQuestion) {
                // Every click, whatever view id i is, opens the question detail by the item's id.
                Dispatcher.dispatch(activity) {
                    navigate(QuestionDetailActivity::class.java)
                    extra("id", t.id)
                    defaultAnimate()
                }.go()
            }
        }

        /**
         * Same as QuestionFragment except the request uses the "huida" method; items, layout and
         * click handling are identical.
         */
        class AnswerFragment : BaseRecyclerViewFragment<UserQuestion, FragmentRecyclerviewBinding>() {

            companion object {
                fun getInstance(username: String): AnswerFragment {
                    val fragment = AnswerFragment()
                    val bundle = Bundle()
                    bundle.putString("username", EscapeUtils.escape(username))
                    fragment.arguments = bundle
                    return fragment
                }
            }

            private var username: String = ""
            override fun initView(v: View) {
                super.initView(v)
                username = arguments?.getString("username") ?: ""
            }

            override fun requestData() {
                compositeDisposable.add(Api.apiService.request("space", "userinfo",
                        mutableMapOf("method" to "huida", "username" to username, "page" to pageIndex))
                        .map {
                            if (!it.isSuccessful)
                                throw IllegalStateException("获取用户信息失败,${it.code()}")
                            return@map Gson().fromJson<ListData<UserQuestion>>(it.body()!!.string(), object : TypeToken<ListData<UserQuestion>>() {}.type)
                        }
                        .compose(RxUtils.applySchedulers())
                        .subscribe(ListResponseAction(this), ErrorResponseAction(this))
                )
            }

            override fun onItemClick(i: Int, position: Int, t: UserQuestion) {
                Dispatcher.dispatch(activity) {
                    navigate(QuestionDetailActivity::class.java)
                    extra("id", t.id)
                    defaultAnimate()
                }.go()
            }

            override fun getItemViewRes(viewType: Int): Int {
                return R.layout.item_user_question
            }
        }

        /**
         * Lists the user's articles ("getarticle" method) as MotorNews items, with share, praise
         * and comment actions per row.
         */
        class ArticleFragment : BaseRecyclerViewFragment<MotorNews, FragmentRecyclerviewBinding>() {
            override fun getItemViewRes(viewType: Int): Int {
                return R.layout.item_news
            }

            companion object {
                fun getInstance(username: String): ArticleFragment {
                    val fragment = ArticleFragment()
                    val bundle = Bundle()
                    bundle.putString("username", EscapeUtils.escape(username))
                    fragment.arguments = bundle
                    return fragment
                }
            }

            private var username: String = ""
            override fun initView(v: View) {
                super.initView(v)
                username = arguments?.getString("username") ?: ""
            }

            override fun requestData() {
                compositeDisposable.add(Api.apiService.request("space", "userinfo",
                        mutableMapOf("method" to "getarticle", "username" to username, "page" to pageIndex))
                        .map {
                            if (!it.isSuccessful)
                                throw IllegalStateException("获取用户信息失败,${it.code()}")
                            return@map Gson().fromJson<ListData<MotorNews>>(it.body()!!.string(), object : TypeToken<ListData<MotorNews>>() {}.type)
                        }
                        .compose(RxUtils.applySchedulers())
                        .subscribe(ListResponseAction(this), ErrorResponseAction(this))
                )
            }

            override fun onItemClick(i: Int, position: Int, t: MotorNews) {
                // i is the id of the clicked view; ids other than share, praise and comment,
                // including a row click, open the article.
                if (i == R.id.share) {
                    val shareDialog = ShareDialog(context as Activity)
                    // Title is used when not null, otherwise title2; the description is the fixed
                    // text.
                    shareDialog.setShareData(t.fsurl, t.photourl, t.Title
                            ?: t.title2, "示例资讯")
                    shareDialog.show()
                } else if (i == R.id.praise) {
                    // The callback sets hasZan to true whether or not ret is 0, but only ret 0
                    // raises the count by one; a non-zero ret shows the server message. The whole
                    // list is then redrawn.
                    Api.zan(context ?: throw NullPointerException(), t.channelid, t.id) {
                        t.hasZan = true
                        if (it.ret != 0) {
                            context?.let { c -> toast(c, it.msg) }
                        } else {
                            t.ks_dianzan = t.ks_dianzan + 1
                        }
                        adapter?.notifyDataSetChanged()
                    }
                } else if (i == R.id.comment) {
                    val commentDialog = TimelineCommentDialog(activity as Activity)
                    commentDialog.tid = t.id
                    commentDialog.channelid = t.channelid
                    commentDialog.show()
                } else {
                    // A null articlecontent is passed as "".
                    context?.openPage(t.changes, t.id, t.ks_zxlb, t.ks_zxlbid, t.articlecontent
                            ?: "", t.channelid)
                }
            }
        }

        class TimelineFragment : BaseRecyclerViewFragment<Timeline, FragmentRecyclerviewBinding>() {
            /**
             * Uses TimelineAdapter for its multiple card types; layouts come from getItemViewRes,
             * and the fragment registers itself so clicks reach onItemClick.
             */
            override fun newAdapter(): BaseAdapter<Timeline> {
                return TimelineAdapter(context, list, { viewType ->
                    getItemViewRes(viewType)
                }).also {
                    it.setMOnItemClickListener(this)
                }
            }

            // Layout per timeline card type; unknown types use the default card
            override fun getItemViewRes(viewType: Int): Int {
                return when (viewType) {
                    TimelineAdapter.TYPE_PIC3 -> R.layout.item_timeline2
                    TimelineAdapter.TYPE_PIC9 -> R.layout.item_timeline3
                    TimelineAdapter.TYPE_VIDEO -> R.layout.item_timeline5
                    TimelineAdapter.TYPE_PIC0 -> R.layout.item_timeline0
                    else -> R.layout.item_timeline1
                }
            }


            companion object {
                fun getInstance(username: String): TimelineFragment {
                    val fragment = TimelineFragment()
                    val bundle = Bundle()
                    bundle.putString("username", EscapeUtils.escape(username))
                    fragment.arguments = bundle
                    return fragment
                }
            }

            private var username: String = ""
            override fun initView(v: View) {
                super.initView(v)
                username = arguments?.getString("username") ?: ""
            }

            override fun requestData() {
                // Parsing is delegated to ParseTimelineJson; the "dongtai" method returns the
                // user's timeline posts.
                compositeDisposable.add(Api.apiService.request("space", "userinfo",
                        mutableMapOf("method" to "dongtai", "username" to username, "page" to pageIndex))
                        .map(ParseTimelineJson())
                        .compose(RxUtils.applySchedulers())
                        .subscribe(ListResponseAction(this), (ErrorResponseAction(this)))
                )
            }

            override fun onItemClick(i: Int, position: Int, t: Timeline) {
                // -1 is handled as a row click opening TimelineActivity by id; unlisted view ids
                // do nothing.
                when (i) {
                    -1 -> Dispatcher.dispatch(context) {
                        navigate(TimelineActivity::class.java)
                        extra("id", t.id)
                        defaultAnimate()
                    }.go()
                    R.id.share -> {
                        val shareDialog = ShareDialog(activity ?: throw NullPointerException())
                        // With no picture an empty image URL is passed. An empty intro is replaced
                        // by the fixed text.
                        shareDialog.setShareData(t.fsurl, t.picArray.getOrNull(0) ?: "", t.title,
                                if (TextUtils.isEmpty(t.intro)) "示例资讯" else t.intro)
                        shareDialog.show()
                    }
                    R.id.praise -> {
                        // Same praise flow as ArticleFragment, counting in the dianzan field.
                        Api.zan(context ?: throw NullPointerException(), t.channelid, t.id) {
                            t.hasZan = true
                            if (it.ret != 0) {
                                context?.let { c -> toast(c, it.msg) }
                            } else {
                                t.dianzan = t.dianzan + 1
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                    R.id.comment -> {
                        // The comment dialog is keyed by the post id and its channelid.
                        val commentDialog = TimelineCommentDialog(activity as Activity)
                        commentDialog.tid = t.id
                        commentDialog.channelid = t.channelid
                        commentDialog.show()
                    }
                }
            }
        }


    }
}
