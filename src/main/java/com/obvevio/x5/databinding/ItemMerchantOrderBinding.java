/*
 * Declares the view fields and bindable variables of the merchant order row layout,
 * item_merchant_order, and the static factories that inflate it or bind an existing view. A
 * subclass maps the views and implements the three setters, which store into mObj,
 * mOnItemClickListener and mPosition; the getters here return those fields.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.MerchantOrder;

public abstract class ItemMerchantOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn1;
    @NonNull
    public final TextView crownfuningOrderItemDdbh;
    @NonNull
    public final TextView crownfuningOrderItemState;
    @NonNull
    public final TextView crownfuningOrderItemTime;
    @NonNull
    public final LinearLayout productLayout;
    @NonNull
    public final View x1;
    /**
     * The order shown in the row; it is protected so the implementing subclass can write it from
     * setObj.
     */
    @Bindable
    protected MerchantOrder mObj;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected Integer mPosition;

    /**
     * The subclass passes in views it has already found in the inflated tree; _localFieldCount
     * tells the base class how many observable fields to track.
     */
    protected ItemMerchantOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn1,
            TextView crownfuningOrderItemDdbh, TextView crownfuningOrderItemState,
            TextView crownfuningOrderItemTime, LinearLayout productLayout, View x1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.crownfuningOrderItemDdbh = crownfuningOrderItemDdbh;
        this.crownfuningOrderItemState = crownfuningOrderItemState;
        this.crownfuningOrderItemTime = crownfuningOrderItemTime;
        this.productLayout = productLayout;
        this.x1 = x1;
    }

    public abstract void setObj(@Nullable MerchantOrder obj);

    @Nullable
    public MerchantOrder getObj() {
        return mObj;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Delegates with the default component that DataBindingUtil holds.
     */
    @NonNull
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_merchant_order and returns its binding. attachToRoot
        // decides whether the new row is added to root or root only supplies layout parameters.
        return ViewDataBinding.<ItemMerchantOrderBinding>inflateInternal(inflater, R.layout.item_merchant_order, root,
                attachToRoot, component);
    }

    @NonNull
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMerchantOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the row is returned detached and no parent layout
        // parameters are applied.
        return ViewDataBinding.<ItemMerchantOrderBinding>inflateInternal(inflater, R.layout.item_merchant_order, null,
                false, component);
    }

    public static ItemMerchantOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMerchantOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_merchant_order layout; the cast assumes the binding
        // found for that layout is of this type.
        return (ItemMerchantOrderBinding) bind(component, view, R.layout.item_merchant_order);
    }
}
