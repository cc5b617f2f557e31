/*
 * Declares the views and bindable state for a motor ranking list item, plus the static entry
 * points that inflate or bind its layout. Subclasses implement the three setters, while the
 * getters return whatever was last stored in the protected fields, or null before any set. Every
 * inflate and bind overload ends in the data binding library with R.layout.item_motor_ranking; the
 * shorter forms pass the default binding component.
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
import com.obvevio.x5.bean.Motor;

public abstract class ItemMotorRankingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView index;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView title;
    /**
     * These fields are protected so the implementing subclass's setters can write them directly,
     * and they are the properties notifyPropertyChanged reports on.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected Motor mObj;

    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    /**
     * The views arrive already found by the subclass, and their order (image, index, price, title)
     * must match the order the subclass passes.
     */
    protected ItemMotorRankingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
            TextView index, TextView price, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.index = index;
        this.price = price;
        this.title = title;
    }

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setObj(@Nullable com.obvevio.x5.bean.Motor Obj);

    @Nullable
    public com.obvevio.x5.bean.Motor getObj() {
        return mObj;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemMotorRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMotorRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view tree is
        // returned unattached.
        return ViewDataBinding.<ItemMotorRankingBinding>inflateInternal(inflater, R.layout.item_motor_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMotorRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMotorRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and not attached.
        return ViewDataBinding.<ItemMotorRankingBinding>inflateInternal(inflater, R.layout.item_motor_ranking, null, false, component);
    }
    @NonNull
    public static ItemMotorRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMotorRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // This attaches a binding to a view that is already inflated and casts the library's
        // result to this type.
        return (ItemMotorRankingBinding)bind(component, view, R.layout.item_motor_ranking);
    }
}
