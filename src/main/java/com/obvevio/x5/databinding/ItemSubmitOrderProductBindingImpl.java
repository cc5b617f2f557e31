/*
 * Binds one product row of a submit-order list: a Product2 set through setObj or setVariable is
 * copied into six child views of a ConstraintLayout row. Setters record a dirty bit and ask for a
 * rebind, and executeBindings later takes and clears the bits under the object lock and rewrites
 * the views from the current mObj. The constructor must finish with invalidateAll so the first
 * pass runs even if no object is ever set. The dingjin view is shown or hidden from its string
 * value, and the amount is drawn with a leading asterisk.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

/**
 * Concrete binding that holds the dirty-bit bookkeeping and view updates for the abstract
 * ItemSubmitOrderProductBinding.
 */
public class ItemSubmitOrderProductBindingImpl extends ItemSubmitOrderProductBinding {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags and there
     * are no included layouts to wire.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSubmitOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the bindings array, so the row must carry tagged views at indices 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSubmitOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which is why
        // onFieldChange can return false. The index order here fixes the mapping: attr=3,
        // dingjin=5, image=1, numTv=6, title=2, zongjia=4, and the root container is index 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once the views are captured, so they no longer act as lookup
        // markers.
        this.attr.setTag(null);
        this.dingjin.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.numTv.setTag(null);
        this.title.setTag(null);
        this.zongjia.setTag(null);
        setRootTag(root);
        // Without this call the dirty bits would stay at their initial value but no rebind would
        // be scheduled for the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; setObj sets 0x2, and executeBindings tests both
                // together through the mask 0x6.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than 31 or 44, so a caller can tell that the layout does
        // not declare that variable.
        boolean variableSet = true;
        // 31: onItemClickListener
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        // 44: obj
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Product2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested, so assigning it
     * alone changes no view.
     */
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    /**
     * Order matters: the field is written before the bit is set under the lock, so a binding pass
     * that sees 0x2 reads the new object.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.Product2 Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Snapshot and reset happen together under the lock, so a setter that runs during this
        // pass marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objTitle = null;
        com.obvevio.x5.bean.Product2 obj = mObj;
        java.lang.String objDingjin = null;
        java.lang.String objAttr = null;
        java.lang.String objPhotourl = null;
        java.lang.String objZongjia = null;
        int objAmount = 0;
        java.lang.String dingjinText = null;
        java.lang.String zongjiaText = null;
        java.lang.String amountText = null;
        boolean dingjinIsZero = false;
        boolean dingjinIsZeroDecimal = false;
        int dingjinVisibility = 0;

        // When obj is null every string stays null and objAmount stays 0, so numTv shows "*0" and
        // the format strings receive null arguments.
        if ((dirtyFlags & 0x6L) != 0) {

                if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.dingjin
                    objDingjin = obj.getDingjin();
                    // read obj.attr
                    objAttr = obj.getAttr();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.zongjia
                    objZongjia = obj.getZongjia();
                    // read obj.amount
                    objAmount = obj.getAmount();
                }

                // read "0".equals(obj.dingjin)
                dingjinIsZero = "0".equals(objDingjin);
            // Bit 0x10 or 0x8 records which way the "0" test went; only the 0x8 path goes on to
            // the "0.00" comparison below.
            if((dirtyFlags & 0x6L) != 0) {
                if(dingjinIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read @string/dingjin_price_format
                dingjinText = dingjin.getResources().getString(R.string.dingjin_price_format, objDingjin);
                // read @string/price_format_str
                zongjiaText = zongjia.getResources().getString(R.string.price_format_str, objZongjia);

                // read "*"+obj.amount
                amountText = "*"+objAmount;
        }

        // The second comparison runs only when dingjin was not "0". For example "0.00" hides the
        // view, while "0.0", "00" or a null dingjin leave it visible because only these two exact
        // strings match.
        if ((dirtyFlags & 0x8L) != 0) {

                // read "0.00".equals(obj.dingjin)
                dingjinIsZeroDecimal = "0.00".equals(objDingjin);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // the deposit is hidden when it is "0" or "0.00"
                boolean hideDingjin = dingjinIsZero || dingjinIsZeroDecimal;
            if((dirtyFlags & 0x6L) != 0) {
                if(hideDingjin) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // GONE rather than INVISIBLE, so the hidden dingjin view also gives up its space
                // in the ConstraintLayout.
                dingjinVisibility = hideDingjin ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // All seven view updates share one guard, so a change to obj rewrites every field at once,
        // including fields whose values did not change.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attr, objAttr);
            this.dingjin.setVisibility(dingjinVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dingjin, dingjinText);
            // The image is handed to the project's loadImage helper with the raw photourl string,
            // which may be null.
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zongjia, zongjiaText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
