/*
 * Gives typed access to the photo screen's pager and indicator and holds the PictureActivity the
 * layout binds, with static factories for the concrete binding of R.layout.activity_picture. The
 * data binding library inflates or binds the layout, builds the subclass, assigns these final
 * fields and returns it; the subclass implements setActivity.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.PictureActivity;

/**
 * Binding for R.layout.activity_picture: the photo pager and its page indicator.
 */
public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageIndicatorTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as PictureActivity, unlike the other screens; read at click time by the subclass and
   * null until set.
   */
  @Bindable
  protected PictureActivity mActivity;

  /**
   * No included layout here, so no child binding is registered.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageIndicatorTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorTv = pageIndicatorTv;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the value and schedules a rebind.
   */
  public abstract void setActivity(@Nullable PictureActivity activity);

  @Nullable
  public PictureActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; attachToRoot true adds the inflated layout to it.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  public static ActivityPictureBinding bind(@NonNull View view) {
    // For a view already inflated from this layout without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this layout id to the typed binding.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
