/*
 * Data class whose nullable string fields all default to empty, so only shopid must be passed when
 * constructing it.
 */
package com.obvevio.x5.bean

data class Evaluate(
    var id: String? = "",
    var oid: String? = "",
    var orderid: String? = "",
    var content: String? = "",
    var adddate: String? = "",
    var userid: String? = "",
    var username: String? = "",
    var realname: String? = "",
    var userface: String? = "",
    var score: String? = "",
    var quotecontent: String? = "",
    var replytime: String? = "",
    var imglist: String? = "",
    var photourl: String?  = "",
    var shopid: Int
) {
    /**
     * Returns the text before the first "|" in photourl, or the whole string if there is none;
     * split always yields at least one element, so first() cannot throw, and a null photourl gives
     * null.
     */
    fun getProductPhoto(): String? {
        return photourl?.split("|")?.first()
    }
}
