/*
 * Declares the typed view handles and the three bindable variables for the item_notice_dzysc
 * layout, plus factory methods that inflate that layout or wrap an already inflated view. A
 * subclass implements the setters. The getters only return the protected fields those setters
 * fill, so they return null until something is set.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.NoticeNmwgf;

public abstract class ItemNoticeDzyscBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dzyscItemBs;
    @NonNull
    public final TextView dzyscItemContent;
    @NonNull
    public final ImageView dzyscItemImage;
    @NonNull
    public final TextView dzyscItemName;
    @NonNull
    public final ImageView dzyscItemPhotourl;
    @NonNull
    public final TextView dzyscItemTime;
    @NonNull
    public final RelativeLayout itemDzyscLayout;
    @NonNull
    public final FrameLayout itemDzyscUserLayout;
    /**
     * Read by the subclass when binding and when handling taps. It stays null until setObj runs.
     */
    @Bindable
    protected NoticeNmwgf mObj;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;
    /**
     * The eight views arrive already resolved and are only stored here. _localFieldCount tells the
     * base class how many observable fields to track.
     */
    protected ItemNoticeDzyscBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dzyscItemBs, TextView dzyscItemContent, ImageView dzyscItemImage,
        TextView dzyscItemName, ImageView dzyscItemPhotourl, TextView dzyscItemTime,
        RelativeLayout itemDzyscLayout, FrameLayout itemDzyscUserLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dzyscItemBs = dzyscItemBs;
        this.dzyscItemContent = dzyscItemContent;
        this.dzyscItemImage = dzyscItemImage;
        this.dzyscItemName = dzyscItemName;
        this.dzyscItemPhotourl = dzyscItemPhotourl;
        this.dzyscItemTime = dzyscItemTime;
        this.itemDzyscLayout = itemDzyscLayout;
        this.itemDzyscUserLayout = itemDzyscUserLayout;
    }

    public abstract void setObj(@Nullable NoticeNmwgf obj);

    @Nullable
    public NoticeNmwgf getObj() {
        return mObj;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setOnItemClickListener(
            @Nullable BaseAdapter.OnItemClick onItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemNoticeDzyscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. With attachToRoot true the new view is added
        // to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeDzyscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast expects item_notice_dzysc to produce this binding type. This overload lets a
        // caller pass its own component.
        return (ItemNoticeDzyscBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_dzysc, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeDzyscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeDzyscBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view is not attached and gets no layout parameters from
        // a container.
        return (ItemNoticeDzyscBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_dzysc, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNoticeDzyscBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_notice_dzysc instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeDzyscBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNoticeDzyscBinding)bind(bindingComponent, view, R.layout.item_notice_dzysc );
    }
}
