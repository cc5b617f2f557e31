/*
 * Typed view handle for the activity_timeline layout. Public final fields expose its views: a
 * SwipeRefreshLayout, a CustomRecyclerView, an empty-state frame with its text, an input field and
 * several action texts. Two bindable values, the TimelineActivity and a nullable Boolean mHasZan,
 * sit in protected fields written by a concrete subclass's setters. Instances come from the static
 * inflate overloads, which inflate R.layout.activity_timeline, or from bind on a tree already
 * inflated from that layout.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.TimelineActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected TimelineActivity mActivity;

  /**
   * This is a boxed Boolean, so it can be true, false or null, and getHasZan may return null;
   * unbox it only after a null check.
   */
  @Bindable
  protected Boolean mHasZan;

  /**
   * Only stores the views passed in; their order must match the arguments the subclass supplies.
   */
  protected ActivityTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectTv, TextView commentTv, EditText contentEt, FrameLayout emptyLayout,
      TextView emptyText, TextView praiseTv, CustomRecyclerView recyclerView, TextView sendTv,
      TextView shareTv, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.contentEt = contentEt;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.praiseTv = praiseTv;
    this.recyclerView = recyclerView;
    this.sendTv = sendTv;
    this.shareTv = shareTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(@Nullable TimelineActivity activity);

  @Nullable
  public TimelineActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract: the subclass decides which views depend on this value.
   */
  public abstract void setHasZan(@Nullable Boolean hasZan);

  @Nullable
  public Boolean getHasZan() {
    return mHasZan;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimelineBinding>inflateInternal(inflater, R.layout.activity_timeline, null, false, component);
  }

  public static ActivityTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view; the cast assumes it was inflated from activity_timeline.
   */
  @Deprecated
  public static ActivityTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimelineBinding)bind(component, view, R.layout.activity_timeline);
  }
}
