/*
 * Declares the six view fields and three bindable variables of the merchant product item layout,
 * item_merchant_product, and the static factories that inflate it or bind an existing view. A
 * subclass maps the views and implements setObj, setPosition and setOnItemClickListener to store
 * into mObj, mPosition and mOnItemClickListener, which the getters here return.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.Motor2;

public abstract class ItemMerchantProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView dingjin;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView saleNumTv;
    @NonNull
    public final ImageView shopcarIv;
    @NonNull
    public final TextView title;
    /**
     * The Motor2 item shown in the row; it is protected so the subclass setter can write it.
     */
    @Bindable
    protected Motor2 mObj;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    /**
     * The views arrive already located by the subclass; _localFieldCount sets how many observable
     * fields the base class tracks.
     */
    protected ItemMerchantProductBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dingjin,
            ImageView image, TextView price, TextView saleNumTv, ImageView shopcarIv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dingjin = dingjin;
        this.image = image;
        this.price = price;
        this.saleNumTv = saleNumTv;
        this.shopcarIv = shopcarIv;
        this.title = title;
    }

    public abstract void setObj(@Nullable Motor2 obj);

    @Nullable
    public Motor2 getObj() {
        return mObj;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates item_merchant_product. When attachToRoot is false the new view is not added to
        // root, which only lends its layout parameters.
        return ViewDataBinding.<ItemMerchantProductBinding>inflateInternal(inflater, R.layout.item_merchant_product,
                root, attachToRoot, component);
    }

    @NonNull
    public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMerchantProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item is returned detached and no parent layout parameters are
        // applied.
        return ViewDataBinding
                .<ItemMerchantProductBinding>inflateInternal(inflater, R.layout.item_merchant_product, null, false,
                        component);
    }

    public static ItemMerchantProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMerchantProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_merchant_product layout for the cast to hold.
        return (ItemMerchantProductBinding) bind(component, view, R.layout.item_merchant_product);
    }
}
