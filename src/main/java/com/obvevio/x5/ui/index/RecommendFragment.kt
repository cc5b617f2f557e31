/*
 * Shows the recommended timeline feed under a header of banners, shortcut entries and a search
 * box, and places pages of recommended videos into the feed. requestData fetches a timeline page
 * and the banner list. After a refresh succeeds, onRefreshSuccess fetches the next video page and
 * records in the adapter's videoListPositions the row where that video strip goes, scanning for ad
 * rows to choose it. videoPageIndex and videoListHasMore hold the video paging state, and
 * onRefresh resets them before the base refresh runs. The scan entry uses request code 1 both for
 * the camera permission and for the scanner result, and comment() posts text for the Timeline
 * stored in the comment layout's tag.
 */
package com.obvevio.x5.ui.index

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.obvevio.x5.MainActivity
import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.TimelineAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseTimelineJson
import com.obvevio.x5.bean.Banner
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.bean.Video
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshCommentBinding
import com.obvevio.x5.databinding.ItemIndexRecommendHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.choosecar.ChooseMotorActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.openPage
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.toast
import org.json.JSONObject

class RecommendFragment : BaseRecyclerViewRefreshFragment<Timeline, FragmentRecyclerviewSwiperefreshCommentBinding>(), MainActivity.OnRefreshCallback {

    /**
     * Page of the recommended-video feed to fetch next; starts at 1, goes up by one after each
     * successful video page and returns to 1 in onRefresh.
     */
    var videoPageIndex = 1
    /**
     * Becomes false once the adapter holds as many videos as the server's totalnum; while it is
     * false, onRefreshSuccess makes no more video requests.
     */
    var videoListHasMore = true

    /**
     * Builds the timeline adapter with getItemViewRes choosing each view type's layout, and a
     * comment callback that opens a dialog for the tapped item.
     */
    override fun newAdapter(): BaseAdapter<Timeline> {
        val adapter = TimelineAdapter(context, list) {
            getItemViewRes(it)
        }
        // The callback receives an index into list; the dialog gets that item's infoid and
        // channelid.
        adapter.commentCallback = {
            TimelineCommentDialog(requireActivity()).apply {
                tid = list[it].infoid
                channelid = list[it].channelid
            }.show()
        }
        return adapter
    }

    /**
     * Header row binding, created in configRecyclerView and read again when banners arrive in
     * requestData.
     */
    var headerBinding: ItemIndexRecommendHeadBinding? = null

    override fun configRecyclerView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and bound with this fragment as its obj variable.
        headerBinding = DataBindingUtil.inflate<ItemIndexRecommendHeadBinding>(inflater, R.layout.item_index_recommend_head, null, false)
        headerBinding?.setVariable(BR.obj, this)

        // Light grey rounded background for the search box; the 14dp radius is converted to
        // pixels, and a missing context throws.
        val searchBgDrawable = DrawableUtils.generate {
            solidColor(0xFFf6f6f6.toInt())
            val roundRadius: Int = context?.let { dip2px(it, 14) } ?: throw NullPointerException()
            radius(roundRadius)
            build()
        }
        headerBinding?.searchTv?.background = searchBgDrawable

        val params = headerBinding?.bannerViewPager?.layoutParams ?: throw NullPointerException()
        val displayMetrics = headerBinding?.bannerViewPager?.context?.let { screenWidth(it) } ?: throw NullPointerException()
        // The banner height is three quarters of the screen width, e.g. 1080 px wide gives 810 px.
        params.height = (1 * displayMetrics * 3f / 4).toInt()

