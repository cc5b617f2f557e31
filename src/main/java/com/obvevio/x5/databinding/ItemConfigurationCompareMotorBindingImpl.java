/*
 * Fills the compare-motor row from a String map: one text view shows brand and title joined, and
 * exchange shows either the no-price string or the formatted price. setMap stores the map, sets
 * bit 0x1 under the lock and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits and redraws both texts when either bit is present. deleteIv is held as
 * a reference and receives no value from this binding.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemConfigurationCompareMotorBindingImpl extends ItemConfigurationCompareMotorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Places deleteIv at slot 3 of the mapped array, read by the private constructor.
        sViewsWithIds.put(R.id.deleteIv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemConfigurationCompareMotorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConfigurationCompareMotorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout root, 1 the text view for brand and title, 2 exchange and 3
        // deleteIv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.exchange.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask executeBindings tests, so it forces a full redraw
                // whatever else was pending.
                mDirtyFlags = 0x2L;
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
        // Id 35 selects map; any other id returns false.
        if (35 == variableId) {
            setMap((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMap(@Nullable java.util.Map<java.lang.String, java.lang.String> Map) {
        this.mMap = Map;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock so a setMap during this pass keeps its bit for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> Map = mMap;
        java.lang.String mapGetKs_pingjunjiaC0Androi = null;
        boolean mapGetKs_pingjunjiaMapKs_pingjunj = false;
        java.lang.String mapGetTitle = null;
        java.lang.String mapGetFupinpai = null;
        java.lang.String mapGetKs_pingjunjia = null;
        java.lang.String mapGetPpname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null map or a missing key leaves the matching string null.
                if (Map != null) {
                    // read map.get("title")
                    mapGetTitle = Map.get("title");
                    // read map.get("fupinpai")
                    mapGetFupinpai = Map.get("fupinpai");
                    // read map.get("ks_pingjunjia")
                    mapGetKs_pingjunjia = Map.get("ks_pingjunjia");
                    // read map.get("ppname")
                    mapGetPpname = Map.get("ppname");
                }


                // read map.get("ks_pingjunjia").equals("0")
                if (mapGetKs_pingjunjia != null) {
                    // For example, ks_pingjunjia "0" gives the no_price string and "12.8" is
                    // passed into price_format_str; a missing value fails the equals test and also
                    // goes to price_format_str, with a null argument.
                    mapGetKs_pingjunjiaMapKs_pingjunj = (mapGetKs_pingjunjia).equals("0");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mapGetKs_pingjunjiaMapKs_pingjunj) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read map.get("ks_pingjunjia").equals("0") ? @string/no_price : @string/price_format_str
                mapGetKs_pingjunjiaC0Androi = ((mapGetKs_pingjunjiaMapKs_pingjunj) ? (exchange.getResources().getString(R.string.no_price)) : (exchange.getResources().getString(R.string.price_format_str, mapGetKs_pingjunjia)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchange, mapGetKs_pingjunjiaC0Androi);
            // Joins ppname, fupinpai and title with no separator, so "A", "B" and "C" show as ABC.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((((mapGetPpname) + (mapGetFupinpai)) + (mapGetTitle))));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): map
        flag 1 (0x2L): null
        flag 2 (0x4L): map.get("ks_pingjunjia").equals("0") ? @string/no_price : @string/price_format_str (price_format_str)
        flag 3 (0x8L): map.get("ks_pingjunjia").equals("0") ? @string/no_price : @string/price_format_str (no_price)
    flag mapping end*/
}
