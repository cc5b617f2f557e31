/*
 * Callback for a row click, given an id, the position and the item.
 */
package com.obvevio.x5.adapter

interface OnItemClickListener<T> {
    fun onItemClick(id: Int, position: Int, t: T)
}
