/*
 * Holds the shared response fields, with ret 0 treated as success by handle.
 */
package com.obvevio.x5.bean

import com.obvevio.x5.lib.App
import com.obvevio.x5.utils.toast

open class BaseData(
    @JvmField var ret: Int = 0,
    var id: Int = 0,
    @JvmField var msg: String = ""
) {
    /**
     * Runs block only when ret is 0; otherwise toasts msg, and shows nothing if App.context is
     * null.
     */
    fun handle(block: () -> Unit) {
        if (ret == 0)
            block()
        else {
            App.context?.toast(msg)
        }
    }
}
