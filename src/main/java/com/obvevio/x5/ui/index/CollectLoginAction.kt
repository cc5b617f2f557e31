/*
 * Configures a Dispatcher to open LoginActivity with request code 1001 and the default animation;
 * ReportLoginAction uses 1002 instead.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher

object CollectLoginAction : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(LoginActivity::class.java)
                .requestCode(1001)
        return dispatcher.defaultAnimate()
    }
}
