/*
 * Binds the item_brand_auth layout. Each setter stores a variable, sets its bit in mDirtyFlags and
 * requests a rebind, and executeBindings later reads and clears those bits to copy the Brand2
 * name, date and image into the views. Click listeners are attached only on a full invalidation.
 * Two OnClickListener callbacks with source ids 1 and 2 route root and submit clicks into
 * _internalCallbackOnClick, which forwards the current position and object to the item click
 * listener. mDirtyFlags is shared by the setters and executeBindings and is only read or written
 * inside synchronized(this).
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemBrandAuthBindingImpl extends ItemBrandAuthBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts R.id.status in bindings slot 5, and the constructor passes that slot as the status
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback265;
    @Nullable
    private final android.view.View.OnClickListener mCallback266;

    public ItemBrandAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated because the indices used here run from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBrandAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order: slot 3 is the brand name, 1 the date, 2 the image, 5
        // the status and 4 the submit view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the bound views except status, which is listed by id.
        this.brandNameTv.setTag(null);
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback265 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback266 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidation bit so that the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: only bit 0x8 is set, and it still refreshes
                // the text and image because executeBindings tests the mask 0xc, which is 0x4 |
                // 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 20, 31 and 44 select position, listener and obj. Any other id changes
        // nothing and returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Brand2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is not in any mask that executeBindings tests, so no view is redrawn; the
            // click callback reads mPosition directly when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 also triggers no view update; the new listener takes effect on the next
            // click because the callback reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.Brand2 Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 lies inside the 0xc mask, so the next executeBindings rewrites the name,
            // date and image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because this binding was built with a local field count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means bits set by setters during
            // this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objPpimg = null;
        java.lang.String objPpname = null;
        java.lang.String objAdddate = null;
        com.obvevio.x5.bean.Brand2 obj = mObj;

        // For example, after setObj alone dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so this branch
        // runs; after setPosition alone, 0x1 & 0xc = 0 and it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null obj leaves all three strings null, so the texts and the image are set
                // with null values.
                if (obj != null) {
                    // read obj.ppimg
                    objPpimg = obj.getPpimg();
                    // read obj.ppname
                    objPpname = obj.getPpname();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, objPpname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, objAdddate);
            com.obvevio.x5.utils.UtilsKt.loadSquareImage(this.image, objPpimg);
        }
        // Listeners are attached only on a full invalidation because the callback objects are
        // created once in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback265);
            this.submit.setOnClickListener(mCallback266);
        }
    }
    /**
     * Runs on a click. It reads the current listener, position and object, and does nothing if no
     * listener is set. A root click passes -1 as the view id and a submit click passes
     * R.id.submit, so one listener can tell the two apart.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Brand2 obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        switch(sourceId) {
            case 1: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(R.id.submit, position, obj);
                }
                break;
            }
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
