/*
 * Binds a selectable motor row for comparison. It shows a radio-style icon that follows select,
 * the combined name, and either a formatted price or a no-price text. Clicks on the row or on the
 * icon both call the adapter's select(position). Each setter sets one bit (position 0x1, select
 * 0x2, obj 0x4, adapter 0x8) and requests a rebind, and invalidateAll sets 0x10. executeBindings
 * copies and clears the flags, recomputes the icon when 0x12 matches and the texts when 0x14
 * matches. It also adds branch bits 0x20 to 0x100 to its local copy to choose between the two
 * price texts.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMotorCompareListBindingImpl extends ItemMotorCompareListBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public ItemMotorCompareListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root LinearLayout, 1 the checkbox, 2 the name text and 3
        // the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMotorCompareListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The checkbox goes to the base class because that is where it is exposed as a public
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches the 0x12, 0x14 and 0x10 masks, so the first pass sets the icon,
                // both texts and both listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 20, 2, 44 and 9 select position, select, obj and adapter. A wrong type throws
        // ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setSelect((Boolean) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.MotorInfo) variable);
        }
        else if (9 == variableId) {
            setAdapter((com.obvevio.x5.adapter.BaseSelectAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSelect(@Nullable Boolean Select) {
        this.mSelect = Select;
        synchronized(this) {
            // 0x2 lies in the 0x12 mask only, so a change of selection just swaps the checkbox
            // drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.MotorInfo Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 lies in the 0x14 mask, so a new obj recomputes the name and price texts but not
            // the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.obvevio.x5.adapter.BaseSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is in no tested mask; clicks read mAdapter at click time, so no view needs
            // updating.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
        java.lang.Boolean selectRef = mSelect;
        com.obvevio.x5.bean.MotorInfo obj = mObj;
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
        boolean select = false;
        android.graphics.drawable.Drawable selectCheckboxIcRadio2CheckboxIcRadio1 = null;
        java.lang.String objFupinpai = null;
        java.lang.String objTitle = null;
        java.lang.String objPpname = null;
        int objPingjunjia = 0;
        boolean javaLangObjectObjPingjunjiaIntegerZero1 = false;
        java.lang.String objFupinpaiObjPpname = null;
        java.lang.String javaLangStringObjFupinpaiObjPpnameObjTitle = null;
        java.lang.String stringPriceMboundView3AndroidStringPriceFormatObjPingjunjia = null;
        java.lang.String stringNoPricePriceTextViewAndroidStringNoPriceJavaLangObjectObjPingjunjiaIntegerZeroStringPriceMboundView3AndroidStringPriceFormatObjPingjunjia = null;

        // safeUnbox turns a null select into false, so an unset selection shows ic_radio1.
        if ((dirtyFlags & 0x12L) != 0) {

                // read safeUnbox(select)
                select = androidx.databinding.ViewDataBinding.safeUnbox(selectRef);
            // Records the chosen branch in the local copy: true sets 0x40 and false sets 0x20.
            if((dirtyFlags & 0x12L) != 0) {
                if(select) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read select ? @drawable/ic_radio2 : @drawable/ic_radio1
                selectCheckboxIcRadio2CheckboxIcRadio1 = ((select) ? (getDrawableFromResource(checkbox, R.drawable.ic_radio2)) : (getDrawableFromResource(checkbox, R.drawable.ic_radio1)));
        }
        // 0x14 is the obj bit (0x4) plus the invalidate bit (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // With obj null, the strings stay null and pingjunjia stays 0, so the true branch
                // is taken and no_price is shown.
                if (obj != null) {
                    // read obj.fupinpai
                    objFupinpai = obj.getFupinpai();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.ppname
                    objPpname = obj.getPpname();
                    // read obj.pingjunjia
                    objPingjunjia = obj.getPingjunjia();
                }
                // read obj.ppname + obj.fupinpai
                objFupinpaiObjPpname = (objPpname) + (objFupinpai);
                // read obj.pingjunjia == 0
                javaLangObjectObjPingjunjiaIntegerZero1 = (objPingjunjia) == (0);
            // For example, a pingjunjia of 0 sets 0x100, so price_format is never evaluated and
            // no_price is shown; a value of 2000 sets 0x80 and gets formatted below.
            if((dirtyFlags & 0x14L) != 0) {
                if(javaLangObjectObjPingjunjiaIntegerZero1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read obj.ppname + obj.fupinpai + obj.title
                javaLangStringObjFupinpaiObjPpnameObjTitle = objFupinpaiObjPpname + objTitle;
        }
        // Runs only on the nonzero branch, passing the int price as the single argument of the
        // price_format string.
        if ((dirtyFlags & 0x80L) != 0) {

                // read @{@string/price_format(obj.pingjunjia)}
                stringPriceMboundView3AndroidStringPriceFormatObjPingjunjia = mboundView3.getResources().getString(R.string.price_format, objPingjunjia);
        }
        // On the zero branch the formatted string is still null, but the ternary discards it in
        // favour of no_price.
        if ((dirtyFlags & 0x14L) != 0) {

                // read obj.pingjunjia == 0 ? @string/no_price : @string/price_format(obj.pingjunjia)
                stringNoPricePriceTextViewAndroidStringNoPriceJavaLangObjectObjPingjunjiaIntegerZeroStringPriceMboundView3AndroidStringPriceFormatObjPingjunjia = ((javaLangObjectObjPingjunjiaIntegerZero1) ? (mboundView3.getResources().getString(R.string.no_price)) : (stringPriceMboundView3AndroidStringPriceFormatObjPingjunjia));
        }
        // Both listeners are attached once per full invalidate and read the adapter and position
        // when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkbox.setOnClickListener(mCallback31);
            this.mboundView0.setOnClickListener(mCallback30);
        }
        // The icon is updated when select changes or on a full invalidate; getDrawableFromResource
        // resolves the drawable through the checkbox's context.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, selectCheckboxIcRadio2CheckboxIcRadio1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Both texts change together because they are derived from the same obj read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringObjFupinpaiObjPpnameObjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringNoPricePriceTextViewAndroidStringNoPriceJavaLangObjectObjPingjunjiaIntegerZeroStringPriceMboundView3AndroidStringPriceFormatObjPingjunjia);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
        // position
        java.lang.Integer position = mPosition;
        // adapter != null
        boolean adapterJavaLangObjectNull = false;



        // A null adapter makes the click a no-op. sourceId is not examined, so the row and the
        // checkbox both call select with the current position.
        adapterJavaLangObjectNull = (adapter) != (null);
        if (adapterJavaLangObjectNull) {


            adapter.select(position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): select
        flag 2 (0x4L): obj
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
        flag 5 (0x20L): select ? @drawable/ic_radio2 : @drawable/ic_radio1 (false)
        flag 6 (0x40L): select ? @drawable/ic_radio2 : @drawable/ic_radio1 (true)
        flag 7 (0x80L): obj.pingjunjia == 0 ? @string/no_price : @string/price_format (false)
        flag 8 (0x100L): obj.pingjunjia == 0 ? @string/no_price : @string/price_format (true)
    flag mapping end*/
}
