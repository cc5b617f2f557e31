/*
 * Configures a Dispatcher to open LoginActivity with the default animation and no request code.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher

object OpenLoginAction : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(LoginActivity::class.java)
        return dispatcher.defaultAnimate()
    }
}
