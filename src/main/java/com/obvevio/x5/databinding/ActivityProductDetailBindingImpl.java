/*
 * Binds a product-detail screen. A ProductResp fills in the title, price, deposit, sales count,
 * company name, address and shop photo, and ten click targets forward to ProductDetailActivity
 * methods. setProduct and setActivity store their value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. Click wrappers carry ids 1 to 10 and route through _internalCallbackOnClick, which
 * reads mActivity when the click happens rather than at bind time. The constructor must end with
 * invalidateAll so the first pass attaches the listeners and sets all text.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvevio.x5.R;
import com.obvevio.x5.utils.UtilsKt;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are needed only by reference; each id is mapped to its slot in the bindings
        // array, and they fill slots 19 to 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerViewPager, 19);
        sViewsWithIds.put(R.id.bannerIndicator, 20);
        sViewsWithIds.put(R.id.commentLabel, 21);
        sViewsWithIds.put(R.id.comment_num, 22);
        sViewsWithIds.put(R.id.commentLayout, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.slidingTabLayout, 25);
        sViewsWithIds.put(R.id.viewPager, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView6 and mboundView8 have no public field in the base class; they are held here so
     * executeBindings can give them click ids 1 and 3.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * There is one click wrapper per clickable view, each built once in the constructor. The
     * number in a field's name is not its click id: mCallback61 carries id 1 and mCallback70
     * carries id 10.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback61;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, which covers slots 0 to 26 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's order. The 0 means no observable fields are
        // tracked, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (com.obvevio.x5.widget.indicator.ProductBannerIndicator) bindings[20]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.obvevio.x5.widget.SlidingTabLayout) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            );
        // Clears the layout tags that were used to locate these views, leaving each view's tag
        // free.
        this.addShopcar.setTag(null);
        this.buy.setTag(null);
        this.commentHead.setTag(null);
        this.companyAddress.setTag(null);
        this.companyName.setTag(null);
        this.dingjin.setTag(null);
        this.enterShop.setTag(null);
        this.lableDingjin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.price.setTag(null);
        this.productTitle.setTag(null);
        this.queryByPhoneTv.setTag(null);
        this.queryOnlineTv.setTag(null);
        this.sellNum.setTag(null);
        this.share.setTag(null);
        this.shopPhotoIv.setTag(null);
        this.shopcarTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.obvevio.x5.generated.callback.OnClickListener(this, 7);
        // Each wrapper gets this object and its id, and a click ends in _internalCallbackOnClick
        // with that id; for example, id 7 reaches mActivity.kefu().
        mCallback62 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.obvevio.x5.generated.callback.OnClickListener(this, 10);
        mCallback68 = new com.obvevio.x5.generated.callback.OnClickListener(this, 8);
        mCallback63 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback69 = new com.obvevio.x5.generated.callback.OnClickListener(this, 9);
        mCallback65 = new com.obvevio.x5.generated.callback.OnClickListener(this, 5);
        mCallback64 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.obvevio.x5.generated.callback.OnClickListener(this, 6);
        mCallback61 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidateAll bit 0x4, which every branch of executeBindings accepts;
        // without this call the first pass would leave the views blank and the clicks unhandled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags is cut down
                // to 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set variables by id: 37 goes to setProduct and 26 to setActivity, the
        // same ids those setters report. Any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (37 == variableId) {
            setProduct((com.obvevio.x5.bean.ProductResp) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.ProductDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.obvevio.x5.bean.ProductResp Product) {
        // The field is written before the bit, and executeBindings reads mProduct only after
        // taking the bits, so that pass sees the new product. Bit 0x1 makes it redo all product
        // views.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.ProductDetailActivity Activity) {
        // Bit 0x2 starts a rebind, but no step in executeBindings tests it; clicks read mActivity
        // directly, so a new activity is used from the next click on.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a setter that runs during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPrice = null;
        int mProductZongjia = 0;
        java.lang.String mProductCompanyface = null;
        java.lang.String mProductQuxian = null;
        // Copied once so the whole pass uses one product and one activity even if a setter runs
        // meanwhile.
        com.obvevio.x5.bean.ProductResp mProduct = this.mProduct;
        com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
        int mProductSalenum = 0;
        boolean productIsNull = false;
        java.lang.String productSaleNum = null;
        java.lang.String mProductTitle = null;
        java.lang.String mProductProvince = null;
        int dingjinVisibility = 0;
        java.lang.String mProductCompanyName = null;
        java.lang.String mProductCity = null;
        java.lang.String mProductPriceMember = null;
        boolean priceMemberIsZero = false;
        java.lang.String dingjinText = null;
        java.lang.String address = null;

        // 0x5 means product (0x1) or invalidateAll (0x4). With a null product every getter is
        // skipped, so strings stay null and numbers stay 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mProduct != null) {
                mProductPriceMember = mProduct.getPrice_member();
                mProductProvince = mProduct.getProvince();
                mProductTitle = mProduct.getTitle();
                mProductZongjia = mProduct.getZongjia();
                mProductCompanyface = mProduct.getCompanyface();
                mProductQuxian = mProduct.getQuxian();
                mProductCompanyName = mProduct.getCompanyName();
                mProductCity = mProduct.getCity();
                mProductSalenum = mProduct.getSalenum();
            }
            productIsNull = mProduct == null;
            // the member price is only checked for a non-null product
            if (productIsNull) {
                // These bits live only in the local copy; 0x8 is what allows the member-price test
                // below.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            // Each text comes from a string resource with one argument: the member price string
            // for dingjin, the int zongjia for price and the int salenum for sellNum.
            dingjinText = this.dingjin.getResources().getString(R.string.price_format_str, mProductPriceMember);
            productPrice = this.price.getResources().getString(R.string.price_format, mProductZongjia);
            // Plain concatenation: province "A", city "B" and quxian "C" give "ABC", and any null
            // part becomes the text "null".
            address = mProductProvince + mProductCity + mProductQuxian;
            productSaleNum = this.sellNum.getResources().getString(R.string.sale_num_format, mProductSalenum);
        }
        if ((dirtyFlags & 0x8L) != 0 && mProductPriceMember != null) {
            // Only the exact string "0" counts; "0.00" or " 0" do not, and a null member price
            // leaves the flag false.
            priceMemberIsZero = mProductPriceMember.equals("0");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the deposit is hidden without a product or with a member price of "0"
            boolean hideDingjin = productIsNull ? true : priceMemberIsZero;
            // Example: a product with price_member "0" gives productIsNull false and
            // priceMemberIsZero true, so the visibility becomes GONE. With "120" it keeps its
            // default 0, which is View.VISIBLE.
            dirtyFlags |= hideDingjin ? 0x40L : 0x20L;
            if (hideDingjin) {
                dingjinVisibility = View.GONE;
            }
        }
        // Runs only on invalidateAll, normally once from the constructor, and the listeners stay
        // attached afterwards. Ids by view: mboundView6 1, commentHead 2, mboundView8 3, enterShop
        // 4, share 5, queryOnlineTv 6, queryByPhoneTv 7, shopcarTv 8, addShopcar 9, buy 10.
        if ((dirtyFlags & 0x4L) != 0) {
            this.addShopcar.setOnClickListener(mCallback69);
            this.buy.setOnClickListener(mCallback70);
            this.commentHead.setOnClickListener(mCallback62);
            this.enterShop.setOnClickListener(mCallback64);
            this.mboundView6.setOnClickListener(mCallback61);
            this.mboundView8.setOnClickListener(mCallback63);
            this.queryByPhoneTv.setOnClickListener(mCallback67);
            this.queryOnlineTv.setOnClickListener(mCallback66);
            this.share.setOnClickListener(mCallback65);
            this.shopcarTv.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views are written only after every value is computed, and dingjin and lableDingjin
            // always get the same visibility.
            TextViewBindingAdapter.setText(this.companyAddress, address);
            TextViewBindingAdapter.setText(this.companyName, mProductCompanyName);
            this.dingjin.setVisibility(dingjinVisibility);
            TextViewBindingAdapter.setText(this.dingjin, dingjinText);
            this.lableDingjin.setVisibility(dingjinVisibility);
            TextViewBindingAdapter.setText(this.price, productPrice);
            TextViewBindingAdapter.setText(this.productTitle, mProductTitle);
            TextViewBindingAdapter.setText(this.sellNum, productSaleNum);
            // Passes mProductCompanyface, which is null when there is no product, to
            // UtilsKt.loadRoundCornerImage for shopPhotoIv.
            UtilsKt.loadRoundCornerImage(this.shopPhotoIv, mProductCompanyface);
        }
    }

    /**
     * Each case reads mActivity at click time and does nothing when it is null, for example before
     * setActivity is called. Ids 1 and 10 both call buy(), ids 3 and 4 both call enterShop(), and
     * an id outside 1 to 10 falls through the switch untouched.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity != null
        boolean mActivityJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.buy();
                }
                break;
            }
            case 2: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.allComment();
                }
                break;
            }
            case 3: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.enterShop();
                }
                break;
            }
            case 4: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.enterShop();
                }
                break;
            }
            case 5: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.share();
                }
                break;
            }
            case 6: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.contactOnline();
                }
                break;
            }
            case 7: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.kefu();
                }
                break;
            }
            case 8: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.openShopcar();
                }
                break;
            }
            case 9: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.addToShopcar();
                }
                break;
            }
            case 10: {
                com.obvevio.x5.ui.mall.ProductDetailActivity mActivity = this.mActivity;
                // mActivity != null
                mActivityJavaLangObjectNull = (mActivity) != (null);
                if (mActivityJavaLangObjectNull) {


                    mActivity.buy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): activity
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
