/*
 * Holds one user's id, two names, an avatar string and an integer follow marker.
 */
package com.obvevio.x5.bean

data class FollowUser(  var userid: Int,
                        var realname: String,
                        var username: String,
                        var userface: String,//头像
                        var Isguanzhu: Int//关注
)
