/*
 * Builds one order card from an Order. The first product fills the card's own views, and each
 * further product gets a freshly inflated item_product_order row inserted into mLinearLayout. The
 * order number, status, a recipient-and-amount line and an action button follow. The button is
 * tagged with this holder once in onBindView, and it gets the shared click listener on every bind.
 */
package com.obvevio.x5.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Order;

import java.util.Locale;

/**
 * @des 订单列表item
 */
public class OrderViewHolder extends BaseViewHolder<Order> {

    @Bind(R.id.item_layout)
    LinearLayout mLinearLayout;

    @Bind(R.id.orderno)
    TextView ordernoTv;

    @Bind(R.id.status)
    TextView statusTv;

    @Bind(R.id.num)
    TextView productNumTv;

    @Bind(R.id.attr)
    TextView productAttrTv;

    @Bind(R.id.product_name)
    TextView productNameTv;

    @Bind(R.id.price)
    TextView productPriceTv;

    @Bind(R.id.image)
    ImageView mImageView;

    @Bind(R.id.date)
    TextView dateTv;

    @Bind(R.id.btn)
    TextView btnTv;

    public OrderViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void onBindView(View headerView) {
        super.onBindView(headerView);
        // Storing the holder under sub_itemview lets the shared listener map a clicked button back
        // to this holder.
        btnTv.setTag(R.id.sub_itemview, this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindData(final Order item, int position) {
        btnTv.setOnClickListener(getOnClickListener());

        // Reads product 0, so the product list must be non-empty, otherwise get(0) throws.
        Glide.with(getContext()).load(item.getProductlist().get(0).getPhotourl()).into(mImageView);
        productNameTv.setText(item.getProductlist().get(0).getProductname());
        productAttrTv.setText(item.getProductlist().get(0).getAttributecart());
        productNumTv.setText("×" + (item.amount != null ? "1" : item.getProductlist().get(0).getAmount()));
        // A null totalprice leaves the price blank instead of printing "¥null".
        productPriceTv.setText(item.getProductlist().get(0).totalprice != null ? "¥" + item.getProductlist().get(0).totalprice : "");

        // drop the extra product rows added by a previous bind of this recycled view
        if (mLinearLayout.getChildCount() >= 3) {
            // Removes count minus 3 views starting at index 2, which keeps children 0 and 1 and
            // the last child. For example, 5 children lose indices 2 and 3.
            mLinearLayout.removeViews(2, mLinearLayout.getChildCount() - 3);
        }

        if (item.getProductlist().size() > 1) {
            for (int i = 1; i < item.getProductlist().size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_product_order, null);
                ImageView imageView = (ImageView) view.findViewById(R.id.image);
                TextView nameTv = (TextView) view.findViewById(R.id.product_name);
                TextView numTv = (TextView) view.findViewById(R.id.num);
                TextView attrTv = (TextView) view.findViewById(R.id.attr);
                TextView priceTv = (TextView) view.findViewById(R.id.price);
                Glide.with(getContext()).load(item.getProductlist().get(i).getPhotourl()).into(imageView);
                nameTv.setText(item.getProductlist().get(i).getProductname());
                numTv.setText("×" + item.getProductlist().get(i).getAmount());
                attrTv.setText(item.getProductlist().get(i).getAttributecart());
                priceTv.setText(item.getProductlist().get(i).totalprice != null ? "¥" + item.getProductlist().get(i).totalprice : "");
                // Product i goes to index i + 1, so extra rows fill indices 2, 3 and so on, ahead
                // of the trailing child, which is exactly the range the removal above clears.
                mLinearLayout.addView(view, i + 1);
            }
        }
        ordernoTv.setText(String.format(Locale.getDefault(), "订单编号：%s", item.getOrderid()));
        statusTv.setText(item.getZhuangtai());
        // Only this exact status string shows the getNousecouponmoney() amount. Every other status
        // shows getMoneyreceipt() with an online-payment suffix.
        if ("等待付款".equals(item.getZhuangtai())) {
            dateTv.setText(String.format("收货人：%s 订单金额：¥%s", item.getContactman(), item.getNousecouponmoney()));
        } else {
            dateTv.setText(String.format("收货人：%s 订单金额：¥%s 在线支付", item.getContactman(), item.getMoneyreceipt()));
        }
        btnTv.setText(item.getButton());
    }
}
