/*
 * Gives the picture-selection screen typed access to views of the activity_select_picture layout:
 * a back image, a menu text, two title texts, a custom recycler view, and an empty-state frame
 * with its own text. The bindable variable is a BaseRecyclerViewActivity, where the other screens
 * use BaseBackActivity. The static inflate and bind factories hand this layout id to the data
 * binding library. The constructor only stores views that have already been located, and its
 * abstract setter leaves change tracking to a subclass.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ActivitySelectPictureBinding extends ViewDataBinding {

    /**
     * Stays null until a subclass's setActivity runs. It is read back only through getActivity.
     */
    @Bindable
    protected BaseRecyclerViewActivity mActivity;
    @NonNull
    public final ImageView back;

    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView menu;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView titleTv2;

    /**
     * The view arguments must already come from the inflated tree, because the fields are final
     * and never looked up again. _localFieldCount sets how many observable fields ViewDataBinding
     * tracks.
     */
    protected ActivitySelectPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView back, FrameLayout emptyLayout, TextView emptyText, TextView menu,
        CustomRecyclerView recyclerView, TextView titleTv, TextView titleTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.menu = menu;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
        this.titleTv2 = titleTv2;
    }

    /**
     * Abstract so the implementation decides how a new value is recorded and when the views are
     * refreshed.
     */
    public abstract void setActivity(@Nullable BaseRecyclerViewActivity activity);

    @Nullable
    public BaseRecyclerViewActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the tree is added to root.
     */
    @NonNull
    public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPictureBinding>inflateInternal(inflater, R.layout.activity_select_picture, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectPictureBinding>inflateInternal(inflater, R.layout.activity_select_picture, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_select_picture.
     */
    public static ActivitySelectPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectPictureBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (ActivitySelectPictureBinding)bind(component, view, R.layout.activity_select_picture);
    }
}
