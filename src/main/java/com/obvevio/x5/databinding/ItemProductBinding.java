/*
 * Declares the binding for the item_product layout, exposing one view, the ImageView shopcarIv,
 * and three bindable variables: a position, a BaseAdapter.OnItemClick listener and a Product. The
 * variables are written only through the abstract setters that a subclass implements and are read
 * back with the getters. Instances come from the inflate methods, which inflate item_product, or
 * from bind, which wraps a view already inflated from it.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.Product;

public abstract class ItemProductBinding extends ViewDataBinding {

    @NonNull
    public final ImageView shopcarIv;

    /**
     * These fields are protected so subclass setters can assign them. Each is null until set, so
     * the getters may return null.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    @Bindable
    protected Product mObj;

    /**
     * The subclass passes the shopcarIv view it found in the inflated layout.
     */
    protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView shopcarIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shopcarIv = shopcarIv;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setObj(@Nullable Product Obj);

    @Nullable
    public Product getObj() {
        return mObj;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the default-component overloads forward here.
     */
    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
    }

    /**
     * Has no parent, so the root view gets no layout parameters until it is added to a container.
     */
    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
    }

    /**
     * Wraps an existing view from item_product rather than inflating a new one.
     */
    @NonNull
    public static ItemProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductBinding)bind(component, view, R.layout.item_product);
    }
}
