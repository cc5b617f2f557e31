/*
 * Declares the base binding for the activity_lottery layout: public references to five views, a
 * bindable LotteryActivity, and static factories that inflate or bind that layout. All factories
 * end in inflateInternal or bind with R.layout.activity_lottery, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). How the activity reaches the views is left
 * to a subclass through setActivity.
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
import com.obvevio.x5.ui.mall.LotteryActivity;

public abstract class ActivityLotteryBinding extends ViewDataBinding {
    // variables
    @Nullable
    @Bindable
    protected LotteryActivity mActivity;
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final TextView cj;
    @NonNull
    public final TextView cjNum;
    @NonNull
    public final com.obvevio.x5.widget.CustomRecyclerView recyclerView;
    @NonNull
    public final TextView text;

    /**
     * The subclass passes views already located in the mapped layout; _localFieldCount sets how
     * many observables the base class can track.
     */
    protected ActivityLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.view.View bg, TextView cj, TextView cjNum, com.obvevio.x5.widget.CustomRecyclerView recyclerView, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.cj = cj;
        this.cjNum = cjNum;
        this.recyclerView = recyclerView;
        this.text = text;
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLotteryBinding) inflateInternal(inflater, R.layout.activity_lottery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return (ActivityLotteryBinding) inflateInternal(inflater, R.layout.activity_lottery, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityLotteryBinding bind(@NonNull View view) {
        // view must be the root of an already inflated activity_lottery layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLotteryBinding) bind(bindingComponent, view, R.layout.activity_lottery);
    }

    public LotteryActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract: the subclass decides how a new activity is stored and pushed to the views.
     */
    public abstract void setActivity(LotteryActivity activity);
}
