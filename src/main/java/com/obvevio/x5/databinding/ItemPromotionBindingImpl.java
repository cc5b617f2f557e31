/*
 * Turns a Promotion plus an optional merchant name into the six views of a promotion row, and
 * forwards taps on the row to a list callback. Each setter stores its value, raises one dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and
 * refreshes only the view groups whose inputs changed. The click listener is created once in the
 * constructor and attached on the first pass. At tap time it reads the current listener, position
 * and promotion fields rather than values captured when the row was bound.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * One promotion: picture, title, date and distance from the Promotion; the merchant line shows
 * merchantName when set, else obj.companyname. A tap reports -1.
 */
public class ItemPromotionBindingImpl extends ItemPromotionBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all six views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows obj.photourl through loadRoundCornerImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the merchant line, which falls back from merchantName to obj.companyname.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the add date.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the text that UtilsKt.getDistance builds from obj.juli.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback420;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root LinearLayout at 0, the image at 1 and the four TextViews at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback420 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Called after the click callback exists, because the first binding pass attaches it to
        // the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the no-variable bit, and all three masks in executeBindings (0x11, 0x19,
                // 0x10) include it, so this alone refreshes every view and the click listener.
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
        boolean variableSet = true;
        // Ids 44, 20, 31 and 5 match the notifyPropertyChanged ids used by the obj, position,
        // onItemClickListener and merchantName setters.
        if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Promotion) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (5 == variableId) {
            setMerchantName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Promotion Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // 0x1 falls under masks 0x11 and 0x19, so a new promotion refreshes every text and the
            // image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 is in no executeBindings mask, so a new position changes no view; the click path
            // reads mPosition when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // 0x4 is in no mask either; the listener is read only at tap time, so replacing it
            // needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setMerchantName(@Nullable java.lang.String MerchantName) {
        this.mMerchantName = MerchantName;
        synchronized(this) {
            // 0x8 falls only under mask 0x19, so a new merchant name refreshes only the merchant
            // line.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
        // Both inputs are read once after the flags are taken, so one pass uses a consistent pair.
        com.obvevio.x5.bean.Promotion obj = mObj;
        java.lang.String merchantName = mMerchantName;
        java.lang.String objPhotourl = null;
        java.lang.String objTitle = null;
        java.lang.String objAdddate = null;
        java.lang.String objJuli = null;
        java.lang.String objJuliJavaLangStringJuli = null;
        java.lang.String objCompanyname = null;
        boolean merchantNameJavaLangObjectNull = false;
        java.lang.String merchantNameJavaLangObjectNullMerchantNameObjCompanyname = null;

        // Mask 0x11 means obj changed or a full invalidate. The getDistance call below also runs
        // when obj is null, and then it receives null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (obj != null) {
                // read obj.photourl
                objPhotourl = obj.getPhotourl();
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.adddate
                objAdddate = obj.getAdddate();
                // read obj.juli
                objJuli = obj.getJuli();
            }
            // read UtilsKt.getDistance(obj.juli)
            objJuliJavaLangStringJuli = com.obvevio.x5.utils.UtilsKt.getDistance(objJuli);
        }

        // Mask 0x19 means obj, merchantName or a full invalidate. Example: merchantName "A" gives
        // "A"; merchantName null with obj.companyname "B" gives "B"; both null gives null.
        if ((dirtyFlags & 0x19L) != 0) {
            if (obj != null) {
                // read obj.companyname
                objCompanyname = obj.getCompanyname();
            }
            // read merchantName != null
            merchantNameJavaLangObjectNull = (merchantName) != (null);
            // read merchantName != null ? merchantName : obj.companyname
            merchantNameJavaLangObjectNullMerchantNameObjCompanyname = ((merchantNameJavaLangObjectNull) ? (merchantName) : (objCompanyname));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // The image, title, date and distance depend only on obj, so they share mask 0x11.
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.mboundView1, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, objJuliJavaLangStringJuli);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the merchant line depends on merchantName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, merchantNameJavaLangObjectNullMerchantNameObjCompanyname);
        }
        // Runs only on a full invalidate. The listener object never changes, so one attach is
        // enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback420);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Promotion obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;

        // The fields are copied to locals first, so a setter running during the tap cannot change
        // the listener between this check and the call.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {

            // The first argument is -1, and sourceId and the clicked view are not used. position
            // and obj are passed as they are, and either may be null if it was never set.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): position
        flag 2 (0x4L): onItemClickListener
        flag 3 (0x8L): merchantName
        flag 4 (0x10L): null
    flag mapping end*/
}
