/*
 * Wires the crowdfunding order-details layout to its views and keeps the included title bar
 * supplied with the activity. The constructor maps the inflated tree into a 22-slot array using
 * the include table and the id table, hands the slots to the superclass, then calls invalidateAll
 * so the first pass binds everything. setActivity and changes inside the title bar raise bits in
 * mDirtyFlags under the object lock. executeBindings takes and clears those bits, passes the
 * activity to the title bar when its bits call for it, and then runs the title bar's own pending
 * bindings.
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
 * Crowdfunding order details: only the title bar is bound; the buttons call the activity through
 * android:onClick.
 */
public class ActivityCrownfuningOrderDetailsBindingImpl extends ActivityCrownfuningOrderDetailsBinding  {

    /**
     * Slot 0, the root, includes stub_title_bar at slot 1; the size 22 matches the count the
     * constructor passes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        // Maps each view id to its slot in the bindings array, slots 2 through 21; the constructor
        // reads the views back from these same slots, so a slot changed here must change there
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crownfuning_details_wlxx, 2);
        sViewsWithIds.put(R.id.cd, 3);
        sViewsWithIds.put(R.id.crownfuning_details_shrxx, 4);
        sViewsWithIds.put(R.id.crownfuning_details_shdz, 5);
        sViewsWithIds.put(R.id.x1, 6);
        sViewsWithIds.put(R.id.productLayout, 7);
        sViewsWithIds.put(R.id.x2, 8);
        sViewsWithIds.put(R.id.crownfuning_details_ddbh, 9);
        sViewsWithIds.put(R.id.crownfuning_details_time, 10);
        sViewsWithIds.put(R.id.crownfuning_details_state, 11);
        sViewsWithIds.put(R.id.x3, 12);
        sViewsWithIds.put(R.id.crownfuning_details_txt_fkje, 13);
        sViewsWithIds.put(R.id.crownfuning_details_fkje, 14);
        sViewsWithIds.put(R.id.crownfuning_details_txt_bz, 15);
        sViewsWithIds.put(R.id.crownfuning_details_bz, 16);
        sViewsWithIds.put(R.id.crownfuning_details_txt_fpxx, 17);
        sViewsWithIds.put(R.id.crownfuning_details_fpxx, 18);
        sViewsWithIds.put(R.id.crownfuning_details_bottom_layout, 19);
        sViewsWithIds.put(R.id.crownfuning_details_btn_save, 20);
        sViewsWithIds.put(R.id.crownfuning_details_btn_confim, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCrownfuningOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 22-entry array, indexed as set by sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCrownfuningOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only field 0, the included title bar,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (com.obvevio.x5.utils.TagText) bindings[21]
            , (com.obvevio.x5.utils.TagText) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping so that setRootTag can then attach this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, the full-rebind flag; because 0x4 lies inside the 0x6 mask in
                // executeBindings, the next pass hands the activity to the title bar even if
                // setActivity was never called. The title bar is invalidated as well, so its own
                // views rebind.
                mDirtyFlags = 0x4L;
        }
        crownfuningDetailsHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or the included title bar still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (crownfuningDetailsHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the variable id that setActivity also announces through notifyPropertyChanged; any
        // other id is rejected with false, so a caller can tell the variable does not belong to
        // this layout.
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
            // Flag 1 marks the activity dirty; the lock is the same one executeBindings holds
            // while it takes and clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as the page.
        crownfuningDetailsHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included title bar; other field ids are not observed and report
            // no change.
            case 0 :
                return onChangeCrownfuningDetailsHeadLayout((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCrownfuningDetailsHeadLayout(com.obvevio.x5.databinding.StubTitleBarBinding CrownfuningDetailsHeadLayout, int fieldId) {
        // Only a change reported as BR._all marks flag 0; a change to a specific field returns
        // false and sets nothing.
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
            // Flags are copied and cleared in one locked step, so a setActivity that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when flag 1 or flag 2 is set (mask 0x6). For example, after setActivity the
            // flags are 0x2 and 0x2 & 0x6 = 0x2, so the title bar receives the activity; a change
            // only in the title bar gives 0x1 & 0x6 = 0 and skips this step.
            this.crownfuningDetailsHeadLayout.setActivity(activity);
        }
        // The title bar's own pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(crownfuningDetailsHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crownfuningDetailsHeadLayout
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
