/*
 * Concrete binding for the crowd-funding level dialog: it maps the inflated views into an array,
 * hands the named ones to the abstract parent, and wires the button so a tap calls confirm on the
 * bound dialog. State lives in mDirtyFlags, where bit 0x1 means the dialog changed and bit 0x2
 * means a full rebind. setDialog and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears them under the same lock. Only the 0x2 bit does visible
 * work, attaching one reusable click callback, because that callback reads mDialog at click time
 * rather than capturing it.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class DialogChooseCrowdFundingLevelBindingImpl extends DialogChooseCrowdFundingLevelBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 7 are looked up by view id; slots 0 and 1, the root and the button, have no
        // id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.productTitleTv, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.levelInfoTv, 5);
        sViewsWithIds.put(R.id.levels, 6);
        sViewsWithIds.put(R.id.attrLayout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Created once per binding and reused on every rebind; it reports clicks with source id 1.
     */
    private final android.view.View.OnClickListener mCallback321;

    public DialogChooseCrowdFundingLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 8 covers slots 0 through 7, which are cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChooseCrowdFundingLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.FlowLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view, as the next setTag does for the
        // button.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback321 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x2 and the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setDialog, even though only 0x2
            // changes any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32, the same id that setDialog notifies, is accepted; any other id returns false
        // so the caller knows the variable does not belong to this binding.
        if (32 == variableId) {
            setDialog((com.obvevio.x5.ui.mall.ChooseLevelDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.obvevio.x5.ui.mall.ChooseLevelDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs meanwhile sets bits for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.mall.ChooseLevelDialog dialog = mDialog;
        if ((dirtyFlags & 0x2L) != 0) {
            // The dialog is not captured here; the callback reads mDialog on each click, so
            // swapping the dialog needs no new listener.
            this.mboundView1.setOnClickListener(mCallback321);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obvevio.x5.ui.mall.ChooseLevelDialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;


        dialogJavaLangObjectNull = (dialog != null);
        // A click before setDialog, or after it was set to null, does nothing.
        if (dialogJavaLangObjectNull) {



            dialog.confirm();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
