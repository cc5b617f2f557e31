package com.obvevio.x5.bean

/**
 * 收藏状态
 * ret  状态返回值  0.代表成功 1.代表错误 2.代表无收藏数据
 * isshoucang 是否收藏 1：收藏， 0：未收藏
 */
data class CollectionState(
    val ret: Int,
    val isshoucang: Int,
    val msg: String
)
