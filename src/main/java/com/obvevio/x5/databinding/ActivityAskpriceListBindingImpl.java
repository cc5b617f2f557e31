/*
 * Keeps an empty-state overlay, its message text and an included title bar in step with a
 * BaseRecyclerViewActivity held in mActivity. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, uses masks built from them to re-read only the activity values whose inputs changed, and
 * writes those values to the views. Two observables on the activity are registered as local fields
 * 0 and 1, so their changes come back through onFieldChange. Taps on the empty text come back
 * through _internalCallbackOnClick.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.lib.BaseRecyclerViewActivity;
import com.obvevio.x5.widget.CustomRecyclerView;

public class ActivityAskpriceListBindingImpl extends ActivityAskpriceListBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root at slot 0 holds one included title bar, whose binding goes
        // to slot 3 and is cast to StubTitleBarBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {3},
            new int[] {R.layout.stub_title_bar});
        // Maps view ids to slot indexes so mapBindings can place views that are found by id; these
        // entries fill slots 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297899, 4);
        sViewsWithIds.put(2131297591, 5);
        sViewsWithIds.put(2131297427, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final StubTitleBarBinding mboundView33;
    /**
     * Click callback with source id 1; it is attached to emptyText only on a full pass (bit 0x8).
     */
    @Nullable
    private final View.OnClickListener mCallback184;
    /**
     * Pending-work bits, guarded by synchronized(this); every bit starts set, and the
     * constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityAskpriceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAskpriceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration ids 0 and 1 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (CustomRecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            , (TextView) bindings[4]
            );
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView33 = (StubTitleBarBinding) bindings[3];
        setContainedBinding(this.mboundView33);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 matches every mask tested in executeBindings, so
                // a full pass rebuilds everything, including the click listener.
                mDirtyFlags = 0x8L;
        }
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is accepted, and it is taken as the activity; any other id changes
        // nothing and returns false.
        if (26 == variableId) {
            setActivity((BaseRecyclerViewActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable BaseRecyclerViewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 falls in masks 0xd, 0xe and 0xc, so a new activity refreshes the visibility,
            // the text, the top drawable and the title bar's activity. It does not refresh the
            // click listener, which reads mActivity when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for showEmptyView and 1 for
        // emptyContent; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityShowEmptyView((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(ObservableBoolean ActivityShowEmptyView, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when it is set; only that
        // change marks bit 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(ObservableField ActivityEmptyContent, int fieldId) {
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
            // Taking and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean activityShowEmptyViewGetValue = false;
        ObservableBoolean activityShowEmptyView = null;
        int activityShowEmptyViewViewVISIBLEViewGONE = 0;
        int activityEmptyTopDrawable = 0;
        Object activityEmptyContentGet = null;
        ObservableField activityEmptyContent = null;
        BaseRecyclerViewActivity activity = mActivity;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means showEmptyView, activity or all. For example, setActivity leaves 0x4, and
            // 0x4 & 0xd is non-zero, so visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.showEmptyView
                    activityShowEmptyView = activity.getShowEmptyView();
                }
                // Re-registering with the current observable, or with null, moves the listener off
                // any earlier ObservableBoolean so later sets arrive as local field 0.
                updateRegistration(0, activityShowEmptyView);


                if (activityShowEmptyView != null) {
                    // read activity.showEmptyView.get()
                    activityShowEmptyViewGetValue = activityShowEmptyView.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(activityShowEmptyViewGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read activity.showEmptyView.get() ? View.VISIBLE : View.GONE
                activityShowEmptyViewViewVISIBLEViewGONE = ((activityShowEmptyViewGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe means emptyContent, activity or all. A set on emptyContent alone gives 0x2,
            // which skips the visibility and drawable branches.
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
            // The drawable id has no observable behind it, so it is re-read only when the activity
            // changes or on a full pass.
            if ((dirtyFlags & 0xcL) != 0) {

                if (activity != null) {
                    // read activity.emptyTopDrawable
                    activityEmptyTopDrawable = activity.getEmptyTopDrawable();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The int is a drawable resource id, and it is 0 when the activity is null, which clears the drawable.
            TextViewBindingAdapter.setDrawableTop(this.emptyText, activityEmptyTopDrawable != 0 ? this.emptyText.getResources().getDrawable(activityEmptyTopDrawable) : null);
            this.mboundView33.setActivity(activity);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.emptyText.setOnClickListener(mCallback184);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The field's value is cast to CharSequence, so a value that is not text would throw
            // here; null clears the text.
            TextViewBindingAdapter.setText(this.emptyText, (CharSequence) activityEmptyContentGet);
        }
        // Runs the title bar's bindings after this pass so it sees the activity just handed to it.
        executeBindingsOn(mboundView33);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        BaseRecyclerViewActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        // mActivity is read when the tap happens, so with no activity set the tap does nothing.
        if (activityJavaLangObjectNull) {


            activity.emptyClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity.showEmptyView
        flag 1 (0x2L): activity.emptyContent
        flag 2 (0x4L): activity
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): activity.showEmptyView.get() is false
        flag 5 (0x20L): activity.showEmptyView.get() is true
    flag mapping end*/
}
