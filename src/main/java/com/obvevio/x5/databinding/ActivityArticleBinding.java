/*
 * Declares the typed handle to the article layout. It keeps the FrameLayout that holds the web
 * page and the comment-bar views (input, comment, collect, praise and send controls) as final
 * fields, plus a bindable activity that the subclass's setActivity stores. Every static inflate or
 * bind variant resolves R.layout.activity_article; those without a component argument use
 * DataBindingUtil's default component. This binding sets no listeners or text on these views, so
 * code holding the binding must wire them itself.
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

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

/**
 * Binding for R.layout.activity_article: the web view container and the comment bar of
 * ArticleActivity.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout praiseButton;

  @NonNull
  public final TextView praiseTv;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final FrameLayout webViewLayout;

  /**
   * Read through getActivity. The subclass's setActivity writes it and also marks the binding
   * dirty so the title bar gets the new value.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * The subclass passes views in this parameter order, cast from its mapped view array. collectTv,
   * commentTv, praiseTv and sendTv are all TextViews, so swapping two of them would bind the wrong
   * view to a field without any error.
   */
  protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView collectTv, TextView commentTv, EditText contentEt, LinearLayout praiseButton,
      TextView praiseTv, TextView sendTv, FrameLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTv = collectTv;
    this.commentTv = commentTv;
    this.contentEt = contentEt;
    this.praiseButton = praiseButton;
    this.praiseTv = praiseTv;
    this.sendTv = sendTv;
    this.webViewLayout = webViewLayout;
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityArticleBinding>inflateInternal(inflater, R.layout.activity_article, null, false, component);
  }

  public static ActivityArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of a layout that is already inflated. The view should be the root of
    // activity_article.
    return (ActivityArticleBinding)bind(component, view, R.layout.activity_article);
  }
}
