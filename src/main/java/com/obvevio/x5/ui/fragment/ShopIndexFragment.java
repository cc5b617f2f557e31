/*
 * Shows a shop's home tab inside ShopActivity. initView reads the shop id from the arguments, sets
 * up a two-column grid, and calls requestData, which fires three independent requests (shop info,
 * the first page of vehicles, and sales news), each held in mCompositeSubscription. The shop-info
 * result fills the text views, pushes name and details up to the host activity, and leaves the
 * phone number and map marker as view tags that the contract and address click handlers read
 * later. The "more" handlers switch tabs on the host activity, and item taps open the product or
 * sales-info screens.
 */
package com.obvevio.x5.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obvevio.x5.R;
import com.obvevio.x5.adapter.BaseRecyclerAdapter;
import com.obvevio.x5.adapter.IItemView;
import com.obvevio.x5.adapter.ItemViewCreator;
import com.obvevio.x5.adapter.ShopVehicleViewHolder;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.api.NullNeterroAction;
import com.obvevio.x5.bean.BaseListData;
import com.obvevio.x5.bean.CompanyInfoList;
import com.obvevio.x5.bean.SalesNews;
import com.obvevio.x5.bean.Shop;
import com.obvevio.x5.bean.ShopVehicle;
import com.obvevio.x5.lib.BaseFragment;
import com.obvevio.x5.ui.activity.ProductActivity;
import com.obvevio.x5.ui.activity.ShopActivity;
import com.obvevio.x5.ui.activity.ShopSalesInfoActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.MapUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.CustomRecyclerView;
import com.obvevio.x5.widget.DividerGridItemDecoration;

import rx.functions.Action1;

/**
 * The host activity must be a ShopActivity, because the response callback and the tab handlers
 * cast getActivity() to it.
 */
public class ShopIndexFragment extends BaseFragment {

    @Bind(R.id.shop_name)
    TextView shopNameTv;

    @Bind(R.id.jingying)
    TextView jingyingTv;

    @Bind(R.id.address)
    TextView addressTv;

    @Bind(R.id.contract_seller)
    TextView contractSellerTv;

    @Bind(R.id.recyclerview)
    CustomRecyclerView mRecyclerView;

    @Bind(R.id.vehicle_news)
    LinearLayout shopNewsLayout;//车辆新闻布局

    @Bind(R.id.vehicle_news_more)
    View shopNewsMoreLayout;//查看更多布局

