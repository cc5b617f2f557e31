/*
 * Holds one video's detail fields as mutable properties; isdianzan, iscollect and isfollow default
 * to -1 until assigned, and playState is an ObservableInt starting at 0 so bound layouts refresh
 * when it changes.
 */
package com.obvevio.x5.bean

import androidx.databinding.ObservableInt

class VideoInfo(
    var id: Int,
    var channelid: Int,
    var content: String,
    var spdz: String,
    var spurl: String,
    var adddate: String,
    var hits: String,
    var sid: String,
    var dianzan: String,
    var plcount: String,
    var userid: Int,
    var realname: String,
    var userface: String,
    var photourl: String,
    var username: String,
    var preid: Int,
    var nextid: Int,
    var fsurl: String,
    var isdianzan: Int = -1,
    var iscollect: Int = -1,
    var isfollow: Int = -1,
    var playState: ObservableInt = ObservableInt(0)
)
