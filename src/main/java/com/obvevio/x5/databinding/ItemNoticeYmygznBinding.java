/*
 * Declares the binding for the item_notice_ymygzn layout. It holds final references to five of its
 * views and three bindable variables: a position, a BaseAdapter.OnItemClick listener and a
 * NoticeNmwgf item. The constructor fixes the view references. The variables change only through
 * the abstract setters that the concrete subclass implements, and the getters return whatever was
 * last set. Instances come from the static inflate methods, which inflate the layout, or from
 * bind, which wraps a view already inflated from it.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemNoticeYmygznBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemYmygznLayout;

    @NonNull
    public final ImageView ymygznItemBs;

    @NonNull
    public final ImageView ymygznItemImage;

    @NonNull
    public final TextView ymygznItemName;

    @NonNull
    public final TextView ymygznItemTime;

    /**
     * These fields are protected so the subclass setters can assign them directly. Each is null
     * until its setter is called, so the getters may return null.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    @Bindable
    protected NoticeNmwgf mObj;

    /**
     * The subclass passes the views it located in the inflated layout in exactly this parameter
     * order; the three ImageView and TextView parameters are easy to swap by mistake.
     */
    protected ItemNoticeYmygznBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout itemYmygznLayout, ImageView ymygznItemBs, ImageView ymygznItemImage,
        TextView ymygznItemName, TextView ymygznItemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemYmygznLayout = itemYmygznLayout;
        this.ymygznItemBs = ymygznItemBs;
        this.ymygznItemImage = ymygznItemImage;
        this.ymygznItemName = ymygznItemName;
        this.ymygznItemTime = ymygznItemTime;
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

    public abstract void setObj(@Nullable NoticeNmwgf Obj);

    @Nullable
    public NoticeNmwgf getObj() {
        return mObj;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new root is added to
     * root or whether root only supplies layout parameters.
     */
    @NonNull
    public static ItemNoticeYmygznBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form takes an explicit binding component; the default-component overloads
     * call into these.
     */
    @NonNull
    @Deprecated
    public static ItemNoticeYmygznBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeYmygznBinding>inflateInternal(inflater, R.layout.item_notice_ymygzn, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container until
     * it is added to one.
     */
    @NonNull
    public static ItemNoticeYmygznBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeYmygznBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeYmygznBinding>inflateInternal(inflater, R.layout.item_notice_ymygzn, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_notice_ymygzn instead of inflating a new one.
     */
    @NonNull
    public static ItemNoticeYmygznBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticeYmygznBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoticeYmygznBinding)bind(component, view, R.layout.item_notice_ymygzn);
    }
}
