/*
 * Logs a stream error and reports a failed refresh, with no message, to the RefreshView.
 */
package com.obvevio.x5.api

import com.obvevio.x5.utils.LogUtils
import io.reactivex.functions.Consumer

class ErrorResponseAction<T>(val refreshView: RefreshView<T>) : Consumer<Throwable?> {

    override fun accept(t: Throwable?) {
        LogUtils.e(t)
        refreshView.onRefreshFailed(null)

    }

}
