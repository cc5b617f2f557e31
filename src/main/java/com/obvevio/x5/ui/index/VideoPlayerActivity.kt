/*
 * Shows a vertically paged feed of videos, playing whichever page snaps into view through one
 * TXVodPlayer owned by the inner adapter. The launching intent's video and hdid decide which
 * endpoint requestData queries. Each loaded VideoInfo starts with its like, collect and follow
 * flags at -1 (not yet checked) and its play state at 0. The layout manager's page-selected
 * callback drives the rest: it records current, has the adapter play that position, lazily checks
 * those flags, posts a hit and fetches the next video near the end. Item clicks route through
 * onItemClick, and download hands the current address to a bound DownloadService.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.OnItemClickListener
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.InfoData
import com.obvevio.x5.bean.Video
import com.obvevio.x5.bean.VideoInfo
import com.obvevio.x5.databinding.ActivityVodPlayerBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.service.DownloadService
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.ReportActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.tint
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.OnViewPagerListener
import com.obvevio.x5.widget.VideoLayoutManager
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayerAuthBuilder
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException

class VideoPlayerActivity : BaseRecyclerViewActivity<VideoInfo, ActivityVodPlayerBinding>(),
    OnItemClickListener<VideoInfo> {


    /**
     * Read from the launching intent; only its id is used here, as the seed for the first request.
     */
    lateinit var video: Video
    /**
     * A value of 0 sends requests to "user"/"dongtai" with a dtid parameter; any other value uses
     * "lmhd2020"/"index" with spid and hdid.
     */
    var hdid = 0
    /**
     * Position of the selected, playing page. -1 means nothing is selected yet, so the next
     * onPageSelected always counts as a change, and pause skips its state update.
     */
    private var current = -1
    /**
     * requestData does nothing while this is 0.
     */
    private var videoId = 0
    /**
     * videoInfoId, channelid, realname and userid are copied from the item whose share button was
     * pressed, so the report screen gets them from either the share dialog or a 1002 result;
     * realname is lateinit and must be set by a share click before either path reads it.
     */
    var videoInfoId: Int = 0
    var channelid: Int = 0
    lateinit var realname: String
    var userid: Int = 0
    override fun getItemViewRes(viewType: Int) = R.layout.item_video_info

    override fun getLayoutRes() = R.layout.activity_vod_player

    /**
     * Lays the screen out behind a transparent status bar, reads the intent and binds
     * DownloadService with BIND_AUTO_CREATE, which starts the service if needed.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window?.statusBarColor = Color.TRANSPARENT
        video = intent.getParcelableExtra("video")
        hdid = intent.getIntExtra("hdid", 0)
        videoId = video.id
        // conn must be assigned before bindService, and onDestroy needs the same object to unbind;
        // downloadBinder stays null until onServiceConnected runs.
        conn = object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                downloadBinder = service as DownloadService.DownloadBinder
            }

        }

        val intent = Intent(this, DownloadService::class.java)
        bindService(intent, conn, BIND_AUTO_CREATE)
    }

    /**
     * Reuses this activity for another video: it clears the list, restarts paging at page 1, drops
     * the cached player views and fetches again. Only the new intent's extras are read; getIntent
     * is left unchanged.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent != null) {
            video = intent.getParcelableExtra("video")
            hdid = intent.getIntExtra("hdid", 0)
            videoId = video.id
            pageIndex = 1
            list.clear()
            adapter?.notifyDataSetChanged()
            // Resetting current lets the first page of the new list, even position 0, pass the
            // current != position check and start playing.
            current = -1
            (adapter as VideoAdapter).reset()
            requestData()
        }
    }

    override fun configRecyclerView() {
        dataBinding.recyclerView.clearOnScrollListeners()
        dataBinding.recyclerView.layoutManager = VideoLayoutManager(this).apply {
            setMOnViewPagerListener(object : OnViewPagerListener {
                override fun onInitComplete() {
                }

                override fun onPageRelease(isNext: Boolean, position: Int) {
                    Log.e(TAG, "释放位置:$position 下一页:$isNext")
                }

                // Runs on every snap, but work happens only when the position differs from
                // current. Checks run only for flags still at -1, so each item is queried at most
                // once per successful answer; the follow check also requires
                // UserManager.checkIsMyself to return true for the poster's userid.
                override fun onPageSelected(position: Int, isBottom: Boolean) {
                    Log.e(TAG, "选择位置:$position 下一页:$isBottom" + ",size=" + list.size)
                    if (current != position) {
                        current = position
                        (adapter as VideoAdapter).play(position)
                        if (list[position].isdianzan == -1)
                            checkHasZan()


                        if (list[position].iscollect == -1)
                            checkHasColloction()

                        addHits()

                        if (list[position].isfollow == -1 && UserManager.get().checkIsMyself(list[position].userid))
                            Api.checkHasFollow(1, list[position].userid.toString()) {
                                list[position].isfollow = it
                                adapter?.notifyDataSetChanged()
                            }?.apply { compositeDisposable.add(this) }


                        // Fetches the video after this one when the last page is reached or the
                        // list holds a single item. For example, after the first load returns one
                        // video, selecting position 0 at once requests list[0].nextid, and the
                        // result is appended as page 1.
                        if (isBottom || list.size == 1) {
                            getNextVideo(list[position].nextid)
                        }
                    }
                }
            })
        }
    }

    /**
     * The adapter shares the activity's list instance, so items appended by requestData and
     * getNextVideo appear after notifyDataSetChanged.
     */
    override fun newAdapter(): BaseAdapter<VideoInfo> {
        return VideoAdapter(this, list, ::getItemViewRes)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Pauses the shared player when the screen leaves the foreground; pause itself guards against
     * current being -1.
     */
    override fun onPause() {
        super.onPause()
        (adapter as VideoAdapter).pause(current)
    }

    /**
     * Stops playback and releases the service binding before the base class tears down.
     */
    override fun onDestroy() {
        (adapter as VideoAdapter).stop()
        unbindService(conn)
        super.onDestroy()
    }

    /**
     * Binds each page and owns the single player that moves between pages; it also listens for
     * player events to drive the progress bar and play state.
     */
    inner class VideoAdapter(context: Context, list: List<VideoInfo>, itemViewCrator: (Int) -> Int) :
        BaseAdapter<VideoInfo>(
            list,
            itemViewCrator
        ), ITXVodPlayListener {
        /**
         * One player serves every page; play stops it and attaches it to the selected page's view.
         */
        var vodPlayer = TXVodPlayer(context)
        /**
         * Maps a list position to the video view bound for it. The weak references keep this map
         * from holding views alive on its own.
         */
        val txCloudVideoViews = SparseArray<WeakReference<TXCloudVideoView>>()

        init {
            setMShowFooterItem(false)
            // Looping makes the current video restart when it ends, instead of stopping.
            vodPlayer.isLoop = true
            vodPlayer.setVodListener(this)
            // render mode 1: adjust to the video's resolution
            vodPlayer.setRenderMode(1)
            // For each bound page, registers its video view so play can find it, loads the cover
            // image and tints the like icon.
            setOnBindView { binder, position ->
                Log.d(
                    TAG,
                    "onBindView position=$position"
                            + " ,playState=${list[position].playState.get()}"
                            + " isPlaying=${vodPlayer.isPlaying}"
                )
                // binding variable ids of the item position and the page play state
                binder?.setVariable(BR.position, position)
                // This sets playState on the activity's own binding, not the item's, so the
                // activity layout sees the state of whichever position was bound most recently.
                dataBinding.setVariable(BR.playState, list[position].playState)
                val txVideoView = binder?.root?.findViewById<TXCloudVideoView>(R.id.txVideoView)
                if (txVideoView != null) {
                    txCloudVideoViews.put(position, WeakReference(txVideoView))
                }

                Glide.with(this@VideoPlayerActivity)
                    .load(list[position].photourl).into(binder?.root?.findViewById<ImageView>(R.id.coverIv))

                // A value of 1 (liked) gets the accent-tinted icon; 0 and the unchecked -1 both
                // get the plain icon.
                if (list[position].isdianzan == 1) {
                    binder?.root?.findViewById<TextView>(R.id.zanTv)!!.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getDrawable(R.drawable.ic_video_praise)!!.tint(
                            getColorFromRes(
                                this@VideoPlayerActivity,
                                R.color.colorAccent
                            )
                        ),
                        null,
                        null
                    )
                } else
                    binder?.root?.findViewById<TextView>(R.id.zanTv)!!.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getDrawable(R.drawable.ic_video_praise)!!,
                        null,
                        null
                    )


            }
        }

        /**
         * Does nothing if no live view is registered for the position. Otherwise it shows the
         * progress bar, stops the previous video and attaches the player to this page. An address
         * ending in "mp4", such as "clip.mp4", is played as a URL; anything else is passed as a
         * file id.
         */
        fun play(position: Int) {
            val playerView: TXCloudVideoView? = txCloudVideoViews.get(position).get()
            Log.d(
                TAG,
                "VideoAdapter play position=$position,id=${list!![position].id} list.size=${list.size},${list[position].spdz} "
            )
            if (playerView != null) {
                // The progress bar stays visible until onPlayEvent receives PLAY_EVT_PLAY_BEGIN.
                dataBinding.progressBar.visibility = View.VISIBLE
                vodPlayer.stopPlay(true)
                playerView.setRenderMode(1)
                vodPlayer?.setPlayerView(playerView)
                if (list[position].spdz.endsWith("mp4")) {
                    Log.d(TAG, "播放url的形式播放 ")
                    vodPlayer.startPlay(list[position].spdz)
                } else {
                    val txPlayerAuthBuilder = TXPlayerAuthBuilder()
                    txPlayerAuthBuilder.fileId = list[position].spdz
                    // placeholder for the Tencent Cloud VOD app id
                    txPlayerAuthBuilder.appId = 0
                    vodPlayer?.startPlay(txPlayerAuthBuilder)
                }
            }

        }

        /**
         * The player is always paused, but play state 2 is written only when the position is in
         * range and not -1.
         */
        fun pause(position: Int) {
            vodPlayer.pause()
            if ((list?.size ?: 0) > position && position != -1) {
                // play state 2: paused
                list!![position].playState.set(2)
                notifyDataSetChanged()
            }
        }

        /**
         * Only acts when the player is not already playing, and then marks the position as
         * playing. The caller must pass a valid index.
         */
        fun resume(position: Int) {
            if (!vodPlayer.isPlaying) {
                vodPlayer.resume()
                // play state 1: playing
                list!![position].playState.set(1)
                notifyDataSetChanged()
            }

        }

        fun stop() {
            vodPlayer?.stopPlay(true)
        }

        /**
         * Views bound for the new list register themselves again through setOnBindView.
         */
        fun reset() {
            txCloudVideoViews.clear()
        }

        /**
         * Begin hides the progress bar and loading shows it. Event 2003, logged as the prepared
         * event, marks the page at current as playing.
         */
        override fun onPlayEvent(p0: TXVodPlayer?, event: Int, bundle: Bundle?) {
            if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                dataBinding.progressBar.visibility = View.GONE
            } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
                dataBinding.progressBar.visibility = View.VISIBLE
            } else if (event == 2003) {
                Log.d(TAG, "TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED ")
                list!![current].playState.set(1)
                notifyDataSetChanged()
            }

        }

        override fun onNetStatus(p0: TXVodPlayer?, bundle: Bundle?) {
        }
    }

    /**
     * Uses the address of the page at current, so a page must be selected. If the service has not
     * connected yet, the null binder means nothing is queued.
     */
    fun download(v: View) {
        val path = TAG + " " + list[current].spdz
        println(path)
        downloadBinder?.addDownloadMission(list[current].spdz)

    }

    var downloadBinder: DownloadService.DownloadBinder? = null
    lateinit var conn: ServiceConnection


    /**
     * Skipped when logged out or when the state is already known. The parsed response is a string
     * map: ret must equal "0", and isdianzan is converted with toInt before it is stored.
     */
    fun checkHasZan() {
        if (!UserManager.get().hasLogin)
            return
        if (list.size > current && list[current].isdianzan == -1)
            compositeDisposable.add(
                Api.apiService.request(
                    "user", "dianzan", mutableMapOf(
                        "method" to "isdianzan",
                        "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                        "password" to UserManager.get().user!!.password,
                        "channelid" to "129",
                        "infoid" to list[current].id
                    )
                ).map(ParseJsonFunc()).compose(RxUtils.applySchedulers())
                    .subscribe(
                        {
                            if (it!!["ret"] == "0") {
                                list[current].isdianzan = it["isdianzan"]!!.toInt()
                                adapter?.notifyDataSetChanged()
                            }

                        }, { it.printStackTrace() })
            )
    }

    /**
     * An isshoucang of 0 stores 0, and any other value stores 1. A non-zero ret shows the server
     * message, and a failed call shows a network error toast.
     */
    fun checkHasColloction() {
        if (!UserManager.get().hasLogin) return
        compositeDisposable.add(
            Api.apiService.getCollectionState(
                mutableMapOf(
                    "method" to "isshoucang",
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to UserManager.get().user!!.password,
                    "channelid" to list[current].channelid,
                    "infoid" to list[current].id
                )
            ).compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.ret == 0) {
                        if (it.isshoucang == 0)
                            list[current].iscollect = 0
                        else list[current].iscollect = 1
                        adapter?.notifyDataSetChanged()
                    } else toast(this, it.msg)
                }, {
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    /**
     * Posts one hit each time a page becomes current; success is only logged, and failures are
     * only printed.
     */
    fun addHits() {
        compositeDisposable.add(
            Api.apiService.request(
                "Article", "gethits", mutableMapOf(
                    "m" to "129",
                    "infoid" to list[current].id
                )
            ).compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccessful)
                        LogUtils.d(TAG, "add hit success id=${list[current].id}")
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Loads the first batch for videoId and appends it to the list.
     */
    override fun requestData() {
        if (videoId == 0) return

        val map = mutableMapOf<String, Any>()
        // For example, with hdid 0 and videoId 42 the parameters are {dtid=42}; with hdid 7 they
        // are {spid=42, hdid=7}.
        if (hdid == 0)
            map["dtid"] = videoId
        else {
            map["spid"] = videoId
            map["hdid"] = hdid
        }
        compositeDisposable.add(
            Api.apiService.request(
                if (hdid == 0) "user" else "lmhd2020",
                if (hdid == 0) "dongtai" else "index",
                map
            ).map { response ->
                val gson = Gson()
                // The body is parsed by hand with Gson, and the TypeToken keeps the generic
                // VideoInfo type.
                val infoData =
                    gson.fromJson<InfoData<VideoInfo>>(
                        response.body()?.string(),
                        object : TypeToken<InfoData<VideoInfo>>() {}.type
                    )
                // Marks each item's like, collect and follow state as unchecked and its play state
                // as idle. An empty spdz falls back to spurl, the address play uses.
                infoData.info?.forEach {
                    it.isdianzan = -1
                    it.iscollect = -1
                    it.isfollow = -1
                    it.playState = ObservableInt(0)
                    if (TextUtils.isEmpty(it.spdz)) it.spdz = it.spurl
                }

                infoData
            }.compose(RxUtils.applySchedulers())
                .subscribe({
                    // A response whose ret is not 0 is silently ignored, leaving the list
                    // unchanged.
                    if (it.ret == 0) {
                        this.list.addAll(it.info!!)
                        adapter?.notifyDataSetChanged()
                    }
                }, {
                    it.printStackTrace()
                    if (it is SocketTimeoutException)
                        toast(this, "连接超时")
                    else
                        toast(this, R.string.net_erro)
                    finish()
                })
        )
    }

    /**
     * Works like requestData, but the id comes from an item's nextid. There is no zero-id guard,
     * and errors are only printed while the screen stays open.
     */
    fun getNextVideo(id: Int) {
        val map = mutableMapOf<String, Any>()
        if (hdid == 0)
            map["dtid"] = id
        else {
            map["spid"] = id
            map["hdid"] = hdid
        }
        compositeDisposable.add(
            Api.apiService.request(
                if (hdid == 0) "user" else "lmhd2020",
                if (hdid == 0) "dongtai" else "index",
                map
            ).map { response ->
                val gson = Gson()
                val infoData =
                    gson.fromJson<InfoData<VideoInfo>>(
                        response.body()?.string(),
                        object : TypeToken<InfoData<VideoInfo>>() {}.type
                    )
                infoData.info?.forEach {
                    it.isdianzan = -1
                    it.iscollect = -1
                    it.isfollow = -1
                    it.playState = ObservableInt(0)
                    if (TextUtils.isEmpty(it.spdz)) it.spdz = it.spurl
                }

                infoData
            }.compose(RxUtils.applySchedulers())
                .subscribe({
                    // Appending at the end makes the fetched video the next page below the current
                    // one.
                    if (it.ret == 0) {
                        this.list.addAll(it.info!!)
                        adapter?.notifyDataSetChanged()
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }


    /**
     * Resumes the current page and hides the centre play icon that a txVideoView click shows.
     */
    fun startPlay() {
        (adapter as VideoAdapter).resume(current)
        dataBinding.centerIv.visibility = View.GONE
    }

    /**
     * Created on the first comment click and reused afterwards; only its id is updated per click.
     */
    private var commentDialog: CommentDialog? = null

    /**
     * id is the id of the view clicked inside the item at position. The two player-surface ids
     * pause and resume; every other id goes through the when below.
     */
    override fun onItemClick(id: Int, position: Int, t: VideoInfo) {
        Log.d(TAG, "onItemClick2 id=:${Integer.toHexString(id)},position=$position ")
        if (id == R.id.txCloudVideoView) {
            (adapter as VideoAdapter).pause(position)

        } else if (id == R.id.playIv) {
            (adapter as VideoAdapter).resume(position)
        } else when (id) {
            R.id.praiseTv -> {
                if (UserManager.get().hasLogin) {
                    // An already liked item is not sent again; the user only gets a toast.
                    if (list[position].isdianzan == 1) {
                        toast(this, "您已经点赞了")
                        return
                    }
                    compositeDisposable.add(
                        Api.apiService.request2(
                            "user",
                            "dianzan",
                            mutableMapOf(
                                "method" to if (list[position].isdianzan < 1) "add" else "del",
                                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                "password" to UserManager.get().user!!.password,
                                "channelid" to "129",
                                "infoid" to list[position].id
                            )
                        ).compose(RxUtils.applySchedulers())
                            .subscribe({
                                // On a handled success the item is marked liked and its count
                                // string is bumped locally, for example "12" becomes "13", without
                                // refetching.
                                it.handle {
                                    list[position].isdianzan = 1
                                    list[position].dianzan = (list[position].dianzan.toInt() + 1).toString()
                                    adapter?.notifyDataSetChanged()
                                }
                            }, { it.printStackTrace() })
                    )

                } else
                    Dispatcher.dispatch(this) {
                        // No request code is used here, so returning from login does not retry the
                        // like; collect, by contrast, uses 1001.
                        navigate(LoginActivity::class.java)
                        defaultAnimate()
                    }.go()

            }
            // Pauses the page and shows the centre icon; startPlay reverses both.
            R.id.txVideoView -> {
                (adapter as VideoAdapter).pause(position)
                dataBinding.centerIv.visibility = View.VISIBLE
            }
            R.id.commentTv -> {
                if (commentDialog == null) {
                    commentDialog = CommentDialog(this)
                }
                Log.d(TAG, "comment ${commentDialog == null} ")
                commentDialog?.id = t.id
                commentDialog?.show()

            }
            R.id.photoIv -> {
                Dispatcher.dispatch(this) {
                    navigate(UserInfoActivity::class.java)
                    extra("id", t.userid)
                    defaultAnimate()
                }.go()
            }
            // Toggles collection: a collected item (1) is removed, while 0 or -1 adds. When logged
            // out, login opens with request code 1001, so onActivityResult repeats the toggle for
            // current.
            R.id.collectTv -> {
                if (UserManager.get().hasLogin) {
                    if (list[position].iscollect == 1) {
                        changeColloctionState("del", position)
                    } else changeColloctionState("add", position)

                } else {
                    Dispatcher.dispatch(this) {
                        navigate(LoginActivity::class.java).requestCode(1001)
                        defaultAnimate()
                    }.go()
                }

            }
            // Stores the item's ids for the report screen. hasDelPermission is true only when a
            // logged-in user posted the item, and it is passed with its inverse to the dialog.
            R.id.shareTv -> {
                videoInfoId = t.id
                channelid = t.channelid
                realname = t.realname
                userid = t.userid
                val hasDelPermission = if (UserManager.get().hasLogin)
                    t.userid == UserManager.get().user!!.userid.toInt() else false

                val dialog = ShareDialog(
                    this
                )
                // Empty content falls back to a default title and a single-space body.
                val shareTitle = if (t.content.isEmpty()) "来自示例社区的动态" else t.content
                val shareContent = if (t.content.isEmpty()) " " else t.content
                dialog.setShareData(t.fsurl, t.photourl, shareTitle, shareContent)
                dialog.setActionListener(hasDelPermission, !hasDelPermission) {
                    Dispatcher.dispatch(this) {
                        navigate(ReportActivity::class.java)
                        extra("channelid", channelid)
                        extra("infoid", videoInfoId)
                        extra("userid", userid)
                        extra("tsusername", realname)
                        defaultAnimate()
                    }.go()
                }

                dialog.show()


            }
            R.id.gotoTimelineTv -> {
                Dispatcher.dispatch(this) {
                    navigate(TimelineActivity::class.java)
                    extra("id", t.id)
                    defaultAnimate()
                }.go()
            }
            // Passes whether the poster is followed now. On success the callback flips the flag,
            // toasts the matching message and sets GlobalConfig's refresh flag and code before
            // redrawing.
            R.id.followIv -> {
                Api.follow(
                    this, 1, list[position].username,
                    list[position].isfollow == 1, {
                        if (list[position].isfollow == 1) {
                            toast(this, "取消关注成功")
                            list[position].isfollow = 0
                        } else {
                            toast(this, "关注成功")
                            list[position].isfollow = 1
                        }
                        GlobalConfig.IsRefreshMeTab = true
                        GlobalConfig.RefreshMeTabCode = 10003
                        adapter?.notifyDataSetChanged()
                    }

                )?.apply {
                    compositeDisposable.add(this)
                }
            }
        }

    }


    /**
     * method is "add" or "del". The server message is always toasted, but on ret 0 iscollect is
     * set to 0 for "del" and 1 for anything else; ids are sent as strings.
     */
    fun changeColloctionState(method: String, position: Int) {
        compositeDisposable.add(
            Api.apiService.getCollectionState(
                mutableMapOf(
                    "method" to method,
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to UserManager.get().user!!.password,
                    "channelid" to list[position].channelid.toString(),
                    "infoid" to list[position].id.toString()
                )
            ).compose(RxUtils.applySchedulers())
                .subscribe({
                    toast(this, it.msg)
                    if (it.ret == 0) {
                        if (method == "del")
                            list[position].iscollect = 0
                        else
                            list[position].iscollect = 1
                        adapter?.notifyDataSetChanged()
                    }

                }, {
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                })
        )
    }


    /**
     * Acts only on RESULT_OK. Code 1001 repeats the collect toggle for the page at current after
     * login; 1002 opens the report screen with the fields stored by the last share click.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1001 -> {
                if (list[current].iscollect != 1)
                    changeColloctionState("add", current)
                else
                    changeColloctionState("del", current)
            }
            1002 -> {
                Dispatcher.dispatch(this) {
                    navigate(ReportActivity::class.java)
                    extra("channelid", channelid)
                    extra("infoid", videoInfoId)
                    extra("userid", userid)
                    extra("tsusername", realname)
                    defaultAnimate()
                }.go()
            }
        }
    }


}
