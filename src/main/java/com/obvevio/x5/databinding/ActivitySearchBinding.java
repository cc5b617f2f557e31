/*
 * Inflates or attaches the search screen layout and exposes its six views as fields, plus one
 * bindable SearchActivity variable. Every static inflate and bind method passes the same layout id
 * to ViewDataBinding. They either build a new view tree or wrap one that is already inflated. A
 * concrete subclass supplies setActivity and makes the actual view updates. Callers set the
 * activity once they have the binding, and getActivity returns whatever was last set, or null
 * before that.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.SearchActivity;
import com.obvevio.x5.widget.SlidingTabLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView hotSearchTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written by the subclass's setActivity and read back by getActivity; null until a value is set.
   */
  @Bindable
  protected SearchActivity mActivity;

  /**
   * Fields are assigned once here from views the subclass has already looked up; _localFieldCount
   * is the number of observable slots the subclass tracks.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView hotSearchTv, LinearLayout layout, EditText searchEt,
      SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.hotSearchTv = hotSearchTv;
    this.layout = layout;
    this.searchEt = searchEt;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container or set it as the content view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_search instead of inflating a new one; the cast
    // assumes the view came from this layout.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
