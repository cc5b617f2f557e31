/*
 * Declares the fields and factory methods for the activity_image layout. The constructor stores
 * the photo button, the completion tag, the photo container and the included title bar binding,
 * and registers the title bar as a child binding. Every inflate and bind overload ends in the base
 * class with R.layout.activity_image. setActivity is abstract, and an implementation keeps the
 * ImageActivity in mActivity.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.utils.TagText;

public abstract class ActivityImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPhoto;

  @NonNull
  public final TagText complete;

  /**
   * Holds the binding of the included title bar layout rather than a plain view.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final LinearLayout photoLayout;

  /**
   * Written by the implementing subclass's setActivity and read back through getActivity.
   */
  @Bindable
  protected com.obvevio.x5.ui.account.ImageActivity mActivity;

  protected ActivityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPhoto, TagText complete, StubTitleBarBinding headAcitivty,
      LinearLayout photoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhoto = addPhoto;
    this.complete = complete;
    this.headAcitivty = headAcitivty;
    // The field has to be assigned before this call, because the call registers the stored binding
    // as a child of this binding.
    setContainedBinding(this.headAcitivty);
    this.photoLayout = photoLayout;
  }

  public abstract void setActivity(@Nullable com.obvevio.x5.ui.account.ImageActivity activity);

  public com.obvevio.x5.ui.account.ImageActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates under root and attaches the result only when attachToRoot is true.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageBinding>inflateInternal(inflater, R.layout.activity_image, null, false, component);
  }

  /**
   * Wraps an already-inflated activity_image view instead of inflating a new one.
   */
  public static ActivityImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityImageBinding)bind(component, view, R.layout.activity_image);
  }
}
