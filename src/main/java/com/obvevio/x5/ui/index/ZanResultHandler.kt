/*
 * Passes the response to BaseData.handle with a ZanUpdateAction bound to the activity.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.bean.BaseData

class ZanResultHandler(private val activity: TimelineActivity) : (BaseData) -> Unit {
    override fun invoke(data: BaseData) {
        data.handle(ZanUpdateAction(activity))
    }
}
