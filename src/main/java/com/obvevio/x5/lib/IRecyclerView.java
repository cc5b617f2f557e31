/*
 * Contract for list screens: it supplies the item view creator and a fresh recycler adapter.
 */
package com.obvevio.x5.lib;

import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.ItemViewCreator;

public interface IRecyclerView<T> {

    ItemViewCreator<T> configItemViewCreator();

    BaseRecyclerAdapter<T> newAdapter();
}
