/*
 * Binds the brand-selection screen. Its only binding work is passing the activity variable to the
 * included title bar. The field named mboundView0 holds that title bar binding from slot 1, and
 * mboundView01 is the root FrameLayout in slot 0. setActivity sets bit 0 and invalidateAll sets
 * bit 1. executeBindings pushes the activity to the title bar when either bit is present, and then
 * always lets the title bar run its own pending bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivitySelectBrandBindingImpl extends ActivitySelectBrandBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in slot 0, the stub_title_bar include in slot 1, and the id-mapped
        // views in slots 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        // Maps each id to the slot that the constructor casts to the matching view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.pinnedTv, 3);
        sViewsWithIds.put(R.id.letterListView, 4);
    }
    // views
    @Nullable
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView0;
    /**
     * The root FrameLayout. Its tag is cleared after lookup, and setRootTag then marks the root.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public ActivitySelectBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.LetterListView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        // Attaches the title bar binding to this one so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial value, leaving only the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: activity
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0 marks the activity as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // 0x3 covers both bits. For example, setActivity(null) gives flags 0x1, and null is passed
        // to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setActivity(activity);
        }
        // Runs on every pass, so the title bar applies its own queued changes even when this
        // binding's flags were zero.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
