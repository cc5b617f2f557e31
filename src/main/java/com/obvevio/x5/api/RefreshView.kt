package com.obvevio.x5.api

interface RefreshView<T> {

    fun onRefreshFailed(msg: String?)

    /**
     * ListResponseAction passes the total item count here, not a page count.
     */
    fun onRefreshSuccess(list: List<T>?, maxpage:Int)

}
