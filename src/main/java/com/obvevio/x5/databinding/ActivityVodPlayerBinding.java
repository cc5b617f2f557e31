/*
 * Declares the binding type for the activity_vod_player layout. It exposes the back, center and
 * download images, a progress bar and a custom recycler view, and holds a bindable
 * VideoPlayerActivity rather than a general activity type. The static inflate methods create the
 * tree with its binding and bind wraps a tree that already exists. The overloads without a
 * component pass the default component to the data-binding runtime.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.VideoPlayerActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ActivityVodPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView centerIv;

  @NonNull
  public final ImageView downloadPicture;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * getActivity returns this value; the subclass setter stores it and schedules a rebind.
   */
  @Bindable
  protected VideoPlayerActivity mActivity;

  /**
   * The five views arrive already mapped and cast by the subclass constructor.
   */
  protected ActivityVodPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView centerIv, ImageView downloadPicture, ProgressBar progressBar,
      CustomRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.centerIv = centerIv;
    this.downloadPicture = downloadPicture;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable VideoPlayerActivity activity);

  @Nullable
  public VideoPlayerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityVodPlayerBinding>inflateInternal(inflater, R.layout.activity_vod_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached and without layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityVodPlayerBinding>inflateInternal(inflater, R.layout.activity_vod_player, null, false, component);
  }

  public static ActivityVodPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVodPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only for the root of an activity_vod_player tree.
    return (ActivityVodPlayerBinding)bind(component, view, R.layout.activity_vod_player);
  }
}
