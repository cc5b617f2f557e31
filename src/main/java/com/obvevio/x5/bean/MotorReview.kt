/*
 * Holds one review record whose photourl packs several picture paths into one comma-joined string.
 */
package com.obvevio.x5.bean

data class MotorReview(var id: Int,
                       var title: String,
                       var photourl: String,
                       var hits: Int,
                       var dianzan: Int,
                       var adddate: String,
                       var username: String,
                       var realname: String,
                       var userface: String,
                       var userid: Int) {
    /**
     * Splits on every comma without trimming, so "a,,b" yields three entries.
     */
    fun getPicArray(): List<String> {
        return photourl.split(",")
    }
}
