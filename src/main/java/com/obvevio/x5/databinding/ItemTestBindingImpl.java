/*
 * Copies one String into each of eight text views held inside a ScrollView root. setObj marks bit
 * 0x1 and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings snapshots
 * and clears the bits under the lock, then writes the same string to all eight views when either
 * bit is set. The constructor captures the nine views from the bindings array and ends with
 * invalidateAll to schedule the first pass.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTestBindingImpl extends ItemTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers the ScrollView at index 0 and the text views at indices 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call passes no views and no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass. Because it replaces the whole flag word rather than
                // adding to it, any bits set earlier are folded into this one.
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
        // Only id 44 is accepted, and the returned flag is false for every other id.
        boolean variableSet = true;
        // 44: obj
        if (44 == variableId) {
            setObj((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable java.lang.String Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 together with 0x2 forms the mask 0x3 that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one locked block means a setObj that runs meanwhile
        // schedules a new pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String obj = mObj;

        // Each of the eight views receives the same string. A null obj sends null to all eight
        // text views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, obj);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
