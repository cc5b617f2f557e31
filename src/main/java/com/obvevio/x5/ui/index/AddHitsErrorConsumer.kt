/*
 * Prints the stack trace of any Throwable it receives and does nothing else to recover.
 */
package com.obvevio.x5.ui.index

import io.reactivex.functions.Consumer

object AddHitsErrorConsumer:Consumer<Throwable>{
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
