/*
 * Implements the item_ask_price_list binding with a bit mask of pending changes. Setters store
 * their variable, set a bit, notify observers and request a rebind. executeBindings takes and
 * clears the mask, then reads obj, builds two three-part texts from the text_xdj_cx string
 * resource and writes five text views. On a full refresh it also attaches the click listener to
 * itemAskPriceCall. Clicks return through _internalCallbackOnClick, which forwards the current
 * position and obj to the listener when one is set.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so clicks on itemAskPriceCall route back into this
 * binding.
 */
public class ItemAskPriceListBindingImpl extends ItemAskPriceListBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: no included layouts and no extra views found by id.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * One listener object with source id 1, created once and attached on the first full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemAskPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 mapped views: index 0 is the root RelativeLayout, 1 is itemAskPriceCall, and 2 to 6
        // are itemAskPriceXm, itemAskPriceSjhm, itemAskPriceType, itemAskPriceSzdq and
        // itemAskPriceSj, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAskPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the markers mapBindings used to find each view.
        this.itemAskPriceCall.setTag(null);
        this.itemAskPriceSj.setTag(null);
        this.itemAskPriceSjhm.setTag(null);
        this.itemAskPriceSzdq.setTag(null);
        this.itemAskPriceType.setTag(null);
        this.itemAskPriceXm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Forces a first pass that fills every text and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; on its own it passes both the 0xc and the 0x8 tests
                // below, so earlier bits need not be kept.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 20, 31 and 44 select position, onItemClickListener and obj. Unknown ids return false
        // so the caller knows the variable belongs to another layout.
        boolean variableSet = true;
        // position
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // onItemClickListener
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        // obj
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.AskPrice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1: no view shows position, so this bit alone leads to no view update.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Bit 0x2: the listener is read only when a click arrives, so no view is rewritten for it.
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.AskPrice Obj) {
        // Bit 0x4: obj changes, together with the 0x8 refresh bit, make up the 0xc mask that
        // rebuilds the texts.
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
        // Taking and zeroing the mask under the lock lets a setter that runs during the pass set a
        // new bit and request another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.AskPrice obj = mObj;
        java.lang.String objKsName = null;
        java.lang.String objMobile = null;
        java.lang.String objAdddate = null;
        java.lang.String regionText = null;
        java.lang.String typeText = null;

        // Example: setObj alone leaves 0x4 and 0x4 & 0xc = 4, so the texts are rebuilt but the
        // listener is not attached again. setPosition alone leaves 0x1, which fails both tests.
        if ((dirtyFlags & 0xcL) != 0) {

            // These six parts are used only to format the two combined texts, so they stay local
            // to this block.
            java.lang.String objKsCounty = null;
            java.lang.String objKSFupinpai = null;
            java.lang.String objKsProvince = null;
            java.lang.String objKsPpname = null;
            java.lang.String objKsCity = null;
            java.lang.String objTitle = null;

                // If obj is null every part stays null, and the two formatted texts are built from
                // null arguments.
                if (obj != null) {
                    // read obj.ks_Name
                    objKsName = obj.getKs_Name();
                    // read obj.ks_County
                    objKsCounty = obj.getKs_County();
                    // read obj.KS_fupinpai
                    objKSFupinpai = obj.getKS_fupinpai();
                    // read obj.mobile
                    objMobile = obj.getMobile();
                    // read obj.ks_Province
                    objKsProvince = obj.getKs_Province();
                    // read obj.ks_ppname
                    objKsPpname = obj.getKs_ppname();
                    // read obj.adddate
                    objAdddate = obj.getAdddate();
                    // read obj.ks_City
                    objKsCity = obj.getKs_City();
                    // read obj.title
                    objTitle = obj.getTitle();
                }


                // read @string/text_xdj_cx with province, city and county
                regionText = itemAskPriceSzdq.getResources().getString(com.obvevio.x5.R.string.text_xdj_cx, objKsProvince, objKsCity, objKsCounty);

                // read @string/text_xdj_cx with brand, sub-brand and title
                typeText = itemAskPriceType.getResources().getString(com.obvevio.x5.R.string.text_xdj_cx, objKsPpname, objKSFupinpai, objTitle);
        }
        // Only a full refresh attaches mCallback2, because that object never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemAskPriceCall.setOnClickListener(mCallback2);
        }
        // Same 0xc test as the read above, so views are written only with values read in this
        // pass.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAskPriceSj, objAdddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAskPriceSjhm, objMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAskPriceSzdq, regionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAskPriceType, typeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAskPriceXm, objKsName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.AskPrice obj = mObj;
        // position
        java.lang.Integer position = mPosition;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;



        // A missing listener makes the click a no-op. Fields were copied into locals first, so
        // concurrent setters cannot change them during the call.
        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {








            // The first argument is -1 rather than a view id, so the listener cannot tell views
            // apart by that value here.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
