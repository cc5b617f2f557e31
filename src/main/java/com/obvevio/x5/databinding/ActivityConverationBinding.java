/*
 * Declares typed references to the conversation layout's message input, list and pull-to-refresh
 * container, plus one bindable activity variable whose setter is left to a generated subclass. The
 * static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * the layout id activity_converation, and the framework returns the matching concrete binding.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.ConversationActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class ActivityConverationBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * getActivity returns whatever is stored here, which is null until a value has been set.
   */
  @Bindable
  protected ConversationActivity mActivity;

  /**
   * The views arrive already found and cast; this constructor stores them after the base class
   * records the root and the observed-field count.
   */
  protected ActivityConverationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, CustomRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setActivity(@Nullable ConversationActivity Activity);

  @Nullable
  public ConversationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityConverationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConverationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityConverationBinding)ViewDataBinding.<ActivityConverationBinding>inflateInternal(inflater, R.layout.activity_converation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConverationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConverationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the root view goes.
    return (ActivityConverationBinding)ViewDataBinding.<ActivityConverationBinding>inflateInternal(inflater, R.layout.activity_converation, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one, so the view must be this layout's
   * root.
   */
  public static ActivityConverationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConverationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConverationBinding)bind(component, view, R.layout.activity_converation);
  }
}
