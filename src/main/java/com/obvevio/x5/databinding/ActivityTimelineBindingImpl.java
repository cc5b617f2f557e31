/*
 * Binds the timeline screen's layout to a TimelineActivity and a nullable hasZan flag, keeping the
 * included title bar binding in step with the outer one. Setters and observable callbacks OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears those bits, then
 * recomputes and pushes only the view values whose masks match. Click listeners carry a source id;
 * _internalCallbackOnClick switches on that id and calls the matching method on whichever activity
 * is set at click time. The activity's showEmptyView and emptyContent observables are
 * re-registered on every matching pass, so their later changes come back through onFieldChange.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

/**
 * Implements the callback listener interface so the six click listeners built in the constructor
 * can report their source id back to this binding.
 */
public class ActivityTimelineBindingImpl extends ActivityTimelineBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; the title bar layout is included from the root (slot 0) and
        // lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {8},
            new int[] { com.obvevio.x5.R.layout.stub_title_bar});
        // Views that carry an id but no binding expression are located by id and placed in slots 9
        // to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.refreshLayout, 9);
        sViewsWithIds.put(com.obvevio.x5.R.id.recyclerView, 10);
        sViewsWithIds.put(com.obvevio.x5.R.id.comment_edit, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding headAcitivty;
    /**
     * Source ids are 4 collectTv, 2 commentTv, 3 praiseTv, 6 sendTv, 5 shareTv and 1 emptyText;
     * the number in each field name does not match its source id.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Constructor
    public ActivityTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-element array, using the include and
        // id tables above to decide the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 is showEmptyView and id 1 is
        // emptyContent, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            );
        // The views are already stored in the binding, so their layout tags are cleared.
        this.collectTv.setTag(null);
        this.commentTv.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        // The included title bar is a nested binding; registering it lets invalidation, pending
        // checks and lifecycle changes reach it as well.
        this.headAcitivty = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[8];
        setContainedBinding(this.headAcitivty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praiseTv.setTag(null);
        this.sendTv.setTag(null);
        this.shareTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit 0x10,
        // so the first pass runs every block.
        invalidateAll();
    }

    /**
     * Bits used: 0x1 showEmptyView changed, 0x2 emptyContent changed, 0x4 hasZan set, 0x8 activity
     * set, 0x10 full refresh; every mask in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
        headAcitivty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work pending while any local bit is set or while the title bar binding still has
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 16 and 26 select hasZan and activity; a value of the wrong type fails the cast, and any
     * other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setHasZan((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.TimelineActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which only the praise icon and colour block reads; the empty-view blocks are
     * left as they are.
     */
    @Override
    public void setHasZan(@Nullable java.lang.Boolean HasZan) {
        this.mHasZan = HasZan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which triggers the drawable, visibility, text and title bar blocks, because
     * all of these read from the activity.
     */
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.index.TimelineActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the nested title bar binding so it follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local id 0 is the showEmptyView ObservableBoolean and local id 1 is the emptyContent
     * ObservableField; unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the handler above, with bit 0x2 for the empty-state text.
     */
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField<java.lang.String> ActivityEmptyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block runs only when the snapshot matches its mask, so one setter change refreshes just
     * the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed together under the lock, so a setter that runs during this
        // pass marks its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxHasZan = false;
        java.lang.Boolean hasZan = mHasZan;
        com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;
        int androidViewViewEMPTYEmptyLayoutAndroidViewViewGONEEMPTYEmptyLayoutGetShowEmptyViewEmptyLayoutVISIBLE = 0;
        java.lang.String activityEmptyContentGet = null;
        int praiseTvAndroidColorColorAccentPraiseTvColorSubtitleTextColor = 0;
        android.graphics.drawable.Drawable praiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise = null;
        int activityGetEmptyTopDrawable = 0;
        boolean activityShowEmptyViewGet = false;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        androidx.databinding.ObservableField<java.lang.String> activityEmptyContent = null;

        // Example: after setHasZan(true), the snapshot is 0x4, and 0x4 & 0x14 is nonzero, so this
        // block picks colorAccent and ic_praise2; 0x4 & 0x1b is zero, so the empty-view blocks are
        // skipped. A null hasZan is unboxed as false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read hasZan
            androidxDatabindingViewDataBindingSafeUnboxHasZan = androidx.databinding.ViewDataBinding.safeUnbox(hasZan);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasZan) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read hasZan ? @color/colorAccent : @color/subtitleTextColor
            praiseTvAndroidColorColorAccentPraiseTvColorSubtitleTextColor = androidxDatabindingViewDataBindingSafeUnboxHasZan ? getColorFromResource(praiseTv, R.color.colorAccent) : getColorFromResource(praiseTv, R.color.subtitleTextColor);
            // read hasZan ? @drawable/ic_praise2 : @drawable/ic_praise
            praiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise = androidxDatabindingViewDataBindingSafeUnboxHasZan ? getDrawableFromResource(praiseTv, R.drawable.ic_praise2) : getDrawableFromResource(praiseTv, R.drawable.ic_praise);
        }
        // 0x1b covers the activity, both observables and full refresh, the only bits the
        // empty-state values depend on.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With no activity, the drawable id stays 0, which later means no top drawable.
                if (activity != null) {
                    // read activity.getEmptyTopDrawable()
                    activityGetEmptyTopDrawable = activity.getEmptyTopDrawable();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (activity != null) {
                    // read activity.showEmptyView
                    activityShowEmptyView = activity.getShowEmptyView();
                }
                // Re-registering under local id 0 makes the current activity's observable the one
                // watched, so its changes set bit 0x1.
                updateRegistration(0, activityShowEmptyView);

                if (activityShowEmptyView != null) {
                    // read activity.showEmptyView.get()
                    activityShowEmptyViewGet = activityShowEmptyView.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(activityShowEmptyViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read activity.showEmptyView.get() ? View.VISIBLE : View.GONE
                androidViewViewEMPTYEmptyLayoutAndroidViewViewGONEEMPTYEmptyLayoutGetShowEmptyViewEmptyLayoutVISIBLE = activityShowEmptyViewGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x1a: a new activity or a changed emptyContent reloads the text; a null observable
            // leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    // read activity.emptyContent
                    activityEmptyContent = activity.getEmptyContent();
                }
                // Watches the current emptyContent observable under local id 1 so its changes set
                // bit 0x2.
                updateRegistration(1, activityEmptyContent);

                if (activityEmptyContent != null) {
                    // read activity.emptyContent.get()
                    activityEmptyContentGet = activityEmptyContent.get();
                }
            }
        }

        // Listeners never change, so they are attached only on a full refresh (0x10) and not on
        // each setter.
        if ((dirtyFlags & 0x10L) != 0) {
            this.collectTv.setOnClickListener(mCallback5);
            this.commentTv.setOnClickListener(mCallback3);
            this.emptyText.setOnClickListener(mCallback2);
            this.praiseTv.setOnClickListener(mCallback6);
            this.sendTv.setOnClickListener(mCallback4);
            this.shareTv.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.emptyLayout.setVisibility(androidViewViewEMPTYEmptyLayoutAndroidViewViewGONEEMPTYEmptyLayoutGetShowEmptyViewEmptyLayoutVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A resource id of 0 clears the top drawable; any other id is resolved through the
            // emptyText view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityGetEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityGetEmptyTopDrawable) : null);
            // The title bar receives the same activity whenever the activity or full-refresh bit
            // is set.
            this.headAcitivty.setActivity(activity);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, activityEmptyContentGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.praiseTv, praiseTvAndroidDrawableIcPraise2PraiseTvAndroidDrawableIcPraise);
            this.praiseTv.setTextColor(praiseTvAndroidColorColorAccentPraiseTvColorSubtitleTextColor);
        }
        // The nested binding runs its own pending work after this binding's views have been
        // updated.
        executeBindingsOn(headAcitivty);
    }
    /**
     * mActivity is read when the click happens, so clicks made before an activity is set, or after
     * it is cleared, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;



                // Copied to a local first, so a concurrent setActivity cannot swap the value
                // between the null check and the call.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.collect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.comment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.zan();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.addComment();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.share();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.emptyClick();
                }
                break;
            }
        }
    }
}
