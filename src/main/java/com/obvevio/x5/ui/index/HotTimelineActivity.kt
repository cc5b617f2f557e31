/*
 * Shows the "remen" recommendation feed as a timeline list, where each row's view type picks one
 * of several layouts. The adapter gets the same list and layout lookup as the base activity. It
 * also gets a comment callback that opens a comment dialog for the tapped row. Pages are requested
 * by page index with the current username, then parsed into timeline items by ParseTimelineJson.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.TimelineAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseTimelineJson
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager

class HotTimelineActivity : BaseRecyclerViewRefreshActivity<Timeline, ActivityRecyclerviewSwriperefreshBinding>() {
    /**
     * For example, TYPE_PIC9 maps to item_timeline3 and TYPE_PIC3 to item_timeline2; any type not
     * listed falls back to item_timeline1.
     */
    override fun getItemViewRes(viewType: Int): Int {
        return when (viewType) {
            TimelineAdapter.TYPE_VIDEO_LIST, TimelineAdapter.TYPE_USER_LIST -> {
                R.layout.item_timeline4
            }
            TimelineAdapter.TYPE_PIC9 -> {
                R.layout.item_timeline3
            }
            TimelineAdapter.TYPE_PIC3 -> {
                R.layout.item_timeline2
            }
            TimelineAdapter.TYPE_VIDEO -> {
                R.layout.item_timeline5
            }
            TimelineAdapter.TYPE_AD -> {
                R.layout.item_timeline_ad
            }
            TimelineAdapter.TYPE_PIC0 -> {
                R.layout.item_timeline0
            }
            else -> R.layout.item_timeline1
        }
    }

    /**
     * The adapter uses getItemViewRes as its layout lookup, so layout choices stay in this class.
     */
    override fun newAdapter(): BaseAdapter<Timeline> {
        return TimelineAdapter(this, list) { viewType -> getItemViewRes(viewType) }.apply {
            // The callback gets a row position, and the dialog reads that row's infoid and
            // channelid from the list.
            commentCallback = {
                TimelineCommentDialog(this@HotTimelineActivity).apply {
                    tid = this@HotTimelineActivity.list[it].infoid
                    channelid = this@HotTimelineActivity.list[it].channelid
                }.show()
            }
        }
    }

    /**
     * A guest has no user, so an empty string is escaped and sent in place of the username.
     */
    override fun requestData() {
        compositeDisposable.add(
            Api.apiService.indexRecommend("remen", EscapeUtils.escape(UserManager.get().user?.username ?: ""), pageIndex)
                .map(ParseTimelineJson())
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this))
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = "热门"
    }

    /**
     * Row taps are left empty here, so only the adapter's own handlers respond.
     */
    override fun onItemClick(id: Int, position: Int, t: Timeline) {
    }
}
