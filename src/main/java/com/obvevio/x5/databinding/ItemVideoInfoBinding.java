/*
 * Base binding for the item_video_info layout. It holds ten views received from mapping, including
 * the TXCloudVideoView, and four bindable variables (a VideoInfo, an item-click listener, a
 * position and a play-state Observable) whose setters a subclass supplies. The getters return
 * whatever the subclass last stored. Static factories inflate or bind item_video_info with the
 * default or a given component.
 */
package com.obvevio.x5.databinding;

import android.database.Observable;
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
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.VideoInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ItemVideoInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ImageView followIv;

  @NonNull
  public final TextView gotoTimelineTv;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  @Bindable
  protected VideoInfo mObj;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Declared with the android.database.Observable type imported above.
   */
  @Bindable
  protected Observable<Integer> mPlayState;

  protected ItemVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectTv, TextView commentTv, ImageView coverIv, ImageView followIv,
      TextView gotoTimelineTv, ImageView photoIv, ImageView playIv, TextView praiseTv,
      TextView shareTv, TXCloudVideoView txCloudVideoView) {
    // Stores each view passed in by the subclass, which finds them during mapping, and passes the
    // local field count to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.coverIv = coverIv;
    this.followIv = followIv;
    this.gotoTimelineTv = gotoTimelineTv;
    this.photoIv = photoIv;
    this.playIv = playIv;
    this.praiseTv = praiseTv;
    this.shareTv = shareTv;
    this.txCloudVideoView = txCloudVideoView;
  }

  public abstract void setObj(@Nullable VideoInfo obj);

  @Nullable
  public VideoInfo getObj() {
    return mObj;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Like the other abstract setters, the subclass decides how storing this value marks the binding
   * for a rebind.
   */
  public abstract void setPlayState(@Nullable Observable<Integer> playState);

  @Nullable
  public Observable<Integer> getPlayState() {
    return mPlayState;
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The short overloads pass DataBindingUtil's default component to the deprecated forms, which
    // inflate R.layout.item_video_info through the library.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoInfoBinding>inflateInternal(inflater, R.layout.item_video_info, root, attachToParent, component);
  }

  @NonNull
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<ItemVideoInfoBinding>inflateInternal(inflater, R.layout.item_video_info, null, false, component);
  }

  public static ItemVideoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (ItemVideoInfoBinding)bind(component, view, R.layout.item_video_info);
  }
}
