/*
 * Generic list response; every property defaults, so Delivery() gives zeros, empty message.
 */
package com.obvevio.x5.bean

data class Delivery<T>(var msg: String? = "", var ret: Int = 0, var totalnum: Int = 0, var list: List<T>? = null)
