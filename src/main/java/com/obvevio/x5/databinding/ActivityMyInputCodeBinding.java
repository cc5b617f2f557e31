/*
 * Exposes the views of the code-entry screen as final fields and carries the activity that its
 * layout binds against. Every inflate and bind overload ends in the data binding library, which
 * picks the concrete subclass for R.layout.activity_my_input_code, fills these fields from the
 * view tree and returns it typed. The subclass implements setActivity, which stores the value in
 * mActivity and passes it down to the included title bar binding.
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

/**
 * Binding for R.layout.activity_my_input_code: the six one-digit code inputs and the resend text.
 */
public abstract class ActivityMyInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final EditText yzmEditFive;

  @NonNull
  public final EditText yzmEditFour;

  @NonNull
  public final EditText yzmEditOne;

  @NonNull
  public final EditText yzmEditSix;

  @NonNull
  public final EditText yzmEditThree;

  @NonNull
  public final EditText yzmEditTwo;

  @NonNull
  public final TextView yzmTxtAgain;

  @NonNull
  public final TextView yzmTxtPhone;

  /**
   * Written by the subclass's setActivity and returned unchanged by getActivity; null until an
   * activity is set.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The subclass passes views it found in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ActivityMyInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StubTitleBarBinding headAcitivty, EditText yzmEditFive, EditText yzmEditFour,
      EditText yzmEditOne, EditText yzmEditSix, EditText yzmEditThree, EditText yzmEditTwo,
      TextView yzmTxtAgain, TextView yzmTxtPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Registers the included title bar binding as a child, so its pending bindings run along with
    // this one's and its changes reach this binding.
    setContainedBinding(this.headAcitivty);
    this.yzmEditFive = yzmEditFive;
    this.yzmEditFour = yzmEditFour;
    this.yzmEditOne = yzmEditOne;
    this.yzmEditSix = yzmEditSix;
    this.yzmEditThree = yzmEditThree;
    this.yzmEditTwo = yzmEditTwo;
    this.yzmTxtAgain = yzmTxtAgain;
    this.yzmTxtPhone = yzmTxtPhone;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityMyInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout parameters; with attachToRoot false the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityMyInputCodeBinding>inflateInternal(inflater, R.layout.activity_my_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and its layout parameters come from
    // the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyInputCodeBinding>inflateInternal(inflater, R.layout.activity_my_input_code, null, false, component);
  }

  public static ActivityMyInputCodeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without data binding, such as one set through
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up or creates the binding for this layout id and returns it as
    // ViewDataBinding, hence the cast.
    return (ActivityMyInputCodeBinding)bind(component, view, R.layout.activity_my_input_code);
  }
}
