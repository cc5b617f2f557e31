/*
 * Shows the detail screen for one motor model, chosen by the "id" intent extra. initView wires a
 * seven-tab ViewPager whose fragments all receive that id, then starts five requests whose
 * disposables go into compositeDisposable: model header, browse record, follow state, area list
 * and version rows. The city text in cityTv is shared state. getMotor sends it with the request,
 * and both the city popup and a request-code-2 result change it and then call getMotor again.
 * Public handlers open other screens through Dispatcher, several only once motorInfo has loaded.
 * The inline video player is created on the first playVideo call, and onPause and onDestroy act on
 * it only after that.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.CacheProviders
import com.obvevio.x5.bean.AreaResp
import com.obvevio.x5.databinding.ActivityMotorBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.index.MerchantListActivity
import com.obvevio.x5.ui.mall.MallActivity
import com.obvevio.x5.ui.release.ReleaseKoubeiActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.navigationBarHeight
import com.obvevio.x5.utils.screenHeight
import com.obvevio.x5.utils.snackBar
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.BasePopupWindow
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictProvider

class MotorActivity : BaseBackActivity<ActivityMotorBinding>() {

    /**
     * Read from the intent in initView, 0 when the extra is absent, and then used by every request
     * and passed to every tab fragment.
     */
    var id: Int = 0

    /**
     * Tab order is relied on elsewhere: index 4 is the video tab (openVideo), 5 the koubei tab and
     * 6 the question tab (onPageSelected, addQuestion); its size is the page count.
     */
    val tabs = arrayOf("资讯", "动态", "测评", "图片", "视频", "口碑", "问答")

    /**
     * Built on the first selectCity call after areas has loaded, then reused for every later call.
     */
    private var mListPopupWindow: PopupWindow? = null

    /**
     * Stays null until getAreaList gets a response with ret 0; selectCity refetches while it is
     * null.
     */
    var areas: AreaResp? = null

    /**
     * Assigned in initView; openVideo later reads page 4 back from it.
     */
    private lateinit var cacheFragmentStatePagerAdapter: CacheFragmentStatePagerAdapter

    override fun getLayoutRes() = R.layout.activity_motor

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setSupportActionBar(dataBinding.toolbar)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = ""
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // cityTv must hold the city before getMotor runs, because getMotor sends this text; it
        // falls back to an empty string when the preference is missing.
        dataBinding.cityTv.text = prefs.getStringValue("location_city", "")
        id = intent.getIntExtra("id", 0)
        cacheFragmentStatePagerAdapter =
            object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
                // Each call builds a fresh Bundle holding only id; positions 0 to 5 are mapped
                // explicitly and any other position, in practice 6, gets the question fragment.
                override fun createItem(position: Int): Fragment {
                    val bundle = Bundle()
                    bundle.putInt("id", id)
                    return when (position) {
                        0 -> MotorNewsFragment().apply {
                            arguments = bundle
                        }
                        1 -> MotorTimelineFragment().apply {
                            arguments = bundle
                        }
                        2 -> MotorEvaluationFragment().apply {
                            arguments = bundle
                        }
                        3 -> MotorPicturesFragment().apply {
                            arguments = bundle
                        }
                        4 -> MotorVideoFragment().apply {
                            arguments = bundle
                        }
                        5 -> MotorReferenceFragment().apply {
                            arguments = bundle
                        }
                        else -> MotorQuestionFragment().apply {
                            arguments = bundle
                        }
                    }
                }

                override fun getCount(): Int {
                    return tabs.size
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return tabs[position]
                }

            }
        dataBinding.viewPager.adapter = cacheFragmentStatePagerAdapter
        // Keeps up to four pages on each side of the current one alive, so with seven tabs every
        // page is retained once the middle tab is reached.
        dataBinding.viewPager.offscreenPageLimit = 4
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Only the koubei tab (5) and the question tab (6) show the floating button, each with
            // its own icon; addQuestion branches on the same two indices.
            override fun onPageSelected(position: Int) {
                if (position == 6) {
                    dataBinding.addQuestion.visibility = View.VISIBLE
                    dataBinding.addQuestion.setImageResource(R.drawable.ic_make_question)
                } else if (position == 5) {
                    dataBinding.addQuestion.visibility = View.VISIBLE
                    dataBinding.addQuestion.setImageResource(R.drawable.ic_add_koubei)
                } else {
                    dataBinding.addQuestion.visibility = View.GONE
                }
            }
        })
        dataBinding.slidingTabLayout.setDistributeEvenly(true)
        dataBinding.slidingTabLayout.setCustomTabView(
            R.layout.item_sliding_tab_layout,
            R.id.text
        )
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)

        // One grey drawable with a 16dp corner radius is built here and the same instance is set
        // on all three labels below.
        val drawable: Drawable = DrawableUtils.generate {
            solidColor(0xffababab.toInt())
            radius(dip2px(this@MotorActivity, 16))
            build()
        }

        dataBinding.root.findViewById<TextView>(R.id.imageCountTv).background = drawable
        dataBinding.root.findViewById<TextView>(R.id.videoTv).background = drawable
        dataBinding.root.findViewById<TextView>(R.id.video360Tv).background = drawable

        // 获取车型详情
        getMotor()
        // 添加浏览记录
        add()
        // 是否关注
        checkIsFollow()
        // 地区列表
        getAreaList()
        // 车型版本
        getMotorVersion()
    }

    /**
     * The API call is wrapped in the cache provider, keyed by this model id with
     * EvictProvider(true), so the cached entry for the id is evicted and refreshed; the escaped
     * city text is part of the request.
     */
    private fun getMotor() {
        compositeDisposable.add(
            CacheProviders.obveVioCache
                .getMotor(
                    Api.apiService
                        .getMotor(
                            id,
                            EscapeUtils.escape(dataBinding.cityTv.text.toString())
                        ),
                    DynamicKey(id),
                    EvictProvider(true)
                )
                .compose(RxUtils.applySchedulers())
                .subscribe({ motorInfoListData ->
                    if (motorInfoListData.isSuccessfull) {
                        // Only the first list entry is used, for both the header binding and the
                        // photo count.
                        dataBinding.motorInfo = motorInfoListData.list!![0]
                        dataBinding.imageCount = motorInfoListData.list!![0]!!.ks_photocount
                        // The branch goes by the stored preference, defaulting to 全国, not by
                        // cityTv. So a city picked in the popup still shows national-only text if
                        // the preference is 全国. With cityTv 杭州, dqjxsnum 12 and qgcount 300, the
                        // else branch gives 杭州12家，全国300家.
                        val locationCity = prefs.getStringValue("location_city", "全国")
                        if ("全国" == locationCity) {
                            dataBinding.head.motorMerchantNumTv.text =
                                "全国${dataBinding.motorInfo?.qgcount}家"
                        } else {
                            dataBinding.head.motorMerchantNumTv.text =
                                "${dataBinding.cityTv.text}${dataBinding.motorInfo?.dqjxsnum}家，全国${dataBinding.motorInfo?.qgcount}家"
                        }
                    } else {
                        // A response that is not successful shows its message in a snackbar;
                        // network errors are only printed.
                        snackBar(motorInfoListData.msg)
                    }
                }, Throwable::printStackTrace)
        )
    }

    /**
     * Records a browse entry only for a logged-in user, sending the escaped username, the stored
     * password and the model id as infoid; success only prints a log line.
     */
    private fun add() {
        if (UserManager.get().hasLogin) {
            compositeDisposable.add(
                Api.apiService
                    .request2(
                        "user",
                        "liulanche",
                        mutableMapOf(
                            "method" to "add",
                            "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                            "password" to UserManager.get().user!!.password,
                            "infoid" to id
                        )
                    )
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        it.handle {
                            println("添加浏览记录成功 $id")
                        }
                    }, Throwable::printStackTrace)
            )
        }
    }

    /**
     * Type 2 with the id as a string; hasFollow becomes true only when the callback value is 1.
     * The returned disposable is tracked only when it is non-null.
     */
    private fun checkIsFollow() {
        Api.checkHasFollow(2, id.toString()) {
            dataBinding.hasFollow = it == 1
        }?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * hasFollow is the current state, so true means unfollow. On success the binding flips, and
     * GlobalConfig is flagged with code 10003 for another tab to refresh.
     */
    fun followOrNot(hasFollow: Boolean) {
        Api.follow(this, 2, id.toString(), hasFollow) {
            toast(if (hasFollow) "取消关注成功" else "关注成功")
            GlobalConfig.IsRefreshMeTab = true
            GlobalConfig.RefreshMeTabCode = 10003
            dataBinding.hasFollow = !hasFollow
        }?.let {
            compositeDisposable.add(it)
        }

    }

    /**
     * A response whose ret is not 0 leaves areas unchanged, so selectCity keeps retrying the
     * fetch.
     */
    private fun getAreaList() {
        compositeDisposable.add(
            CacheProviders.obveVioCache
                .getAreaList(Api.apiService.getAreaList())
                .compose(RxUtils.applySchedulers())
                .subscribe({ areaResp ->
                    if (areaResp.ret == 0) {
                        areas = areaResp
                    }
                }, Throwable::printStackTrace)
        )
    }

    /**
     * Appends one row per version to motorVersion: a full-width FrameLayout with 6dp padding above
     * and below, the title on the start side and the price pinned to the end. Rows are only
     * appended, and this is called only from initView here.
     */
    private fun getMotorVersion() {
        compositeDisposable.add(
            Api.apiService
                .getMotorVersions(id)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccessfull) {
                        it.list?.forEach { product ->
                            val frameLayout = FrameLayout(this).apply {
                                layoutParams =
                                    FrameLayout.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                                setPadding(
                                    0, dip2px(
                                        this@MotorActivity,
                                        6
                                    ), 0, dip2px(
                                        this@MotorActivity,
                                        6
                                    )
                                )
                            }
                            val textView = TextView(this).apply {
                                setTextColor(
                                    context.getColorFromRes(
                                        R.color.subtitleTextColor
                                    )
                                )
                                textSize = 14f
                                text = product.title
                            }
                            frameLayout.addView(textView)
                            val textView1 = TextView(this).apply {
                                setTextColor(
                                    context.getColorFromRes(
                                        R.color.colorAccent
                                    )
                                )
                                textSize = 14f
                                // The price string is given a yuan prefix, so a price of 5999
                                // shows as ¥5999.
                                text = String.format("¥%s", product.price)
                            }
                            frameLayout.addView(
                                textView1,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    gravity = Gravity.END
                                }
                            )
                            dataBinding.head.motorVersion.addView(frameLayout)
                        }
                    }
                }, Throwable::printStackTrace)
        )
    }

    /**
     * Only RESULT_OK results matter. Request 1 re-reads follow state; request 2 takes the "city"
     * extra (empty if missing) into cityTv and reloads the model for it, without changing the
     * stored preference.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                checkIsFollow()
            } else if (requestCode == 2) {
                dataBinding.cityTv.text = data?.getStringExtra("city") ?: ""
                getMotor()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Both fields are set together on the first playVideo call, so before any video has played
        // this does nothing. Showing playIv lets the user resume by tapping it.
        if (::vodPlayer.isInitialized && ::playIv.isInitialized) {
            vodPlayer.pause()
            playIv.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player exists only after playVideo has run once.
        if (::vodPlayer.isInitialized) {
            vodPlayer.stopPlay(true)
        }
    }

    /**
     * Before getMotor has finished, motorInfo is null and the share URL and image are passed as
     * null.
     */
    override fun onMenuClick() {
        ShareDialog(this)
            .apply {
                setShareData(
                    this@MotorActivity.dataBinding.motorInfo?.fsurl,
                    this@MotorActivity.dataBinding.motorInfo?.photourl,
                    this@MotorActivity.dataBinding.head.titleTv.text.toString(),
                    ""
                )
            }
            .show()
    }


    /**
     * These three are initialised together on the first playVideo call; viewStub being initialised
     * is what marks the player as built.
     */
    lateinit var vodPlayer: TXVodPlayer

    lateinit var playIv: ImageView

    lateinit var viewStub: View

    /**
     * The first call inflates the stub, creates a looping player, starts the URL and attaches the
     * listeners. Later calls only show the container again and start the new URL on the same
     * player.
     */
    fun playVideo(url: String) {
        if (!::viewStub.isInitialized) {
            // The isInitialized guard is needed because a ViewStub can be inflated only once, and
            // the binding's viewStub reference is gone after inflation.
            viewStub = dataBinding.head.viewStub.viewStub!!.inflate()

            val videoView = viewStub.findViewById<TXCloudVideoView>(R.id.videoView)
            val progressBar = viewStub.findViewById<ProgressBar>(R.id.progressBar)
            val closeIv = viewStub.findViewById<ImageView>(R.id.closeIv)
            playIv = viewStub.findViewById(R.id.playIv)

            vodPlayer = TXVodPlayer(this)
            vodPlayer.setPlayerView(videoView)
            vodPlayer.isLoop = true
            vodPlayer.startPlay(url)

            // Tapping the video pauses it and shows playIv; tapping playIv resumes and hides it
            // again.
            videoView.setOnClickListener {
                vodPlayer.pause()
                playIv.visibility = View.VISIBLE
            }
            playIv.setOnClickListener {
                vodPlayer.resume()
                playIv.visibility = View.GONE
            }
            // Closing stops playback and hides the container but keeps the player, so the next
            // playVideo call takes the else branch.
            closeIv.setOnClickListener {
                vodPlayer.stopPlay(true)
                viewStub.visibility = View.GONE
            }
            // The progress bar is hidden when playback begins and shown again whenever the player
            // reports loading; other events are ignored.
            vodPlayer.setVodListener(object : ITXVodPlayListener {
                override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
                    when (event) {
                        TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                            progressBar.visibility = View.GONE
                        }
                        TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
                }
            })
        } else {
            viewStub.visibility = View.VISIBLE
            vodPlayer.startPlay(url)
        }
    }


    /**
     * With areas still null, the first tap only starts the fetch and returns, so the popup opens
     * on a later tap once the list has loaded.
     */
    fun selectCity() {
        println("selectCity ${areas == null}")
        if (areas == null) {
            getAreaList()
            return
        }
        if (mListPopupWindow == null) {
            val cityAdapter =
                MerchantListActivity.CityAdapter(this, areas!!, true) {
                    dataBinding.cityTv.text = it.chengshi

                    getMotor()

                    if (mListPopupWindow != null && mListPopupWindow!!.isShowing) {
                        mListPopupWindow!!.dismiss()
                    }
                }
            val listView = ListView(this)
            listView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            listView.adapter = cityAdapter
            listView.dividerHeight = 0

            // The popup fills the space from the bottom of cityTv down. For example, with a screen
            // height of 1920, a decor view height of 2000 and a navigation bar of 80, the
            // correction is 0. If cityTv is 100 high at window y 200, bottom is 300 and
            // popupHeight is 1620.
            val screenHeightPx = screenHeight()

            val location = IntArray(2)
            dataBinding.cityTv.getLocationInWindow(location)
            println("${dataBinding.cityTv.height},${location[1]}")
            val bottom = location[1] + dataBinding.cityTv.height
            val popupHeight =
                screenHeightPx - (bottom - (window.decorView.height - screenHeight() - navigationBarHeight()))
            mListPopupWindow =
                BasePopupWindow(
                    listView, ViewGroup.LayoutParams.MATCH_PARENT,
                    popupHeight
                )
            // Every dismissal resets the adapter level to 0 before the popup is shown again.
            mListPopupWindow!!.setOnDismissListener {
                cityAdapter.level = 0
            }
        }
        mListPopupWindow!!.showAsDropDown(dataBinding.cityTv, 0, 0)
    }

    /**
     * isddc is passed as true only when motorInfo.isddc is 1, and as false while motorInfo is
     * still null.
     */
    fun configuration() {
        Dispatcher.dispatch(this) {
            navigate(ConfigurationActivity::class.java)
            extra("id", id)
            extra("isddc", dataBinding.motorInfo?.isddc == 1)
            defaultAnimate()
        }.go()
    }

    /**
     * Does nothing until getMotor has filled motorInfo; the brand id and name come from it.
     */
    fun brand() {
        if (dataBinding.motorInfo != null) {
            Dispatcher.dispatch(this) {
                navigate(BrandActivity::class.java)
                extra("id", dataBinding.motorInfo!!.ppid)
                extra("title", dataBinding.motorInfo!!.ppname)
                extra("isddc", dataBinding.motorInfo?.isddc == 1)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * The whole motorInfo object is passed as the "motor" extra; nothing happens before it has
     * loaded.
     */
    fun compare() {
        if (dataBinding.motorInfo != null) {
            Dispatcher.dispatch(this) {
                navigate(MotorCompareListActivity::class.java)
                extra("motor", dataBinding.motorInfo!!)
                extra("isddc", dataBinding.motorInfo?.isddc == 1)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * Switches to the video tab, then casts page 4 to MotorVideoFragment, relying on createItem
     * mapping position 4 to that class.
     */
    fun openVideo() {
        dataBinding.viewPager.currentItem = 4
        (cacheFragmentStatePagerAdapter
            .getItemAt(4) as MotorVideoFragment)
            .playFirstVideo()
    }

    /**
     * Works before motorInfo loads, because only the intent id is passed.
     */
    fun openImage() {
        Dispatcher.dispatch(this) {
            navigate(MotorImageActivity::class.java)
            extra("id", id)
            defaultAnimate()
        }.go()
    }

    /**
     * Passes motorInfo.id rather than the intent id, so nothing happens until the header has
     * loaded.
     */
    fun merchant() {
        if (dataBinding.motorInfo != null) {
            Dispatcher.dispatch(this) {
                navigate(MotorMerchantListActivity::class.java)
                extra("motor_id", dataBinding.motorInfo!!.id)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * Requires loaded motorInfo first; a logged-out user is sent to login instead.
     */
    fun addKoubei() {
        if (dataBinding.motorInfo != null) {
            if (UserManager.get().hasLogin) {
                Dispatcher.dispatch(this) {
                    navigate(ReleaseKoubeiActivity::class.java)
                    extra("motor_id", dataBinding.motorInfo!!.id)
                    defaultAnimate()
                }.go()
            } else {
                Dispatcher.dispatch(this) {
                    navigate(LoginActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }
    }

    /**
     * The mall opens at position 1 when the model's isddc is 1 and at 0 otherwise (including
     * before motorInfo loads), with parameter 10 set to this model id and filtering off.
     */
    fun buy() {
        Dispatcher.dispatch(this) {
            navigate(MallActivity::class.java)
            extra("position", if (dataBinding.motorInfo?.isddc == 1) 1 else 0)
            extra("params_position", 10)
            extra("params_value", id)
            extra("can_filter", false)
            defaultAnimate()
        }.go()
    }

    /**
     * The login check comes first; a logged-in user with motorInfo still null gets no navigation
     * at all. The price is sent with a ¥ prefix on pingjunjia.
     */
    fun queryPrice() {
        if (UserManager.get().hasLogin) {
            if (dataBinding.motorInfo == null) return
            Dispatcher.dispatch(this) {
                navigate(QueryPriceActivity::class.java)
                extra("motor_id", dataBinding.motorInfo!!.id)
                extra("motor_image", dataBinding.motorInfo!!.photourl)
                extra("motor_title", dataBinding.motorInfo!!.title)
                extra("motor_price", "¥${dataBinding.motorInfo!!.pingjunjia}")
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
     * The action depends on the current tab: 6 opens the question form and 5 the koubei form using
     * the intent id. While logged in, any other tab does nothing.
     */
    fun addQuestion() {
        if (UserManager.get().hasLogin) {
            if (dataBinding.viewPager.currentItem == 6) {
                Dispatcher.dispatch(this) {
                    navigate(AddQuestionActivity::class.java)
                    extra("id", id)
                    defaultAnimate()
                }.go()
            } else if (dataBinding.viewPager.currentItem == 5) {
                Dispatcher.dispatch(this) {
                    navigate(ReleaseKoubeiActivity::class.java)
                    extra("motor_id", id)
                    defaultAnimate()
                }.go()
            }
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }
}
