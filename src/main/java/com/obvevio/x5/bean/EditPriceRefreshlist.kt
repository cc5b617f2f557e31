/*
 * Declares a single no-argument callback, refreshList, with no return value, for implementers to
 * override.
 */
package com.obvevio.x5.bean

//修改价格后刷新列表
interface EditPriceRefreshlist {
    fun refreshList()
}
