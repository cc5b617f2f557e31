/*
 * Same as AddHtmlConsumerOne: takes any SaveMsg, including null, and ignores it.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.bean.SaveMsg

import io.reactivex.functions.Consumer

object AddHtmlConsumerTwo : Consumer<SaveMsg> {
    override fun accept(msg: SaveMsg?) {

    }
}
