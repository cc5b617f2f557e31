/*
 * Binds a merchant order row. setObj, setPosition and setOnItemClickListener store their values
 * and set bits 0x4, 0x1 and 0x2, and executeBindings writes the order number, state and time from
 * the MerchantOrder into three text views. Clicks on the row root and on btn1 go through
 * OnClickListener with source ids 1 and 2 to _internalCallbackOnClick, which reads the listener,
 * position and order at click time and forwards them. Bit 0x8 requests a full rebind and is the
 * only bit that attaches listeners.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.MerchantOrder;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemMerchantOrderBindingImpl extends ItemMerchantOrderBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // x1 and productLayout carry ids but no bound expressions, so they are found by id at
        // indices 5 and 6.
        sViewsWithIds.put(R.id.x1, 5);
        sViewsWithIds.put(R.id.productLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback144;
    private final View.OnClickListener mCallback145;

    public ItemMerchantOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, indices 1 to 4 are the bound text
        // views, and indices 5 and 6 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMerchantOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to fields in superclass constructor order: btn1 at 4,
        // crownfuningOrderItemDdbh at 2, crownfuningOrderItemState at 1, crownfuningOrderItemTime
        // at 3, productLayout at 6 and x1 at 5. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.btn1.setTag(null);
        this.crownfuningOrderItemDdbh.setTag(null);
        this.crownfuningOrderItemState.setTag(null);
        this.crownfuningOrderItemTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 1);
        // Source id 1 is for the whole row (mboundView0) and 2 is for btn1;
        // _internalCallbackOnClick switches on these numbers.
        mCallback145 = new OnClickListener(this, 2);
        // Sets the flags to 0x8 so the first pass fills the texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 20, 31 and 44 match the ids the setters send to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((MerchantOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x1 matches no view mask, so a new position reaches only the click handlers, which
        // read mPosition when a click happens.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Bit 0x2 also matches no view mask; the listener is read from the field at click time, so
        // no view needs updating.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable MerchantOrder Obj) {
        // Bit 0x4 passes mask 0xc and refreshes the three text views on the next pass.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a setter that runs mid-pass mark
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String objGetZhuangtai = null;
        java.lang.String crownfuningOrderItemDdbhAndroidStringOrderNoObjGetOrderid = null;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String objGetOrderid = null;
        java.lang.String objGetOrdertime = null;
        com.obvevio.x5.bean.MerchantOrder obj = mObj;

        // Mask 0xc means obj changed or a full rebind is due. On the first pass the flags are 0x8,
        // and 0x8 & 0xc = 0x8, so the texts are written even before any setObj. With a null obj
        // all three strings stay null, and the order id given to the order_no format string is
        // null. The order number text is fetched through the text view's resources.
        if ((dirtyFlags & 0xcL) != 0) {



                    if (obj != null) {
                        // read obj.orderid
                        objGetOrderid = obj.getOrderid();
                        // read obj.zhuangtai
                        objGetZhuangtai = obj.getZhuangtai();
                        // read obj.ordertime
                        objGetOrdertime = obj.getOrdertime();
                    }


                    // read @string/order_no
                    crownfuningOrderItemDdbhAndroidStringOrderNoObjGetOrderid = crownfuningOrderItemDdbh.getResources().getString(R.string.order_no, objGetOrderid);
        }
        // Listeners are attached only on a full rebind. The handlers read current fields at click
        // time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btn1.setOnClickListener(mCallback145);
            this.mboundView0.setOnClickListener(mCallback144);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crownfuningOrderItemDdbh, crownfuningOrderItemDdbhAndroidStringOrderNoObjGetOrderid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crownfuningOrderItemState, objGetZhuangtai);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crownfuningOrderItemTime, objGetOrdertime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.MerchantOrder obj = mObj;
                // position
                java.lang.Integer position = mPosition;


                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                // Clicks are ignored while no listener is set; position and obj are passed on as
                // they are, even if null.
                if (onItemClickListenerJavaLangObjectNull) {

                    // A view id of -1 marks a click on the whole row, so a single OnItemClick can
                    // tell it apart from a btn1 click, which passes R.id.btn1.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.MerchantOrder obj = mObj;
                // position
                java.lang.Integer position = mPosition;


                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {

                    onItemClickListener.onItemClick(R.id.btn1, position, obj);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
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
