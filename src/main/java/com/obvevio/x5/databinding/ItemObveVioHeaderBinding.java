/*
 * Declares the binding for a header that holds a single CustomRecyclerView, inflated from layout
 * item_new_motor_header. It has no bindable variables; the static inflate and bind overloads only
 * create or attach the layout and expose the list view, using the default binding component unless
 * one is supplied.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemObveVioHeaderBinding extends ViewDataBinding {
    @NonNull
    public final com.obvevio.x5.widget.CustomRecyclerView recyclerView;

    protected ItemObveVioHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obvevio.x5.widget.CustomRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ItemObveVioHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObveVioHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated header is added to root right away.
        return ViewDataBinding.<ItemObveVioHeaderBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_new_motor_header, root, attachToRoot, component);
    }
    @NonNull
    public static ItemObveVioHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemObveVioHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach getRoot() itself.
        return ViewDataBinding.<ItemObveVioHeaderBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_new_motor_header, null, false, component);
    }
    public static ItemObveVioHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemObveVioHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view inflated from item_new_motor_header, checking against that
        // layout id.
        return (ItemObveVioHeaderBinding)bind(component, view, com.obvevio.x5.R.layout.item_new_motor_header);
    }
}
