package com.obvevio.x5.bean

/**
Description: 普通问答
 */
data class Question(
    var userid:Int,
    var username:String,
    var title:String,
    var content:String,
    var hits:Int,
    var adddate:String,
    var isjj:Int,
    var ks_proid:Int,
    var verific:Int,
    var photourl:String
)
