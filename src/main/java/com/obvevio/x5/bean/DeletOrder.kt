/*
 * Declares one order action that receives the affected MyOrderMannage.ListBean.
 */
package com.obvevio.x5.bean

interface DeletOrder {
    //    删除订单
    fun deletOrder(listBean: MyOrderMannage.ListBean)
}
