/*
 * Feeds a RecyclerView with Timeline items and mixes in extra rows that are not in the list: one
 * horizontal video strip at each position in videoListPositions, and one motor strip at
 * motorListPosition when motorList is set. getItemCount counts these extra rows. getRealPosition
 * maps an adapter position back to a list index by skipping the extra rows before it.
 * getItemViewType picks a layout type from channelid, classid and picture count.
 * generateViewHolder and onBindViewHolder build and fill the matching holders. The click listener
 * set in init routes each tap by view id to navigation, sharing, a like request or
 * commentCallback.
 */
package com.obvevio.x5.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.bean.Video
import com.obvevio.x5.databinding.ItemTimelineAdBinding
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.Hd717Activity
import com.obvevio.x5.ui.index.HdActivity
import com.obvevio.x5.ui.index.HdDayangVoteActivity
import com.obvevio.x5.ui.index.PictureActivity
import com.obvevio.x5.ui.index.TimelineActivity
import com.obvevio.x5.ui.mall.CrowdFundingActivity
import com.obvevio.x5.ui.mall.CrowdFundingListActivity
import com.obvevio.x5.ui.mall.MerchantActivity
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.toast

/**
 * itemViewCrator maps a view type to a layout id and is also used here for the TYPE_AD row.
 * context may be null, but TYPE_AD rows dereference it with !! and TYPE_AD2 rows cast it to
 * Activity, so both need a real context.
 */
class TimelineAdapter(val context: Context?, list: List<Timeline>, itemViewCrator: (Int) -> Int) : BaseAdapter<Timeline>(list, itemViewCrator) {

    /**
     * Called with the adapter position of a row whose comment view was tapped; while null, comment
     * taps do nothing.
     */
    var commentCallback: ((Int) -> Unit)? = null

    /**
     * 视频推荐固定在第几行
     */
    val videoListPositions: MutableList<Int> = ArrayList()
    /**
     * Each video strip shows a slice of five videos: strip k in videoListPositions gets indices 5k
     * up to 5k+5, cut short at the end of the list.
     */
    var videoList: MutableList<Video> = ArrayList()

    /**
     * 摩托车固定在第几行
     */
    var motorListPosition = 5
    var motorList: List<Motor2>? = null

    override fun getItemCount(): Int {
        // Adds one row per video strip position, plus one for the motor strip. With 20 base rows,
        // two video positions and motorList set, the count is 23.
        return super.getItemCount() + videoListPositions.size + if (motorList != null) 1 else 0
    }

    override fun getRealPosition(position: Int): Int {
        // Starts from the base mapping and subtracts one for each extra row strictly before this
        // position. With video positions [3, 10], motor strip at 5 and position 12, three rows are
        // skipped, so 12 becomes 9 if the base mapping leaves it unchanged.
        var realPosition = super.getRealPosition(position)
        if (videoListPositions.size > 0) {
            videoListPositions.forEach {
                if (position > it) realPosition--
            }
        }
        // The motor row shifts later positions only while the strip exists.
        if (motorList != null && position > motorListPosition) {
            realPosition--
        }
        return realPosition
    }

    override fun getItemViewType(position: Int): Int {
        val type = super.getItemViewType(position)
        // Only base normal rows are reclassified; header or other base types are returned as they
        // are.
        if (type == BaseAdapter.TYPE_NORMAL) {
            // The video positions are checked before the motor position, so a position listed in
            // both becomes a video strip.
            return if (!videoListPositions.isEmpty() && videoListPositions.contains(position)) {
                TYPE_VIDEO_LIST
            } else if (motorList != null && position == motorListPosition) {
                TYPE_USER_LIST
            } else {
                // The feed item is looked up only after the extra rows are ruled out, so the index
                // always skips them.
                val realPosition = getRealPosition(position)
                val timeline = list!![realPosition]
                println("TimelineAdapter $position ${timeline.channelid}")
                when (timeline.channelid) {
                    1, 7 -> {
                        TYPE_PIC1
                    }
                    126 -> {
                        // In channel 126, a nonzero infoid marks an ad row; the others are ad SDK rows.
                        if (timeline.infoid!=0) {
                            TYPE_AD
                        } else {
                            TYPE_AD2
                        }
                    }
                    129 -> {
                        // With classid 1 the type follows the picture count: 0 or 1 gives
                        // TYPE_PIC0, 2 or 3 gives TYPE_PIC3, and 4 or more gives TYPE_PIC9. For
                        // example, 5 pictures gives TYPE_PIC9. Any other classid is a video row.
                        if (timeline.classid == 1) {
                            val size = timeline.picArray.size
                            if (size !in 0..1) {
                                if (size !in 2..3) {
                                    TYPE_PIC9
                                } else {
                                    TYPE_PIC3
                                }
                            } else {
                                TYPE_PIC0
                            }
                        } else {
                            TYPE_VIDEO
                        }
                    }
                    else -> TYPE_PIC1
                }
            }
        }
        return type
    }

