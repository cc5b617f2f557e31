/*
 * Shows one MotorInfo in a FrameLayout row with two TextViews: a name built from three strings and
 * a price line. A tap on the row is reported to the item-click listener. Dirty bits are position
 * 0x1, listener 0x2, object 0x4 and full invalidation 0x8. executeBindings recomputes both texts
 * only when the object changed or everything was invalidated, and it sets the row click listener
 * only on a full invalidation.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemChooseMotorToModifyBindingImpl extends ItemChooseMotorToModifyBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;

    public ItemChooseMotorToModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root FrameLayout, index 1 the name text and index
        // 2 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChooseMotorToModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback218 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x8 passes both the 0xc test for the texts and the 0x8 test for the click
            // listener, so the first pass fills everything.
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
        // These are the same variable ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.MotorInfo) variable);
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
    public void setObj(@Nullable com.obvevio.x5.bean.MotorInfo Obj) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.MotorInfo obj = mObj;
        java.lang.String fupinpai = null;
        java.lang.String ppname = null;
        java.lang.String title = null;
        boolean noPrice = false;
        int pingjunjia = 0;
        java.lang.String nameText = null;
        java.lang.String priceText = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null object leaves pingjunjia at 0 and all strings null. The price then shows
                // no_price, and string concatenation turns each null part of the name into the
                // text "null".
                if (obj != null) {
                    // read obj.fupinpai
                    fupinpai = obj.getFupinpai();
                    // read obj.ppname
                    ppname = obj.getPpname();
                    // read obj.title
                    title = obj.getTitle();
                    // read obj.pingjunjia
                     pingjunjia = obj.getPingjunjia();
                }


                // read pingjunjia == 0
                noPrice = (pingjunjia) == (0);
                // The 0x10 and 0x20 bits live only in this local copy, because the setters never
                // raise them; they record whether a formatted price is needed.
                if((dirtyFlags & 0xcL) != 0) {
                    if(noPrice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            // read (obj.ppname + obj.fupinpai) + obj.title
            nameText = ppname + fupinpai + title;
        }
        // Example: pingjunjia 1500 raised 0x10, so price_format is filled with 1500. A pingjunjia
        // of 0 skips this block, and the next block uses no_price.
        if ((dirtyFlags & 0x10L) != 0) {
            priceText = mboundView2.getResources().getString(R.string.price_format, pingjunjia);
        }
        // When neither the object nor a full invalidation is dirty, priceText is reset to null.
        // The text views are not written in that case, so the shown price stays as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            if (noPrice) {
                priceText = mboundView2.getResources().getString(R.string.no_price);
            }
        }
        else {
            priceText = null;
        }
        // The row listener is attached only on a full invalidation, since the callback reads the
        // current fields each time it fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback218);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The fields are copied to locals when the tap happens. With no listener set the tap
            // does nothing; otherwise the listener receives -1 as the view id, with the current
            // position and object.
            case 1: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.MotorInfo obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {





                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
