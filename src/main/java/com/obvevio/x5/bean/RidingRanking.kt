/*
 * Data holder for a user's name, face, real name, location fields and zlc.
 */
package com.obvevio.x5.bean

data class RidingRanking (
    var username: String,
    var userface: String,
    var realname: String,
    var province: String,
    var city: String,
    var quxian: String,
    var zlc: String
)
