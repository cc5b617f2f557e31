/*
 * Base binding for the upgrade-business layout, holding only the included title bar and a bindable
 * BaseBackActivity whose setter the generated subclass implements. The static inflate and bind
 * overloads pass the activity_upgrade_business layout id to the data binding library, using the
 * default component unless one is given.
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

import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityUpgradeBusinessBinding extends ViewDataBinding {

    @NonNull
    public final StubTitleBarBinding headAcitivty;
    @Bindable
    protected BaseBackActivity mActivity;

    /**
     * The title bar is the only view handed in; registering it as a contained binding keeps it
     * refreshed with this one.
     */
    protected ActivityUpgradeBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StubTitleBarBinding headAcitivty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headAcitivty = headAcitivty;
        setContainedBinding(this.headAcitivty);
    }
    /**
     * The subclass stores the activity, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity);
    @Nullable
    public com.obvevio.x5.lib.BaseBackActivity getActivity() {
        return mActivity;
    }
    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityUpgradeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpgradeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityUpgradeBusinessBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_upgrade_business, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityUpgradeBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUpgradeBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller adds the returned root view to the hierarchy.
        return ViewDataBinding.<ActivityUpgradeBusinessBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_upgrade_business, null, false, component);
    }
    /**
     * Wraps a view that already exists and must be the root of activity_upgrade_business.
     */
    public static ActivityUpgradeBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpgradeBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpgradeBusinessBinding)bind(component, view, com.obvevio.x5.R.layout.activity_upgrade_business);
    }
}
