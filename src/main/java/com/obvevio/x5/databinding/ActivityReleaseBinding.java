/*
 * Ties the release layout to a ReleaseActivity. The static inflate and bind methods create an
 * instance for R.layout.activity_release or attach one to existing views. The constructor keeps
 * sixteen views as public fields for direct access, and mActivity holds the activity a subclass
 * binds against. Only setActivity is abstract, so a concrete subclass decides how assigning an
 * activity updates the views.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.ReleaseActivity;

public abstract class ActivityReleaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView releaseArticle;

  @NonNull
  public final TextView releaseTimeline;

  @NonNull
  public final TextView releaseVideo;

  @NonNull
  public final TextView txtRanking;

  @NonNull
  public final TextView user1;

  @NonNull
  public final ImageView user1Iv;

  @NonNull
  public final ImageView user1IvBadge;

  @NonNull
  public final TextView user2;

  @NonNull
  public final ImageView user2Iv;

  @NonNull
  public final ImageView user2IvBadge;

  @NonNull
  public final TextView user3;

  @NonNull
  public final ImageView user3Iv;

  @NonNull
  public final ImageView user3IvBadge;

  @NonNull
  public final TextView weekRidingRanking;

  @Bindable
  protected ReleaseActivity mActivity;

  /**
   * Views are located by the subclass and stored without checks; the fields are marked NonNull, so
   * the subclass must supply all sixteen. Unlike layouts with an included binding, nothing is
   * registered as contained here.
   */
  protected ActivityReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView closeIv, TextView releaseArticle, TextView releaseTimeline,
      TextView releaseVideo, TextView txtRanking, TextView user1, ImageView user1Iv,
      ImageView user1IvBadge, TextView user2, ImageView user2Iv, ImageView user2IvBadge,
      TextView user3, ImageView user3Iv, ImageView user3IvBadge, TextView weekRidingRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeIv = closeIv;
    this.releaseArticle = releaseArticle;
    this.releaseTimeline = releaseTimeline;
    this.releaseVideo = releaseVideo;
    this.txtRanking = txtRanking;
    this.user1 = user1;
    this.user1Iv = user1Iv;
    this.user1IvBadge = user1IvBadge;
    this.user2 = user2;
    this.user2Iv = user2Iv;
    this.user2IvBadge = user2IvBadge;
    this.user3 = user3;
    this.user3Iv = user3Iv;
    this.user3IvBadge = user3IvBadge;
    this.weekRidingRanking = weekRidingRanking;
  }

  /**
   * Implementations store the activity and schedule a rebind; the annotation allows null.
   */
  public abstract void setActivity(@Nullable ReleaseActivity activity);

  /**
   * Returns what the subclass's setActivity last stored, and null before any call.
   */
  @Nullable
  public ReleaseActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the views stay detached.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the non-deprecated ones forward here
   * with the default.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseBinding>inflateInternal(inflater, R.layout.activity_release, null, false, component);
  }

  /**
   * The view must have been inflated from activity_release for the cast in the overload to hold.
   */
  public static ActivityReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; bind(View) forwards here with the default.
   */
  @Deprecated
  public static ActivityReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseBinding)bind(component, view, R.layout.activity_release);
  }
}
