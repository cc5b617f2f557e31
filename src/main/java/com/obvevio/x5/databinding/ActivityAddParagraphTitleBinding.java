/*
 * Declares the text field, the title-size label, the included title bar with menu and the bindable
 * activity for the add-paragraph-title layout, along with factories that inflate or bind it.
 * Factories without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which hand the layout id to ViewDataBinding. A subclass supplies the views and
 * implements setActivity.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityAddParagraphTitleBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView titleSizeTv;

  @NonNull
  public final StubTitleBarWithMenuBinding titlebar;

  /**
   * Typed as BaseBackActivity, so any activity of that type can be bound; it is read through
   * getActivity.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Arguments are positional and must follow the order the subclass casts them from its mapping
   * array. Because an EditText is also a TextView, swapping contentEt and titleSizeTv would still
   * compile but would swap the handles.
   */
  protected ActivityAddParagraphTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, TextView titleSizeTv,
      StubTitleBarWithMenuBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.titleSizeTv = titleSizeTv;
    this.titlebar = titlebar;
    // Registers the title bar as contained, so it is rebound along with this binding.
    setContainedBinding(this.titlebar);
  }

  public abstract void setActivity(@Nullable BaseBackActivity activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddParagraphTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddParagraphTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParagraphTitleBinding>inflateInternal(inflater, R.layout.activity_add_paragraph_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddParagraphTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddParagraphTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root itself.
    return ViewDataBinding.<ActivityAddParagraphTitleBinding>inflateInternal(inflater, R.layout.activity_add_paragraph_title, null, false, component);
  }

  public static ActivityAddParagraphTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddParagraphTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Applies the binding to a view already inflated from activity_add_paragraph_title.
    return (ActivityAddParagraphTitleBinding)bind(component, view, R.layout.activity_add_paragraph_title);
  }
}
