/*
 * Register-or-bind response holding a return code, message text and the integer isuserinfo.
 */
package com.obvevio.x5.bean

data class RegisterOrBind(
    var ret: Int,//回调值
    var msg: String,
    var isuserinfo: Int
)
