/*
 * Raises the timeline's dianzan count by one in memory and updates both bindings. It sets hasZan,
 * writes the new count to each praiseTv and swaps in the highlighted drawables.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.R

class ZanUpdateAction(private val activity: TimelineActivity) : () -> Unit {
    override fun invoke() {
        if (activity.timeline != null) {
            // For example, dianzan 5 becomes 6, and the header then reads "赞 6". A null timeline
            // leaves everything unchanged.
            activity.timeline!!.dianzan = activity.timeline!!.dianzan + 1
            activity.dataBinding.hasZan = true
            activity.dataBinding.praiseTv.text = activity.timeline?.dianzan.toString()
            activity.dataBinding.praiseTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_praise2, 0, 0)
            activity.headerBinding.praiseTv.text = "赞 ${activity.timeline?.dianzan}"
            // The header's drawable goes at the start, while the dataBinding drawable above goes
            // on top.
            activity.headerBinding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_article_zan2, 0, 0, 0)
        }
    }
}
