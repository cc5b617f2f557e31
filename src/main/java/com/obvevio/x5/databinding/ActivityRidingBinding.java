/*
 * Typed handle for the activity_riding layout. It holds one final reference per view, which the
 * subclass constructor passes in, plus the bindable mActivity, which is read through getActivity
 * and set only through the abstract setActivity. The static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Those overloads hand off to ViewDataBinding with R.layout.activity_riding and return
 * the result as this type.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.RidingActivity;

public abstract class ActivityRidingBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View bg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final TextView currentSpeed;

  @NonNull
  public final TextView currentSpeedLabel;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView gpsTv;

  @NonNull
  public final TextView highSpeed;

  @NonNull
  public final TextView highSpeedLabel;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final TextView releaseTv;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView stop;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView unitTv2;

  @NonNull
  public final TextView unitTv3;

  /**
   * Null until the subclass setActivity assigns it; getActivity returns whatever was last set,
   * including null.
   */
  @Bindable
  protected RidingActivity mActivity;

  /**
   * The views are stored exactly in parameter order, so a subclass must pass its view slots in
   * this same sequence; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRidingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView back, View bg,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout, TextView currentSpeed,
      TextView currentSpeedLabel, TextView distanceTv, TextView gpsTv, TextView highSpeed,
      TextView highSpeedLabel, ImageButton pause, TextView releaseTv, TextView resume,
      TextView stop, TextView timeLabel, TextView timeTv, TextView titleTv, TextView unitTv,
      TextView unitTv2, TextView unitTv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.back = back;
    this.bg = bg;
    this.constraintLayout = constraintLayout;
    this.currentSpeed = currentSpeed;
    this.currentSpeedLabel = currentSpeedLabel;
    this.distanceTv = distanceTv;
    this.gpsTv = gpsTv;
    this.highSpeed = highSpeed;
    this.highSpeedLabel = highSpeedLabel;
    this.pause = pause;
    this.releaseTv = releaseTv;
    this.resume = resume;
    this.stop = stop;
    this.timeLabel = timeLabel;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.unitTv = unitTv;
    this.unitTv2 = unitTv2;
    this.unitTv3 = unitTv3;
  }

  /**
   * The implementation decides which dirty bits and rebinding follow a change of activity.
   */
  public abstract void setActivity(@Nullable RidingActivity activity);

  @Nullable
  public RidingActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that need none can inflate straight into an optional
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRidingBinding>inflateInternal(inflater, R.layout.activity_riding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityRidingBinding>inflateInternal(inflater, R.layout.activity_riding, null, false, component);
  }

  public static ActivityRidingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidingBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.activity_riding, and the result is cast to this binding
    // type.
    return (ActivityRidingBinding)bind(component, view, R.layout.activity_riding);
  }
}
