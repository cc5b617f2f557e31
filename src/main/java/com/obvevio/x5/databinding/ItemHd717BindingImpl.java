/*
 * Fills a row of the item_hd717 layout from a Product4: title, selling point, a formatted total
 * price, the deposit and the shop photo. The deposit text and its label are shown only when the
 * product's fukuan value is 2. One click callback on the TextView in slot 7 calls the OnItemClick
 * listener with -1, the current position and the product. Setters set dirty bits under a lock on
 * this, and executeBindings takes and clears them, recomputing the product views when bit 0x4 or
 * 0x8 is set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemHd717BindingImpl extends ItemHd717Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all eight slots are found through the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Kept here because the base class does not expose it; it is the only view that gets a click
     * listener.
     */
    @NonNull
    private final android.widget.TextView boundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ItemHd717BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHd717BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.SquareImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dingjin.setTag(null);
        this.dingjinLabel.setTag(null);
        this.image.setTag(null);
        this.maidian.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView7 = (android.widget.TextView) bindings[7];
        this.boundView7.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The single callback carries source id 1, but _internalCallbackOnClick does not check the
        // id. Starting fully dirty attaches that callback on the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for a full rebind: it passes both the 0xc product check and
                // the 0x8 listener check.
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
        // Ids 20, 31 and 44 are the ones the matching setters pass to notifyPropertyChanged; any
        // other id returns false.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Product4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers a pass but changes no view; the click callback reads mPosition when it
     * fires.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside the 0xc mask, so a new product refreshes every product-derived view.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.Product4 Obj) {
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
        // Reading and zeroing under the same lock keeps bits set by a setter during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String objDingjin = null;
        java.lang.String objKsMaidian = null;
        java.lang.String objZongjia = null;
        boolean objFukuanInt2 = false;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objTitle = null;
        int objFukuan = 0;
        int objFukuanInt2ViewVISIBLEViewGONE = 0;
        com.obvevio.x5.bean.Product4 obj = mObj;
        java.lang.String viewContextGetStringR1StringHdPriceFormatObjZongjia = null;
        java.lang.String objShopphotourl = null;

        // Runs for a new product (0x4) or a full invalidate (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // A null product leaves objFukuan at 0, so the deposit and its label are hidden
                // and the texts are cleared with null.
                if (obj != null) {
                    // read obj.fukuan
                    objFukuan = obj.getFukuan();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.dingjin
                    objDingjin = obj.getDingjin();
                    // read obj.ks_maidian
                    objKsMaidian = obj.getKs_maidian();
                    // read obj.zongjia
                    objZongjia = obj.getZongjia();
                    // read obj.shopphotourl
                    objShopphotourl = obj.getShopphotourl();
                }


                // read obj.fukuan == 2
                objFukuanInt2 = (objFukuan) == (2);
                // read android.view.View.getContext().getString(R.string.hd_price_format, obj.zongjia)
                viewContextGetStringR1StringHdPriceFormatObjZongjia = price.getResources().getString(R.string.hd_price_format, objZongjia);
            if((dirtyFlags & 0xcL) != 0) {
                if(objFukuanInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read obj.fukuan == 2 ? VISIBLE : GONE
                objFukuanInt2ViewVISIBLEViewGONE = ((objFukuanInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: fukuan 2 makes both the deposit and its label VISIBLE; fukuan 0 or 1 makes
            // them GONE, so they also take up no layout space.
            this.dingjin.setVisibility(objFukuanInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dingjin, objDingjin);
            this.dingjinLabel.setVisibility(objFukuanInt2ViewVISIBLEViewGONE);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objShopphotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maidian, objKsMaidian);
            // The price text comes from the hd_price_format string with zongjia as its argument,
            // resolved from price's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewContextGetStringR1StringHdPriceFormatObjZongjia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, since the callback object is fixed and reads the
            // variables only when clicked.
            this.boundView7.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Product4 obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // A click is ignored while no listener is set.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            // -1 goes in the view-id argument; position and product are the values current when
            // the click happens.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
        flag 4 (0x10L): obj.fukuan == 2 false
        flag 5 (0x20L): obj.fukuan == 2 true
    flag mapping end*/
}
