/*
 * Maps a view type to the layout resource to inflate.
 */
package com.obvevio.x5.adapter

interface ItemViewCrator {
    fun getLayoutResByViewType(viewType: Int):Int
}
