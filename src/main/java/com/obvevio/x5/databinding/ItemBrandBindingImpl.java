/*
 * Binds the item_brand layout. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings later uses those bits to write the Brand title and photo
 * into the views and to attach one click listener to the root. The single OnClickListener
 * callback, with source id 1, sends root clicks to _internalCallbackOnClick, which forwards the
 * current position and object to the item click listener. The bit order differs from
 * ItemBrandAuthBindingImpl: listener is 0x1, obj 0x2, position 0x4 and full invalidation 0x8.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBrandBindingImpl extends ItemBrandBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because no view in this layout is mapped by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: 0 is the root LinearLayout, 1 the image and 2 the brand name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.brandNameTv.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8; the obj branch still runs because its mask 0xa includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value before the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same variable ids as the auth item (31, 44 and 20), checked in a different
        // order; unknown ids return false.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Brand) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x1 is in neither 0xa nor 0x8, so no view changes; the callback reads the new
            // listener on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.Brand Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the title and image are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 triggers no view update, since position is only read when a click is
            // handled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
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
            // Copying and clearing the flags under the lock keeps bits set by concurrent setters
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;
        com.obvevio.x5.bean.Brand obj = mObj;
        java.lang.Integer position = mPosition;

        // For example, setObj gives 0x2, and 0x2 & 0xa = 0x2, so the title and photo are read;
        // setPosition gives 0x4, and 0x4 & 0xa = 0, so nothing is read.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null obj both strings stay null, and the text and image are set to null
                // values.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandNameTv, objTitle);
            com.obvevio.x5.utils.UtilsKt.loadSquareImage(this.image, objPhotourl);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation, since mCallback20 is created once in the
            // constructor.
            this.mboundView0.setOnClickListener(mCallback20);
        }
    }
    /**
     * Handles root clicks only. It passes -1 as the view id together with the current position and
     * object, and skips the call when no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Brand obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
