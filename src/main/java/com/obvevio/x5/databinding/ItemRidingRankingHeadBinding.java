/*
 * Declares the binding type for the ranking header layout. It holds typed references to a radio
 * group, three radio buttons and a tip text view, plus a bindable fragment reference. Every static
 * inflate and bind method goes through ViewDataBinding with R.layout.item_riding_ranking_head, and
 * the overloads without a component argument pass DataBindingUtil's default component. The
 * concrete subclass supplies setFragment.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.RidingRankingActivity;

public abstract class ItemRidingRankingHeadBinding extends ViewDataBinding {
  /**
   * Set only through setFragment in the subclass, and null until that is called.
   */
  @Bindable
  protected RidingRankingActivity.Companion.RankingFragment mFragment;

  public final RadioGroup group;

  public final RadioButton radio1;

  public final RadioButton radio2;

  public final RadioButton radio3;

  public final TextView tip;

  /**
   * The subclass passes in the views it looked up in the inflated layout; these final references
   * stay fixed for the binding's life.
   */
  protected ItemRidingRankingHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup group, RadioButton radio1, RadioButton radio2, RadioButton radio3, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.tip = tip;
  }

  public abstract void setFragment(@Nullable RidingRankingActivity.Companion.RankingFragment Fragment);

  @Nullable
  public RidingRankingActivity.Companion.RankingFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemRidingRankingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRidingRankingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; attachToRoot decides whether the
    // new view is added to root.
    return ViewDataBinding.<ItemRidingRankingHeadBinding>inflateInternal(inflater, R.layout.item_riding_ranking_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRidingRankingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRidingRankingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemRidingRankingHeadBinding>inflateInternal(inflater, R.layout.item_riding_ranking_head, null, false, component);
  }

  public static ItemRidingRankingHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRidingRankingHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemRidingRankingHeadBinding)bind(component, view, R.layout.item_riding_ranking_head);
  }
}
