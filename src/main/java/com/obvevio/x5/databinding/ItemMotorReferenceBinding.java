/*
 * Declares the views and bindable state for a motor reference list item, and the static entry
 * points that inflate or bind its layout. Subclasses supply the views through the constructor and
 * implement the three setters. The getters simply return the last stored value, which is null
 * until a setter runs. All inflate and bind overloads resolve to R.layout.item_motor_reference,
 * and the shorter ones fill in the default binding component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.MotorReference;

public abstract class ItemMotorReferenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentLabelTv;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView dislikeLabelTv;
    @NonNull
    public final TextView dislikeTv;
    @NonNull
    public final TextView likeLabelTv;
    @NonNull
    public final TextView likeTv;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView praise;
    @NonNull
    public final TextView reasonLabelTv;
    @NonNull
    public final TextView reasonTv;
    /**
     * scoreLayout is the one view group exposed here; the remaining views are text views and one
     * image view.
     */
    @NonNull
    public final LinearLayout scoreLayout;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView username;
    /**
     * Subclass setters write these protected fields directly, and notifyPropertyChanged uses them
     * as observable properties.
     */
    @Bindable
    protected Integer mPosition;

    @Bindable
    protected MotorReference mObj;

    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;

    /**
     * The thirteen views are assigned in parameter order, so a subclass must pass them in exactly
     * this sequence or fields will hold the wrong views.
     */
    protected ItemMotorReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentLabelTv, TextView contentTv, TextView dislikeLabelTv, TextView dislikeTv,
            TextView likeLabelTv, TextView likeTv, ImageView photo, TextView praise, TextView reasonLabelTv,
            TextView reasonTv, LinearLayout scoreLayout, TextView timeTv, TextView username) {
        // The local field count passed here tells the base class how many observable fields the
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLabelTv = contentLabelTv;
        this.contentTv = contentTv;
        this.dislikeLabelTv = dislikeLabelTv;
        this.dislikeTv = dislikeTv;
        this.likeLabelTv = likeLabelTv;
        this.likeTv = likeTv;
        this.photo = photo;
        this.praise = praise;
        this.reasonLabelTv = reasonLabelTv;
        this.reasonTv = reasonTv;
        this.scoreLayout = scoreLayout;
        this.timeTv = timeTv;
        this.username = username;
    }

    public abstract void setPosition(@Nullable java.lang.Integer Position);

    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }

    public abstract void setObj(@Nullable com.obvevio.x5.bean.MotorReference Obj);

    @Nullable
    public com.obvevio.x5.bean.MotorReference getObj() {
        return mObj;
    }

    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);

    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    public static ItemMotorReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short form forwards to the component-taking overload with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMotorReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated tree is
        // returned unattached.
        return ViewDataBinding.<ItemMotorReferenceBinding>inflateInternal(inflater, R.layout.item_motor_reference, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMotorReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMotorReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated with no parent and left unattached, for callers that add it to a
        // container themselves.
        return ViewDataBinding.<ItemMotorReferenceBinding>inflateInternal(inflater, R.layout.item_motor_reference, null, false, component);
    }
    @NonNull
    public static ItemMotorReferenceBinding bind(@NonNull View view) {
        // The short form forwards with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMotorReferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds an already inflated view of this layout and casts the library's result to
        // this type.
        return (ItemMotorReferenceBinding)bind(component, view, R.layout.item_motor_reference);
    }
}
