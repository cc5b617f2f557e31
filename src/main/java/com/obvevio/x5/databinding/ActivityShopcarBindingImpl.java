/*
 * Binds the cart layout to a BaseRecyclerViewActivity. The activity's showEmptyView decides
 * whether emptyLayout is visible, emptyContent and emptyTopDrawable fill emptyText, and a click on
 * emptyText calls back into the activity. The two observables are registered as local fields 0 and
 * 1, so their changes arrive through onFieldChange and set dirty bits 0x1 and 0x2. setActivity
 * sets 0x4 and a full invalidate sets 0x8. executeBindings takes the bits once and uses masks to
 * redo only the views whose inputs changed, then hands the activity to the included title bar and
 * runs its bindings.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * Shopping cart list: binds the empty state of the BaseRecyclerViewActivity and forwards it to the
 * title bar.
 */
public class ActivityShopcarBindingImpl extends ActivityShopcarBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the title bar include, 2 and 3 the empty views (not in the
        // id table), and 4 to 9 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.selectAllCb, 6);
        sViewsWithIds.put(R.id.totalLabel, 7);
        sViewsWithIds.put(R.id.total, 8);
        sViewsWithIds.put(R.id.pay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback403;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShopcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShopcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable slots that executeBindings registers with
        // updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        // Registers the include as a child binding, so the title bar's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // listeners
        mCallback403 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x8, which lies inside every mask in executeBindings, so the
                // next pass sets all views, including the click listener.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableBoolean registered in executeBindings and slot 1 the
                // ObservableField; any other slot returns false.
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other ids are ignored and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField ActivityEmptyContent, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a change arriving during this pass marks the
            // next one.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        boolean activityShowEmptyViewGet = false;
        int activityShowEmptyViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField activityEmptyContent = null;
        java.lang.Object activityEmptyContentGet = null;
        int activityEmptyTopDrawable = 0;

        // Mask 0xd covers showEmptyView, activity and full invalidate. Example: a flip of
        // showEmptyView sets 0x1; 0x1 & 0xd is nonzero, so visibility is recomputed, while 0x1 &
        // 0xe is 0, so the text stays as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.showEmptyView
                activityShowEmptyView = activity.getShowEmptyView();
            }
            // Re-registers slot 0 on the current observable, moving the listener off any previous
            // one; with a null activity the slot is cleared.
            updateRegistration(0, activityShowEmptyView);

            // A null activity or observable leaves the default false, so the empty layout becomes
            // GONE and takes no space.
            if (activityShowEmptyView != null) {
                // read activity.showEmptyView.get()
                activityShowEmptyViewGet = activityShowEmptyView.get();
            }
            // read activity.showEmptyView.get() ? View.VISIBLE : View.GONE
            activityShowEmptyViewViewVISIBLEViewGONE = ((activityShowEmptyViewGet) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if (activity != null) {
                // read activity.emptyContent
                activityEmptyContent = activity.getEmptyContent();
            }
            // Does the same as slot 0, for emptyContent in slot 1.
            updateRegistration(1, activityEmptyContent);

            if (activityEmptyContent != null) {
                // read activity.emptyContent.get()
                activityEmptyContentGet = activityEmptyContent.get();
            }
        }

        // emptyTopDrawable is a plain int, not observable, so it is reread only on a new activity
        // or a full invalidate (0xc).
        if ((dirtyFlags & 0xcL) != 0) {
            if (activity != null) {
                // read activity.emptyTopDrawable
                activityEmptyTopDrawable = activity.getEmptyTopDrawable();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The value is held as Object and cast to CharSequence here; a null value leaves the
            // text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, (java.lang.CharSequence) activityEmptyContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A resource id of 0 means no drawable, so the top drawable is set to null without a
            // resource lookup.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidate, since this listener (source id 1) never changes and
            // it reads mActivity at click time, so a new activity needs no new listener.
            this.emptyText.setOnClickListener(mCallback403);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Also uses 0xc: the title bar gets the activity only when the activity is replaced or
            // everything is invalidated.
            this.mboundView1.setActivity(activity);
        }
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // sourceId is not checked, so every click through mCallback403 ends here; nothing happens
        // while no activity is set.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.emptyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityShowEmptyView
        flag 1 (0x2L): activityEmptyContent
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
