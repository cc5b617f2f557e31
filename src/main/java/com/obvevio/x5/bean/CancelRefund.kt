/*
 * Declares one order action that receives the affected MyOrderMannage.ListBean.
 */
package com.obvevio.x5.bean

interface CancelRefund {
    //    取消投诉
    fun cancelRefund(listBean: MyOrderMannage.ListBean)
}
