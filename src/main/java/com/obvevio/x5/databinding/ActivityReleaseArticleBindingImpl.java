/*
 * Maps the inflated views into eight slots, wires four click listeners that call back into the
 * activity, and passes the activity to the included title bar with menu. setActivity and title bar
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock and does only the work they select. Clicks go through
 * _internalCallbackOnClick, which picks the activity method by the source id each listener was
 * built with and skips the call while no activity is set.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReleaseArticleBindingImpl extends ActivityReleaseArticleBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, addParagraphIv 1, selectMotorTv 2, deleteMotorIv 3,
        // selectLocationTv 4, the title bar binding 5, and the id-mapped container 6 and
        // articleTitleTv 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the root contains stub_title_bar_with_menu, whose binding is placed in
        // slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {5},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_with_menu});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 6 and 7, which the constructor casts to the LinearLayout
        // and the EditText.
        sViewsWithIds.put(com.google.android.material.R.id.container, 6);
        sViewsWithIds.put(2131296404, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityReleaseArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, which onFieldChange handles as the title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[5]
            );
        this.addParagraphIv.setTag(null);
        this.deleteMotorIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectLocationTv.setTag(null);
        this.selectMotorTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Field names and source ids differ: mCallback2 carries id 1 and mCallback1 id 2, while
        // mCallback3 and mCallback4 match; only the id decides which action runs.
        mCallback4 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first pass installs all four listeners and hands the activity to
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks executeBindings tests, 0x4 and 0x6.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar also counts, since it runs inside this pass.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id setActivity announces; other ids return false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.ReleaseArticleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.release.ReleaseArticleActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x2 matches only mask 0x6, so a new activity reaches the title bar without the
            // listeners being reinstalled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding Titlebar, int fieldId) {
        // Only whole-object notifications set bit 0x1 and ask for a rebind; other field ids return
        // false.
        if (fieldId == com.obvevio.x5.BR._all) {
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
            // Taking and clearing under the lock keeps changes made during this pass for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.ReleaseArticleActivity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {

            // Installed once; each listener reads mActivity at click time, so a later activity
            // needs no new listeners.
            this.addParagraphIv.setOnClickListener(mCallback2);
            this.deleteMotorIv.setOnClickListener(mCallback3);
            this.selectLocationTv.setOnClickListener(mCallback4);
            this.selectMotorTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setActivity(activity);
        }
        // Runs the title bar's pending bindings within this pass.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.release.ReleaseArticleActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Trace: tapping selectMotorTv fires mCallback1, built with id 2, so case 2 calls
        // selectMotor. Every case checks the activity first, so a click before setActivity or
        // after it was set to null does nothing.
        switch(sourceId) {
            case 3: {
                // activity
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.deleteMotor();
                }
                break;
            }
            case 1: {
                // activity
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.addParagraph("", "", "", "");
                }
                break;
            }
            case 4: {
                // activity
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.selectLocation();
                }
                break;
            }
            case 2: {
                // activity
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.selectMotor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
