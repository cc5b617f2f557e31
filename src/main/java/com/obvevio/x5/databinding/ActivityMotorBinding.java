/*
 * Declares the typed view handles and the four bindable variables for the activity_motor layout,
 * and leaves every setter abstract for a subclass that performs the rebinding. The static inflate
 * and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_motor. The overloads without a component argument pass the default binding
 * component. The included head layout is held as its own StubMotorHeadBinding and is linked to
 * this binding in the constructor, so the two can be driven as a unit.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.MotorInfo;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

public abstract class ActivityMotorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addQuestion;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final StubMotorHeadBinding head;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MotorActivity mActivity;

  @Bindable
  protected MotorInfo mMotorInfo;

  @Bindable
  protected Integer mImageCount;

  @Bindable
  protected Boolean mHasFollow;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and each subclass
   * passes its own count; the view arguments arrive already cast from the subclass's bindings
   * array.
   */
  protected ActivityMotorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addQuestion, TextView cityTv, StubMotorHeadBinding head, ImageView menu,
      SlidingTabLayout slidingTabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuestion = addQuestion;
    this.cityTv = cityTv;
    this.head = head;
    // setContainedBinding links the included head binding to this one as its container, so the
    // head is treated as a child of this binding and not as an unrelated binding.
    setContainedBinding(this.head);
    this.menu = menu;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable MotorActivity activity);

  @Nullable
  public MotorActivity getActivity() {
    return mActivity;
  }

  public abstract void setMotorInfo(@Nullable MotorInfo motorInfo);

  @Nullable
  public MotorInfo getMotorInfo() {
    return mMotorInfo;
  }

  public abstract void setImageCount(@Nullable Integer imageCount);

  @Nullable
  public Integer getImageCount() {
    return mImageCount;
  }

  public abstract void setHasFollow(@Nullable Boolean hasFollow);

  @Nullable
  public Boolean getHasFollow() {
    return mHasFollow;
  }

  @NonNull
  public static ActivityMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent supplies the app-wide default binding component, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the two-argument inflate below are deprecated; the non-deprecated
    // overloads reach them with the default component filled in.
    return ViewDataBinding.<ActivityMotorBinding>inflateInternal(inflater, R.layout.activity_motor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any parent.
    return ViewDataBinding.<ActivityMotorBinding>inflateInternal(inflater, R.layout.activity_motor, null, false, component);
  }

  public static ActivityMotorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the given view belongs to the activity_motor layout, because bind
    // looks up the binding by that layout id.
    return (ActivityMotorBinding)bind(component, view, R.layout.activity_motor);
  }
}
