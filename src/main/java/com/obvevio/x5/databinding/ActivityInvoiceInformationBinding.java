/*
 * Declares the view references and bindable variables for the activity_invoice_information layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding. A concrete
 * subclass implements the three abstract setters and passes the located views to the protected
 * constructor, which stores them in final fields. The inputs are two string maps and an
 * InvoiceInfomationActivity, and getObj, getObj2 and getActivity return whatever was last stored.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.InvoiceInfomationActivity;

import java.util.Map;

public abstract class ActivityInvoiceInformationBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar layout, registered as contained in the constructor.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final CheckedTextView invoiceCompany;

  @NonNull
  public final LinearLayout invoiceCompanyLayout;

  @NonNull
  public final EditText invoiceCompanyName;

  @NonNull
  public final EditText invoiceCompanyNumber;

  @NonNull
  public final EditText invoiceInfoAddress;

  @NonNull
  public final Button invoiceInfoBtnOk;

  @NonNull
  public final EditText invoiceInfoName;

  @NonNull
  public final EditText invoiceInfoNumber;

  @NonNull
  public final CheckedTextView invoicePerson;

  @NonNull
  public final LinearLayout invoicePersonLayout;

  @NonNull
  public final LinearLayout switchLayout;

  /**
   * Protected so the subclass setters can write these fields and its binding pass can read them;
   * each is null until set.
   */
  @Bindable
  protected Map<String, String> mObj;

  @Bindable
  protected Map<String, String> mObj2;

  @Bindable
  protected InvoiceInfomationActivity mActivity;

  /**
   * Stores each view passed in by the subclass; _localFieldCount is the number of observed local
   * fields the base class tracks.
   */
  protected ActivityInvoiceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StubTitleBarBinding headAcitivty, CheckedTextView invoiceCompany,
      LinearLayout invoiceCompanyLayout, EditText invoiceCompanyName,
      EditText invoiceCompanyNumber, EditText invoiceInfoAddress, Button invoiceInfoBtnOk,
      EditText invoiceInfoName, EditText invoiceInfoNumber, CheckedTextView invoicePerson,
      LinearLayout invoicePersonLayout, LinearLayout switchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headAcitivty = headAcitivty;
    // Makes this binding the container of the title bar binding, so rebind requests from the title
    // bar are routed through this binding.
    setContainedBinding(this.headAcitivty);
    this.invoiceCompany = invoiceCompany;
    this.invoiceCompanyLayout = invoiceCompanyLayout;
    this.invoiceCompanyName = invoiceCompanyName;
    this.invoiceCompanyNumber = invoiceCompanyNumber;
    this.invoiceInfoAddress = invoiceInfoAddress;
    this.invoiceInfoBtnOk = invoiceInfoBtnOk;
    this.invoiceInfoName = invoiceInfoName;
    this.invoiceInfoNumber = invoiceInfoNumber;
    this.invoicePerson = invoicePerson;
    this.invoicePersonLayout = invoicePersonLayout;
    this.switchLayout = switchLayout;
  }

  /**
   * Abstract so the implementing class can mark its own dirty bit and request a rebind when the
   * map changes.
   */
  public abstract void setObj(@Nullable Map<String, String> Obj);

  @Nullable
  public Map<String, String> getObj() {
    return mObj;
  }

  public abstract void setObj2(@Nullable Map<String, String> Obj2);

  @Nullable
  public Map<String, String> getObj2() {
    return mObj2;
  }

  public abstract void setActivity(@Nullable InvoiceInfomationActivity Activity);

  @Nullable
  public InvoiceInfomationActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_invoice_information and returns the binding for
    // it, typed as this class.
    return ViewDataBinding.<ActivityInvoiceInformationBinding>inflateInternal(inflater, R.layout.activity_invoice_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceInformationBinding>inflateInternal(inflater, R.layout.activity_invoice_information, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityInvoiceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from activity_invoice_information.
    return (ActivityInvoiceInformationBinding)bind(component, view, R.layout.activity_invoice_information);
  }
}
