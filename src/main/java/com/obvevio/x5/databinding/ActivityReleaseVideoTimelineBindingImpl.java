/*
 * Binds the release-video-timeline screen to a ReleaseVideoTimelineActivity. The constructor maps
 * the view tree into a 7-slot array, passes the typed views to the parent and creates three click
 * callbacks with source ids 1 to 3. The activity setter, a title bar change and invalidateAll mark
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits under the lock,
 * attaches listeners only on a full invalidation, passes the activity to the title bar and runs
 * the title bar's bindings. _internalCallbackOnClick sends each click to one activity method, but
 * only when an activity is set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReleaseVideoTimelineBindingImpl extends ActivityReleaseVideoTimelineBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar layout is included directly under the root LinearLayout (slot 0) and is
        // stored at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {4},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_with_menu});
        // The video thumbnail and the content edit text have no binding expressions and are mapped
        // only by id, to slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.video_thumbnail, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.content_et, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback160;
    private final android.view.View.OnClickListener mCallback161;

    public ActivityReleaseVideoTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[7], which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseVideoTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the callback ids: slot 1 is selectMotorTv, slot 2 is
        // deleteMotorIv and slot 3 is selectLocationTv, while the title bar's local field is id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags on the views that have bindings; the root then gets this binding as its
        // tag.
        this.deleteMotorIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectLocationTv.setTag(null);
        this.selectMotorTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // Source ids: mCallback160 is 1 (selectMotor), mCallback161 is 2 (deleteMotor),
        // mCallback162 is 3 (selectLocation).
        mCallback160 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Runs only after the callbacks exist, so the first pass sees the 0x4 bit and attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier bit with 0x4, which satisfies both the 0x4 test and the
                // 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit of this binding counts as pending; otherwise the title bar decides.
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
            setActivity((com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // With only 0x2 set, the next pass updates the title bar's activity but leaves the
            // click listeners alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same lifecycle owner as this binding.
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
        // A change to field 0 of the title bar sets bit 0x1 and returns true; any other field id
        // is ignored.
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
        // The read and the reset happen in one synchronized block, so a bit set by a setter at the
        // same moment is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity activity = mActivity;

        // Listeners are attached only on a full invalidation; after construction this reads 0x4 &
        // 0x4, which is not zero.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteMotorIv.setOnClickListener(mCallback161);
            this.selectLocationTv.setOnClickListener(mCallback162);
            this.selectMotorTv.setOnClickListener(mCallback160);
        }
        // Example: flags of 0x2 after setActivity give 0x2 & 0x6 = 0x2, so the title bar receives
        // the activity.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setActivity(activity);
        }
        // Run last, so the title bar binds with the activity it was just given.
        executeBindingsOn(titlebar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity once and skips the call when it is null, so a click before
        // setActivity is ignored.
        switch(sourceId) {
            case 3: {
                // activity.selectLocation()

                com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity activity_1 = null;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity_1 = activity;

                    activity_1.selectLocation();
                }
                break;
            }
            case 1: {
                // activity.selectMotor()

                com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity activity_1 = null;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity_1 = activity;

                    activity_1.selectMotor();
                }
                break;
            }
            case 2: {
                // activity.deleteMotor()

                com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity activity_1 = null;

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
