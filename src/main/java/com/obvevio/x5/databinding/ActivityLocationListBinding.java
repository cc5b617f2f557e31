/*
 * Declares the base binding for the activity_location_list layout: public references to six views,
 * a bindable BaseRecyclerViewActivity, and static factories that inflate or bind that layout.
 * Every factory ends in inflateInternal or bind with R.layout.activity_location_list, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * ActivityLocationListBindingImpl implements setActivity by storing mActivity, setting a dirty bit
 * and requesting a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewActivity;

public abstract class ActivityLocationListBinding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected BaseRecyclerViewActivity mActivity;
    @NonNull
    public final android.widget.FrameLayout emptyLayout;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.LinearLayout locationListLayout;
    @NonNull
    public final android.widget.TextView locationTxt;
    @NonNull
    public final com.obvevio.x5.widget.CustomRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The views arrive already located by the subclass from its mapped bindings array;
     * _localFieldCount tells the base class how many observable slots to reserve (the
     * implementation passes 2).
     */
    protected ActivityLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          android.widget.FrameLayout emptyLayout, android.widget.TextView emptyText, android.widget.LinearLayout locationListLayout, android.widget.TextView locationTxt, com.obvevio.x5.widget.CustomRecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.locationListLayout = locationListLayout;
        this.locationTxt = locationTxt;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLocationListBinding) inflateInternal(inflater, R.layout.activity_location_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return (ActivityLocationListBinding) inflateInternal(inflater, R.layout.activity_location_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLocationListBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_location_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLocationListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLocationListBinding) bind(bindingComponent, view, R.layout.activity_location_list);
    }

    public BaseRecyclerViewActivity getActivity() {
        return mActivity;
    }

    /**
     * The implementation accepts null. With a null activity, executeBindings treats every
     * activity-derived value as absent: the empty layout is GONE, there is no text and no top
     * drawable.
     */
    public abstract void setActivity(BaseRecyclerViewActivity activity);
}
