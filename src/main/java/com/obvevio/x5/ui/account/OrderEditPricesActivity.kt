/*
 * Lets the user change the price of the first product in a merchant order and submit it to the
 * server. On start it reads a MerchantOrder parcel from the "bean" extra and fills the header and
 * product views. When detailsType is 1 it also hides two views. sendPrice checks the entered value
 * against half the original price before calling editPrice. On success it calls the static
 * editPriceRefreshlist callback and finishes. That callback must be assigned before a successful
 * reply arrives, and orderBean is only set when the order has at least one product, so sendPrice
 * relies on both.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.EditPriceRefreshlist
import com.obvevio.x5.bean.MerchantOrder
import com.obvevio.x5.bean.OrderProduct
import com.obvevio.x5.databinding.ActivityOrderEditPricesBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TagText
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.DecimalInputTextWatcher

import io.reactivex.functions.Consumer

class OrderEditPricesActivity : BaseBackActivity<ActivityOrderEditPricesBinding>() {

    lateinit var glide: RequestManager
    lateinit var bean: MerchantOrder
    lateinit var orderBean: OrderProduct


    override fun getLayoutRes(): Int {
        return R.layout.activity_order_edit_prices
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout's onclick binding variable.
        dataBinding.onclick = this
        setTitle("修改价格")
        initGoods()
    }

    fun initGoods() {
        if (intent.getIntExtra("detailsType", 0) == 1) {
            findViewById<TagText>(R.id.bangding_bt).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lin).visibility = View.GONE
        }
        findViewById<EditText>(R.id.edit_prices).addTextChangedListener(DecimalInputTextWatcher(findViewById<EditText>(R.id.edit_prices), 15, 2))

        glide = Glide.with(this)
        bean = intent.getParcelableExtra<Parcelable>("bean") as MerchantOrder
        // Replaces the title set in onCreate with the order's zhuangtai, or an empty title when it
        // is null.
        setTitle(bean.zhuangtai ?: "")
        findViewById<TextView>(R.id.order_item_user_name).text = bean.maifang
        findViewById<TextView>(R.id.order_item_number).text = "订单编号：" + bean.orderid
        findViewById<TextView>(R.id.order_item_time).text = "下单时间：" + bean.ordertime

        if (bean.orderproduct != null) {
            if (bean.orderproduct.size > 0) {
                // Only the first product is shown and edited. With an empty or null list orderBean
                // stays unset, and sendPrice would throw when it reads it.
                orderBean = bean.orderproduct[0]
                glide.load(orderBean.photourl).asBitmap().into(findViewById<ImageView>(R.id.order_item_image))
                findViewById<TextView>(R.id.order_item_cout).text = "*" + orderBean.amount
                findViewById<TextView>(R.id.order_item_class).text = orderBean.attributecart
                findViewById<TextView>(R.id.order_item_title).text = orderBean.productname
                findViewById<TextView>(R.id.order_item_prices).text = "￥" + orderBean.price
                findViewById<TextView>(R.id.order_item_Earnestmoney).text = "定金￥" + orderBean.dingjin + ", 已收￥ " + bean.yishoujine
            }
        }
    }

    fun sendPrice(v: View) {
        val prices = findViewById<EditText>(R.id.edit_prices).text.toString()
        // Empty or non-numeric input makes the method return without any message.
        val priceValue = prices.toDoubleOrNull() ?: return
        // The floor is half the original price. For example, with an original price of 100, 49.99
        // is rejected and 50 is accepted.
        if (priceValue < orderBean.price.toDouble() / 2) {
            toast(this, "不能低于原价的50%")
            return
        }
        // The last argument joins the item id and the raw typed text. For example, item 7 with
        // "80.5" is sent as "7|80.5", so the string goes out rather than the parsed double.
        compositeDisposable.add(Api.apiService.editPrice(EscapeUtils.escape(UserManager.get().user!!.username),
                EscapeUtils.escape(UserManager.get().user!!.password), bean.orderid.toString(), orderBean.itemid.toString() + "|" + prices)
                .compose(RxUtils.applySchedulers<BaseData>())
                .subscribe(object : Consumer<BaseData> {
                    override fun accept(data: BaseData) {
                        // The server's message is shown whether the edit succeeded or not.
                        toast(this@OrderEditPricesActivity, data.msg ?: "")
                        if (data.ret == 0) {
                            // Only on ret 0 does the caller's list get refreshed and this screen
                            // close, so a rejected edit leaves the user here to try again.
                            editPriceRefreshlist.refreshList()
                            finish()
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable) {
                        // On a network failure a fixed message is shown and the screen stays open.
                        toast(this@OrderEditPricesActivity, "网络连接错误")
                        throwable.printStackTrace()
                    }
                }))
    }

    companion object {
        /**
         * Static and lateinit, so another screen must assign it before this activity gets a
         * successful response. Otherwise refreshList throws an uninitialized property error.
         */
        lateinit var editPriceRefreshlist: EditPriceRefreshlist
    }
}
