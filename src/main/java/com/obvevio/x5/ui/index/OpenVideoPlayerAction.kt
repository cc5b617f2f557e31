/*
 * Opens VideoPlayerActivity with a Video built from fields of the activity's current timeline.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.bean.Video
import com.obvevio.x5.utils.Dispatcher

class OpenVideoPlayerAction(private val activity: TimelineActivity) : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(VideoPlayerActivity::class.java)
        // Each access uses !!, so timeline must be non-null when this runs. The last six Video
        // arguments are always empty strings.
        dispatcher.extra("video", Video(activity.timeline!!.id, activity.timeline!!.title,
                activity.timeline!!.photourl, activity.timeline!!.picurls,
                activity.timeline!!.channelid, "", "", "", "", "", ""))
        return dispatcher.defaultAnimate()
    }
}
