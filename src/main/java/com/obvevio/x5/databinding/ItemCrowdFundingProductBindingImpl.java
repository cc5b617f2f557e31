/*
 * Implements the product row binding. Each setter stores its variable, sets a dirty bit and
 * requests a rebind, and executeBindings then pushes only the matching changes into the views.
 * Only a change of obj, or a full invalidation, refreshes the title, price, image, end date,
 * buy-button styling and root clickability. Position and listener changes touch no view, because
 * both click callbacks read mPosition, mOnItemClickListener and mObj when tapped. mDirtyFlags is
 * shared between the setters and executeBindings under a lock on this.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemCrowdFundingProductBindingImpl extends ItemCrowdFundingProductBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts; only the label, which no expression touches, is found by id
     * and placed in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.crowdfuding_label, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback79;
    /**
     * mCallback79 carries source id 2 (the buy button) and mCallback78 carries source id 1 (the
     * root). Both are created once in the constructor and reused on every rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback78;

    public ItemCrowdFundingProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 7 views of root into an array indexed 0 to 6, which the private constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCrowdFundingProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, not in field order: timeCountView 1, image 2, title 3, price 4,
        // buy 5, label 6. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.obvevio.x5.widget.TimeCountView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag after mapping, and setRootTag records this binding on root.
        this.buy.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.timeCountView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback78 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones mDirtyFlags with 0x8
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending variable bits are dropped. Because 0x8
                // matches both masks 0x8 and 0xc, every view is still rebound from the current
                // fields.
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
        // Routes a variable id to its setter: 20 for position, 31 for the listener and 44 for obj.
        // A wrongly typed value throws ClassCastException at the cast, and any other id returns
        // false with no change.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.CrowdFundingProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Every setter stores its field, sets its bit under the lock, notifies observers with the
        // same id and requests a rebind. Position's bit 0x1 matches no view mask, so only clicks
        // see the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.CrowdFundingProduct Obj) {
        // Bit 0x4 falls inside mask 0xc, so a new obj, including null, refreshes every
        // product-driven view on the next pass.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together, so a setter that runs during this pass sets bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.CrowdFundingProduct obj = mObj;
        java.lang.String objTitle = null;
        java.lang.String objEnddate = null;
        boolean objHasEnd = false;
        java.lang.String objPhotourl = null;
        java.lang.String objZongjia = null;
        int buyAndroidColorColorPrimaryBuyAndroidColorSubtitleTextColor = 0;
        java.lang.String priceResourcesGetStringRPriceFormatStrObjZongjia = null;
        android.graphics.drawable.Drawable buyAndroidDrawableBgGrayRound4BuyAndroidDrawableBgRedBorder = null;
        boolean objHasEndObjHasEndObjHasEnd = false;

        // Example: when obj is null, every string stays null and objHasEnd is false. The button
        // then gets colorAccent text on bg_red_border, and the root stays clickable.
        if ((dirtyFlags & 0xcL) != 0) {

                 if (obj != null) {
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.enddate
                    objEnddate = obj.getEnddate();
                    // read obj.hasEnd
                    objHasEnd = obj.hasEnd();
                    // read obj.photourl
                    objPhotourl = obj.getPhotourl();
                    // read obj.zongjia
                    objZongjia = obj.getZongjia();
                }
             if ((dirtyFlags & 0xcL) != 0) {
                        if(objHasEnd) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
            }

                // read !obj.hasEnd
                objHasEndObjHasEndObjHasEnd = !objHasEnd;

                // An ended product gets subtitleTextColorLight text on bg_gray_round4, and an open
                // one gets colorAccent on bg_red_border; both lookups use the buy view's
                // resources.
                if (objHasEnd) {
                            buyAndroidColorColorPrimaryBuyAndroidColorSubtitleTextColor = getColorFromResource(buy, R.color.subtitleTextColorLight);
                        }
                        else {
                            buyAndroidColorColorPrimaryBuyAndroidColorSubtitleTextColor = getColorFromResource(buy, R.color.colorAccent);
                        }
        if (objHasEnd) {
                            buyAndroidDrawableBgGrayRound4BuyAndroidDrawableBgRedBorder = getDrawableFromResource(buy, R.drawable.bg_gray_round4);
                        }
                        else {
                            buyAndroidDrawableBgGrayRound4BuyAndroidDrawableBgRedBorder = getDrawableFromResource(buy, R.drawable.bg_red_border);
                        }

                // read obj.zongjia
                priceResourcesGetStringRPriceFormatStrObjZongjia = price.getResources().getString(R.string.price_format_str, objZongjia);
        }
        // Only a full invalidation attaches the buy listener, and later passes leave it in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.buy.setOnClickListener(mCallback79);
        }
        // Mask 0xc means obj changed or everything was invalidated; a null image URL or end date
        // is passed on unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buy, buyAndroidDrawableBgGrayRound4BuyAndroidDrawableBgRedBorder);
            this.buy.setTextColor(buyAndroidColorColorPrimaryBuyAndroidColorSubtitleTextColor);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            // the whole item is clickable only while the product has not ended
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback78, objHasEndObjHasEndObjHasEnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceResourcesGetStringRPriceFormatStrObjZongjia);
            this.timeCountView.setEndDate(objEnddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, objTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // obj
        com.obvevio.x5.bean.CrowdFundingProduct obj = mObj;
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // position
        java.lang.Integer position = mPosition;



        // Values are read at click time rather than at the last bind, so a position or listener
        // set later is still used. A null listener makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    // The buy click passes R.id.buy as the first argument, while the root click
                    // passes -1 there, so a single listener can tell the two apart.
                    onItemClickListener.onItemClick(R.id.buy, position, obj);
                }
                break;
            }
            case 1: {
                // onItemClickListener != null
                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {




                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): onItemClickListener
        flag 2 (0x4L): obj
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of obj.hasEnd
    flag mapping end*/
}
