/*
 * Binds the register screen layout to its views and to a single activity variable, and passes that
 * activity on to the included title bar binding. The static tables tell mapBindings which array
 * slot each view or include lands in. The constructors hand those slots to the parent class, and
 * invalidateAll schedules the first pass. Setters and changes in the title bar set bits in
 * mDirtyFlags under this object's lock. executeBindings later takes and clears those bits, decides
 * whether the title bar needs the activity again, and then runs the title bar's own bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyRegisterBindingImpl extends ActivityMyRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: slot 0 is the root layout, slot 1 the included title bar, and slots
        // 2 to 9 the views with ids listed below. The count must match the 10 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        // Views that have ids but no expressions, keyed by resource id. For example,
        // agreement_text goes to slot 9, which the private constructor passes as the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.register_txt_create_account, 2);
        sViewsWithIds.put(com.obvevio.x5.R.id.register_layout_phone, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.registerEdit_code, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.register_icon_clear, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.registerBtn_send_sms, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.register_txt_other_login, 7);
        sViewsWithIds.put(com.obvevio.x5.R.id.register_icon_wxlogin, 8);
        sViewsWithIds.put(com.obvevio.x5.R.id.agreement_text, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the title bar binding, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag from the root view; setRootTag then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings pushes the activity into
        // the title bar, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits; 0x4 alone is enough to pass
                // the 0x6 test in executeBindings.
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
        // Pending work in the included title bar also counts, so this returns true even when this
        // binding's own flags are zero.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id that setActivity reports through notifyPropertyChanged. Any other id
        // returns false and changes nothing.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the title bar sets flag 0x1. Any other field id
            // returns false and marks nothing.
            case com.obvevio.x5.BR._all: {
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
            // Reading and zeroing under the lock means a setter called during this pass sets fresh
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // 0x6 combines activity (0x2) and invalidate-all (0x4). After setActivity the flags are
        // 0x2, and 0x2 & 0x6 = 2, so the activity is pushed. When only the title bar changed, the
        // flags are 0x1, and 0x1 & 0x6 = 0, so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            headAcitivty.setActivity(activity);
        }
        // Runs on every pass, whichever bits were set.
        executeBindingsOn(headAcitivty);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
