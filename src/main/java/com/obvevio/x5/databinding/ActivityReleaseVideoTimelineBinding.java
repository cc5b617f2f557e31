/*
 * Declares the typed view fields and the bindable activity variable for the release-video-timeline
 * layout, plus static inflate and bind entry points. The entry points resolve through
 * ViewDataBinding using R.layout.activity_release_video_timeline. The constructor only stores the
 * views that a subclass passes in and links the included title bar. Storing the activity and
 * scheduling a rebind are left to the subclass's setActivity.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity;

public abstract class ActivityReleaseVideoTimelineBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ImageView deleteMotorIv;

  @NonNull
  public final TextView selectLocationTv;

  @NonNull
  public final TextView selectMotorTv;

  @NonNull
  public final StubTitleBarWithMenuBinding titlebar;

  @NonNull
  public final ImageView videoThumbnail;

  @Bindable
  protected ReleaseVideoTimelineActivity mActivity;

  protected ActivityReleaseVideoTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, ImageView deleteMotorIv, TextView selectLocationTv,
      TextView selectMotorTv, StubTitleBarWithMenuBinding titlebar, ImageView videoThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.deleteMotorIv = deleteMotorIv;
    this.selectLocationTv = selectLocationTv;
    this.selectMotorTv = selectMotorTv;
    this.titlebar = titlebar;
    // Registers the included title bar as a child binding of this one.
    setContainedBinding(this.titlebar);
    this.videoThumbnail = videoThumbnail;
  }

  @Nullable
  public ReleaseVideoTimelineActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ReleaseVideoTimelineActivity Activity);

  @NonNull
  public static ActivityReleaseVideoTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseVideoTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityReleaseVideoTimelineBinding>inflateInternal(inflater, R.layout.activity_release_video_timeline, null, false, component);
  }

  @NonNull
  public static ActivityReleaseVideoTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseVideoTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityReleaseVideoTimelineBinding>inflateInternal(inflater, R.layout.activity_release_video_timeline, root, attachToRoot, component);
  }

  public static ActivityReleaseVideoTimelineBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast in the overload expects a view built from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseVideoTimelineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReleaseVideoTimelineBinding)bind(component, view, R.layout.activity_release_video_timeline);
  }
}
