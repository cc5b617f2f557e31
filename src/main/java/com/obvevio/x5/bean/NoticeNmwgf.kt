/*
 * Holds one notice record as a data class, so equality and copy come from its constructor
 * properties.
 */
package com.obvevio.x5.bean

/**
 * Only title and content are nullable and default to empty strings; every other property must be
 * passed.
 */
data class NoticeNmwgf(
    var id: Int,
    var infoid: Int,
    var channelid: Int,
    var changes: Int,
    var classid: Int,
    var userid: Int,
    var isread: Int,
    var title: String? = "",
    var photourl: String,
    var adddate: String,
    var username: String,
    var content: String? = "",
    var realname: String,
    var userface: String,
    var articlecontent: String,
    var a1: String,
    var a2: String,
    var a3: String
)
