/*
 * Ties the release-article layout to a ReleaseArticleActivity. The static inflate and bind methods
 * create an instance for R.layout.activity_release_article or attach one to existing views. The
 * constructor keeps six views and the included title bar binding as public fields. mActivity holds
 * the activity a subclass passes on when it rebinds, and subclasses implement setActivity so that
 * assigning an activity schedules that rebind.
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

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.ReleaseArticleActivity;

public abstract class ActivityReleaseArticleBinding extends ViewDataBinding {
  @NonNull
  public final TextView addParagraphIv;

  @NonNull
  public final EditText articleTitleTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteMotorIv;

  @NonNull
  public final TextView selectLocationTv;

  @NonNull
  public final TextView selectMotorTv;

  @NonNull
  public final StubTitleBarWithMenuBinding titlebar;

  @Bindable
  protected ReleaseArticleActivity mActivity;

  /**
   * Views arrive already located; the title bar is registered here as a contained binding so its
   * rebinding and lifecycle follow this one.
   */
  protected ActivityReleaseArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addParagraphIv, EditText articleTitleTv,
      LinearLayout container, ImageView deleteMotorIv, TextView selectLocationTv,
      TextView selectMotorTv, StubTitleBarWithMenuBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addParagraphIv = addParagraphIv;
    this.articleTitleTv = articleTitleTv;
    this.container = container;
    this.deleteMotorIv = deleteMotorIv;
    this.selectLocationTv = selectLocationTv;
    this.selectMotorTv = selectMotorTv;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }

  /**
   * Implementations store the activity and mark it dirty; null is allowed.
   */
  public abstract void setActivity(@Nullable ReleaseArticleActivity activity);

  /**
   * Returns what the subclass's setActivity last stored, and null before any call.
   */
  @Nullable
  public ReleaseArticleActivity getActivity() {
    return mActivity;
  }

  /**
   * Passes the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityReleaseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component, and the others forward here with the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityReleaseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseArticleBinding>inflateInternal(inflater, R.layout.activity_release_article, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached.
   */
  @NonNull
  public static ActivityReleaseArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReleaseArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReleaseArticleBinding>inflateInternal(inflater, R.layout.activity_release_article, null, false, component);
  }

  /**
   * The view must have been inflated from activity_release_article for the cast in the overload to
   * hold.
   */
  public static ActivityReleaseArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReleaseArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReleaseArticleBinding)bind(component, view, R.layout.activity_release_article);
  }
}
