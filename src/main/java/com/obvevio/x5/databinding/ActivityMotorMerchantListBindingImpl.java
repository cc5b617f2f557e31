/*
 * Connects the merchant-list views to a MotorMerchantListActivity: it shows or hides the empty
 * layout, sets the empty text and its top drawable, and routes three clicks to the activity. A
 * long of dirty bits records what changed: 0x1 for the showEmptyView observable, 0x2 for the
 * emptyContent observable, 0x4 for the activity variable and 0x8 for a full invalidation.
 * setActivity and observable callbacks set bits and request a rebind. executeBindings then takes
 * and clears the bits, reads only the values whose bits are set and updates only the affected
 * views. It ends by running the included title bar's bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

public class ActivityMotorMerchantListBindingImpl extends ActivityMotorMerchantListBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves eight binding slots. Slot 0, the root, includes stub_title_bar, whose binding
        // goes into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {5},
            new int[] {R.layout.stub_title_bar});
        // Views that carry ids but no expressions, mapped to slots 6 and 7 so the base class can
        // find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView01;
    // includes
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMotorMerchantListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array: 0 is the root FrameLayout, 1 city, 2 sort, 3
        // empty layout, 4 empty text, 5 the title bar binding, 6 the swipe-refresh layout and 7
        // the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMotorMerchantListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches showEmptyView and slot 1 watches emptyContent. Both are
        // registered through updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[7]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Tags are cleared once the views have been mapped into the array.
        this.cityTv.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[5];
        // Registers the included title bar as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sortTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first bind pass attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, because 0x8 lies inside every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0xc), so every branch runs.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included title bar too, so its values are refreshed in the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the included binding still
            // has pending work.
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
        // Only id 26, the id setActivity notifies with, is accepted. Any other id returns false to
        // tell the caller this layout lacks that variable.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.MotorMerchantListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.MotorMerchantListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x4 is inside 0xd, 0xe and 0xc, so a new activity re-reads all three values and
            // re-registers both observables. It is outside 0x8, so the listeners are not
            // reattached; they read mActivity at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showEmptyView and 1 for
        // emptyContent. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other fieldId
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> ActivityEmptyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityEmptyContentGet = null;
        int activityEmptyLayoutVisibilityViewGONEViewVISIBLE = 0;
        int activityEmptyTopDrawable = 0;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        com.obvevio.x5.ui.choosecar.MotorMerchantListActivity Activity = mActivity;
        boolean activityShowEmptyViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;

        // 0xf covers all four bits. When none is set, only the included binding is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: the visibility flag changed, the activity changed, or everything
            // was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Activity != null) {
                        // read Activity.showEmptyView
                        activityShowEmptyView = Activity.getShowEmptyView();
                    }
                    // Points slot 0 at the current observable. A null activity passes null, so no
                    // observable stays watched.
                    updateRegistration(0, activityShowEmptyView);


                    if (activityShowEmptyView != null) {
                        // read Activity.showEmptyView.get()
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
            // Example: showEmptyView.get() of true gives VISIBLE. False, a null observable or a
            // null activity gives GONE, because the flag defaults to false.
            if(!activityShowEmptyViewGet) {
                    activityEmptyLayoutVisibilityViewGONEViewVISIBLE = android.view.View.GONE;
            } else {
                    activityEmptyLayoutVisibilityViewGONEViewVISIBLE = android.view.View.VISIBLE;
            }
            }
            // 0xe is 0x2|0x4|0x8, the bits that can change the empty text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Activity != null) {
                        // read Activity.emptyContent
                        activityEmptyContent = Activity.getEmptyContent();
                    }
                    // Watches the current emptyContent so later set() calls arrive through
                    // onFieldChange slot 1.
                    updateRegistration(1, activityEmptyContent);


                    if (activityEmptyContent != null) {
                        // read Activity.emptyContent.get()
                        activityEmptyContentGet = activityEmptyContent.get();
                    }
            }
            // 0xc is 0x4|0x8. The drawable id is a plain int, not an observable, so it is re-read
            // only when the activity changes or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (Activity != null) {
                        // read Activity.emptyTopDrawable
                        activityEmptyTopDrawable = Activity.getEmptyTopDrawable();
                    }
            }
        }
        // Listeners are attached only on a full invalidation, since the listener objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cityTv.setOnClickListener(mCallback34);
            this.emptyText.setOnClickListener(mCallback36);
            this.sortTv.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(activityEmptyLayoutVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int is a drawable resource id; 0 sets no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
            // The included title bar receives the same activity whenever this one's activity
            // changes.
            this.mboundView0.setActivity(Activity);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        // Runs the included title bar's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Activity
        com.obvevio.x5.ui.choosecar.MotorMerchantListActivity Activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        // The activity is read at click time. With no activity set, the click is ignored; for
        // example, tapping sort before setActivity does nothing.
        switch(sourceId) {
            case 3: {
                // Activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {



                    Activity.emptyClick();
                }
                break;
            }
            case 1: {
                // Activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {



                    Activity.chooseCity();
                }
                break;
            }
            case 2: {
                // Activity != null
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {



                    Activity.sort();
                }
                break;
            }
        }
    }
}
