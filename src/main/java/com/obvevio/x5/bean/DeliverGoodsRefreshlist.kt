/*
 * Declares one argument-free operation that implementers use to reload their list.
 */
package com.obvevio.x5.bean

interface DeliverGoodsRefreshlist {
    //    刷新列表
    fun refreshList()
}
