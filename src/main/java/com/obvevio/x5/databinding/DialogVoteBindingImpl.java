/*
 * Shows the vote dialog's two text values. setZh and setRq each store a string, set a dirty bit
 * and request a rebind, and executeBindings then copies zh into mboundView1 and rq into
 * mboundView2. Bits in mDirtyFlags, guarded by synchronized(this), decide what each pass updates:
 * 0x2 for rq, 0x4 for zh and 0x8 for a full rebind. setCy only stores its value, and no view reads
 * it here.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class DialogVoteBindingImpl extends DialogVoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 9; slots 0 to 2 hold the root and the two text views
        // that receive values, making 10 entries for mapBindings.
        sViewsWithIds.put(R.id.vote_for, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.vote_layout, 5);
        sViewsWithIds.put(R.id.zh_layout, 6);
        sViewsWithIds.put(R.id.rq_layout, 7);
        sViewsWithIds.put(R.id.lottery, 8);
        sViewsWithIds.put(R.id.message, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 45, 23 and 18 select setCy, setRq and setZh; any other id returns false.
        if (45 == variableId) {
            setCy((String) variable);
        }
        else if (23 == variableId) {
            setRq((String) variable);
        }
        else if (18 == variableId) {
            setZh((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCy(@Nullable String Cy) {
        // No dirty bit, notification or rebind request follows, so a new value alone changes no
        // view.
        this.mCy = Cy;
    }
    @Override
    public void setRq(@Nullable String Rq) {
        this.mRq = Rq;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setZh(@Nullable String Zh) {
        this.mZh = Zh;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
        java.lang.String rq = mRq;
        java.lang.String zh = mZh;

        // 0xc is 0x4 (zh changed) plus 0x8 (full rebind), so flags of 0x2 after setRq skip this
        // view while 0x8 updates it.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, zh);
        }
        // 0xa is 0x2 (rq changed) plus 0x8, so after setRq with flags of 0x2 only mboundView2 is
        // set.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rq);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
