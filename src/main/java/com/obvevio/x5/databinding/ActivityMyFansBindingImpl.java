/*
 * Binds the activity_my_fans layout: it maps the root, the included title bar, the refresh layout,
 * its header and the RecyclerView into slots and keeps a long bit mask of pending work.
 * setActivity and invalidateAll set bits and request a rebind, and title bar changes reported as
 * local field 0 set another bit. executeBindings copies and clears the mask under the instance
 * lock, forwards the activity to the title bar only when bit 0x2 or 0x4 is set, and then runs the
 * title bar's own bindings. The refresh views are only exposed, never bound here.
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

public class ActivityMyFansBindingImpl extends ActivityMyFansBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 holds the ConstraintLayout root, 1 the stub_title_bar binding, 2
        // the SmartRefreshLayout, 3 the MaterialHeader and 4 the RecyclerView, the last three
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.my_fans_recylcer, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the title bar changed, 0x2 the activity was set and 0x4 a full invalidation.
     * The field starts with every bit set, and the constructor's invalidateAll then sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMyFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the constructor's parameter order rather than the slot order: slot
        // 3 (the header) comes before slot 4, and slot 2 (the refresh layout) comes last. Swapping
        // them would cast a view to the wrong type.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root view; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings forwards mActivity to the title bar, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too, so its views are rebound along with this layout.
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
        // The include's pending work is reported as pending here, because executeBindings runs it.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the activity variable id, matching notifyPropertyChanged. For other ids the method
        // returns false and sets nothing.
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
            // Bit 0x2 lies within the 0x6 mask checked in executeBindings, so the new activity
            // reaches the title bar on the next pass.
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
            // Only BR._all sets 0x1; any other field id returns false without marking anything.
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
            // Copies and resets the flags under the lock; a setActivity that runs after the copy
            // sets its bit again and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // Example: flags 0x2 | 0x1 = 0x3 give 0x3 & 0x6 = 0x2, so the activity is forwarded; flags
        // 0x1 alone give 0, so the include's setActivity is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headAcitivty.setActivity(activity);
        }
        // Runs the title bar's own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(headAcitivty);
    }

}
