/*
 * Registration response holding a return code, message text and a UserInfo object.
 */
package com.obvevio.x5.bean

data class Register(
    var ret: Int,//回调值
    var msg: String,
    var userinfo: UserInfo
)
