/*
 * Configures a Dispatcher to open MotorActivity, passing mid as the "id" extra, and applies the
 * default animation.
 */
package com.obvevio.x5.ui.index

import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.utils.Dispatcher

class OpenMotorAction(private val mid: Int) : (Dispatcher) -> Dispatcher {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(MotorActivity::class.java)
        dispatcher.extra("id", mid)
        return dispatcher.defaultAnimate()
    }
}
