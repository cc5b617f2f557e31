/*
 * Fills one Motor list row. Each setter stores a variable and sets a dirty bit, and
 * executeBindings later copies the Motor's values into the views: ks_sssh goes to date, photourl
 * to image through UtilsKt.loadImage, and ks_ppname, KS_fupinpai and title2 are joined into name.
 * KS_pingjunjia is shown in the fourth TextView, or the no_price string when it is 0. mDirtyFlags
 * is shared between the setters and executeBindings under synchronized(this). A tap on the root
 * goes through mCallback71 into _internalCallbackOnClick, which hands the current position and
 * Motor to the item-click listener.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.Motor;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.utils.UtilsKt;

public class ItemMotorObveVioBindingImpl extends ItemMotorObveVioBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Unnamed fourth TextView that receives the price text or the no_price string.
     */
    @NonNull
    private final TextView mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback71;

    /**
     * mapBindings walks root and collects five views into an array. Index 0 is the
     * ConstraintLayout root, 1 is date, 2 is image, 3 is name and 4 is the price text, matching
     * the casts below.
     */
    public ItemMotorObveVioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMotorObveVioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the marker tags mapBindings relied on. setRootTag then tags root with this
        // binding instead.
        this.date.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new OnClickListener(this, 1);
        // Bit 0x8 also falls inside the 0xc mask, so the first pass writes all four row views with
        // whatever Motor is set, and it also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bits are replaced. 0x8 alone is
                // enough because it satisfies both the 0xc and 0x8 tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including bits a setter raised after the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters: 20 is position, 31 is the click listener and 44 is the Motor.
     * Any other id returns false, which tells the caller this layout has no such variable. A value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((Motor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no mask in executeBindings, so a new position changes no view. It is
     * read only when a click happens.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is also outside every mask, so the listener is not rebound; _internalCallbackOnClick
     * reads the current value on each tap.
     */
    public void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in the 0xc mask, so a new Motor rewrites all four row views on the next pass.
     */
    public void setObj(@Nullable com.obvevio.x5.bean.Motor Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so changes made inside a
     * Motor do not refresh the row. Calling setObj again does.
     */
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass raises bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.Motor obj = mObj;
        java.lang.String objKs_sssh = null;
        java.lang.String objPhotourl = null;
        java.lang.String objKS_fupinpai = null;
        java.lang.String objKs_ppname = null;
        java.lang.String stringValueOfObjKS_pingjunjia = null;
        java.lang.String objTitle2 = null;
        java.lang.String stringObjKs_ppnameObjKS_fupinpaiObjTitle2 = null;
        java.lang.String objPriceIsZeroNoPriceObjKS_pingjunjiaStringValueOfObjKS_pingjunjia = null;
        boolean objPriceIsZero = false;
        int objKS_pingjunjia = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null Motor every local keeps its default, so the price stays 0 and the
                // no_price branch is chosen.
                if (obj != null) {
                    // read obj.ks_sssh
                    objKs_sssh = obj.getKs_sssh();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.KS_fupinpai
                    objKS_fupinpai = obj.getKS_fupinpai();
                    // read obj.ks_ppname
                    objKs_ppname = obj.getKs_ppname();
                    // read obj.KS_pingjunjia
                    objKS_pingjunjia = obj.getKS_pingjunjia();
                    // read obj.title2
                    objTitle2 = obj.getTitle2();
                }
                stringObjKs_ppnameObjKS_fupinpaiObjTitle2 = (((objKs_ppname) + (objKS_fupinpai)) + (objTitle2));
                // read obj.KS_pingjunjia == 0
                objPriceIsZero = (objKS_pingjunjia) == (0);


                // Sets the branch bits only in the local copy: 0x20 when the price is zero, 0x10
                // otherwise. For example, a price of 0 sets 0x20, so the String.valueOf step below
                // is skipped.
                if((dirtyFlags & 0xcL) != 0) {
                    if(objPriceIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            stringValueOfObjKS_pingjunjia = java.lang.String.valueOf(objKS_pingjunjia);
        }

        // Example: a price of 1500 sets 0x10, String.valueOf gives "1500" and that string is
        // shown. A price of 0 shows the no_price resource, read through the fourth view's
        // Resources.
        if ((dirtyFlags & 0xcL) != 0) {

                if(objPriceIsZero) {
                    // read @string/no_price
                    objPriceIsZeroNoPriceObjKS_pingjunjiaStringValueOfObjKS_pingjunjia = mboundView4.getResources().getString(R.string.no_price);
                }
                else {
                    objPriceIsZeroNoPriceObjKS_pingjunjiaStringValueOfObjKS_pingjunjia = stringValueOfObjKS_pingjunjia;
                }
        }
        // All four row views are written together whenever the Motor bit or the initial bit is
        // set. Image loading, including a null URL, is left to UtilsKt.loadImage.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.date, objKs_sssh);
            UtilsKt.loadImage(this.image, objPhotourl);
            TextViewBindingAdapter.setText(this.mboundView4, objPriceIsZeroNoPriceObjKS_pingjunjiaStringValueOfObjKS_pingjunjia);
            TextViewBindingAdapter.setText(this.name, stringObjKs_ppnameObjKS_fupinpaiObjTitle2);
        }
        // Only invalidateAll sets 0x8, so the root's click listener is installed on the pass after
        // construction or a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.Motor obj = mObj;
        // position
        java.lang.Integer position = mPosition;


        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {




            // The listener, Motor and position were copied into locals first, so each is read once
            // per tap. The first argument is always -1, and position can be null if it was never
            // set.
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
        flag 4 (0x10L): obj.KS_pingjunjia == 0 ? @string/no_price : String.valueOf(obj.KS_pingjunjia) FALSE
        flag 5 (0x20L): obj.KS_pingjunjia == 0 ? @string/no_price : String.valueOf(obj.KS_pingjunjia) TRUE
    flag mapping end*/
}
