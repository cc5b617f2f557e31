/*
 * Declares one order action that receives the affected MyOrderMannage.ListBean.
 */
package com.obvevio.x5.bean

interface Savevack {
    //    投诉
    fun savevack(listBean: MyOrderMannage.ListBean)
}
