/*
 * Abstract binding for the release-promotion layout. It holds the layout's views and the included
 * title-bar binding as public fields, keeps the bound ReleasePromotionActivity, and offers static
 * inflate and bind entry points that all resolve to R.layout.activity_release_promotion. A
 * subclass fills these fields from its binding array and implements setActivity.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.ReleasePromotionActivity;

public abstract class ActivityReleasePromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addParagraphIv;

  @NonNull
  public final EditText articleTitleTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteMotorIv;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final TextView selectLocationTv;

  @NonNull
  public final TextView selectMotorTv;

  @NonNull
  public final StubTitleBarWithMenuBinding titlebar;

  /**
   * Written only through the subclass's setActivity; getActivity returns it as is, which may be
   * null.
   */
  @Bindable
  protected ReleasePromotionActivity mActivity;

  protected ActivityReleasePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addParagraphIv, EditText articleTitleTv, LinearLayout container,
      ImageView deleteMotorIv, RadioGroup group, RadioButton radio1, RadioButton radio2,
      TextView selectLocationTv, TextView selectMotorTv, StubTitleBarWithMenuBinding titlebar) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.addParagraphIv = addParagraphIv;
    this.articleTitleTv = articleTitleTv;
    this.container = container;
    this.deleteMotorIv = deleteMotorIv;
    this.group = group;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.selectLocationTv = selectLocationTv;
    this.selectMotorTv = selectMotorTv;
    this.titlebar = titlebar;
    // Registering titlebar as a contained binding ties it to this binding's rebinds.
    setContainedBinding(this.titlebar);
  }

  public abstract void setActivity(@Nullable ReleasePromotionActivity activity);

  @Nullable
  public ReleasePromotionActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReleasePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleasePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_release_promotion and returns the binding created for it, using the given
    // component.
    return ViewDataBinding.<ActivityReleasePromotionBinding>inflateInternal(inflater, R.layout.activity_release_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleasePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleasePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityReleasePromotionBinding>inflateInternal(inflater, R.layout.activity_release_promotion, null, false, component);
  }

  /**
   * Binds an existing view built from activity_release_promotion, using the default component.
   */
  public static ActivityReleasePromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleasePromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_release_promotion.
    return (ActivityReleasePromotionBinding)bind(component, view, R.layout.activity_release_promotion);
  }
}
