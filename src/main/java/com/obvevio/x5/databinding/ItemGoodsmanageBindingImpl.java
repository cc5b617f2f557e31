/*
 * Binds one goods-management list row to a ZhengcheListBean, a row position and a
 * BaseAdapter.OnItemClick listener. Each setter stores its value, sets a dirty bit under a lock on
 * this and requests a rebind. executeBindings later takes and clears those bits, reads title, sale
 * count, photo URL, price and the off flag from the bean, and writes them into the row's text and
 * image views. Three click callbacks made in the constructor send clicks on the whole row, the
 * shelf toggle and the edit button through _internalCallbackOnClick, which passes the listener a
 * view id, the current position and the bean.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.utils.UtilsKt;

public class ItemGoodsmanageBindingImpl extends ItemGoodsmanageBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only xiaoliang_title is looked up by id, into slot 7; the seven other slots are filled
        // from the views' binding tags, and nothing in executeBindings ever writes to slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.xiaoliang_title, 7);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Each callback wraps this binding with a fixed source id, so one _internalCallbackOnClick
     * serves all three clickable views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the inflated tree and returns an eight-element array indexed by slot,
     * which the private constructor then casts view by view.
     */
    public ItemGoodsmanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodsmanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, not slot order: slot 5
        // becomes Lowershelf, slot 0 the root ConstraintLayout, slot 6 goodsManageEdit and so on.
        // The 0 is the number of observed fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the slot tags once the views are captured leaves them free for other use;
        // setRootTag then marks the root with this binding so the library can find it again from
        // the view.
        this.Lowershelf.setTag(null);
        this.constraint.setTag(null);
        this.goodsManageEdit.setTag(null);
        this.goodsManagePrices.setTag(null);
        this.orderItemImage.setTag(null);
        this.orderItemTitle.setTag(null);
        this.xiaoliang.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Source id 2 is the shelf toggle, 3 the edit button and 1 the whole row; the cases in
        // _internalCallbackOnClick use the same numbers, so the two places must change together.
        mCallback15 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Starting fully dirty makes the first binding pass attach the listeners and fill every
        // bean-derived view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the 0x8
                // bit; 0x8 gates listener attachment, and because it falls inside the 0xc mask it
                // also refreshes the bean views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits from setters called since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids each setter passes to notifyPropertyChanged; an unknown id
        // returns false so the caller knows this layout has no such variable.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.ZhengcheListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never tests on its own, so a new position changes no
     * view; clicks read mPosition at click time and still see the new value.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise updates no view; the callbacks fetch the listener when the click happens.
     */
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies inside the 0xc mask, so a new bean refreshes the price, title, sale count,
     * image and shelf toggle.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.ZhengcheListBean Obj) {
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
        // Taking and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String objSalenum = null;
        java.lang.String objPrice = null;
        android.graphics.drawable.Drawable boundviewViewContextGetDrawableObjOffBooleanTrueR1LowershelfredR2Lowershelf = null;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.ZhengcheListBean obj = mObj;
        boolean objOff = false;
        java.lang.String objTitle = null;
        java.lang.String objPhotourl = null;
        java.lang.String javaLangStringValueOfObjPrice = null;
        java.lang.String objOffBooleanTrueViewContextGetStringR1StringProductOffViewContextGetStringR2StringProductOn = null;

        // 0xc is bit 0x4 (new bean) or bit 0x8 (full invalidate); either one recomputes every
        // bean-derived value.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean the strings stay null and objOff stays false, so the toggle
                // shows the product_on text and the plain lowershelf drawable.
                if (obj != null) {
                    // read obj.off
                    objOff = obj.getOff();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.salenum
                    objSalenum = obj.getSalenum();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.price
                    objPrice = obj.getPrice();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(objOff) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // An off-shelf product (off true) gets the product_off label with the
                // lowershelfred drawable; otherwise it gets product_on with lowershelf. Both are
                // resolved from Lowershelf's resources.
                if (objOff) {
                    objOffBooleanTrueViewContextGetStringR1StringProductOffViewContextGetStringR2StringProductOn = Lowershelf.getResources().getString(R.string.product_off);
                } else {
                    objOffBooleanTrueViewContextGetStringR1StringProductOffViewContextGetStringR2StringProductOn = Lowershelf.getResources().getString(R.string.product_on);
                }
                // read android.view.View.getContext().getDrawable(obj.off ? R.drawable.lowershelfred : R.drawable.lowershelf)
                boundviewViewContextGetDrawableObjOffBooleanTrueR1LowershelfredR2Lowershelf = getDrawableFromResource(Lowershelf, objOff ? R.drawable.lowershelfred : R.drawable.lowershelf);
                // read android.view.View.getContext().getResources().getString(R.string.price_format_str, obj.price)
                javaLangStringValueOfObjPrice = goodsManagePrices.getResources().getString(R.string.price_format_str, objPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidate, because the callback objects never
            // change after construction and read the variables only when clicked.
            this.Lowershelf.setOnClickListener(mCallback14);
            this.constraint.setOnClickListener(mCallback13);
            this.goodsManageEdit.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The drawable goes at the start edge of the Lowershelf text, next to the label chosen
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.Lowershelf, boundviewViewContextGetDrawableObjOffBooleanTrueR1LowershelfredR2Lowershelf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.Lowershelf, objOffBooleanTrueViewContextGetStringR1StringProductOffViewContextGetStringR2StringProductOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsManagePrices, javaLangStringValueOfObjPrice);
            // The photo URL is handed to loadImage as read from the bean, null included.
            UtilsKt.loadImage(this.orderItemImage, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderItemTitle, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xiaoliang, objSalenum);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.obvevio.x5.bean.ZhengcheListBean obj = mObj;

        // The switch picks the clicked control by source id; position and listener are read at
        // click time, and a null listener makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables
                // position
                java.lang.Integer position1 = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull1 = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener1 = mOnItemClickListener;

                onItemClickListenerJavaLangObjectNull1 = (onItemClickListener1) != (null);
                if (onItemClickListenerJavaLangObjectNull1) {

                    // Passing R.id.Lowershelf lets the receiver tell the shelf toggle apart from
                    // the edit button, which passes R.id.goods_manage_edit.
                    onItemClickListener1.onItemClick(R.id.Lowershelf, position1, obj);
                }
                break;
            }
            case 3: {
                // localize variables
                // position
                java.lang.Integer position2 = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull2 = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener2 = mOnItemClickListener;

                onItemClickListenerJavaLangObjectNull2 = (onItemClickListener2) != (null);
                if (onItemClickListenerJavaLangObjectNull2) {

                    onItemClickListener2.onItemClick(R.id.goods_manage_edit, position2, obj);
                }
                break;
            }
            case 1: {
                // localize variables
                // position
                java.lang.Integer position3 = mPosition;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull3 = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener3 = mOnItemClickListener;

                onItemClickListenerJavaLangObjectNull3 = (onItemClickListener3) != (null);
                if (onItemClickListenerJavaLangObjectNull3) {

                    // A click on the whole row passes -1 as the view id, not a view id.
                    onItemClickListener3.onItemClick(-1, position3, obj);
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
        flag 4 (0x10L), flag 6 (0x40L): obj.off false
        flag 5 (0x20L), flag 7 (0x80L): obj.off true
    flag mapping end*/
}
