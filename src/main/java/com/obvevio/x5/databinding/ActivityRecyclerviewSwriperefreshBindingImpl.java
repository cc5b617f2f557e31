/*
 * Maps the inflated views into slots and records which inputs changed as bits in mDirtyFlags. On
 * each binding pass it reads the activity's showEmptyView, emptyContent and emptyTopDrawable to
 * drive the empty overlay and its text. Setters and observable callbacks only set bits and request
 * a rebind; executeBindings later takes and clears the bits under the lock and updates just the
 * views whose inputs changed. The two observables are registered as local slots 0 and 1, so their
 * changes arrive through onFieldChange. Clicks on the empty text reach the activity through one
 * callback, and the included title bar binding is refreshed inside this one.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRecyclerviewSwriperefreshBindingImpl extends ActivityRecyclerviewSwriperefreshBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, emptyLayout 1, emptyText 2, the included title bar binding 3, and the
        // two id-mapped views 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root in slot 0 contains stub_title_bar, whose binding is placed in
        // slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {3},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These entries put views found by id into slots 4 and 5, which the constructor casts to
        // the SwipeRefreshLayout and the CustomRecyclerView.
        sViewsWithIds.put(2131297591, 4);
        sViewsWithIds.put(2131297427, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView3;
    private final android.view.View.OnClickListener mCallback4;

    public ActivityRecyclerviewSwriperefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecyclerviewSwriperefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves the two observable slots that executeBindings fills with
        // showEmptyView and emptyContent.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags on views mapBindings has finished locating.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView3 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[3];
        // Registers the title bar as a child binding so rebinding and lifecycle reach it.
        setContainedBinding(this.mboundView3);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit, so the first pass installs the click listener and reads
        // every activity value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is in every mask executeBindings
                // tests (0xd, 0xe, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the title bar also counts, since its pass runs inside this
        // binding's pass.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id setActivity announces; any other id returns false so the caller knows the
        // variable was not taken.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseRecyclerViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseRecyclerViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new activity re-reads all three values
            // and is passed to the title bar, while the click listener is left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same owner.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because executeBindings registers only an ObservableBoolean in
                // slot 0 and an ObservableField<String> in slot 1.
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean Activity_showEmptyView, int fieldId) {
        // Only whole-object notifications mark the value dirty; any other fieldId returns false
        // and triggers no rebind.
        if (fieldId == com.obvevio.x5.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> Activity_emptyContent, int fieldId) {
        if (fieldId == com.obvevio.x5.BR._all) {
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
            // Taking and clearing the bits under the lock means a change made during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyView = false;
        java.lang.String activityEmptyContentGet = null;
        int activityShowEmptyViewViewGONEViewVISIBLE = 0;
        com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
        int activityEmptyTopDrawable = 0;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for bit 0x1, 0x4 or 0x8. Worked through: showEmptyView.get() true is negated to
            // false and gives View.VISIBLE; false, a null observable or no activity leaves the
            // flag false, which negates to true and gives View.GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.showEmptyView
                        activityShowEmptyView = activity.getShowEmptyView();
                    }
                    // Registers the current observable in local slot 0, so its later changes come
                    // back through onFieldChange case 0.
                    updateRegistration(0, activityShowEmptyView);


                    if (activityShowEmptyView != null) {
                        // read activity.showEmptyView.get()
                        androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyView = activityShowEmptyView.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyView) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !activity.showEmptyView.get()
                    androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyView = !androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyView;


                    // read !activity.showEmptyView.get() ? View.GONE : View.VISIBLE
                    activityShowEmptyViewViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxActivityShowEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Runs for bit 0x2, 0x4 or 0x8; with no activity or a null observable the text stays
            // null.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (activity != null) {
                        // read activity.emptyContent
                        activityEmptyContent = activity.getEmptyContent();
                    }
                    // Slot 1 routes emptyContent changes to onChangeActivityEmptyContent.
                    updateRegistration(1, activityEmptyContent);


                    if (activityEmptyContent != null) {
                        // read activity.emptyContent.get()
                        activityEmptyContentGet = activityEmptyContent.get();
                    }
            }
            // Runs only for 0x4 or 0x8: the drawable id is a plain int with no observable behind
            // it, so a change to it shows only after setActivity or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (activity != null) {
                        // read activity.emptyTopDrawable
                        activityEmptyTopDrawable = activity.getEmptyTopDrawable();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int is a drawable resource id. With no activity it stays 0, which sets no
            // drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
            // The title bar receives the same activity only when it changed or on full
            // invalidation.
            this.mboundView3.setActivity(activity);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets null text when there is no activity or no content observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on the full pass; the callback reads mActivity at click time, so
            // swapping the activity needs no new listener.
            this.emptyText.setOnClickListener(mCallback4);
        }
        // Runs the title bar's own pending bindings as part of this pass.
        executeBindingsOn(mboundView3);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // There is only one click callback, so sourceId is not checked; a click while no activity
        // is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.emptyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.showEmptyView
        flag 1 (0x2L): activity.emptyContent
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.showEmptyView.get() is false
        flag 5 (0x20L): activity.showEmptyView.get() is true
    flag mapping end*/
}
