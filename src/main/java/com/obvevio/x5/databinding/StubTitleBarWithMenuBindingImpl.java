/*
 * Binds the title bar with a text menu to a BaseBackActivity: the activity's title and menu
 * strings go into titleTv and menu. Taps on the root, back and menu call scrollToTop, onBackClick
 * and onMenuClick. setActivity sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under the lock, refreshes both
 * texts for either bit, and attaches listeners only for 0x2. Three listeners carry source ids 1 to
 * 3, which _internalCallbackOnClick switches on while reading mActivity at click time.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StubTitleBarWithMenuBindingImpl extends StubTitleBarWithMenuBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback53;

    public StubTitleBarWithMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the four layout views: 0 is the root FrameLayout, 1 is back, 2 is
        // titleTv and 3 is menu. The casts in the private constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StubTitleBarWithMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags that marked views for mapping. setRootTag then links the root to this
        // binding.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Queues the first bind, so listeners and texts are applied before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is absorbed. Nothing is lost,
                // because 0x2 also passes the 0x3 text checks.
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
        // Only variable id 26 is accepted, the same id setActivity passes to
        // notifyPropertyChanged. Any other id returns false.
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
            // An activity-only change: the next pass refreshes both texts but leaves the three
            // listeners in place.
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
            // Reading and clearing under the same lock keeps a concurrent setActivity from being
            // lost, because its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        java.lang.String activityTitle = null;
        java.lang.String activityMenu = null;

        // Both strings stay null when activity is null, so menu and titleTv are set to null rather
        // than keeping their old text. For example, flags of 0x1 after setActivity give 0x1 & 0x3
        // = 0x1, so both getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.title
                    activityTitle = activity.getTitle_2();
                    // read activity.menu
                    activityMenu = activity.getMenu();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.back.setOnClickListener(mCallback54);
            // The root FrameLayout also gets a listener, so taps on the bar itself reach case 1
            // and scrollToTop.
            this.mboundView0.setOnClickListener(mCallback53);
            this.menu.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menu, activityMenu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, activityTitle);
        }
    }

    // 1: root view, 2: back button, 3: menu text
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id with no matching case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // mActivity is read once per click, which keeps the null check and the call on the
                // same object.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.scrollToTop();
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



                    activity.onBackClick();
                }
                break;
            }
            case 3: {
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
