/*
 * Passes a successful ListData's list and total to the RefreshView. A null or unsuccessful result
 * is still reported through onRefreshSuccess, as a null list with total 0.
 */
package com.obvevio.x5.api

import com.obvevio.x5.bean.ListData
import io.reactivex.functions.Consumer

class ListResponseAction<T>(private val refreshView: RefreshView<T>) : Consumer<ListData<T>?> {

    override fun accept(t: ListData<T>?) {
        if (t != null) {
            if (t.isSuccessfull) {
                println("ListResponseAction ${t.totalnum}")
                refreshView.onRefreshSuccess(t.list, t.totalnum)
                return
            }
            refreshView.onRefreshSuccess(null,0)
        } else {
            refreshView.onRefreshSuccess(null,0)
        }

    }

}
