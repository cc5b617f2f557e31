/*
 * Declares the typed view handle for the item_location_list layout. It holds seven named views and
 * four bindable values: an address record, a position, an item click listener and a select-mode
 * flag. The setters are abstract, and the getters return whatever a setter last stored in the
 * protected fields. The static inflate and bind methods create instances through ViewDataBinding,
 * either by inflating the layout or by wrapping a view that is already inflated. Each
 * non-deprecated overload passes DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public abstract class ItemLocationListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout locationList;
    @NonNull
    public final android.widget.CheckBox locationListItemCheckbox;
    @NonNull
    public final android.widget.TextView locationListItemDelete;
    @NonNull
    public final android.widget.TextView locationListItemEdit;
    @NonNull
    public final android.widget.TextView locationListItemLocation;
    @NonNull
    public final android.widget.TextView locationListItemName;
    @NonNull
    public final android.widget.TextView locationListItemPhone;
    /**
     * Protected so a subclass can assign it in its setter and read it while binding or handling
     * clicks.
     */
    @Bindable
    protected com.obvevio.x5.bean.ReceiveAddress mObj;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    /**
     * Boxed, so it may be null. The concrete binding unboxes null as false.
     */
    @Bindable
    protected java.lang.Boolean mIsSelectMode;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The views arrive
     * already located in the inflated layout.
     */
    protected ItemLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout locationList
        , android.widget.CheckBox locationListItemCheckbox
        , android.widget.TextView locationListItemDelete
        , android.widget.TextView locationListItemEdit
        , android.widget.TextView locationListItemLocation
        , android.widget.TextView locationListItemName
        , android.widget.TextView locationListItemPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationList = locationList;
        this.locationListItemCheckbox = locationListItemCheckbox;
        this.locationListItemDelete = locationListItemDelete;
        this.locationListItemEdit = locationListItemEdit;
        this.locationListItemLocation = locationListItemLocation;
        this.locationListItemName = locationListItemName;
        this.locationListItemPhone = locationListItemPhone;
    }
    public abstract void setObj(@Nullable com.obvevio.x5.bean.ReceiveAddress Obj);
    /**
     * Returns the last record passed to setObj, or null before any call.
     */
    @Nullable
    public com.obvevio.x5.bean.ReceiveAddress getObj() {
        return mObj;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener);
    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public abstract void setIsSelectMode(@Nullable java.lang.Boolean IsSelectMode);
    @Nullable
    public java.lang.Boolean getIsSelectMode() {
        return mIsSelectMode;
    }
    /**
     * Inflates item_location_list under root, attaching it only if attachToRoot is true, and uses
     * the default binding component.
     */
    @NonNull
    public static ItemLocationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit binding component. The cast relies on inflateInternal
     * returning the binding for this layout.
     */
    @NonNull
    @Deprecated
    public static ItemLocationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemLocationListBinding)androidx.databinding.ViewDataBinding.<ItemLocationListBinding>inflateInternal(inflater, R.layout.item_location_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the view is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static ItemLocationListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocationListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemLocationListBinding)androidx.databinding.ViewDataBinding.<ItemLocationListBinding>inflateInternal(inflater, R.layout.item_location_list, null, false, bindingComponent);
    }
    /**
     * Creates a binding over an already inflated view by resolving it against item_location_list.
     */
    @NonNull
    public static ItemLocationListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLocationListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ItemLocationListBinding)bind(bindingComponent, view, R.layout.item_location_list);
    }
}
