/*
 * Connects a BaseRecyclerViewActivity to the location list layout: the empty state's visibility,
 * text and top drawable, the included title bar, and a click on the empty text. Two observables
 * taken from the activity, showEmptyView and emptyContent, occupy local field slots 0 and 1. Their
 * changes arrive through onFieldChange, which sets a dirty bit so a rebind follows.
 * executeBindings takes and clears the bits, re-reads only the parts whose bits are set,
 * re-registers the observables it reads, and finally runs the title bar's bindings.
 */
package com.obvevio.x5.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerViewActivity;

public class ActivityLocationListBindingImpl extends ActivityLocationListBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include, the title bar, inside the root (slot 0); its binding is stored at
        // slot 3 of the 8-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"stub_title_bar"}, new int[]{3}, new int[]{R.layout.stub_title_bar});
        // Slots 4 to 7 hold views that only need fields; the constructor passes them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.location_list_layout, 6);
        sViewsWithIds.put(R.id.location_txt, 7);
    }

    // fields
    private final android.view.View.OnClickListener mEmptyClickCallback;
    /**
     * Dirty bits: 0x1 means showEmptyView changed, 0x2 emptyContent changed, 0x4 the activity was
     * replaced, and 0x8 is a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final StubTitleBarBinding mTitleBarBinding;
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    public ActivityLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 2 reserves the observable slots used by updateRegistration(0,
        // ...) and updateRegistration(1, ...).
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (com.obvevio.x5.widget.CustomRecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        );
        // Resets the tags that were used to locate these views during mapping.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mTitleBarBinding = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[3];
        setContainedBinding(this.mTitleBarBinding);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mEmptyClickCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first pass reads every value and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is contained in every mask executeBindings tests (0xf, 0xd, 0xe, 0xc and 0x8),
            // so all sections run.
            mDirtyFlags = 8;
        }
        mTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false without changing state.
        if (26 == variableId) {
            setActivity((BaseRecyclerViewActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable BaseRecyclerViewActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x4 is in masks 0xd, 0xe and 0xc, so a new activity re-reads both observables, the
            // drawable and the title bar's activity, but does not reattach the listener, which
            // needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for
        // showEmptyView and 1 for emptyContent. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // Only field id 0 marks the binding dirty; returning true asks the base class to rebind,
        // while other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField ActivityEmptyContent, int fieldId) {
        // Follows the same rule for emptyContent but sets bit 0x2, so only the text section is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityShowEmptyViewVisibility = 0;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        java.lang.Object activityEmptyContentValue = null;
        androidx.databinding.ObservableField activityEmptyContent = null;
        int activityEmptyTopDrawable = 0;
        BaseRecyclerViewActivity activity = mActivity;
        boolean activityShowEmptyViewGet = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd is 0x1 | 0x4 | 0x8. Example: showEmptyView.set(true) sets 0x1, so this
            // block runs and the layout becomes VISIBLE, while the 0xe and 0xc blocks are skipped
            // and the text and drawable are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (activity != null) {
                    // read activity.showEmptyView
                    activityShowEmptyView = activity.getShowEmptyView();
                }
                // Points slot 0 at the observable just read, so an old activity's observable stops
                // triggering rebinds; a null value leaves the slot without a listener.
                updateRegistration(0, activityShowEmptyView);

                if (activityShowEmptyView != null) {
                    // read activity.showEmptyView.get()
                    activityShowEmptyViewGet = activityShowEmptyView.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (activityShowEmptyViewGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read activity.showEmptyView.get() ? View.VISIBLE : View.GONE
                activityShowEmptyViewVisibility = activityShowEmptyViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xe is 0x2 | 0x4 | 0x8: an emptyContent change, a new activity or a full
            // invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (activity != null) {
                    // read activity.emptyContent
                    activityEmptyContent = activity.getEmptyContent();
                }
                // Slot 1 follows whichever emptyContent observable the current activity returns.
                updateRegistration(1, activityEmptyContent);

                if (activityEmptyContent != null) {
                    // read activity.emptyContent.get()
                    activityEmptyContentValue = activityEmptyContent.get();
                }
            }
            // emptyTopDrawable is not observable, so it is re-read only on 0x4 or 0x8; a later
            // change in the activity shows up only after setActivity or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (activity != null) {
                    // read activity.emptyTopDrawable
                    activityEmptyTopDrawable = activity.getEmptyTopDrawable();
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.emptyLayout.setVisibility(activityShowEmptyViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A resource id of 0 means no drawable, so the top drawable is cleared instead of
            // being looked up.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
            // The title bar receives the activity under the same 0xc mask.
            this.mTitleBarBinding.setActivity(activity);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The cast requires the field to hold a CharSequence or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, (java.lang.CharSequence) activityEmptyContentValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidation, since the callback object is
            // final.
            this.emptyText.setOnClickListener(mEmptyClickCallback);
        }
        // Runs after this binding's own values, so the title bar sees the activity set above.
        executeBindingsOn(mTitleBarBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        BaseRecyclerViewActivity activity = mActivity;

        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // The empty text is the single click source; the activity is read at click time, and a
        // null activity drops the click.
        if (activityJavaLangObjectNull) {
            activity.emptyClick();
        }
    }
}
