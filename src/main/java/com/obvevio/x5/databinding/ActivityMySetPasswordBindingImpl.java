/*
 * Completes the set-password binding: it maps the inflated views into slots, passes them to the
 * parent class, and pushes the activity variable into the included title bar. State lives in
 * mDirtyFlags, guarded by this object's lock. setActivity sets bit 0x2, a whole-object change of
 * the title bar sets 0x1, invalidateAll sets 0x4, and executeBindings consumes them. The title
 * bar's own bindings run at the end of every pass, and lifecycle owner and pending-state checks
 * are forwarded to it as well.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMySetPasswordBindingImpl extends ActivityMySetPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root at 0, the title bar include at 1, and the six views with
        // ids at 2 to 7. mapBindings below is given the same 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which entry of the bindings array each view is read from in
        // the private constructor.
        sViewsWithIds.put(com.obvevio.x5.R.id.szma_txt_ts, 2);
        sViewsWithIds.put(com.obvevio.x5.R.id.szma_txt_new_password, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.szma_edit_new_pwd, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.szma_txt_confirm_password, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.szma_edit_confirm_pwd, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.szma_btn_ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMySetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMySetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's field order, not slot order. For example,
        // szmaBtnOk comes from slot 7 yet is passed second, and szmaTxtTs comes from slot 2 yet is
        // passed last.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass push the activity into the title bar, even when none has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidating the title bar makes its next pass redo all of its own bindings.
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
        // Reports pending work if the included title bar has any, even when this binding's flags
        // are clear.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id that setActivity passes to notifyPropertyChanged. Other ids return false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        // Schedules a pass; the 0x2 bit set above makes that pass push the new activity into the
        // title bar.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar. The count of 1 passed to super leaves room for
                // no other observed field.
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        switch (fieldId) {
            case com.obvevio.x5.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // After invalidateAll the flags are 0x4, and 0x4 & 0x6 = 4, so the activity is pushed. A
        // flag of 0x1 alone gives 0 and skips the push.
        if ((dirtyFlags & 0x6L) != 0) {
            headAcitivty.setActivity(activity);
        }
        // Runs the title bar's pending bindings within this pass, whether or not the activity was
        // pushed.
        executeBindingsOn(headAcitivty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
