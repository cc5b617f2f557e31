/*
 * Binds the activity_my_collection layout: it maps the root, the included title bar, the tab
 * layout and the view pager into slots and keeps a long bit mask of pending work. setActivity and
 * invalidateAll set bits and request a rebind, and title bar changes reported as local field 0 set
 * another bit. executeBindings copies and clears the mask under the instance lock, forwards the
 * activity to the title bar only when bit 0x2 or 0x4 is set, and then runs the title bar's own
 * bindings. The tab layout and view pager are only exposed, never bound here.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

public class ActivityMyCollectionBindingImpl extends ActivityMyCollectionBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 holds the ConstraintLayout root, 1 the stub_title_bar binding, 2
        // the TabLayout and 3 the ViewPager, the last two found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0, and its binding is kept in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_collection_tablayout, 2);
        sViewsWithIds.put(R.id.my_collection_viewpager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the title bar changed, 0x2 the activity was set and 0x4 a full invalidation.
     * The field starts with every bit set until the constructor's invalidateAll sets it to exactly
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because the included title bar is the only observed field, id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view, then setRootTag links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings forwards mActivity to the title bar, even while it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include as well, so a full invalidation also rebinds the title bar's
        // views.
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the include's pending work, since executeBindings runs it as part of this
        // binding.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the activity variable id, matching notifyPropertyChanged. Other ids return false
        // and nothing is set.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask tested in executeBindings, so the title bar receives
            // the new activity on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(StubTitleBarBinding HeadAcitivty, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks 0x1; other field ids return false and leave the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; a setActivity that runs after the copy
            // sets its bit again and is picked up in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // Example: flags 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so the activity is
        // forwarded; flags 0x1 alone give 0x1 & 0x6 = 0, so the include's setActivity is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headAcitivty.setActivity(activity);
        }
        // Always runs the title bar's pending bindings, whichever bits were set.
        executeBindingsOn(headAcitivty);
    }

}
