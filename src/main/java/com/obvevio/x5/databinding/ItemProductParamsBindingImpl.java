/*
 * Binds one Node to a row whose two TextViews, key and value, are held by the parent binding.
 * setObj stores the node, raises flag 0x1 and requests a rebind, while invalidateAll raises 0x2.
 * executeBindings takes and clears the flags under the lock, then tests them with mask 0x3, which
 * covers both bits. It reads name and value from the node and writes them to the two views outside
 * the lock.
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
 * One parameter row: key shows obj.name and value obj.value.
 */
public class ItemProductParamsBindingImpl extends ItemProductParamsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the root and both TextViews are all found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemProductParamsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root at 0, key at 1, value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProductParamsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags after mapping leaves them free, and setRootTag then marks only
        // the root.
        this.key.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, because 0x2 alone already falls under mask 0x3 and forces
                // a full refresh.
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
        // 44 is the id that setObj passes to notifyPropertyChanged. Any other id returns false, so
        // the caller learns this binding has no such variable.
        if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Node) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Node Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Flag 0x1 marks obj as changed.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding learn that the obj property changed.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mObj is read once after the flags are taken, and the whole pass uses that snapshot.
        com.obvevio.x5.bean.Node obj = mObj;
        java.lang.String objName = null;
        java.lang.String objValue = null;

        // Example: after invalidateAll alone, dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so the
        // views refresh. If obj is null, both strings stay null and both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.name
                objName = obj.getName();
                // read obj.value
                objValue = obj.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // key gets the name and value gets the value. Both are written under the same mask, so
            // they never go out of step.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.key, objName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, objValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
