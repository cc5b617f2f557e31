/*
 * Binds a string map and a nullable Boolean flag to a detail screen: one text view shows the map's
 * ppname and title values joined, the other a price formatted through a string resource from one
 * of two map keys chosen by the flag. Each setter stores its value, sets a dirty bit under a lock
 * and requests a rebind. executeBindings later snapshots and clears those bits and writes only the
 * views whose inputs changed.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

public class FragmentConfigurationDetailBindingImpl extends FragmentConfigurationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 of the bindings array hold views found by id, and slots 0 to 2 are the
        // root and the two text views that receive data, so mapBindings is given an array size of
        // 5.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.modify, 4);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentConfigurationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so that the first pass
        // fills both texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means all, setObj adds 0x1 and setIsddc adds 0x2, so the 0x5 mask in
                // executeBindings fires on a map change or a full refresh, and the 0x7 mask fires
                // on any change.
                mDirtyFlags = 0x4L;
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
        if (44 == variableId) {
            setObj((java.util.Map<java.lang.String,java.lang.String>) variable);
        }
        else if (4 == variableId) {
            setIsddc((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable java.util.Map<java.lang.String,java.lang.String> Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsddc(@Nullable java.lang.Boolean Isddc) {
        this.mIsddc = Isddc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared while the lock is held, so a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.String> Obj = mObj;
        java.lang.Boolean Isddc = mIsddc;
        java.lang.String javaLangStringObjPpnamePlusObjTitle = null;
        java.lang.String objKsPingjunjia = null;
        boolean isddcSafeUnbox = false;
        java.lang.String objPingjunjia = null;
        java.lang.String ksPingjunjiaText = null;
        java.lang.String pingjunjiaText = null;
        java.lang.String priceText = null;

        // A null map or a missing key is joined as the text null, so a null map shows nullnull.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read Obj.get("ppname") + Obj.get("title")
                    javaLangStringObjPpnamePlusObjTitle = ((Obj != null) ? Obj.get("ppname") : null) + ((Obj != null) ? Obj.get("title") : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read Isddc.booleanValue()
                isddcSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(Isddc);
            // safeUnbox turns a null flag into false. Bits 0x8 and 0x10 exist only in this local
            // copy and select the price key, so each pass reads and formats just one of the two
            // keys.
            if((dirtyFlags & 0x7L) != 0) {
                if(isddcSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: a false flag with ks_pingjunjia set to 12.5 sets 0x8, so the price is
        // price_format_str filled with 12.5 and pingjunjia is never read.
        if ((dirtyFlags & 0x8L) != 0) {
            // read Obj.get("ks_pingjunjia")
            objKsPingjunjia = (Obj != null) ? Obj.get("ks_pingjunjia") : null;
            ksPingjunjiaText = mboundView2.getResources().getString(com.obvevio.x5.R.string.price_format_str, objKsPingjunjia);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read Obj.get("pingjunjia")
            objPingjunjia = (Obj != null) ? Obj.get("pingjunjia") : null;
            pingjunjiaText = mboundView2.getResources().getString(com.obvevio.x5.R.string.price_format_str, objPingjunjia);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Masked with 0x7 so that a map change alone also refreshes the price, since both
            // price keys come from the map.
            priceText = (isddcSafeUnbox) ? (pingjunjiaText) : (ksPingjunjiaText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringObjPpnamePlusObjTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, priceText);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
