/*
 * Declares the binding for the item_notice_plyhf layout. It holds final references to nine of that
 * layout's views and three bindable variables: a position, a BaseAdapter.OnItemClick listener and
 * a NoticeNmwgf item. The constructor fixes the view references once. The variables change only
 * through the abstract setters, which the concrete subclass implements, and the getters read them
 * back. Callers get an instance from the static inflate methods, which inflate the layout, or from
 * bind, which wraps a view already inflated from it; both routes go through ViewDataBinding, which
 * returns the concrete implementation.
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

public abstract class ItemNoticePlyhfBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemPlyhfLayout;

    @NonNull
    public final FrameLayout itemPlyhfUserLayout;

    @NonNull
    public final ImageView plyhfItemBs;

    @NonNull
    public final TextView plyhfItemContent;

    @NonNull
    public final ImageView plyhfItemImage;

    @NonNull
    public final TextView plyhfItemName;

    @NonNull
    public final ImageView plyhfItemPhotourl;

    @NonNull
    public final TextView plyhfItemReply;

    @NonNull
    public final TextView plyhfItemTime;

    /**
     * These backing fields are protected so the subclass setters can assign them directly. Each
     * starts as null and stays null until its setter runs, so the getters can return null before
     * the first bind.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    @Bindable
    protected NoticeNmwgf mObj;

    /**
     * The subclass passes the views it located in the inflated layout in exactly this parameter
     * order. Swapping two arguments of the same type would silently bind the wrong view.
     */
    protected ItemNoticePlyhfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout itemPlyhfLayout, FrameLayout itemPlyhfUserLayout, ImageView plyhfItemBs,
        TextView plyhfItemContent, ImageView plyhfItemImage, TextView plyhfItemName,
        ImageView plyhfItemPhotourl, TextView plyhfItemReply, TextView plyhfItemTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPlyhfLayout = itemPlyhfLayout;
        this.itemPlyhfUserLayout = itemPlyhfUserLayout;
        this.plyhfItemBs = plyhfItemBs;
        this.plyhfItemContent = plyhfItemContent;
        this.plyhfItemImage = plyhfItemImage;
        this.plyhfItemName = plyhfItemName;
        this.plyhfItemPhotourl = plyhfItemPhotourl;
        this.plyhfItemReply = plyhfItemReply;
        this.plyhfItemTime = plyhfItemTime;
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
     * Inflates item_notice_plyhf with the default binding component. With attachToRoot false, root
     * only supplies layout parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ItemNoticePlyhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form takes an explicit binding component; the default-component overloads
     * forward to these variants.
     */
    @NonNull
    @Deprecated
    public static ItemNoticePlyhfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticePlyhfBinding>inflateInternal(inflater, R.layout.item_notice_plyhf, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no layout parameters
     * from a container until it is added to one.
     */
    @NonNull
    public static ItemNoticePlyhfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticePlyhfBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemNoticePlyhfBinding>inflateInternal(inflater, R.layout.item_notice_plyhf, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_notice_plyhf instead of inflating a new
     * one, using the default binding component.
     */
    @NonNull
    public static ItemNoticePlyhfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticePlyhfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoticePlyhfBinding)bind(component, view, R.layout.item_notice_plyhf);
    }
}
