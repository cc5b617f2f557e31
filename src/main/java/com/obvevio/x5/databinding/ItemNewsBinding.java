/*
 * Holds the views of the item_news layout together with three bindable values: a MotorNews, a
 * click callback and a list position. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_news, so callers get the concrete
 * subclass without naming it. The setters are abstract so that the subclass can record what
 * changed and schedule a rebind. The getters only return the last value stored.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.MotorNews;

public abstract class ItemNewsBinding extends ViewDataBinding {
    @NonNull
    public final TextView comment;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView intro;
    @NonNull
    public final View line;
    @NonNull
    public final TextView praise;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView title;
    /**
     * The last item passed to setObj; it is read both when the views are rebound and when a click
     * is reported.
     */
    @Bindable
    protected MotorNews mObj;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;
    /**
     * This is a boxed Integer, so it reads null until setPosition has been called.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Receives views that were already located in the inflated hierarchy, in field order;
     * _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView comment, TextView dateTv, ImageView image, TextView intro, View line, TextView praise,
                              TextView share, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.dateTv = dateTv;
        this.image = image;
        this.intro = intro;
        this.line = line;
        this.praise = praise;
        this.share = share;
        this.title = title;
    }

    public abstract void setObj(@Nullable MotorNews newObj);

    @Nullable
    public MotorNews getObj() {
        return mObj;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters,
     * and the caller must add the returned view itself.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view gets no layout parameters from a parent.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false,
                component);
    }

    /**
     * Wraps a view that was already inflated from item_news, using the default component.
     */
    public static ItemNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewsBinding) bind(component, view, R.layout.item_news);
    }
}
