/*
 * Binds the riding analysis screen to a user object and an activity, filling the name and photo
 * and routing three clicks to the activity. mapBindings fills one view array, and the constructor
 * hands it to the parent and creates the click listeners. It then marks everything dirty. Setters
 * set bits in mDirtyFlags and request a rebind. executeBindings takes those bits under the lock
 * and refreshes only the views they cover. Clicks reach _internalCallbackOnClick, which reads
 * mActivity at click time, so a new activity needs no view refresh.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityRidingAnalysisBindingImpl extends ActivityRidingAnalysisBinding  implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 5 are not listed here,
        // and those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.mapView, 8);
        sViewsWithIds.put(R.id.mapSnapShot, 9);
        sViewsWithIds.put(R.id.user_bg, 10);
        sViewsWithIds.put(R.id.riding_time, 11);
        sViewsWithIds.put(R.id.distance_unit, 12);
        sViewsWithIds.put(R.id.distance, 13);
        sViewsWithIds.put(R.id.averageSpeedLabel, 14);
        sViewsWithIds.put(R.id.timeLabel, 15);
        sViewsWithIds.put(R.id.highSpeedLabel, 16);
        sViewsWithIds.put(R.id.averageSpeed, 17);
        sViewsWithIds.put(R.id.timeTv, 18);
        sViewsWithIds.put(R.id.highSpeed, 19);
        sViewsWithIds.put(R.id.time_0_t0_100_label, 20);
        sViewsWithIds.put(R.id.harsh_stop_label, 21);
        sViewsWithIds.put(R.id.high_altitude_label, 22);
        sViewsWithIds.put(R.id.time_0_t0_100, 23);
        sViewsWithIds.put(R.id.harsh_stop, 24);
        sViewsWithIds.put(R.id.high_altitude, 25);
        sViewsWithIds.put(R.id.divider1, 26);
        sViewsWithIds.put(R.id.speed_label, 27);
        sViewsWithIds.put(R.id.speed_des, 28);
        sViewsWithIds.put(R.id.speed_chart, 29);
        sViewsWithIds.put(R.id.slow_text, 30);
        sViewsWithIds.put(R.id.fast_text, 31);
        sViewsWithIds.put(R.id.divider2, 32);
        sViewsWithIds.put(R.id.altitude_label, 33);
        sViewsWithIds.put(R.id.altitude_des, 34);
        sViewsWithIds.put(R.id.altitude_chart, 35);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback205;
    private final android.view.View.OnClickListener mCallback206;
    private final android.view.View.OnClickListener mCallback204;

    public ActivityRidingAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the length of the bindings array, slots 0 to 35, which matches the highest slot
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityRidingAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, so each slot index must line up with the
        // matching parameter; the local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.RidingChart) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.baidu.mapapi.map.MapView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (com.obvevio.x5.widget.RidingChart) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        // Links the root view to this binding, so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback205 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback206 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback204 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Runs after the listener fields are assigned, because the binding pass it schedules
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone stands for everything, and executeBindings
                // folds it into both the user mask 0x5 and the listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 48 and 26 return false and leave state untouched; an object of the wrong
        // type for a known id fails the cast with ClassCastException.
        if (48 == variableId) {
            setUser((com.obvevio.x5.bean.UserInfo) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.release.RidingAnalysisActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null user is accepted, and the next pass then binds null to both the name text and the
     * photo loader.
     */
    public void setUser(@Nullable com.obvevio.x5.bean.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x2 has no branch in executeBindings, so changing the activity refreshes no views; the
     * click handlers pick up the new activity when a click arrives.
     */
    public void setActivity(@Nullable com.obvevio.x5.ui.release.RidingAnalysisActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUserface = null;
        com.obvevio.x5.bean.UserInfo user = mUser;
        com.obvevio.x5.ui.release.RidingAnalysisActivity activity = mActivity;
        java.lang.String userRealname = null;

        // 0x5 is the user bit or the full-invalidate bit; after only setUser the flags are 0x1, so
        // 0x1 & 0x5 refreshes name and photo while 0x1 & 0x4 is 0 and the listeners are left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user both strings stay null, so the name is cleared and
                // loadCircleImage receives null.
                if (user != null) {
                    // read user.userface
                    userUserface = user.getUserface();
                    // read user.realname
                    userRealname = user.getRealname();
                }
        }
        // Listeners are attached only on a full invalidate, which is the first pass after
        // construction: mboundView3 saves, back goes back, mboundView5 shares.
        if ((dirtyFlags & 0x4L) != 0) {

            this.back.setOnClickListener(mCallback205);
            this.mboundView3.setOnClickListener(mCallback204);
            this.mboundView5.setOnClickListener(mCallback206);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, userRealname);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.userPhoto, userUserface);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.release.RidingAnalysisActivity activity = mActivity;
        // The local copy of mActivity keeps the null check and the call on the same reference even
        // if setActivity runs in between; a click with no activity set does nothing.
        boolean activityJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.save();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackClick();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.share();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
