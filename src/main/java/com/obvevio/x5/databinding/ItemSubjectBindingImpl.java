/*
 * Fills a subject row from a CollectionAction: fengmian goes to the square image, specialnote to
 * the intro and specialname to the name. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and updates the views only when the item changed or a full
 * refresh is pending. A single click callback on the whole row reports the current position and
 * item to whatever listener is set when the tap happens.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSubjectBindingImpl extends ItemSubjectBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no id-only views, so the four slots
        // hold just the root and its three bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback352;

    public ItemSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slots 1 to 3 are image, name and intro; they are passed to
        // the base in its own order of image, intro, name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvevio.x5.widget.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.intro.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and appears in both masks that executeBindings
                // tests.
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
        // Unknown ids return false without touching state; a value of the wrong type fails at the
        // cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.CollectionAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 is in no mask that executeBindings tests, so position changes no view and is
        // read only on a click.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Bit 0x2 is likewise never tested while binding; the listener is looked up when the row
        // is tapped.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.CollectionAction Obj) {
        // Bit 0x4 is in the 0xc mask, so the image and both texts are redone; a null item passes
        // null to all three.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setter that runs mid-bind schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mPosition = this.mPosition;
        java.lang.String objFengmian = null;
        java.lang.String objSpecialnote = null;
        java.lang.String objSpecialname = null;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener = this.mOnItemClickListener;
        com.obvevio.x5.bean.CollectionAction mObj = this.mObj;

        // 0xc covers an item change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                if (mObj != null) {
                    // read obj.fengmian
                    objFengmian = mObj.getFengmian();
                    // read obj.specialnote
                    objSpecialnote = mObj.getSpecialnote();
                    // read obj.specialname
                    objSpecialname = mObj.getSpecialname();
                }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objFengmian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intro, objSpecialnote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, objSpecialname);
        }
        // The row listener is attached only on a full refresh; it reads its data at tap time, so
        // later setters need not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback352);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // obj
        com.obvevio.x5.bean.CollectionAction mObj = this.mObj;
        // position
        java.lang.Integer mPosition = this.mPosition;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener = this.mOnItemClickListener;



        // onItemClickListener != null
        onItemClickListenerJavaLangObjectNull = (mOnItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {



            mOnItemClickListener.onItemClick(-1, mPosition, mObj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
