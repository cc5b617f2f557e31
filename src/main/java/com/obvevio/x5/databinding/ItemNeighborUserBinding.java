/*
 * Declares the binding for a user row built from layout item_neighbor_user. It exposes three views
 * and three bindable values (a User, a click listener and a position), each with a getter, and
 * leaves the setters to the subclass. Its static inflate and bind overloads either create the
 * layout or attach to an existing view, using the default binding component unless one is given.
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

import com.obvevio.x5.bean.User;

/**
 * The view fields are public and final, set once in the constructor from views mapped by the
 * subclass.
 */
public abstract class ItemNeighborUserBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contractTv;
    @NonNull
    public final android.widget.TextView distanceTv;
    @NonNull
    public final android.widget.ImageView photoIv;
    /**
     * These fields are protected so that the subclass setters can store into them. The getters
     * return whatever was last set, which may be null.
     */
    @Bindable
    protected User mObj;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected java.lang.Integer mPosition;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the table of
     * observed fields.
     */
    protected ItemNeighborUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contractTv
        , android.widget.TextView distanceTv
        , android.widget.ImageView photoIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractTv = contractTv;
        this.distanceTv = distanceTv;
        this.photoIv = photoIv;
    }
    /**
     * In the shown subclass, each abstract setter also sets a dirty bit and requests a rebind;
     * merely assigning the field would not update the views.
     */
    public abstract void setObj(@Nullable User obj);
    @Nullable
    public User getObj() {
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
    public static ItemNeighborUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNeighborUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_neighbor_user and returns its binding. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<ItemNeighborUserBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_neighbor_user, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNeighborUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNeighborUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is not attached to any parent; the caller must add binding.getRoot() itself.
        return ViewDataBinding.<ItemNeighborUserBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_neighbor_user, null, false, component);
    }
    public static ItemNeighborUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNeighborUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from item_neighbor_user, checking against that
        // layout id.
        return (ItemNeighborUserBinding)bind(component, view, com.obvevio.x5.R.layout.item_neighbor_user);
    }
}
