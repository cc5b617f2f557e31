/*
 * Implements the shopping-cart row binding. Each setter stores its variable, sets a dirty bit and
 * requests a rebind, and executeBindings writes only the views whose mask matches the changed
 * bits. A Shopcar change refreshes the texts, prices and image, and a select change swaps the
 * checkbox drawable. Position, listener and adapter changes touch no view, because the three click
 * callbacks read the fields when tapped. Merchant-name and delete clicks go to the item listener
 * with their view ids, while a checkbox click goes to adapter.select.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemCrowdFundingShopCarBindingImpl extends ItemCrowdFundingShopCarBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; only the divider, which no expression touches, is found by id
     * and placed in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback263;
    /**
     * mCallback262, mCallback263 and mCallback264 carry source ids 1, 2 and 3 for the checkbox,
     * merchant name and delete icon. Each is created once in the constructor.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback264;
    @NonNull
    private final android.view.View.OnClickListener mCallback262;

    public ItemCrowdFundingShopCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 10 views of root into an array indexed 0 to 9, which the private constructor then
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCrowdFundingShopCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not in field order: checkbox 1, merchantNameTv 2, image 3,
        // title 4, attr 5, zongjia 6, dingjin 7, deleteIv 8, divider 9. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears each bound view's tag after mapping, leaving divider untouched; setRootTag
        // records this binding on root.
        this.attr.setTag(null);
        this.checkbox.setTag(null);
        this.deleteIv.setTag(null);
        this.dingjin.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantNameTv.setTag(null);
        this.title.setTag(null);
        this.zongjia.setTag(null);
        setRootTag(root);
        // listeners
        mCallback263 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback264 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback262 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with 0x20
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 lies in every mask executeBindings tests (0x22, 0x28 and 0x20). A full
                // invalidation therefore rebinds all views and reattaches the three listeners,
                // even though assigning drops the pending variable bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, even one that no view depends on, such as
            // position or adapter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 20 for position, 2 for select, 31 for the listener, 44 for
        // obj and 9 for the adapter. A wrongly typed value throws ClassCastException at the cast,
        // and an unknown id returns false with no change.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setSelect((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Shopcar) variable);
        }
        else if (9 == variableId) {
            setAdapter((com.obvevio.x5.adapter.BaseSelectAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Every setter stores its field, sets its own bit under the lock, notifies observers with
        // its id and requests a rebind. The position (0x1), listener (0x4) and adapter (0x10) bits
        // match no view mask, so only clicks see those values.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        // Bit 0x2 is part of mask 0x22, so the next pass updates only the checkbox drawable.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Shopcar Obj) {
        // Bit 0x8 is part of mask 0x28, so a new obj, or null, refreshes the text, price and image
        // views.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.obvevio.x5.adapter.BaseSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so a setter that runs during this pass is
            // picked up by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Boolean select = mSelect;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Shopcar obj = mObj;
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
        java.lang.String objAttr = null;
        java.lang.String objDingjin = null;
        java.lang.String objZongjia = null;
        java.lang.String selectResourcesGetStringDingjinPriceFormatObjDingjin = null;
        boolean selectBoolean = false;
        java.lang.String selectResourcesGetStringPriceFormatStrObjZongjia = null;
        java.lang.String objTitle = null;
        java.lang.String objPhotoUrl = null;
        android.graphics.drawable.Drawable checkboxAndroidDrawableIcRadio2CheckboxAndroidDrawableIcRadio1 = null;
        java.lang.String objCompanyName = null;

        // safeUnbox turns a null select into false, so an unset selection shows ic_radio1 and true
        // shows ic_radio2.
        if ((dirtyFlags & 0x22L) != 0) {

                // read select
                 selectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(select);
                if((dirtyFlags & 0x22L) != 0) {
                    if(selectBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read select ? @drawable/ic_radio2 : @drawable/ic_radio1
                checkboxAndroidDrawableIcRadio2CheckboxAndroidDrawableIcRadio1 = selectBoolean ? getDrawableFromResource(checkbox, R.drawable.ic_radio2) : getDrawableFromResource(checkbox, R.drawable.ic_radio1);
        }
        // When obj is null, all six strings stay null, yet both price strings are still formatted
        // from dingjin_price_format and price_format_str with a null argument.
        if ((dirtyFlags & 0x28L) != 0) {

                if (obj != null) {
                    // read obj.companyName
                    objCompanyName = obj.getCompanyName();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.dingjin
                    objDingjin = obj.getDingjin();
                    // read obj.attr
                    objAttr = obj.getAttr();
                    // read obj.photoUrl
                    objPhotoUrl = obj.getPhotoUrl();
                    // read obj.zongjia
                    objZongjia = obj.getZongjia();
                }

                // read obj.dingjin
                selectResourcesGetStringDingjinPriceFormatObjDingjin = dingjin.getResources().getString(R.string.dingjin_price_format, objDingjin);

                // read obj.zongjia
                selectResourcesGetStringPriceFormatStrObjZongjia = zongjia.getResources().getString(R.string.price_format_str, objZongjia);
        }
        // Example: setObj alone sets 0x8, which matches 0x28 but neither 0x20 nor 0x22. The
        // checkbox image and the listeners are therefore left as they were.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attr, objAttr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dingjin, selectResourcesGetStringDingjinPriceFormatObjDingjin);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameTv, objCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zongjia, selectResourcesGetStringPriceFormatStrObjZongjia);
        }
        // Listeners are attached only on a full invalidation and stay on the views across later
        // passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkbox.setOnClickListener(mCallback262);
            this.deleteIv.setOnClickListener(mCallback264);
            this.merchantNameTv.setOnClickListener(mCallback263);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, checkboxAndroidDrawableIcRadio2CheckboxAndroidDrawableIcRadio1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // position
        java.lang.Integer position = mPosition;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // obj
        com.obvevio.x5.bean.Shopcar obj = mObj;
        // adapter
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;



        // Values are read when the click happens, so a position, listener or adapter set after the
        // last bind is used. A null listener or adapter makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    // The merchant-name and delete clicks pass their own view id as the first
                    // argument, so a single listener can tell them apart.
                    onItemClickListener.onItemClick(R.id.merchantNameTv, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // obj
                com.obvevio.x5.bean.Shopcar obj1 = mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull1 = (onItemClickListener) != (null);
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener1 = mOnItemClickListener;
                // position
                java.lang.Integer position1 = mPosition;
                if (onItemClickListenerJavaLangObjectNull1) {





                    onItemClickListener1.onItemClick(R.id.deleteIv, position1, obj1);
                }
                break;
            }
            case 1: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {


                    // A checkbox click does not change mSelect here; it hands the current
                    // position, which may be null, to adapter.select.
                    adapter.select(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): select
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): obj
        flag 4 (0x10L): adapter
        flag 5 (0x20L): null
        flag 6 (0x40L): select ? @drawable/ic_radio2 : @drawable/ic_radio1
        flag 7 (0x80L): select ? @drawable/ic_radio2 : @drawable/ic_radio1
    flag mapping end*/
}
