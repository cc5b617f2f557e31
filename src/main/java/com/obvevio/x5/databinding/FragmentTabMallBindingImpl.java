/*
 * Keeps the mall tab's empty-state frame and text in step with three observables on obj and sends
 * taps on the empty text to obj.emptyClick(). Dirty bits in mDirtyFlags record what changed: 0x1,
 * 0x2 and 0x4 come from the observables, 0x8 from setObj and 0x10 from invalidateAll.
 * requestRebind later runs executeBindings, which takes the bits under the lock, re-reads and
 * re-registers only the dirty inputs, and writes emptyLayout and emptyText. The search text, cart
 * image, list and swipe view are exposed as fields only. All flag access is synchronized on this
 * object.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

public class FragmentTabMallBindingImpl extends FragmentTabMallBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by id. Slots 0 to 2 (root, emptyLayout, emptyText) carry bound
        // expressions and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchTv, 3);
        sViewsWithIds.put(R.id.shopcarIv, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public FragmentTabMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7-slot array covers the root, the two tagged views and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTabMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields match the observable slots 0 to 2 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Removes the binding tags once read. setRootTag then tags the root so that later lookups
        // return this binding.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // 0x10 falls inside every apply mask, so the first pass sets the listener and evaluates
        // all three expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone reaches every binding, so the other bits are overwritten instead of
                // kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setObj, observable change or invalidate until executeBindings
            // zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 is the one setObj reports through notifyPropertyChanged. Other ids return false so
        // callers know they don't belong to this binding.
        if (44 == variableId) {
            setObj((com.obvevio.x5.lib.BaseRecyclerViewFragment) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setObj(@Nullable com.obvevio.x5.lib.BaseRecyclerViewFragment Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x1c, so swapping obj re-reads all three
            // observables and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        // Only schedules the pass, so repeated calls before it runs share one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch cases are the slot numbers passed to updateRegistration. A true result makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObjEmptyTopDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeObjShowEmptyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeObjEmptyContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjEmptyTopDrawable(androidx.databinding.ObservableInt ObjEmptyTopDrawable, int fieldId) {
        // ObservableInt.set notifies with BR._all, so only that id marks 0x1. Other ids leave the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjShowEmptyView(androidx.databinding.ObservableBoolean ObjShowEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjEmptyContent(androidx.databinding.ObservableField<java.lang.CharSequence> ObjEmptyContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults (0, false, null) are what gets applied when obj or any of its observables
        // is null.
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxObjEmptyTopDrawable = 0;
        com.obvevio.x5.lib.BaseRecyclerViewFragment Obj = mObj;
        boolean androidxDatabindingViewDataBindingSafeUnboxObjShowEmptyView = false;
        java.lang.CharSequence objEmptyContentGet = null;

        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets a change made during this pass
            // set new bits and schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt objEmptyTopDrawable = null;
        androidx.databinding.ObservableBoolean objShowEmptyView = null;
        int objShowEmptyViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> objEmptyContent = null;

        // 0x1f spans bits 0 to 4. With none of them set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1. For example, a change only to emptyContent (0x4) gives
                // 0x4 & 0x19 = 0, so this block is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (Obj != null) {
                            // read Obj.emptyTopDrawable
                            objEmptyTopDrawable = Obj.getEmptyTopDrawable();
                        }
                        // Moves slot 0's listener to the current observable, or clears it when
                        // that is null, so later set() calls come back through onFieldChange case
                        // 0.
                        updateRegistration(0, objEmptyTopDrawable);


                        // Stays 0 when obj or the observable is null, and is used as a drawable
                        // resource id later.
                        if (objEmptyTopDrawable != null) {
                            // read Obj.emptyTopDrawable.get()
                            androidxDatabindingViewDataBindingSafeUnboxObjEmptyTopDrawable = objEmptyTopDrawable.get();
                        }
                }
                // 0x1a is 0x10 | 0x8 | 0x2: a full invalidate, a new obj or a showEmptyView
                // change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (Obj != null) {
                            // read Obj.showEmptyView
                            objShowEmptyView = Obj.getShowEmptyView();
                        }
                        updateRegistration(1, objShowEmptyView);


                        // A null obj or observable leaves the flag false, so emptyLayout becomes
                        // GONE. get() returning true gives VISIBLE.
                        if (objShowEmptyView != null) {
                            // read Obj.showEmptyView.get()
                            androidxDatabindingViewDataBindingSafeUnboxObjShowEmptyView = objShowEmptyView.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxObjShowEmptyView) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read Obj.showEmptyView.get() ? View.VISIBLE : View.GONE
                    objShowEmptyViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxObjShowEmptyView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1c is 0x10 | 0x8 | 0x4: a full invalidate, a new obj or an emptyContent
                // change.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (Obj != null) {
                            // read Obj.emptyContent
                            objEmptyContent = Obj.getEmptyContent();
                        }
                        updateRegistration(2, objEmptyContent);


                        if (objEmptyContent != null) {
                            // read Obj.emptyContent.get()
                            objEmptyContentGet = objEmptyContent.get();
                        }
                }
        }
        // Each view is written only under the mask its value was computed with, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(objShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A drawable resource id. For example, 0 sets no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (androidxDatabindingViewDataBindingSafeUnboxObjEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), androidxDatabindingViewDataBindingSafeUnboxObjEmptyTopDrawable) : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, objEmptyContentGet);
        }
        // Only invalidateAll sets 0x10, so setObj does not re-set the listener. The callback reads
        // mObj when tapped, so a newer obj still gets the click.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyText.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj != null
        boolean objJavaLangObjectNull = false;
        // obj
        com.obvevio.x5.lib.BaseRecyclerViewFragment Obj = mObj;



        // There is only callback id 1, so sourceId is not compared. mObj is read once into a
        // local, and a tap with no obj is ignored.
        objJavaLangObjectNull = (Obj) != (null);
        if (objJavaLangObjectNull) {




            Obj.emptyClick();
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
