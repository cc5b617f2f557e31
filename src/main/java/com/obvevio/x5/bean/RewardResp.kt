package com.obvevio.x5.bean

/**
 * 中奖记录列表
 */
data class RewardResp(var ischoujiang: Int) : ListData<RewardedRecord2>()
