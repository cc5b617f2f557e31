/*
 * Shows one timeline post, fetched by the id passed in the intent, as a header above a paged list
 * of its comments, and handles liking, following, collecting, commenting, sharing, reporting and
 * deleting it. The flow starts in initView: getTimeline_2 fetches and parses the post, and only on
 * success does it build the header (addHeadView), page the comments (requestData), check the like
 * and follow states and report a hit. The timeline and headerBinding fields are shared by most
 * methods and are filled only by that success path. Code that reads headerBinding therefore needs
 * the fetch to have completed. A keyboard listener is registered in initView and removed in
 * onDestroy, and it swaps the bottom bar between the send button and the action buttons.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Comment
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.databinding.ActivityTimelineBinding
import com.obvevio.x5.databinding.ItemTimelineHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.ReportActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.SquareImageView
import com.obvevio.x5.widget.transform.RoundCornerTransform
import org.json.JSONObject

/**
 * Uses Comment as the list item type and ActivityTimelineBinding for the page, and implements the
 * keyboard callbacks to switch the bottom bar while typing.
 */
class TimelineActivity : BaseRecyclerViewRefreshActivity<Comment, ActivityTimelineBinding>(), KeybordUtil.OnSoftKeyBoardChangeListener {
    override fun getLayoutRes(): Int {
        return R.layout.activity_timeline
    }

