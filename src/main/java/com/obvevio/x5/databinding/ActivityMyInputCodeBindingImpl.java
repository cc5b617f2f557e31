/*
 * Maps the code-entry view tree into the base class fields and keeps one piece of data, the
 * activity, in sync with the included title bar. Setting the activity marks a dirty bit and
 * schedules a rebind; executeBindings later takes and clears the bits under the lock and, when the
 * activity or everything is dirty, hands the activity to the title bar before running that child's
 * own bindings. A change reported by the title bar binding sets only its own bit, which still
 * leads to the child's bindings being run.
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

/**
 * Code entry: only the title bar is bound; the resend text calls the activity through
 * android:onClick.
 */
public class ActivityMyInputCodeBindingImpl extends ActivityMyInputCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root LinearLayout at 0, the included title bar at 1 and eight views found
        // by id at 2 to 9; setIncludes says the root at index 0 contains stub_title_bar, whose
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yzm_txt_phone, 2);
        sViewsWithIds.put(R.id.yzm_edit_one, 3);
        sViewsWithIds.put(R.id.yzm_edit_two, 4);
        sViewsWithIds.put(R.id.yzm_edit_three, 5);
        sViewsWithIds.put(R.id.yzm_edit_four, 6);
        sViewsWithIds.put(R.id.yzm_edit_five, 7);
        sViewsWithIds.put(R.id.yzm_edit_six, 8);
        sViewsWithIds.put(R.id.yzm_txt_again, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the ten-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the observed title bar binding; slot numbers follow the id table
        // above, e.g. yzm_edit_one was put at 3, so bindings[3] becomes yzmEditOne.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings relied on, then tags the root with this binding so later
        // lookups for the view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the full-refresh bit 0x4 alone; since 0x4 lies
                // inside the 0x6 mask, the next executeBindings pushes the activity to the title
                // bar.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also redoes the title bar's own bindings.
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
        // Work pending in the included binding counts as pending here, because executeBindings
        // runs it.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable this binding accepts and is routed to setActivity; any other
        // id sets nothing and returns false.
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
            // Bit 0x2 records an activity change; setting it under the lock keeps it from being
            // lost to an executeBindings that is clearing the flags at the same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar binding; any other id reports no change.
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // Only a whole-object change of the title bar is recorded, as bit 0x1; returning true
        // tells the library a rebind is needed.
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
            // Copying and zeroing in one locked step means bits set during the rest of this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one activity even if setActivity runs
        // meanwhile.
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setActivity the bits are 0x2, and 0x2 & 0x6 is nonzero, so this runs;
            // with only 0x1 from the title bar the mask gives 0 and it is skipped.
            this.headAcitivty.setActivity(activity);
        }
        // Runs whatever the bits are, so pending work in the title bar, including after a 0x1-only
        // change, is still carried out.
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
