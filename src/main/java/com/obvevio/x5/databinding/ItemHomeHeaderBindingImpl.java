/*
 * Shows the Name's lang text in the header TextView and wires the Button to call headBtnClick() on
 * the bound HomeFragment. setObj and setHomeFragment store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits, rewrites the text when obj
 * changed and installs the click listener only on a full invalidate. The fragment is read when the
 * button is clicked, not when bindings run.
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
 * Home list header: shows obj.lang, and its button calls headBtnClick() on the HomeFragment.
 */
public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback419;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root LinearLayout, 1 the TextView and 2 the
        // Button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With local field count 0, no observables are watched. onFieldChange always returns
        // false, so a change inside an existing Name shows only after setObj is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback419 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings, so the first pass after construction
                // sets the text and installs the listener.
                mDirtyFlags = 0x4L;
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
        // 44 and 34 match the ids that setObj and setHomeFragment pass to notifyPropertyChanged;
        // other ids return false.
        if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Name) variable);
        }
        else if (34 == variableId) {
            setHomeFragment((com.obvevio.x5.ui.HomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Name Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setHomeFragment(@Nullable com.obvevio.x5.ui.HomeFragment HomeFragment) {
        this.mHomeFragment = HomeFragment;
        synchronized(this) {
            // 0x2 is outside both masks, so this rebind updates no view; the next click simply
            // uses the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.bean.Name obj = mObj;
        java.lang.String objLang = null;

        // Mask 0x5 means obj changed or everything was invalidated. Example: flags 0x2 from
        // setHomeFragment alone give 0x2 & 0x5 = 0, so the text is left alone. A null obj passes
        // null to setText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (obj != null) {
                // read obj.lang
                objLang = obj.getLang();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objLang);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback419);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeFragment
        com.obvevio.x5.ui.HomeFragment homeFragment = mHomeFragment;
        // homeFragment != null
        boolean homeFragmentJavaLangObjectNull = false;

        // sourceId is ignored because only one listener, with id 1, feeds this method. Reading
        // mHomeFragment into a local keeps the check and the call on the same object.
        homeFragmentJavaLangObjectNull = (homeFragment) != (null);
        if (homeFragmentJavaLangObjectNull) {

            // With no fragment bound, the click is dropped.
            homeFragment.headBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): homeFragment
        flag 2 (0x4L): null
    flag mapping end*/
}
