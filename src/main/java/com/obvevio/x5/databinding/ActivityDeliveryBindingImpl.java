/*
 * Binds the activity_delivery layout: it maps the layout's views into a slot array, keeps a long
 * bit mask of pending work, and passes the bound BaseBackActivity down to the included title bar.
 * setActivity and invalidateAll set bits and request a rebind. executeBindings later copies and
 * clears the mask under the instance lock, forwards the activity to the title bar only when bit
 * 0x2 or 0x4 is set, and then runs the title bar's own bindings. Changes reported by the title bar
 * arrive through onFieldChange as local field 0 and set bit 0x1.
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

public class ActivityDeliveryBindingImpl extends ActivityDeliveryBinding {

  @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 holds the ConstraintLayout root, 1 the included stub_title_bar
        // binding and 2 the RecyclerView found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delivery_recycler, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the title bar changed, 0x2 the activity was set and 0x4 a full invalidation.
     * The field starts with every bit set, and the constructor's invalidateAll then replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because the only observed field is the included title bar,
        // handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes mActivity to the title bar
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so its views are rebound as well.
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
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the activity variable, the same id passed to notifyPropertyChanged. Any
        // other id returns false and sets nothing.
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
            // Bit 0x2 falls inside the 0x6 mask that executeBindings checks, so the new value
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
            // Only a whole-object change (BR._all) sets 0x1; any other field id returns false and
            // marks nothing.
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
            // Copies and resets the flags under the lock, so a setActivity that runs after the
            // copy sets its bit again and is handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // Example: after setActivity the flags are 0x2, and 0x2 & 0x6 = 0x2, so the activity is
        // forwarded. After only a title bar change the flags are 0x1, and 0x1 & 0x6 = 0, so the
        // include's setActivity is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headAcitivty.setActivity(activity);
        }
        // Runs whatever the flags are, so pending work inside the title bar is carried out on
        // every pass.
        executeBindingsOn(headAcitivty);
    }

}
