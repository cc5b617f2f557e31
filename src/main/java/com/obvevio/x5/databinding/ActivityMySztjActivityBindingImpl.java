/*
 * Concrete binding that drives an empty-state area from a MyBudgetActivity. The visibility of
 * emptyLayout follows the activity's ObservableBoolean, emptyText shows its ObservableField text
 * and a top drawable, and a click on emptyText calls emptyClick. The two observables are
 * registered as local fields 0 and 2, so their change events set dirty bits through onFieldChange
 * and lead to a rebind. executeBindings takes and clears the dirty bits under the lock, recomputes
 * only the values whose masks match, applies them, and then runs the included title bar's
 * bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMySztjActivityBindingImpl extends ActivityMySztjActivityBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 3 holds the included title-bar binding, 1 and 2 (emptyLayout
        // and emptyText) are found by tag, and 4 to 8 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_product_detail"},
            new int[] {3},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_product_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.head, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.shouru, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.shouru2, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.my_sztj_notifi, 7);
        sViewsWithIds.put(com.obvevio.x5.R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMySztjActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMySztjActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3: showEmptyView is field 0, titleBar field 1 and emptyContent field
        // 2, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) bindings[3]
            );
        // Clears the binding tags on the tag-found views and on the root once they have been
        // captured.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // mCallback1 has to exist before this call, because the first pass, carrying bit 0x10,
        // attaches it to emptyText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) alone is enough, since every mask used in executeBindings contains
                // it.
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the generated id of the activity variable; any other id returns false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.MyBudgetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which is in every recompute mask, so a new activity makes the next pass
     * re-read both observables and the drawable and rebind the title bar.
     */
    public void setActivity(@Nullable com.obvevio.x5.ui.account.MyBudgetActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
        // fieldId 0 means the observable reported a change to its whole value; the bit set here
        // decides which values executeBindings recomputes.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when activity or an observable is null: drawable id 0, null text,
        // and a false flag that gives GONE below.
        int activityEmptyTopDrawable = 0;
        java.lang.String activityEmptyContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;
        int boolActivityShowEmptyViewViewVISIBLEViewGONE = 0;
        boolean activityShowEmptyViewGet = false;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        com.obvevio.x5.ui.account.MyBudgetActivity activity = mActivity;

        // 0x1d is the union of the three inner masks below; when only the titleBar bit 0x2 is set,
        // nothing in this block is read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 means showEmptyView changed, the activity was replaced, or a full invalidation
            // happened.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (activity != null) {
                        // read activity.showEmptyView
                        activityShowEmptyView = activity.getShowEmptyView();
                    }
                    // Re-registers local field 0 on the current observable and drops the old one;
                    // a null observable, as with a null activity, just unregisters.
                    updateRegistration(0, activityShowEmptyView);


                    if (activityShowEmptyView != null) {
                        // read activity.showEmptyView.get()
                        activityShowEmptyViewGet = activityShowEmptyView.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(activityShowEmptyViewGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read activity.showEmptyView.get() ? VISIBLE : GONE
                    boolActivityShowEmptyViewViewVISIBLEViewGONE = ((activityShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1c means emptyContent changed, the activity was replaced, or a full invalidation
            // happened.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (activity != null) {
                        // read activity.emptyContent
                        activityEmptyContent = activity.getEmptyContent();
                    }
                    updateRegistration(2, activityEmptyContent);


                    if (activityEmptyContent != null) {
                        // read activity.emptyContent.get()
                        activityEmptyContentGet = activityEmptyContent.get();
                    }
            }

            // 0x18: the drawable id is a plain int that nothing observes, so it is re-read only
            // for a new activity or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (activity != null) {
                        // read activity.emptyTopDrawable
                        activityEmptyTopDrawable = activity.getEmptyTopDrawable();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback1 never changes, so it is attached only on the full-invalidation pass
            // (0x10).
            this.emptyText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: showEmptyView holding true gives VISIBLE; false, or a null activity or
            // observable, gives GONE.
            this.emptyLayout.setVisibility(boolActivityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The int is a drawable resource id; 0 sets no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
            // The title bar receives the same activity whenever the activity bit or the
            // full-invalidation bit is set.
            this.titleBar.setActivity(activity);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null text, which comes from a null activity or a null field, is passed straight to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        // The include's pending changes are applied on every pass, after this binding's own views.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.account.MyBudgetActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local, so a concurrent setActivity cannot swap it between
        // the null check and the call; when the activity is null the click is ignored. Only
        // mCallback1 is created, so the method does not branch on sourceId.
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
        flag 5 (0x20L): activity.showEmptyView.get() ? VISIBLE : GONE
        flag 6 (0x40L): activity.showEmptyView.get() ? VISIBLE : GONE
    flag mapping end*/
}
