/*
 * Binds the invoice information screen to two string maps and an InvoiceInfomationActivity. obj2
 * fills the company name and number fields, obj fills the personal name, number and address
 * fields, and the activity is passed to the included title bar. Three fixed click callbacks send
 * taps on the person choice, the company choice and the OK button to personSelected,
 * companySelected and submit on whatever activity is set at click time. Setters only set bits in
 * mDirtyFlags, and executeBindings reads and clears them and rewrites only the view groups whose
 * inputs changed.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityInvoiceInformationBindingImpl extends ActivityInvoiceInformationBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the root (slot 0) includes stub_title_bar, whose binding is stored in
        // slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {9},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These three layouts have ids but no expressions, so they are found by id and stored in
        // slots 10 to 12.
        sViewsWithIds.put(R.id.switch_layout, 10);
        sViewsWithIds.put(R.id.invoice_person_layout, 11);
        sViewsWithIds.put(R.id.invoice_company_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClick Listeners
    private final android.view.View.OnClickListener mCallback291;
    /**
     * Source ids are 1 for the person choice, 2 for the company choice and 3 for the OK button;
     * _internalCallbackOnClick switches on these numbers.
     */
    private final android.view.View.OnClickListener mCallback292;
    private final android.view.View.OnClickListener mCallback290;

    public ActivityInvoiceInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityInvoiceInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's order: 9 title bar, 2 invoiceCompany, 12
        // invoiceCompanyLayout, 6 and 7 company name and number, 5 address, 8 OK button, 3 name, 4
        // number, 1 invoicePerson, 11 person layout, 10 switch layout.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[9]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Clears the tags left on the views once they have been located.
        this.invoiceCompany.setTag(null);
        this.invoiceCompanyName.setTag(null);
        this.invoiceCompanyNumber.setTag(null);
        this.invoiceInfoAddress.setTag(null);
        this.invoiceInfoBtnOk.setTag(null);
        this.invoiceInfoName.setTag(null);
        this.invoiceInfoNumber.setTag(null);
        this.invoicePerson.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback291 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback292 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback290 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Starts with only the full-refresh bit 0x10, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of ORing it in. 0x10 is part of masks 0x10, 0x12, 0x14 and 0x18, so one
     * pass rewrites all views and listeners. The title bar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 15, 44 and 26 match what setObj2, setObj and setActivity pass to notifyPropertyChanged,
     * and other ids return false. The map casts are unchecked, so a non-String value only fails
     * when executeBindings casts it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setObj2((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (44 == variableId) {
            setObj((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.InvoiceInfomationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit (obj2 0x2, obj 0x4, activity 0x8) and
     * requests a rebind; the views change on the next executeBindings.
     */
    @Override
    public void setObj2(@Nullable java.util.Map<java.lang.String, java.lang.String> Obj2) {
        this.mObj2 = Obj2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable java.util.Map<java.lang.String, java.lang.String> Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.account.InvoiceInfomationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only property id 0 sets bit 0x1. No mask in executeBindings includes 0x1, so such a change
     * leads only to executeBindingsOn(headAcitivty).
     */
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so setters running during this pass mark
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> obj2 = mObj2;
        java.util.Map<java.lang.String, java.lang.String> obj = mObj;
        com.obvevio.x5.ui.account.InvoiceInfomationActivity activity = mActivity;
        java.lang.String obj2UnitnameJavaLangStringObj2Unitname = null;
        java.lang.String obj2UnitnumberJavaLangStringObj2Unitnumber = null;
        java.lang.String objIDCardJavaLangString = null;
        java.lang.String objIDCardNameJavaLangString = null;
        java.lang.String objIDCardAddressJavaLangString = null;

        // Runs when obj2 changed or on a full refresh. A null map or a missing key leaves the
        // string null.
        if ((dirtyFlags & 0x12L) != 0) {
                if (obj2 != null) {
                    // read obj2.get("unitname")
                    obj2UnitnameJavaLangStringObj2Unitname = ((java.lang.String) obj2.get("unitname"));
                    // read obj2.get("unitnumber")
                    obj2UnitnumberJavaLangStringObj2Unitnumber = ((java.lang.String) obj2.get("unitnumber"));
                }
        }
        // Example: setObj(map) alone gives flags 0x4. 0x4 & 0x14 is non-zero but 0x4 & 0x12 is
        // zero, so only the three personal fields are read and rewritten.
        if ((dirtyFlags & 0x14L) != 0) {
                if (obj != null) {
                    // read obj.get("IDCard")
                    objIDCardJavaLangString = ((java.lang.String) obj.get("IDCard"));
                    // read obj.get("IDCardName")
                    objIDCardNameJavaLangString = ((java.lang.String) obj.get("IDCardName"));
                    // read obj.get("IDCardAddress")
                    objIDCardAddressJavaLangString = ((java.lang.String) obj.get("IDCardAddress"));
                }
        }
        // These callbacks read mActivity at click time, so they are attached only on a full
        // refresh, not when the activity changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.invoiceCompany.setOnClickListener(mCallback291);
            this.invoiceInfoBtnOk.setOnClickListener(mCallback292);
            this.invoicePerson.setOnClickListener(mCallback290);
        }
        // Runs on an activity change or a full refresh; a null activity is passed on as it is.
        if ((dirtyFlags & 0x18L) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        // setText receives null when obj2 was null or lacked the key.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCompanyName, obj2UnitnameJavaLangStringObj2Unitname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceCompanyNumber, obj2UnitnumberJavaLangStringObj2Unitnumber);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // IDCardAddress goes to the address field, IDCardName to the name field and IDCard to
            // the number field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceInfoAddress, objIDCardAddressJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceInfoName, objIDCardNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceInfoNumber, objIDCardJavaLangString);
        }
        // The title bar's pending bindings run after this binding's views are updated.
        executeBindingsOn(headAcitivty);
    }
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.account.InvoiceInfomationActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // Each case uses mActivity as read at click time and does nothing when it is null; a
        // source id other than 1, 2 or 3 falls through the switch and is ignored.
        switch (sourceId) {
            case 2: {
                // activity
                com.obvevio.x5.ui.account.InvoiceInfomationActivity activity1 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull1 = false;



                activityJavaLangObjectNull1 = (activity1) != (null);
                if (activityJavaLangObjectNull1) {
                    // activity.companySelected

                    activity1.companySelected();
                }
                break;
            }
            case 3: {
                // activity
                com.obvevio.x5.ui.account.InvoiceInfomationActivity activity2 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull2 = false;



                activityJavaLangObjectNull2 = (activity2) != (null);
                if (activityJavaLangObjectNull2) {
                    // activity.submit

                    activity2.submit();
                }
                break;
            }
            case 1: {



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // activity.personSelected

                    activity.personSelected();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): obj2
        flag 2 (0x4L): obj
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
