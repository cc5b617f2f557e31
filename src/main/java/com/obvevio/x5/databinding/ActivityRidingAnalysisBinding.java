/*
 * Holds typed references to the riding-analysis layout's views, including two RidingChart charts,
 * a map view, a map snapshot, a user header and many labels. It also holds two bindable variables,
 * user and activity. The constructor only stores the views that the subclass passes in, and the
 * getters return whatever was last set. Setting either variable is left to a subclass. The static
 * inflate and bind entry points resolve through ViewDataBinding using
 * R.layout.activity_riding_analysis, with the default component when none is given.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.UserInfo;
import com.obvevio.x5.ui.release.RidingAnalysisActivity;
import com.obvevio.x5.widget.RidingChart;

/**
 * Unlike the timeline bindings above, this binding has no included layout, so the constructor
 * calls no setContainedBinding.
 */
public abstract class ActivityRidingAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final RidingChart altitudeChart;

  @NonNull
  public final TextView altitudeDes;

  @NonNull
  public final TextView altitudeLabel;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final TextView averageSpeedLabel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceUnit;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView fastText;

  @NonNull
  public final TextView harshStop;

  @NonNull
  public final TextView harshStopLabel;

  @NonNull
  public final TextView highAltitude;

  @NonNull
  public final TextView highAltitudeLabel;

  @NonNull
  public final TextView highSpeed;

  @NonNull
  public final TextView highSpeedLabel;

  @NonNull
  public final ImageView mapSnapShot;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView ridingTime;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView slowText;

  @NonNull
  public final RidingChart speedChart;

  @NonNull
  public final TextView speedDes;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView time0T0100;

  @NonNull
  public final TextView time0T0100Label;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected RidingAnalysisActivity mActivity;

  /**
   * The subclass must pass the views in exactly this parameter order, because each one is stored
   * in the field of the same name.
   */
  protected ActivityRidingAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RidingChart altitudeChart, TextView altitudeDes, TextView altitudeLabel,
      TextView averageSpeed, TextView averageSpeedLabel, ImageView back,
      ConstraintLayout constraintLayout, TextView distance, TextView distanceUnit, View divider1,
      View divider2, TextView fastText, TextView harshStop, TextView harshStopLabel,
      TextView highAltitude, TextView highAltitudeLabel, TextView highSpeed,
      TextView highSpeedLabel, ImageView mapSnapShot, MapView mapView, TextView ridingTime,
      ScrollView scrollView, TextView slowText, RidingChart speedChart, TextView speedDes,
      TextView speedLabel, TextView time0T0100, TextView time0T0100Label, TextView timeLabel,
      TextView timeTv, ImageView userBg, TextView userName, ImageView userPhoto) {
    // _localFieldCount, supplied by the subclass, tells the base class how many observable fields
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.altitudeChart = altitudeChart;
    this.altitudeDes = altitudeDes;
    this.altitudeLabel = altitudeLabel;
    this.averageSpeed = averageSpeed;
    this.averageSpeedLabel = averageSpeedLabel;
    this.back = back;
    this.constraintLayout = constraintLayout;
    this.distance = distance;
    this.distanceUnit = distanceUnit;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fastText = fastText;
    this.harshStop = harshStop;
    this.harshStopLabel = harshStopLabel;
    this.highAltitude = highAltitude;
    this.highAltitudeLabel = highAltitudeLabel;
    this.highSpeed = highSpeed;
    this.highSpeedLabel = highSpeedLabel;
    this.mapSnapShot = mapSnapShot;
    // Only a reference is kept here; nothing in this class calls the map view's own lifecycle
    // methods.
    this.mapView = mapView;
    this.ridingTime = ridingTime;
    this.scrollView = scrollView;
    this.slowText = slowText;
    this.speedChart = speedChart;
    this.speedDes = speedDes;
    this.speedLabel = speedLabel;
    this.time0T0100 = time0T0100;
    this.time0T0100Label = time0T0100Label;
    this.timeLabel = timeLabel;
    this.timeTv = timeTv;
    this.userBg = userBg;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Nullable
  public UserInfo getUser() {
    // Returns null before setUser has been called.
    return mUser;
  }

  /**
   * Implemented by a subclass, which stores the user and schedules a rebind.
   */
  public abstract void setUser(@Nullable UserInfo User);

  @Nullable
  public RidingAnalysisActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by a subclass, which stores the activity for use in the layout's expressions.
   */
  public abstract void setActivity(@Nullable RidingAnalysisActivity Activity);

  @NonNull
  public static ActivityRidingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root view where it is needed.
    return ViewDataBinding.<ActivityRidingAnalysisBinding>inflateInternal(inflater, R.layout.activity_riding_analysis, null, false, component);
  }

  @NonNull
  public static ActivityRidingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRidingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new layout is added to root.
    return ViewDataBinding.<ActivityRidingAnalysisBinding>inflateInternal(inflater, R.layout.activity_riding_analysis, root, attachToRoot, component);
  }

  public static ActivityRidingAnalysisBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRidingAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view built from activity_riding_analysis.
    return (ActivityRidingAnalysisBinding)bind(component, view, R.layout.activity_riding_analysis);
  }
}
