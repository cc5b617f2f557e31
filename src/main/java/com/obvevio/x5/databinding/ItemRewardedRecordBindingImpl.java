/*
 * Fills the rewarded-record row by writing the record's jiangxiang, adddate and title strings into
 * three TextViews under a ConstraintLayout root. setObj sets bit 0x2 and requests a rebind.
 * executeBindings swaps the dirty mask out under the lock, and when either the record bit or the
 * full-invalidate bit 0x8 is set, it reads the three strings and writes them out.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRewardedRecordBindingImpl extends ItemRewardedRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so all four views are found by tag and none by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemRewardedRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four bound views: index 0 is the root, 1 is title, 2 is jiangxiang and 3 is
        // the date text. The private constructor hands 2 and then 1 to the superclass to match its
        // parameter order, jiangxiang then title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRewardedRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on every bound view after capture, including the two public views held
        // by the superclass.
        this.jiangxiang.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x8 so the first pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, which loses nothing because 0x8 alone passes the
                // 0xa test.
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
        // Ids 31, 44 and 20 route to the three setters, and any other id returns false. Only
        // setObj reports its id, 44, through notifyPropertyChanged.
        boolean variableSet = true;
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.RewardedRecord) variable);
        }
        else if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.RewardedRecord Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x2 is the only per-variable bit this class sets. Besides invalidateAll, a new
            // record is therefore the only change that updates the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a concurrent setObj add a fresh bit for the next pass
            // rather than having it wiped after the read.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.bean.RewardedRecord obj = mObj;
        java.lang.String objJiangxiang = null;
        java.lang.String objAdddate = null;
        java.lang.String objTitle = null;

        // 0xa is obj (0x2) or full invalidate (0x8). For example, after setObj, dirtyFlags is 0x2,
        // and 0x2 & 0xa = 0x2, so the strings are reread. A null record leaves all three strings
        // null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (obj != null) {
                    // read obj.jiangxiang
                    objJiangxiang = obj.getJiangxiang();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jiangxiang, objJiangxiang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
