package com.obvevio.x5.bean

/**
 * Item type of the RewardResp list, with the activity given by hdid and hd.
 */
data class RewardedRecord2(
    //活动id
    var hdid: Int,
    //抽奖活动名称
    var hd: String,
    //抽奖时间
    var adddate: String,
    //获得奖项
    var jiang: String
)
