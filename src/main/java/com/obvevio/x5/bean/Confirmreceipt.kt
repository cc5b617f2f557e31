/*
 * Declares one order action that receives the affected MyOrderMannage.ListBean.
 */
package com.obvevio.x5.bean

interface Confirmreceipt {
    //    确认收货
    fun confirmreceipt(listBean: MyOrderMannage.ListBean)
}
