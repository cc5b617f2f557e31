/*
 * Declares the views and the bindable activity for the activity_change_personal layout, plus
 * static inflate and bind entry points. These all resolve through ViewDataBinding with
 * R.layout.activity_change_personal, using DataBindingUtil's default component unless one is
 * given. Unlike the other fields, headAcitivty is a nested binding for an included title bar, and
 * the constructor ties it to this binding.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityChangePersonalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePersonal;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editChangePersonal;

  /**
   * A binding object rather than a view; its root view and setters come from StubTitleBarBinding.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @Bindable
  protected BaseBackActivity mActivity;

  protected ActivityChangePersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChangePersonal, CheckBox checkbox,
      EditText editChangePersonal, StubTitleBarBinding headAcitivty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePersonal = btnChangePersonal;
    this.checkbox = checkbox;
    this.editChangePersonal = editChangePersonal;
    this.headAcitivty = headAcitivty;
    // Registers headAcitivty as a child binding of this one; this happens here in the base
    // constructor rather than in a subclass.
    setContainedBinding(this.headAcitivty);
  }

  public abstract void setActivity(@Nullable BaseBackActivity Activity);

  /**
   * Returns the activity as last passed to the subclass's setActivity, or null if none was set.
   */
  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChangePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both keyed on
    // R.layout.activity_change_personal; the result is cast to this type.
    return (ActivityChangePersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangePersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangePersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_personal, null, false, component);
  }

  @NonNull
  public static ActivityChangePersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityChangePersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view was inflated from
    // activity_change_personal.
    return (ActivityChangePersonalBinding)bind(component, view, R.layout.activity_change_personal);
  }
}
