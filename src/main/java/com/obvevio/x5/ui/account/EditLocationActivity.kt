/*
 * Edits one existing receiving address. initView decodes the address passed as JSON in the "infos"
 * extra and fills the form. onclick either opens the region picker, which rewrites province, city
 * and diqu, or checks the form and sends every field to editReceiveAddress. The province, city,
 * diqu and isMoren fields carry state between those two click paths, and a reply with ret 0 closes
 * the screen with RESULT_OK.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.SelectResultListener
import com.obvevio.x5.bean.CommonConfig
import com.obvevio.x5.bean.ReceiveAddress
import com.obvevio.x5.databinding.ActivityAddLocationBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.PronviceUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.VerificationUtils
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

@Suppress("UNCHECKED_CAST")
class EditLocationActivity : BaseBackActivity<ActivityAddLocationBinding>() {
    lateinit var loading: Loading
    /**
     * Holds the default flag as 0 or 1 and is sent as the last request argument. It starts from
     * address.ismoren and flips on each checkbox click, so it is never read back from the checkbox
     * itself.
     */
    var isMoren : Int = 0
    lateinit var address: ReceiveAddress
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_location
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "编辑收货信息"
        //解析省市区数据
        runOnUiThread {
            PronviceUtil.initJsonData(this@EditLocationActivity)
        }
        initView()
    }

    fun initView() {
        loading = Loading(this)
        val info = intent.getStringExtra("infos")
        address = CommonConfig.fromJson(info,ReceiveAddress::class.java)
        val contactMan: EditText = findViewById(R.id.location_edit_shr)
        contactMan.setText(address.contactMan)
        val mobile: EditText = findViewById(R.id.location_edit_sjhm)
        mobile.setText(address.mobile)
        // Seeding the region from the stored address lets a save without opening the picker resend
        // the old region unchanged.
        province = address.province
        city = address.city
        diqu = address.diqu
        val szdq = findViewById<TextView>(R.id.location_edit_szdq)
        // Shows the three parts joined by single spaces, the same format the picker writes and
        // onclick splits.
        szdq.text = "$province $city $diqu"
        val addressText = findViewById<EditText>(R.id.location_edit_xxdz)
        addressText.setText(address.address)
        if(address.ismoren ==1){
            findViewById<CheckBox>(R.id.location_checkbox).isChecked = true
            isMoren = 1
        }else{
            findViewById<CheckBox>(R.id.location_checkbox).isChecked = false
            isMoren = 0
        }
        // Flipping on each click keeps isMoren in step with the box only while every click also
        // toggles the box.
        findViewById<CheckBox>(R.id.location_checkbox).setOnClickListener {
            isMoren = if(isMoren == 1){
                0
            }else{
                1
            }
        }
    }

    lateinit var province: String
    lateinit var city: String
    lateinit var diqu: String

    @Suppress("NON_EXHAUSTIVE_WHEN", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    fun onclick(v: View) {
        when(v.id){
            R.id.location_btn_ok->{
                val contactName = findViewById<EditText>(R.id.location_edit_shr).text.toString()
                if(TextUtils.isEmpty(contactName)){
                    toast(this,"请输入收货人")
                    return
                }
                val mobile = findViewById<EditText>(R.id.location_edit_sjhm).text.toString()
                if(!VerificationUtils.isMobileNumber(mobile)){
                    toast(this,"请输入正确的手机号码")
                    return
                }
                val szdq = findViewById<TextView>(R.id.location_edit_szdq)
                if(TextUtils.isEmpty(szdq.text.toString())){
                    toast(this,"请选择所在地区")
                    return
                }
                val xxdz = findViewById<EditText>(R.id.location_edit_xxdz).text.toString()
                if(TextUtils.isEmpty(xxdz)){
                    toast(this,"请输入详细地址")
                    return
                }
                // The loading dialog is dismissed in both the success and the error callback.
                loading.show()
                // Every text value except the password goes through EscapeUtils.escape. The user!!
                // calls throw if no user is logged in.
                compositeDisposable.add(
                    Api.apiService.editReceiveAddress(address.id,EscapeUtils.escape(UserManager.get().user!!.username),
                        UserManager.get().user!!.password,EscapeUtils.escape(contactName),
                        EscapeUtils.escape(mobile), EscapeUtils.escape(province), EscapeUtils.escape(city),
                        EscapeUtils.escape(diqu),EscapeUtils.escape(xxdz),0
                        ,isMoren)
                        .compose(RxUtils.applySchedulers())
                        .subscribe({data ->
                            loading.dismiss()
                            // ret 0 shows the server message, returns RESULT_OK to the caller and
                            // finishes. Any other ret shows the message and keeps the form open.
                            if(data.ret ==0){
                                toast(this,data.msg)
                                setResult(Activity.RESULT_OK)
                                this@EditLocationActivity.finish()
                            }else{
                                toast(this,data.msg)
                            }
                        },{throwable ->
                            loading.dismiss()
                            // A network or other stream error shows a fixed message and leaves the
                            // form editable.
                            toast(this,"网络连接错误")
                            throwable.printStackTrace()
                        })
                )
            }
            R.id.location_btn_szdq->{
                // The picker result must hold three space-separated parts. For example, "P C D"
                // gives province P, city C and diqu D. A result with fewer parts makes the
                // indexing throw.
                PronviceUtil.showPickerView(this, SelectResultListener {
                    findViewById<TextView>(R.id.location_edit_szdq).text = it
                    var szdq = findViewById<TextView>(R.id.location_edit_szdq).text.toString()
                    province = szdq.split(" ")[0]
                    city = szdq.split(" ")[1]
                    diqu = szdq.split(" ")[2]
                })
            }
        }
    }

}
