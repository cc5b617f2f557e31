/*
 * Binds one Motor2 item, a Boolean stop flag, an item-click listener and a position onto a row.
 * The row has a root ConstraintLayout, an image, two text views held by the base class and one
 * extra TextView. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and refreshes only the
 * views whose inputs changed. A click on the root reaches _internalCallbackOnClick through
 * mCallback49, which reads the listener, position and object at click time, so those values take
 * effect without rebinding.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemBrandMotorBindingImpl extends ItemBrandMotorBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout pulls in no other binding layouts and has no
        // views found by id alone, so mapBindings fills the five slots only from views that carry
        // bindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback49;

    public ItemBrandMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count of the bindings array: slot 0 is the root layout, 1 the image, 4
        // the TextView whose visibility follows the stop flag, and 2 and 3 the text views handed
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBrandMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find each bound view, now that the view is held in a
        // field.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback49 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit with no variable behind it; executeBindings tests it on its own
                // and inside the masks 0x14 and 0x18, so this single bit redraws visibility,
                // image, texts and the click listener at once.
                mDirtyFlags = 0x10L;
        }
        // Schedules a pass through executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means changed input not yet written to the views; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the property ids the setters report through notifyPropertyChanged; a value of
        // the wrong type throws ClassCastException, and an unknown id returns false so the caller
        // knows this layout has no such variable.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (8 == variableId) {
            setStopFlag((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Motor2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The field is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value.
        this.mPosition = Position;
        synchronized(this) {
            // None of the masks in executeBindings test bit 0x1, since the position is only read
            // when the root is clicked.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 20 changed; each setter below follows the
        // same pattern with its own id and bit.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Like the position, the listener needs no view update because the click callback
            // reads it on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setStopFlag(@Nullable java.lang.Boolean StopFlag) {
        this.mStopFlag = StopFlag;
        synchronized(this) {
            // Bit 0x4 feeds the 0x14 mask that drives the extra TextView's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Motor2 Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x8 feeds the 0x18 mask that refreshes image, price and title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero observable fields, so no field change ever arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step, so a setter that runs during this pass
        // sets a fresh bit that triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so every view in this pass uses the same values.
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String priceText = null;
        java.lang.String androidStringPriceFormat = null;
        java.lang.String androidStringNoPrice = null;
        int stopFlagViewVISIBLEViewGONE = 0;
        java.lang.Boolean stopFlag = mStopFlag;
        java.lang.String ppnameFupinpaiTitle = null;
        java.lang.String photourl = null;
        com.obvevio.x5.bean.Motor2 obj = mObj;
        java.lang.String pingjunjia = null;
        boolean pingjunjiaEqualsZero = false;

        // 0x14 is the stop-flag bit 0x4 plus the full-refresh bit 0x10; safeUnbox turns a null
        // flag into false, so a flag that was never set hides the extra TextView.
        long flagStopFlag = dirtyFlags & 0x14L;
        if (flagStopFlag != 0) {
            // read stopFlag
            boolean javaLangBooleanStopFlag = androidx.databinding.ViewDataBinding.safeUnbox(stopFlag);
            if (flagStopFlag != 0) {
                if (javaLangBooleanStopFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read stopFlag ? View.VISIBLE : View.GONE
            stopFlagViewVISIBLEViewGONE = javaLangBooleanStopFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x18 is the object bit 0x8 plus 0x10; when obj is null every string read from it stays
        // null, and the title text is ppname, fupinpai and title joined in that order.
        long flagObj = dirtyFlags & 0x18L;
        if (flagObj != 0) {
            java.lang.String fupinpai = null;
            java.lang.String title = null;
            java.lang.String ppname = null;
            if (obj != null) {
                // read obj.fupinpai
                fupinpai = obj.getFupinpai();
                // read obj.title
                title = obj.getTitle();
                // read obj.photourl
                photourl = obj.getPhotourl();
                // read obj.ppname
                ppname = obj.getPpname();
                // read obj.pingjunjia
                pingjunjia = obj.getPingjunjia();
            }
            // read ppname + fupinpai
            java.lang.String ppnameFupinpai = ppname + fupinpai;
            // read obj.pingjunjia.equals("0")
            if (pingjunjia != null) {
                // Only the exact string "0" counts as zero: "0.0" or null take the formatted-price
                // path.
                pingjunjiaEqualsZero = pingjunjia.equals("0");
            }
            if (flagObj != 0) {
                if (pingjunjiaEqualsZero) {
                        // Marks which of the two resource strings to load, so only the one that
                        // will be shown is fetched below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read ppname + fupinpai + title
            ppnameFupinpaiTitle = ppnameFupinpai + title;
        }

        long flagDirtyFlags_1 = dirtyFlags & 0x20L;
        // pingjunjia fills the placeholder of price_format_str, so "12" yields that resource with
        // "12" in place.
        if (flagDirtyFlags_1 != 0) {
                // read @string/price_format_str
            androidStringPriceFormat = price.getResources().getString(R.string.price_format_str, pingjunjia);
        }

        long flagDirtyFlags_2 = dirtyFlags & 0x40L;
        if (flagDirtyFlags_2 != 0) {
                // read @string/no_price
            androidStringNoPrice = price.getResources().getString(R.string.no_price);
        }
        long flagDirtyFlags_3 = dirtyFlags & 0x18L;
        // Picks the loaded text: pingjunjia "0" shows no_price and any other value the formatted
        // string; neither resource is read when the object did not change.
        if (flagDirtyFlags_3 != 0) {

                // read pingjunjia.equals("0") ? @string/no_price : @string/price_format_str
            priceText = pingjunjiaEqualsZero ? androidStringNoPrice : androidStringPriceFormat;
        }
        // batch finished
        long flagDirtyFlags_4 = dirtyFlags & 0x18L;
        if (flagDirtyFlags_4 != 0) {
                // Image, price and title are written together whenever the object changed or a
                // full refresh is pending, even if only one of them differs.
                com.obvevio.x5.utils.UtilsKt.loadImage(this.image, photourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ppnameFupinpaiTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached once; later changes to the listener, position or object
            // need no reattachment because the callback reads them on each click.
            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // GONE also removes the TextView from layout, not just from sight.
            this.mboundView4.setVisibility(stopFlagViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Motor2 obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean javaLangObjectOnItemClickListenerNull = (onItemClickListener) != (null);

        // A click with no listener set is ignored.
        if (javaLangObjectOnItemClickListenerNull) {
            // sourceId is not checked because mCallback49 is the only callback; the first argument
            // is always -1, and position is null if setPosition was never called.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): stopFlag
        flag 3 (0x8L): obj
        flag 4 (0x10L): null
        flag 5 (0x20L): obj.pingjunjia.equals("0") ? @string/no_price : @string/price_format_str
        flag 6 (0x40L): obj.pingjunjia.equals("0") ? @string/no_price : @string/price_format_str
        flag 7 (0x80L): stopFlag ? View.VISIBLE : View.GONE
        flag 8 (0x100L): stopFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
