/*
 * Declares the binding type for the activity_vod_player2 layout. It exposes the back, photo and
 * follow images, the share, collect, comment and praise labels and the video view as fields, and
 * holds one bindable activity whose setter a subclass supplies. Callers get an instance through
 * the static inflate methods, which create the tree, or through bind, which wraps an existing
 * tree. Both routes end in the data-binding runtime, with the default component filled in when
 * none is given.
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
import com.obvevio.x5.lib.BaseBackActivity;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityVodPlayer2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * getActivity returns this value; the subclass setter stores it and marks it dirty for the next
   * pass.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * binding's lifetime.
   */
  protected ActivityVodPlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView collectTv, TextView commentTv, ImageView followIv,
      ImageView photoIv, TextView praiseTv, TextView shareTv, TXCloudVideoView txCloudVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.followIv = followIv;
    this.photoIv = photoIv;
    this.praiseTv = praiseTv;
    this.shareTv = shareTv;
    this.txCloudVideoView = txCloudVideoView;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityVodPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step; attachToRoot decides whether the new tree joins
    // root or root only lends layout parameters.
    return ViewDataBinding.<ActivityVodPlayer2Binding>inflateInternal(inflater, R.layout.activity_vod_player2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVodPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVodPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVodPlayer2Binding>inflateInternal(inflater, R.layout.activity_vod_player2, null, false, component);
  }

  public static ActivityVodPlayer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVodPlayer2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only when the view is the root of an activity_vod_player2 tree.
    return (ActivityVodPlayer2Binding)bind(component, view, R.layout.activity_vod_player2);
  }
}
