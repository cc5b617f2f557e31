/*
 * Drives the empty-state part of the swipe-refresh list layout from the bound fragment.
 * emptyLayout is shown or hidden by obj.showEmptyView, emptyText takes obj.emptyContent with
 * obj.emptyTopDrawable on top, and a click on emptyText calls obj.emptyClick. setObj and the three
 * observables each set a bit in mDirtyFlags and lead to executeBindings. That pass takes and
 * clears the bits under the lock, reads again only the values whose masks match, moves the
 * observable registrations and updates the views. The click listener is set on the full-invalidate
 * bit.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class FragmentRecyclerviewSwiperefreshBindingImpl extends FragmentRecyclerviewSwiperefreshBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // swipeRefreshLayout and recyclerView are found by id in slots 3 and 4. Slots 0 to 2 are
        // the root FrameLayout, emptyLayout and emptyText.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback14;

    public FragmentRecyclerviewSwiperefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, for slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerviewSwiperefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 is emptyTopDrawable, slot 1 is showEmptyView and slot 2 is
        // emptyContent, as handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the tags of the views that were mapped into fields.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        // The root FrameLayout in slot 0 is kept privately, because the base class exposes no
        // field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough for a full pass, because each mask 0x19, 0x1a and
                // 0x1c includes it; for example, 0x10 & 0x1c = 0x10.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the binding id of the "obj" variable
        if (44 == variableId) {
            // Variable id 44 is obj; the cast throws ClassCastException for any other type.
            setObj((com.obvevio.x5.lib.BaseRecyclerViewFragment) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.obvevio.x5.lib.BaseRecyclerViewFragment Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x8 appears in every mask (0x8 & 0x19 = 0x8), so replacing obj rereads all three
            // observables.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property callbacks on this binding that obj has changed.
        notifyPropertyChanged(44);
        // Defers the work to executeBindings, so changes made before it runs share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 2 match the slots given to updateRegistration. A true result makes the base
        // class request a rebind.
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
    // field id 0 means the whole observable changed
    private boolean onChangeObjEmptyTopDrawable(androidx.databinding.ObservableInt ObjEmptyTopDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 selects only the drawable branch, whose mask is 0x19.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjShowEmptyView(androidx.databinding.ObservableBoolean ObjShowEmptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 selects only the visibility branch, whose mask is 0x1a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjEmptyContent(androidx.databinding.ObservableField ObjEmptyContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the text branch, whose mask is 0x1c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the lock lets a change made during this pass set a new bit
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt ObjEmptyTopDrawable = null;
        androidx.databinding.ObservableBoolean ObjShowEmptyView = null;
        // The fragment is read once so every branch in this pass works from the same obj.
        com.obvevio.x5.lib.BaseRecyclerViewFragment obj = mObj;
        int objEmptyTopDrawableGet = 0;
        int objShowEmptyViewViewVISIBLEVISGONE = 0;
        androidx.databinding.ObservableField ObjEmptyContent = null;
        java.lang.CharSequence objEmptyContentGet = null;
        boolean objShowEmptyViewGet = false;

        // 0x1f spans bits 0 to 4, which are all the bits that mark a source change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the drawable bit 0x1, the obj bit 0x8 and the full-invalidate bit
            // 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (obj != null) {
                        // read Obj.emptyTopDrawable
                        ObjEmptyTopDrawable = obj.getEmptyTopDrawable();
                    }
                    // A null observable drops the listener in slot 0. A non-null one moves the
                    // listener to the current emptyTopDrawable.
                    updateRegistration(0, ObjEmptyTopDrawable);


                    if (ObjEmptyTopDrawable != null) {
                        // read Obj.emptyTopDrawable.get()
                        objEmptyTopDrawableGet = ObjEmptyTopDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (obj != null) {
                        // read Obj.showEmptyView
                        ObjShowEmptyView = obj.getShowEmptyView();
                    }
                    // Re-registers slot 1, so a later change to showEmptyView sets bit 0x2.
                    updateRegistration(1, ObjShowEmptyView);


                    if (ObjShowEmptyView != null) {
                        // read Obj.showEmptyView.get()
                        objShowEmptyViewGet = ObjShowEmptyView.get();
                    }
                // Marks which side of the visibility choice was taken, in the local flags only.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(objShowEmptyViewGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Obj.showEmptyView.get() ? View.VISIBLE : View.GONE
                    objShowEmptyViewViewVISIBLEVISGONE = ((objShowEmptyViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (obj != null) {
                        // read Obj.emptyContent
                        ObjEmptyContent = obj.getEmptyContent();
                    }
                    // Slot 2 tracks emptyContent; with obj null, the text stays null.
                    updateRegistration(2, ObjEmptyContent);


                    if (ObjEmptyContent != null) {
                        // read Obj.emptyContent.get()
                        objEmptyContentGet = (java.lang.CharSequence) ObjEmptyContent.get();
                    }
            }
        }
        // The visibility is GONE when obj is null or showEmptyView is false, and VISIBLE only when
        // it is true.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(objShowEmptyViewViewVISIBLEVISGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is a drawable resource id. With no obj it is 0, which sets no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (objEmptyTopDrawableGet != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), objEmptyTopDrawableGet) : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text passed in is null whenever obj or its emptyContent is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, objEmptyContentGet);
        }
        // Reached only on the full-invalidate bit, so the listener is attached on the first pass
        // and after invalidateAll, not on each setObj.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyText.setOnClickListener(mCallback14);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.obvevio.x5.lib.BaseRecyclerViewFragment obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;



        // The fragment is read from mObj at click time; with none bound, the click does nothing.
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
