/*
 * Prints the stack trace of each received Throwable to standard error.
 */
package com.obvevio.x5.ui.account

import io.reactivex.functions.Consumer

object ThrowableLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
