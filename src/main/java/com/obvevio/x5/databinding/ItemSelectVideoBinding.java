/*
 * Declares the view references and the bindable state for a selectable video cell: a checkbox, a
 * duration text and a square photo, plus a select flag, a position, a LocalVideo item and an
 * adapter. A subclass implements the four setters, which store these fields and schedule a rebind;
 * the getters here only return the stored fields, which stay null until they are set. Every static
 * inflate and bind overload resolves to layout item_select_video, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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
import com.obvevio.x5.widget.SquareImageView;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final TextView duration;
    @NonNull
    public final SquareImageView photo;

    /**
     * These fields are protected so the implementing subclass can write them directly in its
     * setters and read them while binding.
     */
    @Bindable
    protected java.lang.Boolean mSelect;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.obvevio.x5.ui.LocalVideo mObj;
    @Bindable
    protected com.obvevio.x5.adapter.BaseSelectAdapter mAdapter;

    /**
     * The subclass passes the three views already found in the inflated layout; _localFieldCount
     * is handed to the superclass unchanged.
     */
    protected ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView checkbox,
                                     TextView duration,
                                     SquareImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.duration = duration;
        this.photo = photo;
    }

    public abstract void setSelect(@Nullable java.lang.Boolean Select);

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    public abstract void setObj(@Nullable com.obvevio.x5.ui.LocalVideo Obj);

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
    public com.obvevio.x5.ui.LocalVideo getObj() {
        return mObj;
    }

    @Nullable
    public com.obvevio.x5.adapter.BaseSelectAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectVideoBinding>inflateInternal(inflater, R.layout.item_select_video, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemSelectVideoBinding>inflateInternal(inflater, R.layout.item_select_video, null, false, component);
    }

    public static ItemSelectVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against item_select_video and casts the result to this type.
        return (ItemSelectVideoBinding) bind(component, view, R.layout.item_select_video);
    }
}
