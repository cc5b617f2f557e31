package com.obvevio.x5.bean

import java.io.Serializable

/**
 * 用户信息
 */
data class UserInfo(
        @JvmField var userid: String,
        var isinfo : Int ,
        @JvmField var username :String,
        var realname :String,
        var RealName :String,
        @JvmField var password :String,
        var userface :String,
        var mobile :String,
        var score :String,
        @JvmField var groupid :Int,
        var touxian :String,
        var isrenzheng :String,
        var chenghao :String,
        var isvip :Int,
        var vipenddate :String,
        var fstotalput :Int,
        var gztotalput:Int,
        var shoucang : Int,
        var daifukuan: Int,
        var daifahuo :Int,
        var daishouhuo:Int,
        var yishouhuo:Int,
        var tuikuan:Int,
        var pingjia:Int,
        var zhongchou:Int,
        var renzhengcheliang: Int,
        var gouwuche :String,
        var xiaoxi:Int,
        var sign:String
) : Serializable
