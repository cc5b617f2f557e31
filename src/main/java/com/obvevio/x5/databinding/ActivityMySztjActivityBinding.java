/*
 * Declares the typed view references and the MyBudgetActivity variable for
 * R.layout.activity_my_sztj_activity, together with static factories that inflate that layout or
 * attach to a view already inflated from it. The constructor fills the fields once, and a
 * generated subclass calls it with views taken from the mapped layout; that subclass also
 * implements setActivity. The included title bar's binding is held as titleBar and registered as
 * contained, so this binding drives it.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.MyBudgetActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ActivityMySztjActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView mySztjNotifi;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView shouru;

  @NonNull
  public final TextView shouru2;

  @NonNull
  public final StubTitleBarProductDetailBinding titleBar;

  /**
   * The bound variable that the subclass reads during executeBindings; it is written by the
   * subclass's setActivity.
   */
  @Bindable
  protected MyBudgetActivity mActivity;

  protected ActivityMySztjActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView emptyText, ImageView head, TextView mySztjNotifi,
      CustomRecyclerView recyclerView, TextView shouru, TextView shouru2,
      StubTitleBarProductDetailBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.head = head;
    this.mySztjNotifi = mySztjNotifi;
    this.recyclerView = recyclerView;
    this.shouru = shouru;
    this.shouru2 = shouru2;
    this.titleBar = titleBar;
    // Registers titleBar as this binding's child, so rebind requests from the include go through
    // this binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setActivity(@Nullable MyBudgetActivity Activity);

  @Nullable
  public MyBudgetActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMySztjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySztjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the fixed layout id and creates the binding for it; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityMySztjActivityBinding>inflateInternal(inflater, R.layout.activity_my_sztj_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMySztjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySztjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the layout is inflated detached, so no parent's layout params are applied.
    return ViewDataBinding.<ActivityMySztjActivityBinding>inflateInternal(inflater, R.layout.activity_my_sztj_activity, null, false, bindingComponent);
  }

  public static ActivityMySztjActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySztjActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout; the cast relies on the view's
    // layout being R.layout.activity_my_sztj_activity.
    return (ActivityMySztjActivityBinding)bind(bindingComponent, view, R.layout.activity_my_sztj_activity);
  }
}