    /**
     * Shop id taken from the "id" argument; it is sent with all three requests and passed as
     * "userid" when a news row is tapped.
     */
    private int id;
    /**
     * province and city are copied from the shop-info response when ret is 0.
     */
    private String province;
    private String city;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shop_index;
    }

    @Override
    protected void initView(View view) {

        // Bundle.getInt returns 0 when the key is missing, so a fragment created without an "id"
        // argument requests shop 0.
        this.id = getArguments().getInt("id");

        // Returning false from canScrollVertically stops the grid from scrolling by itself while
        // it lays out items two per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(getContext().getResources().getDrawable(R.drawable.grid_divider_line)));
        // Called after the layout manager and divider are set, so the adapter attached by the
        // vehicle callback lands on an already configured RecyclerView.
        requestData();

    }

    private void requestData() {

        // The three subscriptions are independent and may complete in any order. Each callback
        // touches only its own views, so no ordering between them is needed.
        mCompositeSubscription.add(Api.getInstance(). //
                getNiuService().getShopInfo(id).compose(RxUtils.<CompanyInfoList<Shop>>applySchedulers()). //
                subscribe(new Action1<CompanyInfoList<Shop>>() {
                    @Override
                    public void call(CompanyInfoList<Shop> data) {
                        // Only ret 0 counts as success. Any other value leaves the labels at their
                        // layout defaults and the tags null, so contract() and address() stay
                        // no-ops.
                        if (data.ret == 0) {
                            // The first entry of companyinfo is taken as the shop.
                            Shop shop = data.companyinfo.get(0);
                            province = shop.province;
                            city = shop.city;
                            // Flattens the intro into plain text. Line breaks, tabs, '#', literal
                            // &nbsp; and <br /> are removed first. The first regex then drops
                            // opening tags built from word characters, whitespace, =, backslash,
                            // quote, %, parentheses, hyphen, dot, semicolon or colon, and the
                            // second drops closing tags. Example: "<p style=\"x\">Cars</p>\n"
                            // loses the newline, then the first regex removes <p style="x">, and
                            // "/" keeps </p> out of that pattern, so the second regex removes it,
                            // leaving "Cars".
                            String jingyingStr = shop.intro.replace("\n", "").
                                    replace("\t", "").replace("\r", "").
                                    replace("#", "").replace("&nbsp;", "").
                                    replace("<br />", "").
                                    replaceAll("<(\\w|\\s|=|\\\\|\\\"|%|\\(|\\)|-|\\.|;|:|)+>", "").
                                    replaceAll("<(\\w|/)+>", "");
                            jingyingTv.setText(jingyingStr);

                            shopNameTv.setText(shop.companyname);
                            ((ShopActivity) getActivity()).setShopName(shop.companyname);
                            // Province, city and street are joined with no separators after the
                            // label. address() later passes this same displayed text to the
                            // navigation dialog.
                            addressTv.setText("地址：" + shop.province + shop.city + shop.address);
                            // The map marker rides on the address view's tag; address() treats a
                            // null tag as "no location yet".
                            addressTv.setTag(shop.mapmarker);
                            ((ShopActivity) getActivity()).setShopInfo(shop.companyname, shop.qijiandian, shop.isvip);

                            // The phone number is kept as a tag for contract(). Until this
                            // response succeeds the tag is null and tapping the contact button
                            // does nothing.
                            contractSellerTv.setTag(shop.Telphone);
                        }
                    }
                }, new NullNeterroAction()));

        // Fetches page 1 with the "indexjycx" key. This callback does not branch on ret; it always
        // builds an adapter from data.list.
        mCompositeSubscription.add(Api.getInstance().getNiuService().getShopVehicles("indexjycx", id, 1). //
                                compose(RxUtils.<BaseListData<ShopVehicle>>applySchedulers()). //
                                subscribe(new Action1<BaseListData<ShopVehicle>>() {
                                    @Override
                                    public void call(final BaseListData<ShopVehicle> data) {
                                        // A new adapter is created for each response, using the
                                        // item_product row layout and ShopVehicleViewHolder.
                                        BaseRecyclerAdapter<ShopVehicle> mAdapter = new BaseRecyclerAdapter<ShopVehicle>(getContext(), new ItemViewCreator<ShopVehicle>() {
                                            @Override
                                            public View newContentView(LayoutInflater inflater, ViewGroup parent, int viewType) {
                                                return inflater.inflate(R.layout.item_product, parent, false);
                                            }

                                            @Override
                                            public IItemView<ShopVehicle> newItemView(View contentView, int viewType) {
                                                return new ShopVehicleViewHolder(contentView);
                                            }
                                        }, data.list);
                                        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                // position indexes the data.list captured by this
                                                // callback, and that row's id and salenum are handed
                                                // to ProductActivity.
                                                ActivityUtils.from(getActivity()). //
                                                                to(ProductActivity.class). //
                                                                extra("id", data.list.get(position).id). //
                                                                extra("salenum", data.list.get(position).salenum). //
                                                                go();
                                            }
                                        });
                                        // The footer item is switched off; this tab only ever
                                        // requests page 1, and the full list lives on another tab
                                        // reached through moreVehicle.
                                        mAdapter.isShowFooterItem(false);
                                        mRecyclerView.setAdapter(mAdapter);
                                    }
                                }, new NullNeterroAction()));


        mCompositeSubscription.add(Api.getInstance().getNiuService().getSalesNews("indexcxxx", id). //
                            compose(RxUtils.<BaseListData<SalesNews>>applySchedulers()). //
                            subscribe(new Action1<BaseListData<SalesNews>>() {
                                @Override
                                public void call(BaseListData<SalesNews> salesNewsBaseListData) {
                                    // On ret 0 each news entry becomes a tappable one-line
                                    // TextView appended to shopNewsLayout. Any other ret hides
                                    // both the news block and its "more" link.
                                    if (salesNewsBaseListData.ret == 0) {
                                        for (int i = 0; i < salesNewsBaseListData.list.size(); i++) {
                                            SalesNews vehicleNews = salesNewsBaseListData.list.get(i);
                                            TextView vehicleNewsItem = new TextView(getContext());
                                            vehicleNewsItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                            vehicleNewsItem.setTextColor(getResources().getColor(R.color.subTitleTextColor));
                                            vehicleNewsItem.setTextSize(15);
                                            // Adds 4 dp of vertical padding, converted to pixels
                                            // through Utils.dip2px, so each row has some touch
                                            // height beyond the text.
                                            vehicleNewsItem.setPadding(0, Utils.dip2px(getContext(), 4), 0, Utils.dip2px(getContext(), 4));
                                            vehicleNewsItem.setBackgroundResource(R.drawable.item_bg);

                                            // Single line with an end ellipsis keeps a long title
                                            // to one row that ends in "…".
                                            vehicleNewsItem.setSingleLine(true);
                                            vehicleNewsItem.setEllipsize(TextUtils.TruncateAt.END);

                                            // The news id travels on the tag, and
                                            // cxxxOnClickListener casts it back to int, so it must
                                            // stay an Integer.
                                            vehicleNewsItem.setTag(vehicleNews.getId());
                                            vehicleNewsItem.setOnClickListener(cxxxOnClickListener);

                                            vehicleNewsItem.setText(vehicleNews.title);
                                            // Rows are appended to whatever the layout already
                                            // holds; nothing here removes earlier rows first.
                                            shopNewsLayout.addView(vehicleNewsItem);
                                        }
                                    } else {
                                        shopNewsLayout.setVisibility(View.GONE);
                                        shopNewsMoreLayout.setVisibility(View.GONE);
                                    }
                                }
                            }, new NullNeterroAction()));

    }

    /**
     * Switches the host ShopActivity to tab index 1.
     */
    @OnClick(R.id.vehicle_type_more)
    public void moreVehicle() {
        ((ShopActivity) getActivity()).changeTab(1);
    }

    /**
     * Switches the host ShopActivity to tab index 2.
     */
    @OnClick(R.id.vehicle_news_more)
    public void moreNews() {
        ((ShopActivity) getActivity()).changeTab(2);
    }

    @OnClick(R.id.contract_seller)
    public void contract() {
        // Reads the number stored by the shop-info callback. A null tag means that response has
        // not succeeded, so nothing is launched.
        String sellerTelphone = (String) contractSellerTv.getTag();
        if (null != sellerTelphone) {
            // ACTION_DIAL opens the dialer with "tel:<number>" prefilled; the user still has to
            // place the call.
            ActivityUtils.from(getActivity()). //
                            action(Intent.ACTION_DIAL).
                            data(Uri.parse("tel:" + sellerTelphone)). //
                            go();
        }
    }

    @OnClick(R.id.daohang)
    public void address() {
        // Does nothing until the shop-info callback has set the marker tag. The tag's string form
        // and the displayed address text go to MapUtils' navigation dialog.
        if (addressTv.getTag() != null)
            MapUtils.getInstance().showNavigationDialog(getContext(), addressTv.getTag().toString(), addressTv.getText().toString());
    }

    /**
     * One listener is shared by every news row. It relies on the tag holding the row's news id and
     * sends the shop id as "userid" and that news id as "infoid".
     */
    View.OnClickListener cxxxOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int infoid = (int) v.getTag();
            ActivityUtils.from(getActivity()). //
                            to(ShopSalesInfoActivity.class). //
                            extra("userid", id). //
                            extra("infoid", infoid). //
                            go();
        }
    };
}
