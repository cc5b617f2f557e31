/*
 * Declares the view handles and the activity variable for the phone-change layout, with static
 * inflate and bind entry points that all resolve to activity_edit_phone. The included title bar is
 * exposed as its own binding, headAcitivty, and is registered as a child binding in the
 * constructor; the concrete subclass supplies setActivity and the binding pass.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.utils.TagText;

/**
 * Binding for R.layout.activity_edit_phone: old and new phone numbers with their verification
 * codes.
 */
public abstract class ActivityEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button changeBtnBind;

  @NonNull
  public final TagText changeGetNewCode;

  @NonNull
  public final TagText changeGetOldCode;

  @NonNull
  public final EditText changeNewCode;

  @NonNull
  public final EditText changeNewPhone;

  @NonNull
  public final EditText changeOldCode;

  @NonNull
  public final EditText changeOldPhone;

  /**
   * A binding of the included stub_title_bar rather than a plain view; the subclass's
   * executeBindings passes it the activity.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  /**
   * The activity variable; the subclass forwards it to headAcitivty.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 1, for the title
   * bar.
   */
  protected ActivityEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changeBtnBind, TagText changeGetNewCode, TagText changeGetOldCode,
      EditText changeNewCode, EditText changeNewPhone, EditText changeOldCode,
      EditText changeOldPhone, StubTitleBarBinding headAcitivty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtnBind = changeBtnBind;
    this.changeGetNewCode = changeGetNewCode;
    this.changeGetOldCode = changeGetOldCode;
    this.changeNewCode = changeNewCode;
    this.changeNewPhone = changeNewPhone;
    this.changeOldCode = changeOldCode;
    this.changeOldPhone = changeOldPhone;
    this.headAcitivty = headAcitivty;
    // Registers the title bar as a child binding, so its changes reach this binding as local field
    // 0 and its pending work runs with this binding's passes.
    setContainedBinding(this.headAcitivty);
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_phone; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityEditPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityEditPhoneBinding>inflateInternal(inflater, R.layout.activity_edit_phone, null, false, component);
  }

  /**
   * Binds to a view tree that was already inflated from activity_edit_phone.
   */
  public static ActivityEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditPhoneBinding)bind(component, view, R.layout.activity_edit_phone);
  }
}
