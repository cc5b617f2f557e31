/*
 * Holds one user record: userid and userface are fixed, while the eight remaining string fields
 * can be reassigned.
 */
package com.obvevio.x5.bean

data class Userinfo2(
        val userid: Int,
        val userface: String,
        var username: String,
        var realname: String,
        var sign: String,
        var sex: String,
        var fstotalput: String,
        var gztotalput: String,
        var shoucang: String,
        var hddd: String

)
