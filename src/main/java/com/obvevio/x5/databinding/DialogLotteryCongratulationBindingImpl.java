/*
 * Concrete binding for the lottery congratulation dialog: it resolves the root, a tagged image
 * view and the id-mapped image, and attaches a listener that forwards clicks to the bound dialog's
 * close(View). Bits in mDirtyFlags are 0x1 for the dialog, 0x2 for the string and 0x4 for a full
 * rebind. executeBindings takes and clears them under the lock and recomputes the listener when
 * 0x1 or 0x4 is set. Unlike the other dialogs, the listener holds the dialog object itself, so a
 * new dialog takes effect only after a rebind, and a null dialog leaves the view with no listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class DialogLotteryCongratulationBindingImpl extends DialogLotteryCongratulationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Cached so repeated rebinds reuse one instance and only swap the dialog it points to.
     */
    private OnClickListenerImpl mDialogCloseAndroidViewViewOnClickListener;

    public DialogLotteryCongratulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogLotteryCongratulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start flags with 0x4, so the first pass builds the listener from
        // whatever mDialog holds at that moment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 32 routes to setDialog and 22 to setJiang; any other id returns false.
        if (32 == variableId) {
            setDialog((com.obvevio.x5.ui.mall.LotteryActivity.RewardedDialog) variable);
        }
        else if (22 == variableId) {
            setJiang((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.obvevio.x5.ui.mall.LotteryActivity.RewardedDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setJiang(@Nullable java.lang.String Jiang) {
        // Sets no dirty bit and requests no rebind, so setting only the string leaves the pending
        // state untouched.
        this.mJiang = Jiang;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl dialogCloseAndroidViewViewOnClickListener = null;
        com.obvevio.x5.ui.mall.LotteryActivity.RewardedDialog dialog = mDialog;

        // 0x5 is 0x1 | 0x4, meaning a dialog change or a full rebind. For example, flags 0x4 from
        // invalidateAll give 0x4 & 0x5 = 0x4, so the listener is rebuilt; flags 0x2 alone give 0
        // and nothing happens.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null dialog the local stays null, and that null is then installed as the
                // listener, removing any earlier one.
                if (dialog != null) {
                    // read dialog::close
                    dialogCloseAndroidViewViewOnClickListener = (((mDialogCloseAndroidViewViewOnClickListener == null) ? (mDialogCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogCloseAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(dialogCloseAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds a reference to a dialog and forwards each click to its close method along with the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.mall.LotteryActivity.RewardedDialog value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.mall.LotteryActivity.RewardedDialog value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.close(arg0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): jiang
        flag 2 (0x4L): null
    flag mapping end*/
}
