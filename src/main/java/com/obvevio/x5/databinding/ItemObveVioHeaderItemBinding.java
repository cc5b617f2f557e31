/*
 * Declares the binding for one header item built from layout item_new_motor_header_item. It
 * exposes no views, only three bindable values (a String-to-String map, a click listener and a
 * position) with getters. The setters are abstract and left to the subclass. Its inflate and bind
 * overloads create or attach the layout, using the default binding component unless one is passed.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * No view fields are declared, so callers reach the item's views only through getRoot().
 */
public abstract class ItemObveVioHeaderItemBinding extends ViewDataBinding {
    @Bindable
    protected java.util.Map<java.lang.String, java.lang.String> mObj;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * Only the local field count is forwarded; there are no views to store.
     */
    protected ItemObveVioHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The subclass setter decides how the map reaches the views; callers should set it through
     * this method rather than the field.
     */
    public abstract void setObj(@Nullable java.util.Map<java.lang.String, java.lang.String> obj);
    @Nullable
    public java.util.Map<java.lang.String, java.lang.String> getObj() {
        return mObj;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener);
    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public abstract void setPosition(@Nullable java.lang.Integer position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ItemObveVioHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObveVioHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_new_motor_header_item, attaching it to root only if attachToRoot is true.
        return ViewDataBinding.<ItemObveVioHeaderItemBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_new_motor_header_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemObveVioHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObveVioHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ItemObveVioHeaderItemBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_new_motor_header_item, null, false, component);
    }
    public static ItemObveVioHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemObveVioHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view from item_new_motor_header_item, checking against that
        // layout id.
        return (ItemObveVioHeaderItemBinding)bind(component, view, com.obvevio.x5.R.layout.item_new_motor_header_item);
    }
}