        // The header is attached only if the adapter already exists, and it is set to full width
        // and wrap-content height first.
        adapter?.let {
            val view = headerBinding?.root ?: throw NullPointerException()
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setHeadView(view)
        }

    }//configRecyclerView

    /**
     * Starts the first timeline and banner requests once the base view setup has run.
     */
    override fun initView(v: View) {
        super.initView(v)


        requestData()
    }

    /**
     * Video paging restarts along with the timeline, so the next onRefreshSuccess clears the old
     * strips and fetches video page 1.
     */
    override fun onRefresh() {
        videoPageIndex = 1
        videoListHasMore = true
        super.onRefresh()
    }

    /**
     * After the base class handles the timeline page, fetches one page of recommended videos and
     * decides which adapter row the new video strip is drawn at.
     */
    override fun onRefreshSuccess(items: List<Timeline>?, total: Int) {
        super.onRefreshSuccess(items, total)

        Log.d(TAG, "onRefreshSuccess size= ${items?.size} ")

        if (videoListHasMore) {
            compositeDisposable.add(Api.apiService.indexRecommendVideo("xsp", videoPageIndex)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({ data: ListData<Video> ->
                        if (data.isSuccessfull()) {
                            // Page 1 replaces all strips, clearing both the videos and their
                            // recorded row positions.
                            val timelineAdapter = adapter as TimelineAdapter
                            if (videoPageIndex == 1) {
                                timelineAdapter.videoList.clear()
                                timelineAdapter.videoListPositions.clear()
                            }
                            // A successful response with no list throws here. Once the stored
                            // count equals totalnum, paging stops; e.g. totalnum 30 at 10 per page
                            // stops after the third page.
                            timelineAdapter.videoList.addAll(data.list?:throw  NullPointerException())
                            videoPageIndex++

                            if (timelineAdapter.videoList.size == data.totalnum) {
                                videoListHasMore = false
                            }


                            // If the timeline is empty, the strip goes on the last adapter row.
                            if (list.size == 0) {//最后一页
                                timelineAdapter.videoListPositions.add(timelineAdapter.itemCount - 1)
                            } else {
                                // i is 1 for the first strip, which is not scanned below. A later
                                // strip starts its search maxperpage rows past the previous strip;
                                // e.g. a previous strip at 3 with maxperpage 10 gives 13.
                                var i = if (timelineAdapter.videoListPositions.size == 0) 1 else (timelineAdapter.videoListPositions[timelineAdapter.videoListPositions.size - 1]) + data.maxperpage
                                val maxPosition = timelineAdapter.itemCount - 1
                                var add = false
                                // walk up from i to maxPosition looking for an ad item (view type 107);
                                // the first strip stays at the top
                                if (timelineAdapter.videoListPositions.size > 0 && i <= maxPosition) {
                                    // For example, scanning from 13 and finding an ad row at 17
                                    // puts the strip at 16, just above the ad. The scan stops at
                                    // the last row.
                                    loop@ while (true){
                                        if (i >= 0 && timelineAdapter.getItemViewType(i) == TimelineAdapter.TYPE_AD) {
                                            timelineAdapter.videoListPositions.add(i - 1)
                                            add = true
                                            break@loop
                                        }
                                        if (i == maxPosition) break@loop
                                        i++
                                    }
                                }
                                // Reached for the first strip, when i is already past the last
                                // row, or when no ad row follows i.
                                if (!add) {
                                    // c is the row count minus the rows just delivered minus one,
                                    // e.g. 41 rows and 20 items give 20. When a motor list exists
                                    // and sits before c, one is taken off, giving 19.
                                    val c = timelineAdapter.itemCount - (items?.size ?: 0) - 1
                                    timelineAdapter.videoListPositions.add(if (timelineAdapter.motorList != null && c > timelineAdapter.motorListPosition) c - 1 else c)
                                }


                            }
                            // A full redraw, because strip positions can land anywhere in the
                            // list.
                            timelineAdapter.notifyDataSetChanged()

                        }
                    }, { e ->
                        e.printStackTrace()
                    }))
        }//videoListHasMore


    }


    /**
     * Requests the current pageIndex of the timeline, escaping the user name (empty when logged
     * out), and also requests the banner list; each subscription is kept in compositeDisposable.
     */
    override fun requestData() {
        val username = UserManager.get().user?.username ?: ""
        // ParseTimelineJson converts the response before it reaches ListResponseAction and
        // ErrorResponseAction, both of which are given this fragment.
        compositeDisposable.add(Api.apiService.indexRecommend("tuijian", EscapeUtils.escape(username), pageIndex)
                .map(ParseTimelineJson())
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))

        compositeDisposable.add(Api.apiService.getBanners("huandeng")
                .compose(RxUtils.applySchedulers())
                .subscribe({ data ->
                    if (data.isSuccessfull() && context != null) {
                        // Banners are shown only on success and while the fragment still has a
                        // context; the pager, the indicator page count and the title all come from
                        // the same list.
                        headerBinding?.bannerViewPager?.adapter = BannerAdapter(context ?: throw NullPointerException(),
                                data.list ?: throw NullPointerException())
                        headerBinding?.bannerIndicator?.setPageCount(data.list?.size ?: throw NullPointerException())
                        headerBinding?.bannerIndicator?.setViewPager(headerBinding?.bannerViewPager)

                        headerBinding?.bannerViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {

                            }

                            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                            }

                            // Keeps the title under the pager in step with the selected banner.
                            override fun onPageSelected(position: Int) {
                                headerBinding?.bannerTitle?.text = (data.list ?: throw NullPointerException())[position].title
                            }

                        })
                        // Shows the first banner's title before any page change happens.
                        headerBinding?.bannerTitle?.text = (data.list ?: throw NullPointerException())[0].title

                    }
                }, { e ->
                    e.printStackTrace()
                }))


    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_recyclerview_swiperefresh_comment
    }


    /**
     * Maps an adapter view type to its row layout. Video-list and user-list rows share one layout,
     * and any unlisted type falls back to item_timeline1.
     */
    override fun getItemViewRes(viewType: Int): Int {
        return when (viewType) {
            TimelineAdapter.TYPE_VIDEO_LIST, TimelineAdapter.TYPE_USER_LIST -> R.layout.item_timeline4
            TimelineAdapter.TYPE_PIC3 -> R.layout.item_timeline2
            TimelineAdapter.TYPE_PIC9 -> R.layout.item_timeline3
            TimelineAdapter.TYPE_VIDEO -> R.layout.item_timeline5
            TimelineAdapter.TYPE_AD -> R.layout.item_timeline_ad
            TimelineAdapter.TYPE_PIC0 -> R.layout.item_timeline0
            else -> R.layout.item_timeline1
        }
    }


    /**
     * Handles taps on header views by id, opening the matching screen through Dispatcher with the
     * default transition; ids not listed do nothing.
     */
    fun onHeaderItemClick(id: Int) {
        when (id) {
            R.id.item1 -> {
                Dispatcher.dispatch(activity) {
                    navigate(NewMotorsListActivity::class.java)
                    defaultAnimate()
                }.go()
            }
            R.id.item2 -> {
                Dispatcher.dispatch(activity) {
                    navigate(RankingActivity::class.java)
                    defaultAnimate()
                }.go()
            }
            R.id.item3 -> {
                Dispatcher.dispatch(activity) {
                    navigate(ChooseMotorActivity::class.java)
                    // Only this entry passes a path extra, with the value sale.
                    extra("path","sale")
                    defaultAnimate()
                }.go()


            }
            R.id.item4 -> {
                Dispatcher.dispatch(activity) {
                    navigate(MerchantListActivity::class.java)
                    defaultAnimate()
                }.go()

            }
            R.id.item5 -> {
                Dispatcher.dispatch(activity) {
                    navigate(NeighborUsersActivity::class.java)
                    defaultAnimate()
                }.go()

            }
            R.id.item6 -> {
                Dispatcher.dispatch(activity) {
                    navigate(HotTimelineActivity::class.java)
                    defaultAnimate()
                }.go()

            }
            R.id.item7 -> {
                Dispatcher.dispatch(activity) {
                    navigate(ReviewActivity::class.java)
                    defaultAnimate()
                }.go()
            }
            R.id.item8 -> {
                Dispatcher.dispatch(activity) {
                    navigate(KoubeiListActivity::class.java)
                    defaultAnimate()
                }.go()
            }
            R.id.item9 -> {
                Dispatcher.dispatch(activity) {
                    navigate(SubjectListActivity::class.java)
                    defaultAnimate()
                }.go()
            }
            R.id.item10 -> {
                Dispatcher.dispatch(activity) {
                    navigate(PromotionActivity::class.java)
                    defaultAnimate()
                }.go()
            }
            R.id.searchTv -> {
                Dispatcher.dispatch(activity) {
                    navigate(SearchActivity::class.java)
                    defaultAnimate()
                }.go()
            }
            // Opens the scanner only when the camera permission is held. Otherwise it asks for the
            // permission with request code 1, and onRequestPermissionsResult opens the scanner
            // once it is granted. Below Android M the permission is granted at install, so the
            // scanner opens directly.
            R.id.scanIv -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                        return
                    } else {
                        val checkSelfPermission = ContextCompat.checkSelfPermission(context
                                ?: throw NullPointerException(), Manifest.permission.CAMERA)
                        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), 1)
                            return
                        }
                    }
                }
                Dispatcher.dispatch(activity) {
                    navigate(ScanActivity::class.java)
                    // Code 1 routes the scanner's answer to onActivityResult.
                    requestCode(1)
                    defaultAnimate()
                }.go()
            }
        }//when
    }


    /**
     * This fragment ignores item taps.
     */
    override fun onItemClick(id: Int, position: Int, t: Timeline) {

    }


    /**
     * Reads the scanner's result extra as JSON with integer type and infoid fields; only type 12
     * opens a page, passing infoid as id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("$TAG onActivityResult $requestCode $resultCode")


        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //扫描
            val string = data?.getStringExtra("result")
            // A null extra, text that is not JSON, or a missing or non-integer field all throw and
            // end in the toast below.
            try {
                val jsonObject = JSONObject(string)
                val type = jsonObject.getInt("type")
                val js_infoid = jsonObject.getInt("infoid")
                if (type == 12) {
                    Dispatcher.dispatch(activity) {
                        navigate(Hd915Activity::class.java)
                        extra("id", js_infoid)
                        defaultAnimate()
                    }.go()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("无法识别的二维码")
            }

        }
    }


    /**
     * Only a grant for request code 1 opens the scanner; a denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        println("$TAG onRequestPermissionsResult $requestCode $permissions $grantResults")
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Dispatcher.dispatch(activity) {
                navigate(ScanActivity::class.java)
                requestCode(1)
                defaultAnimate()
            }.go()
        }
    }


    /**
     * Called through the host activity's refresh callback. If the list is scrolled away from the
     * top, it scrolls back first; a call at the top shows the spinner and refreshes.
     */
    override fun onRefreshCallback() {
        val manager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
        if (manager.findFirstCompletelyVisibleItemPosition() > 0) {
            manager.scrollToPosition(0)
        } else {
            dataBinding.swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
    }


    /**
     * Posts the text in contentEt as a comment on the Timeline held in commentLayout's tag; empty
     * text only shows a toast.
     */
    fun comment() {
        val timeline = dataBinding.commentLayout.tag as Timeline
        val content = dataBinding.contentEt.text.toString()
        if (content.isEmpty()) {
            toast("请输入评论内容")
        } else {
            // Username and content are escaped, and with no logged-in user the user lookup throws.
            val params = mutableMapOf(
                    "username" to EscapeUtils.escape((UserManager.get().user ?: throw NullPointerException()).username),
                    "password" to (UserManager.get().user ?: throw NullPointerException()).password,
                    "method" to "WriteSave",
                    "ChannelID" to timeline.channelid,
                    "InfoID" to timeline.infoid,
                    "C_Content" to EscapeUtils.escape(content))
            compositeDisposable.add(Api.apiService.request2("Article", "Comment", params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({ data: BaseData ->
                        data.handle {
                            // Inside handle, the input is cleared, the layout is hidden and its
                            // tag is dropped, so a later comment needs a new target.
                            dataBinding.contentEt.setText("")
                            dataBinding.commentLayout.visibility = View.GONE
                            dataBinding.commentLayout.tag = null
                            KeybordUtil.closeKeybord(activity)
                            toast(data.msg)
                        }
                    }, { e ->
                        e.printStackTrace()
                        // A network or stream error shows this toast instead.
                        toast("评论失败，请检查网络")
                    }))
        }
    }


    /**
     * Pager adapter that creates one center-cropped ImageView per banner, loads the banner photo
     * with Glide and opens the banner's page on tap.
     */
    class BannerAdapter(val context: Context?, val list: List<Banner>) : PagerAdapter() {


        /**
         * instantiateItem returns the view itself, so a page's key object and its view are the
         * same instance.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return obj == view
        }

        override fun getCount(): Int {
            return list.size
        }

        /**
         * Removes the view that instantiateItem returned for that page.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            Glide.with(imageView.context)
                    .load(list[position].photourl_)
                    .into(imageView)


            imageView.setOnClickListener {
                openBanner(list[position])
            }

            container.addView(imageView)

            return imageView
        }


        /**
         * Opens the banner's target through openPage with its Changes, id, category and content
         * fields; without a context nothing happens.
         */
        fun openBanner(banner: Banner) {
            println("BannerAdapter openBanner $banner")
            context?.let {
                it.openPage(banner.Changes, banner.id, banner.ks_zxlb, banner.ks_zxlbid, banner.articlecontent)
            }
        }
    }


}
