/*
 * Gives typed access to the views of the fragment_recyclerview_swiperefresh_comment layout,
 * together with a bindable BaseRecyclerViewFragment kept in mObj. The layout has a swipe-refresh
 * list, an empty-state frame and text, and a comment row with an edit box and a send text. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout, and every bind
 * overload ends in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setObj is abstract, so the subclass decides how a new obj
 * marks views for rebinding, while getObj only returns the stored field.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewFragment;
import com.obvevio.x5.widget.CustomRecyclerView;

public abstract class FragmentRecyclerviewSwiperefreshCommentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setObj and may be null, which is why getObj is marked Nullable.
   */
  @Bindable
  protected BaseRecyclerViewFragment mObj;

  /**
   * The subclass has already found each view and passes it in. _localFieldCount is the number of
   * observable slots it tracks; the Impl passes 3.
   */
  protected FragmentRecyclerviewSwiperefreshCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout commentLayout, EditText contentEt,
      FrameLayout emptyLayout, TextView emptyText, CustomRecyclerView recyclerView,
      TextView sendTv, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLayout = commentLayout;
    this.contentEt = contentEt;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.sendTv = sendTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The implementation stores obj, marks it dirty and schedules a rebind, so views reflect it only
   * after executeBindings runs.
   */
  public abstract void setObj(@Nullable BaseRecyclerViewFragment obj);

  @Nullable
  public BaseRecyclerViewFragment getObj() {
    return mObj;
  }

  @NonNull
  public static FragmentRecyclerviewSwiperefreshCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerviewSwiperefreshCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerviewSwiperefreshCommentBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_swiperefresh_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerviewSwiperefreshCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerviewSwiperefreshCommentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout params on the XML root are not resolved against any container.
    return ViewDataBinding.<FragmentRecyclerviewSwiperefreshCommentBinding>inflateInternal(inflater, R.layout.fragment_recyclerview_swiperefresh_comment, null, false, component);
  }

  public static FragmentRecyclerviewSwiperefreshCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerviewSwiperefreshCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from this layout. The cast relies on bind returning the binding
    // type made for that layout.
    return (FragmentRecyclerviewSwiperefreshCommentBinding)bind(component, view, R.layout.fragment_recyclerview_swiperefresh_comment);
  }
}
