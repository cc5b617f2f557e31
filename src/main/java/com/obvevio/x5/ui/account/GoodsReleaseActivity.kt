/*
 * Lets a user create, edit or only view a goods listing: brand and model, pictures, rich-text
 * body, price, optional deposit, stock and spec rows. The brand screen and the picture picker
 * return through onActivityResult, which fills the KS_* fields and imageListNO. save checks the
 * form, uploads the images through the base class, then saveText merges the image URLs with every
 * field into one map for saveGoods. On success addHTML sends two more requests and closes the
 * screen. onCreate must run init before the edit branch, because that branch uses the adapter init
 * creates.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.obvevio.x5.R
import com.obvevio.x5.adapter.AddImageRecyclerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.databinding.ActivityGoodsReleaseBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.CommonTools
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.TagText
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.callback.MoveTouchCallback
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.recyclerItem.SpacesItemDecorationV
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.RichTextView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class GoodsReleaseActivity : BaseUploadPictureActivity<ActivityGoodsReleaseBinding>() {

    /**
     * Set in onCreate from the "name" extra and passed to SelectBrandActivity as the "isddc"
     * extra.
     */
    var isddc = false
    /**
     * Empty for a new listing; otherwise the listing loaded by getEditmsg, and saveText sends it
     * as "id".
     */
    var id = ""
    /**
     * Passed to the image adapter; onCreate sets it to false in detail mode.
     */
    var isSelect = true
    var setSelectColor = true

    /**
     * Follows the deposit switch; when false, save sends a blank deposit string.
     */
    var Price_Member = true
    /**
     * Set by the deposit switch and by getEditmsg; save asks for a deposit only while this is "2",
     * and saveText sends it only when it is not empty.
     */
    var KS_fukuan = "2"//是否直接付款,1为直接付款,2为定金
    /**
     * save fills both strings before calling saveText, which sends them as they are.
     */
    var KS_zongjia_str = ""
    var Price_Member_str = ""
    /**
     * Filled by the brand result or by getEditmsg; save stops while it is empty.
     */
    var KS_ppid = "" //品牌代码
    var KS_ppname = ""//品牌名称
    var KS_ProductId = ""//车型代码
    var KS_ProductName = ""//车型名称
    //下面的添加图片
    lateinit var addImageRecyclerAdapter: AddImageRecyclerAdapter
    //添加图片adapter用的List
    lateinit var imageListNO: ArrayList<String>

    /**
     * The switch listeners and the adapter are set up before the extras are read, because the
     * detail branch calls addImageRecyclerAdapter. colorRecycler starts loading the spec data at
     * once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "车辆发布"
        EarnestmoneySwitchoffon()
        init()
        colorRecycler()
        id = intent.getStringExtra("id") ?: ""
        println("name= " + intent.getStringExtra("name"))
        isddc = intent.getStringExtra("name") == "电动车"
        // A value of 1 opens read-only detail mode; any other value with a non-empty id opens edit
        // mode, which only relabels the confirm button.
        val eidtGoods = intent.getIntExtra("eidtGoods", 0)
        if (id != "") {
            if (eidtGoods == 1) {//用户点击商品详情界面
                findViewById<TagText>(R.id.confirmUP).visibility = View.GONE
                title = "商品详情"
                findViewById<TextView>(R.id.Title).isEnabled = false
                findViewById<TextView>(R.id.goodsname).isEnabled = false
                findViewById<EditText>(R.id.KS_maidian).isEnabled = false
                findViewById<RichTextView>(R.id.Content).isEnabled = false
                findViewById<EditText>(R.id.KS_zongjia).isEnabled = false
                findViewById<EditText>(R.id.EarnestmoneyEdit).isEnabled = false
                findViewById<EditText>(R.id.StockCount).isEnabled = false
                // Besides disabling the inputs, detail mode tells the adapter isSelect is false
                // and redraws it.
                setSelectColor = false
                isSelect = false
                addImageRecyclerAdapter.setIsSelect(isSelect)
                addImageRecyclerAdapter.notifyDataSetChanged()
            } else {
                findViewById<TagText>(R.id.confirmUP).text = "确认修改"
            }
            // Runs for both edit and detail mode and fills the form when the reply arrives.
            getEditmsg(id)
        }
        KS_maidian_count()
    }

    fun KS_maidian_count() {
        findViewById<EditText>(R.id.KS_maidian).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                // Shows a counter such as "5/20"; nothing here blocks input past 20 characters.
                findViewById<TextView>(R.id.notifiTxt).text = s.length.toString() + "/20"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun init() {
        imageList = ArrayList<String>()
        imageListNO = ArrayList<String>()
        // save and saveText remove or skip the placeholder by its exact text, so the text added
        // here must match those checks.
        imageListNO!!.clear()
        imageListNO!!.add("用于第一个显示添加图片占位")//开始写死一个占位的图片地址
        //设置布局管理器
        findViewById<RecyclerView>(R.id.addImageRecycler).layoutManager = CommonTools.getInstankent().getLayoutManager_H(this)
        //设置添加图片的间隔
        findViewById<RecyclerView>(R.id.addImageRecycler).addItemDecoration(SpacesItemDecorationV(0, 0, dip2px(this, 9), 0))

        addImageRecyclerAdapter = AddImageRecyclerAdapter(this, imageListNO!!)
        addImageRecyclerAdapter.setIsSelect(isSelect)
        // The ItemTouchHelper passes touch gestures on the image list to MoveTouchCallback, which
        // wraps the adapter.
        val callback = MoveTouchCallback(addImageRecyclerAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(findViewById(R.id.addImageRecycler))
        touchHelper.attachToRecyclerView(findViewById(R.id.addImageRecycler))
        findViewById<RecyclerView>(R.id.addImageRecycler).adapter = addImageRecyclerAdapter
    }

    /**
     * 选择品牌车型
     */
    fun selectVehicle(v: View) {
        // Request code 1; the result is handled in the first branch of onActivityResult.
        Dispatcher.dispatch(this) {
            navigate(SelectBrandActivity::class.java)
            extra("isddc", isddc)
            requestCode(1)
            defaultAnimate()
        }.go()

    }

    /**
     * Request code 2; the picked paths replace the image list.
     */
    fun onImageClick(v: View) {
        Dispatcher.dispatch(this) {
            navigate(SelectPictureActivity::class.java)
            requestCode(2)
            defaultAnimate()
        }.go()
    }

    /**
     * Request code 5; only the first picked path is inserted into the Content view.
     */
    fun addBigImage(v: View) {
        Dispatcher.dispatch(this) {
            navigate(SelectPictureActivity::class.java)
            requestCode(5)
            defaultAnimate()
        }.go()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {//匹配车型成功
                    if (data != null) {
                        val brand = data.getParcelableExtra<Brand>("brand")
                        val motor = data.getParcelableExtra<Motor2>("motor")
                        // Inside run, id and title belong to the brand. text becomes the brand
                        // title, or "" when there is no brand. The brand name is escaped here but
                        // the model name is stored raw.
                        val text = brand?.run {
                            KS_ppid = id.toString()
                            KS_ppname = EscapeUtils.escape(title)
                            title.toString()
                        } ?: ""
                        motor?.run {
                            KS_ProductId = id.toString()
                            KS_ProductName = title

                            // For example, brand "A" and model "B" show as "A\t\t B". The label
                            // changes only when a motor is returned.
                            findViewById<TextView>(R.id.Title).text = text + "\t\t " + motor.title
                        }

                    }
                }
                2 -> {//添加图片成功
                    if (data != null) {
                        val result = data.getStringArrayListExtra("result")
                        if (result != null && result.size > 0) {
                            // The new picks replace the whole list instead of being added to it.
                            // The placeholder goes back in first, and an empty result leaves the
                            // old list unchanged.
                            imageListNO!!.clear()
                            imageListNO!!.add("用于第一个显示添加图片占位")
                            imageListNO!!.addAll(result)
                            addImageRecyclerAdapter.notifyDataSetChanged()

                        }
                    }
                }
                5 -> {//正文插入图片
                    val stringArrayListExtra = data?.getStringArrayListExtra("result")
                    dataBinding.Content.insertBitmap(stringArrayListExtra!![0])
                }
            }

        }

    }

    /**
     * The checks run in order, and the first one that fails shows its toast and returns.
     */
    fun save(v: View) {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.productName).text.toString())) {
            toast(this, "请先输入商品名称")
            return
        }
        if (TextUtils.isEmpty(KS_ppid)) {
            toast(this, "请先选择产品与品牌")
            return
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.KS_zongjia).text.toString())) {
            toast(this, "请先输入商品价格")
            return
        }
        if (KS_fukuan == "2") {//定金
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.EarnestmoneyEdit).text.toString())) {
                toast(this, "请输入定金金额")
                return
            }
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.StockCount).text.toString())) {
            toast(this, "请输入商品库存")
            return
        }
        if (isAttrEmpty()) {
            toast(this, "请完善规格属性信息！")
            return
        }
        KS_zongjia_str = findViewById<EditText>(R.id.KS_zongjia).text.toString()

        Price_Member_str = if (Price_Member) findViewById<EditText>(R.id.EarnestmoneyEdit).text.toString() else ""

        // The leading "0" lets an empty string parse as 0.0; "12" becomes "012" = 12.0 and ".5"
        // becomes "0.5" = 0.5.
        val KS_zongjia = ("0" + KS_zongjia_str).toDouble()
        val Price_Member = ("0" + Price_Member_str).toDouble()

        // For example, a total of 100 with a deposit of 150 is refused. With the switch off the
        // deposit is 0, so the check cannot fail.
        if (KS_fukuan == "2" && Price_Member > KS_zongjia) {
            toast(this, "商品定金不能大于总价")
            loading.dismiss()
            return
        }

        // More than one entry means at least one real image besides the placeholder.
        if (imageListNO!!.size > 1) {
            loading.show()


            if (imageListNO!!.size > 0) {
                imageList!!.clear()
                // imageList gets every entry except the placeholder. The list that uploadImage
                // emits goes to saveText; on error the loading dialog is hidden.
                imageList!!.addAll(imageListNO!!.filter { !it.contains("用于第一个显示添加图片占位") })
                compositeDisposable.add(uploadImage()
                        .compose(RxUtils.applySchedulers())
                        .subscribe(Consumer { saveText(it) }, Consumer {
                            it.printStackTrace()
                            loading.dismiss()
                            toast(this, "图片上传失败，请检查网络")
                        }))


            } else {
                saveText(listOf<String>())
            }
        } else {
            toast(this, "请选择商品图片")
        }
    }

    /**
     * Joins the adapter list with the uploaded results and keeps only entries containing "http",
     * once each and in first-seen order. Local paths drop out, while remote URLs loaded in edit
     * mode stay.
     */
    fun saveText(urlresult: List<String>) {

        println("saveText : $urlresult")
        val allImages = imageListNO!! + urlresult


        val lickUrl = ArrayList<String>()
        allImages.forEach {
            if (it.contains("http")) {
                if (!lickUrl.contains(it)) {
                    lickUrl.add(it)
                }

            }
        }
        val map = hashMapOf<String, String>()

        // A list prints as "[a, b]", so removing the brackets gives "a, b", which is sent as both
        // PhotoUrl and BigPhoto.
        val PhotoUrl = lickUrl.toString().replace("[", "").replace("]", "")
        val totalrow = dataBinding.attrLayout.childCount

        (0 until totalrow).forEach {
            // Keys count from 1. For row index 0 this gives aitemno1, attr10, aprice1, aamount1
            // and, if set, id1. Row 2 gets attr20.
            val i = it + 1
            val childAt = dataBinding.attrLayout.getChildAt(it)
            map.put("aitemno$i", childAt.findViewById<TextView>(R.id.color_NO).text.toString())
            // The row's plain tag holds the attribute value sent for attrN0.
            map.put("attr$i" + "0", EscapeUtils.escape(childAt.tag.toString()))

            map.put("aprice$i", childAt.findViewById<EditText>(R.id.color_price).text.toString())
            map.put("aamount$i", childAt.findViewById<EditText>(R.id.color_number_edit).text.toString())
            // A row carries an existing id only if something stored one under this tag key;
            // otherwise no idN key is sent.
            if (childAt.getTag(io.rong.imlib.R.id.checkbox) != null) {
                map.put("id$i", childAt.getTag(io.rong.imlib.R.id.checkbox).toString())
            }
        }
        map.put("username", EscapeUtils.escape(UserManager.get().user!!.username))
        map.put("password", EscapeUtils.escape(UserManager.get().user!!.password))


        map.put("Title", EscapeUtils.escape(findViewById<EditText>(R.id.productName).text.toString()))
        map.put("KS_maidian", EscapeUtils.escape(findViewById<EditText>(R.id.KS_maidian).text.toString()))
        map.put("Unit", EscapeUtils.escape("辆"))
        map.put("TotalNum", findViewById<EditText>(R.id.StockCount).text.toString())

        if (KS_fukuan != "") {
            map.put("KS_fukuan", KS_fukuan)
        }

        map.put("KS_zongjia", KS_zongjia_str)
        map.put("Price_Member", Price_Member_str)

        map.put("PhotoUrl", PhotoUrl)
        map.put("BigPhoto", PhotoUrl)

        map.put("KS_ppid", KS_ppid)
        map.put("KS_ppname", KS_ppname)
        map.put("KS_ProductId", KS_ProductId)
        map.put("KS_ProductName", KS_ProductName)

        map.put("bzsh", EscapeUtils.escape(findViewById<EditText>(R.id.product_bzsh).text.toString()))
        map.put("method", "save")
        // totalrow is left out when there are no spec rows.
        if (dataBinding.attrLayout.childCount > 0) {
            map.put("totalrow", dataBinding.attrLayout.childCount.toString())
        }
        if (id != "") {
            map.put("id", id)
        }
        println("saveText ${map.filterKeys { it != "password" }}")
        // The body text is read, escaped and added to the map inside the chain, just before
        // saveGoods is called.
        compositeDisposable.add(Observable.just(dataBinding.Content.text)
                .map { it.toString() }
                .flatMap {
                    map.put("Content", EscapeUtils.escape(it))
                    Observable.just(map)
                }
                .flatMap { Api.apiService.saveGoods(map) }
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    Thread.sleep(1500)
                    loading.dismiss()
                    toast(this, it.msg.orEmpty())
                    // ret 0 means success: the caller gets RESULT_OK, and addHTML runs with the
                    // returned id, then closes the screen.
                    if (it.ret == 0) {
                        setResult(Activity.RESULT_OK)
                        addHTML(it.id)
                    }
                }, Consumer {
                    it.printStackTrace()
                    toast(this, "网络连接错误")
                    loading.dismiss()
                }))

    }

    /**
     * Fills the form from the first info entry; a non-zero ret shows the server message instead.
     */
    fun getEditmsg(id: String) {

        compositeDisposable.add(Api.apiService.editGoods(EscapeUtils.escape(UserManager.get().user!!.username),
                EscapeUtils.escape(UserManager.get().user!!.password), id).compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    if (it.ret == 0) {

                        it.info?.get(0)?.let {
                            findViewById<EditText>(R.id.productName).setText(it.title)
                            findViewById<TextView>(R.id.Title).text = (it.ppname ?: "") + (it.productname ?: "")

                            findViewById<EditText>(R.id.KS_maidian).setText(it.maidian ?: "")
                            findViewById<RichTextView>(R.id.Content).setRichText(it.content ?: "")

                            findViewById<EditText>(R.id.KS_zongjia).setText(it.zongjia ?: "")
                            findViewById<EditText>(R.id.EarnestmoneyEdit).setText(it.price_member ?: "")

                            // Changing isChecked fires the listener from EarnestmoneySwitchoffon,
                            // which sets the deposit input's visibility and Price_Member. Any
                            // fukuan other than "2" is treated as "1".
                            findViewById<Switch>(R.id.EarnestmoneySwitch).isChecked = (it.fukuan == "2")
                            KS_fukuan = if (it.fukuan != "2") "1" else "2"

                            findViewById<EditText>(R.id.StockCount).setText(it.totalnum ?: "")

                            KS_ppid = it.ppid ?: ""
                            KS_ppname = it.ppname ?: ""
                            KS_ProductId = it.productid ?: ""
                            KS_ProductName = it.productname ?: ""

                            findViewById<EditText>(R.id.product_bzsh).setText(it.bzsh)

                            // Parts split on "|" have their spaces removed and are added after
                            // whatever the list already holds.
                            it.photourl!!.split("|").forEach {
                                imageListNO!!.add(it.replace(" ", ""))
                            }
                            addImageRecyclerAdapter.notifyDataSetChanged()

                        }

                    } else {
                        toast(this, it.msg.orEmpty())
                    }
                }, Consumer {
                    toast(this, "网络连接错误" + it.message)
                    LogUtils.e("yy", "$it.message")
                    it.printStackTrace()
                }))
    }

    /**
     * Asks for the spec data of the given id and passes the reply to AttributeCartConsumer, built
     * with this activity.
     */
    fun getAttributecart(id: String) {
        compositeDisposable.add(Api.apiService.zhengcheAttributecart(EscapeUtils.escape(UserManager.get().user!!.username),
                EscapeUtils.escape(UserManager.get().user!!.password), id).compose(RxUtils.applySchedulers())
                .subscribe(AttributeCartConsumer(this), Consumer { it.printStackTrace() }))
    }


    /**
     * Registers both switch listeners. The deposit switch sets KS_fukuan, Price_Member and the
     * deposit views; the color switch only shows or hides color_group.
     */
    fun EarnestmoneySwitchoffon() {
        findViewById<Switch>(R.id.EarnestmoneySwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                KS_fukuan = "2"
                findViewById<EditText>(R.id.EarnestmoneyEdit).visibility = View.VISIBLE
                findViewById<View>(R.id.x2).visibility = View.VISIBLE
            } else {
                KS_fukuan = "1"

                findViewById<EditText>(R.id.EarnestmoneyEdit).visibility = View.GONE
                findViewById<View>(R.id.x2).visibility = View.GONE
            }

            Price_Member = isChecked
        }

        findViewById<Switch>(R.id.color_switch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                findViewById<Group>(R.id.color_group).visibility = View.VISIBLE
            } else {
                findViewById<Group>(R.id.color_group).visibility = View.GONE
            }

        }
    }

    /**
     * Shows the loading dialog and requests spec data. The reply passes through ColorListParser
     * before ColorListConsumer gets it, and an error hides the dialog. The username is escaped
     * here but the password is sent as is.
     */
    fun colorRecycler() {
        loading.show()

        val map = mutableMapOf("method" to "guige", "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                "password" to UserManager.get().user!!.password)

        compositeDisposable.add(Api.apiService.request3("user", "shop", "zhengche", map)
                .map(ColorListParser)
                .compose(RxUtils.applySchedulers())
                .subscribe(ColorListConsumer(this), Consumer {
                    it.printStackTrace()
                    loading.dismiss()
                }))

    }

    /**
     * Sends both requests with the "app" argument and calls finish right away, without waiting for
     * either reply.
     */
    fun addHTML(id: String) {
        compositeDisposable.add(Api.apiService.createHtmlSave(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password, id, "app").
                compose(RxUtils.applySchedulers()).subscribe(Consumer { }, Consumer { it.printStackTrace() }))

        compositeDisposable.add(Api.apiService.createHtmlSave_wap(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password, id, "app").
                compose(RxUtils.applySchedulers()).subscribe(Consumer { }, Consumer { it.printStackTrace() }))

        finish()

    }

    /**
     * Returns true as soon as any spec row has an empty price or amount; with no rows it returns
     * false.
     */
    private fun isAttrEmpty(): Boolean {
        (0 until dataBinding.attrLayout.childCount).forEach {
            val childAt = dataBinding.attrLayout.getChildAt(it)
            val group = childAt as ViewGroup
            if (group.findViewById<EditText>(R.id.color_price).text.isEmpty()||group.findViewById<EditText>(R.id.color_number_edit).text.isEmpty()){
             return true
            }
        }
        return false
    }


    /**
     * The base class inflates this layout into dataBinding, which gives the Content and attrLayout
     * views used above.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_goods_release
    }
}
