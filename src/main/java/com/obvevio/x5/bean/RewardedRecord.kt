package com.obvevio.x5.bean

/**
 * RewardResp does not list this type; its items are RewardedRecord2.
 */
data class RewardedRecord(
    //主键
    var id: Int,
    //抽奖活动名称
    var title: String,
    //抽奖时间
    var adddate: String,
    //获得奖项
    var jiangxiang: String
)
