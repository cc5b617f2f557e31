/*
 * Generic page result whose constructor defaults every field, including a null list.
 */
package com.obvevio.x5.bean

class Zhengche<T>(var ret: Int = 0, var maxperpage: Int = 0, var totalnum: Int = 0, var list: List<T>? = null, var msg: String? = "")
