/*
 * Shows an order confirmation screen. On creation it fetches prepay data for the ids passed in the
 * intent, inflates one row per product, and fills in totals, a default invoice choice and a
 * default delivery address. Invoice and address can be changed by launching other screens, whose
 * results come back through onActivityResult keyed by request codes 1 and 2. The invoice fields
 * and totalPay are shared state, written by the prepay response or those results and read later by
 * submit. submit posts the order and opens PayActivity with request code 3; when that returns OK,
 * its result is passed to this screen's caller and the screen closes.
 */
package com.obvevio.x5.ui.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.Address
import com.obvevio.x5.databinding.ActivitySubmitOrderBinding
import com.obvevio.x5.databinding.ItemSubmitOrderProductBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.account.AddLocationActivity
import com.obvevio.x5.ui.account.InvoiceInfomationActivity
import com.obvevio.x5.ui.account.LocationListActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class SubmitOrderActivity : BaseBackActivity<ActivitySubmitOrderBinding>() {
    /**
     * Read from the launching intent, with 0 when absent, and only forwarded unchanged to
     * PayActivity after a successful submit.
     */
    var hdid = 0
    var iscj = 0
    /**
     * Falls back to "payment" when no path extra is given; besides naming the prepay call, it
     * picks the submit endpoint ("order" vs "zcorder") and the orderType (0 vs 1) sent to
     * PayActivity.
     */
    lateinit var prepayPath: String
    lateinit var loading: Loading
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "确认订单"
        hdid = intent.getIntExtra("hdid", 0)
        iscj = intent.getIntExtra("iscj", 0)
        val ids = intent.getStringExtra("ids")
        prepayPath = intent.getStringExtra("path") ?: "payment"
        loading = Loading(this)
        loading.show("加载中...")
        // The username is escaped but the password is sent as stored; getUser() is asserted
        // non-null, so this screen expects a logged-in user.
        compositeDisposable.add(
            Api.apiService.prepay(
                prepayPath,
                EscapeUtils.escape(UserManager.get().getUser()!!.username),
                UserManager.get().getUser()!!.password,
                ids
            ).compose(RxUtils.applySchedulers())
                .subscribe({ resp ->
                    loading.dismiss()
                    resp.handle {
                        var index = 0
                        resp.list.forEach {
                            // Rows are inflated with a null parent and attached by hand on the
                            // next lines, so each row keeps its position from resp.list.
                            val item = DataBindingUtil.inflate<ItemSubmitOrderProductBinding>(
                                layoutInflater,
                                R.layout.item_submit_order_product,
                                null,
                                false
                            )
                            item.obj = it
                            // Inserts start at child position 3, keeping the first three children
                            // of container above the products; with two products they land at 3
                            // and 4.
                            dataBinding.container.addView(item.root,index + 3)
                            index++
                        }
                        // Stored for submit, which passes it to PayActivity as "total"; if submit
                        // runs before this response arrives, it is still the empty string.
                        totalPay = resp.yingfujine!!
                        // The span starts at 4, the length of the label before the amount, so only
                        // the amount takes the accent colour.
                        dataBinding.zongji.text = SpannableString("合计：¥${resp.zongji}").apply {
                            setSpan(
                                ForegroundColorSpan(getColorFromRes(this@SubmitOrderActivity,R.color.colorAccent)),
                                4,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Compared as strings, so the extra line is hidden only when the text is
                        // exactly "0" or identical to zongji.
                        if(resp.yingfujine=="0"||resp.yingfujine==resp.zongji) {
                            dataBinding.dingjin.visibility = View.GONE
                        } else {
                            dataBinding.dingjin.text = SpannableString("应付金额：¥${resp.yingfujine}").apply {
                                // The span starts at 6, just past the six-character label "应付金额：¥",
                                // so only the amount is coloured.
                                setSpan(
                                    ForegroundColorSpan(getColorFromRes(this@SubmitOrderActivity,R.color.original_price_text)),
                                    6,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                        // The count sums each product's amount rather than counting rows, e.g. two
                        // rows with amounts 2 and 3 show 5; the subtotal shown is yingfujine, not
                        // zongji.
                        dataBinding.totalMoney.text= SpannableString(String.format("共计%d件商品，小计¥%s元", resp.list.map { it.amount }.sum(), resp.yingfujine))

                        // Personal details win when all three are present; company details are
                        // used only otherwise; if neither set is complete, fptype stays at -1 so
                        // submit sends no invoice.
                        if (!resp.IDCard.isNullOrEmpty() && !resp.IDCardName.isNullOrEmpty() && !resp.IDCardAddress.isNullOrEmpty()) {
                            fptype = 0
                            dataBinding.invoice = "普票/个人"
                            IDCard = resp.IDCard!!
                            IDCardName = resp.IDCardName!!
                            IDCardAddress = resp.IDCardAddress!!
                        } else if(!resp.unitname.isNullOrEmpty() && !resp.unitnumber.isNullOrEmpty()) {
                            fptype = 1
                            dataBinding.invoice = "普票/企业"
                            unitname = resp.unitname
                            unitnumber = resp.unitnumber
                        } else {
                            //从未编辑过发票信息
                            dataBinding.invoice = "不开普票"
                        }

                        // The first returned address becomes the default; an empty list leaves
                        // address null, which submit rejects.
                        if (resp.shouhuoxinxi!!.isNotEmpty()) {
                            dataBinding.address = resp.shouhuoxinxi!![0]
                        }
                    }
                },{
                    // On failure only the loading dialog closes; no products or totals are shown
                    // and nothing retries.
                    it.printStackTrace()
                    loading.dismiss()
                })
        )
    }

    /**
     * -1 means no invoice, 0 personal using the three IDCard fields, 1 company using unitname and
     * unitnumber; set by the prepay response or by the invoice screen's result.
     */
    var fptype = -1
    var IDCard = ""
    var IDCardName = ""
    var IDCardAddress = ""
    var unitname = ""
    var unitnumber = ""

    override fun getLayoutRes(): Int = R.layout.activity_submit_order


    /**
     * Request code 1 routes the invoice screen's result to the first branch of onActivityResult.
     */
    fun setInvoice() {
        Dispatcher.dispatch(this) {
            navigate(InvoiceInfomationActivity::class.java)
            requestCode(1)
            defaultAnimate()
        }.go()
    }

    /**
     * Any result other than RESULT_OK is ignored, so a cancelled child screen leaves invoice and
     * address unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("$TAG onActivityResult $resultCode $requestCode")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                println("$TAG onActivityResult ${data?.getStringExtra("no")} ${data?.getStringExtra("name")}")
                if (data != null) {
                    // A missing type extra reads as 0, so it is treated as a personal invoice.
                    fptype = data.getIntExtra("type",0)
                    if(fptype==0) {
                        IDCard = data.getStringExtra("no")
                        IDCardName = data.getStringExtra("name")
                        IDCardAddress = data.getStringExtra("address")
                        dataBinding.invoice = "普票/个人"
                    } else {
                        // Any type other than 0 is treated as company; the personal fields keep
                        // their earlier values, but submit ignores them when fptype is not 0.
                        dataBinding.invoice = "普票/企业"
                        unitname = data.getStringExtra("name")
                        unitnumber = data.getStringExtra("no")
                    }
                }
            } else if (requestCode == 2) {
                if (data != null) {
                    // The returned extras replace whatever address came from the prepay response,
                    // with the "district" extra feeding diqu; qq is left empty, matching the empty
                    // QQ sent by submit.
                    val location = Address(
                        contactman = data.getStringExtra("contactman"),
                        province = data.getStringExtra("province"),
                        city = data.getStringExtra("city"),
                        diqu = data.getStringExtra("district"),
                        mobile = data.getStringExtra("mobile"),
                        address = data.getStringExtra("address"),
                        qq = ""
                    )
                    dataBinding.address = location
                }
            } else if(requestCode==3) {
                // Forwards the pay screen's result to this screen's caller and closes, so the
                // caller sees the payment outcome directly.
                setResult(Activity.RESULT_OK,data)
                finish()
            }
        }
    }

    /**
     * This and editDeliveryAddress both use request code 2, so either screen's result goes through
     * the same address branch; they differ only in which screen opens.
     */
    fun selectDeliveryAddress() {
        Dispatcher.dispatch(this) {
            navigate(AddLocationActivity::class.java)
            extra("is_select_mode", true)
            requestCode(2)
            defaultAnimate()
        }.go()
    }

    var totalPay = ""

    fun editDeliveryAddress() {
        Dispatcher.dispatch(this) {
            navigate(LocationListActivity::class.java)
            extra("is_select_mode", true)
            requestCode(2)
            defaultAnimate()
        }.go()
    }

    fun submit() {
        // The address is the only field required here; the remark may be empty.
        if(dataBinding.address==null) {
            toast("请选择收货地址")
            return
        }
        val params = mutableMapOf<String, Any>(
            "username" to EscapeUtils.escape(UserManager.get().getUser()!!.username),
            "password" to UserManager.get().getUser()!!.password,
            "sUserAgent" to "Android",
            "ContactMan" to EscapeUtils.escape(dataBinding.address!!.contactman),
            "s_province" to EscapeUtils.escape(dataBinding.address!!.province),
            "s_city" to EscapeUtils.escape(dataBinding.address!!.city),
            "s_county" to EscapeUtils.escape(dataBinding.address!!.diqu),
            "Address" to EscapeUtils.escape(dataBinding.address!!.address),
            "Mobile" to EscapeUtils.escape(dataBinding.address!!.mobile),
            "QQ" to "",
            "Remark" to EscapeUtils.escape(dataBinding.extra.text.toString())
        )
        // sfxyfp is "1" when an invoice type is set and "0" otherwise; fptype itself is sent only
        // in the first two cases.
        if (fptype == 0) {
            params["sfxyfp"]="1"
            params["fptype"] = fptype
            params["IDCard"] = IDCard
            params["IDCardName"] = EscapeUtils.escape(IDCardName)
            params["IDCardAddress"] = EscapeUtils.escape(IDCardAddress)
        } else if(fptype==1){
            params["sfxyfp"]="1"
            params["fptype"] = fptype
            params["unitname"] = EscapeUtils.escape(unitname)
            params["unitnumber"] = EscapeUtils.escape(unitnumber)
        } else {
            params["sfxyfp"]="0"
        }
        compositeDisposable.add(
            Api.apiService.request("user", if (prepayPath == "payment")"order" else "zcorder", params)
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({ result ->
                    if(result["ret"]=="0") {
                        // Only ret "0" counts as success; the new order id is parsed with toInt,
                        // and request code 3 brings the pay screen's result back to
                        // onActivityResult.
                        Dispatcher.dispatch(this) {
                            navigate(PayActivity::class.java)
                            extra("orderId",result["id"]!!.toInt())
                            extra("orderType",if (prepayPath == "payment") 0 else 1)
                            extra("total",totalPay)
                            extra("hdid",hdid)
                            extra("iscj",iscj)
                            requestCode(3)
                            defaultAnimate()
                        }.go()
                    } else {
                        // Any other ret shows the server's msg to the user.
                        toast(result["msg"]!!)
                    }
                },{
                    it.printStackTrace()
                    // Network or parsing failures show a generic retry toast and leave the form as
                    // filled in.
                    toast("提交失败，请重试")
                })
        )
    }
}
