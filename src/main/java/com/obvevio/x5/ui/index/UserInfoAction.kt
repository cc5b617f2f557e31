/*
 * Configures a Dispatcher to open UserInfoActivity with userId as the "id" extra and the default
 * animation.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher

class UserInfoAction(private val userId: Int) : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(UserInfoActivity::class.java)
        dispatcher.extra("id", userId)
        return dispatcher.defaultAnimate()
    }
}
