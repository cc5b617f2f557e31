package com.obvevio.x5.bean

/**
 * 问答
 */
data class Wenda(
        var id: Int,
        var title: String,
        var channelid: Int,
        var dianzan: Int,
        var hits: Int,
        var realname: String,
        var userface: String,
        var ipgs: String,
        var adddate: String,
        var photourl: String,
        var plcount: String,
        var repcont: String,
        var ks_zxlb: Int,
        var ks_zxlbid: Int,
        var zxlj: String
)
