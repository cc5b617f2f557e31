/*
 * Implements the verification-phone binding. A static table maps the included stub_title_bar to
 * slot 1 and seven view ids to slots 2 through 8, and mapBindings fills a nine-slot array that the
 * private constructor passes to the superclass. Changes are tracked in mDirtyFlags: 0x1 marks the
 * title bar, 0x2 the activity variable and 0x4 a full invalidation. setActivity and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * pushes the activity into the title-bar binding when 0x2 or 0x4 is set, then runs the title bar's
 * own pending bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyVerificationPhoneBindingImpl extends ActivityMyVerificationPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root layout, slot 1 the included title bar, and slots 2 to 8
        // the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view at index 0, the root, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.verification_txt_phone, 2);
        sViewsWithIds.put(com.obvevio.x5.R.id.verification_edit_phone, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.verification_txt_code, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.verification_layout_code, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.verification_edit_code, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.verification_btn_code, 7);
        sViewsWithIds.put(com.obvevio.x5.R.id.verification_btn_ok, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMyVerificationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the view tree under root once and returns the nine-element array
        // that the private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMyVerificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering the observed title-bar binding, which is local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the activity, even while still null, is handed to the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone matches the 0x6 mask in
                // executeBindings and so covers every bound expression.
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
        // Pending work in the included title bar also counts as pending here.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26, routed to setActivity, is accepted. Any other id returns false so the caller
        // knows the variable was not used.
        if (26 == variableId) {
            // The cast throws ClassCastException for a non-BaseBackActivity object; null passes
            // through.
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
            mDirtyFlags |= 0x2L;
        }
        // The property change is reported first, then a rebind is only scheduled; the bind itself
        // runs later, not inside this call.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner.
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
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask, so a title-bar change alone causes no
                        // setActivity call, only executeBindingsOn.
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
            // Reading and zeroing under the lock means a setter running meanwhile sets a fresh bit
            // that the next pass picks up, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        // 0x6 is 0x2 | 0x4. For example, after setActivity alone dirtyFlags is 0x2, and 0x2 & 0x6
        // = 0x2, so the title bar receives the activity.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        // Runs after the setActivity call above so the title bar binds with the value just passed.
        executeBindingsOn(headAcitivty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): Activity
        flag 2 (0x4L): null
    flag mapping end*/
}
