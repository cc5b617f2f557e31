/*
 * Concrete binding for a product line, with two dirty bits: 0x1 marks a new product and 0x2 a full
 * refresh. setObj stores the product, sets its bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock, reads the product's fields once and writes the formatted
 * texts and the image. Because either bit passes the 0x3 check, every pass that runs rewrites all
 * seven views.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemCrownfuningOrderProductBindingImpl extends ItemCrownfuningOrderProductBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is bound only by id; every view is found through its binding tag.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCrownfuningOrderProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, one for each view, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCrownfuningOrderProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots differ from the parameter order: class is 3, count 6, earnest money 5, image
        // 1, root 0, price 4 and title 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.orderProductItemClass.setTag(null);
        this.orderProductItemCout.setTag(null);
        this.orderProductItemEarnestmoney.setTag(null);
        this.orderProductItemImage.setTag(null);
        // The root's tag is cleared too before setRootTag stores the binding on it.
        this.orderProductItemLayout.setTag(null);
        this.orderProductItemPrices.setTag(null);
        this.orderProductItemTitle.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so a new row shows cleared views until setObj is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x2 alone passes the 0x3 check.
                mDirtyFlags = 0x2L;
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
        // Only the product variable is declared; any other id, such as a position, returns false.
        if (44 == variableId) {
            setObj((com.obvevio.x5.bean.OrderProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.OrderProduct Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // The only way a new product reaches the views: setting the bit lets the next pass
            // through the 0x3 check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to listen to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setObj call made during the pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objProductname = null;
        java.lang.String stringValueOfObjAmount = null;
        java.lang.String objDingjin = null;
        java.lang.String objPhotourl = null;
        com.obvevio.x5.bean.OrderProduct obj = mObj;
        java.lang.String stringValueOfObjDingjin = null;
        java.lang.String stringValueOfObjPrice = null;
        java.lang.String objPrice = null;
        int objAmount = 0;
        java.lang.String objAttributecart = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When obj is null, objAmount stays 0 and the strings stay null.
                if (obj != null) {
                    // read obj.productname
                    objProductname = obj.getProductname();
                    // read obj.dingjin
                    objDingjin = obj.getDingjin();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.price
                    objPrice = obj.getPrice();
                    // read obj.attributecart
                    objAttributecart = obj.getAttributecart();
                    // read obj.amount
                    objAmount = obj.getAmount();
                }


                // read android.content.res.Resources.getString(orderProductItemEarnestmoney.android.content.Context.getResources(), R.string.dingjin_price_format, objDingjin)
                stringValueOfObjDingjin = orderProductItemEarnestmoney.getResources().getString(R.string.dingjin_price_format, objDingjin);
                // read android.content.res.Resources.getString(orderProductItemPrices.android.content.Context.getResources(), R.string.price_format_str, objPrice)
                stringValueOfObjPrice = orderProductItemPrices.getResources().getString(R.string.price_format_str, objPrice);
                // read ("*") + (objAmount)
                stringValueOfObjAmount = ("*") + (objAmount);
        }

        // Example: amount 3 becomes "*3". A null deposit or price is formatted into its template
        // as the word null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductItemClass, objAttributecart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductItemCout, stringValueOfObjAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductItemEarnestmoney, stringValueOfObjDingjin);
            // A Kotlin utility loads the photo URL into the image view; the URL is null when no
            // product is set.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.orderProductItemImage, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductItemPrices, stringValueOfObjPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderProductItemTitle, objProductname);
        }
    }
}
