/*
 * Configures a Dispatcher to open ReleaseTimelineActivity for the activity's timelineId, with
 * request code 1004 and the default animation. ShareAction picks this for its own posts with
 * classid 1.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.ui.release.ReleaseTimelineActivity
import com.obvevio.x5.utils.Dispatcher

class ReleaseTimelineAction(private val activity: TimelineActivity) : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(ReleaseTimelineActivity::class.java)
        dispatcher.extra("id", activity.timelineId)
        dispatcher.requestCode(1004)
        return dispatcher.defaultAnimate()
    }
}
