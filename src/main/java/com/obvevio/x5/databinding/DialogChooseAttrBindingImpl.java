/*
 * Wires the choose-attribute dialog layout. The constructor collects the views into a slot array,
 * hands them to the base class, creates three click callbacks and marks everything dirty, so the
 * first executeBindings attaches the callbacks to minus, plus and confirm. A click comes back
 * through _internalCallbackOnClick, which reads mDialog at that moment and calls minus, plus or
 * confirm on it, so the dialog may be set before or after binding. setDialog only stores the
 * dialog and raises a dirty bit: no view displays dialog data, so views change only on a full
 * invalidation.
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
 * Attribute dialog: minus, plus and confirm call the ChooseAttrDialog; the attribute chips are
 * added to attrLayout by it.
 */
public class DialogChooseAttrBindingImpl extends DialogChooseAttrBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 4 to 8. Slots 0 to 3 hold the
        // root, minus, plus and confirm.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 4);
        sViewsWithIds.put(R.id.productTitleTv, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.attrLayout, 7);
        sViewsWithIds.put(R.id.num, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback408;
    @Nullable
    private final android.view.View.OnClickListener mCallback409;
    @Nullable
    private final android.view.View.OnClickListener mCallback410;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogChooseAttrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover the root plus the eight view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogChooseAttrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false. Slots are passed in the base order: attrLayout 7, confirm
        // 3, minus 1, num 8, photo 4, plus 2, price 6, productTitleTv 5.
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.FlowLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then links the
        // root view to this binding.
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.minus.setTag(null);
        this.plus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback408 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The second arguments 1, 2 and 3 of mCallback408, mCallback409 and mCallback410 return as
        // the sourceId that _internalCallbackOnClick switches on: 1 for minus, 2 for plus, 3 for
        // confirm.
        mCallback409 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback410 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // Must come last in the constructor: only bit 0x2 installs the listeners, and this call
        // sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone, the full-rebind flag.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the flags. This includes
            // the dialog bit 0x1, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the dialog variable, the same id setDialog passes to notifyPropertyChanged. Any
        // other id returns false to tell the caller this layout lacks that variable.
        if (32 == variableId) {
            setDialog((com.obvevio.x5.widget.ChooseAttrDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.obvevio.x5.widget.ChooseAttrDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 records the change. executeBindings clears it without touching a view,
            // because the click handlers read mDialog themselves.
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only when bit 0x2 is present. Example: invalidateAll followed
            // by setDialog before the pass leaves 0x3, and 0x3 & 0x2 = 2 attaches them; 0x1 alone
            // gives 0 and skips this block.
            this.minus.setOnClickListener(mCallback408);
            this.plus.setOnClickListener(mCallback409);
            this.confirm.setOnClickListener(mCallback410);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mDialog into a local first, so the null check and the call see the same
        // dialog. A click while no dialog is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                com.obvevio.x5.widget.ChooseAttrDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.minus();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.obvevio.x5.widget.ChooseAttrDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.plus();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                com.obvevio.x5.widget.ChooseAttrDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;

                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.confirm();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
