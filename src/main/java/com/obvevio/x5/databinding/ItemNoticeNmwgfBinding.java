/*
 * Declares the two text-view handles and the bindable MotorNews, position and listener variables
 * for the item_notice_nmwgf layout, along with factory methods that inflate the layout or wrap an
 * inflated view. A subclass implements the setters; the getters return the protected fields, which
 * are null until set.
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
import com.obvevio.x5.adapter.BaseAdapter;

public abstract class ItemNoticeNmwgfBinding extends ViewDataBinding {
    @NonNull
    public final TextView nmwgfItemTime;
    @NonNull
    public final TextView nmwgfItemTitle;
    /**
     * The bean is a MotorNews. Only the subclass's setObj fills it.
     */
    @Bindable
    protected com.obvevio.x5.bean.MotorNews mObj;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;
    /**
     * Only the two text views get public handles. Other views in the layout are held, if at all,
     * by the subclass.
     */
    protected ItemNoticeNmwgfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nmwgfItemTime, TextView nmwgfItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nmwgfItemTime = nmwgfItemTime;
        this.nmwgfItemTitle = nmwgfItemTitle;
    }

    public abstract void setObj(@Nullable com.obvevio.x5.bean.MotorNews obj);

    @Nullable
    public com.obvevio.x5.bean.MotorNews getObj() {
        return mObj;
    }

    public abstract void setPosition(@Nullable java.lang.Integer position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setOnItemClickListener(
            @Nullable BaseAdapter.OnItemClick onItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemNoticeNmwgfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeNmwgfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNoticeNmwgfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_nmwgf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNoticeNmwgfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeNmwgfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached and has no container layout
        // parameters.
        return (ItemNoticeNmwgfBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_nmwgf, null, false, bindingComponent);
    }
    @NonNull
    public static ItemNoticeNmwgfBinding bind(@NonNull View view) {
        // Expects a view already inflated from item_notice_nmwgf and uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeNmwgfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNoticeNmwgfBinding)bind(bindingComponent, view, R.layout.item_notice_nmwgf );
    }
}
