/*
 * Declares the binding contract for the query-price screen: four view references, six bindable
 * variables with getters, and static factories that inflate or bind R.layout.activity_query_price.
 * The setters are abstract; a concrete binding stores each value in the protected field its getter
 * returns. The included head layout is registered as a contained binding in the constructor, so it
 * is bound together with this one.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.QueryPriceActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

public abstract class ActivityQueryPriceBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * This is the binding of the included head layout, not a view, and its variables are fed from
   * this binding's values.
   */
  @NonNull
  public final StubQueryPriceHeadBinding head;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected so subclass setters can write them; each getter returns the last stored value, or
   * null until one is set.
   */
  @Bindable
  protected QueryPriceActivity mActivity;

  @Bindable
  protected String mMotorImage;

  @Bindable
  protected String mMotorTitle;

  @Bindable
  protected String mMotorPrice;

  @Bindable
  protected String mUsername;

  @Bindable
  protected String mPhone;

  protected ActivityQueryPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout collapsingToolbarLayout, StubQueryPriceHeadBinding head,
      SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.head = head;
    // Registers head as a contained binding of this one; it must come after the field assignment
    // so head is not null.
    setContainedBinding(this.head);
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable QueryPriceActivity activity);

  @Nullable
  public QueryPriceActivity getActivity() {
    return mActivity;
  }

  public abstract void setMotorImage(@Nullable String motorImage);

  @Nullable
  public String getMotorImage() {
    return mMotorImage;
  }

  public abstract void setMotorTitle(@Nullable String motorTitle);

  @Nullable
  public String getMotorTitle() {
    return mMotorTitle;
  }

  public abstract void setMotorPrice(@Nullable String motorPrice);

  @Nullable
  public String getMotorPrice() {
    return mMotorPrice;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed to inflateInternal unchanged; the overloads that
   * are not deprecated supply DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryPriceBinding>inflateInternal(inflater, R.layout.activity_query_price, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryPriceBinding>inflateInternal(inflater, R.layout.activity_query_price, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.activity_query_price; the cast assumes the view
   * came from that layout.
   */
  public static ActivityQueryPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQueryPriceBinding)bind(component, view, R.layout.activity_query_price);
  }
}
