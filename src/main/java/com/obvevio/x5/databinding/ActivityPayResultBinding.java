/*
 * Defines the typed handle for the activity_pay_result layout. It holds five text views as final
 * fields, plus an activity and an isSuccess value that subclasses set through the abstract setters
 * and the getters return. The inflate overloads create the view tree and the binding together,
 * while bind attaches to a tree that already exists. The overloads without a component argument
 * pass the default data binding component.
 */
package com.obvevio.x5.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityPayResultBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.obvevio.x5.ui.mall.PayResultActivity mActivity;
    @Bindable
    protected java.lang.Boolean mIsSuccess;
    public final android.widget.TextView btn;
    public final android.widget.TextView btn2;
    public final android.widget.TextView repayTv;
    public final android.widget.TextView statusTv;
    public final android.widget.TextView totalMoneyTv;
    /**
     * _localFieldCount is the number of observable fields the subclass watches. The views are the
     * entries the subclass picked from its mapped slot array.
     */
    protected ActivityPayResultBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView btn, android.widget.TextView btn2, android.widget.TextView repayTv
        , android.widget.TextView statusTv, android.widget.TextView totalMoneyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.btn2 = btn2;
        this.repayTv = repayTv;
        this.statusTv = statusTv;
        this.totalMoneyTv = totalMoneyTv;
    }
    public abstract void setActivity(@Nullable com.obvevio.x5.ui.mall.PayResultActivity Activity);
    @Nullable
    public com.obvevio.x5.ui.mall.PayResultActivity getActivity() {
        return mActivity;
    }
    /**
     * A null IsSuccess is allowed; the subclass unboxes it as false when it renders.
     */
    public abstract void setIsSuccess(@Nullable java.lang.Boolean IsSuccess);
    @Nullable
    public java.lang.Boolean getIsSuccess() {
        return mIsSuccess;
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so activity_pay_result is inflated. With attachToRoot false, the
        // root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_pay_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return androidx.databinding.ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_pay_result, null, false, component);
    }
    public static ActivityPayResultBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayResultBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this view by the activity_pay_result layout id and casts it to
        // this type.
        return (ActivityPayResultBinding)bind(component, view, com.obvevio.x5.R.layout.activity_pay_result);
    }
}
