/*
 * Declares the view references and bindable state for a shopping-cart row in layout item_shopcar.
 * The row holds twelve views: text fields, a checkbox, a delete icon, an image, minus and plus
 * controls, a quantity and a divider. Five variables are stored: select flag, position, a Shopcar
 * item, an item-click listener and an adapter. A subclass implements the setters that store them
 * and schedule binding; the getters just return the stored fields, which are null until set. The
 * inflate and bind overloads all resolve to item_shopcar, and those without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public abstract class ItemShopcarBinding extends ViewDataBinding {

    @NonNull
    public final TextView attr;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final ImageView deleteIv;
    @NonNull
    public final TextView dingjin;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView merchantNameTv;
    @NonNull
    public final TextView minus;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView plus;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView zongjia;

    /**
     * Protected so the implementing subclass writes these fields directly from its setters and
     * reads them while binding.
     */
    @Bindable
    protected java.lang.Boolean mSelect;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.obvevio.x5.bean.Shopcar mObj;
    /**
     * Unlike the selection cells, this row also holds an OnItemClick from BaseAdapter alongside
     * the BaseSelectAdapter, so clicks can be routed to either one.
     */
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected com.obvevio.x5.adapter.BaseSelectAdapter mAdapter;

    /**
     * The view parameters follow alphabetical order of their names, and a subclass must pass its
     * views in exactly this order, because each one is assigned by position.
     */
    protected ItemShopcarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView attr,
                                 ImageView checkbox,
                                 ImageView deleteIv,
                                 TextView dingjin,
                                 View divider,
                                 ImageView image,
                                 TextView merchantNameTv,
                                 TextView minus,
                                 TextView num,
                                 TextView plus,
                                 TextView title,
                                 TextView zongjia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attr = attr;
        this.checkbox = checkbox;
        this.deleteIv = deleteIv;
        this.dingjin = dingjin;
        this.divider = divider;
        this.image = image;
        this.merchantNameTv = merchantNameTv;
        this.minus = minus;
        this.num = num;
        this.plus = plus;
        this.title = title;
        this.zongjia = zongjia;
    }

    public abstract void setSelect(@Nullable java.lang.Boolean Select);

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    public abstract void setObj(@Nullable com.obvevio.x5.bean.Shopcar Obj);

    /**
     * Stores the listener for this row; like the other setters, the subclass decides how it
     * reaches the views.
     */
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener);

    public abstract void setAdapter(@Nullable com.obvevio.x5.adapter.BaseSelectAdapter Adapter);

    @Nullable
    public java.lang.Boolean getSelect() {
        return mSelect;
    }

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    @Nullable
    public com.obvevio.x5.bean.Shopcar getObj() {
        return mObj;
    }

    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Nullable
    public com.obvevio.x5.adapter.BaseSelectAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemShopcarBinding>inflateInternal(inflater, R.layout.item_shopcar, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller adds the returned root to a
        // container.
        return androidx.databinding.ViewDataBinding.<ItemShopcarBinding>inflateInternal(inflater, R.layout.item_shopcar, null, false, component);
    }

    public static ItemShopcarBinding bind(@NonNull View view) {
        // Uses the default component, like the non-deprecated inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopcarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against item_shopcar and casts the result to this type.
        return (ItemShopcarBinding) bind(component, view, R.layout.item_shopcar);
    }
}
