/*
 * Shows one product: an image pager, price lines, sales count, the latest comment, seller details
 * and three tabbed pages, plus buttons to dial, open the shop, share, view the cart, add to cart
 * and buy. onCreate reads the product id from the Intent, builds the tab adapter, then starts the
 * detail, attribute and comment requests, each held in mCompositeSubscription. The detail response
 * is kept in product and fills the views and the first two tabs through initData; the attribute
 * response fills attrs, which decides whether add-to-cart and buy first open ChooseAttrDialog.
 * Handlers that read product return early until the detail has arrived.
 */
package com.obvevio.x5.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NeterroAction;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.api.ParseShopcarJsonFunc;
import com.obvevio.x5.bean.Attr;
import com.obvevio.x5.bean.BaseData;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.ProductComment;
import com.obvevio.x5.bean.ProductResp;
import com.obvevio.x5.bean.ShopcarResp;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.ui.ChooseAttrDialog;
import com.obvevio.x5.ui.ShareDialog;
import com.obvevio.x5.ui.fragment.ProductDetailFragment;
import com.obvevio.x5.ui.fragment.ProductParamsFragment;
import com.obvevio.x5.ui.fragment.ProductSalePolicyFragment;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.MapUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.CenterAlignImageSpan;
import com.obvevio.x5.widget.FlowLayout;
import com.obvevio.x5.widget.indicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class ProductActivity extends BaseActivity {
    @Bind(R.id.top_view_pager)
    ViewPager topViewPager;
    @Bind(R.id.top_view_pager_indicator)
    CirclePageIndicator mIndicator;
    @Bind(R.id.product_title)
    TextView productTitleTv;
    @Bind(R.id.price)
    TextView productPriceTv;
    @Bind(R.id.lable_dingjin)
    TextView dingjinLableTv;
    @Bind(R.id.dingjin)
    TextView dingjinTv;
    @Bind(R.id.sell_num)
    TextView sellNumTv;
    @Bind(R.id.time_start_sell)
    TextView startSellTimeTv; //起售时间
    @Bind(R.id.tip)
    TextView tipTv; //通知
    @Bind(R.id.comment_head)
    View commentHeadView; //商品评论
    @Bind(R.id.comment_num)
    TextView commentNumTv; //多少人评论了商品
    @Bind(R.id.flowlayout)
    FlowLayout picLayout;
    @Bind(R.id.comment_user_face)
    ImageView commentUserFaceIv;
    @Bind(R.id.comment_user_name)
    TextView commentUserNameTv;
    @Bind(R.id.comment_date)
    TextView commentDateTv;
    @Bind(R.id.comment_content)
    TextView commentCotentTv;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.all_comment)
    TextView browserAllCommentTv; //浏览所有评论
    @Bind(R.id.company_name)
    TextView companyNameTv;
    @Bind(R.id.company_address)
    TextView companyAddressTv;
    @Bind(R.id.hpl)
    TextView percentTv; //好评率
    @Bind(R.id.id_stickynavlayout_indicator)
    TabLayout mTabLayout;
    @Bind(R.id.id_stickynavlayout_viewpager)
    ViewPager mViewPager;

    /**
     * Product id from the Intent extra id, 0 when absent; it keys the detail, attribute and
     * comment requests, the params tab argument, the comment list screen and every cart or buy
     * request.
     */
    private int id;
    /**
     * Created on first use by addShopcar or buy and then shared by both; each of them sets a new
     * confirm listener before showing it, so a confirm runs whichever action opened it last.
     */
    private ChooseAttrDialog dialog;
    /**
     * Filled from the attribute response; while it is empty, add-to-cart and buy skip the dialog
     * and send quantity 1 with an empty attrid.
     */
    private List<Attr> attrs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        // titleTv and menuIv are not declared in this class, so they come from BaseActivity;
        // menuIv gets the share icon here.
        titleTv.setText("商品详情");
        menuIv.setImageResource(R.drawable.share);
        id = getIntent().getIntExtra("id", 0);
        // The sold count comes from the salenum extra and is not refreshed from the detail
        // response; for salenum 37 the text reads 已售37辆.
        int selNum = getIntent().getIntExtra("salenum", 0);
        sellNumTv.setText(String.format(Locale.getDefault(), "已售%d辆", selNum));

        // Setting the height to the screen width makes the image pager as tall as the screen is
        // wide, e.g. 1080 px tall on a 1080 px wide screen.
        topViewPager.getLayoutParams().height = Utils.getScreenWidth(this);
        // With three pages, an offscreen limit of 2 keeps every tab page alive once created, so
        // swiping between tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mCacheFragmentStatePagerAdapter = new CacheFragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment createItem(int position) {
                // Only the params page gets arguments, the product id under key id; the detail
                // page receives its content later through loadData in initData.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new ProductDetailFragment();
                        break;
                    case 1: //规格参数
                        fragment = new ProductParamsFragment();
                        Bundle arg = new Bundle();
                        arg.putInt("id", id);
                        fragment.setArguments(arg);
                        break;
                    case 2: //包装售后
                        fragment = new ProductSalePolicyFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Must stay in step with the cases in createItem and the titles in getPageTitle.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the createItem order; any position other than 0 and 1 falls to the
                // last title.
                if (position == 0) {
                    return "商品详情";
                } else if (position == 1) {
                    return "规格参数";
                } else {
                    return "包装售后";
                }
            }
        };
        mViewPager.setAdapter(mCacheFragmentStatePagerAdapter);
        // Called after setAdapter so the tabs are built from this adapter's count and titles.
        mTabLayout.setupWithViewPager(mViewPager);
        // The three requests run independently, so their responses may arrive in any order; views
        // that depend on product keep their layout state until the detail returns.
        getData();
        getComment();
    }


    /**
     * Kept so initData can reach the detail and params fragments by position after the detail
     * response arrives.
     */
    private CacheFragmentStatePagerAdapter mCacheFragmentStatePagerAdapter;

    /**
     * Starts two requests that do not wait on each other: the detail response goes through
     * initData, the attribute list into attrs. Detail failures go to NeterroAction, attribute
     * failures to NullNeterroAction.
     */
    private void getData() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getProductDetail(id).compose(RxUtils
                .applySchedulers()).subscribe(new Action1<ProductResp>() {
            @Override
            public void call(ProductResp productResp) {
                // product is stored before initData runs, because initData and the click handlers
                // all read it from the field.
                product = productResp;
                initData();
            }
        }, new NeterroAction()));

        mCompositeSubscription.add(Api.getInstance().getNiuService().getProductAttr(id)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseListData<Attr>>() {
                    @Override
                    public void call(BaseListData<Attr> attrBaseListData) {
                        // ret 0 is treated as success here as in the other responses; any other
                        // ret, or a null list, adds nothing, so the cart and buy paths skip the
                        // dialog.
                        if (attrBaseListData.ret == 0) {
                            if (attrBaseListData.list != null) {
                                attrs.addAll(attrBaseListData.list);
                            }
                        }
                    }
                }, new NullNeterroAction()));
    }

    private void initData() {
        // Returns without touching any view when no product has been stored.
        if (product == null) return;

        // The pager gets a one-element array built from the single photo URL, and the indicator is
        // told there is one page to match.
        topViewPager.setAdapter(new ImagePageAdapter(new String[]{product.getPhotourl()}));
        mIndicator.setPageCount(1);
        mIndicator.setViewPager(topViewPager);
        productTitleTv.setText(product.getTitle());
        // %d requires getZongjia to return an integer type; a value of 12800 shows as ¥12800.
        productPriceTv.setText(String.format(Locale.getDefault(), "¥%d", product.getZongjia()));
        // The two dingjin views are only made visible here, when price_member is non-empty;
        // otherwise they keep the visibility the layout gives them. The value is inserted as text,
        // e.g. 500 becomes ¥500.
        if (!TextUtils.isEmpty(product.getPrice_member())) {
            dingjinLableTv.setVisibility(View.VISIBLE);
            dingjinTv.setVisibility(View.VISIBLE);
            dingjinTv.setText(String.format(Locale.getDefault(), "¥%s", product.getPrice_member()));
        }
        commentNumTv.setText(String.format(Locale.getDefault(), "%d人评价", product.getTotalPingjia()));
        // For isvip 1, a # is put in front of the company name as a one-character slot, and a
        // CenterAlignImageSpan over index 0 to 1 draws the ic_vip image in its place; for company
        // ABC the text #ABC shows as the icon followed by ABC.
        if (product.getIsvip() == 1) {
            String str = "#" + product.getCompanyName();
            SpannableString spannableString = new SpannableString(str);
            Drawable b = ContextCompat.getDrawable(this, R.drawable.ic_vip);
            // setBounds gives the drawable its intrinsic size; an image span draws with the
            // drawable's bounds, so without this the icon would have no size.
            b.setBounds(0, 0, b.getIntrinsicWidth(), b.getIntrinsicHeight());
            spannableString.setSpan(new CenterAlignImageSpan(b), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            companyNameTv.setText(spannableString);
        } else {
            companyNameTv.setText(product.getCompanyName());
        }

        // Province, city and quxian are joined with no separator after the 所在地 label.
        companyAddressTv.setText(String.format(Locale.getDefault(), "所在地：%s%s%s", product.getProvince(), product.getCity(),
                product.getQuxian()));
        // Only the first four characters, the label 好评率：, get the subtitle colour; with haopinglv
        // 96 the text is 好评率：96%, and the number and % keep the view's own colour.
        String str = "好评率：" + product.getHaopinglv() + "%";
        SpannableString spannable = new SpannableString(str);
        int color = getResources().getColor(R.color.subTitleTextColor);
        spannable.setSpan(new ForegroundColorSpan(color), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        percentTv.setText(spannable);

        ((ProductDetailFragment) mCacheFragmentStatePagerAdapter.getItemAt(0)).loadData(product.getProIntro());
        // When Utils.isNumeric accepts ProductID it is parsed and passed to the params tab, e.g.
        // "215" gives 215; otherwise 0 is passed. The detail tab receives getProIntro just before
        // this.
        int option = 0;
        if (Utils.isNumeric(product.getProductID())) {
            option = Integer.parseInt(product.getProductID());
        }
        ((ProductParamsFragment) mCacheFragmentStatePagerAdapter.getItemAt(1)).loadData(option);
    }

    /**
     * Null until the detail response arrives; kefu, enterShop, navigation, contractSeller and
     * share return early while it is null.
     */
    private ProductResp product;

    /**
     * Requests page 1 of the pingjia comments for this product and shows only the first one in the
     * comment block.
     */
    private void getComment() {
        mCompositeSubscription.add(Api.getInstance().getNiuService().getProductComments("pingjia", id, 1)
                .compose(RxUtils.applySchedulers()).subscribe(new Action1<BaseListData<ProductComment>>() {
            @Override
            public void call(BaseListData<ProductComment> productCommentBaseListData) {
                // A non-zero ret leaves the comment block as the layout has it, neither filled nor
                // hidden.
                if (productCommentBaseListData.ret != 0) return;
                // totalnum, not the list size, decides between showing the first comment and
                // hiding the block.
                if (productCommentBaseListData.totalnum > 0) {
                    ProductComment productComment = productCommentBaseListData.list.get(0);
                    //设置评论内容
                    Glide.with(ProductActivity.this).load(productComment.getFacestr()).into(commentUserFaceIv);
                    commentUserNameTv.setText(productComment.getPublish());
                    //时间
                    commentDateTv.setText(productComment.getAdddate());
                    //评论内容
                    commentCotentTv.setText(productComment.getContent());

                    //评论图片
                    initFlowLayout(productComment.getImglist());
                } else {
                    // With no comments the header, the single comment's views, the all-comments
                    // link and the divider are hidden; commentNumTv and picLayout are left as they
                    // are.
                    commentHeadView.setVisibility(View.GONE);
                    commentUserNameTv.setVisibility(View.GONE);
                    commentUserFaceIv.setVisibility(View.GONE);
                    commentDateTv.setVisibility(View.GONE);
                    commentCotentTv.setVisibility(View.GONE);
                    browserAllCommentTv.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

            }
        }, new NullNeterroAction()));
    }

    /**
     * Turns a comma-separated list of image URLs into thumbnails inside picLayout; a null or empty
     * string leaves picLayout untouched.
     */
    private void initFlowLayout(String str) {
        if (!TextUtils.isEmpty(str)) {
            // E.g. "a.jpg,b.jpg" gives two thumbnails; imgs is final so each click listener can
            // pass the whole array on.
            final String[] imgs = str.split(",");
            // Old thumbnails are removed first so that each child's position equals its index in
            // imgs, which the click handler relies on.
            picLayout.removeAllViews();
            for (final String imgStr : imgs) {
                ImageView imageView = new ImageView(this);
                // Each thumbnail is a square a quarter of picLayout's current width, e.g. 180 by
                // 180 px when it is 720 px wide, with an 8 dp gap to the right and below.
                int w = picLayout.getWidth() / 4;
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(w, w);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(params);
                layoutParams.rightMargin = Utils.dip2px(this, 8);
                layoutParams.bottomMargin = Utils.dip2px(this, 8);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(this).load(imgStr).placeholder(R.drawable.default_bg).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped child's position selects the starting image in
                        // PictureActivity, which receives the full imgs array.
                        int index = picLayout.indexOfChild(v);
                        ActivityUtils.from(ProductActivity.this).to(PictureActivity.class).extra("images", imgs)
                                .extra("index", index).go();
                    }
                });
                picLayout.addView(imageView);
            }
        }
    }

    /**
     * Shows one ImageView per URL: instantiateItem creates and adds it and returns the view itself
     * as the page key, and destroyItem removes that same view, which is why isViewFromObject
     * compares by identity.
     */
    private class ImagePageAdapter extends PagerAdapter {
        String[] list;

        private ImagePageAdapter(String[] list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(ProductActivity.this);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(ProductActivity.this).load(list[position]).into(view);
            container.addView(view);
            return view;
        }
    }

    /**
     * Opens the dialer with the product's telephone number via ACTION_DIAL, which fills in the
     * number without placing the call; contractSeller does the same.
     */
    @OnClick(R.id.kefu)
    public void kefu() {
        if (product == null) return;
        ActivityUtils.from(this).action(Intent.ACTION_DIAL).data(Uri.parse("tel://" + product.getTelphone())).go();
    }

    @OnClick(R.id.enter_shop)
    public void enterShop() {
        if (product == null) return;
        // The shop is identified by the product's userid, passed under the extra key id.
        ActivityUtils.from(this).to(ShopActivity.class).extra("id", product.getUserid()).go();
    }

    @OnClick(R.id.company_address)
    public void navigation() {
        if (product == null) return;
        // Hands the product's map marker and address to MapUtils, which shows the navigation
        // dialog.
        MapUtils.getInstance().showNavigationDialog(this, product.getMapmarker(), product.getAddress());
    }

    @OnClick(R.id.contract_seller)
    public void contractSeller() {
        if (product == null) return;
        ActivityUtils.from(this).action(Intent.ACTION_DIAL).data(Uri.parse("tel://" + product.getTelphone())).go();
    }

    @OnClick(R.id.all_comment)
    public void allComment() {
        // Uses only the id from the Intent, so unlike the other product handlers it works before
        // the detail response arrives.
        ActivityUtils.from(this).to(ProductCommentsActivity.class).extra("id", id).go();
    }

    @OnClick(R.id.menu)
    public void share() {
        //分享
        if (product == null) return;
        // The dialog is built on each tap, with the product title in 【】 as its title, an empty
        // second text, the product photo and a page link formed from product.getId().
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.setOwnerActivity(this);
        shareDialog.setShareInfo("【" + product.getTitle() + "】商品详情 -示例商城", "", product.getPhotourl(),
                "http://m.shop.example/mall/motor/" + product.getId() + ".html");
        shareDialog.show();
    }

    @OnClick(R.id.shopcar)
    public void shopcar() {
        // Without a login the cart button opens LoginActivity instead of the cart.
        if (UserManager.getInstance().hasLogin()) {
            ActivityUtils.from(this).to(ShopcarActivity.class).go();
        } else {
            ActivityUtils.from(this).to(LoginActivity.class).go();
        }
    }

    @OnClick(R.id.add_shopcar)
    public void addShopcar() {
        // Logged-in users either pick an attribute and quantity in the shared dialog or, when the
        // product has no attributes, add one unit at once; users without a login go to
        // LoginActivity.
        if (UserManager.getInstance().hasLogin()) {
            if (attrs.size() > 0) {
                if (dialog == null) {
                    dialog = new ChooseAttrDialog(this, attrs);
                }
                // The listener is set on every tap so the shared dialog, possibly first created by
                // buy, now confirms an add-to-cart.
                dialog.setConfirmListener(new ChooseAttrDialog.ConfirmListener() {
                    @Override
                    public void onConfim(int attrId, String num) {
                        Map<String, Object> map = new HashMap<>();
                        // The request carries the stored username passed through
                        // EscapeUtils.escape, the stored password, the product id, the chosen
                        // quantity as a String and the attribute id.
                        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                        map.put("password", UserManager.getInstance().getUser().password);
                        map.put("id", id);
                        map.put("num", num);
                        map.put("attrid", attrId);
                        mCompositeSubscription.add(Api.getInstance().getNiuService().addShopcar(map).compose
                                (RxUtils
                                        .applySchedulers()).subscribe(new Action1<BaseData>() {
                            @Override
                            public void call(BaseData baseData) {
                                // A null body shows nothing; ret 0 confirms with a toast, any
                                // other ret shows the server's msg.
                                if (baseData != null) {
                                    if (baseData.ret == 0) {
                                        ToastUtils.showToast(ProductActivity.this, "已加入购物车");
                                    } else {
                                        ToastUtils.showToast(ProductActivity.this, baseData.msg);
                                    }
                                }
                            }
                        }, new NullNeterroAction()));
                    }
                });
                dialog.show();
            } else {
                // No attributes to choose: the same request is sent with quantity 1 and an empty
                // attrid.
                Map<String, Object> map = new HashMap<>();
                map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                map.put("password", UserManager.getInstance().getUser().password);
                map.put("id", id);
                map.put("num", 1);
                map.put("attrid", "");
                mCompositeSubscription.add(Api.getInstance().getNiuService().addShopcar(map).compose(RxUtils
                        .applySchedulers()).subscribe(new Action1<BaseData>() {
                    @Override
                    public void call(BaseData baseData) {
                        if (baseData != null) {
                            if (baseData.ret == 0) {
                                ToastUtils.showToast(ProductActivity.this, "已加入购物车");
                            } else {
                                ToastUtils.showToast(ProductActivity.this, baseData.msg);
                            }
                        }
                    }
                }, new NullNeterroAction()));
            }
        } else {
            ActivityUtils.from(this).to(LoginActivity.class).go();
        }

    }

    @OnClick(R.id.buy)
    public void buy() {
        // Follows addShopcar's branches, but posts to buy and, on success, opens ShopcarActivity
        // with the returned items instead of showing a toast.
        if (UserManager.getInstance().hasLogin()) {
            if (attrs.size() > 0) {
                if (dialog == null) {
                    dialog = new ChooseAttrDialog(this, attrs);
                }
                dialog.setConfirmListener(new ChooseAttrDialog.ConfirmListener() {
                    @Override
                    public void onConfim(int attrId, String num) {
                        Map map = new HashMap<>();
                        map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                        map.put("password", UserManager.getInstance().getUser().password);
                        map.put("id", id);
                        // Quantity goes under a key built from the product id, e.g. id 42 gives
                        // Q_42, not under num as in addShopcar.
                        map.put("Q_" + id, num);
                        map.put("attrid", attrId);
                        // ParseShopcarJsonFunc turns the buy response into a ShopcarResp before
                        // the result reaches the subscriber.
                        mCompositeSubscription.add(Api.getInstance().getNiuService().buy(map)
                                .map(new ParseShopcarJsonFunc()).compose(RxUtils.applySchedulers()).subscribe(new
                                        Action1<ShopcarResp>() {
                            @Override
                            public void call(ShopcarResp resp) {
                                if (resp != null) {
                                    if (resp.ret == 0) {
                                        // resp.list is passed cast to ArrayList, alongside
                                        // totalnum and zongji, as extras for ShopcarActivity.
                                        ActivityUtils.from(ProductActivity.this).to(ShopcarActivity.class).extra
                                                ("products", (ArrayList) resp.list)
                                                .extra("totalnum", resp.totalnum).extra("zongji", resp.zongji)
                                                .go();
                                    } else {
                                        ToastUtils.showToast(ProductActivity.this, resp.msg);
                                    }
                                }
                            }
                        }, new NullNeterroAction()));
                    }
                });
                dialog.show();
            } else {
                Map map = new HashMap<>();
                map.put("username", EscapeUtils.escape(UserManager.getInstance().getUser().username));
                map.put("password", UserManager.getInstance().getUser().password);
                map.put("id", id);
                // Without attributes one unit is bought, still keyed as Q_ plus the id, with an
                // empty attrid.
                map.put("Q_" + id, 1);
                map.put("attrid", "");
                mCompositeSubscription.add(Api.getInstance().getNiuService().buy(map)
                        .map(new ParseShopcarJsonFunc()).compose(RxUtils.applySchedulers()).subscribe(new Action1<ShopcarResp>() {
                    @Override
                    public void call(ShopcarResp resp) {
                        if (resp != null) {
                            if (resp.ret == 0) {
                                ActivityUtils.from(ProductActivity.this).to(ShopcarActivity.class).extra("products",
                                        (ArrayList) resp.list).extra("totalnum", resp.totalnum).extra
                                        ("zongji", resp.zongji).go();
                            } else {
                                ToastUtils.showToast(ProductActivity.this, resp.msg);
                            }
                        }
                    }
                }, new NullNeterroAction()));
            }
        } else {
            // Buying needs a login; otherwise LoginActivity opens.
            ActivityUtils.from(this).to(LoginActivity.class).go();
        }
    }
}
