/*
 * Declares the typed handle for the activity_merchant_list layout. It holds the views other code
 * reaches by name and the bindable MerchantListActivity, and provides static methods that inflate
 * the layout or bind a view already inflated from it. The subclass supplies setActivity;
 * getActivity returns whatever that stored.
 */
package com.obvevio.x5.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.MerchantListActivity;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.DrawableCenterTextView;

public abstract class ActivityMerchantListBinding extends ViewDataBinding {

    @NonNull
    public final DrawableCenterTextView brandTv;
    @NonNull
    public final DrawableCenterTextView cityTv;
    @NonNull
    public final FrameLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final DrawableCenterTextView sortTv;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until setActivity is first called.
     */
    @Bindable
    protected MerchantListActivity mActivity;

    /**
     * _localFieldCount is how many observables the subclass may register. The view arguments come
     * from the subclass's mapped slot array and are stored unchanged.
     */
    protected ActivityMerchantListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawableCenterTextView brandTv
        , DrawableCenterTextView cityTv
        , FrameLayout emptyLayout
        , TextView emptyText
        , CustomRecyclerView recyclerView
        , DrawableCenterTextView sortTv
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandTv = brandTv;
        this.cityTv = cityTv;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.sortTv = sortTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * In ActivityMerchantListBindingImpl this stores the activity, marks bit 0x4 and requests a
     * rebind, so the screen changes only at the next executeBindings.
     */
    public abstract void setActivity(@Nullable MerchantListActivity activity);

    @Nullable
    public MerchantListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component set as default on DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters, as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null root and false mean the layout is inflated with no parent and no parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMerchantListBinding>inflateInternal(inflater, R.layout.activity_merchant_list, null, false, component);
    }
    @NonNull
    public static ActivityMerchantListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of an activity_merchant_list layout, since the layout id
        // selects the binding class that the cast expects.
        return (ActivityMerchantListBinding)bind(component, view, R.layout.activity_merchant_list);
    }
}
