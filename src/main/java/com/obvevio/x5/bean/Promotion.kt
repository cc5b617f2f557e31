package com.obvevio.x5.bean

/**
 *
 * Description: 活动
 *
 */
data class Promotion(
    val id: Int,
    val title: String,
    var content: String,
    val photourl: String,
    val hits: Int,
    val dianzan: Int,
    val adddate: String,
    val comment: Int,
    val companyname: String,
    val juli: String
)
