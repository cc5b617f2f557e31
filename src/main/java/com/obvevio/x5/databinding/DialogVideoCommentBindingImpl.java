/*
 * Connects the comment dialog layout to a CommentDialog. The constructor maps the views and
 * creates a click callback for the close icon (id 1) and the send button (id 2), and the first
 * rebind attaches them. Clicks return through _internalCallbackOnClick, which calls dismiss or
 * send on the dialog held at that moment and does nothing while none is set. Bits in mDirtyFlags,
 * guarded by synchronized(this), track pending work: 0x2 for a full rebind and 0x1 for a new
 * dialog.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class DialogVideoCommentBindingImpl extends DialogVideoCommentBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 5; the root and the two clickable tagged views take
        // slots 0 to 2, giving mapBindings its size of 6.
        sViewsWithIds.put(R.id.totalCommentNumTv, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.contentEt, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public DialogVideoCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVideoCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags once the views are mapped.
        this.closeIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Called last so both listener fields exist before bit 0x2 asks executeBindings to attach
        // them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same id 32 as notifyPropertyChanged below; other ids return false and leave the
        // dialog unchanged.
        if (32 == variableId) {
            setDialog((com.obvevio.x5.ui.index.CommentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.obvevio.x5.ui.index.CommentDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.index.CommentDialog dialog = mDialog;

        // The dialog bit 0x1 triggers nothing here because the listeners fetch mDialog at click
        // time; flags of 0x1 alone leave both views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIv.setOnClickListener(mCallback18);
            this.sendTv.setOnClickListener(mCallback19);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean dialogNonNull = false;

        // For example, tapping sendTv arrives with sourceId 2 and calls dialog.send(), and tapping
        // closeIv arrives with 1 and calls dismiss().
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // dialog != null
                dialogNonNull = mDialog != null;
                // dialog
                com.obvevio.x5.ui.index.CommentDialog dialog = mDialog;
                // dialog.send()
                if (dialogNonNull) {
                    dialog.send();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog != null
                dialogNonNull = mDialog != null;
                // dialog
                com.obvevio.x5.ui.index.CommentDialog dialog = mDialog;
                // dialog.dismiss()
                if (dialogNonNull) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
