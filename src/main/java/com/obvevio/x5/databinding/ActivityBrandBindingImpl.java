/*
 * Implements the brand screen binding with two tap targets and no data written to the views. The
 * constructor takes views from the slot array, creates two click callbacks and schedules a full
 * pass, and that pass only attaches the callbacks. Each tap comes back to _internalCallbackOnClick
 * with its source id, which dispatches to the activity held in mActivity. No observables are
 * registered, so setActivity is the only input.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.widget.SlidingTabLayout;
import com.tencent.liteav.demo.videorecord.R;

public class ActivityBrandBindingImpl extends ActivityBrandBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 3 and 4 are located by view id, and the constructor reads
        // them as the tab layout and the ViewPager.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297554, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    /**
     * Source id 1 is attached to the FrameLayout in slot 1 and id 2 to the back image;
     * executeBindings does the attaching.
     */
    @Nullable
    private final View.OnClickListener mCallback51;
    @Nullable
    private final View.OnClickListener mCallback50;
    private long mDirtyFlags = -1L;

    public ActivityBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (SlidingTabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        this.back.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new OnClickListener(this, 1);
        mCallback51 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this forces the listeners to be
                // attached.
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
        if (26 == variableId) {
            setActivity((BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new activity triggers a pass that
            // writes nothing. Taps still reach the new activity because the callback reads
            // mActivity when it fires.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBackActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback51);
            this.mboundView1.setOnClickListener(mCallback50);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        BaseBackActivity activity = mActivity;



        // sourceId is the id given to OnClickListener. For example, a tap on back carries 2 and
        // reaches onBackClick, and a tap on the slot-1 FrameLayout carries 1 and reaches
        // scrollToTop; with a null activity either tap does nothing.
        switch(sourceId) {
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.scrollToTop();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
