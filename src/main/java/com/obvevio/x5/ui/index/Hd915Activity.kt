/*
 * Shows a contest page: a header filled from the contest's info, above a two-column staggered grid
 * of entries loaded page by page. Control runs from initView to configRecyclerView to getHdInfo.
 * When getHdInfo succeeds, it stores the info map in headerBinding.data and calls requestData,
 * which does nothing until that map is set, so the grid never loads before the header. The same
 * map drives the header links, the choice of upload screen and the contest id sent with each list
 * request. Screens opened with request code 1 report back to onActivityResult, which reloads the
 * first page and may open the lottery screen.
 */
package com.obvevio.x5.ui.index

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.setPadding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.UserWork
import com.obvevio.x5.bean.Video
import com.obvevio.x5.databinding.ActivityHdBinding
import com.obvevio.x5.databinding.ItemHdHeaderBinding
import com.obvevio.x5.databinding.ItemUserWorkBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.SelectVideoActivity
import com.obvevio.x5.ui.account.ImageActivity
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.mall.LotteryActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.toast
import org.json.JSONObject

/**
 * The pageIndex, adapter and compositeDisposable used here are inherited from the base class.
 */
class Hd915Activity : BaseRecyclerViewRefreshActivity<UserWork, ActivityHdBinding>() {
    lateinit  var headerBinding: ItemHdHeaderBinding
    /**
     * Contest info id from the launching intent; it is 0 when the extra is absent.
     */
    var infoid: Int = 0
    /**
     * Copied from the info response, so it stays 0 until getHdInfo succeeds; it is the id the
     * lottery screen receives.
     */
    var hdid: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        // Read before super.initView, whose configRecyclerView asks for the contest's info by it.
        infoid = intent.getIntExtra("id", 0)
        super.initView(savedInstanceState)
        title = "济南铃木小视频大赛"
        findViewById<FrameLayout>(R.id.bottom).setOnClickListener {
            uploadVideo()
        }
        dataBinding.uploadTv.text = "参加活动"
        dataBinding.uploadTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_take_photo, 0, 0, 0)
    }

    override fun configRecyclerView() {
        // Inflated without a parent so the adapter can take it as a header view; its data stays
        // null until the info request succeeds.
        headerBinding = DataBindingUtil.inflate<ItemHdHeaderBinding>(
            layoutInflater,
            R.layout.item_hd_header,
            null,
            false
        )
        // The banner image and the detail view open the same ks_hdurl link, and do nothing while
        // the info is not loaded.
        headerBinding.image.setOnClickListener {
            headerBinding.data?.let {  openLink(it["ks_hdurl"]!!) }
        }
        headerBinding.detail.setOnClickListener {
            headerBinding.data?.let {  openLink(it["ks_hdurl"]!!) }
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        adapter?.setHeadView(headerBinding.root.apply { layoutParams = ViewGroup.LayoutParams(-1, -2) })
        dataBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        dataBinding.recyclerView.setPadding(dip2px(6))
        // vary item heights so the staggered grid looks uneven
        adapter?.setOnBindView { binding, i ->
            val itemBinding = binding as ItemUserWorkBinding
            // Heights cycle through five 12dp steps starting at 180dp. Position 7 gives 7 % 5 = 2,
            // so 2 × 12dp + 180dp = 204dp.
            itemBinding.iv.layoutParams.height = i % 5 * dip2px(12) + dip2px(180)

        }
        getHdInfo()
    }

    override fun requestData() {
        // Skipped while the header has no info map, because the list request needs the hdid taken
        // from it.
        headerBinding.data?.let {
            compositeDisposable.add(Api.apiService.request3(
                "hd",
                "hdinfo",
                "index",
                mutableMapOf(
                    "page" to pageIndex,
                    "hdid" to it["hdid"]!!, "method" to "getlist"
                )
            )
                .map {
                    // A non-2xx HTTP status becomes an error, so ErrorResponseAction handles it
                    // instead of the list handler.
                    if (!it.isSuccessful) {
                        throw IllegalStateException("获取用户信息失败," + it.code())
                    }
                    // The TypeToken keeps the generic UserWork element type, which Gson would
                    // otherwise lose.
                    Gson().fromJson<ListData<UserWork>>(
                        it.body()!!.string(),
                        object : TypeToken<ListData<UserWork>>() {}.type
                    )
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    ListResponseAction(this),
                    ErrorResponseAction(this)
                ))
        }
    }

    /**
     * After a refresh, the empty view is moved down by the header's measured height plus 50dp, so
     * it shows below the header instead of behind it.
     */
    override fun onRefreshFinish() {
        super.onRefreshFinish()
        (dataBinding.emptyLayout.layoutParams as FrameLayout.LayoutParams).topMargin =
            headerBinding.root.height + dip2px(50)
    }

    /**
     * Fetches the contest info by infoid and flattens the top-level JSON object into a map;
     * optString turns every value, numbers included, into a string.
     */
    private fun getHdInfo() {
        compositeDisposable.add(Api.apiService.request3(
            "hd",
            "hdinfo",
            "index",
            mutableMapOf(
                "infoid" to infoid
            )
        )
            .map {
                val map = mutableMapOf<String, String>()
                // A failed HTTP response yields an empty map. That map has no ret of 0, so it
                // takes the toast branch with the fallback message.
                if (it.isSuccessful) {
                    val json = JSONObject(it.body()!!.string())
                    for (key in json.keys()) {
                        map[key] = json.optString(key)
                    }
                }
                map
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({ map ->
                if (map["ret"] == "0") {
                    // Setting the header data unblocks requestData, uploadVideo and the header
                    // click handlers, which all read from this map.
                    headerBinding.data = map
                    // Throws if hdid is missing or is not an integer string.
                    hdid = map["hdid"]!!.toInt()
                    requestData()
                } else {
                    toast(this, map["msg"] ?: "获取活动信息失败")
                }
            }) {
                it.printStackTrace()
                ErrorResponseAction(this).accept(it)
            })
    }

    fun openLink(url: String) {
        Dispatcher
            .dispatch(this) {
                action(Intent.ACTION_VIEW)
                data(Uri.parse(url))
                defaultAnimate()
            }
            .go()
    }

    /**
     * Does nothing until the info map is loaded. Signed-out users go to the login screen. Others
     * go to the video picker when type is "1", or to the image screen for any other type, and both
     * screens get infoid, hdid and request code 1.
     */
    fun uploadVideo() {
        headerBinding.data?.let {
            if (UserManager.get().hasLogin) {
                if (it.get("type") == "1") {
                    Dispatcher.dispatch(this) {
                        navigate(SelectVideoActivity::class.java)
                        extra("type", "hd")
                        extra("infoid", infoid)
                        extra("hdid", headerBinding.data!!["hdid"]!!.toInt())
                        requestCode(1)
                        defaultAnimate()
                    }.go()
                } else {
                    Dispatcher.dispatch(this) {
                        navigate(ImageActivity::class.java)
                        extra("dianpuOrweixiu", 5)
                        extra("infoid", infoid)
                        extra("hdid", headerBinding.data!!["hdid"]!!.toInt())
                        requestCode(1)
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

    /**
     * Type 1 entries open the player with a Video built from the entry's fields, with blank
     * strings filling the rest. All other entries open the timeline screen by id.
     */
    override fun onItemClick(itemViewType: Int, position: Int, t: UserWork) {
        println("onItemClick $position $t")
        if (t.type == 1) {
            Dispatcher.dispatch(this) {
                navigate(VideoPlayerActivity::class.java)
                extra("video", Video(
                    t.id, "", t.photourl, t.spurl, t.channelid,
                    t.dianzan, t.hits, t.zpxh, "", "", ""))
                extra("hdid", infoid)
                requestCode(1)
                defaultAnimate()
            }.go()
        } else {
            Dispatcher.dispatch(this) {
                navigate(TimelineActivity::class.java)
                extra("id", t.id)
                defaultAnimate()
            }.go()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The upload screens and the player all return under request code 1, so an OK result from
        // any of them reloads the list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Resetting pageIndex to 1 makes requestData fetch the first page again.
            pageIndex = 1
            requestData()
            // iscj is null when no result intent came back and 0 when the extra is missing; only 1
            // opens the lottery for hdid.
            val iscj = data?.getIntExtra("iscj", 0)
            println(TAG+" iscj $iscj")
            if (iscj != null && iscj == 1) {
                Dispatcher
                    .dispatch(this) {
                        navigate(LotteryActivity::class.java)
                        extra("hdid", hdid)
                        defaultAnimate()
                    }
                    .go()
            }
        }
    }

    /**
     * Every grid item uses the same layout, whatever its view type.
     */
    override fun getItemViewRes(viewType: Int): Int = R.layout.item_user_work

    override fun getLayoutRes(): Int {
        return R.layout.activity_hd
    }
}
