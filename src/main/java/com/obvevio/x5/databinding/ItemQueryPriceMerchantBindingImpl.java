/*
 * Binds a Merchant to a four-view row (logo, name, address) and forwards taps on the row to a list
 * callback. Each setter stores its value, raises one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then updates the views from obj only
 * when mask 0x9 shows obj changed or a full invalidate. The click listener is created once in the
 * constructor and attached on the first full pass. At tap time it reads the current listener,
 * position and merchant.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * One merchant of the price-query list: logo, name with its VIP/verified marks, and address. A tap
 * reports -1.
 */
public class ItemQueryPriceMerchantBindingImpl extends ItemQueryPriceMerchantBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all four views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the merchant's CompanyFace through loadImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the merchant name, which setMerchantName then adjusts using the isvip and isrenzheng
     * values.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the address.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback421;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemQueryPriceMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root LinearLayout at 0, the image at 1 and the TextViews at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQueryPriceMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback421 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Called after the click callback exists, because the first full pass attaches it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the no-variable bit, and both executeBindings masks (0x9 and 0x8) include
                // it, so this refreshes all views and attaches the click listener.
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
        // Ids 44, 20 and 31 match the notifyPropertyChanged ids of the obj, position and
        // onItemClickListener setters.
        if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Merchant) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Merchant Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 falls under mask 0x9, so a new merchant refreshes all three content views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is in no executeBindings mask, so a new position updates no view; it is read
            // only when the row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x4 is in no mask either, because the listener is read only at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mObj is read once after the flags are taken, and the whole pass uses that snapshot.
        com.obvevio.x5.bean.Merchant obj = mObj;
        java.lang.String objCompanyFace = null;
        java.lang.String objCompanyName = null;
        java.lang.String objAddress = null;
        // The int fields default to 0, so a null obj passes 0 for both isvip and isrenzheng to
        // setMerchantName.
        int objIsvip = 0;
        int objIsrenzheng = 0;

        // Mask 0x9 means obj changed or a full invalidate. Example: after setObj alone, dirtyFlags
        // is 0x1, and 0x1 & 0x9 is nonzero; after setPosition alone it is 0x2, and 0x2 & 0x9 is 0,
        // so nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {
            if (obj != null) {
                // read obj.CompanyFace
                objCompanyFace = obj.getCompanyFace();
                // read obj.companyName
                objCompanyName = obj.getCompanyName();
                // read obj.address
                objAddress = obj.getAddress();
                // read obj.isvip
                objIsvip = obj.getIsvip();
                // read obj.isrenzheng
                objIsrenzheng = obj.getIsrenzheng();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.mboundView1, objCompanyFace);
            // setText runs before setMerchantName on the same TextView, so setMerchantName acts on
            // the new name; swapping the two would leave setText acting last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objCompanyName);
            com.obvevio.x5.utils.UtilsKt.setMerchantName(this.mboundView2, objIsvip, objIsrenzheng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objAddress);
        }
        // Runs only on a full invalidate. The listener object is final, so one attach is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback421);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Merchant obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // The fields are copied to locals first, so a setter running during the tap cannot change
        // the listener between this check and the call.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            // The first argument is -1, and sourceId and the clicked view are not used. position
            // and obj go through as they are, and either may be null.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): position
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
