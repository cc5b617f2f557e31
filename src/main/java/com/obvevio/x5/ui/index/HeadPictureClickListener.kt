/*
 * Click handler for a header picture that opens PictureActivity at this listener's index.
 */
package com.obvevio.x5.ui.index

import android.view.View
import com.obvevio.x5.utils.Dispatcher

class HeadPictureClickListener(private val pic: String, private val index: Int, private val activity: TimelineActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        Dispatcher.dispatch(activity) {
            navigate(PictureActivity::class.java)
            // Falls back to an empty array when the timeline or its largePicArray is null, so the
            // "images" extra is still set.
            extra("images", activity.timeline?.largePicArray?.toTypedArray()
                    ?: arrayOf<String>())
            extra("current", index)
            defaultAnimate()
        }.go()
    }
}
