/*
 * Declares the mall screen's binding. Public final fields hold five DrawableCenterTextView filter
 * controls (sortTv and four choose* views), the empty-state frame and text, the list, the refresh
 * layout and the included title bar, all set once in the constructor. A nullable @Bindable
 * activity field is filled by a concrete subclass through setActivity. Every static inflate and
 * bind method ends in the base class's inflateInternal or bind with R.layout.activity_mall, and
 * the overloads without a component pass DataBindingUtil's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.mall.MallActivity;

public abstract class ActivityMallBinding extends ViewDataBinding {

	public final com.obvevio.x5.widget.DrawableCenterTextView chooseBrand;

	public final com.obvevio.x5.widget.DrawableCenterTextView chooseCategory;

	public final com.obvevio.x5.widget.DrawableCenterTextView chooseMore;

	public final com.obvevio.x5.widget.DrawableCenterTextView chooseMotor;

	public final FrameLayout emptyLayout;

	public final TextView emptyText;

	public final LinearLayout filterLayout;

	public final com.obvevio.x5.widget.CustomRecyclerView recyclerView;

	public final com.obvevio.x5.widget.DrawableCenterTextView sortTv;

	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

	public final StubTitleBarBinding titleBar;

    /**
     * Protected so the subclass's setActivity can assign it. getActivity returns null until the
     * first set.
     */
    @Nullable
	@Bindable
	protected MallActivity mActivity;

	/**
	 * _localFieldCount tells the base class how many observable slots the subclass will track. The
	 * views arrive already found and cast by the subclass.
	 */
	protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.obvevio.x5.widget.DrawableCenterTextView chooseBrand
		, com.obvevio.x5.widget.DrawableCenterTextView chooseCategory
		, com.obvevio.x5.widget.DrawableCenterTextView chooseMore
		, com.obvevio.x5.widget.DrawableCenterTextView chooseMotor
		, FrameLayout emptyLayout
		, TextView emptyText
		, LinearLayout filterLayout
		, com.obvevio.x5.widget.CustomRecyclerView recyclerView
		, com.obvevio.x5.widget.DrawableCenterTextView sortTv
		, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
		, StubTitleBarBinding titleBar
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.chooseBrand = chooseBrand;
		this.chooseCategory = chooseCategory;
		this.chooseMore = chooseMore;
		this.chooseMotor = chooseMotor;
		this.emptyLayout = emptyLayout;
		this.emptyText = emptyText;
		this.filterLayout = filterLayout;
		this.recyclerView = recyclerView;
		this.sortTv = sortTv;
		this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleBar = titleBar;
        // Registers the included title bar as a child of this binding.
        setContainedBinding(this.titleBar);
    }

	public abstract void setActivity(@Nullable com.obvevio.x5.ui.mall.MallActivity Activity);
	@Nullable
	public com.obvevio.x5.ui.mall.MallActivity getActivity() {
		return mActivity;
	}


	@NonNull
	public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot false, the root only supplies layout parameters and the new view is
		// not added to it.
		return (ActivityMallBinding)inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent is given, so the inflated view is left unattached.
		return (ActivityMallBinding)inflateInternal(inflater, R.layout.activity_mall, null, false, bindingComponent);
	}
	@NonNull
	public static ActivityMallBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityMallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps a view that already holds activity_mall instead of inflating a new one.
		return (ActivityMallBinding)bind(bindingComponent, view, R.layout.activity_mall);
	}
}
