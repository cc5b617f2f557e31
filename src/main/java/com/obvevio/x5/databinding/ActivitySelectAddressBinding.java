/*
 * Inflates or attaches the address selection layout and exposes its views and an included title
 * bar binding. It also declares two bindable variables, a BaseBackActivity and a
 * SelectAddressActivity. The static inflate and bind methods all use the activity_select_address
 * layout id and differ only in whether a parent, an attach flag or a component is passed. A
 * subclass implements both setters, and each getter returns whatever its setter stored, or null
 * before that setter runs.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.SelectAddressActivity;
import com.obvevio.x5.utils.TagText;

public abstract class ActivitySelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final TagText addAddresss;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView addressTitle2;

  /**
   * A binding, not a view: the title bar layout included in this one, with its own fields and
   * variables.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final EditText houseNumber;

  @NonNull
  public final ImageView jiantou1;

  /**
   * Kept apart from mOnclick; the two variables have different types and each can be set or left
   * null independently.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  @Bindable
  protected SelectAddressActivity mOnclick;

  protected ActivitySelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagText addAddresss, TextView addressText, TextView addressTitle, TextView addressTitle2,
      StubTitleBarBinding headAcitivty, EditText houseNumber, ImageView jiantou1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAddresss = addAddresss;
    this.addressText = addressText;
    this.addressTitle = addressTitle;
    this.addressTitle2 = addressTitle2;
    this.headAcitivty = headAcitivty;
    // Registers the included title bar binding as contained in this one, which ties its rebinding
    // to this binding's.
    setContainedBinding(this.headAcitivty);
    this.houseNumber = houseNumber;
    this.jiantou1 = jiantou1;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  public abstract void setOnclick(@Nullable SelectAddressActivity onclick);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public SelectAddressActivity getOnclick() {
    // Returns the value last stored by setOnclick, or null if it was never called.
    return mOnclick;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms pass the same layout id, so the result always wraps an
    // activity_select_address tree.
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressBinding>inflateInternal(inflater, R.layout.activity_select_address, null, false, component);
  }

  public static ActivitySelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating one; the cast holds only for a view inflated
    // from this layout.
    return (ActivitySelectAddressBinding)bind(component, view, R.layout.activity_select_address);
  }
}
