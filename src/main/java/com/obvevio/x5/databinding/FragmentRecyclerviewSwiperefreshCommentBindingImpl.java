/*
 * Keeps the empty-state views of the comment layout in step with three observables on the obj
 * fragment, and sends taps on the empty text to obj.emptyClick(). Changes are recorded as bits in
 * mDirtyFlags: setObj sets 0x8, each observable's callback sets 0x1, 0x2 or 0x4, and invalidateAll
 * sets 0x10. requestRebind later runs executeBindings. That method swaps the flags out under the
 * lock, re-reads only the dirty inputs, moves the listener registrations to them and applies the
 * results to emptyLayout and emptyText. The comment row, the list and the swipe view are only
 * exposed as fields and get no bound values. Every flag read and write is synchronized on this
 * object.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

public class FragmentRecyclerviewSwiperefreshCommentBindingImpl extends FragmentRecyclerviewSwiperefreshCommentBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 7 of the bindings array. Slots 0 to 2 hold the root,
        // emptyLayout and emptyText, which carry bound expressions and are found through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.commentLayout, 5);
        sViewsWithIds.put(R.id.contentEt, 6);
        sViewsWithIds.put(R.id.sendTv, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks root once and fills an 8-slot array, which the private constructor then
     * casts slot by slot.
     */
    public FragmentRecyclerviewSwiperefreshCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerviewSwiperefreshCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields, matching the slots 0, 1 and 2 that onFieldChange handles and
        // updateRegistration uses.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Clears the binding tags that mapBindings read. setRootTag then tags the root so that
        // later lookups from that view return this binding.
        this.emptyLayout.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets 0x10 so the first pass installs the click listener. Because 0x10 is inside the
        // masks 0x19, 0x1a and 0x1c, that pass also evaluates all three expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone already reaches every binding, so the other
                // bits are not needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the field, including 0x8
            // from a new obj.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted, and it is the same id that setObj passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this binding does
        // not hold that variable.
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
            // 0x8 lies in all three masks. A new obj therefore re-reads every observable and moves
            // each listener registration from the old obj's fields to the new one's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        // Schedules the pass instead of running it, so several setObj calls before the next frame
        // cost one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is emptyTopDrawable, 1 is
        // showEmptyView and 2 is emptyContent. Returning true tells the base class to schedule a
        // rebind.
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
        // ObservableInt.set notifies with BR._all, so only that id marks 0x1. Any other id returns
        // false and changes nothing.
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
        // These defaults (0, false, null) are the values applied when obj or one of its
        // observables is null.
        long dirtyFlags = 0;
        int androidxDatabindingViewDataBindingSafeUnboxObjEmptyTopDrawable = 0;
        com.obvevio.x5.lib.BaseRecyclerViewFragment Obj = mObj;
        boolean androidxDatabindingViewDataBindingSafeUnboxObjShowEmptyView = false;
        java.lang.CharSequence objEmptyContentGet = null;

        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt objEmptyTopDrawable = null;
        androidx.databinding.ObservableBoolean objShowEmptyView = null;
        int objShowEmptyViewViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> objEmptyContent = null;

        // 0x1f covers bits 0 to 4. When none of them is set, nothing is read from obj.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10 | 0x8 | 0x1, so this runs on a full invalidate, a new obj or a
                // drawable change. For example, if only 0x2 is set, 0x2 & 0x19 is 0 and this block
                // is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (Obj != null) {
                            // read Obj.emptyTopDrawable
                            objEmptyTopDrawable = Obj.getEmptyTopDrawable();
                        }
                        // Points slot 0's listener at the current observable, or drops it when
                        // that is null, so a later set() comes back through onFieldChange case 0.
                        updateRegistration(0, objEmptyTopDrawable);


                        // The value stays 0 when obj or the observable is null. It is later used
                        // as a drawable resource id.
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


                        // When obj or the observable is null, the flag stays false and emptyLayout
                        // becomes GONE. For example, get() returning true yields VISIBLE.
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
        // Each view is written only under the same mask used to compute its value, so untouched
        // properties keep their current state.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.emptyLayout.setVisibility(objShowEmptyViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is a drawable resource id. For example, 0 sets no drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.emptyText, (androidxDatabindingViewDataBindingSafeUnboxObjEmptyTopDrawable != 0) ? androidx.core.content.ContextCompat.getDrawable(this.emptyText.getContext(), androidxDatabindingViewDataBindingSafeUnboxObjEmptyTopDrawable) : null);
        }
        // 0x10 comes only from invalidateAll, so the listener is not re-set on setObj. The
        // callback reads mObj at click time, so a later obj still receives the taps.
        if ((dirtyFlags & 0x10L) != 0) {

            this.emptyText.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, objEmptyContentGet);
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



        // There is one callback, with id 1, so sourceId is not compared. mObj is read once into a
        // local, and a tap with no obj does nothing.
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
