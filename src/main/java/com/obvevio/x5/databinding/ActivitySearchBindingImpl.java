/*
 * Concrete binding for the search layout: it looks up the views once, wires two click listeners,
 * and routes their clicks to the bound SearchActivity. Views are located by the mapBindings call,
 * which fills an eight-slot array by id (slots 3 to 7) or by tag (slots 0 to 2). A long bit mask
 * records pending work. setActivity and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears the mask under the lock. The click handlers read
 * mActivity on each click, so changing the activity needs no listener rewiring.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.liteav.demo.videorecord.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that the private constructor reads;
        // these slot numbers must match the indexes cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.searchEt, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.slidingTabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.layout, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.hotSearchTv, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback304;
    private final View.OnClickListener mCallback305;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are tracked, which is why onFieldChange returns false for every
        // input.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (com.obvevio.x5.widget.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // Slots 0 to 2 were found by tag; their tags are reset to null once the references are
        // held.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback304 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback305 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidate replaces any pending bits with 0x2, the
                // only bit executeBindings acts on.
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
        // 26 is the same id setActivity passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.SearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.ui.index.SearchActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, but executeBindings checks only 0x2, so this
            // rebind updates no views; clicks pick up the new activity by reading mActivity
            // directly.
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
            // Copies and clears the mask in one locked step, so bits set by another thread during
            // the view updates trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.index.SearchActivity activity = mActivity;

        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass after construction or after invalidateAll; plain setActivity
            // calls do not reattach the listeners.
            this.back.setOnClickListener(mCallback304);
            this.mboundView2.setOnClickListener(mCallback305);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.index.SearchActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A null activity turns the click into a no-op rather than an exception.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.ui.index.SearchActivity activity = mActivity;


        // Same guard as the back click; with an activity set, the click calls its search method.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.search();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
