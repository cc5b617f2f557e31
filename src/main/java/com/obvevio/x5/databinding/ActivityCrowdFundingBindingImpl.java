/*
 * Binds the crowd-funding layout to a CrowdFundingActivity and a string map. Two includes are kept
 * as child bindings: the title bar in slot 4 and the header in slot 3. The header is also observed
 * as local field 0, so a whole-object change reported by it sets a bit here. Setters OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags, pushes obj and
 * the activity into children whose masks match, attaches the support listener on a full pass, then
 * runs both children.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityCrowdFundingBindingImpl extends ActivityCrowdFundingBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 to 2 are tagged views, 3 and 4 are the includes, and 5 to 7 are the views
        // with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The title-bar include lives inside slot 0, the root.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_product_detail"},
            new int[] {4},
            new int[] {R.layout.stub_title_bar_product_detail});
        // The header include lives inside slot 1, the collapsing toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"stub_crowd_funding_head"},
            new int[] {3},
            new int[] {R.layout.stub_crowd_funding_head});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sliding_tab_layout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.support, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarProductDetailBinding mboundView01;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCrowdFundingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCrowdFundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, used for the header; onFieldChange maps id
        // 0 to it.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubCrowdFundingHeadBinding) bindings[3]
            , (com.obvevio.x5.widget.SlidingTabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. Assigning it clears the others, but every mask tested
                // in executeBindings includes 0x8, so obj and the activity are still pushed.
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated, so their views are refreshed on the next pass as well.
        head.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of "obj" and "activity"
        if (44 == variableId) {
            setObj((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.CrowdFundingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable java.util.Map<java.lang.String, java.lang.String> Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 marks obj as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.CrowdFundingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 marks the activity as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.obvevio.x5.databinding.StubCrowdFundingHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.obvevio.x5.databinding.StubCrowdFundingHeadBinding Head, int fieldId) {
        // field id 0 means all properties changed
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
            // Clearing under the lock lets a setter that runs mid-pass re-mark its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> obj = mObj;
        com.obvevio.x5.ui.mall.CrowdFundingActivity activity = mActivity;
        // 0xa is 0x8 | 0x2, so obj is pushed when it changed or on a full pass. Flags of 0x4 from
        // setActivity alone skip this branch.
        if ((dirtyFlags & 0xaL) != 0) {

            this.head.setObj(obj);
        }
        // 0xc is 0x8 | 0x4, so both includes receive the activity when it changed or on a full
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.head.setActivity(activity);
            this.mboundView01.setActivity(activity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener depends on no variable, so it is attached only on a full pass.
            this.mboundView2.setOnClickListener(mCallback3);
        }
        // Both children run their pending bindings in this same pass.
        executeBindingsOn(head);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvevio.x5.ui.mall.CrowdFundingActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;
        activityJavaLangObjectNull = (activity) != (null);



        // A tap before an activity is set does nothing.
        if (activityJavaLangObjectNull) {
            activity.support();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): obj
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
