/*
 * Shows one crowdfunding order. It reads the order ids from the intent, fetches the details using
 * the stored user's credentials, and fills in the text fields. It then adds one product row per
 * list item and sets up zero, one or two bottom buttons from buttonStr. onclick sends button taps
 * either to toRefund with a type string or to PayActivity with request code 1001. A successful
 * refund call and an OK result from PayActivity both set RESULT_OK and finish, so the calling
 * screen can react.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.CrownfuningDetails
import com.obvevio.x5.databinding.ActivityCrownfuningOrderDetailsBinding
import com.obvevio.x5.databinding.ItemCrownfuningOrderProductBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.mall.CrowdFundingActivity
import com.obvevio.x5.ui.mall.PayActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TagText
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

import io.reactivex.functions.Consumer

//订单详情
class CrownfuningOrderDetailsActivity :
    BaseBackActivity<ActivityCrownfuningOrderDetailsBinding>() {
    /**
     * Numeric order id from the "ID" extra, 0 when absent. The refund call and PayActivity use
     * this value, while the details request uses the string OrderID.
     */
    var ID: Int = 0
    lateinit var OrderID: String //订单编号
    lateinit var loading: Loading

    override fun getLayoutRes(): Int {
        return R.layout.activity_crownfuning_order_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initGoods()
    }

    private fun initView() {
        setTitle("订单详情")
        ID = intent.getIntExtra("ID", 0)

        OrderID = intent.getStringExtra("OrderId")
        loading = Loading(this)
    }

    private fun initGoods() {
        // The loading dialog is dismissed in both the success and the error consumer, so it closes
        // however the request ends.
        loading.show()

        compositeDisposable.add(
            Api.apiService.crownfuningDetails(
                EscapeUtils.escape(UserManager.get().user!!.username),
                UserManager.get().user!!.password, OrderID
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer { t ->
                    loading.dismiss()
                    // A nonzero ret leaves the views unfilled and shows no message, and only ret 0
                    // calls setView.
                    if (t.ret == 0) {
                        setView(t)
                    }
                }, Consumer { e ->
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    e.printStackTrace()
                })
        )
    }

    private fun setView(bean: CrownfuningDetails) {

        // The tip row is hidden when wenxintishi is null or empty, and otherwise shown with that
        // text.
        if (TextUtils.isEmpty(bean.wenxintishi)) {
            findViewById<TextView>(R.id.crownfuning_details_wlxx).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.crownfuning_details_wlxx).visibility = View.VISIBLE
            findViewById<TextView>(R.id.crownfuning_details_wlxx).text = bean!!.wenxintishi
        }
        findViewById<TextView>(R.id.crownfuning_details_shrxx).text =
            bean.contactman + "   " + bean.mobile
        findViewById<TextView>(R.id.crownfuning_details_shdz).text = bean.shouhuodizhi
        findViewById<TextView>(R.id.crownfuning_details_ddbh).text = "订单编号:" + bean.orderid
        findViewById<TextView>(R.id.crownfuning_details_time).text = bean.inputtime
        // Payment status and logistics status share one view, one per line.
        findViewById<TextView>(R.id.crownfuning_details_state).text =
            bean.fukuanqingkuang + "\n" + bean.wuliuzhuangtai
        findViewById<TextView>(R.id.crownfuning_details_fkje).text = "￥" + bean.yifukuan
        findViewById<TextView>(R.id.crownfuning_details_bz).text = bean.remark
        findViewById<TextView>(R.id.crownfuning_details_fpxx).text =
            bean.idcardname + " " + bean!!.idcard

        // Removing the old rows first stops products from piling up if setView runs more than
        // once.
        dataBinding.productLayout.removeAllViews()
        for (product in bean.list) {
            val binding: ItemCrownfuningOrderProductBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.item_crownfuning_order_product, null, false
                )
            binding.setObj(product)
            // Tapping a product row opens CrowdFundingActivity with that product's proid as "id".
            binding.root.setOnClickListener {
                Dispatcher.dispatch(this) {
                    navigate(CrowdFundingActivity::class.java)
                    extra("id", product.proid)
                    defaultAnimate()
                }.go()
            }
            dataBinding.productLayout.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        // The bottom bar is shown only when buttonStr is non-empty and does not contain "评价".
        // Otherwise the whole bar is hidden.
        if (!TextUtils.isEmpty(bean.buttonStr) && !bean.buttonStr.contains("评价")) {
            findViewById<LinearLayout>(R.id.crownfuning_details_bottom_layout).visibility =
                View.VISIBLE
            // A "|" means two buttons. For example, "A|B" becomes "A_B" and splits into "A" for
            // the save button and "B" for the confirm button, which is made visible. Without "|",
            // only the save button shows, with the full string.
            if (bean.buttonStr.contains("|")) {
                val btn = bean.buttonStr.replace("|", "_")
                val s = btn.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                val s2 = btn.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                findViewById<TagText>(R.id.crownfuning_details_btn_confim).visibility =
                    View.VISIBLE
                findViewById<TagText>(R.id.crownfuning_details_btn_save).text = s
                findViewById<TagText>(R.id.crownfuning_details_btn_confim).text = s2
            } else {
                findViewById<TagText>(R.id.crownfuning_details_btn_confim).visibility = View.GONE
                findViewById<TagText>(R.id.crownfuning_details_btn_save).text = bean.buttonStr
            }
        } else {
            findViewById<LinearLayout>(R.id.crownfuning_details_bottom_layout).visibility =
                View.GONE
        }
        // iscj and proid come from the first product only, and are sent to PayActivity when the
        // save button leads to payment.
        iscj = bean.list.get(0).ks_iscj
        proid = bean.list.get(0).proid

    }

    var iscj = 0
    var proid = 0
    /**
     * The confirm button always requests "signup". The save button acts on its current text:
     * "申请退款" sends "bankrefund", "取消退款" sends "unbankrefund", and any other label opens payment.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.crownfuning_details_btn_confim ->
                toRefund("signup")
            R.id.crownfuning_details_btn_save ->

                if (findViewById<TagText>(R.id.crownfuning_details_btn_save).text == "申请退款") {
                    toRefund("bankrefund")

                } else if (findViewById<TagText>(R.id.crownfuning_details_btn_save).text == "取消退款") {
                    toRefund("unbankrefund")

                } else {
                    // Opens payment for result 1001 with orderType 1 and the numeric ID.
                    // onActivityResult closes this page when payment returns OK.
                    Dispatcher(this)
                        .navigate(PayActivity::class.java)
                        .extra("orderId", ID)
                        .extra("orderType", 1)
                        .extra("hdid", proid)
                        .extra("iscj", iscj)
                        .requestCode(1001)
                        .defaultAnimate()
                        .go()
                }
        }
    }

    /**
     * Posts the action type with the escaped username, the raw password and the numeric ID.
     */
    fun toRefund(type: String) {
        loading.show()

        compositeDisposable.add(
            Api.apiService.crownfuningRefund(
                type,
                EscapeUtils.escape(UserManager.get().user!!.username),
                UserManager.get().user!!.password, ID
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer { t ->
                    loading.dismiss()
                    // The server's msg is toasted whatever ret is, but only ret 0 reports
                    // RESULT_OK and closes the page.
                    toast(this, t.msg)
                    if (t.ret == 0) {
                        setResult(RESULT_OK)

                        finish()
                    }

                }, Consumer { e ->
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    e.printStackTrace()
                })
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the 1001 payment request is passed on. A cancelled payment leaves
        // this page open.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
