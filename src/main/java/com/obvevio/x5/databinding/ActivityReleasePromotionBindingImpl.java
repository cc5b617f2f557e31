/*
 * Concrete release-promotion binding. It maps the inflated views into an 11-slot array, attaches
 * four click listeners whose source ids route to addParagraph, selectMotor, deleteMotor and
 * selectLocation on the current ReleasePromotionActivity, and forwards that activity to the
 * included title bar. setActivity and changes reported by the title bar set bits in mDirtyFlags;
 * executeBindings reads and clears them and refreshes only the matching parts. The title bar is
 * observed as local field 0, so its own changes come back through onFieldChange.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.generated.callback.OnClickListener;

public class ActivityReleasePromotionBindingImpl extends ActivityReleasePromotionBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots; the root in slot 0 holds the stub_title_bar_with_menu include, whose
        // binding is stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {5},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_with_menu});
        // Views with ids but no expressions go to slots 6 through 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.google.android.material.R.id.container, 6);
        sViewsWithIds.put(2131296404, 7);
        sViewsWithIds.put(com.obvevio.x5.R.id.group, 8);
        sViewsWithIds.put(com.obvevio.x5.R.id.radio1, 9);
        sViewsWithIds.put(com.obvevio.x5.R.id.radio2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListener mCallback117;
    private OnClickListener mCallback118;
    private OnClickListener mCallback116;
    private OnClickListener mCallback119;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityReleasePromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReleasePromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included titlebar binding is watched as field 0, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[5]
            );
        // Only the four clickable views and the root have their mapping tags cleared.
        this.addParagraphIv.setTag(null);
        this.deleteMotorIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectLocationTv.setTag(null);
        this.selectMotorTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Source ids are 1 for addParagraphIv, 2 for selectMotorTv, 3 for deleteMotorIv and 4 for
        // selectLocationTv; the field names don't follow the ids, so check the setOnClickListener
        // calls in executeBindings when editing.
        mCallback118 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback116 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        // Sets 0x4 so the first pass attaches the listeners and passes the activity to the title
        // bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings, so a full invalidation reruns
                // every block; the title bar is invalidated as well.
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
        // A title bar with pending work keeps this binding pending too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and changes nothing.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.ReleasePromotionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.ui.release.ReleasePromotionActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity and is tested through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the titlebar; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding Titlebar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class treats the change as relevant;
        // no block in executeBindings tests 0x1, so the resulting pass only reaches
        // executeBindingsOn(titlebar).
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
            // Flags are copied and cleared under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.ReleasePromotionActivity activity = mActivity;

        if ((dirtyFlags & 0x4L) != 0) {

            this.addParagraphIv.setOnClickListener(mCallback116);
            this.deleteMotorIv.setOnClickListener(mCallback118);
            this.selectLocationTv.setOnClickListener(mCallback119);
            this.selectMotorTv.setOnClickListener(mCallback117);
        }
        // For example, after setActivity alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // only the title bar gets the new activity while the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setActivity(activity);
        }

        // Runs the title bar's own pending bindings after it has received the activity.
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity.addParagraph("", "", "", "")
        java.lang.String activityAddParagraphStringStringStringString = "";
        // activity
        com.obvevio.x5.ui.release.ReleasePromotionActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity.selectMotor()
        boolean activitySelectMotorJavaLangObjectNull = false;



        // activity was read once above, so each null check and call use the same reference; every
        // case does nothing when no activity is set.
        switch(sourceId) {
            case 2: {
                // activity != null
                activitySelectMotorJavaLangObjectNull = (activity) != (null);
                // activity.selectMotor()
                if (activitySelectMotorJavaLangObjectNull) {



                    activity.selectMotor();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // activity.deleteMotor()
                if (activityJavaLangObjectNull) {



                    activity.deleteMotor();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // addParagraph receives four empty strings, the only value this local ever
                    // holds.
                    activity.addParagraph(activityAddParagraphStringStringStringString, activityAddParagraphStringStringStringString, activityAddParagraphStringStringStringString, activityAddParagraphStringStringStringString);
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Source id 4 comes from selectLocationTv.
                    activity.selectLocation();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
