/*
 * Binds the select-address screen's views to two variables. A SelectAddressActivity supplies the
 * click handlers: its saveAddress and onclick methods. A BaseBackActivity is handed to the
 * included title bar binding. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views whose bits are set. The included title bar is kept in step: invalidation, pending checks,
 * the lifecycle owner and every binding pass are forwarded to it.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;

public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view, slot 0, holds one include of stub_title_bar, and that include's binding
        // is stored in slot 3 of the 9-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {3},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        // Views found by id go to slots 4 to 8, which together with slots 0 to 3 fill the 9
        // entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296375, 4);
        sViewsWithIds.put(2131296373, 5);
        sViewsWithIds.put(R.id.jiantou_1, 6);
        sViewsWithIds.put(R.id.address_title2, 7);
        sViewsWithIds.put(2131296842, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private OnClickListenerImpl mOnclickSaveAddressAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnclickOnclickAndroidViewViewOnClickListener;

    public ActivitySelectAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 9-entry array laid out by
        // sIncludes and sViewsWithIds; the private constructor casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included title bar is observed as local field 0,
        // which is the one case onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.utils.TagText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        // Tags on the bound views are cleared once mapping is done, the root tag is set, and a
        // full pass is scheduled, so the first executeBindings sets both listeners and the title
        // bar's activity.
        this.addAddresss.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR: the full bit 0x8 alone is enough, because both
                // update masks in executeBindings (0xa and 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first under the lock, and only when none are set is the
        // included binding asked.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 13 and 26 are the same ones the setters pass to notifyPropertyChanged; any other
        // id returns false so the caller knows the variable does not belong to this layout.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.SelectAddressActivity) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.SelectAddressActivity Onclick) {
        // The field is written before the bit is set, so a pass that sees 0x2 also reads the new
        // value; a null here removes both click listeners on the next pass.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner as this
        // binding.
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // Only field id 0 of the title bar sets 0x1. No update mask in executeBindings contains
        // 0x1, so the bit just schedules a pass, and that pass ends in executeBindingsOn for the
        // include.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter called during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.SelectAddressActivity onclick = mOnclick;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        OnClickListenerImpl onclickSaveAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onclickOnclickAndroidViewViewOnClickListener = null;

        // 0xa is the onclick bit 0x2 or the full bit 0x8. For example, after setOnclick(a) the
        // flags are 0x2: 0x2 & 0xa = 0x2, so the listeners are rebuilt, while 0x2 & 0xc = 0, so
        // the title bar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // When onclick is null both locals stay null, and the setOnClickListener calls
                // below then remove the listeners.
                if (onclick != null) {
                    // read onclick::saveAddress and onclick::onclick
                    if (mOnclickSaveAddressAndroidViewViewOnClickListener == null) {
                        // Each listener object is created once and kept in a field, then
                        // re-pointed at the current activity by setValue on later passes.
                        mOnclickSaveAddressAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    onclickSaveAddressAndroidViewViewOnClickListener = mOnclickSaveAddressAndroidViewViewOnClickListener.setValue(onclick);

                    if (mOnclickOnclickAndroidViewViewOnClickListener == null) {
                        mOnclickOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    onclickOnclickAndroidViewViewOnClickListener = mOnclickOnclickAndroidViewViewOnClickListener.setValue(onclick);
                }
        }
        // 0xc is the activity bit 0x4 or the full bit 0x8; a null activity is passed on as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.addAddresss.setOnClickListener(onclickSaveAddressAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(onclickOnclickAndroidViewViewOnClickListener);
        }
        // Runs the included binding's own pending work after this binding's views are set, and it
        // runs on every pass whatever the flags.
        executeBindingsOn(headAcitivty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.SelectAddressActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and so remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is addAddresss in this binding, to the activity
            // stored by the last setValue.
            value.saveAddress(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressActivity value;
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.SelectAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which is mboundView1 in this binding, to the activity's
            // onclick method.
            value.onclick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags =  0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): onclick
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
