/*
 * Declares the typed binding for the collection-action list item: seven view references, including
 * a date block with month and date text, an image, a title, a text line and the list container,
 * plus the bindable obj, position and onItemClickListener. Concrete setters live in a subclass and
 * schedule a rebind, while the getters here simply return the stored fields. Instances are created
 * through inflate or bind on item_my_collection_action, and the three variables are then set to
 * fill the row and route its clicks.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.CollectionAction;

public abstract class ItemMyCollectionActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCollectionDate;

  @NonNull
  public final ConstraintLayout itemCollectionDateLayout;

  @NonNull
  public final ImageView itemCollectionImage;

  @NonNull
  public final TextView itemCollectionMonth;

  @NonNull
  public final TextView itemCollectionStr;

  @NonNull
  public final TextView itemCollectionTitle;

  @NonNull
  public final RelativeLayout myCollectionList;

  /**
   * Holds the CollectionAction shown in the row. Writes go through the subclass setter so the
   * views are refreshed.
   */
  @Bindable
  protected CollectionAction mObj;

  /**
   * Holds the adapter position handed back with click events.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives row click events. It may be null.
   */
  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * Stores the views already resolved from the layout, in the order the subclass passes them.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ItemMyCollectionActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCollectionDate,
      ConstraintLayout itemCollectionDateLayout, ImageView itemCollectionImage,
      TextView itemCollectionMonth, TextView itemCollectionStr, TextView itemCollectionTitle,
      RelativeLayout myCollectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCollectionDate = itemCollectionDate;
    this.itemCollectionDateLayout = itemCollectionDateLayout;
    this.itemCollectionImage = itemCollectionImage;
    this.itemCollectionMonth = itemCollectionMonth;
    this.itemCollectionStr = itemCollectionStr;
    this.itemCollectionTitle = itemCollectionTitle;
    this.myCollectionList = myCollectionList;
  }

  public abstract void setObj(@Nullable CollectionAction obj);

  public CollectionAction getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick onItemClickListener);

  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static ItemMyCollectionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCollectionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_my_collection_action into a new binding, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMyCollectionActionBinding>inflateInternal(inflater, R.layout.item_my_collection_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCollectionActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCollectionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent view, so no container layout params apply.
    return ViewDataBinding.<ItemMyCollectionActionBinding>inflateInternal(inflater, R.layout.item_my_collection_action, null, false, component);
  }

  @NonNull
  public static ItemMyCollectionActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyCollectionActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout. The cast fails if the view was inflated from a
    // different layout.
    return (ItemMyCollectionActionBinding)bind(component, view, R.layout.item_my_collection_action);
  }
}
