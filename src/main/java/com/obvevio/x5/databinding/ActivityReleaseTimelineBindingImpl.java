/*
 * Binds the release-timeline screen's views to a ReleaseTimelineActivity. The constructor maps the
 * inflated view tree into a slot array, hands the typed views to the abstract parent, and creates
 * four click callbacks with source ids 1 to 4. Setting the activity, a change reported by the
 * included title bar, or invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, attaches the click listeners
 * on a full invalidation, passes the activity to the title bar and runs the title bar's pending
 * bindings. Clicks come back through _internalCallbackOnClick, which calls the matching activity
 * method only when an activity is set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReleaseTimelineBindingImpl extends ActivityReleaseTimelineBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the slot array has 10 entries, and
     * "stub_title_bar_with_menu" sits inside the view at slot 1 (the LinearLayout) and is stored
     * at slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {6},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_with_menu});
        // Views that have ids but no binding expressions go to slots 7, 8 and 9, which the
        // constructor casts to the edit text, the letter counter and the drag layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.content_et, 7);
        sViewsWithIds.put(com.obvevio.x5.R.id.letterCountTv, 8);
        sViewsWithIds.put(com.obvevio.x5.R.id.photoLayout, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback347;
    private final android.view.View.OnClickListener mCallback346;
    private final android.view.View.OnClickListener mCallback349;
    private final android.view.View.OnClickListener mCallback348;

    public ActivityReleaseTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an Object[10] using both static tables, and the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar is the single observed field, local id 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.obvevio.x5.widget.drag.DragLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[6]
            );
        // Clears the tags on the bound views; setRootTag then tags the root with this binding.
        this.addPhotoIv.setTag(null);
        this.deleteMotorIv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectLocationTv.setTag(null);
        this.selectMotorTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback347 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 346 gets
        // 1, 347 gets 2, 348 gets 3 and 349 gets 4.
        mCallback346 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback349 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback348 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // Called last, after all four callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x4 bit is left; executeBindings tests 0x4
                // for listeners and 0x6 for the activity, so both of its branches run.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so its bindings refresh in the same pass.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit of this binding is set; otherwise the answer comes from the
            // title bar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: id of the "activity" variable
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.ReleaseTimelineActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.release.ReleaseTimelineActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x2 only, so the next pass passes the activity to the title bar (mask 0x6)
            // but does not reattach the click listeners (mask 0x4).
            mDirtyFlags |= 0x2L;
        }
        // Observers of the activity property are told before a rebind is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar uses the same lifecycle as this binding.
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the title bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding Titlebar, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true to report a change; other field ids
        // return false and leave the flags untouched.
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
        // Takes a snapshot and clears it under the same lock the setters use, so bits set during
        // this pass stay for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.ReleaseTimelineActivity activity = mActivity;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x4 is not zero, so the
        // listeners attach; after only setActivity the flags are 0x2, and 0x2 & 0x4 is 0, so this
        // step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addPhotoIv.setOnClickListener(mCallback346);
            this.deleteMotorIv.setOnClickListener(mCallback348);
            this.selectLocationTv.setOnClickListener(mCallback349);
            this.selectMotorTv.setOnClickListener(mCallback347);
        }
        // 0x6 covers the activity bit (0x2) and the invalidate-all bit (0x4); for flags of 0x2,
        // 0x2 & 0x6 is 0x2, so the activity is passed on.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setActivity(activity);
        }
        // Runs after the title bar has received the activity, so its own bindings see the new
        // value.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids map clicks as follows: 1 is addPhotoIv and calls selectPhoto, 2 is selectMotorTv
        // and calls selectMotor, 3 is deleteMotorIv and calls deleteMotor, 4 is selectLocationTv
        // and calls selectLocation.
        switch(sourceId) {
            case 2: {
                // activity.selectMotor()

                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity_1 = null;

                // mActivity is read once into a local; when it is null the click does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity_1 = activity;

                    activity_1.selectMotor();
                }
                break;
            }
            case 1: {
                // activity.selectPhoto()

                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity_1 = null;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity_1 = activity;

                    activity_1.selectPhoto();
                }
                break;
            }
            case 4: {
                // activity.selectLocation()

                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity_1 = null;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity_1 = activity;

                    activity_1.selectLocation();
                }
                break;
            }
            case 3: {
                // activity.deleteMotor()

                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.release.ReleaseTimelineActivity activity_1 = null;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity_1 = activity;

                    activity_1.deleteMotor();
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
