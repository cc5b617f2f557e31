/*
 * Collects a company's qualification details from a form and submits them to the server in one
 * request, optionally with a single photo. An address picked in SelectAddressActivity and a
 * picture picked in SelectPictureActivity return through onActivityResult, which stores them in
 * this activity's fields. saveImage is the submit entry point: when a picture is pending it
 * uploads it first and calls saveText only once the uploaded URL is back; otherwise it calls
 * saveText directly. The loading indicator shown at the start is dismissed on each end path:
 * upload failure, save success or save failure.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.databinding.ActivityMyzzrzBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

import io.reactivex.functions.Consumer

class MyQualificationCertificationActivity :BaseUploadPictureActivity<ActivityMyzzrzBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_myzzrz
    }


    /**
     * Holds the local path of a picked image, then the first URL returned by the upload; saveText
     * sends it as PhotoUrl only when it is non-empty.
     */
    var PhotoUrl = ""
    /**
     * province, city and district are stored already escaped when the address picker returns, so
     * saveText puts them into the request without escaping them again.
     */
    var province = ""
    var city = ""
    var district = ""
    /**
     * Kept escaped, but saveText reads the address from the Address view instead, which holds the
     * unescaped text, and escapes it there, so the address is escaped once.
     */
    var detailedAddress = ""
    /**
     * Holds at most one path: onActivityResult clears it before adding the first picked image, so
     * a new pick replaces the old one.
     */
    var listImage = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.onclick = this
        setTitle("资质认证")

    }

    fun onclick(v: View) {
        // Request code 0x01 pairs with result code 0x02 in onActivityResult; the address picker
        // must finish with that result code for the address to be applied.
        startActivityForResult(
            Intent(
                this,
                SelectAddressActivity::class.java
            ), 0x01
        )
    }

    fun selectImage(v: View) {
        val intent = Intent(this@MyQualificationCertificationActivity, SelectPictureActivity::class.java)
        intent.putExtra("multi", true)
        // Although multi-select is turned on, max_count 1 limits the picker to one image, matching
        // the single PhotoUrl the form sends.
        intent.putExtra("max_count", 1)
        startActivityForResult(intent, 0x03)
    }

    fun saveImage(v: View) {
        loading.show()
        if (listImage.size > 0) {
            imageList = listImage
            compositeDisposable
                .add(uploadImage()
                .compose(RxUtils.applySchedulers<List<String>>())
                .subscribe(
                    object :Consumer<List<String>>{
                        override fun accept(t: List<String>) {
                            // Only the first returned URL is kept, since at most one image was
                            // queued; saveText runs inside this callback so the URL is in place
                            // before the form is sent.
                            PhotoUrl = t[0]
                            saveText()
                        }

                    },
                            object :Consumer<Throwable>{
                                override fun accept(t: Throwable) {
                                    t.printStackTrace()
                                    // The form is not submitted when the upload fails; the user
                                    // has to tap save again.
                                    loading.dismiss()
                                    toast("图片上传失败，请检查网络")
                                }

                            }
                )
                )
        } else {
            // With no picture picked, PhotoUrl is still empty here, so the request goes out
            // without a PhotoUrl field.
            saveText()
        }
    }

    fun saveText() {
        // Every field is read from the views at submit time, so the latest typed text is sent;
        // empty fields go out as empty strings.
        val companyName = findViewById<EditText>(R.id.CompanyName).text.toString()
        val address = findViewById<TextView>(R.id.Address).text.toString()
        val name = findViewById<EditText>(R.id.ContactMan).text.toString()
        val phone = findViewById<EditText>(R.id.Telphone).text.toString()
        val account = findViewById<EditText>(R.id.BankAccount).text.toString()
        val jianjie = findViewById<EditText>(R.id.Intro).text.toString()
        val qq = findViewById<EditText>(R.id.qq).text.toString()
        val params = HashMap<String ,String>()
        params.put("method", "enterprisesave")
        // Requires a logged-in user, since user is dereferenced with !! for both credentials.
        params.put("username", EscapeUtils.escape(UserManager.get().user!!.username))
        params.put("password", EscapeUtils.escape(UserManager.get().user!!.password))
        params.put("CompanyName", EscapeUtils.escape(companyName))
        params.put("Province", province)
        params.put("City", city)
        params.put("quxian", district)
        params.put("Address", EscapeUtils.escape(address))
        params.put("ContactMan", EscapeUtils.escape(name))
        params.put("Telphone", phone)
        params.put("BankAccount", EscapeUtils.escape(account))
        if (!TextUtils.isEmpty(PhotoUrl)) {
            params.put("PhotoUrl", PhotoUrl)
        }
        params.put("qq", qq)
        params.put("Intro", EscapeUtils.escape(jianjie))
        compositeDisposable.add(
                Api.getApiService().save_enterprise3(params)
               .compose(RxUtils.applySchedulers<BaseData>())
                .subscribe(
                    object :Consumer<BaseData>{
                        override fun accept(t: BaseData) {
                            // Shows the server's message as it is, or an empty string when msg is
                            // null.
                            toast(t.msg?:"")
                            loading.dismiss()
                        }

                    },
                        object :Consumer<Throwable>{
                            override fun accept(t: Throwable) {
                                toast("网络连接错误")
                                t.printStackTrace()
                                loading.dismiss()
                            }

                        }
                )
        )

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intnet: Intent?) {
        super.onActivityResult(requestCode, resultCode, intnet)
        // The address result is accepted only with result code 0x02, not RESULT_OK.
        if (requestCode == 0x01 && resultCode == 0x02) {
            if (intnet != null) {
                province = EscapeUtils.escape(intnet.getStringExtra("province"))
                city = EscapeUtils.escape(intnet.getStringExtra("city"))
                district = EscapeUtils.escape(intnet.getStringExtra("district"))
                detailedAddress = EscapeUtils.escape(intnet.getStringExtra("detailedAddress"))
                // The view shows the raw detailed address, while the escaped copy goes into
                // detailedAddress.
                findViewById<TextView>(R.id.Address).text = intnet.getStringExtra("detailedAddress")
            }
        } else if (requestCode == 0x03 && resultCode == Activity.RESULT_OK) {
            if (intnet != null) {
                val array = intnet.getStringArrayListExtra("result")
                if (array != null && array.size > 0) {
                    listImage!!.clear()
                    listImage!!.add(array[0])
                    // PhotoUrl briefly holds the local path; saveImage replaces it with the
                    // uploaded URL before saveText sends it.
                    PhotoUrl = array[0]
                }
            }
        }
    }

}
