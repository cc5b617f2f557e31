/*
 * Declares the paragraph text field, the included title bar with menu and the bindable
 * AddParagraphActivity for the add-paragraph layout, plus factories that inflate or bind that
 * layout. The overloads without a component supply DataBindingUtil's default component and defer
 * to the deprecated versions, which pass the layout id to ViewDataBinding.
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

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.AddParagraphActivity;

public abstract class ActivityAddParagraphBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final StubTitleBarWithMenuBinding titlebar;

  @Bindable
  protected AddParagraphActivity mActivity;

  protected ActivityAddParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, StubTitleBarWithMenuBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.titlebar = titlebar;
    setContainedBinding(this.titlebar);
  }

  public abstract void setActivity(@Nullable AddParagraphActivity activity);

  @Nullable
  public AddParagraphActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, null, false, component);
  }

  /**
   * Binds an existing view already inflated from activity_add_paragraph.
   */
  public static ActivityAddParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddParagraphBinding)bind(component, view, R.layout.activity_add_paragraph);
  }
}
