/*
 * Binds one merchant row. It copies address, company name, distance, logo and the isvip and
 * isrenzheng values from a Merchant into the row's views, and sends clicks on the row and on the
 * two contact buttons to the BaseAdapter.OnItemClick listener. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind; executeBindings later takes those bits and updates
 * only the views they cover. Position and listener are read when a click is handled, and all
 * dirty-flag access is locked on this.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemMerchantBindingImpl extends ItemMerchantBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only sellingLayout is reached by id, into slot 7; slots 1 to 6 hold the views this
        // layout binds, and slot 0 holds the root.
        sViewsWithIds.put(R.id.sellingLayout, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener rootClickCallback;
    private final android.view.View.OnClickListener contractOnlineCallback;
    private final android.view.View.OnClickListener contractByPhoneCallback;

    public ItemMerchantBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and the seven views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[5]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.FlowLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.address.setTag(null);
        this.contractByPhone.setTag(null);
        this.contractOnline.setTag(null);
        this.distanceTv.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        rootClickCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        contractOnlineCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        contractByPhoneCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Runs last, after the callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the bit that makes executeBindings attach the click listeners;
                // 0x8 also lies inside mask 0xc, so a full invalidate rebinds the text and image
                // too.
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
        // Id 20 goes to setPosition, 31 to setOnItemClickListener and 44 to setObj; unknown ids
        // return false.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Merchant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1. executeBindings tests neither this bit nor 0x2, so a new position or
            // listener changes no view and is picked up when the next click is handled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Merchant Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rewrites every view driven by the
            // merchant.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a setter that runs during this
            // pass sets fresh bits for another pass instead of losing them.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Merchant obj = mObj;
        java.lang.String objAddress = null;
        java.lang.String objCompanyName = null;
        java.lang.String objJuliKm = null;
        java.lang.String objGetJuli = null;
        int objIsrenzheng = 0;
        int objIsvip = 0;
        java.lang.String objCompanyFace = null;

        // Mask 0xc is 0x4 for obj plus 0x8 for a full invalidate. After only setObj the flags are
        // 0x4, and 0x4 & 0xc is 4, so the fields are read. After only setPosition, 0x1 & 0xc is 0
        // and this block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null merchant leaves the strings null and both ints 0, and these defaults are
                // still written to the views below.
                if (obj != null) {
                    // read obj.address
                    objAddress = obj.getAddress();
                    // read obj.isrenzheng
                    objIsrenzheng = obj.getIsrenzheng();
                    // read obj.companyName
                    objCompanyName = obj.getCompanyName();
                    // read obj.isvip
                    objIsvip = obj.getIsvip();
                    // read obj.companyFace
                    objCompanyFace = obj.getCompanyFace();
                    // read obj.juli
                    objGetJuli = obj.getJuli();
                }


                // read (obj.juli) + "km"
                objJuliKm = (objGetJuli) + "km";
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, objAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, objJuliKm);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objCompanyFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, objCompanyName);
            // Runs after setText on the same name view and passes the isvip and isrenzheng values
            // read from the merchant.
            com.obvevio.x5.utils.UtilsKt.setMerchantName(this.name, objIsvip, objIsrenzheng);
        }
        // Listeners are attached only when 0x8 is set, and only invalidateAll sets it. Each
        // callback reads the current fields when clicked, so data changes need no reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contractByPhone.setOnClickListener(contractByPhoneCallback);
            this.contractOnline.setOnClickListener(contractOnlineCallback);
            this.rootLayout.setOnClickListener(rootClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Handles every click from the three callbacks. Each case reads mObj, mPosition and
     * mOnItemClickListener as they stand at click time, does nothing when the listener is null,
     * and passes an id that marks the source.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // obj
                com.obvevio.x5.bean.Merchant obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    // -1 marks a click on the row itself, as opposed to the two button view ids
                    // used below.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // obj
                com.obvevio.x5.bean.Merchant obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    // The contractByPhone view id tells the listener which button was pressed;
                    // case 3 passes contractOnline the same way.
                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.contractByPhone, position, obj);
                }
                break;
            }
            case 3: {
                // obj
                com.obvevio.x5.bean.Merchant obj = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    onItemClickListener.onItemClick(com.obvevio.x5.R.id.contractOnline, position, obj);
                }
                break;
            }
        }
    }
}
