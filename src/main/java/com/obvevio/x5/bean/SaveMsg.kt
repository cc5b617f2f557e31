/*
 * Holds an integer ret code, an id and a nullable msg, all with defaults.
 */
package com.obvevio.x5.bean

data class SaveMsg(
    var ret: Int = 0,
    var id: String = "",
    var msg: String? = ""
)
