/*
 * Concrete binding for the product search layout: it resolves the views, wires three click
 * listeners to the activity, and shows an empty-state panel whose visibility, text and top icon
 * come from the activity. Two of those values are observables, an ObservableBoolean and an
 * ObservableField of String, held in local slots 0 and 1. Their change callbacks reach
 * onFieldChange, which sets a dirty bit so that executeBindings runs again. The mask bits are 0x1
 * for the boolean, 0x2 for the text, 0x4 for the activity and 0x8 for the listeners, and
 * executeBindings recomputes only the outputs whose bits are set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ActivitySearchProductBindingImpl extends ActivitySearchProductBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id; slots 0 to 4 are filled from tagged views.
        sViewsWithIds.put(R.id.searchEt, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback354;
    private final View.OnClickListener mCallback353;
    private final View.OnClickListener mCallback355;

    public ActivitySearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots, matching the indexes 0 and 1 passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        // Slots 0 to 4 come from tagged views, whose tags are cleared once the references are
        // stored.
        this.back.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback354 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback353 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback355 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the listener bit, yet every output is rebuilt, since 0x8 lies inside
                // the 0xd, 0xe and 0xc masks checked in executeBindings.
                mDirtyFlags = 0x8L;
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
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.SearchProductActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.ui.mall.SearchProductActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: with 0x4 set, 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are all non-zero, so
            // visibility, text and drawable are re-read from the new activity; 0x4 & 0x8 is zero,
            // so the listeners stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for showEmptyView and 1 for
        // emptyContent; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // Only field id 0 counts as a change of the observed value; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> ActivityEmptyContent, int fieldId) {
        // Same rule for the text observable, but it marks bit 0x2, so only the text is reloaded.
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
        int activityEmptyTopDrawable = 0;
        java.lang.String activityEmptyContentGet = null;
        boolean activityShowEmptyViewBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        int activityShowEmptyViewBooleanViewVISIBLEViewGONE = 0;

        synchronized(this) {
            // The mask is taken and cleared together under the lock, so a change arriving during
            // the view updates sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.mall.SearchProductActivity activity = mActivity;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1: visibility depends on a full pass, the activity and the
            // boolean observable.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (activity != null) {
                        // read activity.showEmptyView
                        activityShowEmptyView = activity.getShowEmptyView();
                    }
                    // Called even when the value is null, so slot 0 follows the observable of the
                    // current activity rather than keeping a previous one.
                    updateRegistration(0, activityShowEmptyView);


                    // A null activity or null observable leaves the flag false, which yields
                    // View.GONE below and hides the empty panel.
                    if (activityShowEmptyView != null) {
                        // read activity.showEmptyView.get()
                        activityShowEmptyViewBoolean0 = activityShowEmptyView.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    // These bits are set on the local copy only and never reach mDirtyFlags.
                    if(activityShowEmptyViewBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read activity.showEmptyView.get() ? View.VISIBLE : View.GONE
                    activityShowEmptyViewBooleanViewVISIBLEViewGONE = ((activityShowEmptyViewBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0xe is 0x8 | 0x4 | 0x2; a null activity or null observable leaves the text null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (activity != null) {
                        // read activity.emptyContent
                        activityEmptyContent = activity.getEmptyContent();
                    }
                    updateRegistration(1, activityEmptyContent);


                    if (activityEmptyContent != null) {
                        // read activity.emptyContent.get()
                        activityEmptyContentGet = activityEmptyContent.get();
                    }
            }

            // 0xc holds only the listener and activity bits: the drawable id is a plain int, not
            // an observable, so it is reloaded only on a new activity or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                if (activity != null) {
                    // read activity.emptyTopDrawable
                    activityEmptyTopDrawable = activity.getEmptyTopDrawable();
                }
            }
        }
        // Listeners are attached only on a full pass; they read mActivity on each click, so a new
        // activity needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback353);
            this.emptyText.setOnClickListener(mCallback355);
            this.mboundView2.setOnClickListener(mCallback354);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no content, setText receives null and the empty text shows nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int is a drawable resource id, loaded from the text view's context. With no
            // activity it is 0 and no drawable is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch follows the ids given when the listeners were created: 1 back, 2 the text view
        // in slot 2, 3 the empty text.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.mall.SearchProductActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // A click before any activity is set does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.onBackClick();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.mall.SearchProductActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Tapping the empty-state text calls emptyClick only when an activity is bound.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.emptyClick();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.ui.mall.SearchProductActivity activity = mActivity;


        // With an activity bound, a click on the view in slot 2 starts a search.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.search();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.showEmptyView
        flag 1 (0x2L): activity.emptyContent
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.showEmptyView.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): activity.showEmptyView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
