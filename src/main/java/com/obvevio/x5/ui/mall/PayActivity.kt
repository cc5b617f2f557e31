/*
 * Shows an order's amount and takes payment for it through the checked payment option, then opens
 * PayResultActivity with the outcome. initView reads the order from the launching intent, fetches
 * the amount from the server when none was passed, and registers a receiver for WeChat results.
 * pay() either builds and signs an Alipay order string and hands it to the Alipay SDK, or fetches
 * prepay fields and sends a WeChat PayReq whose outcome arrives later through that receiver. The
 * result screens are opened with request code 1, and onActivityResult passes an OK result for that
 * code back to this screen's caller. The Loading dialog is shown before requests and dismissed
 * when their results arrive.
 */
package com.obvevio.x5.ui.mall

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import com.alipay.sdk.app.PayTask
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.databinding.ActivityPayBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.alipay.OrderInfoUtil2_0
import com.obvevio.x5.utils.alipay.PayResult
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.sina.helper.MD5
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PayActivity : BaseBackActivity<ActivityPayBinding>() {

    /**
     * 0 means no order id was passed, and the server lookup in initView only runs when this is
     * nonzero.
     */
    var orderId: Int = 0

    /**
     * 0 selects the "userorder" and "payonline" endpoints, and any other value selects the "zc"
     * ones.
     */
    var orderType: Int = 0
    /**
     * Null until set from the "total" extra or from the server's "money" field. The Alipay branch
     * reads it with !!, so pay() throws if neither has set it.
     */
    var totalMoney: String? = null

    /**
     * Created in initView. Both receiver and pay() use it, so initView must run before either of
     * them.
     */
    lateinit var loading: Loading

    lateinit var msgApi: IWXAPI

    /**
     * hdid and iscj are read from the intent and only forwarded unchanged to PayResultActivity.
     */
    var hdid = 0
    var iscj = 0


    /**
     * A "result" of -1, which is also the default when the extra is missing, counts as a cancel
     * and keeps this screen open. Any other value opens the result screen, with success true only
     * for 0, so -2 gives success false.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && "wxpay.result" == intent.action) {
                loading.dismiss()
                val result = intent.getIntExtra("result", -1)
                if (result == -1) {
                    toast("支付取消")
                } else {

                    // Uses the same extras as the Alipay branch, with payMethod 1 and requestCode
                    // 1.
                    Dispatcher.dispatch(this@PayActivity) {

                        navigate(PayResultActivity::class.java)
                        extra("orderId", orderId)
                        extra("orderType", orderType)
                        extra("totalMoney", totalMoney ?: "")
                        extra("payMethod", 1)
                        extra("success", result == 0)
                        extra("hdid", hdid)
                        extra("iscj", iscj)
                        requestCode(1)
                        defaultAnimate()
                    }.go()

                    // Unlike the Alipay branch, this path closes this screen right after launching
                    // the result screen.
                    finish()
                }
            }
        }
    }


    override fun getLayoutRes(): Int = R.layout.activity_pay

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitle("支付订单")

        orderId = intent.getIntExtra("orderId", 0)
        orderType = intent.getIntExtra("orderType", 0)

        // Null when the caller passed no amount, which triggers the server lookup below.
        totalMoney = intent.getStringExtra("total")

        hdid = intent.getIntExtra("hdid", 0)
        iscj = intent.getIntExtra("iscj", 0)

        System.out.println(tag + " hdid=" + hdid + " " + iscj)

        // "¥" is character 0, so the span over 0..1 shrinks only the currency sign to 13dp. With
        // no total passed, only "¥" shows until the server replies.
        val spaned = SpannableString("¥${intent.getStringExtra("total") ?: ""}")
        spaned.setSpan(AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        dataBinding.totalMoneyTv.text = spaned

        loading = Loading(this)
        // Runs only when there is an order id but no amount. For example, orderId 42 with no
        // "total" extra queries method "payonline", while a caller that passes the amount skips
        // this.
        if (orderId != 0 && totalMoney == null) {
            loading.show()

            // Reads the logged-in user with !!, so having no user throws here.
            compositeDisposable.add(Api.apiService
                    .request("user",
                            if (orderType == 0) "userorder" else "zcuserorder",
                            mutableMapOf("username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password,
                                    "method" to "payonline",
                                    "ID" to orderId)
                    )
                    .map(ParseJsonFunc())
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        loading.dismiss()

                        // A "ret" of "0" marks success. Any other value shows the server's "msg",
                        // or a default text, and closes the screen.
                        if (it!!["ret"] == "0") {

                            totalMoney = it["money"]
                            // Redrawn from the parsed float, so "12.50" shows as "¥12.5", while
                            // totalMoney keeps the raw string.
                            val spaned = SpannableString("¥${it["money"]!!.toFloat()}")
                            spaned.setSpan(AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            dataBinding.totalMoneyTv.text = spaned
                        } else {
                            toast(it["msg"] ?: "订单错误")
                            finish()
                        }

                    }) {
                        it.printStackTrace()
                        loading.dismiss()
                        // A network or parse failure closes the screen without a message.
                        finish()
                    })

        }


        // msgApi must be created and registered here before pay() sends a request through it.
        msgApi = WXAPIFactory.createWXAPI(this, null)
        msgApi.registerApp("YOUR_WECHAT_APP_ID")

        // On API 33 and above an export flag is passed, and RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, IntentFilter("wxpay.result"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, IntentFilter("wxpay.result"))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in initView, so the receiver does not outlive this activity.
        unregisterReceiver(receiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        System.out.println(tag + " onActivityResult resultCode=" + resultCode + " requestCode=" + requestCode)
        // Only an OK result for request code 1 closes this screen and forwards its data to the
        // caller. Other results leave the user here to try again.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Branches on the checked radio button, alipay or wxpay, after showing the loading dialog.
     */
    fun pay() {

        loading.show("支付中...")
        if (dataBinding.group.checkedRadioButtonId == R.id.alipay) {
            compositeDisposable.add(
                    Api.apiService
                            .request("user", if (orderType == 0) "payonline" else "zcpayonline",
                                    mutableMapOf("username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                            "password" to UserManager.get().user!!.password,
                                            "id" to orderId, "PaymentPlat" to "7",
                                            "money" to totalMoney!!))
                            .map(ParseJsonFunc())
                            .map { it ->
                                if (it!!["ret"] != "0")
                                    // Thrown inside map so that the error consumer below shows the
                                    // server's message as a toast.
                                    throw IllegalStateException(it["msg"])
                                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                                // notify_url keeps only the part before any "?", and total_amount
                                // has its commas removed, so "1,280.00" becomes "1280.00". subject
                                // fills both subject and body.
                                val paramMap = mapOf("app_id" to "YOUR_ALIPAY_APP_ID",
                                        "method" to "alipay.trade.app.pay",
                                        "charset" to "utf-8",
                                        "sign_type" to "RSA2",
                                        "timestamp" to sdf.format(Date()),
                                        "version" to "1.0",
                                        "notify_url" to it["notify_url"]!!.split("?")[0],
                                        "biz_content" to ("{" +
                                                "\"timeout_express\":\"30m\"," +
                                                "\"product_code\":\"QUICK_MSECURITY_PAY\"," +
                                                "\"subject\":\"${it["subject"]}\"," +
                                                "\"body\":\"${it["subject"]}\"," +
                                                "\"total_amount\":\"${it["price"]!!.replace(",".toRegex(), "")}\"," +
                                                "\"out_trade_no\":\"${it["out_trade_no"]}\"" +
                                                "}"))
                                // The signature from getSign is appended as the last parameter of
                                // the encoded order string.
                                val sign = OrderInfoUtil2_0.getSign(paramMap, Api.RSA2, true)
                                val orderInfo = OrderInfoUtil2_0.buildOrderParam(paramMap) + "&$sign"

                                Log.d(tag, "call orderInfo : $orderInfo")

                                // payV2 returns the raw result map that the success consumer wraps
                                // in PayResult. The true argument asks the SDK to show its own
                                // loading UI.
                                val alipay = PayTask(this)
                                return@map alipay.payV2(orderInfo, true)
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe({ result ->

                                val payResult = PayResult(result)
                                /**
                                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                                 */
                                val resultInfo = payResult.result// 同步返回需要验证的信息
                                Log.d(tag, "call: $resultInfo")
                                val resultStatus = payResult.resultStatus
                                loading.dismiss()
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {

                                    // Both outcomes open the result screen, and only the success
                                    // extra differs between them.
                                    Dispatcher.dispatch(this) {

                                        navigate(PayResultActivity::class.java)
                                        extra("orderId", orderId)
                                        extra("orderType", orderType)
                                        extra("totalMoney", totalMoney ?: "")
                                        extra("payMethod", 1)
                                        extra("success", true)
                                        extra("hdid", hdid)
                                        extra("iscj", iscj)
                                        requestCode(1)
                                        defaultAnimate()
                                    }.go()

                                } else {

                                    Dispatcher.dispatch(this) {

                                        navigate(PayResultActivity::class.java)
                                        extra("orderId", orderId)
                                        extra("orderType", orderType)
                                        extra("totalMoney", totalMoney ?: "")
                                        extra("payMethod", 1)
                                        extra("success", false)
                                        extra("hdid", hdid)
                                        extra("iscj", iscj)
                                        requestCode(1)
                                        defaultAnimate()
                                    }.go()
                                }
                            }, {

                                it.printStackTrace()

                                loading.dismiss()

                                // Only server rejections thrown in the map step reach the user as
                                // a toast. Network and SDK errors are only printed.
                                if (it is IllegalStateException) {
                                    toast(it.message!!)
                                }
                            })
            )
        } else if (dataBinding.group.checkedRadioButtonId == R.id.wxpay) {
            // type is orderType + 1, so order type 0 is sent as 1.
            compositeDisposable.add(Api.apiService
                    .request("wxzf", "getwxzfinfo",
                            mutableMapOf("username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password,
                                    "id" to orderId,
                                    "PaymentPlat" to "",
                                    "type" to orderType + 1))
                    .map(ParseJsonFunc())
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        // On success the loading dialog is left showing, and receiver dismisses it
                        // when the "wxpay.result" broadcast arrives.
                        if (it!!["ret"] == "0") {

                            val sb = StringBuilder()
                            sb.append("appid=YOUR_WECHAT_APP_ID&")
                            sb.append("noncestr=${it["noncestr"]}&")
                            sb.append("package=Sign=WXPay&")
                            sb.append("partnerid=${it["partnerid"]}&")
                            sb.append("prepayid=${it["prepayid"]}&")
                            sb.append("timestamp=${it["timestamp"]}&")
                            sb.append("key=YOUR_WXPAY_API_KEY")

                            val sign = MD5.hexdigest(sb.toString()).toUpperCase()

                            println(tag + ",sign=${sign}")

                            // Every PayReq field except appId and packageValue comes from the
                            // server reply, including its own "sign". extData carries the server's
                            // "attach_my" value.
                            val req = PayReq()
                            req.appId = "YOUR_WECHAT_APP_ID"
                            req.partnerId = it["partnerid"]
                            req.prepayId = it["prepayid"]
                            req.packageValue = "Sign=WXPay"
                            req.nonceStr = it["noncestr"]
                            req.timeStamp = it["timestamp"]
                            req.sign = it["sign"]
                            req.extData = it["attach_my"]
                            // sendReq only hands the request to WeChat, and this class takes the
                            // outcome from the "wxpay.result" broadcast handled by receiver.
                            msgApi.sendReq(req)

                            println("微信支付：" + req.appId + "," + req.partnerId
                                    + "," + req.prepayId + "," + req.packageValue + "," + req.nonceStr + "," + req.timeStamp + "," + req.sign)

                        }
                    }) {
                        it.printStackTrace()

                        loading.dismiss()
                        // As in the Alipay branch, only an IllegalStateException gets a toast, and
                        // other errors are only printed.
                        if (it is IllegalStateException)
                            toast(it.message!!)
                    }
            )
        }

    }

}
