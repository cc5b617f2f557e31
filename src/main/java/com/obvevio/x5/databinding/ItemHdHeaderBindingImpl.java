/*
 * Shows a header image taken from the "photourl" entry of a string map. Setting the map sets bit
 * 0x1 and a full invalidate sets bit 0x2; executeBindings takes and clears both under a lock on
 * this and, when either is set, passes the looked-up URL to loadImage. The detail view is found by
 * id and is not written here.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHdHeaderBindingImpl extends ItemHdHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // detail goes into slot 2 by id; slot 0 (the root FrameLayout) and slot 1 (the image) come
        // from binding tags.
        sViewsWithIds.put(com.obvevio.x5.R.id.detail, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public ItemHdHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHdHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.SquareImageView) bindings[1]
            );
        // Clearing the slot tags frees them after capture; setRootTag links the root view back to
        // this binding.
        this.image.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and passes the 0x3 check in executeBindings.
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
        // 3 is the id setData also passes to notifyPropertyChanged; any other id is rejected with
        // false.
        if (3 == variableId) {
            setData((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the map reference itself; later changes inside the same map set no dirty bit and
     * trigger no rebind.
     */
    public void setData(@Nullable java.util.Map<java.lang.String, java.lang.String> Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing under the lock keeps a concurrent setData from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> data = mData;
        java.lang.String dataGetPhotourlJavaLangStringValueOfData = null;

        // 0x3 covers a new map (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // A null map or a missing "photourl" key leaves the URL null, and that null is
                // still passed to loadImage.
                if (data != null) {
                    // read data.get("photourl")
                    dataGetPhotourlJavaLangStringValueOfData = data.get("photourl");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, dataGetPhotourlJavaLangStringValueOfData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
