/*
 * Binds a motor list item inside a FrameLayout. It shows the MotorInfo photo with rounded corners
 * and a name built from ppname, fupinpai and title. The price text shows the average price, or a
 * no-price string when that price is zero. A click on the whole item goes to the item-click
 * listener. Setters mark bits in mDirtyFlags and request a rebind; executeBindings copies and
 * clears them and recomputes only what changed. Inside executeBindings, bits 4 and 5 record which
 * branch of the price choice applies, so the number is converted to text only when it will be
 * shown.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMotorBindingImpl extends ItemMotorBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback309;

    public ItemMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped: slot 0 is the root FrameLayout, 1 the image, 2 the name text
        // and 3 the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No named views are passed to the base class; every view is held here as a private field.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback309 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) matches both the 0xc display mask and the 0x8 listener mask, so one
                // full pass refreshes everything.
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
        // Ids 20, 31 and 44 select position, listener and obj. The cast throws on a wrong type,
        // and any other id returns false without any change.
        if (20 == variableId) {
            setPosition((Integer) variable);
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

    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0 is in no tested mask, so a new position redraws nothing; clicks read mPosition
            // when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // The listener bit (0x2) is not tested either; the click handler reads the field
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setObj(@Nullable com.obvevio.x5.bean.MotorInfo Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x4 lies inside 0xc, so a new obj refreshes the image, the name and the price.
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
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;
        java.lang.String objFupinpai = null;
        java.lang.String objPpname = null;
        int objPingjunjia = 0;
        boolean objPingjunjiaInt0 = false;
        java.lang.String objPpnameObjFupinpai = null;
        java.lang.String objPpnameObjFupinpaiObjTitle = null;
        java.lang.String stringValueOfObjPingjunjia = null;
        java.lang.String objPingjunjiaInt0StringNoPriceStringValueOfObjPingjunjia = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With obj null the strings stay null and pingjunjia stays 0, so the price branch
                // below picks no_price.
                if (obj != null) {
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.fupinpai
                    objFupinpai = obj.getFupinpai();
                    // read obj.ppname
                    objPpname = obj.getPpname();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.pingjunjia
                    objPingjunjia = obj.getPingjunjia();
                }
                // read obj.ppname + obj.fupinpai
                objPpnameObjFupinpai = (objPpname) + (objFupinpai);
                // read obj.pingjunjia == 0
                objPingjunjiaInt0 = (objPingjunjia) == (0);
            // Records the branch as a bit in the local copy only: a price of 0 sets 0x20 and any
            // other value sets 0x10. For example, a pingjunjia of 1500 sets 0x10, so the next
            // block turns it into "1500".
            if((dirtyFlags & 0xcL) != 0) {
                if(objPingjunjiaInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read obj.ppname + obj.fupinpai + obj.title
                objPpnameObjFupinpaiObjTitle = (objPpnameObjFupinpai) + (objTitle);
        }
        // Only the nonzero branch needs the numeric text, so a price of 0 skips String.valueOf
        // entirely.
        if ((dirtyFlags & 0x10L) != 0) {
                // read String.valueOf(obj.pingjunjia)
                stringValueOfObjPingjunjia = java.lang.String.valueOf(objPingjunjia);
        }
        // When 0x10 was not set, stringValueOfObjPingjunjia is still null, but the ternary then
        // takes the no_price side and never uses it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read obj.pingjunjia == 0 ? @string/no_price : String.valueOf(obj.pingjunjia)
                objPingjunjiaInt0StringNoPriceStringValueOfObjPingjunjia = ((objPingjunjiaInt0) ? (mboundView3.getResources().getString(R.string.no_price)) : (stringValueOfObjPingjunjia));
        }
        // The listener is attached once per full invalidate, because it reads the fields at click
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback309);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The image, name and price are refreshed together whenever obj changes or everything
            // is invalidated.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.mboundView1, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objPpnameObjFupinpaiObjTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objPingjunjiaInt0StringNoPriceStringValueOfObjPingjunjia);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // obj
        com.obvevio.x5.bean.MotorInfo obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;



        // A null listener means the click does nothing. Every click reports -1 together with the
        // current position and obj.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {


            onItemClickListener.onItemClick(-1 , position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
        flag 4 (0x10L): obj.pingjunjia == 0 ? @string/no_price : String.valueOf(obj.pingjunjia) (false)
        flag 5 (0x20L): obj.pingjunjia == 0 ? @string/no_price : String.valueOf(obj.pingjunjia) (true)
    flag mapping end*/
}
