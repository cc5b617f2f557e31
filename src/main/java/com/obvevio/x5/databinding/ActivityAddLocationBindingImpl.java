/*
 * Concrete binding for the add-location screen: it locates the seventeen layout slots, keeps the
 * activity and forwards it to the included title bar. setActivity sets bit 0x2 and requests a
 * rebind, and invalidateAll replaces the flags with 0x4. executeBindings clears the flags under
 * the lock and passes the activity on when either bit is set. A change reported by the title bar
 * sets bit 0x1, which only keeps the pending check true so that executeBindingsOn rebinds the
 * title bar.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public class ActivityAddLocationBindingImpl extends ActivityAddLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root ConstraintLayout, 1 is the included title bar, and 2 to
        // 16 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_txt_shr, 2);
        sViewsWithIds.put(R.id.location_edit_shr, 3);
        sViewsWithIds.put(R.id.location_line1, 4);
        sViewsWithIds.put(R.id.location_txt_sjhm, 5);
        sViewsWithIds.put(R.id.location_edit_sjhm, 6);
        sViewsWithIds.put(R.id.location_line2, 7);
        sViewsWithIds.put(R.id.location_txt_szdq, 8);
        sViewsWithIds.put(R.id.location_img_right1, 9);
        sViewsWithIds.put(R.id.location_edit_szdq, 10);
        sViewsWithIds.put(R.id.location_line3, 11);
        sViewsWithIds.put(R.id.location_txt_xxdz, 12);
        sViewsWithIds.put(R.id.location_edit_xxdz, 13);
        sViewsWithIds.put(R.id.location_line4, 14);
        sViewsWithIds.put(R.id.location_checkbox, 15);
        sViewsWithIds.put(R.id.location_btn_ok, 16);
    }
    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is the title bar binding, and its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation overwrites any partial bits, and 0x4 lies inside the 0x6 mask,
                // so the activity is pushed again.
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
        // Reports true when only the title bar has work, so a needed rebind is not skipped.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and leaves the binding unchanged.
        if (26 == variableId) {
            setActivity((BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told right away, but the title bar gets the activity only when the queued
        // pass runs.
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
        // Local field 0 is the title bar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBackActivity activity = mActivity;
        // Bit 0x1 lies outside this mask, so a title bar change alone does not push the activity
        // again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.headAcitivty.setActivity(activity);
        }
        // Runs even when neither bit is set, so pending work inside the title bar is still
        // applied.
        executeBindingsOn(headAcitivty);
    }
}
