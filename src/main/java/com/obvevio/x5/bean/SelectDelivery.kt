/*
 * Declares one operation that receives the chosen delivery as a String.
 */
package com.obvevio.x5.bean

interface SelectDelivery {
    fun selectDelivery(delivery:String)
}
