/*
 * Loads the signed-in merchant's enterprise record, fills the form with it, lets the user change
 * the region, detailed address and images, then posts every field back with method
 * "enterprisesave". getData assigns `enterprise`, and selectAddress, selectDetailAddress and
 * saveMsg check that it is set before they run. Pickers and image screens return through
 * onActivityResult by request code. Chosen images go into imageList and are uploaded by UPImage,
 * which uses dianpuOrweixiu to decide where the first returned URL is stored. So that flag must be
 * set before each image screen is launched.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.SelectResultListener
import com.obvevio.x5.bean.Enterprise
import com.obvevio.x5.databinding.ActivityMySjzzBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.PronviceUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import java.util.ArrayList
import java.util.HashMap

class MyMerchantDataActivity : BaseUploadPictureActivity<ActivityMySjzzBinding>(), View.OnClickListener {
    lateinit var popWnd: PopupWindow
    /**
     * Records which image flow was started last: 1 and 2 open ImageActivity with no result, 3 is
     * the qualification photo, 4 is the shop front and 5 is the image stored in alipayurl; only 3
     * and 5 are read back in UPImage.
     */
    var dianpuOrweixiu: Int = 1
    /**
     * Assigned only in getData's success callback, with either the server copy or a blank
     * Enterprise; until then it is uninitialized, which is why other methods check isInitialized.
     */
    lateinit var enterprise: Enterprise//商家资质
    /**
     * Stays empty until an upload in mode 5 succeeds, and saveMsg sends it only when it is
     * non-empty.
     */
    var alipayurl: String = ""  //上传支付宝
    /**
     * Filled from the server record and replaced by the "imageUrl" extra returned for request 44;
     * it is passed to ImageActivity but not added to the save request.
     */
    var companyface: String = ""// 门头头像链接地址
    var photoUrl: String = ""

    override fun getLayoutRes(): Int = R.layout.activity_my_sjzz

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.onclick = this
        setTitle("商家资料")
        // Gives the base class's imageList a fresh list, because onActivityResult clears and
        // refills it on each pick.
        imageList = ArrayList()
        getData()
        // Loads the region data that the PronviceUtil picker opened by selectAddress shows.
        PronviceUtil.initJsonData(this)
    }

    fun editPhone(v: View) {
        startActivity(Intent(this, EditPhoneActivity::class.java))
    }

    /**
     * Opens the picker in mode 5 with a one-image limit; request 55 takes the same upload path as
     * request 4.
     */
    fun upImagezfb(v: View) {
        dianpuOrweixiu = 5
        val i = Intent(this@MyMerchantDataActivity, SelectPictureActivity::class.java)
        i.putExtra("multi", true)
        i.putExtra("max_count", 1)
        startActivityForResult(i, 55)
    }

    fun saveMsg(v: View) {
        // If getData has not yet succeeded, there is no record to save, so the method stops with a
        // network-error toast.
        if (!::enterprise.isInitialized) {
            toast(this, "网络连接错误")
            return
        }

        // Form values are copied into enterprise first and escaped, except Telphone, which is sent
        // as typed.
        enterprise.CompanyName = EscapeUtils.escape((findViewById<EditText>(R.id.CompanyName)).text.toString())
        enterprise.ContactMan = EscapeUtils.escape(findViewById<EditText>(R.id.ContactMan).text.toString())
        enterprise.Telphone = findViewById<EditText>(R.id.Telphone).text.toString()
        enterprise.BankAccount = EscapeUtils.escape(findViewById<TextView>(R.id.BankAccount).text.toString())
        enterprise.Intro = EscapeUtils.escape(findViewById<EditText>(R.id.Intro).text.toString())
        enterprise.remark = EscapeUtils.escape(findViewById<TextView>(R.id.remark).text.toString())

        val hashMap = HashMap<String, String>()
        hashMap["method"] = "enterprisesave"
        hashMap["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
        hashMap["password"] = UserManager.get().user!!.password
        // CompanyName was escaped when it was copied above, so only Province, City, quxian and
        // Address are escaped at this point.
        hashMap["CompanyName"] = enterprise.CompanyName ?: ""
        hashMap["Province"] = EscapeUtils.escape(enterprise.Province ?: "")
        hashMap["City"] = EscapeUtils.escape(enterprise.City ?: "")
        hashMap["quxian"] = EscapeUtils.escape(enterprise.quxian ?: "")
        hashMap["Address"] = EscapeUtils.escape(findViewById<EditText>(R.id.Address_2).text.toString())
        hashMap["MapMarker"] = enterprise.MapMarker ?: ""
        hashMap["ContactMan"] = enterprise.ContactMan ?: ""
        hashMap["Telphone"] = enterprise.Telphone ?: ""
        hashMap["BankAccount"] = enterprise.BankAccount ?: ""
        // Like the fields above, a missing photo is sent empty.
        hashMap["PhotoUrl"] = enterprise.PhotoUrl ?: ""
        hashMap["Intro"] = "${enterprise.Intro}"
        // alipayurl is sent only after a mode-5 upload has set it, so a save without that upload
        // leaves out the key.
        if (alipayurl != "") {
            hashMap["alipayurl"] = alipayurl
        }

        loading.show()
        // On success the activity shows the server's message and closes; on failure it stays open
        // with the edits intact so the user can save again.
        compositeDisposable.add(Api.apiService.save_enterprise2(hashMap)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                    toast(this, it.msg ?: "")
                    finish()
                }, {
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    fun getData() {
        loading.show()
        compositeDisposable.add(Api.apiService.getEnterprise(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                   // A record counts as present only when ret is 0 and msg is not the "no merchant
                   // data" text; otherwise a blank Enterprise is used, so saving still works.
                   if (it.ret == 0 && "暂无商家资料!" != it.msg){
                       // enterprise is assigned before the views are filled, so an exception while
                       // filling them shows the service-error toast but still leaves the record
                       // available for saving.
                       try {
                           enterprise = it

                           findViewById<TextView>(R.id.Address).text = it.Province + " " + it.City + " " + it.quxian
                           (findViewById<EditText>(R.id.Address_2)).setText(it.Address?:"")
                           (findViewById<EditText>(R.id.CompanyName)).setText(it.CompanyName?:"")
                           (findViewById<EditText>(R.id.ContactMan)).setText(it.ContactMan?:"")
                           (findViewById<EditText>(R.id.Telphone)).setText(it.Telphone?:"")
                           (findViewById<TextView>(R.id.BankAccount)).text = it.BankAccount?:""
                           (findViewById<EditText>(R.id.Intro)).setText(it.Intro?:"")
                           photoUrl = it.PhotoUrl ?: ""//照片链接
                           companyface = it.companyface ?: ""//门头链接
                           // The qualification photo is locked only when KS_isJYDB is "1" and
                           // PhotoUrl is non-empty; in every other case the picker is enabled
                           // again and remark shows the server's text, or a default message asking
                           // for a new photo.
                           if ("1" == it.KS_isJYDB && !TextUtils.isEmpty(it.PhotoUrl)) {
                               findViewById<LinearLayout>(R.id.selectImage).isEnabled = false
                               findViewById<TextView>(R.id.PhotoUrl).text = "已上传资质图片"
                               findViewById<TextView>(R.id.remark).visibility = View.GONE
                           } else {
                               findViewById<TextView>(R.id.PhotoUrl).text = "上传资质图片"
                               findViewById<LinearLayout>(R.id.selectImage).isEnabled = true
                               findViewById<TextView>(R.id.remark).text = it.remark ?: "您上次提交的信息审核未通过，请重新提交资质照片信息！"
                               findViewById<TextView>(R.id.remark).visibility = View.VISIBLE
                           }
                       }catch (e : Exception){
                           toast(this, "服务异常...")
                       }
                   }else{
                       enterprise = Enterprise()
                   }
                }, {
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    fun selectAddress(v: View) {
        if (!::enterprise.isInitialized) return
        val text = findViewById<TextView>(R.id.Address).text
        println("$TAG selectAddress ${text.trim().isEmpty()}")
        // The picker opens preset to the province, city and district stored in prefs.
        PronviceUtil.showPickerView(this, prefs.getStringValue("location_province", ""), prefs.getStringValue("location_city", ""), prefs.getStringValue("location_district", ""), object : SelectResultListener {
            override fun result(msg: String) {
                findViewById<TextView>(R.id.Address).text = msg
                // The picker returns one string with parts separated by single spaces; indexes 0
                // to 2 are read, so "A B C" gives Province "A", City "B" and quxian "C".
                val result = msg.split(" ")
                enterprise.Province = result[0]
                enterprise.City = result[1]
                enterprise.quxian = result[2]
            }
        })
    }

    fun selectDetailAddress(v: View) {
        if (!::enterprise.isInitialized) return
        // Request code 1 comes back in onActivityResult, where "detailedAddress" fills Address_2;
        // the city extra is added only when a city is known.
        Dispatcher.dispatch(this) {
                    navigate(SelectAddressMapActivity::class.java)
                    if (!TextUtils.isEmpty(enterprise.City)) {
                        extra("city", enterprise.City!!)
                    }
                    requestCode(1)
                    defaultAnimate()
                }.go()
    }

    fun selectImage(v: View) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.item_upimage, null)
        val dianpu_head: TextView = contentView.findViewById(R.id.dianpu_head)
        val dianpu_image: TextView = contentView.findViewById(R.id.dianpu_image)
        val weixiu_image: TextView = contentView.findViewById(R.id.weixiu_image)
        val cancel: TextView = contentView.findViewById(R.id.cancel)
        // The popup is as wide as the screen and a quarter of its height; for example, 1920 px
        // tall gives 480 px.
        popWnd = PopupWindow(contentView, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels / 4)
        // This restores the full alpha set at the end of this method, whether the popup closes
        // through a button or an outside tap.
        popWnd.setOnDismissListener {
            // popupWindow隐藏时恢复屏幕正常透明度
            CommonTools.getInstankent().setBackgroundAlpha(1.0f, this@MyMerchantDataActivity)
        }
        dianpu_head.setOnClickListener(this@MyMerchantDataActivity)
        dianpu_image.setOnClickListener(this@MyMerchantDataActivity)
        weixiu_image.setOnClickListener(this@MyMerchantDataActivity)
        cancel.setOnClickListener(this@MyMerchantDataActivity)
        popWnd.setBackgroundDrawable(ColorDrawable(Color.parseColor("#F8F8F8")))
        // Being focusable and touchable outside lets a tap outside close the popup, which also
        // runs the dismiss listener.
        popWnd.isFocusable = true
        popWnd.isOutsideTouchable = true
        popWnd.update()
        popWnd.showAsDropDown(window.decorView)
        // 弹出时调暗屏幕背景
        CommonTools.getInstankent().setBackgroundAlpha(0.7f, this)
    }

    /**
     * Sets mode 3 before launching, so the upload that follows request 4 stores its first URL in
     * enterprise.PhotoUrl.
     */
    fun selectImage_zz(v: View) {
        dianpuOrweixiu = 3
        val intent = Intent(this@MyMerchantDataActivity, ImageActivity::class.java)
        intent.putExtra("dianpuOrweixiu", dianpuOrweixiu)
        startActivityForResult(intent, 4)
    }

    /**
     * Handles the popup's four buttons; cancel has no branch and only reaches the dismiss at the
     * end.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.dianpu_head -> {
                println("${TAG} 店铺封面 ${companyface}")
                // Mode 4 passes the current shop-front URL and waits for request 44 to return a
                // new one.
                dianpuOrweixiu = 4
                val intent = Intent(this@MyMerchantDataActivity, ImageActivity::class.java)
                intent.putExtra("dianpuOrweixiu", dianpuOrweixiu)
                intent.putExtra("PhotoUrl", companyface)
                startActivityForResult(intent, 44)
            }
            R.id.dianpu_image -> {
                // Modes 1 and 2 are started without a result, so nothing comes back to this
                // activity from them.
                dianpuOrweixiu = 1
                val intent = Intent(this@MyMerchantDataActivity, ImageActivity::class.java)
                intent.putExtra("dianpuOrweixiu", dianpuOrweixiu)
                startActivity(intent)
            }
            R.id.weixiu_image -> {
                dianpuOrweixiu = 2
                val intent = Intent(this@MyMerchantDataActivity, ImageActivity::class.java)
                intent.putExtra("dianpuOrweixiu", dianpuOrweixiu)
                startActivity(intent)
            }
        }
        popWnd.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intnet: Intent?) {
        super.onActivityResult(requestCode, resultCode, intnet)
        println("$TAG onActivityResult $requestCode $resultCode")
        when {
            requestCode == 1 && resultCode == RESULT_OK -> {
                if (intnet != null) {
                    (findViewById<EditText>(R.id.Address_2)).setText(intnet.getStringExtra("detailedAddress"))
                }
            }
            // Requests 4 and 55 share one path; the dianpuOrweixiu value set when the picker was
            // launched decides where the uploaded URL goes.
            requestCode == 4 || requestCode == 55 -> {
                if (resultCode == RESULT_OK) {
                    if (intnet != null) {
                        val arrayList = intnet.getStringArrayListExtra("result")
                        println("image $arrayList")
                        if (arrayList != null && arrayList.isNotEmpty()) {
                            // Replacing the list's contents means only the newly chosen images are
                            // uploaded, not those from an earlier pick.
                            imageList!!.clear()
                            imageList!!.addAll(arrayList)
                            UPImage()
                        }
                    }
                }
            }
            requestCode == 44 -> {
                // Request 44 expects result code 442 rather than RESULT_OK, and updates
                // companyface only in memory.
                if (resultCode == 442){
                    if (intnet != null) {
                        companyface = intnet.getStringExtra("imageUrl")
                    }
                }
            }
        }
    }

    /**
     * Does nothing when imageList is empty; otherwise only the first URL of the returned list is
     * used, and a list with no URLs leaves every field unchanged.
     */
    fun UPImage() {
        if (imageList!!.size > 0) {
            loading.show()
            compositeDisposable.add(uploadImage().compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it.isNotEmpty()) {
                            when (dianpuOrweixiu) {
                                3 -> {
                                    // The guard covers an upload that finishes before getData has
                                    // assigned enterprise; in that case the URL is dropped.
                                    if (::enterprise.isInitialized) enterprise.PhotoUrl = it[0]
                                }
                                5 -> {
                                    alipayurl = it[0]
                                    toast(this, "提交修改支付宝账号申请成功")
                                }
                            }
                        }
                        // Modes other than 3 and 5 ignore the URL, and the loading dialog is
                        // closed in both cases.
                        loading.dismiss()
                    }, {
                        it.printStackTrace()
                        loading.dismiss()
                        toast(this, "图片上传失败，请检查网络")
                    }))
        }
    }
}
