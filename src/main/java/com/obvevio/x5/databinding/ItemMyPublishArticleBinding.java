/*
 * Declares the views and bindable state of the publish-article row layout, along with the factory
 * methods that create or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding, which produces the concrete binding for R.layout.item_my_publish_article.
 * Subclasses implement the three setters, and those setters store into the protected fields that
 * the getters return.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.obvevio.x5.bean.Publish;

/**
 * Holds one final reference per view in the layout; the constructor receives the views already
 * resolved.
 */
public abstract class ItemMyPublishArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCollectionDate;

  @NonNull
  public final ConstraintLayout itemCollectionDateLayout;

  @NonNull
  public final TextView itemCollectionDelete;

  @NonNull
  public final TextView itemCollectionEdit;

  @NonNull
  public final ImageView itemCollectionImage;

  @NonNull
  public final FrameLayout itemCollectionImageLayout;

  @NonNull
  public final TextView itemCollectionMonth;

  @NonNull
  public final TextView itemCollectionStr;

  @NonNull
  public final TextView itemCollectionTitle;

  @NonNull
  public final RelativeLayout myCollectionList;

  /**
   * Hold the row's Publish, its adapter position and the click listener. Subclass setters write
   * them and the getters return them unchanged, so any of them may be null.
   */
  @Bindable
  protected Publish mObj;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected BaseAdapter.OnItemClick mOnItemClickListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ItemMyPublishArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemCollectionDate, ConstraintLayout itemCollectionDateLayout,
      TextView itemCollectionDelete, TextView itemCollectionEdit, ImageView itemCollectionImage,
      FrameLayout itemCollectionImageLayout, TextView itemCollectionMonth,
      TextView itemCollectionStr, TextView itemCollectionTitle, RelativeLayout myCollectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCollectionDate = itemCollectionDate;
    this.itemCollectionDateLayout = itemCollectionDateLayout;
    this.itemCollectionDelete = itemCollectionDelete;
    this.itemCollectionEdit = itemCollectionEdit;
    this.itemCollectionImage = itemCollectionImage;
    this.itemCollectionImageLayout = itemCollectionImageLayout;
    this.itemCollectionMonth = itemCollectionMonth;
    this.itemCollectionStr = itemCollectionStr;
    this.itemCollectionTitle = itemCollectionTitle;
    this.myCollectionList = myCollectionList;
  }

  public abstract void setObj(@Nullable Publish obj);

  @Nullable
  public Publish getObj() {
    return mObj;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setOnItemClickListener(
      @Nullable BaseAdapter.OnItemClick onItemClickListener);

  @Nullable
  public BaseAdapter.OnItemClick getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the row is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemMyPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyPublishArticleBinding>inflateInternal(inflater, R.layout.item_my_publish_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the row to a parent
   * themselves.
   */
  @NonNull
  public static ItemMyPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyPublishArticleBinding>inflateInternal(inflater, R.layout.item_my_publish_article, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout, using the default component.
   */
  public static ItemMyPublishArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPublishArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyPublishArticleBinding)bind(component, view, R.layout.item_my_publish_article);
  }
}
