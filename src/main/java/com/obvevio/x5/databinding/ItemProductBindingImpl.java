/*
 * Binds one product card: a Product, its list position and an item-click listener drive an image,
 * a title, a formatted price and a cart icon. Each setter stores its value, sets one bit in
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Taps on the card and on the
 * cart icon arrive in _internalCallbackOnClick as source 1 or 2, which reads the current fields
 * and forwards them to the listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Implements the callback listener interface so the two OnClickListener objects built in the
 * constructor can route taps back here, tagged with their source id.
 */
public class ItemProductBindingImpl extends ItemProductBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.obvevio.x5.widget.SquareImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 5 sizes the bindings array that mapBindings fills from the inflated root, indexes
     * 0 to 4; there are no included layouts and no views looked up by id.
     */
    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the parent as its cart image view; the 0 means no observable fields are
        // tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each tag is cleared once the view reference is held in a field, since mapBindings used
        // the tags only to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shopcarIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the source ids matched by the switch in _internalCallbackOnClick;
        // changing one here needs the same change there.
        mCallback107 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with just bit 0x8, so the first executeBindings
        // attaches the click listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending position, listener or object bits
                // are dropped. Nothing is skipped, because 0x8 alone passes both the 0x8 and the
                // 0xc tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position or listener bits that change
            // no view.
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
     * Bit 0x1 is in no mask that executeBindings tests, so a position change alone redraws
     * nothing. The new value is used only when a click reads mPosition.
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
     * Bit 0x2, like 0x1, drives no view update; the listener is looked up only at click time.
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
     * Bit 0x4 is part of mask 0xc, so the next pass refreshes the image, the title and the price.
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
        // With zero tracked fields there is nothing to react to, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step keeps a setter that runs during this
        // pass from losing its bit; it sets a fresh bit and schedules another pass.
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

        // Mask 0xc is obj (0x4) or full invalidation (0x8). Example: after only setObj, dirtyFlags
        // is 0x4; 0x4 & 0xc is nonzero, so the values are read, while 0x4 & 0x8 is zero, so the
        // listeners are not attached again.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null product the three strings stay null. The price text is still
                // formatted with the null amount, and the image loader gets a null URL.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.zongjia
                    objZongjia = obj.getZongjia();
                }


                // read @string/price_format_str
                objStrTitle = mboundView3.getResources().getString(R.string.price_format_str, objZongjia);
        }
        // The two listener objects are final and set in the constructor, so they need attaching
        // only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback106);
            this.shopcarIv.setOnClickListener(mCallback107);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.mboundView1, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objStrTitle);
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



        // Source 1 is the card root and source 2 the cart icon, as wired in executeBindings; any
        // other id does nothing. Each case reads the fields again, so the listener gets the values
        // current at tap time.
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
                // With no listener set, the tap does nothing.
                if (onItemClickListenerJavaLangObjectNull) {

                    // The first argument -1 marks a tap on the whole card, while the cart case
                    // passes a view id, so one listener can tell the two apart.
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

                    onItemClickListener.onItemClick(R.id.shopcart_iv, position, obj);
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
