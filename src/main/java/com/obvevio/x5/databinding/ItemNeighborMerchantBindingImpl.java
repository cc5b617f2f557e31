/*
 * Binds one merchant row. It holds a Merchant2, a click listener and a position, records which of
 * them changed in a bit mask, and on rebind copies the merchant's fields into the row's text and
 * image views. The constructor maps seven views, creates three click callbacks numbered 1 to 3 and
 * marks the binding dirty so the first pass attaches them. Each setter stores its value, sets its
 * bit and requests a rebind. executeBindings takes and clears the mask under the lock and writes
 * only the views whose inputs changed. Clicks come back through _internalCallbackOnClick, which
 * hands a view id (or -1 for the whole row), the position and the merchant to the listener.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Implements the callback Listener so that the three OnClickListener objects built in the
 * constructor can route clicks back here by their source id.
 */
public class ItemNeighborMerchantBindingImpl extends ItemNeighborMerchantBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views located by id alone, so mapBindings finds all
        // seven views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback151;
    private final android.view.View.OnClickListener mCallback152;
    private final android.view.View.OnClickListener mCallback150;

    public ItemNeighborMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array; slots 0 to 6 are each cast to a view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNeighborMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-view order here must match the layout's binding tags. The 0 local field
        // count means no observable fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[5]
            , (com.obvevio.x5.widget.DrawableCenterTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.address.setTag(null);
        this.contractByPhone.setTag(null);
        this.contractOnline.setTag(null);
        this.distanceTv.setTag(null);
        this.image.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept privately because it only serves as the
        // whole-row click target.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback152 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x8, so the first executeBindings attaches the listeners. Because 0x8 &
        // 0xc is nonzero, it also runs the merchant block, which writes null or zero values if no
        // merchant has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any setter bits still pending are dropped. That
                // is harmless: 0x8 falls inside the 0xc test, and position and listener bits never
                // drive a view write.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means some change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // BR ids: 20 = position, 31 = onItemClickListener, 44 = obj
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller learns that this layout has no such
        // variable. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Merchant2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Position is only read at click time, so its 0x1 bit requests a rebind that writes no
        // view. The next click still sees the new value because it reads the field directly.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Like position, the listener is read only when a click happens. Bit 0x2 matches neither
        // test in executeBindings.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Merchant2 Obj) {
        // Bit 0x4 is inside the 0xc test, so any new merchant, including null, rewrites the
        // address, distance, image, name and name styling.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so no case applies and false reports that
        // no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during binding
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        int obJIsvip = 0;
        java.lang.String obJJuli = null;
        int obJIsrenzheng = 0;
        com.obvevio.x5.bean.Merchant2 obj = mObj;
        java.lang.String obJAddress = null;
        java.lang.String obJJuliJavaLangStringJuli = null;
        java.lang.String obJCompanyface = null;
        java.lang.String obJCompanyname = null;

        // 0xc is obj (0x4) plus full invalidation (0x8). For example, after only setObj the mask
        // is 0x4, and 0x4 & 0xc = 4, so the block runs; after only setPosition it is 0x1, and 0x1
        // & 0xc = 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null merchant the strings stay null and the ints stay 0, so the views are
                // overwritten with empty values rather than keeping the last merchant's data.
                if (obj != null) {
                    // read obj.isrenzheng
                    obJIsrenzheng = obj.getIsrenzheng();
                    // read obj.address
                    obJAddress = obj.getAddress();
                    // read obj.isvip
                    obJIsvip = obj.getIsvip();
                    // read obj.companyface
                    obJCompanyface = obj.getCompanyface();
                    // read obj.juli
                    obJJuli = obj.getJuli();
                    // read obj.companyname
                    obJCompanyname = obj.getCompanyname();
                }


                // read UtilsKt.getDistance(obJJuli)
                obJJuliJavaLangStringJuli = com.obvevio.x5.utils.UtilsKt.getDistance(obJJuli);
        }
        // The write block uses the same condition as the read block, so it only pushes values that
        // were just read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, obJAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, obJJuliJavaLangStringJuli);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, obJCompanyface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, obJCompanyname);
            // This runs after the name text is set, so setMerchantName acts on the new name using
            // isvip and isrenzheng.
            com.obvevio.x5.utils.UtilsKt.setMerchantName(this.name, obJIsvip, obJIsrenzheng);
        }
        // The callbacks are fixed objects that read the current fields on each click, so they only
        // need attaching once, on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contractByPhone.setOnClickListener(mCallback151);
            this.contractOnline.setOnClickListener(mCallback152);
            this.mboundView0.setOnClickListener(mCallback150);
        }
    }
    /**
     * sourceId is the number given to each callback in the constructor. Each case copies the
     * fields to locals before the null check, so a setter running in between cannot null the
     * listener after it has been checked.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Merchant2 obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    // -1 stands for a click on the whole row rather than on one of its buttons.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Merchant2 obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    // The button's resource id tells the listener which action was chosen;
                    // position and merchant are passed as currently set, possibly null.
                    onItemClickListener.onItemClick(R.id.contractByPhone, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.Merchant2 obj = mObj;
                // position
                java.lang.Integer position = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {



                    onItemClickListener.onItemClick(R.id.contractOnline, position, obj);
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
