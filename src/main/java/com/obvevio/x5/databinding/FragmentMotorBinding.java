/*
 * Declares the abstract binding for layout fragment_motor: final references to the emptyLayout
 * frame, emptyText, pinnedTv, the CustomRecyclerView and its SwipeRefreshLayout, plus a bindable
 * BaseRecyclerViewFragment in mObj. The static inflate and bind methods all resolve through
 * ViewDataBinding with the fragment_motor layout id; setObj, implemented by the subclass, hands in
 * the fragment whose observables and emptyClick the layout binds to.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class FragmentMotorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView pinnedTv;

    @NonNull
    public final CustomRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read by the subclass on every rebind and on each click of emptyText; null means no drawable,
     * a hidden emptyLayout, no text and clicks that do nothing.
     */
    @Bindable
    protected BaseRecyclerViewFragment mObj;

    /**
     * The subclass passes 3 as the observable slot count and supplies the views, cast from its
     * bindings array, in this parameter order.
     */
    protected FragmentMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout emptyLayout, TextView emptyText, TextView pinnedTv, CustomRecyclerView recyclerView,
                                   SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.pinnedTv = pinnedTv;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public @Nullable
    BaseRecyclerViewFragment getObj() {
        return mObj;
    }

    public abstract void setObj(@Nullable BaseRecyclerViewFragment obj);

    /**
     * attachToRoot means the same as in LayoutInflater.inflate; the default component comes from
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentMotorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMotorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMotorBinding>inflateInternal(inflater, R.layout.fragment_motor, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static FragmentMotorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMotorBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<FragmentMotorBinding>inflateInternal(inflater, R.layout.fragment_motor, null, false, component);
    }

    /**
     * The view must be the root inflated from fragment_motor, since the lookup uses that layout
     * id.
     */
    public static FragmentMotorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMotorBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        return (FragmentMotorBinding) bind(component, view, R.layout.fragment_motor);
    }
}
