/*
 * Mutable list-row record in which every field has a default, so it can be built without
 * arguments.
 */
package com.obvevio.x5.bean

data class ListBean_sztj(
        var orderid: String? = "",
        var id: Int = 0,
        var maifang: String? = "",
        var ordertime: String? = "",
        var jine: String? = "",
        var zhuangtai: String? = "",
        var fukuan: String? = "")
