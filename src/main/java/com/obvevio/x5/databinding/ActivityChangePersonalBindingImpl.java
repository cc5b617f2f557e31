/*
 * Binds the change-personal layout: the view tree is mapped once into a five-slot array, the
 * title-bar include, edit text, checkbox and button go to the base class, and the one bindable
 * activity is forwarded to the included title-bar binding. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock and does only the work they select. The include is invalidated, checked
 * for pending work and given the lifecycle owner together with this binding, so the two stay in
 * step.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;

public class ActivityChangePersonalBindingImpl extends ActivityChangePersonalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, stub_title_bar, whose binding goes into slot 1 of
        // the five-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        // Views that have ids but no expressions get fixed slots 2 to 4, which the private
        // constructor casts to EditText, CheckBox and Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296738, 2);
        sViewsWithIds.put(io.rong.imlib.R.id.checkbox, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.btn_change_personal, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count; field 0 is the included title-bar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings tests 0x6, so this alone
                // re-pushes the activity.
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
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id setActivity reports through notifyPropertyChanged; any other id returns
        // false without storing anything.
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
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // Only a whole-object change (BR._all) from the title bar sets bit 0x1; other field ids
        // are ignored.
        if (fieldId == BR._all) {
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
            // Copying and clearing in one locked step means changes made while bindings run set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // 0x6 covers an activity change (0x2) and invalidate-all (0x4); after setActivity, 0x2 &
        // 0x6 = 0x2, so the title bar gets the new activity, while a title-bar-only change (0x1)
        // skips this.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.headAcitivty.setActivity(activity);
        }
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
