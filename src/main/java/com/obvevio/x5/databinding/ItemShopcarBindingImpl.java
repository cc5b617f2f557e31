/*
 * Binds one shopping-cart row. A Shopcar item fills the title, attribute, company name, quantity,
 * prices, image and deposit label, and a Boolean select picks the checkbox drawable. Each setter
 * stores its variable, sets that variable's bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. Five click callbacks are made once in the constructor and attached on a full
 * rebind; they route taps into _internalCallbackOnClick, which reads the current position, item,
 * adapter and listener at the moment of the tap.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemShopcarBindingImpl extends ItemShopcarBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here so mapBindings still
        // stores them; the divider goes to slot 12, the last of the 13 slots requested in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a source id from 1 to 5, and _internalCallbackOnClick switches on that
     * id; the numbers in the field names are not those ids, so go by the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback241;
    @Nullable
    private final android.view.View.OnClickListener mCallback238;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;
    @Nullable
    private final android.view.View.OnClickListener mCallback239;
    @Nullable
    private final android.view.View.OnClickListener mCallback240;

    /**
     * mapBindings walks the inflated root and fills a 13-slot array with the tagged views plus the
     * id-only divider; the private constructor then passes those slots to the base class in the
     * order its fields expect.
     */
    public ItemShopcarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemShopcarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting
        // to anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // attaches this binding to the root so it can be retrieved from the view.
        this.attr.setTag(null);
        this.checkbox.setTag(null);
        this.deleteIv.setTag(null);
        this.dingjin.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantNameTv.setTag(null);
        this.minus.setTag(null);
        this.num.setTag(null);
        this.plus.setTag(null);
        this.title.setTag(null);
        this.zongjia.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback238 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback242 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback239 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback240 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every update block in executeBindings tests it
                // (masks 0x24, 0x30 and 0x20), so it alone forces a complete refresh and other
                // bits can be overwritten.
                mDirtyFlags = 0x20L;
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
        // Routes a value by its numeric id to the matching setter; an unknown id changes nothing
        // and returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setAdapter((com.obvevio.x5.adapter.BaseSelectAdapter) variable);
        }
        else if (20 == variableId) {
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.obvevio.x5.adapter.BaseSelectAdapter Adapter) {
        // Bit 0x1 is not in any mask that executeBindings tests, so a new adapter changes no view;
        // it is read only when the checkbox is tapped.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Like the adapter, position (bit 0x2) triggers no view refresh and only feeds the click
        // callbacks.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelect(@Nullable java.lang.Boolean Select) {
        // Bit 0x4 is in the 0x24 mask, so the checkbox drawable is recomputed on the next bind.
        this.mSelect = Select;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Bit 0x8 drives no view either; the listener is looked up fresh on every tap, so
        // replacing it needs no reattachment.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Shopcar Obj) {
        // Bit 0x10 falls in the 0x30 mask, which refreshes all texts, the image and the deposit
        // visibility; passing null sets the title, attribute and company name to null and the
        // quantity to "0".
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // Flags are copied and cleared under the same lock the setters use, so a setter that runs
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one snapshot.
        com.obvevio.x5.adapter.BaseSelectAdapter mAdapter = this.mAdapter;
        java.lang.Integer mPosition = this.mPosition;
        java.lang.Boolean mSelect = this.mSelect;
        boolean androidXDatabindingViewDataBindingSafeUnboxSelect = false;
        java.lang.String stringFormatZongjiaZongjia = null;
        java.lang.String stringFormatDingjinDingjin = null;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener = this.mOnItemClickListener;
        com.obvevio.x5.bean.Shopcar mObj = this.mObj;
        java.lang.String objAttr = null;
        int objNum = 0;
        boolean stringObjDingjinEquals0 = false;
        android.graphics.drawable.Drawable getDrawableFromResourceCheckboxSelectDrawableIcRadio2DrawableIcRadio1 = null;
        java.lang.String stringObjNum = null;
        java.lang.String objTitle = null;
        java.lang.String objCompanyName = null;
        java.lang.String objDingjin = null;
        int dingjinIsDingjinTextViewVISIBLEDingjinTextViewGONE = 0;
        java.lang.String objDanjia = null;
        java.lang.String objPhotoUrl = null;

        // A null select stays false and gives ic_radio1, and true gives ic_radio2; the 0x40/0x80
        // bits only record which branch was taken, on the local copy.
        if ((dirtyFlags & 0x24L) != 0) {



                if (mSelect != null) {
                    // read select != null
                    androidXDatabindingViewDataBindingSafeUnboxSelect = androidx.databinding.ViewDataBinding.safeUnbox(mSelect);
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxSelect) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read getDrawableFromResource(checkbox, select ? R.drawable.ic_radio2 : R.drawable.ic_radio1)
                getDrawableFromResourceCheckboxSelectDrawableIcRadio2DrawableIcRadio1 = getDrawableFromResource(checkbox, androidXDatabindingViewDataBindingSafeUnboxSelect ? R.drawable.ic_radio2 : R.drawable.ic_radio1);
        }
        if ((dirtyFlags & 0x30L) != 0) {



                // Item fields are read only when obj changed or a full refresh is pending; with a
                // null item they keep their defaults, so num is 0 and its text becomes "0".
                if (mObj != null) {
                    // read obj.companyName
                    objCompanyName = mObj.getCompanyName();
                    // read obj.title
                    objTitle = mObj.getTitle();
                    // read obj.dingjin
                    objDingjin = mObj.getDingjin();
                    // read obj.attr
                    objAttr = mObj.getAttr();
                    // read obj.num
                    objNum = mObj.getNum();
                    // read obj.photoUrl
                    objPhotoUrl = mObj.getPhotoUrl();
                    // read obj.danjia
                    objDanjia = mObj.getDanjia();
                }


                // read "0".equals(obj.dingjin)
                stringObjDingjinEquals0 = "0".equals(objDingjin);


                // read @string/dingjin_price_format.dingjin(obj.dingjin)
                stringFormatDingjinDingjin = dingjin.getResources().getString(R.string.dingjin_price_format, objDingjin);


                // read @string/price_format_str.zongjia(obj.danjia)
                stringFormatZongjiaZongjia = zongjia.getResources().getString(R.string.price_format_str, objDanjia);


                // read String.valueOf(obj.num)
                stringObjNum = java.lang.String.valueOf(objNum);
        // The deposit check has two stages: 0x800 marks an exact "0", and otherwise 0x400 requests
        // a second test against "0.00".
        if((dirtyFlags & 0x30L) != 0) {
            if(stringObjDingjinEquals0) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        }
        // Reached only when dingjin was not "0"; the result overwrites the same boolean, so
        // afterwards it is true for "0" or "0.00" and false for anything else, null included.
        if ((dirtyFlags & 0x400L) != 0) {

                // dingjin is not "0": read "0.00".equals(obj.dingjin)
                stringObjDingjinEquals0 = "0.00".equals(objDingjin);
        }
        // Worked cases: "0" gives GONE, "0.00" gives GONE, "12.50" gives VISIBLE, and null or
        // "0.0" give VISIBLE, because the match is on exact text, not on the number.
        if ((dirtyFlags & 0x30L) != 0) {

            if((dirtyFlags & 0x30L) != 0) {
                if(stringObjDingjinEquals0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // hide the deposit when it is "0" or "0.00"
                dingjinIsDingjinTextViewVISIBLEDingjinTextViewGONE = (stringObjDingjinEquals0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Views are written only after every value is computed, and each group is guarded by the
        // same mask that computed its values.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, getDrawableFromResourceCheckboxSelectDrawableIcRadio2DrawableIcRadio1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attr, objAttr);
            this.dingjin.setVisibility(dingjinIsDingjinTextViewVISIBLEDingjinTextViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dingjin, stringFormatDingjinDingjin);
            // loadImage receives objPhotoUrl unchanged, which is null when there is no item.
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameTv, objCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, stringObjNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zongjia, stringFormatZongjiaZongjia);
        }
        // Listeners depend on no variable, so they are attached only on a full refresh: once after
        // construction and again after any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.checkbox.setOnClickListener(mCallback238);
            this.deleteIv.setOnClickListener(mCallback240);
            this.merchantNameTv.setOnClickListener(mCallback239);
            this.minus.setOnClickListener(mCallback241);
            this.plus.setOnClickListener(mCallback242);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Minus, plus, merchant name and delete (ids 4, 5, 2, 3) all call onItemClick with the
            // tapped view's R.id, so one listener can tell the actions apart.
            case 4: {
                // localize variables for thread safety
                // position
                java.lang.Integer mPosition1 = this.mPosition;
                // obj
                com.obvevio.x5.bean.Shopcar mObj1 = this.mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull1 = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener1 = this.mOnItemClickListener;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull1 = (mOnItemClickListener1) != (null);
                if (onItemClickListenerJavaLangObjectNull1) {



                    mOnItemClickListener1.onItemClick(R.id.minus, mPosition1, mObj1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // position
                java.lang.Integer mPosition2 = this.mPosition;
                // obj
                com.obvevio.x5.bean.Shopcar mObj2 = this.mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull2 = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener2 = this.mOnItemClickListener;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull2 = (mOnItemClickListener2) != (null);
                if (onItemClickListenerJavaLangObjectNull2) {



                    mOnItemClickListener2.onItemClick(R.id.plus, mPosition2, mObj2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // position
                java.lang.Integer mPosition3 = this.mPosition;
                // obj
                com.obvevio.x5.bean.Shopcar mObj3 = this.mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull3 = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener3 = this.mOnItemClickListener;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull3 = (mOnItemClickListener3) != (null);
                if (onItemClickListenerJavaLangObjectNull3) {



                    mOnItemClickListener3.onItemClick(R.id.merchantNameTv, mPosition3, mObj3);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // position
                java.lang.Integer mPosition4 = this.mPosition;
                // obj
                com.obvevio.x5.bean.Shopcar mObj4 = this.mObj;
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull4 = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener4 = this.mOnItemClickListener;
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull4 = (mOnItemClickListener4) != (null);
                if (onItemClickListenerJavaLangObjectNull4) {



                    mOnItemClickListener4.onItemClick(R.id.deleteIv, mPosition4, mObj4);
                }
                break;
            }
            // The checkbox skips the item listener and asks the adapter to select this row's
            // position; the radio icon changes only after setSelect or a full refresh.
            case 1: {
                // localize variables for thread safety
                // position
                java.lang.Integer mPosition5 = this.mPosition;
                // adapter
                com.obvevio.x5.adapter.BaseSelectAdapter mAdapter5 = this.mAdapter;
                // adapter != null
                boolean adapterJavaLangObjectNull5 = false;
                // adapter != null
                adapterJavaLangObjectNull5 = (mAdapter5) != (null);
                if (adapterJavaLangObjectNull5) {


                    mAdapter5.select(mPosition5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): position
        flag 2 (0x4L): select
        flag 3 (0x8L): onItemClickListener
        flag 4 (0x10L): obj
        flag 5 (0x20L): null
        flag 6 (0x40L): select ? R.drawable.ic_radio2 : R.drawable.ic_radio1
        flag 7 (0x80L): select ? R.drawable.ic_radio2 : R.drawable.ic_radio1
        flag 8 (0x100L): dingjin visibility
        flag 9 (0x200L): dingjin visibility
        flag 10 (0x400L): "0".equals(obj.dingjin)
        flag 11 (0x800L): "0".equals(obj.dingjin)
    flag mapping end*/
}
