package com.obvevio.x5.bean

/**
 * Receives the order the user wants to pay, like the other order callbacks.
 */
interface ToPay {
    //    去付款
    fun toPay(bean: MyOrderMannage.ListBean)
}
