/*
 * Logs the incoming image list, then returns the zhengche request built from the shared map's
 * contents as they stand when apply runs.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.SaveMsg
import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

/**
 * SubmitGoodsStep:提交整车发布信息
 */
class SubmitGoodsStep(private val map: Ref.ObjectRef<HashMap<String, Any>>) : Function<List<String>, Observable<SaveMsg>> {

    override fun apply(images: List<String>): Observable<SaveMsg> {
        println("flatMap $images")
        return Api.getApiService().zhengche(map.element)
    }
}
