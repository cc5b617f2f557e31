/*
 * Shows one order passed in the intent and lets the user act on it. initView reads the
 * "FragmentType" and "bean" extras and picks one of two detail requests. Each request fills the
 * same views through setText_wufukuan or setText, and both hand the server's button string to
 * setButtonStr to label the bottom buttons. onclick compares those labels to cancel the order, run
 * toRefund, open PayActivity or open ToEvaluteActivity. A successful action, or a successful
 * payment result for request code 1001, sets RESULT_OK and closes the screen.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Order
import com.obvevio.x5.bean.OrderDetail
import com.obvevio.x5.bean.OrderDtailweifukuan
import com.obvevio.x5.databinding.ActivityMyGoodsStateBinding
import com.obvevio.x5.databinding.ItemCrownfuningOrderProductBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.mall.PayActivity
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import kotlinx.android.synthetic.main.activity_my_goods_state.*

//用户-订单详情
class MyGoodsStateActivity : BaseBackActivity<ActivityMyGoodsStateBinding>() {
    // The lateinit fields are assigned in initView, so nothing may read them before onCreate has
    // called it.
    lateinit var glide: RequestManager
    lateinit var loading: Loading
    // A value of 1 selects the unpaid-detail request; any other value, including the default 0
    // when the extra is absent, selects the paid-detail request.
    var fragmentType: Int = 0
    // The order from the intent. Its id, orderid and inputer identify it in every request, and the
    // whole object is forwarded to ToEvaluteActivity.
    lateinit var bean: Order

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this activity with the binding, so the buttons' click bindings land in
        // onclick(View).
        dataBinding.onclick = this
        initView()
    }


    fun initView() {
        title = "订单详情"
        glide = Glide.with(this)
        loading = Loading(this)
        fragmentType = intent.getIntExtra("FragmentType", 0)
        // The "bean" extra is required, because the very next step reads its id or orderid.
        bean = intent.getParcelableExtra("bean")
        if (fragmentType == 1)
            // Unpaid orders are fetched by numeric id; paid ones by orderid plus inputer, with a
            // null inputer replaced before escaping.
            getUnPaidDetails(bean.id.toString())
        else getPaidedDetails(bean.orderid, bean.inputer ?: "")
    }

    // Sends the logged-in user's escaped username and password with the id. user!! throws if
    // nobody is logged in.
    fun getUnPaidDetails(id: String) {
        loading.show()
        compositeDisposable.add(
                Api.apiService.myrOrderdetail(EscapeUtils.escape(UserManager.get().user!!.username), EscapeUtils.escape(UserManager.get().user!!.password), id)
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            this.loading.dismiss()
                            // A ret of 0 is treated as success. Only then are the views filled and
                            // the scroll view revealed; otherwise the page stays hidden and the
                            // server message is toasted.
                            if (it.ret == 0) {
                                setText_wufukuan(it)
                                scroollview.visibility = View.VISIBLE
                            } else toast(this@MyGoodsStateActivity, it.msg ?: "")
                        }, {
                            // The loading dialog is dismissed on both paths, so a failed request
                            // does not leave it covering the screen.
                            this.loading.dismiss()
                            toast(this, "网络连接错误")
                            it.printStackTrace()
                        })
        )
    }

    fun setText_wufukuan(it: OrderDtailweifukuan) {
        // The unpaid detail carries no notice text, so the notice line is always hidden here.
        notifimsg.visibility = View.GONE

        // The contact name and phone share one line, separated by three tab characters.
        confirm_userName.text = it.contactman + "\t\t\t" + it.mobile
        confirm_address.text = it.shouhuodizhi
        order_item_user_name.text = "订单编号：${it.orderid}"
        order_item_time.text = it.inputtime.toString()
        order_item_state.text = "${it.fukuanqingkuang}\n${it.wuliuzhuangtai}"

        // Clears rows from any earlier fill, so a repeated call does not duplicate products.
        order_item_recycler.removeAllViews()
        it.list?.forEach { product ->

            val childBinding = DataBindingUtil.inflate<ItemCrownfuningOrderProductBinding>(
                    layoutInflater, R.layout.item_crownfuning_order_product,
                    null, false)
            // Each product gets its own inflated row bound through obj. Tapping the row opens
            // ProductDetailActivity with that product's proid as the "id" extra.
            childBinding.obj = product
            childBinding.root.setOnClickListener {
                Dispatcher.dispatch(this@MyGoodsStateActivity) {
                    navigate(ProductDetailActivity::class.java)
                    extra("id", product.proid)
                    defaultAnimate()
                }.go()
            }
            // Rows are added straight to order_item_recycler as a plain ViewGroup, each full width
            // and as tall as its content.
            order_item_recycler.addView(
                    childBinding.root, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        // For unpaid orders the amount shown is fukuanjine; setText shows yifukuan instead.
        order_price.text = "￥${it.fukuanjine}"
        order_payment.text = it.Remark
        order_invoice.text = "${it.IDCardName}  ${it.IDCard}"

        // When buttonstr is null, setButtonStr is skipped and the footer keeps its layout state.
        it.buttonstr?.let { setButtonStr(it) }
    }

    //获取已付款订单详情
    fun getPaidedDetails(orderid: String, inputer: String) {
        loading.show()
        compositeDisposable.add(
                Api.apiService.myrOrderdetail_2(EscapeUtils.escape(UserManager.get().user!!.username), EscapeUtils.escape(UserManager.get().user!!.password), orderid, EscapeUtils.escape(inputer))
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            this.loading.dismiss()
                            if (it.ret == 0) {
                                setText(it)
                                scroollview.visibility = View.VISIBLE
                            } else toast(this@MyGoodsStateActivity, it.msg ?: "")
                        }, {
                            this.loading.dismiss()
                            toast(this, "网络连接错误")
                            it.printStackTrace()
                        })
        )
    }


    // Mirrors setText_wufukuan for paid orders. The notice line appears only when wenxintishi is
    // non-empty.
    fun setText(it: OrderDetail) {
        if (TextUtils.isEmpty(it.wenxintishi)) {
            notifimsg.visibility = View.GONE
        } else {
            notifimsg.visibility = View.VISIBLE
            notifimsg.text = it.wenxintishi
        }

        confirm_userName.text = it.contactman + "\t\t\t" + it.mobile
        confirm_address.text = it.shouhuodizhi
        order_item_user_name.text = "订单编号：${it.orderid}"
        order_item_time.text = it.inputtime.toString()
        order_item_state.text = "${it.fukuanqingkuang}\n${it.wuliuzhuangtai}"

        order_item_recycler.removeAllViews()
        it.list?.forEach { product ->

            val childBinding = DataBindingUtil.inflate<ItemCrownfuningOrderProductBinding>(
                    layoutInflater, R.layout.item_crownfuning_order_product,
                    null, false)
            childBinding.obj = product
            childBinding.root.setOnClickListener {
                Dispatcher.dispatch(this@MyGoodsStateActivity) {
                    navigate(ProductDetailActivity::class.java)
                    extra("id", product.proid)
                    defaultAnimate()
                }.go()
            }
            order_item_recycler.addView(
                    childBinding.root, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        order_price.text = "￥${it.yifukuan}"
        order_payment.text = it.Remark
        order_invoice.text = "${it.IDCardName}  ${it.IDCard}"

        // This field is buttonStr on OrderDetail, unlike buttonstr on the unpaid type.
        it.buttonStr?.let { setButtonStr(it) }
    }


    // The string holds one or two labels. For example, "取消订单|立即付款" becomes "取消订单_立即付款" and splits
    // into two parts: the confirm button reads 取消订单 and the save button 立即付款. Without "|", as in
    // "确认收货", the confirm button is hidden and the save button gets the whole string.
    fun setButtonStr(buttonStr: String) {

        // An empty string, or one containing "---", hides the whole button bar.
        if (TextUtils.isEmpty(buttonStr) || buttonStr.contains("---"))
            details_bottom_layout.visibility = View.GONE
        else {
            details_bottom_layout.visibility = View.VISIBLE
            if (buttonStr.contains("|")) {
                // dropLastWhile removes trailing empty parts that split leaves when the string
                // ends with a separator.
                val splitStr =
                        buttonStr.replace("|", "_").split("_".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray()
                val confirmText = splitStr[0]
                val saveText = buttonStr.replace("|", "_")
                        .split("_".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]
                details_btn_confim.visibility = View.VISIBLE
                details_btn_confim.text = confirmText
                details_btn_save.text = saveText
            } else {
                details_btn_confim.visibility = View.GONE
                details_btn_save.text = buttonStr
            }
        }

    }

    // Actions are chosen by the buttons' current label text, so these literals must match what
    // setButtonStr wrote. On the confirm button, 取消订单 (cancel order) calls the delete request and
    // 申请退款 (apply for refund) calls toRefund("bankrefund"); any other label does nothing.
    fun onclick(v: View) {
        when (v.id) {
            R.id.details_btn_confim -> {
                if (details_btn_confim.text == "取消订单") {
                    loading.show()
                    // The delete request identifies the order by bean.id. The server message is
                    // toasted in every case, and only ret 0 closes the page.
                    compositeDisposable.add(
                            Api.apiService.myrOrder_delet(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password, bean.id.toString())
                                    .compose(RxUtils.applySchedulers())
                                    .subscribe({
                                        this.loading.dismiss()
                                        toast(this@MyGoodsStateActivity, it.msg)
                                        if (it.ret == 0) {
                                            setResult(Activity.RESULT_OK)
                                            finish()
                                        }

                                    }, {
                                        this.loading.dismiss()
                                        toast(this, "网络连接错误")
                                        it.printStackTrace()
                                    })
                    )
                } else if (details_btn_confim.text == "申请退款") toRefund("bankrefund")
            }
            // The save button maps 立即付款 to PayActivity, 确认收货 to "signup", 申请退款 to "bankrefund" and
            // 取消退款 to "unbankrefund". Any other label opens ToEvaluteActivity with the whole
            // order.
            R.id.details_btn_save -> {
                if (details_btn_save.text == "立即付款") {
                    // Request code 1001 is the one onActivityResult checks, so a completed payment
                    // also closes this page.
                    Dispatcher(this).navigate(PayActivity::class.java)
                            .extra("orderId", bean.id)
                            .extra("orderType", 0)
                            .requestCode(1001)
                            .defaultAnimate().go()
                } else if (details_btn_save.text == "确认收货")
                    toRefund("signup")
                else if (details_btn_save.text == "申请退款")
                    toRefund("bankrefund")
                else if (details_btn_save.text == "取消退款")
                    toRefund("unbankrefund")
                else
                    Dispatcher(this).navigate(ToEvaluteActivity::class.java)
                            .extra("bean", bean).defaultAnimate().go()
            }
        }
    }


    //执行 确认 退款 事件
    fun toRefund(type: String) {
        // type selects the server operation. The order is identified by bean.id and bean.inputer,
        // with a null inputer sent as an empty string.
        loading.show()
        compositeDisposable.add(
                Api.apiService.myrOrderRefund(type, EscapeUtils.escape(UserManager.get().user!!.username),
                        UserManager.get().user!!.password, bean.id.toString(),
                        bean.inputer ?: "")
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            this.loading.dismiss()
                            // The message is toasted whether or not the call succeeded. Only ret 0
                            // sets RESULT_OK and finishes.
                            toast(this@MyGoodsStateActivity, it.msg)
                            if (it.ret == 0) {
                                setResult(Activity.RESULT_OK)
                                finish()
                            }

                        }, {
                            this.loading.dismiss()
                            toast(this@MyGoodsStateActivity, "网络连接错误")
                            it.printStackTrace()
                        }))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from PayActivity closes this page; a cancelled payment leaves
        // it open.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_goods_state
    }

}
