/*
 * Fills the item_timeline4 layout, where only the title variable drives a view: it is copied into
 * titleTv when it changes or on invalidate-all. setTitle sets dirty bit 0x2 and asks for a rebind,
 * and executeBindings reads and clears the bits under the lock. setObj only stores the holder for
 * getObj.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.TimelineHorizontalViewHolder;
import com.obvevio.x5.widget.CustomRecyclerView;

public class ItemTimeline4BindingImpl extends ItemTimeline4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView is found by id, in slot 2 of the 3-slot array. Slot 0 is the root
        // LinearLayout and slot 1 is titleTv.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // 0x2: title, 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTimeline4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimeline4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because it lies inside the 0x6 mask, so the title is written
                // again.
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
        // 44 and 29 match the ids passed to notifyPropertyChanged; any other id returns false.
        if (44 == variableId) {
            setObj((TimelineHorizontalViewHolder) variable);
        }
        else if (29 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable TimelineHorizontalViewHolder Obj) {
        // No dirty bit, notification or rebind follows, since executeBindings never reads obj;
        // storing it is the only effect.
        this.mObj = Obj;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            // Reading and clearing the bits under the lock keeps a concurrent setTitle from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so titleTv
        // gets the new text. A null title is passed through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, title);
        }
    }
}
