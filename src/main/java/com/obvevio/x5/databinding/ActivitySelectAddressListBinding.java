/*
 * Abstract base of the data binding for the activity_select_address_list layout. It holds that
 * layout's views and the included title bar binding as final fields, plus two bindable variables.
 * Static factories inflate or bind the layout and return this type. A subclass supplies the two
 * setters, which store into mOnclick and mActivity; the getters here only read those fields back.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.SelectAddressListActivity;
import com.obvevio.x5.utils.SideIndexBar;

public abstract class ActivitySelectAddressListBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView addressSearch;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final ConstraintLayout cityListConstraint;

  /**
   * This is the binding of the included title bar, not a view, and the constructor registers it as
   * a contained binding.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final ConstraintLayout locationConstraint;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView locationTxt;

  @NonNull
  public final SideIndexBar mIndexBar;

  @NonNull
  public final TextView mOverlayTextView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ConstraintLayout mapConstraint;

  @NonNull
  public final RelativeLayout poiDetail;

  @NonNull
  public final ListView poiList;

  /**
   * Written only by the subclass's setOnclick, and null until that is called.
   */
  @Bindable
  protected SelectAddressListActivity mOnclick;

  /**
   * Written only by the subclass's setActivity, and null until that is called.
   */
  @Bindable
  protected BaseBackActivity mActivity;

  /**
   * Each view argument arrives already cast from the subclass's bindings array, and
   * _localFieldCount is the number of local fields the binding observes.
   */
  protected ActivitySelectAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEdit, ImageView addressSearch, TextView addressTitle,
      ConstraintLayout cityListConstraint, StubTitleBarBinding headAcitivty,
      ConstraintLayout locationConstraint, TextView locationTitle, TextView locationTxt,
      SideIndexBar mIndexBar, TextView mOverlayTextView, RecyclerView mRecyclerView,
      ConstraintLayout mapConstraint, RelativeLayout poiDetail, ListView poiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressSearch = addressSearch;
    this.addressTitle = addressTitle;
    this.cityListConstraint = cityListConstraint;
    this.headAcitivty = headAcitivty;
    // Links the include to this binding as its container; this is done right after the field is
    // assigned, because setContainedBinding works on the object it is given.
    setContainedBinding(this.headAcitivty);
    this.locationConstraint = locationConstraint;
    this.locationTitle = locationTitle;
    this.locationTxt = locationTxt;
    this.mIndexBar = mIndexBar;
    this.mOverlayTextView = mOverlayTextView;
    this.mRecyclerView = mRecyclerView;
    this.mapConstraint = mapConstraint;
    this.poiDetail = poiDetail;
    this.poiList = poiList;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the new value
   * reaches the views on the next binding pass, not at once.
   */
  public abstract void setOnclick(@Nullable SelectAddressListActivity Onclick);

  @Nullable
  public SelectAddressListActivity getOnclick() {
    return mOnclick;
  }

  public abstract void setActivity(@Nullable BaseBackActivity Activity);

  @Nullable
  public BaseBackActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySelectAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component and delegates to the deprecated overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the activity_select_address_list layout and returns its binding; when attachToRoot
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivitySelectAddressListBinding>inflateInternal(inflater, R.layout.activity_select_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent and without attaching it.
    return ViewDataBinding.<ActivitySelectAddressListBinding>inflateInternal(inflater, R.layout.activity_select_address_list, null, false, component);
  }

  public static ActivitySelectAddressListBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the overload below casts the result, so the
    // view must come from activity_select_address_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectAddressListBinding)bind(component, view, R.layout.activity_select_address_list);
  }
}
