/*
 * Declares the view references and the two bindable inputs, a KoubeiActivity and a string map, for
 * the activity_koubei layout. It also provides static factories that inflate or bind that layout
 * through ViewDataBinding. A concrete subclass implements setActivity and setMap and passes the
 * located views to the protected constructor. getActivity and getMap return what was last stored,
 * and the constructor registers no contained binding.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.KoubeiActivity;

import java.util.Map;

public abstract class ActivityKoubeiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dislikeTv;

  @NonNull
  public final RatingBar koubeiScore;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final ImageView motorImage;

  @NonNull
  public final TextView motorName;

  @NonNull
  public final TextView motorScoreTv;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final TextView username;

  /**
   * Protected so the subclass setter can store it and its binding pass can read it; null until
   * set.
   */
  @Bindable
  protected KoubeiActivity mActivity;

  @Bindable
  protected Map<String, String> mMap;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the views are stored in the order given
   * and never reassigned.
   */
  protected ActivityKoubeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView contentTv, TextView dateTv, TextView dislikeTv,
      RatingBar koubeiScore, TextView likeTv, ImageView motorImage, TextView motorName,
      TextView motorScoreTv, ImageView photo, TextView praiseTv, TextView reasonTv,
      LinearLayout scoreLayout, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.dislikeTv = dislikeTv;
    this.koubeiScore = koubeiScore;
    this.likeTv = likeTv;
    this.motorImage = motorImage;
    this.motorName = motorName;
    this.motorScoreTv = motorScoreTv;
    this.photo = photo;
    this.praiseTv = praiseTv;
    this.reasonTv = reasonTv;
    this.scoreLayout = scoreLayout;
    this.username = username;
  }

  /**
   * Abstract; the implementing class decides how a new activity reaches the views.
   */
  public abstract void setActivity(@Nullable KoubeiActivity Activity);

  @Nullable
  public KoubeiActivity getActivity() {
    return mActivity;
  }

  public abstract void setMap(@Nullable Map<String, String> Map);

  @Nullable
  public Map<String, String> getMap() {
    return mMap;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_koubei and returns its binding typed as this class.
    return ViewDataBinding.<ActivityKoubeiBinding>inflateInternal(inflater, R.layout.activity_koubei, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKoubeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityKoubeiBinding>inflateInternal(inflater, R.layout.activity_koubei, null, false, component);
  }

  public static ActivityKoubeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKoubeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_koubei.
    return (ActivityKoubeiBinding)bind(component, view, R.layout.activity_koubei);
  }
}
