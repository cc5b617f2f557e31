/*
 * Shows a vehicle's summary screen: photo, title, prices, score, reviews, latest news, spec rows
 * and dealer rows. initView reads the vehicle id and starts two network requests. Each request's
 * callback fills its own section, or hides that section when the response is unusable. The host
 * separately calls setParams and setMerchants once it has specs and dealers. Rows are built in
 * code and appended to the bound LinearLayouts without being cleared here. Each dealer row gets
 * listener objects that capture that dealer's values, and the "more" handlers either start
 * activities or drive the host activity directly.
 */
package com.obvevio.x5.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.BrandNews;
import com.obvevio.x5.bean.ProductParams;
import com.obvevio.x5.bean.VehicleMerchant;
import com.obvevio.x5.bean.VehicleReference;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.ui.index.ArticleActivity;
import com.obvevio.x5.ui.activity.ProductActivity;
import com.obvevio.x5.ui.activity.QueryPriceActivity;
import com.obvevio.x5.ui.activity.ShopActivity;
import com.obvevio.x5.ui.choosecar.MotorActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.GlideCircleTransform;
import com.obvevio.x5.utils.MapUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.CenterAlignImageSpan;

import java.lang.reflect.Method;
import java.util.List;

import rx.functions.Action1;

/**
 * Overview tab for one vehicle. It loads reviews and latest news itself using the "id" argument.
 * The host pushes in specs and dealers through setParams and setMerchants. The tab-switch handlers
 * require the host to be a MotorActivity (koubei is its tab 5; specs and dealers are its screens).
 */
