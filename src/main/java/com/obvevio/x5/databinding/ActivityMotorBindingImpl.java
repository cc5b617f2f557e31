/*
 * Connects the motor screen to a MotorActivity and forwards four values into an included head
 * binding. Each setter stores its value, ORs a distinct dirty bit and schedules a rebind.
 * executeBindings takes a snapshot of the bits, attaches seven click wrappers only on a full
 * invalidation, passes each changed value to the head and then runs the head's own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each extended to cover the head.
 * Clicks arrive in _internalCallbackOnClick by source id and call the matching activity method
 * when an activity is set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityMotorBindingImpl extends ActivityMotorBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback300;
    @Nullable
    private final android.view.View.OnClickListener mCallback301;
    @Nullable
    private final android.view.View.OnClickListener mCallback298;
    @Nullable
    private final android.view.View.OnClickListener mCallback299;
    @Nullable
    private final android.view.View.OnClickListener mCallback296;
    @Nullable
    private final android.view.View.OnClickListener mCallback297;
    @Nullable
    private final android.view.View.OnClickListener mCallback295;

    static {
        // The array has thirteen slots. Slot 1, the CollapsingToolbarLayout, hosts the
        // stub_motor_head include, and the include's binding is placed in slot 9, where the
        // constructor reads it as head.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"stub_motor_head"},
            new int[] {9},
            new int[] {com.obvevio.x5.R.layout.stub_motor_head});
        // These id entries fill slots 10 to 12, which the constructor casts to the Toolbar, the
        // SlidingTabLayout and the ViewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(2131297554, 11);
        sViewsWithIds.put(com.tencent.liteav.demo.videorecord.R.id.viewPager, 12);
    }


    public ActivityMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the head binding, whose changes reach
        // onFieldChange as case 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8], (android.widget.TextView) bindings[2], (com.obvevio.x5.databinding.StubMotorHeadBinding) bindings[9], (android.widget.ImageView) bindings[3]
                , (com.obvevio.x5.widget.SlidingTabLayout) bindings[11], (androidx.appcompat.widget.Toolbar) bindings[10], (androidx.viewpager.widget.ViewPager) bindings[12]
        );
        this.addQuestion.setTag(null);
        this.cityTv.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.menu.setTag(null);
        setRootTag(root);
        // listeners
        mCallback300 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback301 = new com.obvevio.x5.generated.callback.OnClickListener(this, 7);
        mCallback298 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback299 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback296 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback297 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback295 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 marks a full pass: every mask tested in executeBindings includes 0x20, so
            // this one value triggers listener setup and all four head setters.
            mDirtyFlags = 0x20L;
        }
        // The head keeps dirty state of its own that these flags do not cover, so it must be
        // invalidated separately.
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head also counts as pending here, so a caller waiting on this
        // binding also waits for the include.
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11, 1, 26 and 14 route to hasFollow, imageCount, activity and motorInfo, and each
        // setter passes the same id to notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setHasFollow((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setImageCount((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.MotorActivity) variable);
        }
        else if (14 == variableId) {
            setMotorInfo((com.obvevio.x5.bean.MotorInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasFollow(@Nullable java.lang.Boolean HasFollow) {
        this.mHasFollow = HasFollow;
        synchronized(this) {
            // The setters OR the bits 0x2, 0x4, 0x8 and 0x10, one per setter, so several changes
            // before the next rebind merge into a single executeBindings pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setImageCount(@Nullable java.lang.Integer ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.MotorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setMotorInfo(@Nullable com.obvevio.x5.bean.MotorInfo MotorInfo) {
        this.mMotorInfo = MotorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the head the same lifecycle owner as this binding.
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.obvevio.x5.databinding.StubMotorHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(StubMotorHeadBinding Head, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; for any other field id the method
        // returns false and nothing is rescheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals before any view work, so all setter calls below use one
        // consistent set of values.
        java.lang.Boolean hasFollow = mHasFollow;
        java.lang.Integer imageCount = mImageCount;
        com.obvevio.x5.ui.choosecar.MotorActivity activity = mActivity;
        com.obvevio.x5.bean.MotorInfo motorInfo = mMotorInfo;

        if ((dirtyFlags & 0x20L) != 0) {
            this.addQuestion.setOnClickListener(mCallback301);
            this.cityTv.setOnClickListener(mCallback295);
            this.mboundView4.setOnClickListener(mCallback297);
            this.mboundView5.setOnClickListener(mCallback298);
            this.mboundView6.setOnClickListener(mCallback299);
            this.mboundView7.setOnClickListener(mCallback300);
            this.menu.setOnClickListener(mCallback296);
        }
        // Each mask pairs one value bit with 0x20. For example, after setImageCount alone the
        // flags are 0x4, so only the 0x24 test passes and only head.setImageCount runs, while a
        // full pass (0x20) passes all four tests.
        if ((dirtyFlags & 0x28L) != 0) {
            this.head.setActivity(activity);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.head.setHasFollow(hasFollow);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.head.setImageCount(imageCount);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.head.setMotorInfo(motorInfo);
        }
        // This runs the head's pending bindings now, so the values just pushed into it are applied
        // in this same pass.
        executeBindingsOn(head);
    }

    /**
     * The activity is read once into a local. When it is null, every source id is a no-op, and an
     * id outside 1 to 7 matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.ui.choosecar.MotorActivity activity = mActivity;

        switch(sourceId) {
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.buy();
                }
                break;
            }
            case 7: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.addQuestion();
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.compare();
                }
                break;
            }
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.queryPrice();
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onMenuClick();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.brand();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.selectCity();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): hasFollow
        flag 2 (0x4L): imageCount
        flag 3 (0x8L): activity
        flag 4 (0x10L): motorInfo
        flag 5 (0x20L): null
    flag mapping end*/
}
