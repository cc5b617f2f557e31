/*
 * Binds the motor-ranking screen, whose only data work is forwarding the activity into the
 * included stub_title_bar binding. mapBindings fills five slots: the root LinearLayout at 0, the
 * title bar at 1, the tab layout at 2, the pager at 3 and the button at 4. setActivity sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings passes the activity on when either bit is
 * set, then always runs the title bar's own bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ActivityMotorRankingBindingImpl extends ActivityMotorRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, with slot 0 including stub_title_bar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        // Tab layout, pager and button have ids but no expressions, so they are located by id into
        // slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.submitAuth, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // includes
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMotorRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMotorRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding watches no observables, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.SlidingTabLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass forwards the activity, even a null one, to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 and the setActivity bit 0x1 together make up the 0x3 mask tested in
                // executeBindings.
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
        // Pending work in the included title bar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable this layout accepts; other ids return false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Requests a rebind so the new activity reaches the title bar on the next pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so both bindings share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setActivity during this pass
            // sets fresh bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity Activity = mActivity;

        if ((dirtyFlags & 0x3L) != 0) {

            // Forwards the activity to the title bar only when it changed or everything was
            // invalidated.
            this.mboundView0.setActivity(Activity);
        }
        // Refreshes the included binding on every pass, even when this binding had no dirty bits.
        executeBindingsOn(mboundView0);
    }
}