public class VehicleIndexFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.image)
    ImageView photoIv;
    @Bind(R.id.product_title)
    TextView productTitleTv;
    @Bind(R.id.price_factory)
    TextView priceFactoryTv;
    @Bind(R.id.price_market)
    TextView priceMarketTv;
    @Bind(R.id.wyscore)
    TextView scoreTv;

    @Bind(R.id.vehicle_koubei)
    LinearLayout koubeiLayout;
    @Bind(R.id.vehicle_koubei_more)
    View koubeiMoreLayout;
    @Bind(R.id.vehicle_params)
    LinearLayout paramsLayout;
    @Bind(R.id.vehicle_news)
    LinearLayout newsLayout;
    @Bind(R.id.vehicle_news_more)
    View newsMoreLayout;
    @Bind(R.id.vehicle_merchant)
    LinearLayout merchantLayout;
    /**
     * Vehicle id taken from the fragment arguments. It keys both requests and is forwarded to the
     * price query screen.
     */
    private int id;

    // label and the ProductParams getter that supplies its value (called via reflection)
    private String[][] paramsArray = {
            {"上市时间：", "getSSSH"},
            {"排量（cc）：", "getPailiang"},
            {"最大功率：", "getZuidagonglv"},
            {"经济油耗：", "getJingjihaoyou"},
            {"邮箱容量：", "getYouxiangrongliang"}
    };


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicle_index;
    }

    @Override
    protected void initView(View v) {
        // This must happen before requestData, which reads id. Bundle.getInt yields 0 when the key
        // is absent.
        id = getArguments().getInt("id");

        // Sets the photo height to two thirds of the screen width. For example, a width of 1080 px
        // gives 2160 / 3f = 720 px; the float divisor keeps the fraction until the int cast
        // truncates it.
        photoIv.getLayoutParams().height = (int) (Utils.getScreenWidth(getContext()) * 2 / 3f);

        requestData();
    }

    /**
     * Starts the reviews request and the news request independently, so either section may fill
     * first. Both subscriptions go into mCompositeSubscription, and errors are routed to
     * NullNeterroAction instead of these callbacks.
     */
    private void requestData() {
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getKoubei(id)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseListData<VehicleReference>>() {
                    @Override
                    public void call(BaseListData<VehicleReference> data) {
                        // ret 0 marks success. An empty list then adds no rows but leaves the
                        // section visible, whereas the news branch also checks the list size.
                        if (data.ret == 0) {
                            for (int i = 0; i < data.list.size(); i++) {
                                // Inflating with a null parent means the row root's own layout
                                // params are not applied; addView gives the row the container's
                                // defaults.
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_vehicle_comment, null);
                                ImageView faceIv = (ImageView) view.findViewById(R.id.comment_user_face);
                                TextView nameTv = (TextView) view.findViewById(R.id.comment_user_name);
                                TextView dateTv = (TextView) view.findViewById(R.id.comment_date);
                                TextView contentTv = (TextView) view.findViewById(R.id.comment_content);
                                TextView typeTv = (TextView) view.findViewById(R.id.comment_type);

                                Glide.with(getContext())
                                        .load(data.list.get(i).userFace)
                                        .transform(new GlideCircleTransform(getContext()))
                                        .into(faceIv);
                                nameTv.setText(data.list.get(i).userName);
                                dateTv.setText(data.list.get(i).Adddate);
                                contentTv.setText(data.list.get(i).Content);
                                // Role 1 gets the positive label in orange and Role 2 the negative
                                // label in the subtitle colour. Any other value leaves the label
                                // as the layout defines it.
                                if (data.list.get(i).Role == 1) {
                                    typeTv.setText("好评");
                                    typeTv.setTextColor(getContext().getResources().getColor(R.color.orange));
                                } else if (data.list.get(i).Role == 2) {
                                    typeTv.setText("差评");
                                    typeTv.setTextColor(getContext().getResources().getColor(R.color.subTitleTextColor));
                                }

                                koubeiLayout.addView(view);
                            }
                        } else {
                            // A non-zero ret hides the reviews list and its "more" link together.
                            koubeiMoreLayout.setVisibility(View.GONE);
                            koubeiLayout.setVisibility(View.GONE);
                        }

                    }
                }, new NullNeterroAction()));

        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getVehicleLatestNews(id)
                .compose(RxUtils.applySchedulers())
                .subscribe(new Action1<BaseListData<BrandNews>>() {
                    @Override
                    public void call(BaseListData<BrandNews> data) {
                        // News shows only when the call succeeded and returned at least one item.
                        // Otherwise the list and its "more" link are hidden.
                        if (data.ret == 0 && data.list.size() > 0) {
                            for (int i = 0; i < data.list.size(); i++) {
                                BrandNews item = data.list.get(i);

                                TextView textView = new TextView(getContext());
                                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                textView.setTextColor(getResources().getColor(R.color.subTitleTextColor));
                                textView.setTextSize(15);
                                textView.setPadding(0, Utils.dip2px(getContext(), 4), 0, Utils.dip2px(getContext(), 4));
                                textView.setBackgroundResource(R.drawable.item_bg);
                                textView.setSingleLine(true);
                                textView.setEllipsize(TextUtils.TruncateAt.END);
                                // The tag carries the article id, which onClick reads back and
                                // parses as an int.
                                textView.setTag(item.id);
                                textView.setOnClickListener(VehicleIndexFragment.this);

                                SpannableString title = new SpannableString("[最新]" + item.Title);
                                // The span from 0 to 4 covers exactly the four characters of the
                                // bracketed prefix, so only that tag turns red and the title keeps
                                // the text colour.
                                title.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                textView.setText(title);

                                newsLayout.addView(textView);
                            }
                        } else {
                            newsLayout.setVisibility(View.GONE);
                            newsMoreLayout.setVisibility(View.GONE);
                        }
                    }
                }, new NullNeterroAction()));
    }

    /**
     * Fills the header and spec rows from product data pushed in by the host, so the views must
     * already be bound. Each call appends another set of spec rows to paramsLayout.
     */
    public void setParams(ProductParams p) {
        // The sub-brand is skipped when it is null or the literal string "Null", giving brand +
        // sub-brand + space + title.
        productTitleTv.setText(p.getPpname() + (p.getFupinpai() == null || p.getFupinpai().equals("Null") ? "" : p.getFupinpai()) + " " + p.getTitle());
        Glide.with(getContext())
                .load(p.getPhotourl())
                .into(photoIv);

        ForegroundColorSpan red = new ForegroundColorSpan(getResources().getColor(R.color.red));
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        SpannableString priceFactory = new SpannableString("工厂公示价\n" + "\u00a5" + p.getPrice() + "起");
        // The label is five characters, followed by a newline and a yen sign, so the price starts
        // at index 7; length - 1 stops before the trailing character. For example, price 12800
        // gives length 13 and spans 7 to 12, covering just the digits.
        priceFactory.setSpan(red, 7, priceFactory.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceFactory.setSpan(bold, 7, priceFactory.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceFactoryTv.setText(priceFactory);

        SpannableString priceMarket = new SpannableString("市场均价\n" + "\u00a5" + p.getPingjunjia() + "起");
        // Same scheme as the factory price, but with a four-character label, so the price starts
        // at index 6.
        priceMarket.setSpan(red, 6, priceMarket.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceMarket.setSpan(bold, 6, priceMarket.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceMarketTv.setText(priceMarket);

        // Keeps at most four characters, e.g. "4.5678" becomes "4.56". This writes back into p.
        if (p.getScore().length() > 4) {
            p.setScore(p.getScore().substring(0, 4));
        }
        SpannableString scoreString = new SpannableString("网友评分：" + p.getScore());
        // The five-character label sits before index 5, so only the score itself is red.
        scoreString.setSpan(red, 5, scoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        scoreTv.setText(scoreString);

        for (int i = 0; i < paramsArray.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(R.color.subTitleTextColor));
            textView.setTextSize(13);
            textView.setPadding(0, Utils.dip2px(getContext(), 4), 0, Utils.dip2px(getContext(), 4));

            try {
                // getDeclaredMethod sees only methods declared on the runtime class itself. A
                // missing getter, a non-String result or an invocation failure is printed, that
                // row is skipped, and the loop moves on to the next entry.
                Method getParams = p.getClass().getDeclaredMethod(paramsArray[i][1]);
                String paramValue = (String) getParams.invoke(p);
                // A missing value or the literal "Null" shows as the label alone.
                if (paramValue == null || "Null".equals(paramValue)) {
                    paramValue = "";
                }
                textView.setText(paramsArray[i][0] + paramValue);
                paramsLayout.addView(textView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends one inflated dealer row per list entry, so an empty list adds nothing.
     */
    @SuppressLint("SetTextI18n")
    public void setMerchants(List<VehicleMerchant> merchantList) {
        for (int i = 0; i < merchantList.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_vehicle_merchant, null);
            TextView merchantNameTv = (TextView) view.findViewById(R.id.merchant_name);
            TextView priceTv = (TextView) view.findViewById(R.id.price);
            TextView addressTv = (TextView) view.findViewById(R.id.address);
            TextView contractTv = (TextView) view.findViewById(R.id.contract);

            VehicleMerchant merchant = merchantList.get(i);

            merchantNameTv.setText(merchant.companyName);
            if (merchant.isvip == 1) {
                // The leading '#' is a placeholder that the image span over 0 to 1 replaces with
                // the VIP badge. setBounds to the intrinsic size is needed because a drawable with
                // empty bounds draws nothing.
                SpannableString vipTitle = new SpannableString("#" + merchant.companyName);
                Drawable vipBadge = ContextCompat.getDrawable(getContext(), R.drawable.ic_vip);
                vipBadge.setBounds(0, 0, vipBadge.getIntrinsicWidth(), vipBadge.getIntrinsicHeight());
                vipTitle.setSpan(new CenterAlignImageSpan(vipBadge), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                merchantNameTv.setText(vipTitle);
            } else {
                merchantNameTv.setText(merchant.companyName);
            }

            ForegroundColorSpan red = new ForegroundColorSpan(getResources().getColor(R.color.red));
            SpannableString priceQuote = new SpannableString("报价：\u00a5" + merchant.jiage);
            // The three-character label keeps the default colour; from index 3 onward, the yen
            // sign and the quoted price are red.
            priceQuote.setSpan(red, 3, priceQuote.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceTv.setText(priceQuote);

            contractTv.setText(merchant.qq);
            addressTv.setText("地址：" + merchant.address);

            // Each listener holds its own reference to this dealer's value, so a click on one row
            // acts on that row's dealer after the loop has moved on.
            merchantNameTv.setOnClickListener(new EnterShopClickListener(merchant.userid));
            view.findViewById(R.id.contract_seller).setOnClickListener(new ContractShopClickListener(merchant.Telphone));
            view.findViewById(R.id.enter_shop).setOnClickListener(new BuyClickListener(merchant.shopId));
            view.findViewById(R.id.daohang).setOnClickListener(new NavigationListener(merchant.mapmarker, merchant.address));

            merchantLayout.addView(view);
        }
    }

    /**
     * Hands the dealer's map marker and address to MapUtils.showNavigationDialog when the
     * navigation view is tapped.
     */
    class NavigationListener implements View.OnClickListener {
        private String mapmaker, address;

        private NavigationListener(String mapmaker, String address) {
            this.mapmaker = mapmaker;
            this.address = address;
        }

        @Override
        public void onClick(View view) {
            MapUtils.getInstance().showNavigationDialog(getContext(), mapmaker, address);
        }
    }

    /**
     * Opens ProductActivity, passing the dealer's shopId under the key "id". It is attached to the
     * enter_shop view.
     */
    class BuyClickListener implements View.OnClickListener {
        private int id;

        public BuyClickListener(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            ActivityUtils.from(getActivity())
                    .to(ProductActivity.class)
                    .extra("id", id)
                    .go();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the tel: number already filled in and leaves placing the
     * call to the user.
     */
    class ContractShopClickListener implements View.OnClickListener {
        private String phone;

        public ContractShopClickListener(String phone) {
            this.phone = phone;
        }

        @Override
        public void onClick(View view) {
            ActivityUtils.from(getActivity())
                    .action(Intent.ACTION_DIAL)
                    .data(Uri.parse("tel:" + phone))
                    .go();
        }
    }

    /**
     * Attached to the dealer name. It opens ShopActivity with the dealer's userid as "id".
     */
    class EnterShopClickListener implements View.OnClickListener {
        private int id;

        private EnterShopClickListener(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            ActivityUtils.from(getActivity())
                    .to(ShopActivity.class)
                    .extra("id", id)
                    .go();
        }
    }

    /**
     * Passes the vehicle id and the title currently shown. Before setParams runs, that title is
     * whatever text the layout holds.
     */
    @OnClick(R.id.query_price)
    public void queryPrice() {
        ActivityUtils.from(getActivity())
                .to(QueryPriceActivity.class)
                .extra("id", id)
                .extra("title", productTitleTv.getText().toString())
                .defaultAnimate()
                .go();
    }


    @OnClick(R.id.make_socre)
    public void makeScore() {
        // The koubei tab is shared with moreKoubei. Params and dealers open their own screens.
        MotorActivity activity = (MotorActivity) getActivity();
        activity.dataBinding.viewPager.setCurrentItem(5);
    }

    /**
     * Only news rows register this fragment as their listener, so the tag is always a news id. It
     * is turned into text and parsed back, e.g. tag 123 opens ArticleActivity with id 123.
     */
    @Override
    public void onClick(View view) {
        String id = view.getTag().toString();
        ActivityUtils.from(getActivity())
                .to(ArticleActivity.class)
                .extra("id", Integer.parseInt(id))
                .go();
    }

    /**
     * Delegates to the host's configuration(), so MotorActivity, not this fragment, opens the spec
     * screen.
     */
    @OnClick(R.id.vehicle_params_more)
    public void moreParams() {
        MotorActivity activity = (MotorActivity) getActivity();
        activity.configuration();
    }

    @OnClick(R.id.vehicle_koubei_more)
    public void moreKoubei() {
        MotorActivity activity = (MotorActivity) getActivity();
        // Index 5 matches makeScore, so both controls land on the same pager page.
        activity.dataBinding.viewPager.setCurrentItem(5);
    }

    @OnClick(R.id.more_merchant)
    public void moreMerchant() {
        // Delegates to the host's merchant(), so the dealer screen is opened by MotorActivity.
        MotorActivity activity = (MotorActivity) getActivity();
        activity.merchant();
    }
}
