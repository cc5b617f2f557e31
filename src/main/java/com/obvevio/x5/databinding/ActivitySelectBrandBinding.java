/*
 * Gives the brand-selection screen typed access to three views of the activity_select_brand
 * layout: a letter index list, a pinned header text and a custom recycler view. It also exposes a
 * bindable activity. Every static factory hands this layout id to the data binding library. The
 * constructor only stores views that have already been located. The activity setter is abstract,
 * and the getter returns the stored value.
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
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.LetterListView;

public abstract class ActivitySelectBrandBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setActivity runs. In this class it is read only by
     * getActivity.
     */
    @Bindable
    protected BaseBackActivity mActivity;
    @NonNull
    public final LetterListView letterListView;

    @NonNull
    public final TextView pinnedTv;

    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields tracked. ActivitySelectBrandBindingImpl
     * passes 0 because it observes none.
     */
    protected ActivitySelectBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LetterListView letterListView, TextView pinnedTv, CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterListView = letterListView;
        this.pinnedTv = pinnedTv;
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and request a rebind.
     */
    public abstract void setActivity(@Nullable BaseBackActivity activity);

    @Nullable
    public BaseBackActivity getActivity() {
        return mActivity;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the tree is added to root.
     */
    @NonNull
    public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectBrandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectBrandBinding>inflateInternal(inflater, R.layout.activity_select_brand, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_select_brand.
     */
    public static ActivitySelectBrandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectBrandBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view is the root of this layout.
        return (ActivitySelectBrandBinding)bind(component, view, R.layout.activity_select_brand);
    }
}
