/*
 * Screen for adding or editing a vehicle owner certification, with one record made of brand and
 * model, plate, frame and engine numbers, date and two photos. When the intent carries a nonzero
 * carId, the existing record is loaded and fills the binding, the IDs and the photo slots. Taps go
 * through onclick, which opens pickers whose results return through onActivityResult under request
 * codes 1 to 3. imageList is positional throughout: index 0 is the real photo and index 1 is the
 * licence photo. On submit, the fields are validated, uploadImage runs, and what it emits feeds
 * the save request through flatMap.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.databinding.ActivityAddCertifiedVehicleBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.SelectMotorLicenceProvinceDialog
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TimePickerUtil
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.checkBeforeSubmit
import com.obvevio.x5.utils.toast

import java.io.File
import java.util.ArrayList

import kotlin.collections.mutableMapOf

class AddCertifiedVehicleActivity :
    BaseUploadPictureActivity<ActivityAddCertifiedVehicleBinding>() {
    /**
     * Built on the first tap of the province field and reused afterwards, so the picked province
     * callback stays bound to the same binding.
     */
    var dialog: SelectMotorLicenceProvinceDialog? = null
    /**
     * Brand and model IDs stay 0 until getData succeeds or a model is picked; they are sent as
     * ppid and proid.
     */
    var ppIdStr = 0
    var xhIdStr = 0
    lateinit var ppnameStr: String
    /**
     * Set only by the brand picker result, so it is read only in that branch.
     */
    lateinit var fppnameStr: String
    lateinit var xhStr: String
    /**
     * 0 means a new certification, so no existing record is fetched.
     */
    var carId: Int = 0

    override fun getLayoutRes(): Int {
        return R.layout.activity_add_certified_vehicle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("认证车主")
        // The list starts empty, and getData and every picker result append to it or index into
        // it, so it must exist before either runs.
        imageList = ArrayList()

        carId = intent.getIntExtra("carId",0)

        if(carId != 0){
            getData()
        }
    }

    /**
     * 获取认证车辆信息
     */
    private fun getData(){
        // The loader is dismissed in both the success and error callbacks.
        loading.show()
        compositeDisposable.add(
            Api
                .apiService
                .request("user", "carrz", mutableMapOf("method" to "getrzcarinfo", "id" to carId))
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()

                    // ret is compared as a string here, and any other value leaves the form
                    // untouched.
                    if(it!!["ret"]=="0"){
                        dataBinding.obj = it

                        ppIdStr = Integer.parseInt(it.getValue("ppid"))// 品牌ID
                        xhIdStr = Integer.parseInt(it.getValue("proid"))// 型号ID
                        ppnameStr = it["ppname"].toString()
                        xhStr = it["proname"].toString()

                        // Adding in this order puts the real photo at slot 0 and the licence photo
                        // at slot 1, which is the layout the submit checks and the upload rely on.
                        imageList!!.add(it["sjphotourl"]!!)// 实际认证照片
                        imageList!!.add(it["xszphotourl"]!!)// 行驶证照片

                        // The plate province is set by hand because the dialog, not the binding,
                        // normally writes this view.
                        dataBinding.motorLicenceP.setText(it["hpss"])
                    }

                }
                    , {
                    loading.dismiss()
                    it.printStackTrace()
                    toast("网络连接错误")
                })
        )
    }

    /**
     * Each tap is routed by view id, and the three navigation cases rely on onActivityResult to
     * handle the matching request code.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.selectDateLayout -> TimePickerUtil.showTimePicker(
                this,
                findViewById<TextView>(R.id.add_certified_vehicle_spsj)
            )
            // Request code 1 expects both a "brand" and a "motor" extra back.
            R.id.selectMotorLayout -> Dispatcher.dispatch(this) {
                navigate(SelectBrandActivity::class.java)
                requestCode(1)
                defaultAnimate()
            }.go()
            R.id.uploadRealIv -> Dispatcher.dispatch(this) {
                navigate(SelectPictureActivity::class.java)
                extra("multi", false)
                requestCode(2)
                defaultAnimate()
            }.go()
            // Multi mode is capped at one picture, and only the first path of the result is used.
            R.id.uploadLicenceIv -> Dispatcher.dispatch(this) {
                navigate(SelectPictureActivity::class.java)
                extra("multi", true)
                extra("max_count", 1)
                requestCode(3)
                defaultAnimate()
            }.go()
            R.id.motorLicenceP -> {
                if (dialog == null) {
                    dialog = SelectMotorLicenceProvinceDialog(this) {
                        dataBinding.motorLicenceP.text = it
                    }
                }

                dialog?.show()
            }
            R.id.add_certified_vehicle_btn_submit -> {

                // 车牌号不能为空
                if (findViewById<EditText>(R.id.motorLicence).text.isEmpty()) {
                    toast(dataBinding.motorLicence.hint.toString())
                    return
                }

                // 实际认证照片不能为空
                if (imageList!!.size == 0 || imageList!![0].isEmpty()) {
                    toast("请上传实际认证照片")
                    return
                }

                // 行驶证不能为空
                if (imageList!!.size < 2) {
                    toast("请上传行驶证认证照片")
                    return
                }

                // The save request is sent only when checkBeforeSubmit returns true for all six
                // views.
                if (checkBeforeSubmit(
                        this,
                        dataBinding.motorName,
                        dataBinding.addCertifiedVehicleSpsj,
                        dataBinding.motorLicence,
                        dataBinding.motorLicenceP,
                        dataBinding.motorIdentityNo,
                        dataBinding.motorEngineNo)) {

                    submitChangeData()
                }
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers are ignored and leave the current values unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // 选择了车型
                    if (data != null) {
                        val brand = data
                            .getParcelableExtra<Brand>("brand")!!

                        val motor = data
                            .getParcelableExtra<Motor2>("motor")!!

                        ppIdStr = brand.id
                        // The brand ID comes from the brand object, while the names and the model
                        // ID come from the motor object.
                        ppnameStr = motor.ppname
                        fppnameStr=motor.fupinpai
                        xhStr = motor.title
                        xhIdStr = motor.id

                        // A literal "Null" counts as no parent brand; for example, ppname "A",
                        // fupinpai "Null" and title "X" display as "A X".
                        if(TextUtils.isEmpty(fppnameStr)||fppnameStr=="Null"){
                            findViewById<TextView>(R.id.motorName).text="$ppnameStr $xhStr"
                        }else{
                            findViewById<TextView>(R.id.motorName).text="$ppnameStr $fppnameStr $xhStr"
                        }
                    }
                }
                2 -> {
                    // 实际照片
                    var paths = data?.getStringArrayListExtra("result")
                    if (paths != null) {
                        // imageList中第一张是实际认证照片，第二张是行驶证照片
                        if (imageList!!.size > 0) {
                            imageList!![0] = paths[0]
                        } else {
                            imageList!!.add(paths[0])
                        }
                        // The preview is loaded from the local file path, not from an uploaded
                        // URL.
                        Glide.with(this@AddCertifiedVehicleActivity)
                            .load(File(paths[0])).into(
                                findViewById<ImageView>(
                                    R.id.motorPhotoIv
                                )
                            )
                    }
                }

                3 -> {
                    // 行驶证照片
                    var paths = data?.getStringArrayListExtra("result")
                    if (paths != null) {
                        // Overwrites slot 1 only when it already exists; otherwise the path is
                        // appended, after an empty slot 0 if no real photo was picked yet.
                        if (imageList!!.size > 1) {
                            // Slot 1 is replaced in place, so the real photo at index 0 is kept.
                            imageList!![1] = paths[0]
                        } else {
                            if (imageList!!.isEmpty()) imageList!!.add("")
                            imageList!!.add(paths[0])
                        }

                        Glide.with(this@AddCertifiedVehicleActivity)
                            .load(File(paths[0])).into(
                                findViewById<ImageView>(
                                    R.id.motorCerPhotoIv
                                )
                            )
                    }
                }
            }
        }
    }

    /**
     * 提交车辆认证变更
     *
     */
    private fun submitChangeData() {

        // Dismissed in both callbacks below, whichever way the chain ends.
        loading.show("正在提交...")

        compositeDisposable
            .add(
                uploadImage().flatMap {
                    // The save request is made only after uploadImage emits, and what it emits is
                    // read by position, so index 0 and index 1 must match the real and licence
                    // photos.
                    Api.apiService.request2(
                        "user", "carrz",
                        mutableMapOf(
                            "username" to EscapeUtils.escape(UserManager.get().user!!.username),// 用户帐号
                            "password" to UserManager.get().user!!.password,// 用户密码
                            "method" to "saverz",
                            "ppid" to ppIdStr,// 品牌ID
                            "proid" to xhIdStr,// 型号ID
                            "hpss" to EscapeUtils.escape(dataBinding.motorLicenceP.text.toString()),// 车牌省份
                            "hphm" to dataBinding.motorLicence.text.toString(),// 车牌号
                            "cjh" to dataBinding.motorIdentityNo.text.toString(),// 车架号
                            "fdjh" to dataBinding.motorEngineNo.text.toString(),// 发动机号
                            "spdate" to findViewById<TextView>(R.id.add_certified_vehicle_spsj).text.toString(),

                            "sjphotourl" to it[0],// 实际认证照片
                            "xszphotourl" to it[1]// 行驶证照片
                        )
                    )
                }
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        loading.dismiss()
                        // ret is numeric here, unlike the string check in getData.
                        if (it.ret == 0) {
                            // These global flags ask the Me tab to refresh with this code once
                            // this screen returns RESULT_OK.
                            GlobalConfig.IsRefreshMeTab = true
                            GlobalConfig.RefreshMeTabCode = 10003
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        // The server message is shown whether or not the save succeeded.
                        toast(it.msg)
                    }, {
                        loading.dismiss()
                        // Any failure in the upload or the save lands here, so the same message
                        // covers both.
                        toast("网络连接错误")
                        it.printStackTrace()
                    })
            )
    }
}
