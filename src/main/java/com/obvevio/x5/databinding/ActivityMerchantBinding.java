/*
 * Declares the merchant screen's binding. Six public final view fields are set once in the
 * constructor: two DrawableCenterTextView contact controls, a divider, the empty-state frame and
 * text, and a CustomRecyclerView list. A nullable @Bindable activity field is filled by a concrete
 * subclass through setActivity. The static inflate and bind methods all reach the base class's
 * inflateInternal or bind with R.layout.activity_merchant, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.mall.MerchantActivity;

public abstract class ActivityMerchantBinding extends ViewDataBinding {

	public final com.obvevio.x5.widget.DrawableCenterTextView contractByPhone;

	public final com.obvevio.x5.widget.DrawableCenterTextView contractOnline;

	public final View divider;

	public final FrameLayout emptyLayout;

	public final TextView emptyText;

	public final com.obvevio.x5.widget.CustomRecyclerView recyclerView;

    /**
     * Protected so the subclass's setActivity can assign it. getActivity returns null until the
     * first set.
     */
    @Nullable
	@Bindable
	protected MerchantActivity mActivity;

	/**
	 * No included binding is passed in, so nothing is registered as a contained binding.
	 */
	protected ActivityMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.obvevio.x5.widget.DrawableCenterTextView contractByPhone
		, com.obvevio.x5.widget.DrawableCenterTextView contractOnline
		, View divider
		, FrameLayout emptyLayout
		, TextView emptyText
		, com.obvevio.x5.widget.CustomRecyclerView recyclerView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contractByPhone = contractByPhone;
		this.contractOnline = contractOnline;
		this.divider = divider;
		this.emptyLayout = emptyLayout;
		this.emptyText = emptyText;
		this.recyclerView = recyclerView;
	}

	/**
	 * Implementations store the activity and schedule a rebind.
	 */
	public abstract void setActivity(@Nullable com.obvevio.x5.ui.mall.MerchantActivity Activity);
	@Nullable
	public com.obvevio.x5.ui.mall.MerchantActivity getActivity() {
		return mActivity;
	}


	@NonNull
	public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, the root only supplies layout parameters.
		return (ActivityMerchantBinding)inflateInternal(inflater, R.layout.activity_merchant, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ActivityMerchantBinding)inflateInternal(inflater, R.layout.activity_merchant, null, false, bindingComponent);
	}
	@NonNull
	public static ActivityMerchantBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityMerchantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view that already holds activity_merchant instead of inflating a new one.
		return (ActivityMerchantBinding)bind(bindingComponent, view, R.layout.activity_merchant);
	}
}
