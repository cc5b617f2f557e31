/*
 * Holds the view handles and bindable state for one row of the item_my_fans layout: a follow text,
 * an image and a name, with a position, an OnItemClick listener and a FollowUser object. The
 * constructor receives the views already located, and each is stored once in a final field.
 * Setters are abstract, so a concrete subclass must store the value and schedule the view refresh.
 * The getters return the stored value, which is null until set. The inflate and bind overloads all
 * pass the same layout id to the ViewDataBinding helpers.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyFansBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView followUsersItemFollow;
    @NonNull
    public final android.widget.ImageView followUsersItemImage;
    @NonNull
    public final android.widget.TextView followUsersItemName;
    /**
     * Written by the subclass setters and read when the subclass binds views or handles a tap.
     */
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected com.obvevio.x5.bean.FollowUser mObj;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass will track.
     */
    protected ItemMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView followUsersItemFollow
        , android.widget.ImageView followUsersItemImage
        , android.widget.TextView followUsersItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followUsersItemFollow = followUsersItemFollow;
        this.followUsersItemImage = followUsersItemImage;
        this.followUsersItemName = followUsersItemName;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClick);
    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public abstract void setObj(@Nullable com.obvevio.x5.bean.FollowUser Obj);
    @Nullable
    public com.obvevio.x5.bean.FollowUser getObj() {
        return mObj;
    }
    /**
     * Supplies the default component from DataBindingUtil. The four-argument overload does the
     * inflation.
     */
    @NonNull
    public static ItemMyFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing item_my_fans selects the concrete binding registered for this layout.
        return androidx.databinding.ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_my_fans, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyFansBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<ItemMyFansBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.item_my_fans, null, false, component);
    }
    @NonNull
    public static ItemMyFansBinding bind(@NonNull android.view.View view) {
        // Attaches to a view already inflated from item_my_fans, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyFansBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemMyFansBinding)bind(component, view, com.obvevio.x5.R.layout.item_my_fans);
    }
}
