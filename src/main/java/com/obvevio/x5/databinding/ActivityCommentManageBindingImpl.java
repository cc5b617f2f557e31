/*
 * Binds the comment management layout to a CommentManageActivity. setActivity marks the activity
 * dirty; executeBindings hands it to the included title bar and, on a full invalidate, puts the
 * single click listener on mboundView2. A click reaches _internalCallbackOnClick, which calls
 * search() on whichever activity is bound at that moment. The bits in mDirtyFlags, guarded by
 * locking on this, decide which steps each rebind performs.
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
 * Comment management: the search text calls search() on CommentManageActivity, the title bar gets
 * the activity.
 */
public class ActivityCommentManageBindingImpl extends ActivityCommentManageBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the title bar include, 2 the clickable text view, and 3 to 5
        // the search field, tabs and pager looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchEt, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;
    /**
     * This text view runs search() when clicked. It is held here because the base class has no
     * field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback395;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCommentManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommentManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback395 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, so the first rebind sets both the
        // listener and the activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1, but the 0x3 mask in executeBindings still
                // rebinds the activity.
                mDirtyFlags = 0x2L;
        }
        // The title bar's flags are separate, so it is invalidated on its own.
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
        // Pending work in the included title bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted; other ids return false. A wrong type throws a ClassCastException
        // at the cast.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.CommentManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.account.CommentManageActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity, so the listener block is skipped on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding follows the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock keeps a concurrent setter's bit
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.CommentManageActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on a full invalidate. The listener reads mActivity at click time, so
            // changing the activity needs no new listener.
            this.mboundView2.setOnClickListener(mCallback395);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, dirtyFlags 0x1 after setActivity gives 0x1 & 0x3, which is non-zero, so
            // only the title bar is updated.
            this.mboundView1.setActivity(activity);
        }
        // Applies the title bar's own pending changes after its activity is set.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.account.CommentManageActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Reading the activity once into a local makes the check and the call use the same object.
        // If it is null, the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

            activity.search();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
