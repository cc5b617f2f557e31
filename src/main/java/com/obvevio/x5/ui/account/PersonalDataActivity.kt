/*
 * The screen loads the signed-in user's profile from the server and lets the user edit the avatar,
 * nickname, sex, location, detailed address and introduction, then saves all fields back in one
 * request. onCreate parses the province, city and district data, then calls initData, which fills
 * the data binding and copies the avatar and location into fields. Edits come back in two ways:
 * picker callbacks write straight to the views, and other screens return through onActivityResult
 * under request codes 1001 to 1004. A new avatar is compressed and uploaded at once, and the
 * returned URL replaces imageStr. onMenuClick checks the required fields before submitChangeData
 * posts everything and, on success, marks the "me" tab for refresh and finishes.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.SelectResultListener
import com.obvevio.x5.databinding.ActivityPersonalDataBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.DictUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.PronviceUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.CircleCrop

import kotlinx.android.synthetic.main.activity_personal_data.*

import java.io.File
import java.io.FileOutputStream

class PersonalDataActivity : BaseUploadPictureActivity<ActivityPersonalDataBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_personal_data

    /**
     * Sent as userface on submit. It is filled from the loaded profile and replaced by the first
     * URL returned by an avatar upload.
     */
    var imageStr: String = ""          //头像全路径
    var sexStr: String = ""            //性别
    /**
     * pronviceStr, cityStr and quxianStr are submitted as province, city and quxian. They come
     * from the profile and are overwritten when the location picker returns a new value. An empty
     * pronviceStr blocks submit.
     */
    var pronviceStr: String = ""       //省份
    var cityStr: String = ""           //地市
    var quxianStr: String = ""         //区县

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("个人资料")
        setMenu("提交")

        // onCreate already runs on the main thread, so runOnUiThread runs the parse immediately,
        // before initData starts its request.
        runOnUiThread(Runnable {
            //解析省市区数据
            PronviceUtil.initJsonData(this)
        })

        // Must exist before request 1001 returns, because onActivityResult clears and fills it;
        // being lateinit, reading it earlier would throw.
        newPathList = ArrayList()
        initData()
    }

    lateinit var newPathList: ArrayList<String>

    /** 请求数据初始化 */
    private fun initData() {
        loading.show()
        // The username is escaped and the password is sent as is; user!! throws if no user is
        // signed in.
        compositeDisposable.add(Api.apiService
                .getPersonalInfo(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                    // Only ret == 0 binds the response to the layout and seeds the upload fields;
                    // any other ret leaves the screen blank with no message.
                    if (it.ret == 0) {
                        //页面数据赋值
                        dataBinding.obj = it
                        //上传需要的数据
                        imageStr = it.UserFace
                        sexStr = it.sex
                        pronviceStr = it.Province
                        cityStr = it.City
                        quxianStr = it.quxian
                    }
                }, {
                    loading.dismiss()
                    toast(this@PersonalDataActivity, "网络连接错误")
                    it.printStackTrace()
                }))
    }


    /**
     * Each branch either opens a screen for a result with its own request code, matched in
     * onActivityResult, or shows a picker whose callback writes to the view directly.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.personal_layout_img_head -> {
                //个人头像修改
                Dispatcher
                        .dispatch(this) {
                            navigate(SelectPictureActivity::class.java)
                            // Limits the picker to one image; the list it returns is compressed
                            // and uploaded under code 1001.
                            extra("multi", true)
                            extra("max_count", 1)
                            requestCode(1001)
                            defaultAnimate()
                        }
                        .go()
            }
            R.id.personal_layout_name -> {
                //修改昵称
                Dispatcher
                        .dispatch(this) {
                            navigate(ChangePersonalActivity::class.java)
                            // Passes the field label as Type and the current text as Content; the
                            // edited text comes back as EditContent under 1002.
                            extra("Type", "昵称")
                            extra("Content", person_name.text.toString())
                            requestCode(1002)
                            defaultAnimate()
                        }
                        .go()
            }
            R.id.personal_layout_sex -> {
                //修改性别
                DictUtil.initOptionPicker(this, "性别", "XB", person_sex, object : SelectResultListener {
                    override fun result(result: String) {
                        person_sex.text = result
                    }
                })
            }
            R.id.personal_layout_address -> {
                //修改所在地
                PronviceUtil.showPickerView(this, object : SelectResultListener {
                    override fun result(result: String) {
                        person_address.text = result
                        // The picked text is split on single spaces into province, city and
                        // district, so "A B C" gives A, B and C. Index 2 is read, so the result
                        // needs at least three parts.
                        if (cityStr != person_address.text.toString()) {
                            //说明所在地有修改,重新赋值
                            var paddressStr: String = person_address.text.toString()
                            pronviceStr = paddressStr.split(" ")[0]
                            cityStr = paddressStr.split(" ")[1]
                            quxianStr = paddressStr.split(" ")[2]
                        }
                    }
                })
            }
            R.id.personal_layout_xsdz -> {
                //修改详细地址
                Dispatcher
                        .dispatch(this) {
                            navigate(ChangePersonalActivity::class.java)
                            extra("Type", "详细地址")
                            extra("Content", person_details_address.text.toString())
                            // The detailed address uses 1004 and the introduction uses 1003; only
                            // the match with onActivityResult matters, not the order.
                            requestCode(1004)
                            defaultAnimate()
                        }
                        .go()
            }
            R.id.personal_layout_introduce -> {
                //修改简介
                Dispatcher
                        .dispatch(this) {
                            navigate(ChangePersonalActivity::class.java)
                            extra("Type", "简介")
                            extra("Content", person_introduce.text.toString())
                            requestCode(1003)
                            defaultAnimate()
                        }
                        .go()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or a null data intent, are ignored and leave the fields unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1001 -> {
                    data?.run {
                        imageList = getStringArrayListExtra("result")
                        // Cleared first so a second avatar pick does not keep the earlier
                        // compressed path. Each selected path is shrunk toward 150x150, and its
                        // new cache path is collected.
                        newPathList.clear()
                        (imageList as ArrayList<String>).forEach {
                            //压缩
                            var tvpath: String = compressByResolution(it, 150, 150)
                            //压缩后从新赋值路径
                            newPathList.add(tvpath)
                        }
                        // From here imageList and newPathList are the same list object, so the
                        // next clear() also empties imageList.
                        imageList = newPathList
                        upload()    //上传
                    }
                }
                1002 -> {
                    data?.run {
                        person_name.text = getStringExtra("EditContent")
                    }
                }
                1003 -> {
                    data?.run {
                        person_introduce.text = getStringExtra("EditContent")
                    }
                }
                1004 -> {
                    data?.run {
                        person_details_address.text = getStringExtra("EditContent")
                    }
                }
            }
        }
    }

    /** 上传头像 */
    private fun upload() {
        loading.show()
        // Only the first returned value is used, since the picker allows one image. It becomes
        // imageStr and is drawn as a circle; the profile itself is not saved until submit.
        compositeDisposable.add(uploadImage()
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                    //显示头像图片
                    imageStr = it[0]
                    Glide.with(this).load(imageStr).asBitmap().transform(CircleCrop(this)).into(personal_img_head)

                }, {
                    it.printStackTrace()
                    loading.dismiss()
                    toast(this, "头像上传失败，请检查网络")
                }))
    }

    /**
     * Checks run in order, and the first empty field shows its toast and stops. The introduction
     * is optional.
     */
    override fun onMenuClick() {
        super.onMenuClick()
        if (TextUtils.isEmpty(person_name.text.toString())) {
            toast(this, "请输入昵称")
            return
        }

        if (TextUtils.isEmpty(person_sex.text.toString())) {
            toast(this, "请选择性别")
            return
        }

        // Location is checked through pronviceStr, not through the address text shown on screen.
        if (TextUtils.isEmpty(pronviceStr)) {
            toast(this, "请选择所在地")
            return
        }

        if (TextUtils.isEmpty(person_details_address.text.toString())) {
            toast(this, "请输入详细地址")
            return
        }

        submitChangeData()
    }

    /** 提交修改资料 */
    private fun submitChangeData() {
        // Text fields are escaped the same way as the username in initData. The password and
        // userface are sent unescaped.
        var params: HashMap<String, String> = HashMap()
        params["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
        params["password"] = UserManager.get().user!!.password
        params["realname"] = EscapeUtils.escape(person_name.text.toString())
        params["sex"] = EscapeUtils.escape(person_sex.text.toString())
        params["sign"] = EscapeUtils.escape(person_introduce.text.toString())
        params["province"] = EscapeUtils.escape(pronviceStr)
        params["city"] = EscapeUtils.escape(cityStr)
        params["quxian"] = EscapeUtils.escape(quxianStr)
        params["address"] = EscapeUtils.escape(person_details_address.text.toString())
        params["userface"] = imageStr
        loading.show()
        compositeDisposable.add(Api.apiService
                .savePersonalInfo(params)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                    toast(this@PersonalDataActivity, it.msg)
                    // On failure the server's msg is still shown and the screen stays open. On
                    // success the shared GlobalConfig refresh flag and code are set before
                    // finishing.
                    if (it.ret == 0) {
                        //刷新 我 Tab
                        GlobalConfig.IsRefreshMeTab = true
                        GlobalConfig.RefreshMeTabCode = 10003
                        finish()
                    }
                }, {
                    loading.dismiss()
                    toast(this, "网络连接错误")
                    it.printStackTrace()
                }))
    }

    /**
     * 按比例大小压缩
     * @param imgPath 压缩前路径
     * @param w 目标宽度
     * @param h 目标高度
     */
    private fun compressByResolution(imgPath: String, w: Int, h: Int): String {
        // Example with a 3000x2000 image and a 150x150 target: 3000/150 is 20 and 2000/150 is 13
        // in integer division. The smaller value, 13, becomes inSampleSize, and the decoder may
        // round it down to a power of two, 8. An image smaller than the target gives 0, which is
        // clamped to 1 so it decodes at full size.
        val newOpts = BitmapFactory.Options()
        // 只读边,不读内容
        newOpts.inJustDecodeBounds = true
        // This first decode only fills outWidth and outHeight; it returns no bitmap.
        BitmapFactory.decodeFile(imgPath, newOpts)
        val width = newOpts.outWidth
        val height = newOpts.outHeight

        // 取宽高缩放比例中较小的一个
        var be = width / w
        val heightRate = height / h
        if (be >= heightRate) {
            be = heightRate
        }
        newOpts.inSampleSize = if (be >= 1) be else 1

        //重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
        newOpts.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(imgPath, newOpts)
        // The timestamp prefix keeps repeated picks of the same source file from overwriting each
        // other in the image cache directory.
        var f = File(FileUtils.getImageCachePath(), System.currentTimeMillis().toString() + "-" + File(imgPath).name)
        if (!f.exists()) {
            f.createNewFile()
        }
        var fos = FileOutputStream(f)
        // use closes the stream even if compress throws. The output is a JPEG at quality 95,
        // whatever the source format was.
        fos.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return f.path
    }
}
