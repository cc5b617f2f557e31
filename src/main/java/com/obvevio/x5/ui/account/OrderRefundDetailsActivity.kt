/*
 * Shows the details of one refunded order, passed in as the serializable "bean" extra. The order's
 * state, seller, number and time are shown, and the image, count, attributes, title, price and
 * deposit of its first product only. It makes no network call.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.obvevio.x5.R
import com.obvevio.x5.bean.OrderMannage
import com.obvevio.x5.databinding.ActivityOrderRefundDetailsBinding
import com.obvevio.x5.lib.BaseBackActivity

class OrderRefundDetailsActivity : BaseBackActivity<ActivityOrderRefundDetailsBinding>() {

    /**
     * Set in initGoods from the launching intent, so it is only valid after onCreate has run.
     */
    lateinit var bean: OrderMannage.ListBean


    override fun getLayoutRes(): Int = R.layout.activity_order_refund_details

    var id = ""

    lateinit var glide: RequestManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "退款详情"
        initGoods()
    }

    fun initGoods() {
        glide = Glide.with(this)
        // The cast fails with an exception if the extra is missing or of another type, so every
        // caller must put an OrderMannage.ListBean under "bean".
        bean = intent.getSerializableExtra("bean") as OrderMannage.ListBean

        //状态
        findViewById<TextView>(R.id.order_item_state).text = bean.zhuangtai ?: ""

        findViewById<TextView>(R.id.order_item_user_name).text = bean.maifang
        id = bean.id.toString()
        findViewById<TextView>(R.id.order_item_time).text = "订单编号：${bean.orderid}\n下单时间：${bean.ordertime}"

        // Only the first product is shown. With a null or empty product list, the product views
        // keep their layout defaults.
        if (bean.orderproduct != null && bean.orderproduct.size > 0) {
            val data = bean.orderproduct[0]

            glide.load(data.photourl).asBitmap().into(  findViewById<ImageView>(R.id.order_item_image))
            findViewById<TextView>(R.id.order_item_cout).text = "*${data.amount}"
            findViewById<TextView>(R.id.order_item_class).text =  data.attributecart
            findViewById<TextView>(R.id.order_item_title).text =  data.productname
            findViewById<TextView>(R.id.order_item_prices).text = "￥${data.price}"
            // Combines the product's deposit with the order-level amount already received, so the
            // two figures come from different objects.
            findViewById<TextView>(R.id.order_item_Earnestmoney).text = "定金￥${data.dingjin}, 已收￥ ${bean.yishoujine}"
        }
    }


}