    /**
     * viewType is ignored, so every list row, one per comment, uses the same item layout.
     */
    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_comment2
    }

    /**
     * Read from the intent extra "id", defaulting to 0. It is sent as dtid, infoid and InfoID in
     * the requests below.
     */
    var timelineId = 0
    /**
     * Null until getTimeline_2 succeeds. requestData does nothing while it is null, and share and
     * reportListener dereference it with !!.
     */
    var timeline: Timeline? = null
    /**
     * Built during parsing as province + city + ks_address, before the result is emitted, so
     * addHeadView can bind it.
     */
    var location: String? = null
    /**
     * Concatenation of rzppname and rztitle from the same response. optString yields "" for
     * missing keys, so absent parts simply drop out.
     */
    var rzmotor: String? = null
    /**
     * 0 means not collected and 1 means collected. collect and request code 1001 read it to choose
     * between "add" and "del".
     */
    var colloctionState = 0
    /**
     * Kept so onDestroy can unregister the same listener instance that was registered.
     */
    lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Assigned only in addHeadView. checkIsFollow, checkHasZan, followOrNot and onRefreshFinish
     * read it, so they rely on the header having been built.
     */
    lateinit var headerBinding: ItemTimelineHeadBinding

    /**
     * The post fetch and the collection-state fetch start independently, because collection state
     * needs only timelineId, not the parsed timeline.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("动态详情")
        timelineId = intent.getIntExtra("id", 0)
        println("$TAG timelineid=$timelineId")

        getTimeline_2()

        getCollectionState()

        onGlobalLayoutListener = KeybordUtil.registerKeyboardShowStatusListener(this, this)
    }

    /**
     * Requests method dtinfo for dtid and parses the raw response body by hand in map. Any
     * exception thrown there reaches the error callback below.
     */
    private fun getTimeline_2() {
        Log.e("onActivityResult", "timelineId--->$timelineId");
        compositeDisposable.add(
            Api.getApiService().request(
                "user", "dongtai", mutableMapOf(
                    "method" to "dtinfo",
                    "dtid" to timelineId
                )
            )
                .map {
                    // A non-successful HTTP response becomes an IllegalStateException carrying the
                    // status code. The error handler shows its message and closes the screen.
                    if (!it.isSuccessful) {
                        throw IllegalStateException("error," + it.code())
                    } else {
                        // The body is read once as a string and parsed as a JSON object.
                        val str = it.body()!!.string()
                        val json = JSONObject(str)
                        // optInt returns 0 when "ret" is absent, so a missing ret is treated as
                        // success. Any other value raises the server's "msg" as the error.
                        val ret = json.optInt("ret")
                        if (ret != 0) {
                            throw IllegalStateException(json.optString("msg"))
                        } else {
                            // Only the first element of the "info" array is used.
                            val jsonObject = json.optJSONArray("info").optJSONObject(0)
                            // Arguments are positional. "id", "username" and "content" are each
                            // passed twice, and ks_type is shifted up by one (0 becomes 1). One
                            // argument joins ks_ppname, ks_fupinpai and title, e.g. "A" + "" + "C"
                            // gives "AC".
                            val result =
                                Timeline(
                                    jsonObject.optInt("id"),
                                    jsonObject.optInt("id"),
                                    jsonObject.optInt("channelid"),
                                    jsonObject.optString("title"),
                                    jsonObject.optString("content"),
                                    jsonObject.optString("photoUrl"),
                                    jsonObject.optString("minphotourl"),
                                    jsonObject.optInt("ks_type") + 1,
                                    jsonObject.optString("username"),
                                    jsonObject.optInt("ks_dianzan"),
                                    jsonObject.optInt("userid"),
                                    jsonObject.optString("realname"),
                                    jsonObject.optString("username"),
                                    jsonObject.optString("chenghao"),
                                    jsonObject.optString("userface"),
                                    jsonObject.optInt("hits"),
                                    jsonObject.optString("ks_ppname"),
                                    jsonObject.optString("ks_ppname") + jsonObject.optString("ks_fupinpai") + jsonObject.optString("title"),
                                    "",
                                    jsonObject.optString("ks_proid"),
                                    "",
                                    jsonObject.optString("ks_prophoto"),
                                    0,
                                    jsonObject.optString("adddate"),
                                    jsonObject.optInt("iscuxiap"),
                                    jsonObject.optString("sex"),
                                    jsonObject.optString("rzproinfo"),
                                    jsonObject.optString("a1"),
                                    jsonObject.optString("a2"),
                                    jsonObject.optString("a3"),
                                    jsonObject.optString("fsurl"),
                                    jsonObject.optString("content"),
                                    null,
                                    jsonObject.optString("ks_pingjunjia"),
                                    jsonObject.optString("ks_score"),
                                    jsonObject.optInt("ks_proid"),
                                    jsonObject.optInt("plcount")
                                )
                            // Set as a side effect while mapping, alongside location, before the
                            // Timeline is returned.
                            rzmotor = jsonObject.optString("rzppname") + jsonObject.optString("rztitle")
                            // For example, province "P", city "C" and an absent ks_address give
                            // "PC", since optString returns "" for missing keys.
                            location =
                                jsonObject.optString("province") + jsonObject.optString("city") + jsonObject.optString("ks_address")
                            // The parsed Timeline becomes the value delivered to the success
                            // callback.
                            result
                        }
                    }
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({ timeline ->
                    this.timeline = timeline
                    // Shows only the bare count in the bottom bar. addHeadView sets the header's
                    // own praise text separately.
                    dataBinding.praiseTv.text = timeline.dianzan.toString()
                    // addHeadView must run before checkHasZan and checkIsFollow, because their
                    // callbacks write into headerBinding, which it creates.
                    addHeadView()
                    // Runs only now because requestData needs the timeline field assigned just
                    // above.
                    requestData()
                    checkHasZan()
                    checkIsFollow(timeline.inputer)
                    // Fire-and-forget hit report, which does not affect the UI.
                    addHits()
                }, {
                    // Errors raised in map carry the server message or HTTP code. Anything else,
                    // such as a network failure, gets the generic string resource.
                    it.printStackTrace()
                    if (it is IllegalStateException) {
                        toast(this@TimelineActivity, it.message ?: "数据错误")
                    } else {
                        toast(this@TimelineActivity, R.string.net_erro)
                    }
                    // The screen closes on every failure, so no later step runs without a
                    // timeline.
                    finish()
                })
        )
    }

    /**
     * Skipped entirely for logged-out users, leaving collectTv as defined in the layout.
     */
    private fun getCollectionState() {
        if (UserManager.get().hasLogin) {
            val paramsMap = mutableMapOf<String, Any>()
            paramsMap.put("method", "isshoucang")
            // The username is escaped with EscapeUtils before sending; the password is added as
            // stored on the user.
            paramsMap.put("username", EscapeUtils.escape(UserManager.get().user!!.username))
            paramsMap.put("password", UserManager.get().user!!.password)
            paramsMap.put("channelid", "129")
            paramsMap.put("infoid", timelineId)
            compositeDisposable.add(
                Api.getApiService().getCollectionState(paramsMap)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        // With ret 0, isshoucang 0 selects the not-collected icon. Any other value
                        // selects the collected icon and the accent text colour.
                        if (it.ret == 0) {
                            val drawable = if (it.isshoucang == 0) {
                                colloctionState = 0
                                resources.getDrawable(R.drawable.ic_article_collect)
                            } else {
                                colloctionState = 1
                                dataBinding.collectTv.setTextColor(getColorFromRes(this, R.color.colorAccent))
                                resources.getDrawable(R.drawable.ic_article_collected)
                            }
                            // setCompoundDrawables does not size drawables itself, so bounds are
                            // set to the drawable's minimum size first, or it would not show.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            dataBinding.collectTv.setCompoundDrawables(
                                null,
                                drawable,
                                null,
                                null
                            )
                        } else {
                            // For a nonzero ret, the server's msg is shown and the icon is left
                            // unchanged.
                            toast(this@TimelineActivity, it.msg)
                        }
                    }, {
                        toast(this@TimelineActivity, "网络连接错误")
                        it.printStackTrace()
                    })
            )
        }
    }

    /**
     * Builds a fresh header every call, adds media views only for channelid 129 with classid 2
     * (video) or 1 (image grid), then binds data and installs it as the adapter's head view.
     */
    private fun addHeadView() {
        headerBinding =
            DataBindingUtil.inflate<ItemTimelineHeadBinding>(layoutInflater, R.layout.item_timeline_head, null, false)
        timeline?.let { timeline ->
            if (timeline.channelid == 129 && timeline.classid == 2) {
                //视频
                headerBinding.constraintLayout.addView(ImageView(this@TimelineActivity).apply {
                    // This fixed id lets the play icon and praiseTv constrain themselves to this
                    // view.
                    id = android.R.id.icon
                    // A fixed 197 by 263 dip box, sized with dip2px, placed between the content
                    // text and the praise view.
                    var constraintLayout = ConstraintLayout.LayoutParams(dip2px(this@TimelineActivity, 197), dip2px(this@TimelineActivity, 263)).apply {
                        // topToBottom is assigned twice; the later assignment, R.id.content, is
                        // the one that remains.
                        topToBottom = headerBinding.content.id
                        startToStart = headerBinding.root.id
                        topToBottom = R.id.content
                        bottomToTop = R.id.praise_tv
                        marginStart = dip2px(this@TimelineActivity, 15)
                        topMargin = dip2px(this@TimelineActivity, 10)
                    }
                    layoutParams = constraintLayout
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    // photourl serves both as the thumbnail loaded here and as the url handed to
                    // the video player.
                    Glide.with(this@TimelineActivity)
                        .load(this@TimelineActivity.timeline?.photourl)
                        .placeholder(R.drawable.ic_place_holder)
                        .transform(RoundCornerTransform(this@TimelineActivity, dip2px(this@TimelineActivity, 3)))
                        .into(this)
                    // Tapping the thumbnail opens VideoPlayOnlineActivity with "url", or "" when
                    // photourl is null.
                    setOnClickListener {
                        // play the video of this timeline
                        Dispatcher.dispatch(this@TimelineActivity) {
                            navigate(VideoPlayOnlineActivity::class.java)
                            extra("url", this@TimelineActivity.timeline?.photourl ?: "")
                            defaultAnimate()
                        }.go()
                    }
                })
                //视频播放icon
                headerBinding.constraintLayout.addView(ImageView(this@TimelineActivity).apply {
                    // The play icon is wrap-content and constrained on all four sides to
                    // android.R.id.icon, which centres it on the video thumbnail.
                    setImageResource(R.drawable.ic_video_play)
                }, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = android.R.id.icon
                    startToStart = android.R.id.icon
                    endToEnd = android.R.id.icon
                    bottomToBottom = android.R.id.icon
                })
                // obj is bound inside each branch, so for other channel/class combinations the
                // header gets no obj from this method.
                headerBinding.obj = timeline
                (headerBinding.praiseTv.layoutParams as ConstraintLayout.LayoutParams).topToBottom = android.R.id.icon
            } else if (timeline.channelid == 129 && timeline.classid == 1) {
                //图文
                headerBinding.constraintLayout.addView(GridLayout(this@TimelineActivity).apply {
                    // Three columns with default margins off, so only the explicit margins below
                    // set the spacing.
                    useDefaultMargins = false
                    columnCount = 3
                    id = android.R.id.icon
                    // When picArray is null the grid stays empty but is still added to the layout.
                    timeline.picArray?.let {
                        // Cell size is screen width minus dip2px of 46 (two 8 gaps plus 30),
                        // divided by 3. For example, if screenWidth is 1080 and dip2px(46) is 138,
                        // each cell is 314 px square.
                        val width: Int = (screenWidth(this@TimelineActivity) - dip2px(this@TimelineActivity, (columnCount - 1) * 8 + 30)) / columnCount
                        val margin = dip2px(context, 4)
                        // Each picture becomes a square image cell. Row is index / 3 and column is
                        // index % 3, so index 4 lands in row 1, column 1.
                        for ((index, pic) in it.withIndex()) {
                            val view = SquareImageView(this@TimelineActivity)
                            Glide.with(this@TimelineActivity)
                                .load(pic)
                                .placeholder(R.drawable.ic_place_holder)
                                .transform(RoundCornerTransform(this@TimelineActivity, dip2px(this@TimelineActivity, 3)))
                                .into(view)
                            view.scaleType = ImageView.ScaleType.CENTER_CROP
                            // Opens PictureActivity with the whole array and the tapped index, so
                            // the viewer starts on that picture.
                            view.setOnClickListener {
                                // show the tapped picture
                                Dispatcher.dispatch(this@TimelineActivity) {
                                    navigate(PictureActivity::class.java)
                                    extra("images", timeline.picArray!!.toTypedArray())
                                    extra("current", index)
                                    defaultAnimate()
                                }.go()
                            }

                            // First-column cells (index 0, 3, 6 and so on) get a start margin four
                            // times larger, indenting each row from the screen edge.
                            if (index % 3 == 0) {
                                addView(view, GridLayout.LayoutParams(GridLayout.spec(index / columnCount, 1), GridLayout.spec(index % columnCount, 1)).apply {
                                    this.width = width
                                    this.height = width
                                    this.marginStart = margin * 4
                                    this.marginEnd = margin
                                    this.topMargin = margin * 2
                                })
                            } else {
                                addView(view, GridLayout.LayoutParams(GridLayout.spec(index / columnCount, 1), GridLayout.spec(index % columnCount, 1)).apply {
                                    this.width = width
                                    this.height = width
                                    this.marginStart = margin
                                    this.marginEnd = margin
                                    this.topMargin = margin * 2
                                })
                            }
                        }
                    }
                }, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).apply {
                    // The grid is constrained between the content text and praise_tv, like the
                    // video thumbnail.
                    topToBottom = R.id.content
                    bottomToTop = R.id.praise_tv
                })
                headerBinding.obj = timeline
                (headerBinding.praiseTv.layoutParams as ConstraintLayout.LayoutParams).topToBottom = android.R.id.icon
            }
        }
        // These bindings are applied whatever branch ran above, including when neither matched.
        headerBinding.location = location
        headerBinding.activity = this
        // Prefixes the like count for the header. When timeline is null, string interpolation
        // inserts "null".
        headerBinding.praiseTv.text = "赞 ${timeline?.dianzan}"
        // A view inflated with a null parent has no layout params, so explicit match-parent width
        // and wrap-content height are supplied here.
        adapter?.setHeadView(headerBinding.root.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
        // Full refresh so the newly set head view is displayed.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Sends gethits with m "129" and this infoid. Success is only logged and failures are only
     * printed, so the screen never reacts.
     */
    private fun addHits() {
        compositeDisposable.add(
            Api.getApiService().request(
                "Article",
                "gethits",
                mutableMapOf(
                    "m" to "129",
                    "infoid" to timelineId
                )
            )
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccessful) {
                        LogUtils.d(
                            TAG, "add hit success id=${timelineId}"
                        )
                    }
                }, {
                    it.printStackTrace()
                })

        )
    }

    /**
     * Removes the global layout listener registered in initView before the base class tears down.
     */
    override fun onDestroy() {
        KeybordUtil.unregisterKeyboardShowStatusListener(this, onGlobalLayoutListener)
        super.onDestroy()
    }

    /**
     * Opens MotorActivity for the given id with the default transition.
     */
    fun openMotor(mid: Int) {
        Dispatcher.dispatch(this) {
            navigate(MotorActivity::class.java)
            extra("id", mid)
            defaultAnimate()
        }.go()
    }

    /**
     * While the keyboard is up, only the send button is shown in the bottom bar, and the four
     * action buttons are hidden.
     */
    override fun keyBoardShow(height: Int) {
        println("键盘弹出")
        dataBinding.sendTv.visibility = View.VISIBLE
        dataBinding.collectTv.visibility = View.GONE
        dataBinding.shareTv.visibility = View.GONE
        dataBinding.praiseTv.visibility = View.GONE
        dataBinding.commentTv.visibility = View.GONE

    }

    /**
     * Reverses keyBoardShow: hides send and restores the four action buttons.
     */
    override fun keyBoardHide(height: Int) {
        println("键盘收起")
        dataBinding.sendTv.visibility = View.GONE
        dataBinding.collectTv.visibility = View.VISIBLE
        dataBinding.shareTv.visibility = View.VISIBLE
        dataBinding.praiseTv.visibility = View.VISIBLE
        dataBinding.commentTv.visibility = View.VISIBLE
    }

    /**
     * Loads one page of comments for channel 129 and this post at the base class's pageIndex. It
     * does nothing until the timeline has been parsed.
     */
    override fun requestData() {
        timeline?.let {
            compositeDisposable.add(
                Api.getApiService().getCommentList(129, it.id, pageIndex)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(ListResponseAction(this@TimelineActivity), ErrorResponseAction(this@TimelineActivity))
            )
        }
    }

    /**
     * Pushes the empty-state view below the header by the header's current height plus 50 dip; an
     * unmeasured header contributes 0.
     */
    override fun onRefreshFinish() {
        super.onRefreshFinish()
        (dataBinding.emptyLayout.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = headerBinding.root.height + dip2px(this@TimelineActivity, 50)
        }
    }

    //---------------------------------关注-------------------------------
    private fun checkIsFollow(username: String?) {
        // A callback value of 1 means already followed; anything else shows the follow prompt. The
        // call may return null, and only a non-null subscription is tracked.
        Api.checkHasFollow(1, username) {
            if (it == 1) {
                headerBinding.followTv.text = "已关注"
                headerBinding.hasFollow = true
            } else {
                headerBinding.followTv.text = "+关注"
                headerBinding.hasFollow = false
            }
        }?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * hasFollow is the current state, so true unfollows and false follows. On success the state
     * and label flip, and global flags are set so another tab can refresh.
     */
    fun followOrNot(hasFollow: Boolean) {
        Api.follow(this, 1, headerBinding.obj!!.inputer, hasFollow) {
            toast(
                this@TimelineActivity,
                if (hasFollow) "取消关注成功" else "关注成功"
            )
            GlobalConfig.IsRefreshMeTab = true
            GlobalConfig.RefreshMeTabCode = 10003
            headerBinding.hasFollow = !hasFollow
            if (!hasFollow) {
                headerBinding.followTv.text = "已关注"
            } else {
                headerBinding.followTv.text = "+关注"
            }
        }?.let {
            compositeDisposable.add(it)
        }
    }

    //---------------------------------点赞-------------------------------
    //是否已经点赞
    private fun checkHasZan() {
        // Writes the result into both the header and page bindings, so both like indicators agree.
        Api.checkHasZan(129, timelineId) {
            headerBinding.hasZan = it == 1
            dataBinding.hasZan = it == 1
        }?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * hasZan is a nullable Boolean, so comparing with true treats an unknown state as not yet
     * liked.
     */
    fun zan() {
        if (dataBinding.hasZan == true) {
            toast(this, "您已经赞过了")
        } else {
            Api.zan(this, 129, timelineId) {
                dataBinding.hasZan = true
                headerBinding.hasZan = true
            }?.let {
                compositeDisposable.add(it)
            }
        }
    }

    //----------------------------------评论-----------------------------
    fun comment() {
        // Toggles the soft keyboard. The keyboard listener then switches the bottom bar to send
        // mode.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Posts the text in contentEt. If its tag holds a comment id, set by tapping reply, the text
     * is sent as a QuoteSave reply to that id; otherwise it is sent as a WriteSave comment on this
     * post.
     */
    fun addComment() {
        if (UserManager.get().hasLogin) {
            val content = dataBinding.contentEt.text.toString()
            // Empty input is rejected locally without any request.
            if (content.isEmpty()) {
                toast(this@TimelineActivity, "请输入评论内容")
                return
            }
            val quoteId = dataBinding.contentEt.tag
            // The initial "WriteSave" method is overwritten in both branches below, so the tag
            // alone decides the method.
            val paramsMap = mutableMapOf<String, Any>(
                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                "password" to UserManager.get().user!!.password,
                "method" to "WriteSave",
                "ChannelID" to "129"
            )
            if (quoteId != null) {
                paramsMap.put("method", "QuoteSave")
                paramsMap.put("quotecontent", EscapeUtils.escape(content))
                paramsMap.put("quoteId", quoteId)
            } else {
                paramsMap.put("method", "WriteSave")
                paramsMap.put("InfoID", timelineId)
                paramsMap.put("C_Content", EscapeUtils.escape(content))
            }
            // The server's msg is shown for every response, and only ret 0 clears the input.
            compositeDisposable.add(
                Api.getApiService().request2(
                    "Article",
                    "Comment", paramsMap
                )
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        toast(this@TimelineActivity, it.msg)
                        if (it.ret == 0) {
                            dataBinding.contentEt.setText("")
                            // Clearing the tag makes the next submission a plain comment rather
                            // than another quote.
                            dataBinding.contentEt.tag = null
                        }
                    }, {
                        toast(this@TimelineActivity, "网络连接错误")
                        it.printStackTrace()
                    })
            )
        } else {
            // Logged-out users are sent to the login screen instead of posting.
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    //-------------------------------------收藏--------------------------------
    fun collect() {
        // Chooses "del" when already collected (state 1) and "add" otherwise. Logged-out users go
        // to login.
        if (UserManager.get().hasLogin) {
            if (colloctionState == 0) {
                changeColloctionState("add")
            } else {
                changeColloctionState("del")
            }
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    //-------------------------------------分享--------------------------------
    fun share() {
        // The && short-circuits, so user!! is only evaluated when logged in. The stored userid
        // string is parsed to Int for comparison.
        val isOwn: Boolean = UserManager.get().hasLogin && timeline!!.userid == UserManager.get().user!!.userid.toInt()
        println("分享 isOwn=$isOwn")
        val shareDialog = ShareDialog(this).apply {
            // An empty title falls back to a fixed default text, and empty content is replaced by
            // a single space.
            setShareData(
                timeline!!.fsurl,
                timeline!!.photourl,
                if (timeline!!.title.isEmpty()) "来自示例社区的动态" else timeline!!.title,
                if (timeline!!.content.isEmpty()) " " else timeline!!.content
            )
            // Only the owner gets a delete action in the share dialog.
            setActionListener(isOwn) {
                reportListener()
            }
            if (isOwn) {
                setDeleteListener {
                    deleteListener()
                }
            }
        }
        shareDialog.show()
    }

    /**
     * Opens ReportActivity with channel 129, this post id, its author's userid and realname, or
     * goes to login when logged out.
     */
    fun reportListener() {
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(ReportActivity::class.java)
                extra("channelid", 129)
                extra("infoid", timelineId)
                extra("userid", timeline!!.userid)
                extra("tsusername", timeline!!.realname)
                defaultAnimate()
            }.go()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * Requests deletion of this post. On ret 0 the screen closes and global flags with code 10001
     * ask the other tab to refresh.
     */
    fun deleteListener() {
        compositeDisposable.add(
            Api.getApiService().request2("user", "dongtai", mutableMapOf("method" to "del", "id" to timelineId))
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    toast(this, it.msg)
                    if (it.ret == 0) {
                        finish()
                        GlobalConfig.IsRefreshMeTab = true
                        GlobalConfig.IsRefreshMePushDt = true
                        GlobalConfig.RefreshMeTabCode = 10001
                    }
                }, {
                    it.printStackTrace()
                    toast(this, "网络连接错误")
                })
        )
    }

    //----------------------------------列表项点击事件---------------------------
    override fun onItemClick(id: Int, position: Int, t: Comment) {
        // Liking a comment is refused locally when already liked. Otherwise, on success, hasZan is
        // set and score is bumped, e.g. "5" becomes "6".
        if (id == R.id.praiseTv) {
            if (list[position].hasZan) {
                toast(this, "您已经赞过了")
            } else {
                Api.zanComment(this, t.id) {
                    list[position].hasZan = true
                    list[position].score = (list[position].score.toInt() + 1).toString()
                    // The adapter position passed is one past the list index, matching the single
                    // head view added in addHeadView.
                    adapter?.notifyItemChanged(position + 1)
                }?.let {
                    compositeDisposable.add(it)
                }
            }
        } else if (id == R.id.reply) {
            // Marks the input as a reply: the hint shows the target's name and the tag holds the
            // comment id that addComment reads.
            dataBinding.contentEt.hint = "@${t.realname}"
            dataBinding.contentEt.tag = t.id
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        } else if (id == R.id.photo) {
            // Tapping a commenter's photo opens their user page by userid.
            Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                extra("id", t.userid)
                defaultAnimate()
            }.go()
        }
    }

    //-------------------------------从网络更改收藏状态----------------------------
    private fun changeColloctionState(method: String) {
        // Shared by collect and request code 1001. infoid is sent as a string here, and the UI
        // changes only when ret is 0.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap.put("method", method)
        paramsMap.put("username", EscapeUtils.escape(UserManager.get().user!!.username))
        paramsMap.put("password", UserManager.get().user!!.password)
        paramsMap.put("channelid", "129")
        paramsMap.put("infoid", timelineId.toString())
        compositeDisposable.add(
            Api.getApiService().getCollectionState(paramsMap)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    toast(this@TimelineActivity, it.msg)
                    if (it.ret == 0) {
                        if (method == "del") {
                            colloctionState = 0
                            // The IntrinsicBounds variant sizes the drawable itself, so no
                            // setBounds call is needed, unlike in getCollectionState.
                            dataBinding.collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_article_collect, 0, 0)
                            dataBinding.collectTv.setTextColor(getColorFromRes(this, R.color.titleTextColor))
                        } else if (method == "add") {
                            colloctionState = 1
                            dataBinding.collectTv.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_article_collected, 0, 0)
                            dataBinding.collectTv.setTextColor(getColorFromRes(this, R.color.colorAccent))
                        }
                    }
                }, {
                    toast(this@TimelineActivity, "网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    /**
     * Handles only RESULT_OK. 1001 toggles the collection, 1002 opens the report screen with the
     * same extras as reportListener, and 1004 closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    if (colloctionState == 0) {
                        changeColloctionState("add")
                    } else {
                        changeColloctionState("del")
                    }
                }
                1002 -> {
                    Dispatcher.dispatch(this) {
                        navigate(ReportActivity::class.java)
                        extra("channelid", 129)
                        extra("infoid", timelineId)
                        extra("userid", timeline!!.userid)
                        extra("tsusername", timeline!!.realname)
                        defaultAnimate()
                    }.go()

                }
                1004 -> {
                    finish()
                }
            }
        }
    }

    /**
     * Opens UserInfoActivity for the given user id with the default transition.
     */
    fun goToUserInfo(userid: Int) {
        Dispatcher.dispatch(this) {
            navigate(UserInfoActivity::class.java)
            extra("id", userid)
            defaultAnimate()
        }.go()
    }
}
