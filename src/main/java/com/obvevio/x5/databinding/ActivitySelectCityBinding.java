/*
 * Gives typed access to the views of the activity_select_city layout, two TextViews, a
 * LetterListView and a CustomRecyclerView, together with a bindable SelectCityActivity variable.
 * Every static inflate and bind overload passes R.layout.activity_select_city to
 * ViewDataBinding.inflateInternal or the base bind, supplying the default component when none is
 * given. Unlike the layouts that include a title bar, this binding holds no child binding, so the
 * constructor only stores the four views. setActivity is left abstract for a subclass to record
 * the value and schedule a rebind.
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

import com.obvevio.x5.R;
import com.obvevio.x5.ui.SelectCityActivity;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.LetterListView;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  /**
   * Shown as a plain view reference; the text is written by whatever code holds this binding.
   */
  @NonNull
  public final TextView currentCity;

  @NonNull
  public final LetterListView letterListView;

  @NonNull
  public final TextView pinnedTv;

  @NonNull
  public final CustomRecyclerView recyclerView;

  /**
   * Typed as SelectCityActivity rather than BaseBackActivity, so only that screen can be bound
   * here; getActivity returns it as is.
   */
  @Bindable
  protected SelectCityActivity mActivity;

  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentCity, LetterListView letterListView, TextView pinnedTv,
      CustomRecyclerView recyclerView) {
    // No setContainedBinding call, because this layout has no included binding to register.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCity = currentCity;
    this.letterListView = letterListView;
    this.pinnedTv = pinnedTv;
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable SelectCityActivity activity);

  @Nullable
  public SelectCityActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root still has to be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed as an untyped Object, and the layout id selects which binding
    // inflateInternal builds.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the activity_select_city layout id; the cast holds only when the
    // view is that layout's root.
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
