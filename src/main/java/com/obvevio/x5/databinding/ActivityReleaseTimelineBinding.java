/*
 * Abstract binding for the release-timeline layout. It exposes the layout's views, including a
 * DragLayout for photos and the included title-bar binding, as public fields, and keeps the bound
 * ReleaseTimelineActivity. It also provides static inflate and bind entry points that all use
 * R.layout.activity_release_timeline. A subclass supplies the views through the constructor and
 * implements setActivity.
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
import com.obvevio.x5.ui.release.ReleaseTimelineActivity;
import com.obvevio.x5.widget.drag.DragLayout;

public abstract class ActivityReleaseTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPhotoIv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final ImageView deleteMotorIv;

  @NonNull
  public final TextView letterCountTv;

  @NonNull
  public final DragLayout photoLayout;

  @NonNull
  public final TextView selectLocationTv;

  @NonNull
  public final TextView selectMotorTv;

  @NonNull
  public final StubTitleBarWithMenuBinding titlebar;

  /**
   * Written by the subclass's setActivity and read by getActivity; it may be null until set.
   */
  @Bindable
  protected ReleaseTimelineActivity mActivity;

  protected ActivityReleaseTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addPhotoIv, EditText contentEt, ImageView deleteMotorIv,
      TextView letterCountTv, DragLayout photoLayout, TextView selectLocationTv,
      TextView selectMotorTv, StubTitleBarWithMenuBinding titlebar) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoIv = addPhotoIv;
    this.contentEt = contentEt;
    this.deleteMotorIv = deleteMotorIv;
    this.letterCountTv = letterCountTv;
    this.photoLayout = photoLayout;
    this.selectLocationTv = selectLocationTv;
    this.selectMotorTv = selectMotorTv;
    this.titlebar = titlebar;
    // The title bar is registered as a contained binding so it follows this binding's rebinds.
    setContainedBinding(this.titlebar);
  }

  public abstract void setActivity(@Nullable ReleaseTimelineActivity activity);

  @Nullable
  public ReleaseTimelineActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_release_timeline into root; attachToRoot decides whether the result is
    // added to it.
    return ViewDataBinding.<ActivityReleaseTimelineBinding>inflateInternal(inflater, R.layout.activity_release_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityReleaseTimelineBinding>inflateInternal(inflater, R.layout.activity_release_timeline, null, false, component);
  }

  public static ActivityReleaseTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from activity_release_timeline.
    return (ActivityReleaseTimelineBinding)bind(component, view, R.layout.activity_release_timeline);
  }
}
