/*
 * Binds the motor comparison screen to a MotorCompareActivity. The root LinearLayout hosts an
 * included title-bar binding, which receives the activity, and a TextView whose click calls the
 * activity's modify method. setActivity sets bit 0x1 and schedules a rebind. executeBindings
 * pushes the activity into the title bar when bit 0x1 or 0x2 is set, attaches the click wrapper
 * only on a full invalidation, and then runs the title bar's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the title bar.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityMotorCompareBindingImpl extends ActivityMotorCompareBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    /**
     * Here mboundView0 is the included title-bar binding taken from slot 2, while the root
     * LinearLayout is mboundView01.
     */
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarProductDetailBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback252;

    static {
        // Slot 0, the root, hosts the stub_title_bar_product_detail include, whose binding goes to
        // slot 2; slots 3 to 6 below are id-only views that are passed to the base constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_product_detail"},
            new int[] {2},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_product_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motorLayout, 3);
        sViewsWithIds.put(R.id.configurationCategoryNameTv, 4);
        sViewsWithIds.put(R.id.columnLayout, 5);
        sViewsWithIds.put(R.id.scrollGridLayout, 6);
    }


    public ActivityMotorCompareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMotorCompareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the title bar is linked as a contained binding and is
        // not an observed field, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.obvevio.x5.widget.ScrollLinearLayout) bindings[5], (android.widget.TextView) bindings[4], (com.obvevio.x5.widget.ScrollLinearLayout) bindings[3], (com.obvevio.x5.widget.ScrollGridLayout) bindings[6]
        );
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback252 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies both masks in executeBindings (0x3 and 0x2), so a full pass sets the
            // title bar's activity and attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        // The title bar keeps its own dirty state, which must be reset separately from these
        // flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.MotorCompareActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.MotorCompareActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.choosecar.MotorCompareActivity activity = mActivity;

        // Mask 0x3 passes for a new activity (0x1) or a full pass (0x2). For example, setActivity
        // after startup leaves the flags at 0x1, so the title bar gets the activity but the
        // listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setActivity(activity);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback252);
        }
        // This runs the title bar's pending bindings now, so the activity just passed to it is
        // applied within this pass.
        executeBindingsOn(mboundView0);
    }

    /**
     * Each click reads mActivity at that moment, so an activity set later is still used, and with
     * no activity set the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.ui.choosecar.MotorCompareActivity activity = mActivity;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.modify();
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
