/*
 * Declares the typed handle for the activity_message_reminder layout. It exposes a menu TextView,
 * a back ImageView, a SlidingTabLayout and a ViewPager as final fields, along with a bindable
 * BaseBackActivity. Static methods inflate that layout or bind a view already inflated from it.
 * setActivity is left to a subclass, and getActivity returns whatever it stored.
 */
package com.obvevio.x5.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

public abstract class ActivityMessageReminderBinding extends ViewDataBinding {

    @NonNull
    public final TextView menu;
    @NonNull
    public final ImageView messageReminderBack;
    @NonNull
    public final SlidingTabLayout messageReminderTablayout;
    @NonNull
    public final ViewPager messageReminderViewpage;
    /**
     * Null until setActivity stores an activity.
     */
    @Bindable
    protected BaseBackActivity mActivity;

    protected ActivityMessageReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView menu
        , ImageView messageReminderBack
        , SlidingTabLayout messageReminderTablayout
        , ViewPager messageReminderViewpage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
        this.messageReminderBack = messageReminderBack;
        this.messageReminderTablayout = messageReminderTablayout;
        this.messageReminderViewpage = messageReminderViewpage;
    }

    public abstract void setActivity(@Nullable BaseBackActivity activity);

    @Nullable
    public BaseBackActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityMessageReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null when none was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // As with LayoutInflater, attachToRoot decides whether the view is added to root or root
        // only lends layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMessageReminderBinding>inflateInternal(inflater, R.layout.activity_message_reminder, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMessageReminderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageReminderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return androidx.databinding.ViewDataBinding.<ActivityMessageReminderBinding>inflateInternal(inflater, R.layout.activity_message_reminder, null, false, component);
    }
    @NonNull
    public static ActivityMessageReminderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageReminderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of an activity_message_reminder layout for the cast to hold.
        return (ActivityMessageReminderBinding)bind(component, view, R.layout.activity_message_reminder);
    }
}
