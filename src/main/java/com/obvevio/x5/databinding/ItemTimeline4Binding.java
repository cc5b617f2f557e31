/*
 * Declares the binding for the item_timeline4 layout, which holds a CustomRecyclerView, a title
 * TextView and two bindable variables, obj and title. The setters for these variables are left to
 * the implementation. The static inflate and bind methods create or attach a binding for that
 * layout, and use the default component when none is given.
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
import com.obvevio.x5.adapter.TimelineHorizontalViewHolder;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ItemTimeline4Binding extends ViewDataBinding {

    /**
     * The constructor sets both views once from the inflated layout.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final TextView titleTv;
    /**
     * Subclasses write these variables in setObj and setTitle; the getters simply return the
     * stored values.
     */
    @Bindable
    protected TimelineHorizontalViewHolder mObj;
    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount is the number of observable fields tracked; the implementation passes 0.
     */
    protected ItemTimeline4Binding(Object _bindingComponent, View _root, int _localFieldCount, CustomRecyclerView recyclerView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    public abstract void setObj(@Nullable TimelineHorizontalViewHolder Obj);

    @Nullable
    public TimelineHorizontalViewHolder getObj() {
        return mObj;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemTimeline4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimeline4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTimeline4Binding>inflateInternal(inflater, R.layout.item_timeline4, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTimeline4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimeline4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemTimeline4Binding>inflateInternal(inflater, R.layout.item_timeline4, null, false, component);
    }

    @NonNull
    public static ItemTimeline4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTimeline4Binding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_timeline4 layout, since the result is cast
        // to this binding type.
        return (ItemTimeline4Binding)bind(component, view, R.layout.item_timeline4);
    }
}
