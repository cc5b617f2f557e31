package com.obvevio.x5.bean

/**
 * 
 * 专辑表
 *  @param dianzan 点赞数
 *  */
data class MotorAlbum(val id: Int,
                      val title: String,
                      val photourls: String,
                      val hits: Int,
                      val adddate: String,
                      val picurlcount: String,
                      val plcount: String,
                      val fsurl: String,
                      var dianzan: Int,
                      val channelid: Int) {
    /**
     * 是否已经点过赞
     */
    var hasZan: Boolean = false
}
