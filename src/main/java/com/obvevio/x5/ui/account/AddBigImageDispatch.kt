/*
 * Configures the passed Dispatcher to open SelectPictureActivity with extra "multi" false and
 * request code 2, and returns the result of defaultAnimate.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher

object AddBigImageDispatch : Function1<Dispatcher, Dispatcher> {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(SelectPictureActivity::class.java)
        dispatcher.extra("multi", false)
        dispatcher.requestCode(2)
        return dispatcher.defaultAnimate()
    }
}
