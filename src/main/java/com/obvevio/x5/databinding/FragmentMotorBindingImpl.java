/*
 * Implements the fragment_motor binding: it maps six views, binds three observables of the
 * BaseRecyclerViewFragment in mObj to the empty-view area, and routes clicks on emptyText to the
 * fragment. Each observable has its own registration slot and dirty bit (slot 0 and 0x1 for the
 * drawable, 1 and 0x2 for visibility, 2 and 0x4 for the text); setObj sets 0x8 and invalidateAll
 * 0x10, which force all three to be re-read. executeBindings clears the bits under lock,
 * re-registers what it reads, and applies only the updates whose bits are set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class FragmentMotorBindingImpl extends FragmentMotorBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Slots 3 to 5 come from this id table; slots 0 to 2 are the root, emptyLayout and emptyText,
     * found through layout tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.pinned_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public FragmentMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 so the base class keeps three registration slots, used for emptyTopDrawable,
     * showEmptyView and emptyContent.
     */
    private FragmentMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The click listener must be built before this call, since the 0x10 bit set here is the
        // only one that attaches it in executeBindings; 0x10 is also in every other mask, so the
        // first pass applies everything.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so pending observable bits are dropped; they are not needed because
     * 0x10 is in all three update masks 0x19, 0x1a and 0x1c.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Id 44 goes to setObj and any other id returns false. A value that is not a
     * BaseRecyclerViewFragment throws ClassCastException here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setObj((com.obvevio.x5.lib.BaseRecyclerViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three read masks, so a new fragment makes executeBindings fetch and
     * re-register all three observables, which also drops the listeners on the previous fragment's
     * observables.
     */
    @Override
    public void setObj(@Nullable com.obvevio.x5.lib.BaseRecyclerViewFragment Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration; an unknown slot returns false, so no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObjEmptyTopDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeObjShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObjEmptyContent((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the id an ObservableInt, ObservableBoolean or ObservableField sends when its
     * value is set; returning true makes the base class schedule a rebind. The two handlers below
     * follow the same pattern with bits 0x2 and 0x4.
     */
    private boolean onChangeObjEmptyTopDrawable(androidx.databinding.ObservableInt ObjEmptyTopDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjShowEmptyView(androidx.databinding.ObservableBoolean ObjShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjEmptyContent(androidx.databinding.ObservableField<java.lang.String> ObjEmptyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: showEmptyView changes, so only 0x2 is set; 0x2 matches 0x1f and 0x1a but not 0x19
     * or 0x1c, so only the visibility is recomputed and applied, while the drawable and text keep
     * their last values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int objEmptyTopDrawableGet = 0;
        int objShowEmptyViewGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt objEmptyTopDrawable = null;
        boolean objShowEmptyViewGet = false;
        java.lang.String objEmptyContentGet = null;
        androidx.databinding.ObservableBoolean objShowEmptyView = null;
        com.obvevio.x5.lib.BaseRecyclerViewFragment obj = mObj;
        androidx.databinding.ObservableField<java.lang.String> objEmptyContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (obj != null) {
                        // read obj.emptyTopDrawable
                        objEmptyTopDrawable = obj.getEmptyTopDrawable();
                    }
                    // Moves slot 0's listener to the current observable; with a null fragment or
                    // null getter result it registers nothing, and the drawable id stays 0.
                    updateRegistration(0, objEmptyTopDrawable);


                    if (objEmptyTopDrawable != null) {
                        // read obj.emptyTopDrawable.get()
                        objEmptyTopDrawableGet = objEmptyTopDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (obj != null) {
                        // read obj.showEmptyView
                        objShowEmptyView = obj.getShowEmptyView();
                    }
                    updateRegistration(1, objShowEmptyView);


                    // With no fragment or no observable the flag stays false, so emptyLayout
                    // becomes GONE.
                    if (objShowEmptyView != null) {
                        // read obj.showEmptyView.get()
                        objShowEmptyViewGet = objShowEmptyView.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(objShowEmptyViewGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read obj.showEmptyView.get() ? View.VISIBLE : View.GONE
                    objShowEmptyViewGetViewVISIBLEViewGONE = ((objShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (obj != null) {
                        // read obj.emptyContent
                        objEmptyContent = obj.getEmptyContent();
                    }
                    updateRegistration(2, objEmptyContent);


                    // A null fragment, null field or field holding null all give null text.
                    if (objEmptyContent != null) {
                        // read obj.emptyContent.get()
                        objEmptyContentGet = objEmptyContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(objShowEmptyViewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is a drawable resource id. For example, 0 sets no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (objEmptyTopDrawableGet != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), objEmptyTopDrawableGet) : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, objEmptyContentGet);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and not
        // again after setObj or observable changes; it reads mObj at click time, so a later setObj
        // still takes effect.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyText.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.obvevio.x5.lib.BaseRecyclerViewFragment obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;



        // sourceId is not checked because mCallback91 is the only callback; with no fragment set
        // the click is ignored, otherwise emptyClick runs on the fragment current at click time.
        objJavaLangObjectNull = (obj) != (null);
        if (objJavaLangObjectNull) {



            obj.emptyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj.emptyTopDrawable
        flag 1 (0x2L): obj.showEmptyView
        flag 2 (0x4L): obj.emptyContent
        flag 3 (0x8L): obj
        flag 4 (0x10L): null
        flag 5 (0x20L): obj.showEmptyView.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): obj.showEmptyView.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
