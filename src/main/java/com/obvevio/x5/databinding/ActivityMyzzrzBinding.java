/*
 * Declares the typed view holder for the activity_myzzrz layout. It holds one TextView, six
 * EditTexts and the included title-bar binding, stored as public final fields. It also has two
 * bindable variables, mOnclick, a MyQualificationCertificationActivity, and mActivity, a
 * BaseBackActivity, whose setters are abstract. The title-bar binding is registered as contained
 * right after it is stored. Inflate overloads without a component forward DataBindingUtil's
 * default component to ViewDataBinding.inflateInternal with the activity_myzzrz id. The bind
 * overloads cast the base bind result for the same id.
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

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.MyQualificationCertificationActivity;

public abstract class ActivityMyzzrzBinding extends ViewDataBinding {
  @NonNull
  public final TextView Address;

  @NonNull
  public final EditText BankAccount;

  @NonNull
  public final EditText CompanyName;

  @NonNull
  public final EditText ContactMan;

  @NonNull
  public final EditText Intro;

  @NonNull
  public final EditText Telphone;

  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final EditText qq;

  @Bindable
  protected MyQualificationCertificationActivity mOnclick;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Arguments map to fields by position. Six are EditTexts, so swapping any two of them compiles
   * but binds the wrong views.
   */
  protected ActivityMyzzrzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Address, EditText BankAccount, EditText CompanyName, EditText ContactMan,
      EditText Intro, EditText Telphone, StubTitleBarBinding headAcitivty, EditText qq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Address = Address;
    this.BankAccount = BankAccount;
    this.CompanyName = CompanyName;
    this.ContactMan = ContactMan;
    this.Intro = Intro;
    this.Telphone = Telphone;
    this.headAcitivty = headAcitivty;
    // Placed after the assignment because it is handed the stored field; none of the other
    // assignments depend on it.
    setContainedBinding(this.headAcitivty);
    this.qq = qq;
  }

  /**
   * The getter below returns mOnclick directly, so a setter that does not assign that field leaves
   * the getter returning the earlier value.
   */
  public abstract void setOnclick(@Nullable MyQualificationCertificationActivity onclick);

  @Nullable
  public MyQualificationCertificationActivity getOnclick() {
    return mOnclick;
  }

  /**
   * Same pattern as onclick: the getter reads mActivity and nothing else.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyzzrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyzzrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root no container
    // layout parameters are applied.
    return ViewDataBinding.<ActivityMyzzrzBinding>inflateInternal(inflater, R.layout.activity_myzzrz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyzzrzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyzzrzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ActivityMyzzrzBinding>inflateInternal(inflater, R.layout.activity_myzzrz, null, false, component);
  }

  public static ActivityMyzzrzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyzzrzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_myzzrz.
    return (ActivityMyzzrzBinding)bind(component, view, R.layout.activity_myzzrz);
  }
}
