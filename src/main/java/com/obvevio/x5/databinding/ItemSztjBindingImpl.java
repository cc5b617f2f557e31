/*
 * Fills one item_sztj row from a ListBean_sztj by copying six of its string fields into six text
 * views and coloring the jine text by sign. setObj and invalidateAll set dirty bits and request a
 * rebind, and executeBindings snapshots and clears those bits under the object lock before it
 * updates the views. The position and click listener are only stored. The constructor ends with
 * invalidateAll so the first binding pass is scheduled.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemSztjBindingImpl extends ItemSztjBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemSztjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the container at index 0 plus six tagged text views at indices 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSztjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order fixes the view mapping: jine=2, maifang=1, mySzQItem=0, orderid=3,
        // ordertime=4, zhichuORshouru=5, zhuangtai=6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.jine.setTag(null);
        this.maifang.setTag(null);
        this.mySzQItem.setTag(null);
        this.orderid.setTag(null);
        this.ordertime.setTag(null);
        this.zhichuORshouru.setTag(null);
        this.zhuangtai.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind, and setObj sets 0x4. executeBindings tests the two
                // together as the mask 0xc.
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
        // Ids 20, 31 and 44 are accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        // 20: position
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // 31: onItemClickListener
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        // 44: obj
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.ListBean_sztj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position and listener are stored without a dirty bit or rebind request, so changing them
     * alone leaves the views as they were.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    public void setObj(@Nullable com.obvevio.x5.bean.ListBean_sztj Obj) {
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
        // The read and clear happen together under the lock, so a setObj that runs during this
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objOrdertime = null;
        java.lang.String objZhuangtai = null;
        com.obvevio.x5.bean.ListBean_sztj obj = mObj;
        java.lang.String objFukuan = null;
        int jineJavaLangStringCont = 0;
        boolean jineJavaLangStringCon = false;
        java.lang.String objJine = null;
        java.lang.String objMaifang = null;
        java.lang.String objOrderid = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // When obj is null, all six strings stay null and the color test below sees no
                // jine.
                if (obj != null) {
                    // read obj.zhuangtai
                    objZhuangtai = obj.getZhuangtai();
                    // read obj.fukuan
                    objFukuan = obj.getFukuan();
                    // read obj.jine
                    objJine = obj.getJine();
                    // read obj.ordertime
                    objOrdertime = obj.getOrdertime();
                    // read obj.maifang
                    objMaifang = obj.getMaifang();
                    // read obj.orderid
                    objOrderid = obj.getOrderid();
                }

                // The null guard keeps contains from running on a missing jine. That case falls
                // through as false and picks the non-accent color.
                if (objJine != null) {
                    // read obj.jine.contains("-")
                    jineJavaLangStringCon = objJine.contains("-");
                }
            // The color is picked from whether jine contains "-" anywhere. For example "-12.50"
            // gets colorAccent, while "12.50", an empty string or null gets titleTextColor.
            if((dirtyFlags & 0xcL) != 0) {
                if(jineJavaLangStringCon) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read obj.jine.contains("-") ? @color/colorAccent : @color/titleTextColor
                jineJavaLangStringCont = jineJavaLangStringCon ? getColorFromResource(jine, R.color.colorAccent) : getColorFromResource(jine, R.color.titleTextColor);
        }
        // The text and its color are set in the same pass, so a recycled row never keeps the
        // previous item's color.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jine, objJine);
            this.jine.setTextColor(jineJavaLangStringCont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maifang, objMaifang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderid, objOrderid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ordertime, objOrdertime);
            // zhichuORshouru is filled from the fukuan field of the bean, not from a field of the
            // same name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhichuORshouru, objFukuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zhuangtai, objZhuangtai);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
