package com.obvevio.x5.bean

/**
 * 收藏车集
 * */
data class CollectionAction(
    var specialid: Int,
    var specialname: String,
    var fengmian: String,
    var specialnote: String,
    //操作时间
    var adddate: String,
    //查看次数
    var hits: Int,
    //点赞数
    var dianzan: Int,
    //评论数
    var comment: Int,
    //官改数
    val changes: Int,
    //专项服务类别(0：无，1：众筹，2：高定)
    val zxlb: Int,
    val zxlbid: Int,
    //专项服务链接
    val zxlj: String
)