    override fun generateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both strip types use the item_timeline4 layout with a title and a per-item layout. Types
        // not handled here fall through to the base generator.
        when (viewType) {
            TYPE_VIDEO_LIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline4, parent, false)
                return TimelineHorizontalViewHolder<Video>(view, "精彩小视频") {
                    R.layout.item_timeline_video_item
                }
            }
            TYPE_USER_LIST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline4, parent, false)
                return TimelineHorizontalViewHolder<Motor2>(view, "内容大咖") {
                    R.layout.item_timeline_user_item
                }
            }
            TYPE_AD -> {
                val view = LayoutInflater.from(parent.context).inflate(itemViewCrator(viewType), parent, false)
                val viewHolder = BaseViewHolder<ViewDataBinding>(view)
                (viewHolder.binding as ItemTimelineAdBinding).image.layoutParams.height = (context!!.screenWidth() - context.dip2px(30)) / 3
                return viewHolder
            }
            TYPE_AD2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_timeline6, parent, false)
                // Requires context to be an Activity, since the cast is unchecked.
                return FusionAdViewHolder((context as Activity), view)
            }
        }
        return super.generateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TimelineHorizontalViewHolder<*>) {
            // indexOf gives the strip number k, which picks the k-th slice of five. With 7 videos,
            // strip 1 gets indices 5 and 6 only, because end is clamped to the list size.
            if (videoListPositions.contains(position)) {
                val innerIndex = videoListPositions.indexOf(position)
                val start = innerIndex * 5
                val end = start + 5
                println("TimelineAdapter onBindViewHolder index=$innerIndex,position=$position,${videoList.subList(start, Math.min(videoList.size, end))}")
                (holder as TimelineHorizontalViewHolder<Video>).setBinding(videoList.subList(start, Math.min(videoList.size, end)),position, null)
            } else if (position == motorListPosition){
                (holder as TimelineHorizontalViewHolder<Motor2>).setBinding(motorList!!,position, null)
            }
        } else {
            // Normal feed rows and ad rows are bound by the base adapter.
            super.onBindViewHolder(holder, position)
        }
    }

    /**
     * These view types are returned by getItemViewType and switched on in generateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val TYPE_VIDEO_LIST = 101
        const val TYPE_USER_LIST = 102
        const val TYPE_PIC1 = 103
        const val TYPE_PIC3 = 104
        const val TYPE_PIC9 = 105
        const val TYPE_VIDEO = 106
        const val TYPE_AD = 107
        const val TYPE_AD2 = 109
        const val TYPE_PIC0 = 108
    }

    init {
        // The id -1 stands for a tap on the whole row; other ids are child view ids. Every action
        // is skipped when context is null.
        mOnItemClickListener = object : BaseAdapter.OnItemClick<Timeline> {
            override fun onItemClick(id: Int, position: Int, data: Timeline) {
                if (context != null) {
                    when (id) {
                        -1 -> {
                            // An a1 that is empty or "0" means the target comes from channelid.
                            // Otherwise a1 is a target code, a2 holds the numeric id, and a3 holds
                            // a URL.
                            if ((data.a1.isNullOrEmpty() || data.a1 == "0")) {
                                when (data.channelid) {
                                    1, 7, 130 -> {
                                        Dispatcher.dispatch(context) { navigate(ArticleActivity::class.java); extra("id", data.infoid); extra("channel", data.channelid); extra("iscuxiao", data.iscuxiao); defaultAnimate() }.go()
                                    }

                                    129 -> {
                                        // Channel 129 items with infoid 0 are opened by their own
                                        // id instead.
                                        Dispatcher.dispatch(context) { navigate(TimelineActivity::class.java); extra("id", if (data.infoid == 0) data.id else data.infoid); defaultAnimate() }.go()
                                    }
                                    126 -> {
                                        if (data.a1 == "1") {
                                            Dispatcher.dispatch(context) { navigate(ArticleActivity::class.java); extra("id", data.a2.toInt()); extra("channel", data.a1.toInt()); defaultAnimate() }.go()
                                        }
                                    }
                                    2 -> {
                                        // Picture rows pass picurls when present; otherwise the
                                        // picture screen gets infoid.
                                        if (!TextUtils.isEmpty(data.picurls)) {
                                            Dispatcher.dispatch(context) { navigate(PictureActivity::class.java); extra("picurls", data.picurls); defaultAnimate() }.go()
                                        } else {
                                            Dispatcher.dispatch(context) { navigate(PictureActivity::class.java); extra("id", data.infoid); defaultAnimate() }.go()
                                        }
                                    }
                                }
                            } else {
                                // For codes other than 4 and 6, a2 must parse as an Int, or toInt
                                // throws NumberFormatException. Unknown codes do nothing.
                                if (data.a1 == "1") {
                                    Dispatcher.dispatch(context) { navigate(ArticleActivity::class.java); extra("id", data.a2.toInt()); extra("channel",
                                            1); defaultAnimate() }.go()
                                } else if (data.a1 == "2") {
                                    Dispatcher.dispatch(context) { navigate(PictureActivity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                } else if (data.a1 == "3") {
                                    Dispatcher.dispatch(context) { navigate(ArticleActivity::class.java); extra("id", data.a2.toInt()); extra("channel",
                                            7); defaultAnimate() }.go()
                                } else if (data.a1 == "4" || data.a1 == "6") {
                                    // Codes 4 and 6 hand a3 to the system as an ACTION_VIEW URI
                                    // instead of opening an in-app screen.
                                    Dispatcher.dispatch(context) { action(Intent.ACTION_VIEW); this.data(Uri.parse(data.a3)) }.go()
                                } else if (data.a1 == "5") {
                                    Dispatcher.dispatch(context) { navigate(ProductDetailActivity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                } else if (data.a1 == "7") { //商家详情
                                    Dispatcher.dispatch(context) { navigate(MerchantActivity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                } else if (data.a1 == "8") {
                                    Dispatcher.dispatch(context) { navigate(HdActivity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                } else if (data.a1 == "9") {
                                    Dispatcher.dispatch(context) { navigate(Hd717Activity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                } else if (data.a1 == "10") {
                                    Dispatcher.dispatch(context) { navigate(HdDayangVoteActivity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                } else if (data.a1 == "11") {//众筹
                                    // Code 11 with id 0 opens the crowdfunding list; any other id
                                    // opens that project.
                                    if (data.a2.toInt() == 0)
                                        Dispatcher.dispatch(context) { navigate(CrowdFundingListActivity::class.java); defaultAnimate() }.go()
                                    else
                                        Dispatcher.dispatch(context) { navigate(CrowdFundingActivity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                } else if (data.a1 == "12") { //摩托车详情
                                    Dispatcher.dispatch(context) { navigate(MotorActivity::class.java); extra("id", data.a2.toInt()); defaultAnimate() }.go()
                                }
                            }
                        }
                        R.id.userPhoto -> {
                            // Opens the profile of the item's author, using userid rather than the
                            // item id.
                            Dispatcher.dispatch(context) { navigate(UserInfoActivity::class.java); extra("id", data.userid); defaultAnimate() }.go()
                        }
                        R.id.share -> {
                            // Sharing needs an Activity for the dialog. An empty intro is replaced
                            // by the default description text.
                            if (context is Activity) {
                                val shareDialog = ShareDialog(context)
                                val url = data.fsurl
                                // The first element of picArray is used; with none the image is
                                // empty.
                                val imageUrl = data.picArray.getOrNull(0) ?: ""
                                shareDialog.setShareData(url, imageUrl, data.title, if (TextUtils.isEmpty(data.intro)) "示例社区" else data.intro)
                                shareDialog.show()
                            }
                        }
                        R.id.praise -> {
                            // Writes id into infoid before the request, so the item keeps that
                            // value afterwards.
                            if (data.infoid == 0) {
                                data.infoid = data.id
                            }
                            // hasZan is set even when the server returns an error, but dianzan
                            // grows only when ret is 0. notifyDataSetChanged then redraws every
                            // row.
                            Api.zan(context, data.channelid, data.infoid) {
                                data.hasZan = true
                                if (it.ret != 0) {
                                    if (context != null) {
                                        context.toast(it.msg)
                                    }
                                } else {
                                    data.dianzan += 1
                                }
                                notifyDataSetChanged()
                            }

                        }
                        // Passes the adapter position, not the list index, to the callback.
                        R.id.comment -> {
                            commentCallback?.invoke(position)
                        }
                    }
                }
            }
        }
    }
}
