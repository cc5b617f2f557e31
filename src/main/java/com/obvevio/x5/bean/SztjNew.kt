/*
 * Mutable holder of ret, jrsk and nullable msg, all with defaults.
 */
package com.obvevio.x5.bean

data class SztjNew(
    var ret: Int = 0,
    var jrsk: Double = 0.0,
    var msg: String? = ""
)
