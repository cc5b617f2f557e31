/*
 * Shows one RidingRanking as a clickable row. The record's realname, a province-city-district
 * address and a distance with "km" appended go into three TextViews. A click on the root passes
 * the current position and record to the item-click listener. Each setter sets its own bit and
 * requests a rebind, and executeBindings clears the mask under the lock. It rebuilds the texts
 * only for the record bit or the full-invalidate bit 0x8, and that full-invalidate bit also
 * attaches the click listener. The photo is exposed through the public photo field, and nothing
 * here writes to it.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemRidingRanking1BindingImpl extends ItemRidingRanking1Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the photo is found by its id and stored at index 4, while the other views are found
        // by tag. Unlike them, the photo does not have its tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback217;

    public ItemRidingRanking1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 is username, 2 is address, 3 is the distance text
        // and 4 is the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRidingRanking1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.address.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback217 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x8 so the first pass fills the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.RidingRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because the click handler reads mPosition at
            // the moment the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // Bit 0x2 is likewise not tested in executeBindings; the click handler reads
            // mOnItemClickListener itself.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.RidingRanking Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 together with 0x8 forms the 0xc mask that drives every text update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a concurrent setter's fresh bit for the next pass
            // instead of wiping it.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.RidingRanking obj = mObj;
        java.lang.String objProvince = null;
        java.lang.String objCity = null;
        java.lang.String objZlc = null;
        java.lang.String objRealname = null;
        java.lang.String objQuxian = null;
        java.lang.String objProvinceObjCityObjKmObjZlcObjQuxian = null;

        // 0xc is obj (0x4) or full invalidate (0x8). A change to only the position or the listener
        // gives 0x1 & 0xc = 0 or 0x2 & 0xc = 0, so all view work is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // The texts are built after this null check, so Java string concatenation writes
                // the word "null" for a missing record or field. For example, province "P", city
                // "C", quxian "Q" and zlc "12" give the address "PCQ" and the distance "12km".
                // With a null record they give "nullnullnull" and "nullkm".
                if (obj != null) {
                    // read obj.province
                    objProvince = obj.getProvince();
                    // read obj.city
                    objCity = obj.getCity();
                    // read obj.zlc
                    objZlc = obj.getZlc();
                    // read obj.realname
                    objRealname = obj.getRealname();
                    // read obj.quxian
                    objQuxian = obj.getQuxian();
                }


                // read (obj.province) + (obj.city)
                objProvinceObjCityObjKmObjZlcObjQuxian = (objProvince) + (objCity);
                // read (obj.zlc) + ("km")
                objZlc = (objZlc) + ("km");
                // read (obj.province) + (obj.city) + (obj.quxian)
                objProvinceObjCityObjKmObjZlcObjQuxian = (objProvinceObjCityObjKmObjZlcObjQuxian) + (objQuxian);
        }
        // Uses the same 0xc test as the reads, so the three texts are written only when fresh
        // values were built.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, objProvinceObjCityObjKmObjZlcObjQuxian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objZlc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, objRealname);
        }
        // The callback object never changes, so it is attached only on a full invalidate and not
        // again on record updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback217);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.RidingRanking obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        boolean onItemClickListenerJavaLangObjectNull = false;

        // A null listener drops the click. The first argument is always -1, and the position is
        // null if setPosition was never called.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {








            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
    flag mapping end*/
}
