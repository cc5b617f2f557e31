/*
 * Concrete binding for the comment dialog: it resolves three views, two by binding tag and the
 * input by id, and attaches one click callback to the send label that calls comment on the bound
 * dialog. mDirtyFlags carries 0x1 for a dialog change and 0x2 for a full rebind. setDialog and
 * invalidateAll set bits and schedule a rebind, and executeBindings reads and clears them under
 * the object's lock. Only the full-rebind bit attaches the listener, because the callback fetches
 * mDialog when tapped.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class DialogCommentBindingImpl extends DialogCommentBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the input has an id slot; slot 0 is the root layout and slot 1 the send label.
        sViewsWithIds.put(R.id.contentEt, 2);
    }
    private final android.view.View.OnClickListener mCallback312;

    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the send label, 2 for the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These two views were located by tag, so their tags are cleared; the input, found by id,
        // keeps its own tag.
        this.commentLayout.setTag(null);
        this.sendTv.setTag(null);
        setRootTag(root);
        mCallback312 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2, so the first pass wires the send label.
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
        // Accepts only variable id 32, which matches the id notified in setDialog.
        if (32 == variableId) {
            setDialog((com.obvevio.x5.ui.index.TimelineCommentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.obvevio.x5.ui.index.TimelineCommentDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.index.TimelineCommentDialog dialog = mDialog;
        if ((dirtyFlags & 0x2L) != 0) {
            // Set once per full rebind; the shared callback serves every later dialog change.
            this.sendTv.setOnClickListener(mCallback312);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.obvevio.x5.ui.index.TimelineCommentDialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;


        dialogJavaLangObjectNull = (dialog != null);
        // A tap with no dialog bound is ignored rather than dereferencing null.
        if (dialogJavaLangObjectNull) {



            dialog.comment();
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
