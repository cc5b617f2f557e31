/*
 * Base type for the query-price header layout. It exposes three named views, a city text and two
 * edit fields for name and phone, plus six bindable values: motor image, title, price, the owning
 * QueryPriceActivity, username and phone. Setters are abstract, so a subclass decides how each
 * value reaches the views. Getters return the last stored value. Static inflate and bind helpers
 * create or attach an instance for layout stub_query_price_head; the overloads without a component
 * use DataBindingUtil's default.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.ui.choosecar.QueryPriceActivity;

/**
 * Base class for layout properties. Should not be manually created. To create an instance, you can use
 * <code>StubQueryPriceHeadBinding.inflate(...)</code> or
 * <code>StubQueryPriceHeadBinding.bind(...)</code>.
 */
public abstract class StubQueryPriceHeadBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final view references are assigned once in the constructor and never change.
   */
  @NonNull
  public final TextView cityTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  /**
   * The protected fields are written by the subclass setters and read back by the getters below.
   * They are null until set.
   */
  @Bindable
  protected String mMotorImage;

  @Bindable
  protected String mMotorTitle;

  @Bindable
  protected String mMotorPrice;

  /**
   * The activity is held so the subclass can call back into it from a click.
   */
  @Bindable
  protected QueryPriceActivity mActivity;

  @Bindable
  protected String mUsername;

  @Bindable
  protected String mPhone;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
   * implementation passes 0.
   */
  protected StubQueryPriceHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityTv, EditText nameEt, EditText phoneEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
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

  public abstract void setActivity(@Nullable QueryPriceActivity activity);

  @Nullable
  public QueryPriceActivity getActivity() {
    return mActivity;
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

  @NonNull
  public static StubQueryPriceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * <code>StubQueryPriceHeadBinding.inflate(inflater, root, attachToRoot)</code>.
   */
  @Deprecated
  @NonNull
  public static StubQueryPriceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates stub_query_price_head, attaching it to root only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<StubQueryPriceHeadBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.stub_query_price_head, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StubQueryPriceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * <code>StubQueryPriceHeadBinding.inflate(inflater)</code>.
   */
  @Deprecated
  @NonNull
  public static StubQueryPriceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<StubQueryPriceHeadBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.stub_query_price_head, null, false, bindingComponent);
  }

  @NonNull
  public static StubQueryPriceHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use
   * <code>StubQueryPriceHeadBinding.bind(view)</code>.
   */
  @Deprecated
  @NonNull
  public static StubQueryPriceHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast expects that view to come from
    // stub_query_price_head.
    return (StubQueryPriceHeadBinding)bind(bindingComponent, view, com.obvevio.x5.R.layout.stub_query_price_head);
  }
}
