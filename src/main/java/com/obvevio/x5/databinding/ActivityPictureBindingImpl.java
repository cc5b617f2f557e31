/*
 * Wires the two tappable texts of the photo layout to the activity through numbered click
 * callbacks. The constructor maps the five views, creates one callback per text with its own
 * source id, and requests a full refresh; executeBindings attaches the callbacks only on that
 * refresh. A click then reaches _internalCallbackOnClick, which reads mActivity at that moment and
 * calls the matching method, so changing the activity later needs no new listeners.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * Photo gallery: the save and share texts call download() and share() on PictureActivity.
 */
public class ActivityPictureBindingImpl extends ActivityPictureBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null for includes.
        sIncludes = null;
        // Only the pager and indicator are found by id; the root and the two texts at slots 0 to 2
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pageIndicatorTv, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1, the text whose clicks carry source id 1.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback397;
    /**
     * Source id 2; both callbacks are built once in the constructor and reused for every rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback398;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the highest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback397 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Each callback forwards to this class with its source id, which picks the case in
        // _internalCallbackOnClick.
        mCallback398 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because the refresh attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, the only one executeBindings acts on.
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
        // No child bindings, so only this binding's bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 is the only variable handled here, through setActivity; any other id returns
        // false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.PictureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.index.PictureActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks bit 0x1; executeBindings does nothing with it, since clicks read mActivity
            // directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setActivity's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full refresh: after invalidateAll the bits are 0x2 and 0x2 & 0x2
            // is nonzero, while bits 0x1 from setActivity give 0.
            this.mboundView1.setOnClickListener(mCallback397);
            this.mboundView2.setOnClickListener(mCallback398);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the callback was created: 1 for the slot-1 text, 2 for
        // the slot-2 text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.index.PictureActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // Reads the field into a local first so the null check and the call use the same
                // activity.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // A click before an activity is set, or after it is set to null, does nothing.
                    activity.download();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.index.PictureActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // Same pattern as case 1: the activity is read fresh on every click.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Called only when an activity is present; otherwise the click is ignored.
                    activity.share();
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
