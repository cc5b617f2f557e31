/*
 * Data holder with fixed id, title and channelid plus mutable remaining fields; only photoUrl may
 * be null.
 */
package com.obvevio.x5.bean

data class MotorVideo(
    val id: Int,
    val photoUrl: String?,
    val photourl: String,
    val title: String,
    var url: String,
    var intro: String,
    var moviecontent: String,
    var hits:Int,
    var dianzan: Int,
    var adddate: String,
    var plcount: String,
    var fsurl: String,
    val channelid: Int) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it always starts
     * false.
     */
    var hasZan = false
}
