/*
 * Implements the item_brand_alphabet binding, which shows the title of a Brand in one text view.
 * setObj stores the value, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings takes and clears the mask under a lock and writes the title when obj changed or
 * a full refresh is pending. The listener setter only stores its value, and no click handling is
 * wired up.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements no callback interface, because no view here gets a click listener.
 */
public class ItemBrandAlphabetBindingImpl extends ItemBrandAlphabetBinding  {

    /**
     * Both are null: no included layouts and no extra views found by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBrandAlphabetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 means the root view itself is the only mapped view, at index 0, and it is
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemBrandAlphabetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the marker mapBindings used to find the view.
        this.alphabetTv.setTag(null);
        setRootTag(root);
        // Makes the first pass write the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit here, because this binding has only two variables,
                // using bits 0x1 and 0x2.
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
        // 31 is onItemClickListener and 44 is obj; position is not part of this layout, so its id
        // falls through and returns false.
        boolean variableSet = true;
        // onItemClickListener
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        // obj
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Brand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Sets no dirty bit and requests no rebind, because executeBindings never reads the
        // listener.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Brand Obj) {
        // Bit 0x2 marks obj; with the 0x4 refresh bit it forms the 0x6 mask tested below.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and zeroes the mask under the lock, so a setObj that runs during the pass sets a
        // new bit and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objTitle = null;
        com.obvevio.x5.bean.Brand obj = mObj;

        // Example: after setObj the mask is 0x2, and 0x2 & 0x6 = 2, so the title is rewritten. A
        // set bit 0x1 alone would give 0 and nothing would be written.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null obj leaves objTitle null, so the text view is given null text.
                if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alphabetTv, objTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
