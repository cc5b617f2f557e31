/*
 * Shows a paged list of timeline entries for one motor, whose id comes from the fragment
 * arguments, inside the base recycler-view fragment. requestData fetches the page for the current
 * pageIndex, and ParseTimelineJson turns the response into Timeline items. The adapter shares the
 * fragment's list and asks getItemViewRes for each row layout. A comment tap opens a comment
 * dialog for the tapped entry.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.TimelineAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseTimelineJson
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.index.TimelineCommentDialog
import com.obvevio.x5.utils.RxUtils

class MotorTimelineFragment : BaseRecyclerViewFragment<Timeline, FragmentRecyclerviewBinding>() {

    var motorId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when there are no arguments or no "id" key, so requests then go out with
        // id 0.
        motorId = arguments?.getInt("id") ?: 0
    }

    override fun newAdapter(): BaseAdapter<Timeline> {
        // The adapter holds the same list the fragment fills, so list[it] in the callback is the
        // tapped row's item.
        val adapter = TimelineAdapter(context, list) { getItemViewRes(it) }
        adapter.commentCallback = {
            val dialog = TimelineCommentDialog(requireActivity())
            dialog.tid = list[it].id
            dialog.channelid = list[it].channelid
            dialog.show()
        }
        return adapter
    }

    override fun requestData() {
        // Sends the "motor"/"zixun" request with method "dongtai" and the current page. The
        // subscription is kept in compositeDisposable.
        compositeDisposable.add(
            Api.apiService.request("motor",
                "zixun",
                mutableMapOf(
                    "id" to motorId, "page" to pageIndex, "method" to "dongtai"
                )).map(ParseTimelineJson())
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this))
        )
    }

    // Maps the timeline item view type to its layout
    override fun getItemViewRes(viewType: Int): Int {
        // Any view type not listed here, including unknown ones, gets item_timeline1.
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
     * Row clicks do nothing here; comments are handled through commentCallback instead.
     */
    override fun onItemClick(id: Int, position: Int, t: Timeline) {

    }

}
