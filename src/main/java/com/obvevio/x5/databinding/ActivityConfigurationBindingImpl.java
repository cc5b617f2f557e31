/*
 * Binds the configuration screen's layout. The constructor maps five views from the inflated tree
 * into an array, passes the back button, tab strip, submit view and pager to the base class, and
 * creates two click callbacks tagged with ids 1 and 2. invalidateAll and setActivity set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears those bits and attaches the
 * callbacks. On a click, the callback routes into _internalCallbackOnClick, which reads the
 * activity held at that moment and calls its back or submit handler.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.demo.videorecord.R;

public class ActivityConfigurationBindingImpl extends ActivityConfigurationBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views that have an id but no binding expression are mapped to their slot in the bindings
        // array: the tab strip to slot 3 and the pager to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297554, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback367;
    private final android.view.View.OnClickListener mCallback366;

    public ActivityConfigurationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 5 slots: 0 root layout, 1 back, 2
        // submit, 3 tab strip, 4 pager. The private constructor reads from those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfigurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and the casts must follow the slot order
        // set up by mapBindings.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.obvevio.x5.widget.SlidingTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback367 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback366 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings pass attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x2 is the only bit executeBindings tests.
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
        // Only variable id 26, the activity, is accepted; any other id returns false so the caller
        // knows nothing was set.
        boolean variableSet = true;
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.ConfigurationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.ConfigurationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, because the click callbacks read mActivity at click
            // time instead of capturing it at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.choosecar.ConfigurationActivity Activity = mActivity;
        // Example: after setActivity alone, dirtyFlags is 0x1, 0x1 & 0x2 is 0, and this block is
        // skipped because the listeners are already attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback366);
            this.submit.setOnClickListener(mCallback367);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer given when each callback was created: 1 for back, 2 for submit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.choosecar.ConfigurationActivity Activity = mActivity;
                // activity != null
                boolean Activity__JavaLangObjectNull = false;

                // A click before setActivity finds mActivity null, and the click is then ignored
                // instead of throwing.
                Activity__JavaLangObjectNull = (Activity) != (null);
                if (Activity__JavaLangObjectNull) {
                    Activity.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.choosecar.ConfigurationActivity Activity = mActivity;
                // activity != null
                boolean Activity__JavaLangObjectNull = false;

                Activity__JavaLangObjectNull = (Activity) != (null);
                if (Activity__JavaLangObjectNull) {
                    Activity.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
