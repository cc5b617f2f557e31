/*
 * Wires the five buttons of a share dialog layout to a ShareDialog. The constructor maps the views
 * and creates one click callback per button, each with its own source id, and the first rebind
 * attaches them. A click returns through _internalCallbackOnClick, which uses that id to choose
 * between share with a SHARE_MEDIA target and dismiss, acting on the dialog held at click time.
 * mDirtyFlags, guarded by synchronized(this), records what the next rebind must apply.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class DialogShare2BindingImpl extends DialogShare2Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // actionTv and delete are found by id and land in slots 6 and 7, after the root and the
        // tagged views in slots 0 to 5, which gives mapBindings its size of 8.
        sViewsWithIds.put(R.id.actionTv, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
    // views
    @NonNull
    private final android.widget.GridLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback376;
    private final android.view.View.OnClickListener mCallback375;
    private final android.view.View.OnClickListener mCallback378;
    private final android.view.View.OnClickListener mCallback377;
    /**
     * The id each listener gets in the constructor is the sourceId it sends to
     * _internalCallbackOnClick; for example, mCallback374 carries 1, which leads to
     * SHARE_MEDIA.WEIXIN.
     */
    private final android.view.View.OnClickListener mCallback374;

    public DialogShare2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogShare2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.canelTv.setTag(null);
        this.mboundView0 = (android.widget.GridLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareQq.setTag(null);
        this.shareWeibo.setTag(null);
        this.shareWx.setTag(null);
        this.shareWxFriends.setTag(null);
        setRootTag(root);
        // listeners
        mCallback376 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback375 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback378 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback377 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback374 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Called last so every listener field is set before bit 0x2 tells executeBindings to
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings acts on, so assigning it instead of
                // OR-ing loses nothing: it alone attaches all listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setDialog, although
            // executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false and leaves mDialog untouched.
        if (32 == variableId) {
            setDialog((com.obvevio.x5.ui.ShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.obvevio.x5.ui.ShareDialog Dialog) {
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
            // Reading and zeroing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.ShareDialog dialog = mDialog;

        // A later setDialog needs no rebind of listeners, because each one reads mDialog when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.canelTv.setOnClickListener(mCallback378);
            this.shareQq.setOnClickListener(mCallback376);
            this.shareWeibo.setOnClickListener(mCallback377);
            this.shareWx.setOnClickListener(mCallback374);
            this.shareWxFriends.setOnClickListener(mCallback375);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean dialogNonNull = false;

        // For example, a tap on shareQq arrives with sourceId 3 and calls
        // dialog.share(SHARE_MEDIA.QQ); while no dialog is set, every case does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // dialog != null
                dialogNonNull = mDialog != null;
                // dialog
                com.obvevio.x5.ui.ShareDialog dialog = mDialog;
                // dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.QQ)
                if (dialogNonNull) {
                    dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.QQ);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog != null
                dialogNonNull = mDialog != null;
                // dialog
                com.obvevio.x5.ui.ShareDialog dialog = mDialog;
                // dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                if (dialogNonNull) {
                    dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialog != null
                dialogNonNull = mDialog != null;
                // dialog
                com.obvevio.x5.ui.ShareDialog dialog = mDialog;
                // dialog.dismiss()
                if (dialogNonNull) {
                    dialog.dismiss();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog != null
                dialogNonNull = mDialog != null;
                // dialog
                com.obvevio.x5.ui.ShareDialog dialog = mDialog;
                // dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.SINA)
                if (dialogNonNull) {
                    dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.SINA);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog
                com.obvevio.x5.ui.ShareDialog dialog = mDialog;
                // dialog != null
                dialogNonNull = mDialog != null;
                // dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                if (dialogNonNull) {
                    dialog.share(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
