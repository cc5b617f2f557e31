/*
 * Shows one merchant order passed in through the intent and, for orders still waiting to ship,
 * lets the user enter courier details and send them to the server. onCreate runs initTitle, which
 * uses the "type" and "detailsType" extras to pick the title and to decide which inputs are shown
 * or locked. initTitle then fills the goods section with initGoods and loads the address and any
 * saved shipping data with initExpress, which reads bean and so needs initGoods to run first.
 * deliverGoods checks the form and posts it; on success it refreshes the list held in the
 * companion object, returns RESULT_OK and closes. The courier company comes back from
 * DeliveryActivity and the send time comes from a date picker.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.DeliverGoodsRefreshlist
import com.obvevio.x5.bean.MerchantOrder
import com.obvevio.x5.databinding.ActivityConfirmDeliverGoodsBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TagText
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

import java.text.SimpleDateFormat
import java.util.Date

class ConfirmDeliverGoodsActivity : BaseBackActivity<ActivityConfirmDeliverGoodsBinding>() {

    lateinit var glide: RequestManager
    lateinit var bean: MerchantOrder
    /**
     * Holds bean.id as text; deliverGoods posts this as the order key, while the showorder lookup
     * uses bean.orderid instead.
     */
    var id = ""
    /**
     * One pattern serves the default send time, the picker result and the time string that
     * deliverGoods posts, so all three share the same format down to seconds.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Stays true unless type is 2; while it is true, the send time returned by showorder replaces
     * the time on screen.
     */
    var isshouhuo = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.setOnclick(this)
        initTitle()
        // Runs after initTitle, so the field starts at the current time; for types other than 2, a
        // time in the showorder response may later replace it.
        findViewById<TextView>(R.id.order_send_time).text = simpleDateFormat.format(Date())
    }

    override fun getLayoutRes() = R.layout.activity_confirm_deliver_goods


    fun initTitle() {
        // A missing or unknown type (default 0) matches no branch, so only the detailsType check
        // changes the layout.
        val type = intent.getIntExtra("type", 0)
        // This lock runs before the when, so a later branch can still change what it set.
        if (intent.getIntExtra("detailsType", 0) == 2) {
            gon()
        }

        when (type) {
            1 -> {
                title = "待支付"
                findViewById<TagText>(R.id.confirmSend).visibility = View.GONE
                gon()
            }
            // Only this branch shows the send button and hides the handler and remark inputs.
            2 -> {
                title = "确认发货"
                findViewById<TextView>(R.id.order_item_state).text = "待发货"
                findViewById<TagText>(R.id.confirmSend).visibility = View.VISIBLE
                isshouhuo = false
                findViewById<TextView>(R.id.HandlerNameTitle).visibility = View.GONE
                findViewById<EditText>(R.id.HandlerName).visibility = View.GONE
                findViewById<View>(R.id.x8).visibility = View.GONE
                findViewById<TextView>(R.id.RemarkTitle).visibility = View.GONE
                findViewById<EditText>(R.id.Remark).visibility = View.GONE
            }
            3 -> {
                title = "待签收"
                findViewById<TextView>(R.id.order_item_state).text = "待签收"
                findViewById<TagText>(R.id.confirmSend).visibility = View.GONE
                gon()
            }
            4 -> {
                title = "已签收"
                findViewById<TextView>(R.id.order_item_state).text = "已签收"
                findViewById<TagText>(R.id.confirmSend).visibility = View.GONE
                gon()
            }
        }
        // Both calls come after the when, so initGoods replaces the title and state text set above
        // with bean.zhuangtai.
        initGoods()
        initExpress()
    }

    // Disables the delivery input fields and hides the send button
    fun gon() {
        findViewById<EditText>(R.id.ExpressNumber).apply {
            isEnabled = false
        }
        findViewById<EditText>(R.id.HandlerName).apply {
            isEnabled = false
        }
        findViewById<EditText>(R.id.order_express).apply {
            isEnabled = false
        }
        findViewById<TextView>(R.id.order_send_time).apply {
            isEnabled = false
        }
        findViewById<EditText>(R.id.Remark).apply {
            isEnabled = false
        }
        findViewById<TagText>(R.id.confirmSend).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.deliveryConstraint).apply {
            isEnabled = false
        }
    }

    fun initGoods() {
        glide = Glide.with(this)
        // The "as" cast throws if the extra is missing, so every caller must supply a
        // MerchantOrder under "bean".
        bean = intent.getParcelableExtra("bean") as MerchantOrder
        title = bean.zhuangtai
        findViewById<TextView>(R.id.order_item_user_name).text = bean.maifang
        id = bean.id.toString()
        findViewById<TextView>(R.id.order_item_time).text =
                "订单编号：${bean.orderid}\n下单时间：${bean.ordertime}"
        findViewById<TextView>(R.id.order_item_state).text = bean.zhuangtai
        bean.orderproduct?.let {
            // Only the first product is shown; a null or empty list leaves the goods fields as
            // inflated.
            if (it.size > 0) {
                val product = it[0]
                glide.load(product.photourl).asBitmap().into(findViewById<ImageView>(R.id.order_item_image))
                findViewById<TextView>(R.id.order_item_cout).text = "*" + product.amount
                findViewById<TextView>(R.id.order_item_class).text = product.attributecart
                findViewById<TextView>(R.id.order_item_title).text = product.productname
                findViewById<TextView>(R.id.order_item_prices).text = "￥" + product.price
                findViewById<TextView>(R.id.order_item_Earnestmoney).text =
                        "定金￥" + product.dingjin + ", " + "已收￥ " + bean.yishoujine
                findViewById<TextView>(R.id.order_price).text = bean.yingfujine
                findViewById<TextView>(R.id.order_payment).text = bean.yishoujine
            }
        }
    }

    fun initExpress() {
        compositeDisposable.add(Api.getApiService()
                .showorder(
                        EscapeUtils.escape(UserManager.get().user!!.username),
                        EscapeUtils.escape(UserManager.get().user!!.password),
                        bean.orderid ?: ""
                )
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // A ret of 0 means the lookup succeeded; any other value shows the server's
                    // msg, or an empty toast if msg is null.
                    if (it.ret == 0) {
                        findViewById<TextView>(R.id.confirm_address).text = it.shouhuodizhi
                                ?: ""
                        findViewById<TextView>(R.id.confirm_userName).text = it.contactman + "\t\t\t" + it.mobile
                        // The lambda parameter is unnamed, so it inside still refers to the whole
                        // response; the list only decides whether the saved shipping fields are
                        // copied.
                        it.list?.let { _ ->
                            findViewById<EditText>(R.id.Remark).setText(it.ExpressRemark
                                    ?: "")
                            findViewById<EditText>(R.id.ExpressNumber).setText(it.expressnumber
                                    ?: "")
                            findViewById<EditText>(R.id.HandlerName).setText(it.handlername
                                    ?: "")
                            findViewById<EditText>(R.id.order_express).setText(it.expresscompany
                                    ?: "")
                            // For type 2 the send time stays at what onCreate or the user chose.
                            if (isshouhuo) {
                                findViewById<TextView>(R.id.order_send_time).text = it.inputtime
                                        ?: ""
                            }
                        }
                    } else {
                        toast(this, it.msg ?: "")
                    }
                }, {
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                }))
    }

    fun deliverGoods(view: View) {
        val time = findViewById<TextView>(R.id.order_send_time).text.toString()
        // Besides empty text, the placeholder prompt counts as no date chosen.
        if (TextUtils.isEmpty(time) || time == "请选择发货日期") {
            toast(this, "请选择发货日期")
            return
        }
        val express = EscapeUtils.escape(findViewById<EditText>(R.id.order_express).text.toString())
        val number = EscapeUtils.escape(findViewById<EditText>(R.id.ExpressNumber).text.toString())
        val handlerName = EscapeUtils.escape(findViewById<EditText>(R.id.HandlerName).text.toString())
        val remark = EscapeUtils.escape(findViewById<EditText>(R.id.Remark).text.toString())
        // The checks run on the escaped text in order: date, company, number; the handler name and
        // remark may be empty.
        if (TextUtils.isEmpty(express)) {
            toast(this, "请选择快递公司")
            return
        }
        if (TextUtils.isEmpty(number)) {
            toast(this, "请输入快递单号")
            return
        }
        compositeDisposable.add(Api.getApiService()
                .sendManagerorder(
                        EscapeUtils.escape(UserManager.get().user!!.username),
                        EscapeUtils.escape(UserManager.get().user!!.password),
                        id,
                        time,
                        express,
                        number,
                        handlerName,
                        remark
                )
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // The server's message is shown whether or not the send succeeded; only ret 0
                    // refreshes, sets the result and finishes, otherwise the form stays open for
                    // another try.
                    toast(this, it.msg ?: "")
                    if (it.ret == 0) {
                        // The listener is optional, so when no screen has set one the refresh is
                        // skipped.
                        deliverGoodsRefreshlist?.refreshList()
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }, {
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                }))
    }

    fun selectDeliver(view: View) {
        // Request code 1 is what onActivityResult matches on.
        startActivityForResult(Intent(this, DeliveryActivity::class.java), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // DeliveryActivity must answer with result code 2 and a "delivery" extra; any other pair,
        // such as a cancelled result (0), leaves the company field unchanged.
        if (requestCode == 1 && resultCode == 2) {
            findViewById<EditText>(R.id.order_express).setText(data?.getStringExtra("delivery"))
        }
    }

    fun TimeSelect(view: View) {
        // The six true flags turn on the year, month, day, hour, minute and second columns,
        // matching the six fields of simpleDateFormat, so every part the user picks survives
        // formatting.
        TimePickerBuilder(this, OnTimeSelectListener { date, v ->//选中事件回调
            findViewById<TextView>(R.id.order_send_time).text = simpleDateFormat.format(date).toString()
        })
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .build()
                .apply {
                    // If dialog is null, the window styling is skipped and only show() runs.
                    dialog?.window?.apply {
                        setWindowAnimations(R.style.picker_view_slide_anim)//修改动画样式
                        setGravity(Gravity.BOTTOM)//改成Bottom,底部显示
                        setDimAmount(0.1f)//设置昏暗度
                    }
                    show()
                }
    }

    companion object {
        /** A shipping list to reload once the goods are marked sent. */
        var deliverGoodsRefreshlist: DeliverGoodsRefreshlist? = null
    }
}
