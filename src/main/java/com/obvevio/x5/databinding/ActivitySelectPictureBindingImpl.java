/*
 * Binds the picture picker layout to a BaseRecyclerViewActivity, with no includes. The title and
 * menu texts and the empty state's text, top drawable and visibility come from the activity, and
 * clicks on the empty text, the back icon and the menu go back to it. The activity's show-empty
 * flag and empty content are observed as local fields 0 and 1, so a change to either marks only
 * its own bit. executeBindings recomputes only the values whose bits are set, applies them, and
 * attaches the three listeners only on a full refresh.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * Picture picker: its own title row shows the activity title and menu, back and menu call the
 * activity, and the empty state follows the BaseRecyclerViewActivity.
 */
public class ActivitySelectPictureBindingImpl extends ActivitySelectPictureBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, only the id map is needed. Views 6 and 7 are found by id, and the
        // other slots are the views with bound expressions.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv2, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback400;
    @Nullable
    private final android.view.View.OnClickListener mCallback401;
    @Nullable
    private final android.view.View.OnClickListener mCallback402;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelectPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySelectPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the two observables registered with updateRegistration at ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's mapping tag is cleared once its reference is taken.
        this.back.setTag(null);
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.menu.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback400 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback401 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback402 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // The ids 1 to 3 given to the listeners above select the case in _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside each of the 0xd, 0xe and 0xc masks and also passes the 0x8
                // test, so a full refresh rereads every value and attaches the listeners.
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
        // Only this variable id is accepted. Any other id returns false.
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
            // Bit 0x4 sits in the 0xd, 0xe and 0xc masks but not 0x8, so a new activity rereads
            // every value and re-registers both observables while keeping the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the observable registered by updateRegistration(0, ...), the
                // show-empty flag, and 1 is the empty content field.
                return onChangeActivityShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityEmptyContent((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityShowEmptyView(androidx.databinding.ObservableBoolean ActivityShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: toggling the show-empty flag sets 0x1. 0x1 & 0xd is nonzero while
                    // 0x1 & 0xe and 0x1 & 0xc are zero, so only the empty layout's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmptyContent(androidx.databinding.ObservableField ActivityEmptyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 passes only the 0xe mask, so only the empty text's content is reread
                    // and set.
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
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
        androidx.databinding.ObservableBoolean activityShowEmptyView = null;
        boolean activityShowEmptyViewGet = false;
        int activityShowEmptyViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField activityEmptyContent = null;
        java.lang.Object activityEmptyContentGet = null;
        int activityEmptyTopDrawable = 0;
        java.lang.String activityTitle = null;
        java.lang.String activityMenu = null;

        // Mask 0xd covers the show-empty flag, the activity and a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {
            if (activity != null) {
                // read activity.showEmptyView
                activityShowEmptyView = activity.getShowEmptyView();
            }
            // Registering on each pass moves the listener to the activity's current observable. A
            // null here drops the old registration, so a replaced activity stops driving this
            // view.
            updateRegistration(0, activityShowEmptyView);

            // A missing activity or observable leaves the flag false, so the empty layout gets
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
            // The same re-registration as above, for local field 1.
            updateRegistration(1, activityEmptyContent);

            if (activityEmptyContent != null) {
                // read activity.emptyContent.get()
                activityEmptyContentGet = activityEmptyContent.get();
            }
        }

        // Mask 0xc covers only the activity and full refresh bits. The drawable, title and menu
        // come from plain getters that are not observed, so they refresh only when the activity is
        // set again or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            if (activity != null) {
                // read activity.emptyTopDrawable
                activityEmptyTopDrawable = activity.getEmptyTopDrawable();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            if (activity != null) {
                // read activity.title
                activityTitle = activity.getTitle_2();
                // read activity.menu
                activityMenu = activity.getMenu();
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.setVisibility(activityShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The content is read as Object and cast to CharSequence, so the field must hold text
            // or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, (java.lang.CharSequence) activityEmptyContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A drawable id of 0 means no top drawable. Any other id is resolved against the empty
            // text's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (activityEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), activityEmptyTopDrawable) : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menu, activityMenu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, activityTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on the full refresh bit, since each one reads mActivity
            // itself when clicked.
            this.emptyText.setOnClickListener(mCallback400);
            this.back.setOnClickListener(mCallback401);
            this.menu.setOnClickListener(mCallback402);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the empty text, 2
        // for back and 3 for the menu.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // Each case copies mActivity to a local first, so the check and the call see the
                // same object. A click with no activity does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.emptyClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.lib.BaseRecyclerViewActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onMenuClick();
                }
                break;
            }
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
