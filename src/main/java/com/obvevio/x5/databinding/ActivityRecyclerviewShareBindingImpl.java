/*
 * Binds the shareable recycler-view screen to a BaseRecyclerViewActivity: the activity's
 * showEmptyView flag sets the empty layout's visibility, its emptyContent and emptyTopDrawable
 * fill the empty TextView, the included product-detail title bar receives the activity, and taps
 * on the empty text call activity.emptyClick(). The two observables sit in local field slots 0 and
 * 1 and mark bits 0x1 and 0x2 in mDirtyFlags when they change; setActivity marks 0x4 and
 * invalidateAll 0x8. executeBindings takes and clears the bits under the lock, redoes only the
 * view updates whose masks they hit, then runs the title bar's own bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRecyclerviewShareBindingImpl extends ActivityRecyclerviewShareBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, empty layout 1, empty text 2, the stub_title_bar_product_detail
        // include 3, and the swipe layout 4 and recycler view 5 found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_product_detail"},
            new int[] {3},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_product_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.recycler_view, 5);
    }
    // views
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarProductDetailBinding include;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRecyclerviewShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRecyclerviewShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched local fields, showEmptyView in slot 0 and emptyContent in slot 1; the title
        // bar is not a watched field here.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.include = (com.obvevio.x5.databinding.StubTitleBarProductDetailBinding) bindings[3];
        // The title bar binding is kept private and linked as a child, so invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
        setContainedBinding(this.include);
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
            // Bit 0x8 lies inside every mask in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8), so a
            // full refresh redoes all view updates and attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Bit 0x4 hits masks 0xd, 0xe and 0xc but not 0x8: visibility, text, drawable and the
            // title bar's activity are refreshed while the click listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number used in updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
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
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.CharSequence> ActivityEmptyContent, int fieldId) {
        // A change of the emptyContent text marks bit 0x2, which only the text mask 0xe contains.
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
        if ((dirtyFlags & 0xfl) != 0) {


                // Worked case: only emptyContent changed, so dirtyFlags is 0x2; 0x2 & 0xd is 0,
                // 0x2 & 0xe is 2 and 0x2 & 0xc is 0, so the pass reads and sets only the empty
                // text.
                if ((dirtyFlags & 0xdl) != 0) {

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
                    if((dirtyFlags & 0xdl) != 0) {
                        if(activityShowEmptyViewGet) {
                                dirtyFlags |= 0x20l;
                        }
                        else {
                                dirtyFlags |= 0x10l;
                        }
                    }


                        // read Activity.showEmptyView.get() ? View.VISIBLE : View.GONE
                        activityShowEmptyViewViewVISIBLEViewGONE = ((activityShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0xel) != 0) {

                        if (activity != null) {
                            // read Activity.emptyContent
                            activityEmptyContent = activity.getEmptyContent();
                        }
                        // Slot 1 is re-registered the same way; with no activity the text resolves
                        // to null and emptyText is cleared.
                        updateRegistration(1, activityEmptyContent);

                        // read Activity.emptyContent.get()
                        activityEmptyContentGet = activityEmptyContent != null ? activityEmptyContent.get() : null;
                }

                // The drawable id is a plain getter result, not an observable, so it is reread
                // only when the activity is replaced or on a full refresh.
                if ((dirtyFlags & 0xcl) != 0) {
                    if (activity != null) {
                        // read Activity.emptyTopDrawable
                        activityEmptyTopDrawable = activity.getEmptyTopDrawable();
                    }
                }
        }
        if ((dirtyFlags & 0xdl) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcl) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
            // Shares the drawable's mask, so the title bar gets the activity only when mActivity
            // is replaced or on a full refresh.
            this.include.setActivity(activity);
        }
        if ((dirtyFlags & 0xel) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        if ((dirtyFlags & 0x8l) != 0) {

            // Attached only on the full-refresh bit 0x8; the callback looks up the activity at tap
            // time, so replacing the activity needs no new listener.
            this.emptyText.setOnClickListener(mCallback1);
        }
        // Runs the title bar's pending bindings at the end of this pass, after setActivity above
        // has marked it dirty.
        executeBindingsOn(include);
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
        flag 1 (0x2L): activity.emptyContent
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): activity.showEmptyView.get() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 5 (0x20L): activity.showEmptyView.get() ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
