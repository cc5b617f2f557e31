/*
 * Like AddBigImageDispatch, this sets the Dispatcher to open SelectPictureActivity with "multi"
 * false, but it uses request code 5, then returns the result of defaultAnimate.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher

object OnImageClickDispatch : Function1<Dispatcher, Dispatcher> {
    override fun invoke(dispatcher: Dispatcher): Dispatcher {
        dispatcher.navigate(SelectPictureActivity::class.java)
        dispatcher.extra("multi", false)
        dispatcher.requestCode(5)
        return dispatcher.defaultAnimate()
    }
}
