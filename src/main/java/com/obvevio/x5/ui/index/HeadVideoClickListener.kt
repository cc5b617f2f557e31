/*
 * Click handler for the header video that dispatches OpenVideoPlayerAction for the activity and
 * starts it with go().
 */
package com.obvevio.x5.ui.index

import android.view.View
import com.obvevio.x5.utils.Dispatcher

class HeadVideoClickListener(private val activity: TimelineActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Dispatcher.dispatch(activity, OpenVideoPlayerAction(activity)).go()
    }
}
