/*
 * Callback that hands implementers a color string with its position.
 */
package com.obvevio.x5.bean

interface AddGoodsColor {

    fun getColor(color: String, position: Int)
}
