/*
 * Implements the refund-details binding with one variable, a BaseBackActivity, which is passed to
 * the included title bar. The constructor fills fifteen slots via mapBindings, casts them into the
 * base class fields, and calls invalidateAll. setActivity and title bar changes set dirty bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock, pushes the
 * activity when needed, and runs the title bar's bindings.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;

public class ActivityOrderRefundDetailsBindingImpl extends ActivityOrderRefundDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 is the root ConstraintLayout, 1 is the title bar, and 2 to 14 are the
        // id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_constraint, 2);
        // Raw numeric ids and named ids only tie each view to a slot; the slot decides its field.
        sViewsWithIds.put(2131297252, 3);
        sViewsWithIds.put(2131297249, 4);
        sViewsWithIds.put(R.id.x1, 5);
        sViewsWithIds.put(2131297245, 6);
        sViewsWithIds.put(2131297251, 7);
        sViewsWithIds.put(2131297243, 8);
        sViewsWithIds.put(2131297247, 9);
        sViewsWithIds.put(2131297242, 10);
        sViewsWithIds.put(2131297244, 11);
        sViewsWithIds.put(2131297994, 12);
        sViewsWithIds.put(2131297246, 13);
        sViewsWithIds.put(2131297250, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderRefundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed here must equal the size given to IncludedLayouts, or the slot
        // indices would not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityOrderRefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. For example, slot 2 becomes
        // orderConstraint and slot 8 becomes orderItemClass, so slot numbers do not match field
        // order.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            );
        // The root is kept separately because no public field holds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to push the activity to the title bar even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit; the mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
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
        // The title bar's pending bindings count, because executeBindings runs them.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is accepted; every other id returns false without changing state.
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
            // Bit 0x2 flags the activity so that the next pass re-pushes it to the title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        // The rebind is scheduled rather than run immediately, so the views change on a later
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the title bar's lifecycle-aware bindings tied to the same
        // owner.
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar; only its fieldId 0 sets bit 0x1.
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(StubTitleBarBinding HeadAcitivty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock means a concurrent setter's bit waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity Activity = mActivity;

        // 0x6 covers the activity bit (0x2) and full refresh (0x4); flags of 0x1 alone skip the
        // push.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headAcitivty.setActivity(Activity);
        }
        // The title bar's bindings run even when no bit of this binding was set.
        executeBindingsOn(headAcitivty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
