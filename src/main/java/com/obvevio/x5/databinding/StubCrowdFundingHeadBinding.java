/*
 * Declares the binding for the stub_crowd_funding_head layout: fourteen view references plus two
 * bindable variables, a String-to-String map of the item's data and the CrowdFundingActivity that
 * handles clicks. The variable setters are abstract and the getters return the stored fields. The
 * static inflate and bind factories pass R.layout.stub_crowd_funding_head to ViewDataBinding,
 * using DataBindingUtil's default component unless one is given.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.mall.CrowdFundingActivity;

import java.util.Map;

public abstract class StubCrowdFundingHeadBinding extends ViewDataBinding {

  /**
   * Views are public final and non-null, set once in the constructor and read directly by callers.
   */
  @NonNull
  public final TextView ctzc;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView dw;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mubiao;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sysj;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View vline1;

  @NonNull
  public final View vline2;

  @NonNull
  public final View vline3;

  @NonNull
  public final TextView zongjia;

  /**
   * The subclass reads this map by key; a key the map lacks yields null and takes each value's
   * null fallback.
   */
  @Bindable
  protected Map<String, String> mObj;

  /**
   * Kept so a click can be forwarded to it; stays null until setActivity is called.
   */
  @Bindable
  protected CrowdFundingActivity mActivity;

  /**
   * The argument order must match the subclass's call; views are passed in the same alphabetical
   * order as the fields.
   */
  protected StubCrowdFundingHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ctzc, View divider, View divider2, TextView dw,
      ImageView image, TextView mubiao, TextView percent, ProgressBar progressBar, TextView sysj,
      TextView titleTv, View vline1, View vline2, View vline3, TextView zongjia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctzc = ctzc;
    this.divider = divider;
    this.divider2 = divider2;
    this.dw = dw;
    this.image = image;
    this.mubiao = mubiao;
    this.percent = percent;
    this.progressBar = progressBar;
    this.sysj = sysj;
    this.titleTv = titleTv;
    this.vline1 = vline1;
    this.vline2 = vline2;
    this.vline3 = vline3;
    this.zongjia = zongjia;
  }

  public abstract void setObj(@Nullable Map<String, String> obj);

  @Nullable
  public Map<String, String> getObj() {
    return mObj;
  }

  public abstract void setActivity(@Nullable CrowdFundingActivity activity);

  @Nullable
  public CrowdFundingActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the header is not added to it.
   */
  @NonNull
  public static StubCrowdFundingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubCrowdFundingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StubCrowdFundingHeadBinding>inflateInternal(inflater, R.layout.stub_crowd_funding_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout params.
   */
  @NonNull
  public static StubCrowdFundingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubCrowdFundingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StubCrowdFundingHeadBinding>inflateInternal(inflater, R.layout.stub_crowd_funding_head, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast requires it to come from stub_crowd_funding_head.
   */
  public static StubCrowdFundingHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubCrowdFundingHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (StubCrowdFundingHeadBinding)bind(component, view, R.layout.stub_crowd_funding_head);
  }
}
