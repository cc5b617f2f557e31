/*
 * Binds the captcha dialog layout: a root LinearLayout and the Captcha view, found by its id.
 * setDialog stores the CaptchaDialog, raises bit 0x1 and requests a rebind, and invalidateAll
 * raises bit 0x2. executeBindings only takes and clears those bits, because no view in this layout
 * is bound to the dialog. The stored dialog stays reachable through getDialog.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * Captcha dialog: the captcha view reports to the dialog, which sets itself as the variable.
 */
public class DialogCaptchaBindingImpl extends DialogCaptchaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // There are two slots: 0 is the root and 1 is the Captcha view, located by R.id.captcha.
        sViewsWithIds.put(R.id.captcha, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogCaptchaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogCaptchaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.captcha.Captcha) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's mapping tag is cleared, since the captcha view is found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 still forces a pass, although that pass has nothing to write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 routes to setDialog, and a value of another type fails the cast. Any other id
        // returns false.
        if (32 == variableId) {
            setDialog((com.obvevio.x5.ui.account.CaptchaDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.obvevio.x5.ui.account.CaptchaDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are still told the property changed, even though no view here
        // reads it.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are still taken and zeroed under the lock, so hasPendingBindings reports false
        // after the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
