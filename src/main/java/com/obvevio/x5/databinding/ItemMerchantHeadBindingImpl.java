/*
 * Binds the merchant header layout to a Promotion, a Merchant and a MerchantActivity. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind, and executeBindings later
 * copies the merchant's name, photo and joined address and the promotion's title into the views.
 * Click listeners are attached only on the pass that follows invalidateAll. Each click goes
 * through OnClickListener with a source id to _internalCallbackOnClick, which reads the activity,
 * merchant and promotion as they are at click time and calls into the activity. Flag bits are 0x1
 * promotion, 0x2 merchant, 0x4 activity and 0x8 full rebind, and the flags are read and written
 * only under the instance lock.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Merchant;
import com.obvevio.x5.bean.Promotion;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemMerchantHeadBindingImpl extends ItemMerchantHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions are found by id at array indices 9 to 14;
        // indices 0 to 8 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.distanceTv, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.labelDiscountTv, 11);
        sViewsWithIds.put(R.id.divider2, 12);
        sViewsWithIds.put(R.id.tabContainer, 13);
        sViewsWithIds.put(R.id.discountGroup, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback314;
    private final View.OnClickListener mCallback316;
    private final View.OnClickListener mCallback313;
    private final View.OnClickListener mCallback315;
    private final View.OnClickListener mCallback317;

    public ItemMerchantHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 15 slots, one per numbered
        // view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMerchantHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast picks a view by its array index, so the indices must follow the
        // layout's numbering and the arguments must follow the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Tags are cleared only after mapBindings has used them to place the views; setRootTag
        // then records this binding on the root view.
        this.address.setTag(null);
        this.discountTitleTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.merchantNameTv.setTag(null);
        this.moreDiscount.setTag(null);
        this.navigation.setTag(null);
        this.photo.setTag(null);
        this.repairImage.setTag(null);
        this.shopImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback314 = new OnClickListener(this, 2);
        // Each listener carries a source id from 1 to 5 that _internalCallbackOnClick switches on:
        // 1 repairImage, 2 shopImage, 3 navigation, 4 discountTitleTv, 5 moreDiscount, as wired in
        // executeBindings.
        mCallback316 = new OnClickListener(this, 4);
        mCallback313 = new OnClickListener(this, 1);
        mCallback315 = new OnClickListener(this, 3);
        mCallback317 = new OnClickListener(this, 5);
        // Starts with the full-rebind flag so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed because 0x8 alone passes every mask in
                // executeBindings: 0x8 & 0x9 and 0x8 & 0xa are both non-zero, so the per-variable
                // bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x8 from invalidateAll, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50, 17 and 26 are the same ids the setters pass to notifyPropertyChanged. A value of
        // the wrong type for its id fails the cast with ClassCastException, and an unknown id
        // returns false without touching any state.
        if (50 == variableId) {
            setPromotion((Promotion) variable);
        }
        else if (17 == variableId) {
            setMerchant((Merchant) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.MerchantActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromotion(@Nullable Promotion Promotion) {
        // Setting only bit 0x1 refreshes just the promotion title on the next pass, through mask
        // 0x9.
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable Merchant Merchant) {
        // Bit 0x2 drives every merchant-based view through mask 0xa: the address, the name, the
        // name decoration and the photo.
        this.mMerchant = Merchant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.MerchantActivity Activity) {
        // Bit 0x4 matches no view mask in executeBindings, so setting the activity changes no
        // view; only the click handlers use it, and they read mActivity when a click happens.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter that runs while views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressmActivityGetProvinceJavaLangStringAddressmActivityGetCityJavaLangStringAddressmActivityGetQuxianJavaLangStringAddressmActivityGetAddress = null;
        com.obvevio.x5.bean.Promotion Promotion = mPromotion;
        java.lang.String mActivityGetCompanyname = null;
        com.obvevio.x5.bean.Merchant Merchant = mMerchant;
        java.lang.String PromotionTitle = null;
        java.lang.String MerchantGetCity = null;
        int MerchantGetIsvip = 0;
        java.lang.String MerchantGetQuxian = null;
        int MerchantGetIsrenzheng = 0;
        java.lang.String MerchantGetAddress = null;
        java.lang.String MerchantGetProvince = null;
        java.lang.String MerchantGetCompanyface = null;
        com.obvevio.x5.ui.mall.MerchantActivity Activity = mActivity;

        // Mask 0x9 means the promotion changed or a full rebind is due. With a null Promotion the
        // title stays null and is still written to discountTitleTv.
        if ((dirtyFlags & 0x9L) != 0) {



                    if (Promotion != null) {
                        // read Promotion.title
                        PromotionTitle = Promotion.getTitle();
                    }
        }
        // Mask 0xa means the merchant changed or a full rebind is due. A null Merchant leaves the
        // strings null and both ints at 0, and those defaults are still pushed to the views. The
        // address line joins province, city, quxian and address with no separator, the same text
        // that navigation receives on click.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (Merchant != null) {
                        // read Merchant.city
                        MerchantGetCity = Merchant.getCity();
                        // read Merchant.companyname
                        mActivityGetCompanyname = Merchant.getCompanyname();
                        // read Merchant.companyface
                        MerchantGetCompanyface = Merchant.getCompanyface();
                        // read Merchant.isvip
                        MerchantGetIsvip = Merchant.getIsvip();
                        // read Merchant.isrenzheng
                        MerchantGetIsrenzheng = Merchant.getIsrenzheng();
                        // read Merchant.quxian
                        MerchantGetQuxian = Merchant.getQuxian();
                        // read Merchant.address
                        MerchantGetAddress = Merchant.getAddress();
                        // read Merchant.province
                        MerchantGetProvince = Merchant.getProvince();
                    }


                    // read province + city + quxian + address
                    addressmActivityGetProvinceJavaLangStringAddressmActivityGetCityJavaLangStringAddressmActivityGetQuxianJavaLangStringAddressmActivityGetAddress = (((MerchantGetProvince) + (MerchantGetCity)) + (MerchantGetQuxian)) + (MerchantGetAddress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The company name text is set before setMerchantName, so that call runs after the
            // name is already in the view. loadImage receives companyface, which stays null when
            // there is no merchant.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressmActivityGetProvinceJavaLangStringAddressmActivityGetCityJavaLangStringAddressmActivityGetQuxianJavaLangStringAddressmActivityGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantNameTv, mActivityGetCompanyname);
            com.obvevio.x5.utils.UtilsKt.setMerchantName(this.merchantNameTv, MerchantGetIsvip, MerchantGetIsrenzheng);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.photo, MerchantGetCompanyface);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTitleTv, PromotionTitle);
        }
        // Listeners are attached only on a full rebind. Because the handlers read fields at click
        // time, later setter calls need not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.discountTitleTv.setOnClickListener(mCallback316);
            this.moreDiscount.setOnClickListener(mCallback317);
            this.navigation.setOnClickListener(mCallback315);
            this.repairImage.setOnClickListener(mCallback313);
            this.shopImage.setOnClickListener(mCallback314);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; every case does
        // nothing while mActivity is null.
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.mall.MerchantActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openImage("getweixiu");
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.mall.MerchantActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openImage("getdianpu");
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // Merchant != null
                boolean MerchantJavaLangObjectNull = false;
                // Merchant
                com.obvevio.x5.bean.Merchant Merchant = mMerchant;
                // activity
                com.obvevio.x5.ui.mall.MerchantActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                MerchantJavaLangObjectNull = (Merchant) != (null);
                // Navigation needs both the activity and the merchant. The map marker and the
                // joined address come from the merchant as it is at click time, not from the
                // values last bound.
                if ((activityJavaLangObjectNull) && (MerchantJavaLangObjectNull)) {



                    // read Merchant.mapmarker
                    java.lang.String MerchantMapmarker = Merchant.getMapmarker();
                    // read Merchant.getProvince() + Merchant.getCity()
                    java.lang.String MerchantGetProvinceMerchantGetCity = (Merchant.getProvince()) + (Merchant.getCity());
                    // read (Merchant.getProvince() + Merchant.getCity()) + (Merchant.getQuxian())
                    java.lang.String MerchantGetProvinceMerchantGetCityMerchantGetQuxian = (MerchantGetProvinceMerchantGetCity) + (Merchant.getQuxian());

                    activity.navigation(MerchantMapmarker, (MerchantGetProvinceMerchantGetCityMerchantGetQuxian) + (Merchant.getAddress()));
                }
                break;
            }
            case 4: {
                // activity
                com.obvevio.x5.ui.mall.MerchantActivity activity = mActivity;
                // Promotion
                com.obvevio.x5.bean.Promotion Promotion = mPromotion;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // The promotion is passed on even when it is null; only the activity is
                    // checked.
                    activity.openPromotion(Promotion);
                }
                break;
            }
            case 5: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.obvevio.x5.ui.mall.MerchantActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.morePromotion();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passed a count of 0), so there is
        // never a field change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promotion
        flag 1 (0x2L): merchant
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
