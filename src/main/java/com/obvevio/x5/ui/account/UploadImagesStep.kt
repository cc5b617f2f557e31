/*
 * Uploads the given images through the activity's uploadImage and runs UploadedImagesConsumer,
 * holding this step and the original list, on each emitted result.
 */
package com.obvevio.x5.ui.account

import io.reactivex.Observable
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

/**
 * UploadImagesStep:上传图片
 */
class UploadImagesStep(val activity: GoodsReleaseActivity, val map: Ref.ObjectRef<HashMap<String, Any>>) : Function<List<String>, Observable<List<String>>> {

    override fun apply(imgs: List<String>): Observable<List<String>> {
        return activity.uploadImage(imgs).doOnNext(UploadedImagesConsumer(this, imgs))
    }
}
