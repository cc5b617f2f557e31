/*
 * Declares one order action that receives the affected MyOrderMannage.ListBean.
 */
package com.obvevio.x5.bean

interface Refund {
    //    申请退货
    fun refund(listBean: MyOrderMannage.ListBean)
}
