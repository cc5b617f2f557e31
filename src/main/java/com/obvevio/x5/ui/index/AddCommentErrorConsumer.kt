/*
 * Error handler for the add-comment request that only prints the throwable's stack trace.
 */
package com.obvevio.x5.ui.index

import io.reactivex.functions.Consumer

object AddCommentErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
