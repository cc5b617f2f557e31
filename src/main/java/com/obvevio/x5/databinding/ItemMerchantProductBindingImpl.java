/*
 * Binds a merchant product list item. It copies a Motor2's photo URL, title, deposit, total price
 * and sale count into the item's image and text views. Clicks on the whole item and on the cart
 * icon go to an item-click listener. Each setter stores its variable, sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under the object's lock
 * and updates only the views whose inputs changed. The click handler reads the fields at click
 * time, so changing position or listener needs no view update.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMerchantProductBindingImpl extends ItemMerchantProductBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-to-view table; every
     * bound view is found through its tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback121;

    public ItemMerchantProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven views, and the private constructor reads it by
        // index: slot 0 is the root ConstraintLayout and slots 1 to 6 are the child views handed
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMerchantProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable objects are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to locate the views, so clearing them leaves
        // each view's tag free.
        this.dingjin.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.saleNumTv.setTag(null);
        this.shopcarIv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets the invalidate bit before any variable is set, so the first executeBindings
        // attaches both click listeners and fills every view from whatever obj holds, even null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 3 (0x8) instead of OR-ing it in. That is enough, because 0x8 & 0xc
                // is nonzero, so one bit drives both the display block and the listener block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still due, including the all-ones starting value of
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a numeric variable id to its typed setter. A value of the wrong type makes the cast
        // throw ClassCastException, and an unknown id returns false without touching any state.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Motor2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0 (0x1) is in none of the masks executeBindings tests, so a new position redraws
            // nothing; clicks read mPosition directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 1 (0x2) also falls outside every tested mask, since no view shows the listener;
            // it only matters when a click reads mOnItemClickListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.Motor2 Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 2 (0x4) lies inside the 0xc mask, so a new obj refreshes the image and all four
            // texts on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no watched fields, so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means a setter running at the same time
        // lands its bit in the cleared mDirtyFlags and triggers another pass, rather than being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Motor2 obj = mObj;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;
        java.lang.String objDingjinPos = null;
        java.lang.String javaLangObjectObjPriceTextViewAndroidStringPriceFormatStrObjZongjia = null;
        java.lang.String integerToStringSaleNumTvAndroidStringSaleN = null;
        java.lang.String objZongjia = null;
        java.lang.Integer objSalenum = null;
        java.lang.String stringDingjinPos = null;

        // 0xc is the obj bit (0x4) plus the invalidate bit (0x8); position and listener changes
        // alone skip this work.
        if ((dirtyFlags & 0xcL) != 0) {



                // When obj is null, every read value stays null and the three format calls below
                // still run with null arguments.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.dingjin
                    objDingjinPos = obj.getDingjin();
                    // read obj.zongjia
                    objZongjia = obj.getZongjia();
                    // read obj.salenum
                    objSalenum = obj.getSalenum();
                }


                // read @{@string/dingjin_price_format(obj.dingjin)}
                stringDingjinPos = dingjin.getResources().getString(R.string.dingjin_price_format, objDingjinPos);
                // read @{@string/price_format_str(obj.zongjia)}
                javaLangObjectObjPriceTextViewAndroidStringPriceFormatStrObjZongjia = price.getResources().getString(R.string.price_format_str, objZongjia);
                // read @{@string/sale_num_format(obj.salenum)}
                integerToStringSaleNumTvAndroidStringSaleN = saleNumTv.getResources().getString(R.string.sale_num_format, objSalenum);
        }
        // The values computed above are only filled when this same mask matches, so the view
        // writes are guarded the same way.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dingjin, stringDingjinPos);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, javaLangObjectObjPriceTextViewAndroidStringPriceFormatStrObjZongjia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleNumTv, integerToStringSaleNumTvAndroidStringSaleN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
        // The listeners are attached only on a full invalidate. They read the current fields when
        // clicked, so they never need reattaching after a setter runs.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback120);
            this.shopcarIv.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Motor2 obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // With no listener set, a click on either source is silently dropped.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            // source 1 is the whole item, source 2 the shop car icon
            if (sourceId == 1) {
                // -1 marks a click on the whole item rather than on a particular child view.
                onItemClickListener.onItemClick(-1 , position, obj);
            }
            else if (sourceId == 2) {
                // Passes a fixed id instead of -1, so the listener can tell a cart-icon click from
                // an item click; position and obj are the same in both cases.
                onItemClickListener.onItemClick(2131297545 , position, obj);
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
