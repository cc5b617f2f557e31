/*
 * Contract for a view that binds an item at a position and exposes its root view.
 */
package com.obvevio.x5.adapter

import android.view.View

interface IItemView<T> {
    fun onBindData(data: T, position:Int)

    fun onBindView(view: View)

    val convertView:View?
}
