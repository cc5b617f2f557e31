/*
 * Connects the goods-management layout to a GoodsManageActivity. The activity's showEmptyView flag
 * shows or hides the empty frame, and its emptyContent text and emptyTopDrawable fill the empty
 * text view. Clicks on the release button, the empty text and yxj call back into the activity.
 * setActivity, invalidateAll and the observable-field callbacks record changes as bits in
 * mDirtyFlags; executeBindings takes and clears those bits and updates only the views they cover.
 * The included title bar receives the same activity and is invalidated, checked and executed
 * alongside this binding.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodsManageBindingImpl extends ActivityGoodsManageBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; slot 0, the root, includes the stub_title_bar_product_detail
        // layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_product_detail"},
            new int[] {5},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_product_detail});
        // Views that carry an id but no expression are found by id and put into slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.goodsmanageEdit, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(com.obvevio.x5.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily in executeBindings and reused on every later rebind instead of allocating a
     * new listener.
     */
    private OnClickListenerImpl mActivityToGoodsReleaseActivityAndroidViewViewOnClickListener;

    public ActivityGoodsManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-entry array indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: showEmptyView as 0, titleBar as 1 and
        // emptyContent as 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[8]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Views located through layout tags have those tags cleared once they are mapped.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.releaseProductTv.setTag(null);
        this.yxj.setTag(null);
        // Tags the root so later lookups on this view find this binding.
        setRootTag(root);
        // listeners
        mCallback215 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 1 pick the branch in _internalCallbackOnClick: 2 is installed on emptyText and
        // 1 on yxj.
        mCallback214 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees the invalidate-all bit and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x20 bit; every mask tested in executeBindings
                // (0x30, 0x31, 0x34, 0x20) contains it, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The title bar reads the same activity, so it is reset together with this binding.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own bits are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 13 or 26 leaves all state unchanged and returns false.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.GoodsManageActivity) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.GoodsManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(@Nullable com.obvevio.x5.ui.account.GoodsManageActivity Onclick) {
        // Unlike setActivity, this only stores the value: no dirty bit is set and no rebind is
        // scheduled.
        this.mOnclick = Onclick;
    }
    public void setActivity(@Nullable com.obvevio.x5.ui.account.GoodsManageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x30, 0x31 and 0x34, so a new activity refreshes every
            // view derived from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings to apply the new bit instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar so that it also follows the lifecycle.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.showEmptyView
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): activity.emptyContent
        flag 4 (0x10L): activity
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): activity.showEmptyView is false
        flag 7 (0x80L): activity.showEmptyView is true
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; returning true means a dirty bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) object, fieldId);
            case 2 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // fieldId 0 stands for any change to the observable, which is the only kind this binding
        // reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obvevio.x5.databinding.StubTitleBarProductDetailBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> ActivityEmptyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the update
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityEmptyViewTopImage = 0;
        com.obvevio.x5.ui.account.GoodsManageActivity activity = mActivity;
        java.lang.String activityEmptyContentGet = null;
        boolean activityShowEmptyViewGet = false;
        android.view.View.OnClickListener activityToGoodsReleaseActivityAndroidViewViewOnClickListener = null;

        // Mask 0x30 means the activity changed or everything was invalidated. With a null activity
        // the drawable id stays 0 and the listener stays null, so the release button loses its
        // listener.
        if ((dirtyFlags & 0x30L) != 0) {
            if (activity != null) {
                // read activity.emptyTopDrawable
                activityEmptyViewTopImage = activity.getEmptyTopDrawable();
                // read activity::toGoodsReleaseActivity
                if (mActivityToGoodsReleaseActivityAndroidViewViewOnClickListener == null) {
                    mActivityToGoodsReleaseActivityAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns this instance because activity is non-null here.
                activityToGoodsReleaseActivityAndroidViewViewOnClickListener = mActivityToGoodsReleaseActivityAndroidViewViewOnClickListener.setValue(activity);
            }
        }
        // Mask 0x31 adds showEmptyView's own bit 0x1, so toggling the ObservableBoolean reruns
        // this read and the visibility update without touching the other views.
        if ((dirtyFlags & 0x31L) != 0) {
            // read activity != null
            boolean activityJavaLangObjectNull = false;
            // read activity.showEmptyView
            androidx.databinding.ObservableBoolean activityShowEmptyView = null;
            // read activity
            activityJavaLangObjectNull = (activity) != (null);
            if ((dirtyFlags & 0x31L) != 0) {
                if (activityJavaLangObjectNull) {
                    activityShowEmptyView = activity.getShowEmptyView();
                }
                // Replaces whatever was observed in slot 0 with the current field; when activity
                // is null, a null is registered and observation of the old field stops.
                updateRegistration(0, activityShowEmptyView);

                if (activityShowEmptyView != null) {
                    // read activity.showEmptyView.get()
                    activityShowEmptyViewGet = activityShowEmptyView.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (activityShowEmptyViewGet) {
                            // These bits are set only in the local copy, not in mDirtyFlags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Mask 0x34 adds emptyContent's own bit 0x4 to the activity and invalidate-all bits.
        if ((dirtyFlags & 0x34L) != 0) {
            // read activity != null
            boolean activityJavaLangObjectNull_1 = false;
            // read activity.emptyContent
            androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;
            // read activity
            activityJavaLangObjectNull_1 = (activity) != (null);
            if ((dirtyFlags & 0x34L) != 0) {
                if (activityJavaLangObjectNull_1) {
                    activityEmptyContent = activity.getEmptyContent();
                }
                // Slot 2 matches the emptyContent case in onFieldChange, so later set calls on the
                // field mark bit 0x4.
                updateRegistration(2, activityEmptyContent);

                if (activityEmptyContent != null) {
                    // read activity.emptyContent.get()
                    activityEmptyContentGet = activityEmptyContent.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Example: showEmptyView true gives VISIBLE; false, a null field or a null activity
            // leaves the value false and gives GONE.
            this.emptyLayout.setVisibility(((activityShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The int is a drawable resource id. With a null activity it is 0, which sets no
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyViewTopImage != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyViewTopImage) : null);
            this.releaseProductTv.setOnClickListener(activityToGoodsReleaseActivityAndroidViewViewOnClickListener);
            // Hands the same activity to the title bar, whose own bindings run in
            // executeBindingsOn below.
            this.titleBar.setActivity(activity);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        // Installed only on a full invalidate, because these callbacks read mActivity when clicked
        // rather than when bound.
        if ((dirtyFlags & 0x20L) != 0) {
            this.emptyText.setOnClickListener(mCallback215);
            this.yxj.setOnClickListener(mCallback214);
        }
        // Runs the child's pending bindings after this binding's views are updated.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.GoodsManageActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.GoodsManageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the only call to setValue passes a non-null
            // activity.
            this.value.toGoodsReleaseActivity(arg0); 
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback215;
    private final android.view.View.OnClickListener mCallback214;

    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.account.GoodsManageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.emptyClick();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.account.GoodsManageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.onMenuClick();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was built: 2 calls emptyClick, 1 calls
        // onMenuClick, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 1: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
