/*
 * Connects the product-detail title bar to a BaseBackActivity: the activity's title goes into
 * titleTv, and taps on back and menu become onBackClick and onMenuClick. setActivity and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and reapplies only the parts they cover. Click listeners
 * carry a source id that _internalCallbackOnClick dispatches on. They read mActivity at click
 * time, so a later setActivity takes effect without reattaching listeners.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StubTitleBarProductDetailBindingImpl extends StubTitleBarProductDetailBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback143;

    public StubTitleBarProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's four views into an array: index 0 is the root
        // FrameLayout, 1 is back, 2 is titleTv and 3 is menu. The casts in the private constructor
        // rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StubTitleBarProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find views during mapping. setRootTag then links the root to
        // this binding.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback143 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, so listeners and title are applied even if setActivity is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a pending 0x1 is dropped. Nothing is lost, because the
                // 0x2 bit alone also passes the 0x3 title test in executeBindings.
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
        // 26 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not set here.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks only the activity as changed. The next executeBindings then refreshes
            // the title but does not reattach click listeners.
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
            // Flags are taken and cleared inside the lock. A setActivity that runs during binding
            // therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityTitle = null;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // After setActivity the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is read.
        // After invalidateAll they are 0x2, which also passes. With a null activity, titleTv is
        // given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.title
                    activityTitle = activity.getTitle_2();
                }
        }
        // Listeners are attached only on a full invalidation. They need no refresh when the
        // activity changes, because they read mActivity at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback142);
            this.menu.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, activityTitle);
        }
    }

    // 1: back button, 2: menu button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id with no matching
        // case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is copied to a local once, so the null check and the call use the same
                // reference even if setActivity runs meanwhile.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onMenuClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
