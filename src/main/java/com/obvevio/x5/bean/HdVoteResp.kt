package com.obvevio.x5.bean

//活动投票
data class HdVoteResp(var hdid: Int, var hdphotourl: String, var ks_hdurl: String, var fsurl: String) : ListData<HdVote>()
