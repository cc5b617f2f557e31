/*
 * Declares one operation that receives an Int position and its City.
 */
package com.obvevio.x5.bean

interface InnerListener {
    fun dismiss(position: Int, data: City)
}
