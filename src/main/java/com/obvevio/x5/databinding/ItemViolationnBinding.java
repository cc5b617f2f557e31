/*
 * Declares the row binding for a Violation list item: it holds the five text views of the
 * item_violationn layout and three bindable values (item, position, click listener). Its abstract
 * setters are implemented by ItemViolationnBindingImpl, which marks views for refresh. The static
 * inflate and bind helpers build or attach an instance for that layout, using the default binding
 * component unless one is passed in.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Violation;

public abstract class ItemViolationnBinding extends ViewDataBinding {

    /**
     * These fields change only through the abstract setters; the getters return them as last set,
     * which is null until then.
     */
    @Bindable
    protected Violation mObj;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;

    /**
     * The views arrive already mapped from the layout; _localFieldCount is the number of
     * observable fields the subclass watches.
     */
    protected ItemViolationnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address, TextView process, TextView time, TextView xw, TextView xw2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.process = process;
        this.time = time;
        this.xw = xw;
        this.xw2 = xw2;
    }
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView process;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView xw;
    @NonNull
    public final TextView xw2;

    public abstract void setObj(@Nullable Violation Obj);
    @Nullable
    public Violation getObj() {
        return mObj;
    }
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener);
    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemViolationnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViolationnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<ItemViolationnBinding>inflateInternal(inflater, R.layout.item_violationn, root, attachToParent, component);
    }
    @NonNull
    public static ItemViolationnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViolationnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemViolationnBinding>inflateInternal(inflater, R.layout.item_violationn, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from this layout instead of inflating a new
     * one.
     */
    public static ItemViolationnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViolationnBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViolationnBinding)bind(component, view, R.layout.item_violationn);
    }
}
