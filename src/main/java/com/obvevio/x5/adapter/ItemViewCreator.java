/*
 * Creates a content view for each viewType from an inflater and a parent, then wraps that view as
 * an IItemView for the same viewType.
 */
package com.obvevio.x5.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface ItemViewCreator<T> {
    public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType);

    public IItemView<T> newItemView(View contentView, int viewType);
}
