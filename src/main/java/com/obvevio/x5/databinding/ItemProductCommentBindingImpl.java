/*
 * Fills a comment row from a ProductComment: text views for the content, the date and the author,
 * and a round image loaded from the face string. setObj marks bit 0x2 dirty and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and, when the object or a full
 * invalidation is pending, reads all four values and pushes them to the views. The listener setter
 * only stores its value.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemProductCommentBindingImpl extends ItemProductCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots, indexes 0 to 5, include slot 5 for the image layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProductCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots match the parent's parameters as content 4, date 3, image layout 5, photo 1
        // and username 2; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views found by binding tag have their tags cleared; the image layout, found by
        // id, is left as it is.
        this.content.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit, so the first pass fills all four views.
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
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.ProductComment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener without a dirty bit, a notification or a rebind, and no step in
     * executeBindings reads it.
     */
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    /**
     * Bit 0x2, together with invalidation bit 0x4, forms the mask 0x6 tested in executeBindings.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.ProductComment Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step lets a setter called during this pass
        // set a new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objContent = null;
        com.obvevio.x5.bean.ProductComment obj = mObj;
        java.lang.String objFacestr = null;
        java.lang.String objPublish = null;
        java.lang.String objAdddate = null;

        // Only bits 0x2 and 0x4 lead here. Example: after setObj, dirtyFlags is 0x2, 0x2 & 0x6 is
        // nonzero, and all four values are read.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null comment leaves all four strings null, so the texts are set to null and
                // the image loader gets a null value.
                if (obj != null) {
                    // read obj.content
                    objContent = obj.getContent();
                    // read obj.facestr
                    objFacestr = obj.getFacestr();
                    // read obj.publish
                    objPublish = obj.getPublish();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every view is refreshed together, because one object change sets the single bit that
            // covers them all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, objContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, objAdddate);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, objFacestr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, objPublish);
        }
    }

    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): null
    flag mapping end*/
}
