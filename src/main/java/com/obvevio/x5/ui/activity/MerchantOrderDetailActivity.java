/*
 * Fetches one merchant order using the string extra "id" and fills a detail screen with it. The
 * screen shows product rows, the order number and date, the contact, address and remark, the
 * order, payment and delivery statuses, and three amounts. onCreate shows a Loading dialog and
 * requests the detail with the user's escaped username and password. The success and error
 * callbacks both dismiss the dialog. Only a reply with ret 0 is stored in order and passed on to
 * init, which reads every field from it.
 */
package com.obvevio.x5.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.api.Api;
import com.obvevio.x5.bean.OrderDetail;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.EscapeUtils;
import com.obvevio.x5.utils.RxUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.obvevio.x5.utils.UserManager;
import com.obvevio.x5.widget.Loading;

import rx.functions.Action1;

public class MerchantOrderDetailActivity extends BaseActivity {
    @Bind(R.id.container)
    LinearLayout containerLayout;
    @Bind(R.id.image)
    ImageView productIv;
    @Bind(R.id.product_name)
    TextView productNameTv;
    @Bind(R.id.num)
    TextView productNumTv;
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


    /**
     * Read from the intent's string extra and sent as is. When it is null, init returns without
     * drawing anything.
     */
    private String orderId;
    private Loading loading;
    /**
     * Set only from a successful reply, just before init runs. init relies on it being non-null.
     */
    private OrderDetail order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_order_detail);
        orderId = getIntent().getStringExtra("id");
        titleTv.setText("订单详情");
        loading = new Loading(this);
        loading.show();
        mCompositeSubscription.add(Api.getInstance()
                .getNiuService()
                .getMerchantOrderDetail(EscapeUtils.escape(UserManager.getInstance().getUser().username),
                        UserManager.getInstance().getUser().password, orderId)
                .compose(RxUtils.<OrderDetail>applySchedulers())
                .subscribe(new Action1<OrderDetail>() {
                    @Override
                    public void call(OrderDetail o) {
                        loading.dismiss();
                        // A non-zero ret shows the server's msg in a toast and leaves the screen
                        // unfilled.
                        if (o.getRet() == 0) {
                            order = o;
                            init();
                        } else {
                            ToastUtils.showToast(MerchantOrderDetailActivity.this, o.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        loading.dismiss();
                        ToastUtils.showToast(MerchantOrderDetailActivity.this, R.string.net_erro);
                    }
                }));
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        // Guards on the intent id, not on order. order is always set when init is reached from the
        // success callback.
        if (orderId == null) {
            return;
        }
        // The list must hold at least one item, because item 0 fills the static first row. That
        // row shows the item's title field, while the extra rows below use getProductname.
        productNameTv.setText(order.getList().get(0).title);
        Glide.with(this).load(order.getList().get(0).getPhotourl()).into(productIv);
        productNumTv.setText("×" + order.getList().get(0).getAmount());
        productPriceTv.setText("¥" + order.getList().get(0).totalprice);
        if (order.getList().size() > 1) {

            // Each further item gets its own inflated item_product_order row. For example, with
            // three items, rows for indices 1 and 2 go into containerLayout at child positions 1
            // and 2, keeping list order.
            for (int i = 1; i < order.getList().size(); i++) {
                // Inflated without a parent, so the row's root layout params from the XML are not
                // applied. addView gives it default params instead.
                View view = getLayoutInflater().inflate(R.layout.item_product_order, null);
                // These locals shadow the first-row fields of the same names, so only the new
                // row's views are filled.
                TextView productNameTv = (TextView) view.findViewById(R.id.product_name);
                ImageView productIv = (ImageView) view.findViewById(R.id.image);
                TextView productNumTv = (TextView) view.findViewById(R.id.num);
                TextView productPriceTv = (TextView) view.findViewById(R.id.price);
                productNameTv.setText(order.getList().get(i).getProductname());
                Glide.with(this)
                        .load(order.getList().get(i).getPhotourl())
                        .into(productIv);
                productNumTv.setText("×" + order.getList().get(i).getAmount());
                productPriceTv.setText("¥" + order.getList().get(i).totalprice);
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
        // Each amount is the ¥ sign followed by the getter's value as given. For example, a
        // yingfujine of 12.50 shows as ¥12.50.
        yingfujineTv.setText("¥"+order.getYingfujine());
        zongjiTv.setText("¥"+order.getYingfuzongjine());
        yifukuanTv.setText("¥"+order.getYifukuan());
    }
}
