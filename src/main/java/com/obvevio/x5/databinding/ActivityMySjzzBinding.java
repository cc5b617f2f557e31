/*
 * Declares the view fields and two bindable variables for the activity_my_sjzz layout: an
 * activity, and an onclick object of type MyMerchantDataActivity. It also provides static
 * factories that inflate or bind the layout. A subclass builds the instance, passing every view in
 * the constructor's parameter order, and implements both setters; the getters here only return the
 * stored values. headAcitivty is the only field that is itself a binding, so it is the one child
 * registered as contained.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.MyMerchantDataActivity;
import com.obvevio.x5.utils.TagText;

public abstract class ActivityMySjzzBinding extends ViewDataBinding {
  @NonNull
  public final TextView Address;

  @NonNull
  public final ConstraintLayout Address1;

  @NonNull
  public final EditText Address2;

  @NonNull
  public final ConstraintLayout Address22;

  @NonNull
  public final TextView BankAccount;

  @NonNull
  public final EditText CompanyName;

  @NonNull
  public final EditText ContactMan;

  @NonNull
  public final EditText Intro;

  @NonNull
  public final TextView PhotoUrl;

  @NonNull
  public final EditText Telphone;

  @NonNull
  public final ConstraintLayout dianpuImage;

  @NonNull
  public final ConstraintLayout editphone;

  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final ImageView jiantou1;

  @NonNull
  public final ImageView jiantou2;

  @NonNull
  public final ImageView jiantou3;

  @NonNull
  public final ImageView jiantou4;

  @NonNull
  public final ImageView jiantou5;

  @NonNull
  public final ImageView jiantou6;

  @NonNull
  public final ImageView jiantou8;

  @NonNull
  public final TextView remark;

  /**
   * Declared as TagText rather than a platform view type, so the object passed in for it must be a
   * TagText.
   */
  @NonNull
  public final TagText saveMsg;

  @NonNull
  public final LinearLayout selectImage;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title5;

  /**
   * Protected so that the subclass setters can assign it. getActivity returns null until
   * setActivity has run.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Stored separately from mActivity; nothing in this class links the two. getOnclick returns null
   * until setOnclick has run.
   */
  @Bindable
  protected MyMerchantDataActivity mOnclick;

  /**
   * Parameters are in the same order as the fields, and a caller must keep that order exactly.
   * Several share a type, so a mix-up compiles without error: CompanyName, ContactMan, Intro,
   * Telphone and Address2 are all EditText and would simply be swapped.
   */
  protected ActivityMySjzzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Address, ConstraintLayout Address1, EditText Address2,
      ConstraintLayout Address22, TextView BankAccount, EditText CompanyName,
      EditText ContactMan, EditText Intro, TextView PhotoUrl, EditText Telphone,
      ConstraintLayout dianpuImage, ConstraintLayout editphone,
      StubTitleBarBinding headAcitivty, ImageView jiantou1, ImageView jiantou2,
      ImageView jiantou3, ImageView jiantou4, ImageView jiantou5, ImageView jiantou6,
      ImageView jiantou8, TextView remark, TagText saveMsg, LinearLayout selectImage,
      TextView title1, TextView title2, TextView title3, TextView title5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Address = Address;
    this.Address1 = Address1;
    this.Address2 = Address2;
    this.Address22 = Address22;
    this.BankAccount = BankAccount;
    this.CompanyName = CompanyName;
    this.ContactMan = ContactMan;
    this.Intro = Intro;
    this.PhotoUrl = PhotoUrl;
    this.Telphone = Telphone;
    this.dianpuImage = dianpuImage;
    this.editphone = editphone;
    this.headAcitivty = headAcitivty;
    // Registers the title bar as a contained binding right after assigning it, so its rebinds are
    // driven through this binding. None of the other fields are bindings.
    setContainedBinding(this.headAcitivty);
    this.jiantou1 = jiantou1;
    this.jiantou2 = jiantou2;
    this.jiantou3 = jiantou3;
    this.jiantou4 = jiantou4;
    this.jiantou5 = jiantou5;
    this.jiantou6 = jiantou6;
    this.jiantou8 = jiantou8;
    this.remark = remark;
    this.saveMsg = saveMsg;
    this.selectImage = selectImage;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title5 = title5;
  }

  /**
   * Implemented by the subclass, which stores the value in mActivity.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the subclass, which stores the value in mOnclick. getOnclick returns it
   * unchanged.
   */
  public abstract void setOnclick(@Nullable MyMerchantDataActivity onclick);

  @Nullable
  public MyMerchantDataActivity getOnclick() {
    return mOnclick;
  }

  @NonNull
  public static ActivityMySjzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated overload takes the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySjzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityMySjzzBinding>inflateInternal(inflater, R.layout.activity_my_sjzz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySjzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMySjzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from one.
    return ViewDataBinding.<ActivityMySjzzBinding>inflateInternal(inflater, R.layout.activity_my_sjzz, null, false, component);
  }

  public static ActivityMySjzzBinding bind(@NonNull View view) {
    // Uses the default component. The view is expected to be the root of an activity_my_sjzz
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySjzzBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library finds or creates for the view is of this type,
    // which holds when the view came from activity_my_sjzz.
    return (ActivityMySjzzBinding)bind(component, view, R.layout.activity_my_sjzz);
  }
}
