/*
 * Declares the subject detail layout's one id-bound view, container, and the four bindable values
 * a subclass turns into views: the activity, a photo URL, a title and a body text. Each value has
 * an abstract setter and a getter over its protected field. The static inflate and bind methods
 * pass the no-component forms to DataBindingUtil.getDefaultComponent() and build or wrap a view
 * for activity_subject_detail.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Binding for R.layout.activity_subject_detail: the subject header and the container for its
 * related sections.
 */
public abstract class ActivitySubjectDetailBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the image and text views are private to the subclass, so outside
   * code reaches only container.
   */
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * These are plain strings, not observables, so a new value shows only after it is passed through
   * the setter again.
   */
  @Bindable
  protected String mPhotourl;

  @Bindable
  protected String mSpecialTitle;

  @Bindable
  protected String mContent;

  protected ActivitySubjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implemented by the subclass, which records a dirty bit and schedules a rebind; the getters
   * only return the stored field.
   */
  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  public abstract void setPhotourl(@Nullable String photourl);

  @Nullable
  public String getPhotourl() {
    return mPhotourl;
  }

  public abstract void setSpecialTitle(@Nullable String specialTitle);

  @Nullable
  public String getSpecialTitle() {
    return mSpecialTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the activity_subject_detail layout; the component may be
    // null.
    return ViewDataBinding.<ActivitySubjectDetailBinding>inflateInternal(inflater, R.layout.activity_subject_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubjectDetailBinding>inflateInternal(inflater, R.layout.activity_subject_detail, null, false, component);
  }

  public static ActivitySubjectDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_subject_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySubjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySubjectDetailBinding)bind(component, view, R.layout.activity_subject_detail);
  }
}
