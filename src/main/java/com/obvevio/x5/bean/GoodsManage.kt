/*
 * Wraps one text value that starts empty when no argument is given.
 */
package com.obvevio.x5.bean

data class GoodsManage(var editText: String="")//物品管理
