/*
 * Receives the add-comment response and passes it to BaseData.handle along with an
 * AddCommentResultAction built for the activity.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.bean.BaseData
import io.reactivex.functions.Consumer

class AddCommentConsumer(private val activity: TimelineActivity) : Consumer<BaseData> {
    override fun accept(data: BaseData) {
        data.handle(AddCommentResultAction(activity, data))
    }
}
