package com.obvevio.x5.bean

/**
 * 评论
 * */
data class Comment(
    val id: Int,
    //评论时间
    val publish: String,
    //楼层
    val flr: Int,
    //评论内容
    val content: String,
    //评论回复内容
    val quotecontent: String,
    //点赞数
    var score: String,
    val adddate: String,
    val facestr: String,
    //用户id
    var userid: Int,
    //登陆名
    var username: String,
    //用户昵称
    var realname: String,
    //是否已赞
    var hasZan: Boolean
)
