/*
 * Keeps the mall screen's views in step with a MallActivity. setActivity and three observable
 * slots (showEmptyView, the title bar, emptyContent) each set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes the bits and recomputes only the values whose masks they hit:
 * empty-layout visibility, empty-text content and top drawable, and the title bar's activity. Six
 * click callbacks, built once in the constructor with source IDs 1 to 6, all return through
 * _internalCallbackOnClick, which reads the activity at click time and calls sort or emptyClick on
 * it.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ActivityMallBindingImpl extends ActivityMallBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 7 are tagged views, 8 is the included title bar and 9
        // to 11 are found by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {8},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_layout, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for showEmptyView, 1 for the title bar, 2 for emptyContent,
        // matching onFieldChange's cases. The arguments follow the base constructor's order, not
        // slot order, so sortTv is bindings[1] and chooseBrand is bindings[2].
        super(bindingComponent, root, 3
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[2]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[4]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[5]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[11]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[8]
            );
        this.chooseBrand.setTag(null);
        this.chooseCategory.setTag(null);
        this.chooseMore.setTag(null);
        this.chooseMotor.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback211 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback209 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback212 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback210 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback208 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask in executeBindings (0x1d, 0x19, 0x1c, 0x18, 0x10). The
                // next pass therefore recomputes every value and installs the click listeners,
                // which are set only on passes with this bit.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included title bar also counts as pending here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 26 is routed to setActivity. Any other ID changes nothing and returns
        // false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.MallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.MallActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 is in all four value masks but not in 0x10. A new activity therefore refreshes
            // visibility, text, drawable and the title bar's activity, but leaves the listeners in
            // place; they read mActivity at click time anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot indexes passed to updateRegistration. Each handler only sets
        // its bit, and returning true lets the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
            case 2 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean Activity_showEmptyView, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. Any other field ID marks nothing and
        // returns false.
        if (fieldId == com.obvevio.x5.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obvevio.x5.databinding.StubTitleBarBinding TitleBar, int fieldId) {
        // Same BR._all rule, for the included title bar in slot 1.
        if (fieldId == com.obvevio.x5.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> Activity_emptyContent, int fieldId) {
        if (fieldId == com.obvevio.x5.BR._all) {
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
            // Copying and clearing the bits under the lock means a change during this pass sets
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityEmptyContentGet = null;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;
        int activityShowEmptyViewBooleanGetValueViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableActivityEmptyTopDrawable = null;
        int activityEmptyTopDrawable = 0;
        com.obvevio.x5.ui.mall.MallActivity Activity = mActivity;
        boolean activityShowEmptyViewBooleanGetValue = false;

        // 0x1d is the union of the masks 0x19, 0x1c and 0x18. For example, a showEmptyView change
        // sets only 0x1: it enters here and hits 0x19 but misses 0x1c and 0x18, so only visibility
        // is recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (Activity != null) {
                        // read Activity.showEmptyView
                        activityShowEmptyView = Activity.getShowEmptyView();
                    }
                    // Moves slot 0's listener to the observable just read, so later changes on it
                    // reach onChangeActivityShowEmptyView. A null value leaves the slot with
                    // nothing registered.
                    updateRegistration(0, activityShowEmptyView);


                    // With no activity or no observable, the value stays false, so the empty
                    // layout becomes GONE.
                    if (activityShowEmptyView != null) {
                        // read Activity.showEmptyView.getValue()
                        activityShowEmptyViewBooleanGetValue = activityShowEmptyView.get();
                    }
                // Records in the local copy of the bits which side of the visibility choice was
                // taken: 0x40 for visible, 0x20 for gone.
                if((dirtyFlags & 0x19L) != 0) {
                    if(activityShowEmptyViewBooleanGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read Activity.showEmptyView.getValue() ? View.VISIBLE : View.GONE
                activityShowEmptyViewBooleanGetValueViewVISIBLEViewGONE = ((activityShowEmptyViewBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Activity != null) {
                        // read Activity.emptyContent
                        activityEmptyContent = Activity.getEmptyContent();
                    }
                    // Slot 2 follows emptyContent the same way, so a new string on it sets bit 0x4
                    // and refreshes only the text.
                    updateRegistration(2, activityEmptyContent);


                    if (activityEmptyContent != null) {
                        // read Activity.emptyContent.get()
                        activityEmptyContentGet = activityEmptyContent.get();
                    }
            }


            // emptyTopDrawable is read through a plain getter, not an observable, so it is
            // refreshed only on full refresh or a new activity. A resource ID of 0, including when
            // the activity is null, gives a null drawable.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (Activity != null) {
                        // read Activity.emptyTopDrawable
                        activityEmptyTopDrawable = Activity.getEmptyTopDrawable();
                    }
                    // read the drawable of the resource id Activity.emptyTopDrawable (none for 0)
                    androidxDatabindingAdaptersConvertersConvertColorToDrawableActivityEmptyTopDrawable = (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null;
            }
        }
        // Listeners are installed only on full-refresh passes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.chooseBrand.setOnClickListener(mCallback209);
            this.chooseCategory.setOnClickListener(mCallback211);
            this.chooseMore.setOnClickListener(mCallback212);
            this.chooseMotor.setOnClickListener(mCallback210);
            this.emptyText.setOnClickListener(mCallback213);
            this.sortTv.setOnClickListener(mCallback208);
        }
        // Results are applied under the same masks that computed them, so a view is touched only
        // when its input may have changed.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewBooleanGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, androidxDatabindingAdaptersConvertersConvertColorToDrawableActivityEmptyTopDrawable);
            // Passes the current activity, possibly null, down to the included title bar.
            this.titleBar.setActivity(Activity);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        // Runs the title bar's pending bindings after it has received the activity.
        executeBindingsOn(titleBar);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback213;
    /**
     * Final and built in the constructor, so each pass reuses the same listener objects.
     */
    private final android.view.View.OnClickListener mCallback211;
    private final android.view.View.OnClickListener mCallback209;
    private final android.view.View.OnClickListener mCallback212;
    private final android.view.View.OnClickListener mCallback210;
    private final android.view.View.OnClickListener mCallback208;
    // inner class callback impl
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity at click time and does nothing when it is null.
        switch(sourceId) {
            // Source 6 comes from emptyText.
            case 6: {
                // Activity
                com.obvevio.x5.ui.mall.MallActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    // Activity.emptyClick()
                    Activity.emptyClick();
                }
                break;
            }
            // Source 4 comes from chooseCategory.
            case 4: {
                // Activity
                com.obvevio.x5.ui.mall.MallActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    // Activity.sort(2)
                    Activity.sort(2);
                }
                break;
            }
            // Source 2 comes from chooseBrand.
            case 2: {
                // Activity
                com.obvevio.x5.ui.mall.MallActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    // Activity.sort(7)
                    Activity.sort(7);
                }
                break;
            }
            // Source 5 comes from chooseMore.
            case 5: {
                // Activity
                com.obvevio.x5.ui.mall.MallActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    // Activity.sort(3)
                    Activity.sort(3);
                }
                break;
            }
            // Source 3 comes from chooseMotor.
            case 3: {
                // Activity
                com.obvevio.x5.ui.mall.MallActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    // Activity.sort(0)
                    Activity.sort(0);
                }
                break;
            }
            // Source 1 comes from sortTv.
            case 1: {
                // Activity
                com.obvevio.x5.ui.mall.MallActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {
                    // Activity.sort(-1)
                    Activity.sort(-1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity.showEmptyView
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): Activity.emptyContent
        flag 3 (0x8L): Activity
        flag 4 (0x10L): null
        flag 5 (0x20L): Activity.showEmptyView.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Activity.showEmptyView.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
