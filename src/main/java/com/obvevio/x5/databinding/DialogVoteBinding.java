/*
 * Base type for the vote dialog layout binding: it exposes seven layout views as final fields and
 * holds three bindable strings, mCy, mRq and mZh. Each string has an abstract setter for the
 * subclass and a plain getter. The static inflate overloads build R.layout.dialog_vote, while bind
 * attaches to views already inflated from it.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public abstract class DialogVoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView lottery;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout rqLayout;

  @NonNull
  public final TextView voteFor;

  @NonNull
  public final LinearLayout voteLayout;

  @NonNull
  public final LinearLayout zhLayout;

  /**
   * The three strings start null, and each getter returns whatever its setter stored last, with no
   * copy or check.
   */
  @Bindable
  protected String mCy;

  @Bindable
  protected String mRq;

  @Bindable
  protected String mZh;

  protected DialogVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView lottery, TextView message, LinearLayout rqLayout, TextView voteFor,
      LinearLayout voteLayout, LinearLayout zhLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.lottery = lottery;
    this.message = message;
    this.rqLayout = rqLayout;
    this.voteFor = voteFor;
    this.voteLayout = voteLayout;
    this.zhLayout = zhLayout;
  }

  public abstract void setCy(@Nullable String Cy);

  @Nullable
  public String getCy() {
    return mCy;
  }

  public abstract void setRq(@Nullable String Rq);

  @Nullable
  public String getRq() {
    return mRq;
  }

  public abstract void setZh(@Nullable String Zh);

  @Nullable
  public String getZh() {
    return mZh;
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<DialogVoteBinding>inflateInternal(inflater, R.layout.dialog_vote, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated views are not attached anywhere and the caller must add
    // them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVoteBinding>inflateInternal(inflater, R.layout.dialog_vote, null, false, component);
  }

  public static DialogVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to a view inflated from dialog_vote; the default-component overload
    // above delegates here.
    return (DialogVoteBinding)bind(component, view, R.layout.dialog_vote);
  }
}
