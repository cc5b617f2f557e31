/*
 * Drives the generic recycler-view screen from a BaseRecyclerViewActivity: the activity's
 * showEmptyView flag shows or hides the empty-state FrameLayout, its emptyContent and
 * emptyTopDrawable fill the empty TextView, the title bar receives the activity, and taps on the
 * empty text call activity.emptyClick(). The two observables are watched through local field slots
 * 0 and 2, and each change notification sets a bit in mDirtyFlags; setActivity and invalidateAll
 * set wider bits. executeBindings takes and clears those bits under the lock, redoes only the view
 * updates whose masks they hit, then runs the title bar's own bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecyclerviewBindingImpl extends ActivityRecyclerviewBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, empty layout 1, empty text 2, the stub_title_bar_with_menu include
        // 3, and the recycler view 4 found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {3},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_with_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched local fields: 0 is activity.showEmptyView, 1 the title bar and 2
        // activity.emptyContent, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[4]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[3]
            );
        // Mapping tags on the captured views are cleared, and setRootTag links the root view back
        // to this binding.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Runs last so the field's initial all-ones value is replaced by the full-refresh bit and
        // the first pass sets every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 lies inside every mask in executeBindings (0x1d, 0x19, 0x1c, 0x18 and
            // 0x10), so a full refresh recomputes visibility, text, drawable and the title bar's
            // activity, and re-attaches the listener.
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
        // A pending title bar counts as pending here because its bindings run from this binding's
        // executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 26, the activity, is accepted; other ids return false, and a wrongly typed value
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        // id of the activity variable
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseRecyclerViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.lib.BaseRecyclerViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1c and 0x18 but not 0x10, so a new activity refreshes
            // visibility, text, drawable and the title bar while the click listener, which reads
            // mActivity at tap time, is left alone.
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
        // Dispatches on the slot number used in updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
            case 2 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, so any change of the flag sets bit 0x1;
        // returning true asks the library to schedule a rebind.
        if (fieldId == com.obvevio.x5.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding TitleBar, int fieldId) {
        if (fieldId == com.obvevio.x5.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.CharSequence> ActivityEmptyContent, int fieldId) {
        // Marks only the text bit: for example, setting the activity's emptyContent to new text
        // arrives here, and in the next pass 0x4 hits only mask 0x1c, so just emptyText's text is
        // set.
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
        int activityShowEmptyViewViewVISIBLEViewGONE = 0;
        java.lang.CharSequence activityEmptyContentGet = null;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> activityEmptyContent = null;
        boolean activityShowEmptyViewGet = false;
        int activityEmptyTopDrawable = 0;

        synchronized(this) {
            // Copying and zeroing under the lock lets notifications that arrive during this pass
            // set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
        // 0x1d gathers the bits that need values read from the activity: showEmptyView 0x1,
        // emptyContent 0x4, activity 0x8 and full refresh 0x10.
        if ((dirtyFlags & 0x1dL) != 0) {


                // Worked case: only showEmptyView flipped, so dirtyFlags is 0x1; 0x1 & 0x19 is
                // non-zero, while 0x1 & 0x1c and 0x1 & 0x18 are zero, so only emptyLayout's
                // visibility is updated.
                if ((dirtyFlags & 0x19L) != 0) {

                        // With no activity the observable stays null, its value reads as false and
                        // the empty layout is set to GONE.
                        if (activity != null) {
                            // read Activity.showEmptyView
                            activityShowEmptyView = activity.getShowEmptyView();
                        }
                        // Re-registering slot 0 each time this block runs moves the listener to
                        // the current activity's ObservableBoolean, so a replaced activity's flag
                        // no longer drives this view.
                        updateRegistration(0, activityShowEmptyView);

                        // read Activity.showEmptyView.get()
                        activityShowEmptyViewGet = activityShowEmptyView != null ? activityShowEmptyView.get() : false;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(activityShowEmptyViewGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read Activity.showEmptyView.get() ? View.VISIBLE : View.GONE
                        activityShowEmptyViewViewVISIBLEViewGONE = ((activityShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        // With no activity the text resolves to null, which clears emptyText.
                        if (activity != null) {
                            // read Activity.emptyContent
                            activityEmptyContent = activity.getEmptyContent();
                        }
                        // Slot 2 is re-registered the same way, so only the current activity's
                        // emptyContent marks bit 0x4.
                        updateRegistration(2, activityEmptyContent);

                        // read Activity.emptyContent.get()
                        activityEmptyContentGet = activityEmptyContent != null ? activityEmptyContent.get() : null;
                }

                // The drawable id is a plain getter result, not an observable, so it is reread
                // only when the activity is replaced or on a full refresh.
                if ((dirtyFlags & 0x18l) != 0) {
                    if (activity != null) {
                        // read Activity.emptyTopDrawable
                        activityEmptyTopDrawable = activity.getEmptyTopDrawable();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18l) != 0) {

            // The int is a drawable resource id for the top drawable. For example, 0 sets no
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
            // Shares the drawable's mask, so the title bar gets the activity only when mActivity
            // is replaced or on a full refresh, and null is passed through as null.
            this.titleBar.setActivity(activity);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the full-refresh bit 0x10; because the callback looks up the
            // activity at tap time, replacing the activity needs no new listener.
            this.emptyText.setOnClickListener(mCallback1);
        }
        // Runs the title bar's pending bindings at the end of this pass, after setActivity above
        // has marked it dirty.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity
        com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
        // Activity != null
        boolean activityJavaLangObjectNull = false;



        // Taps while no activity is bound do nothing; sourceId is ignored because mCallback1 is
        // the only callback created.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.emptyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.showEmptyView
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): activity.emptyContent
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
        flag 5 (0x20L): activity.showEmptyView.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): activity.showEmptyView.get() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
