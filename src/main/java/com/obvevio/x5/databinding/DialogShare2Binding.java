/*
 * Typed holder for the dialog_share2 layout, with seven text views as final fields plus a bindable
 * ShareDialog. Every inflate and bind factory resolves to the library's inflateInternal or bind
 * with R.layout.dialog_share2, and the overloads without a component use DataBindingUtil's
 * default. setDialog is abstract, leaving the subclass to record the change and schedule a rebind.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.ShareDialog;

public abstract class DialogShare2Binding extends ViewDataBinding {
  @NonNull
  public final TextView actionTv;

  @NonNull
  public final TextView canelTv;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareWeibo;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView shareWxFriends;

  /**
   * Null until setDialog runs on the subclass; getDialog returns it as stored.
   */
  @Bindable
  protected ShareDialog mDialog;

  /**
   * Takes views already resolved from the inflated layout and keeps them as final references for
   * the binding's lifetime.
   */
  protected DialogShare2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionTv, TextView canelTv, TextView delete, TextView shareQq, TextView shareWeibo,
      TextView shareWx, TextView shareWxFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.canelTv = canelTv;
    this.delete = delete;
    this.shareQq = shareQq;
    this.shareWeibo = shareWeibo;
    this.shareWx = shareWx;
    this.shareWxFriends = shareWxFriends;
  }

  public abstract void setDialog(@Nullable ShareDialog dialog);

  @Nullable
  public ShareDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // resolves layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShare2Binding>inflateInternal(inflater, R.layout.dialog_share2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShare2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogShare2Binding>inflateInternal(inflater, R.layout.dialog_share2, null, false, component);
  }

  public static DialogShare2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShare2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree; the cast assumes the view came from dialog_share2.
    return (DialogShare2Binding)bind(component, view, R.layout.dialog_share2);
  }
}
