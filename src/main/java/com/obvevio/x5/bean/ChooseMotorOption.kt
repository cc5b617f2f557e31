/*
 * Generic option group where ret and title are fixed, while list may be replaced or null.
 */
package com.obvevio.x5.bean

data class ChooseMotorOption<T>(
    val ret: Int,
    val title: String,
    var list: MutableList<T>?,
)
