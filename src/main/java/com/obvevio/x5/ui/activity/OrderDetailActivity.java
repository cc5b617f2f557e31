/*
 * Shows one order's details. onCreate reads the intent extras, picks one of three server queries,
 * and when a reply with ret 0 arrives it stores it in order and calls init to fill the bound
 * views. The extras ordertype and flag choose both the query and, inside init, which OrderDetail
 * fields are displayed. A loading dialog covers the request and is dismissed by both the success
 * and the error callbacks. The action button's text, set by init, later decides in btn1 whether to
 * open payment, close the screen or open a comment screen.
 */
package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.OrderDetail;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.widget.Loading;

import rx.functions.Action1;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Taken from the 'id' extra; init draws nothing while it is null, and btn1 parses it as an
     * integer for the payment screen.
     */
    private String orderId;
    /**
     * Last successful reply, set just before init, which reads it without a null check.
     */
    private OrderDetail order;
    private Loading loading;
    /**
     * The 'ordertype' extra, default 0; only the value 1 selects the 'zcuserorder' query, and any
     * other value is treated like 0.
     */
    int ordertype;
    @Bind(R.id.container)
    LinearLayout containerLayout;
    @Bind(R.id.image)
    ImageView productIv;
    @Bind(R.id.product_name)
    TextView productNameTv;
    @Bind(R.id.num)
    TextView productNumTv;
    @Bind(R.id.attr)
    TextView productAttrTv;
    @Bind(R.id.price)
    TextView productPriceTv;
    @Bind(R.id.order_date)
    TextView orderDateTv;
    @Bind(R.id.order_no)
    TextView orderNoTv;
    @Bind(R.id.contactman)
    TextView contactManTv;
    @Bind(R.id.phone)
    TextView phoneTv;
    @Bind(R.id.address)
    TextView addressTv;
    @Bind(R.id.remark)
    TextView remarkTv;
    @Bind(R.id.order_status)
    TextView orderStatusTv;
    @Bind(R.id.pay_status)
    TextView payStatusTv;
    @Bind(R.id.delivery_status)
    TextView deliveryStatusTv;
    @Bind(R.id.yingfujine)
    TextView yingfujineTv;
    @Bind(R.id.zongji)
    TextView zongjiTv;
    @Bind(R.id.yifukuan)
    TextView yifukuanTv;
    @Bind(R.id.btn1)
    Button btn1;
    /**
     * The 'flag' extra, default true; together with ordertype 0 it selects the unpaid-order query
     * and the unpaid field set in init.
     */
    boolean flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        orderId = getIntent().getStringExtra("id");
        ordertype = getIntent().getIntExtra("ordertype", 0);
        Log.d(TAG, "onCreate: ordertype=" + ordertype);
        titleTv.setText("订单详情");
        loading = new Loading(this);
        loading.show();
        flag = getIntent().getBooleanExtra("flag", true);
        // Examples of the choice: ordertype=1 calls getPaiedOrderDetail with 'zcuserorder', the
        // 'orderid' extra and 'admin', whatever flag holds; ordertype=0 with flag=true calls
        // getUnpaiedOrderDetail with orderId; ordertype=0 with flag=false calls
        // getPaiedOrderDetail with 'userorder' and the shop from 'shangjia'.
        if (ordertype == 1) {
            // This branch sends the id from 'orderid', not from 'id'; orderId still holds the 'id'
            // extra, and init draws only when that is non-null.
            String id = getIntent().getStringExtra("orderid");
            // UserManager must already hold a user, since its fields are read directly; the
            // username is passed through EscapeUtils.escape while the password goes as stored.
            mCompositeSubscription.add(Api.getInstance().getNiuService().getPaiedOrderDetail("zcuserorder", EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, id, "admin")
                    .compose(RxUtils.applySchedulers())
                    .subscribe(new Action1<OrderDetail>() {
                        @Override
                        public void call(OrderDetail orderDetail) {
                            loading.dismiss();
                            // ret 0 is treated as success; any other value shows the server's msg
                            // and leaves the detail views unfilled.
                            if (orderDetail.getRet() == 0) {
                                order = orderDetail;
                                init();
                            } else {
                                ToastUtils.showToast(OrderDetailActivity.this, orderDetail.getMsg());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            // The dialog is dismissed on either outcome, so it does not stay up
                            // after a failed request.
                            loading.dismiss();
                            ToastUtils.showToast(OrderDetailActivity.this, R.string.net_erro);
                        }
                    }));
        } else {
            if (flag) {
                // Unpaid orders are fetched by the 'id' extra alone, with no shop argument.
                mCompositeSubscription.add(Api.getInstance().getNiuService().getUnpaiedOrderDetail(EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, orderId)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Action1<OrderDetail>() {
                            @Override
                            public void call(OrderDetail orderDetail) {
                                loading.dismiss();
                                if (orderDetail.getRet() == 0) {
                                    order = orderDetail;
                                    init();
                                } else {
                                    ToastUtils.showToast(OrderDetailActivity.this, orderDetail.getMsg());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                loading.dismiss();
                                ToastUtils.showToast(OrderDetailActivity.this, R.string.net_erro);
                            }
                        }));
            } else {
                // Shop name, escaped before sending; btn1 reads the same extra again to pass it on
                // to the comment screen.
                String dianpu = getIntent().getStringExtra("shangjia");
                mCompositeSubscription.add(Api.getInstance().getNiuService().getPaiedOrderDetail("userorder", EscapeUtils.escape(UserManager.getInstance().getUser().username), UserManager.getInstance().getUser().password, orderId, EscapeUtils.escape(dianpu))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(new Action1<OrderDetail>() {
                            @Override
                            public void call(OrderDetail orderDetail) {
                                loading.dismiss();
                                if (orderDetail.getRet() == 0) {
                                    order = orderDetail;
                                    init();
                                } else {
                                    ToastUtils.showToast(OrderDetailActivity.this, orderDetail.getMsg());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                loading.dismiss();
                                ToastUtils.showToast(OrderDetailActivity.this, R.string.net_erro);
                            }
                        }));
            }
        }
    }

    /**
     * Fills the views from order. The first product uses the views in the main layout, and each
     * further product gets its own inflated item_product_order row. It needs a non-empty product
     * list, because item 0 is read unconditionally.
     */
    @SuppressLint("SetTextI18n")
    private void init() {
        if (orderId != null) {
            // Unpaid orders carry the product name in productname; the two paid queries carry it
            // in title.
            if (flag && ordertype == 0) {
                productNameTv.setText(order.getList().get(0).getProductname());
            } else {
                productNameTv.setText(order.getList().get(0).title);
            }
            Glide.with(this).load(order.getList().get(0).getPhotourl()).into(productIv);
            productNumTv.setText("×" + order.getList().get(0).getAmount());
            productAttrTv.setText(order.getList().get(0).getAttributecart());
            // totalprice is shown as the line price, prefixed with the currency sign.
            productPriceTv.setText("¥" + order.getList().get(0).totalprice);
            if (order.getList().size() > 1) {
                // Example: with 3 products, items 1 and 2 are inflated here and inserted at
                // indexes 1 and 2 of containerLayout, so they follow its first child in list
                // order.
                for (int i = 1; i < order.getList().size(); i++) {
                    // Inflated without a parent, so the row root's layout params are not resolved
                    // against containerLayout.
                    View view = getLayoutInflater().inflate(R.layout.item_product_order, null);
                    TextView productName = (TextView) view.findViewById(R.id.product_name);
                    ImageView image = (ImageView) view.findViewById(R.id.image);
                    TextView num = (TextView) view.findViewById(R.id.num);
                    TextView attr = (TextView) view.findViewById(R.id.attr);
                    TextView price = (TextView) view.findViewById(R.id.price);

                    // Same name-field rule as for the first product.
                    if (flag && ordertype == 0) {
                        productName.setText(order.getList().get(i).getProductname());
                    } else {
                        productName.setText(order.getList().get(i).title);
                    }
                    // Glide is tied to this activity, so image loads follow its lifecycle.
                    Glide.with(OrderDetailActivity.this).load(order.getList().get(i).getPhotourl()).into(image);
                    num.setText("×" + order.getList().get(i).getAmount());
                    attr.setText(order.getList().get(i).getAttributecart());
                    price.setText("¥" + order.getList().get(i).totalprice);
                    containerLayout.addView(view, i);
                }
            }
            orderDateTv.setText(order.getInputtime());
            orderNoTv.setText(order.getOrderid());
            contactManTv.setText(order.getContactman());
            phoneTv.setText(order.getMobile());
            addressTv.setText(order.getShouhuodizhi());
            remarkTv.setText(order.getRemark());
            orderStatusTv.setText(order.getOrderStatus());
            payStatusTv.setText(order.getFukuanqingkuang());
            deliveryStatusTv.setText(order.getWuliuzhuangtai());
            // Unpaid orders fill both the yingfujine and yifukuan views from fukuanjine and always
            // show the button with buttonstr. The paid queries use their own amount fields and
            // hide the button when buttonStr is null or empty.
            if (flag && ordertype == 0) {
                yingfujineTv.setText("¥" + order.getFukuanjine());
                zongjiTv.setText("¥" + order.getTotalprice());
                yifukuanTv.setText("¥" + order.getFukuanjine());
                btn1.setText(order.getButtonstr());
            } else {
                yingfujineTv.setText("¥" + order.getYingfujine());
                zongjiTv.setText("¥" + order.getYingfuzongjine());
                yifukuanTv.setText("¥" + order.getYifukuan());
                if (!TextUtils.isEmpty(order.getButtonStr())) {
                    btn1.setText(order.getButtonStr());
                } else {
                    btn1.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Chooses the action by comparing the button's visible text with fixed labels; text that
     * matches none of them does nothing.
     */
    @OnClick(R.id.btn1)
    public void btn1() {
        String description = btn1.getText().toString();
        if (description.equals("立即付款")) {
            ActivityUtils.from(this)
                    .to(CompleteOrderActivity.class)
                    .extra("id", Integer.parseInt(orderId))
                    .go();
        } else if (description.equals("订单首页")) {
            // Finishing returns to whichever screen started this one.
            finish();
        } else if (description.equals("评价")) {
            ActivityUtils.from(this)
                    .to(ReleaseProductCommentActivity.class)
                    .extra("orderid", orderId)
                    .extra("inputer", getIntent().getStringExtra("shangjia"))
                    .go();
        }
    }
}
