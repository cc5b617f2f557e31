/*
 * Binds the brand authentication screen: a root LinearLayout with an included title bar, a brand
 * TextView and an ImageView. setActivity stores the activity, sets a dirty bit and requests a
 * rebind. executeBindings hands the activity to the title bar and, on a full invalidation,
 * attaches two click listeners. Their source ids lead back through _internalCallbackOnClick to
 * selectBrand or selectPhoto on whatever activity is held at click time. The dirty-flag word is
 * shared by the setters, the title bar change handler and executeBindings, and each access to it
 * after construction holds the object lock.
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
 * Brand authentication form: the brand text calls selectBrand() and the image selectPhoto() on the
 * activity.
 */
public class ActivitySubmitBrandAuthBindingImpl extends ActivitySubmitBrandAuthBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the stub_title_bar_with_menu binding included inside slot
        // 0, 2 the brand text and 3 the image.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar_with_menu});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback404;
    @Nullable
    private final android.view.View.OnClickListener mCallback405;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySubmitBrandAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySubmitBrandAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar, which onFieldChange matches as id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[1]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.brandNameTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback404 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback405 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits become bit 2 alone. Every test in
                // executeBindings includes bit 2, so the next pass attaches both listeners and
                // resends the activity.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is handled; other ids return false, and a value that is not a
        // SubmitBrandAuthActivity fails at the cast.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.SubmitBrandAuthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.account.SubmitBrandAuthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 1 marks the activity; executeBindings tests it through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titlebar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding Titlebar, int fieldId) {
        // Only whole-binding changes of the title bar set bit 0. No test in executeBindings reads
        // that bit, so it only keeps the binding pending until the next pass clears the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means bits that a setter sets during this pass
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.SubmitBrandAuthActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.brandNameTv.setOnClickListener(mCallback404);
            this.image.setOnClickListener(mCallback405);
        }
        // Example: after setActivity alone the flags are 0x2. 0x2 & 0x4 is 0, so the listeners
        // stay as they are, while 0x2 & 0x6 is nonzero, so the title bar gets the activity.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setActivity(activity);
        }
        executeBindingsOn(titlebar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.account.SubmitBrandAuthActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                // With no activity set, a click does nothing; the single read means the test and
                // the call use the same reference.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectBrand();
                }
                break;
            }
            // Case 2 is the image listener.
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.account.SubmitBrandAuthActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.selectPhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
