/*
 * Binds a motor ranking list item to a Motor, a position and a click listener using dirty bits.
 * Setters store a value, set a bit and request a rebind. executeBindings snapshots and clears the
 * bits, then writes the photo, the formatted price and a combined title when the obj bit or the
 * full-refresh bit is set. One click wrapper on the root, attached on a full refresh, forwards the
 * current position and Motor to the listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMotorRankingBindingImpl extends ItemMotorRankingBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // index is the only view found by id and takes slot 4; nothing below binds it, so it keeps
        // whatever the adapter or layout puts there.
        sViewsWithIds.put(R.id.index, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMotorRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root at 0, with image, title, price and index at 1, 2, 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMotorRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-field mapping follows the base constructor's order: bindings[1] is image,
        // [4] is index, [3] is price and [2] is title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside executeBindings' 0xc mask, so a full refresh rebinds the Motor
                // fields and also attaches the root listener.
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
        // Unknown ids return false, and a mismatched value type for a known id fails its cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Motor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position drives no view, so bit 0x1 changes nothing on screen; the click handler reads
     * mPosition directly.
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
     * Bit 0x4 makes the next pass refresh the image, price and title.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.Motor Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the setters' lock means a setter racing this pass leaves
            // its bit for a following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Motor obj = mObj;

        java.lang.String objKsFupinpaiObjKsPpnameObjKSFupinpai = null;
        java.lang.String objKsFupinpaiObjKsPpnameObjKSFupinpaiObjTitleObjKsFupinpaiObjKsPpnameObjKSFupinpai = null;
        java.lang.String stringFormatPriceText = null;
        int objKSPingjunjia = 0;
        java.lang.String objKsPpname = null;
        java.lang.String objKsFupinpai = null;
        java.lang.String objPhotoUrl = null;
        java.lang.String objTitle = null;

        // The title is built by plain concatenation with no separator. For example, ppname "A",
        // fupinpai "B" and title "C" give "ABC". The price comes from formatting the integer
        // average through R.string.price_format.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null obj the price is formatted with 0, the photo URL is null, and the
                // title becomes "nullnullnull" because all three null strings are concatenated.
                if (obj != null) {
                    // read obj.KS_pingjunjia
                    objKSPingjunjia = obj.getKS_pingjunjia();
                    // read obj.photoUrl
                    objPhotoUrl = obj.getPhotoUrl();
                    // read obj.KS_fupinpai
                    objKsFupinpai = obj.getKS_fupinpai();
                    // read obj.ks_ppname
                    objKsPpname = obj.getKs_ppname();
                    // read obj.title
                    objTitle = obj.getTitle();
                }


                // read price.getResources().getString(R.string.price_format, obj.KS_pingjunjia)
                stringFormatPriceText = price.getResources().getString(R.string.price_format, objKSPingjunjia);
                // read (obj.ks_ppname) + (obj.KS_fupinpai)
                objKsFupinpaiObjKsPpnameObjKSFupinpai = (objKsPpname) + (objKsFupinpai);
                // read ((obj.ks_ppname) + (obj.KS_fupinpai)) + (obj.title)
                objKsFupinpaiObjKsPpnameObjKSFupinpaiObjTitleObjKsFupinpaiObjKsPpnameObjKSFupinpai = (objKsFupinpaiObjKsPpnameObjKSFupinpai) + (objTitle);
        }
        // The same mask is used, so the three views are written only on the pass that recomputed
        // them.
        if ((dirtyFlags & 0xcL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.image, objPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, stringFormatPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objKsFupinpaiObjKsPpnameObjKSFupinpaiObjTitleObjKsFupinpaiObjKsPpnameObjKSFupinpai);
        }
        // The root listener is set only on a full refresh, since the wrapper is final.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Motor obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        // onItemClickListener.onItemClick(-1, position, obj)
        // null check
        boolean onItemClickListenerJavaLangObjectNull = false;

        // A null listener drops the click; otherwise -1 marks a click on the whole row.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
