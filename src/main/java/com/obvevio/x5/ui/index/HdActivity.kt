/*
 * Shows one event: a header filled with the event's info and a two-column staggered grid of its
 * videos, paged by the base refresh activity. The event id is read from the launching intent
 * first, because both the header request and every page request use it. configRecyclerView
 * inflates the header, attaches it to the adapter and then starts getHdInfo. The header map that
 * request fills decides what the link taps and the upload button do. Opening a video uses request
 * code 1, and an OK result reloads the first page.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Video
import com.obvevio.x5.databinding.ActivityHdBinding
import com.obvevio.x5.databinding.ItemHdHeaderBinding
import com.obvevio.x5.databinding.ItemVideoBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.SelectVideoActivity
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px

import org.json.JSONObject

class HdActivity : BaseRecyclerViewRefreshActivity<Video, ActivityHdBinding>() {
    /**
     * Event id sent with both the info request and each video page request; it stays 0 until
     * initView runs.
     */
    var hdid = 0
    override fun getItemViewRes(viewType: Int) = R.layout.item_video
    override fun getLayoutRes() = R.layout.activity_hd

    override fun initView(savedInstanceState: Bundle?) {
        // Falls back to 0 when no "id" extra was passed. Read before super.initView, whose
        // configRecyclerView asks for the event's info by it.
        hdid = intent.getIntExtra("id", 0)
        super.initView(savedInstanceState)
        findViewById<FrameLayout>(R.id.bottom).setOnClickListener {
            uploadVideo()
        }
    }

    /**
     * Assigned in configRecyclerView; onRefreshFinish, uploadVideo and the click listeners read
     * it, so they depend on that setup having run.
     */
    lateinit var headerBinding: ItemHdHeaderBinding
    override fun configRecyclerView() {
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_hd_header, null, false)
        // Both the image and the detail text open the URL under "ks_hdurl" and do nothing until
        // getHdInfo has set the header data.
        headerBinding.image.setOnClickListener {
            headerBinding.data?.let {
                openLink(it["ks_hdurl"]!!)
            }
        }
        headerBinding.detail.setOnClickListener {
            headerBinding.data?.let {
                openLink(it["ks_hdurl"]!!)
            }
        }
        adapter?.setHeadView(headerBinding.root.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

        dataBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val padding = dip2px(6)
        dataBinding.recyclerView.setPadding(padding, padding, padding, padding)
        // Heights cycle through five values, for example position 7 gives 7 % 5 = 2, so 2 × 12 +
        // 180 = 204 dp in pixels; positions 0 to 4 span 180 to 228 dp.
        adapter?.setOnBindView { binding, position ->
            (binding as ItemVideoBinding).run {
                // Vary the image height by position to get a staggered look
                image.layoutParams.height = position % 5 * dip2px(12) + dip2px(180)
            }
        }
        getHdInfo()
    }

    /**
     * Fetches page pageIndex of this event's videos and hands the list to ListResponseAction;
     * errors go to ErrorResponseAction.
     */
    override fun requestData() {
        compositeDisposable.add(Api.apiService.getHdVideo(hdid, pageIndex).compose(RxUtils.applySchedulers())
            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    /**
     * Pushes the empty-state view below the header (its measured height plus 50 dp) so it does not
     * sit behind it.
     */
    override fun onRefreshFinish() {
        super.onRefreshFinish()
        (dataBinding.emptyLayout.layoutParams as FrameLayout.LayoutParams).topMargin =
            headerBinding.root.height + dip2px(50)
    }

    /**
     * Turns the first object of the "info" array into a string-to-string map; a non-successful
     * HTTP response yields an empty map, while a parse failure reaches the error callback and
     * shows the toast.
     */
    private fun getHdInfo() {
        compositeDisposable.add(
            Api.apiService.request("lmhd2020", "hdlist",
                mutableMapOf("hdid" to hdid)
            )
                .map {
                    val map = mutableMapOf<String, String>()
                    if (it.isSuccessful) {
                        val json = JSONObject(it.body()!!.string())
                        val info = json.optJSONArray("info").optJSONObject(0)
                        info.keys().forEach {
                            val v = info.optString(it)
                            map[it] = v
                        }
                    }
                    return@map map
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // An empty map leaves the header, title and upload button untouched.
                    if (it.isNotEmpty()) {
                        headerBinding.data = it
                        title = it["title"] ?: ""
                        findViewById<TextView>(R.id.titleTv).text = it["title"]
                    }
                }, {
                    it.printStackTrace()
                    Toast.makeText(this@HdActivity, "获取活动信息失败", Toast.LENGTH_SHORT).show()
                })
        )
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW for it.
     */
    fun openLink(url: String) {
        Dispatcher.dispatch(this) {
            action(Intent.ACTION_VIEW)
            data(Uri.parse(url))
            defaultAnimate()
        }.go()
    }

    /**
     * Does nothing until the header data has loaded; a guest is sent to login, while a logged-in
     * user goes to video selection tagged with type "lmhd", this event's id and the "ks_tid"
     * value, or an empty string.
     */
    fun uploadVideo() {
        headerBinding.data?.let {
            if (UserManager.get().hasLogin) {
                Dispatcher.dispatch(this) {
                    navigate(SelectVideoActivity::class.java)
                    extra("type", "lmhd")
                    extra("hdid", hdid)
                    extra("tid", it["ks_tid"] ?: "")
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

    override fun onItemClick(id: Int, position: Int, t: Video) {
        println("onItemClick $position $t")
        Dispatcher.dispatch(this) {
            navigate(VideoPlayerActivity::class.java)
            extra("video", t)
            extra("hdid", hdid)
            // Request code 1 is the one onActivityResult checks.
            requestCode(1)
            defaultAnimate()
        }.go()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Resets paging to the first page before fetching again, so the list reflects any
            // change made in the player.
            pageIndex=1
            requestData()
        }
    }

}
