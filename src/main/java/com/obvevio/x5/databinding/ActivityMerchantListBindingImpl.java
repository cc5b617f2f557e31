/*
 * Binds the merchant list layout to a MerchantListActivity. It looks the views up once, then on
 * each rebind sets the empty-state visibility, text and top drawable from the activity and passes
 * the activity to the included title bar with menu. The setters, observable callbacks and
 * invalidateAll record what changed as bits in mDirtyFlags under the object's lock.
 * executeBindings copies and clears those bits, then refreshes only the affected views. Four
 * clickable views report through OnClickListener objects with ids 1 to 4, which
 * _internalCallbackOnClick maps to chooseCity, chooseBrand, sort and emptyClick on the current
 * activity.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.widget.DrawableCenterTextView;

public class ActivityMerchantListBindingImpl extends ActivityMerchantListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, tagged views 1 to 5, the include at 6, then the id-only
        // swipeRefreshLayout at 7 and recyclerView at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The stub_title_bar_with_menu include hangs off the root and its binding is stored in
        // slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {6},
            new int[] {R.layout.stub_title_bar_with_menu});
        // These two are found by id, not by tag, which is why the constructor clears no tag on
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    /**
     * The included title bar is invalidated, checked for pending work, given the lifecycle owner
     * and executed together with this binding.
     */
    @NonNull
    private final StubTitleBarWithMenuBinding mboundView0;
    // listeners
    private final View.OnClickListener mCallback191;
    private final View.OnClickListener mCallback194;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback192;

    public ActivityMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for showEmptyView and 1 for emptyContent. The casts follow the
        // base constructor's order (brandTv, cityTv, emptyLayout, emptyText, recyclerView, sortTv,
        // swipeRefreshLayout).
        super(bindingComponent, root, 2
            , (DrawableCenterTextView) bindings[2]
            , (DrawableCenterTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[8]
            , (DrawableCenterTextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // The binding tags used during mapping are cleared on each tagged view.
        this.brandTv.setTag(null);
        this.cityTv.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[6];
        // Marks the title bar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sortTv.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback193 = new OnClickListener(this, 3);
        // The switch in _internalCallbackOnClick tests these ids, not the field names: 1 cityTv, 2
        // brandTv, 3 sortTv, 4 emptyText.
        mCallback194 = new OnClickListener(this, 4);
        mCallback191 = new OnClickListener(this, 1);
        mCallback192 = new OnClickListener(this, 2);
        // Forces the first pass to attach listeners and set every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 showEmptyView, 0x2 emptyContent, 0x4 activity, 0x8 full refresh. 0x8
                // alone satisfies every mask in executeBindings, so assigning it replaces any
                // narrower bits without losing work.
                mDirtyFlags = 0x8L;
        }
        // The include is reset as well, so executeBindingsOn rebuilds all of its values.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the include counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id setActivity reports, and any other id returns false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.MerchantListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.index.MerchantListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // A new activity refreshes visibility, text, drawable and the include, but not the
            // click listeners, which look up mActivity on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings for later instead of running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot registered by updateRegistration to its handler. Unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // Only the whole-value notification (fieldId 0) sets bit 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> ActivityEmptyContent, int fieldId) {
        // Sets bit 0x2, which touches only the empty text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets changes that arrive mid-pass set new bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the activity or an observable is null: hidden, null text, no
        // drawable.
        boolean activityShowEmptyViewGet = false;
        java.lang.String activityEmptyContentGet = null;
        int activityEmptyTopDrawableGetValue = 0;
        int activityShowEmptyViewViewVISIBLEViewGONE = 0;
        com.obvevio.x5.ui.index.MerchantListActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1|0x4|0x8. For example, after setActivity alone dirtyFlags is 0x4, and
                // 0x4 & 0xd = 0x4, so visibility is recomputed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (activity != null) {
                            // read activity.showEmptyView
                            activityShowEmptyView = activity.getShowEmptyView();
                        }
                        // Re-points the slot-0 listener at the current observable, or removes it
                        // when null.
                        updateRegistration(0, activityShowEmptyView);


                        if (activityShowEmptyView != null) {
                            // read activity.showEmptyView.get()
                            activityShowEmptyViewGet = activityShowEmptyView.get();
                        }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityShowEmptyViewGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read activity.showEmptyView.get() ? View.VISIBLE : View.GONE
                    activityShowEmptyViewViewVISIBLEViewGONE = ((activityShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe = 0x2|0x4|0x8 guards the text.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (activity != null) {
                            // read activity.emptyContent
                            activityEmptyContent = activity.getEmptyContent();
                        }
                        // The slot-1 listener tracks the current emptyContent field.
                        updateRegistration(1, activityEmptyContent);


                        if (activityEmptyContent != null) {
                            // read activity.emptyContent.get()
                            activityEmptyContentGet = activityEmptyContent.get();
                        }
                }
                // 0xc = 0x4|0x8: the drawable id is not observed, so it changes only with the
                // activity or on a full refresh.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (activity != null) {
                            // read activity.emptyTopDrawable
                            activityEmptyTopDrawableGetValue = activity.getEmptyTopDrawable();
                        }
                }
        }
        // Attached only when bit 0x8 is set, which happens on invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.brandTv.setOnClickListener(mCallback192);
            this.cityTv.setOnClickListener(mCallback191);
            this.emptyText.setOnClickListener(mCallback194);
            this.sortTv.setOnClickListener(mCallback193);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Stays GONE while the activity or its flag is null.
            this.emptyLayout.setVisibility(activityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int is a drawable resource id. It is 0 when there is no activity, which sets no
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawableGetValue != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawableGetValue) : null);
            // The include is given the activity only when the activity changed or on a full
            // refresh.
            this.mboundView0.setActivity(activity);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets null when the activity or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        // Runs the include's bindings after its activity was assigned above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.index.MerchantListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case reads mActivity at click time and skips the call while it is null, so taps
        // before setActivity do nothing.
        switch(sourceId) {
            case 3: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.sort();
                }
                break;
            }
            case 4: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.emptyClick();
                }
                break;
            }
            case 1: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.chooseCity();
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.chooseBrand();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
