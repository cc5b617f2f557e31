/*
 * Binds the message reminder screen's views to a BaseBackActivity. The constructor maps the
 * inflated hierarchy into a five-slot array, clears view tags, creates two click wrappers and
 * marks the binding dirty. Setting the activity raises a dirty bit and schedules a rebind, and
 * executeBindings then attaches the click wrappers. Each click comes back through
 * _internalCallbackOnClick to whatever activity is held at click time. The dirty-flag long is read
 * and written only while synchronized on this, so setters and the rebind pass may run on different
 * threads.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMessageReminderBindingImpl extends ActivityMessageReminderBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // These two id entries fill slots 3 and 4, which the private constructor casts to the
        // SlidingTabLayout and the ViewPager; slots 0 to 2 hold the root and the two clickable
        // views.
        sViewsWithIds.put(2131297102, 3);
        sViewsWithIds.put(2131297103, 4);
    }


    public ActivityMessageReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array so it has one slot for each index 0 to 4 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMessageReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[1], (com.obvevio.x5.widget.SlidingTabLayout) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // Clearing the tags removes the markers the binding library used to find these views
        // during mapBindings, which leaves each view's tag free for other use.
        this.messageReminderBack.setTag(null);
        this.menu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback123 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Marks the binding dirty so that the first executeBindings pass attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any pending bits with 0x2, which is the only bit executeBindings
            // tests; clicks do not need a bit because they read mActivity when they fire.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is set here, but executeBindings tests only 0x2, so the scheduled pass
            // changes no view; the new activity still takes effect because clicks read the field
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass and no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        if ((dirtyFlags & 0x2L) != 0) {
            this.menu.setOnClickListener(mCallback123);
            this.messageReminderBack.setOnClickListener(mCallback122);
        }
    }

    /**
     * Both wrappers call this method. The activity is read once into a local, so a null activity
     * turns the click into a no-op, and a sourceId other than 1 or 2 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.onBackClick();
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
        }
    }

    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
