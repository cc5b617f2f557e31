/*
 * Mutable generic page result: status, page size, total count, message and list.
 */
package com.obvevio.x5.bean

class Ordermessage<T> {
    var ret: Int = 0
    var maxperpage: Int = 0
    var totalnum: Int = 0
    var msg: String? = ""
    var list: List<T>? = null
}
