/*
 * Chooses the share result from isOwn and the timeline's classid. Classid 2 dispatches
 * EditOwnTimelineAction, and classid 1 dispatches ReleaseTimelineAction.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.utils.Dispatcher

class ShareAction(private val activity: TimelineActivity, private val isOwn: Boolean) : () -> Unit {
    override fun invoke() {
        // Own posts open the matching editor (video or picture), others are reported
        if (isOwn) {
            // For an own post with a null timeline, or with a classid other than 1 or 2, nothing
            // happens.
            if (activity.timeline != null && activity.timeline!!.classid == 2) {
                Dispatcher.dispatch(activity, EditOwnTimelineAction(activity)).go()
            } else if (activity.timeline != null && activity.timeline!!.classid == 1) {
                Dispatcher.dispatch(activity, ReleaseTimelineAction(activity)).go()
            }
        } else {
            activity.reportListener()
        }
    }
}
