/*
 * Holds one news item as parsed by Gson, with click, like and comment counts and read state.
 */
package com.obvevio.x5.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills title2 from the JSON key title, while Title only matches a key spelled Title.
 */
data class MotorNews(
    val id: Int,
    var Title: String?,
    @SerializedName("title")
    var title2: String?,
    var channelid: Int,
    var addDate: String?,
    var adddate: String?,
    var newType: String,
    var photourl: String,
    var intro: String,
    var hits: Int,              //点击量
    var ks_dianzan: Int,        //点赞数
    var changes: Int,           //0,不点赞，1.点赞
    var ks_zxlb: Int,
    var ks_zxlbid: Int,
    var articlecontent: String?,   //资讯内容
    var isread: Int,            //0 未读，1已读
    var plcount: String,        //评论数量
    var fsurl: String
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it.
     */
    var hasZan = false
}
