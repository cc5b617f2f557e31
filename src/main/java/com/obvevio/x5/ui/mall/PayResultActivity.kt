/*
 * Shows the outcome of a payment and routes the user onward from it. initView reads the order
 * details from the launching Intent and sets the title, status text and main button: on success
 * the button opens the order list, on failure it starts a repay path. A broadcast receiver
 * registered in initView and removed in onDestroy listens for "wxpay.result" and can switch a
 * failed screen to the success state. finish() always returns RESULT_OK with the final success
 * flag, so the caller learns about a success that arrived after launch.
 */
package com.obvevio.x5.ui.mall

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityPayResultBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.account.CrownfundingOrderActivity
import com.obvevio.x5.ui.account.MyOrderManageActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class PayResultActivity : BaseBackActivity<ActivityPayResultBinding>() {

    /**
     * Starts from the "success" extra, can later be set to true by the receiver, and is the value
     * finish() reports back to the caller.
     */
    var success: Boolean = false
    var orderId: Int = 0
    /**
     * Picks the order screen in order() and repay(): 0 means MyOrderManageActivity, any other
     * value means CrownfundingOrderActivity.
     */
    var orderType: Int = 0
    var payMethod: Int = 0
    var totalMoney: String = ""
    /**
     * Both default to 0 when the extras are absent, which keeps the lottery button hidden; hdid is
     * also passed on to LotteryActivity.
     */
    var hdid: Int = 0
    var iscj: Int = 0

    private val loading = Loading(this)

    fun getLoading() = loading

    override fun getLayoutRes(): Int {
        return R.layout.activity_pay_result
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each extra is read once here; a missing Int extra becomes 0 and a missing success extra
        // becomes false.
        success = intent.getBooleanExtra("success", false)
        orderId = intent.getIntExtra("orderId", 0)
        orderType = intent.getIntExtra("orderType", 0)
        payMethod = intent.getIntExtra("payMethod", 0)
        totalMoney = intent.getStringExtra("totalMoney")
        hdid = intent.getIntExtra("hdid",0)
        iscj = intent.getIntExtra("iscj",0)


        dataBinding.isSuccess = success

        if (success) {
            title = "支付成功"
            dataBinding.statusTv.text = "支付成功"
            findViewById<TextView>(R.id.totalMoneyTv).text = totalMoney
            findViewById<TextView>(R.id.btn).text = "查看订单"
            findViewById<TextView>(R.id.btn).setTextColor(this.getColorFromRes(R.color.subtitleTextColor))
            findViewById<TextView>(R.id.btn).background = DrawableUtils.generate {
                strokeColor(this@PayResultActivity.getColorFromRes(R.color.subtitleTextColor))
                strokeWidth(dip2px(this@PayResultActivity, 1))
                radius(dip2px(this@PayResultActivity, 20))
                build()
            }
            findViewById<TextView>(R.id.btn).setOnClickListener {
                order()
            }

            // The lottery entry is only offered for a lottery-enabled activity
            if(hdid != 0 && iscj != 0){

                // btn2 is only changed on this path; otherwise it keeps whatever visibility the
                // layout gives it.
                findViewById<TextView>(R.id.btn2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.btn2).setTextColor(this.getColorFromRes(R.color.colorAccent))
                findViewById<TextView>(R.id.btn2).background = DrawableUtils.generate {
                    strokeColor(this@PayResultActivity.getColorFromRes(R.color.colorAccent))
                    strokeWidth(dip2px(this@PayResultActivity, 1))
                    radius(dip2px(this@PayResultActivity, 20))
                    build()
                }
                findViewById<TextView>(R.id.btn2).setOnClickListener {
                    Dispatcher.dispatch(this){
                        navigate(LotteryActivity::class.java)
                        extra("hdid",hdid)
                        defaultAnimate()
                    }.go()
                }
            }

        } else {
            dataBinding.isSuccess = success
            title = "支付失败"
            dataBinding.statusTv.text = "支付失败"
            findViewById<TextView>(R.id.btn).text = "重新支付"
            findViewById<TextView>(R.id.btn).setTextColor(this.getColorFromRes(R.color.colorAccent))
            findViewById<TextView>(R.id.btn).background = DrawableUtils.generate {
                strokeColor(this@PayResultActivity.getColorFromRes(R.color.colorAccent))
                strokeWidth(dip2px(this@PayResultActivity, 1))
                radius(dip2px(this@PayResultActivity, 20))
                build()
            }
            findViewById<TextView>(R.id.btn).setOnClickListener {
                repay()
            }
        }
        Log.d(TAG,"onCreate hdid=$hdid  iscj=$iscj")
        // From Android 13 an export flag must be given; RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps from reaching this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, IntentFilter("wxpay.result"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver,IntentFilter("wxpay.result"))
        }
    }

    /**
     * Pairs with the registration at the end of initView, so the receiver does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    /**
     * As a property initializer it is created when the activity is constructed, so it already
     * exists when initView registers it.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("wxpay.result" == intent?.action) {
                // A missing "result" extra also reads as -1 and is shown as a cancel; any value
                // other than -1 or 0 leaves the screen unchanged.
                val error = intent!!.getIntExtra("result", -1)
                if(error == -1){
                    toast("支付取消")
                }else if(error == 0){
                    // Applies the same success UI as initView but never shows the lottery button;
                    // setting success here makes finish() report true.
                    success = true
                    dataBinding.isSuccess = success
                    title = "支付成功"
                    dataBinding.statusTv.text = "支付成功"
                    findViewById<TextView>(R.id.totalMoneyTv).text = totalMoney
                    findViewById<TextView>(R.id.btn).text = "查看订单"
                    findViewById<TextView>(R.id.btn).setTextColor(this@PayResultActivity.getColorFromRes(R.color.subtitleTextColor))
                    findViewById<TextView>(R.id.btn).background = DrawableUtils.generate {
                        strokeColor(this@PayResultActivity.getColorFromRes(R.color.subtitleTextColor))
                        strokeWidth(dip2px(this@PayResultActivity, 1))
                        radius(dip2px(this@PayResultActivity, 20))
                        build()
                    }
                    findViewById<TextView>(R.id.btn).setOnClickListener {
                        order()
                    }
                }
            }
        }
    }

    /**
     * The result code is always RESULT_OK, so the caller must read the "success" extra to tell the
     * outcome apart.
     */
    override fun finish() {
        val data = Intent()
        data.putExtra("success", success)
        setResult(Activity.RESULT_OK, data)
        super.finish()
    }

    /**
     * For orderType 0 this opens MyOrderManageActivity on tab 1 with CLEAR_TOP; for any other type
     * it opens CrownfundingOrderActivity on tab 0.
     */
    private fun order() {

        if (orderType == 0) {
            Dispatcher.dispatch(this) {
                navigate(MyOrderManageActivity::class.java)
                extra("tab", 1)
                flag(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                defaultAnimate()
            }.go()
        } else {
            Dispatcher.dispatch(this) {
                navigate(CrownfundingOrderActivity::class.java)
                extra("tab", 0)
                defaultAnimate()
            }.go()
        }
        // finish() below calls setResult again and replaces this result with one that carries the
        // success extra.
        setResult(Activity.RESULT_OK)
        finish()

    }

    /**
     * Uses the same screens as order() with the tabs swapped: tab 0 for orderType 0, tab 1
     * otherwise.
     */
    private fun repay () {

        if (orderType == 0) {
            Dispatcher.dispatch(this) {
                navigate(MyOrderManageActivity::class.java)
                extra("tab", 0)
                defaultAnimate()
            }.go()
        } else {
            Dispatcher.dispatch(this) {
                navigate(CrownfundingOrderActivity::class.java)
                extra("tab", 1)
                defaultAnimate()
            }.go()
        }
        setResult(Activity.RESULT_OK)
        finish()
    }
}
