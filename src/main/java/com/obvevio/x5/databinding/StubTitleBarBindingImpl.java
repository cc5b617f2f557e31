/*
 * Binds a BaseBackActivity to the title bar. The title text comes from activity.getTitle_2(), a
 * click on the whole bar calls scrollToTop, and a click on the back image calls onBackClick.
 * setActivity sets bit 0x1 and asks for a rebind. executeBindings re-reads the title when that bit
 * or the invalidate-all bit 0x2 is set, and attaches both listeners only on a full invalidation.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.lib.BaseBackActivity;

public class StubTitleBarBindingImpl extends StubTitleBarBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback310;
    private final android.view.View.OnClickListener mCallback311;

    public StubTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of mapped views: the root frame, back and titleTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StubTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback310 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback311 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is invalidate-all; both masks in executeBindings include it.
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
        // Only variable id 26 is accepted.
        if (26 == variableId) {
            setActivity((BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable BaseBackActivity Activity) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        java.lang.String titleActivityTitle = null;

        // The title is read only when the activity changes or everything is invalidated. A later
        // change in getTitle_2's result is not shown until one of those happens. With a null
        // activity the title is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.getTitle_2()
                    titleActivityTitle = activity.getTitle_2();
                }
        }
        // The listeners read mActivity at click time, so a new activity does not need them
        // re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback311);
            this.mboundView0.setOnClickListener(mCallback310);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, titleActivityTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case copies mActivity into a local before the null check. With no activity the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // activity
                com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.scrollToTop();
                }
                break;
            }
            case 2: {
                // activity
                com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
