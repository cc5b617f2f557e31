/*
 * Single-method callback that receives an Int position and a color string.
 */
package com.obvevio.x5.bean

interface DeletColor {
    fun deletColor(position:Int,color:String)
}
