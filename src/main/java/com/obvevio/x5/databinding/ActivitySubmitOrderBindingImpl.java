/*
 * Keeps the order-submission views in step with the bound Address, invoice string and
 * SubmitOrderActivity. Each setter stores its value, sets one bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose masks match. Four click listeners are created once in the
 * constructor, and each routes to _internalCallbackOnClick, which reads the current activity at
 * click time. The included title bar binding is kept in step: invalidation, pending checks,
 * lifecycle owner and activity are passed on to it.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivitySubmitOrderBindingImpl extends ActivitySubmitOrderBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 15 slots for the binding array; the root in slot 0 contains one include of
        // stub_title_bar, whose binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {8},
            new int[] {R.layout.stub_title_bar});
        // Views that have an id but no binding expression, mapped to the slots 9 to 14 that the
        // constructor reads them from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.google.android.material.R.id.container, 9);
        sViewsWithIds.put(R.id.arrow, 10);
        sViewsWithIds.put(R.id.extra, 11);
        sViewsWithIds.put(R.id.totalMoney, 12);
        sViewsWithIds.put(R.id.zongji, 13);
        sViewsWithIds.put(R.id.dingjin, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.widget.DrawableCenterTextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback180;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback178;

    public ActivitySubmitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 15-slot array: slots 0 to 7 hold
        // views tagged for expressions, slot 8 the included binding, and 9 to 14 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots must be passed in the superclass's parameter order; the 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.ContactMan.setTag(null);
        this.addressTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[8];
        // Registers the title bar as a child binding so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.obvevio.x5.widget.DrawableCenterTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.phone.setTag(null);
        this.selectInvoice.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback180 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback179 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback178 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Every mask tested in executeBindings includes it, so
                // the next pass rewrites all views, and the listener block, tested with 0x8 alone,
                // runs only on such a pass.
                mDirtyFlags = 0x8L;
        }
        // The title bar's views are not covered by this binding's flags, so it is invalidated
        // separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts here because executeBindings runs it through
        // executeBindingsOn.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38, 47 and 26 go to the address, invoice and activity setters; any other id returns
        // false so the caller knows this layout has no such variable. A value of the wrong type
        // fails the cast with ClassCastException.
        if (38 == variableId) {
            setAddress((com.obvevio.x5.bean.Address) variable);
        }
        else if (47 == variableId) {
            setInvoice((String) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.SubmitOrderActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.obvevio.x5.bean.Address Address) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x1
        // also reads the new address. Notifying 38 informs property-change observers, and
        // requestRebind then schedules executeBindings.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setInvoice(@Nullable String Invoice) {
        // Same pattern as setAddress with bit 0x2 and id 47; on its own it refreshes only the
        // invoice text.
        this.mInvoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.SubmitOrderActivity Activity) {
        // Bit 0x4 only affects the activity handed to the title bar; the click listeners need no
        // rebinding because they read mActivity when clicked.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here observes observable fields, so no field change ever marks views dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs during this pass sets a fresh bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressProvince = null;
        int addressVisibility = 0;
        java.lang.String addressDiqu = null;
        com.obvevio.x5.bean.Address address = mAddress;
        java.lang.String strAddress = null;
        java.lang.String invoice = mInvoice;
        com.obvevio.x5.ui.mall.SubmitOrderActivity activity = mActivity;
        java.lang.String addressCity = null;
        java.lang.String addressMobile = null;
        java.lang.String addressContactman = null;
        java.lang.String addressAddress = null;
        boolean addressNullableAddressInt0 = false;
        int Address_addressVisibility = 0;

        // 0x9 matches an address change or a full rebind. Example: after setInvoice alone the
        // snapshot is 0x2, so this block, the 0x9 and 0xc view updates and the listener block are
        // skipped, and only the 0xa block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // The six parts are read only for a non-null address; the address text joins
                // province, city, diqu and address in that order.
                if (address != null) {
                    // read address.province
                    addressProvince = address.getProvince();
                    // read address.address
                    addressAddress = address.getAddress();
                    // read address.diqu
                    addressDiqu = address.getDiqu();
                    // read address.contactman
                    addressContactman = address.getContactman();
                    // read address.city
                    addressCity = address.getCity();
                    // read address.mobile
                    addressMobile = address.getMobile();
                }


                // read address.province + address.city + address.diqu + address.address
                strAddress = addressProvince + addressCity + addressDiqu + addressAddress;


                // read address != null
                addressNullableAddressInt0 = (address) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(addressNullableAddressInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if((address) == (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read address != null ? View.VISIBLE : View.GONE
                addressVisibility = (addressNullableAddressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read address == null ? View.VISIBLE : View.GONE
                Address_addressVisibility = ((address) == (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Exactly one of mboundView1 and mboundView2 is visible: with an address mboundView2 shows
        // and mboundView1 is gone, without one it is the reverse.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ContactMan, addressContactman);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, strAddress);
            this.mboundView1.setVisibility(Address_addressVisibility);
            this.mboundView2.setVisibility(addressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, addressMobile);
        }
        // 0xc matches a new activity or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setActivity(activity);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers, so they
        // are set once and then stay.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback177);
            this.mboundView2.setOnClickListener(mCallback178);
            this.selectInvoice.setOnClickListener(mCallback179);
            this.submit.setOnClickListener(mCallback180);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectInvoice, invoice);
        }
        // Runs the title bar's own pending bindings after this binding's views, including the
        // activity just passed to it.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map to views: 1 is mboundView1, 2 is mboundView2, 3 is selectInvoice, 4 is
        // submit. Each case does nothing while mActivity is null, so clicks before setActivity are
        // ignored.
        switch(sourceId) {
            case 1: {
                // activity != null
                com.obvevio.x5.ui.mall.SubmitOrderActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.selectDeliveryAddress();
                }
                break;
            }
            case 2: {
                // activity != null
                com.obvevio.x5.ui.mall.SubmitOrderActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.editDeliveryAddress();
                }
                break;
            }
            case 4: {
                // activity != null
                com.obvevio.x5.ui.mall.SubmitOrderActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.submit();
                }
                break;
            }
            case 3: {
                // activity != null
                com.obvevio.x5.ui.mall.SubmitOrderActivity activity = mActivity;
                boolean activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Calls the activity's no-argument setInvoice, not this binding's
                    // setInvoice(String).
                    activity.setInvoice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): invoice
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): address != null
        flag 5 (0x20L): address == null
        flag 6 (0x40L): address == null
        flag 7 (0x80L): address != null
    flag mapping end*/
}
