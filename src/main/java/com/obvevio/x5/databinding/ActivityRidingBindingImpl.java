/*
 * Binds the riding screen to its activity by wiring seven clickable views to seven activity
 * methods; no data values are bound into views. mapBindings fills a 20-slot view array, the
 * constructor passes it to the parent, creates one listener per source id and marks everything
 * dirty. executeBindings attaches the listeners only on that full invalidate.
 * _internalCallbackOnClick reads mActivity afresh on each click and dispatches on the source id,
 * so swapping the activity needs no rebinding.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityRidingBindingImpl extends ActivityRidingBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 19 are found by id. Slot 8 is registered under a raw numeric id rather than
        // an R.id constant, and the constructor hands that slot in as titleTv.
        sViewsWithIds.put(2131297657, 8);
        sViewsWithIds.put(R.id.gpsTv, 9);
        sViewsWithIds.put(R.id.currentSpeedLabel, 10);
        sViewsWithIds.put(R.id.timeLabel, 11);
        sViewsWithIds.put(R.id.highSpeedLabel, 12);
        sViewsWithIds.put(R.id.unitTv2, 13);
        sViewsWithIds.put(R.id.unitTv3, 14);
        sViewsWithIds.put(R.id.distanceTv, 15);
        sViewsWithIds.put(R.id.timeTv, 16);
        sViewsWithIds.put(R.id.highSpeed, 17);
        sViewsWithIds.put(R.id.bg, 18);
        sViewsWithIds.put(R.id.address, 19);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback279;
    private final android.view.View.OnClickListener mCallback277;
    private final android.view.View.OnClickListener mCallback281;
    private final android.view.View.OnClickListener mCallback278;
    private final android.view.View.OnClickListener mCallback276;
    private final android.view.View.OnClickListener mCallback282;
    private final android.view.View.OnClickListener mCallback280;

    public ActivityRidingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the bindings array length, slots 0 to 19, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRidingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root. Slots 0 to 7 are the views without id
        // registrations, and the constructor clears the tags of those views below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.back.setTag(null);
        this.constraintLayout.setTag(null);
        this.currentSpeed.setTag(null);
        this.pause.setTag(null);
        this.releaseTv.setTag(null);
        this.resume.setTag(null);
        this.stop.setTag(null);
        this.unitTv.setTag(null);
        // Links the root view to this binding, so a later bind call on it can find this instance.
        setRootTag(root);
        // listeners
        mCallback279 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback277 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback281 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback278 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback276 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback282 = new com.obvevio.x5.generated.callback.OnClickListener(this, 7);
        mCallback280 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        // Called after every listener field is set, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is recognised; any other id returns false, and a non-RidingActivity value for
        // 26 fails the cast.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.RidingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers no view work in executeBindings; it only makes hasPendingBindings report
     * true until the next pass clears it.
     */
    public void setActivity(@Nullable com.obvevio.x5.ui.release.RidingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.release.RidingActivity activity = mActivity;
        // After only setActivity the flags are 0x1, and 0x1 & 0x2 is 0, so listeners are not
        // reattached; they were set on the first pass and read mActivity themselves.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback276);
            this.currentSpeed.setOnClickListener(mCallback277);
            this.pause.setOnClickListener(mCallback279);
            this.releaseTv.setOnClickListener(mCallback282);
            this.resume.setOnClickListener(mCallback281);
            this.stop.setOnClickListener(mCallback280);
            this.unitTv.setOnClickListener(mCallback278);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.release.RidingActivity activity = mActivity;
        // mActivity is copied once per click; each case checks that copy, so a click with no
        // activity set is ignored.
        boolean activityJavaLangObjectNull = false;
        // Case order is irrelevant; 4 pauses, 2 opens the map, 6 resumes, 3 opens the analysis, 1
        // goes back, 7 releases the timeline and 5 stops.
        switch(sourceId) {
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.pauseTrace();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openMap();
                }
                break;
            }
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.resumeTrace();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openAnalysis();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackClick();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.releaseTimeline();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.stopTrace();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
