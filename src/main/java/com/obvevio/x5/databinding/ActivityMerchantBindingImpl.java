/*
 * Binds the merchant screen's layout to a MerchantActivity. The views are looked up once. On each
 * rebind, the activity's empty-state visibility, text and top drawable are pushed into the views,
 * and the activity is handed to the included title-bar binding. All pending work lives in the bit
 * field mDirtyFlags. The setters, the observable callbacks and invalidateAll write it under the
 * object's lock, and executeBindings reads and clears it, then recomputes only the parts whose
 * bits are set. Clicks on the three wired views come back through OnClickListener objects tagged
 * with ids 1 to 3 and are sent to whichever activity is set when the click happens.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.widget.DrawableCenterTextView;

/**
 * Implements OnClickListener.Listener so the listeners built in the constructor can call
 * _internalCallbackOnClick with their source id.
 */
public class ActivityMerchantBindingImpl extends ActivityMerchantBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the root at 0, tagged views 1 to 4, the included title bar at 5 and
        // the two id-only views at 6 and 7. mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The title-bar include hangs off the root (slot 0), and its binding is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_product_detail"},
            new int[] {5},
            new int[] {R.layout.stub_title_bar_product_detail});
        // These views are found by id rather than by binding tag, so they take the slots after the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView01;
    /**
     * The included title bar is invalidated, checked for pending work, given the lifecycle owner
     * and executed together with this binding.
     */
    @NonNull
    private final StubTitleBarProductDetailBinding mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and returns the 8-slot array that the private constructor
     * unpacks by index.
     */
    public ActivityMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observables this binding can register, matching local field ids 0
        // (showEmptyView) and 1 (emptyContent) used in updateRegistration and onFieldChange. The
        // slot casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (DrawableCenterTextView) bindings[4]
            , (DrawableCenterTextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[6]
            );
        // The binding tags these views carried for mapping are cleared once the views are
        // captured.
        this.contractByPhone.setTag(null);
        this.contractOnline.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) bindings[5];
        // Marks the title bar as contained, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // emptyText, 2 for contractOnline, 3 for contractByPhone, matching how executeBindings
        // attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Forces a full first pass, so the listeners and every view value are set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 showEmptyView changed, 0x2 emptyContent changed, 0x4 activity
                // replaced, 0x8 full refresh. Assigning 0x8 instead of OR-ing is enough, because
                // 0x8 is inside every mask executeBindings tests (0xf, 0xd, 0xe, 0xc, 0x8).
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its values are rebuilt when executeBindingsOn runs
        // it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included title bar counts.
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
        // 26 is the id setActivity reports through notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not held here.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.MerchantActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.MerchantActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is in the visibility, text and drawable masks but not the listener mask 0x8, so
            // a new activity does not re-attach listeners; they read mActivity at click time
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        // Schedules the next executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to rebind, and returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // Only fieldId 0, the whole-value change, sets bit 0x1, which refreshes visibility alone.
        // Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> ActivityEmptyContent, int fieldId) {
        // Sets bit 0x2, so only the empty text is refreshed.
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
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the activity or an observable is null: flag false, text null,
        // drawable id 0.
        boolean activityShowEmptyViewGet = false;
        java.lang.String activityEmptyContentGet = null;
        int activityEmptyTopDrawableGetValue = 0;
        int activityShowEmptyViewViewVISIBLEViewGONE = 0;
        com.obvevio.x5.ui.mall.MerchantActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1|0x4|0x8. For example, a lone emptyContent change gives 0x2 & 0xd == 0,
                // so visibility is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (activity != null) {
                            // read activity.showEmptyView
                            activityShowEmptyView = activity.getShowEmptyView();
                        }
                        // Moves the slot-0 listener to the current observable, or drops it when
                        // null, so an old activity's observable no longer triggers rebinds.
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
                // 0xe = 0x2|0x4|0x8: the text is re-read on its own change, a new activity or a
                // full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (activity != null) {
                            // read activity.emptyContent
                            activityEmptyContent = activity.getEmptyContent();
                        }
                        // The slot-1 listener follows the current emptyContent field the same way.
                        updateRegistration(1, activityEmptyContent);


                        if (activityEmptyContent != null) {
                            // read activity.emptyContent.get()
                            activityEmptyContentGet = activityEmptyContent.get();
                        }
                }
                // 0xc = 0x4|0x8: the drawable id is not observed, so it is only read again when
                // the activity changes or on a full refresh.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (activity != null) {
                            // read activity.emptyTopDrawable
                            activityEmptyTopDrawableGetValue = activity.getEmptyTopDrawable();
                        }
                }
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // triggers once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contractByPhone.setOnClickListener(mCallback3);
            this.contractOnline.setOnClickListener(mCallback2);
            this.emptyText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null activity or null showEmptyView leaves the flag false, so emptyLayout is GONE.
            this.emptyLayout.setVisibility(activityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int from getEmptyTopDrawable is a drawable resource id. It is 0 when the activity
            // is null, which sets no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawableGetValue != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawableGetValue) : null);
            // The include receives the activity under the same mask as the drawable, that is, only
            // when the activity itself changed or on a full refresh.
            this.mboundView0.setActivity(activity);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        // Runs the title bar's pending bindings in this same pass, after its activity was set
        // above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.mall.MerchantActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Each case re-reads mActivity and does nothing while it is null, so clicks before
        // setActivity are dropped. Ids not listed fall through with no action.
        switch(sourceId) {
            case 3: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.contractByPhone();
                }
                break;
            }
            case 1: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.emptyClick();
                }
                break;
            }
            case 2: {
                // activity
                activity = mActivity;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.contractOnline();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
