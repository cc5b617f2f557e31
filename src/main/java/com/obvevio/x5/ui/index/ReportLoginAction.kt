/*
 * Configures a Dispatcher to open LoginActivity with request code 1002 and the default animation.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher

object ReportLoginAction : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(LoginActivity::class.java)
        dispatcher.requestCode(1002)
        return dispatcher.defaultAnimate()
    }
}
