/*
 * Plain holder whose instances are the item type of HdVoteResp's ListData list.
 */
package com.obvevio.x5.bean

/**
 * Every property is a non-null var with no default, so callers must supply all ten.
 */
data class HdVote(var zpxh: String,
                  var id: Int,
                  var title: String,
                  var photourl: String,
                  var zhjnum: String, var cyjnum: String, var rqjnum: String, var channelid: Int,
                  var infoid: Int,
                  var tuijianren: String//推荐人
)
