/*
 * Binds a product list row: a Product fills an image, a title and a formatted price, and taps on
 * the row or its add-to-cart image reach the item-click listener. The setters store their value,
 * set a bit in mDirtyFlags under the lock and request a rebind. executeBindings clears the flags
 * and updates only views whose inputs changed. _internalCallbackOnClick tells source 1 (row) from
 * source 2 (cart image) and forwards the current position and product.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Implements the callback listener interface so the two OnClickListener objects built below report
 * taps here with their source id.
 */
public class ItemProductListBindingImpl extends ItemProductListBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback223;
    @Nullable
    private final android.view.View.OnClickListener mCallback224;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array, indexes 0 to 4, all found by binding tag, since
        // there is no id table and no included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to addToShopcart 4, image 1, originalPrice 3 and title 2; slot 0 is the root,
        // kept here. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once each view is held in a field, since mapBindings needed them only
        // to find the views.
        this.addToShopcart.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPrice.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mCallback224 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x8 set, so the first pass attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x8 alone passes both tests in executeBindings,
                // so every view is still refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Position and listener bits count as pending too, even though they change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is outside masks 0xc and 0x8, so no view changes; the new position is read only when
     * a click happens.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is outside both masks as well; the listener is looked up at click time.
     */
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls in mask 0xc, so the image, the price and the title are refreshed on the next
     * pass.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.Product Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set during this pass, so they trigger the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Product obj = mObj;
        java.lang.String objZongjia = null;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;
        java.lang.String objStrTitle = null;

        // Mask 0xc is 0x4 or 0x8. Example: after only setPosition, dirtyFlags is 0x1, 0x1 & 0xc is
        // zero, and this block and the view updates are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null product the strings stay null, the price is still formatted from the
                // null amount, and the image loader gets a null URL.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.zongjia
                    objZongjia = obj.getZongjia();
                }


                // read @string/price_format_str
                objStrTitle = originalPrice.getResources().getString(R.string.price_format_str, objZongjia);
        }
        // The listener objects are final, so they are attached only when a full invalidation is
        // pending.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addToShopcart.setOnClickListener(mCallback224);
            this.mboundView0.setOnClickListener(mCallback223);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs under the same mask as the reads above, so the views never get values from a
            // skipped read.
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, objStrTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Product obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        // Case 1 is the row root and case 2 the add-to-cart image, as attached in executeBindings;
        // any other id does nothing. Each case reads the fields again, so the listener gets the
        // latest values.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                onItemClickListener = mOnItemClickListener;
                // obj
                obj = mObj;
                // position
                position = mPosition;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                // With no listener set, the tap is ignored.
                if (onItemClickListenerJavaLangObjectNull) {

                    // -1 marks a tap on the whole row; the cart case passes the view id instead,
                    // so one listener can handle both.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener
                onItemClickListener = mOnItemClickListener;
                // obj
                obj = mObj;
                // position
                position = mPosition;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(R.id.addToShopcart, position, obj);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
