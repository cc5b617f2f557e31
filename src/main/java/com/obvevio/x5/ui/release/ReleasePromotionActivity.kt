/*
 * Builds and submits a promotion test-drive post made of ordered paragraphs, each with a title,
 * body text and picture. With a nonzero "id" extra the screen loads an existing post and later
 * submits with method "edit". Otherwise it starts with one blank paragraph and the stored device
 * location, and submits with "add". Each ParagraphSection in the container has a matching entry in
 * contentList at its child index minus one. View tags "paragraph-N" and request codes that carry N
 * let picker results find their paragraph. Saving first checks every paragraph, then uploads the
 * pictures, then posts params together with the joined paragraph string.
 */
package com.obvevio.x5.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.databinding.ActivityReleasePromotionBinding
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.ui.account.SelectAddressListActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.compressImage
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.ParagraphSection
import io.reactivex.Observable

class ReleasePromotionActivity : BaseUploadPictureActivity<ActivityReleasePromotionBinding>() {
    lateinit var method: String
    private var brand: Brand? = null
    private var motor: Motor2? = null
    /**
     * Request fields collected from the location, the loaded post and the motor choice; save adds
     * the credentials and paragraph data just before posting.
     */
    private var params: MutableMap<String, Any> = mutableMapOf()
    /**
     * One map per paragraph with keys title, content, image (large) and imagesmall. Entry i
     * belongs to container child i+1, so every add, move or delete must change both together.
     */
    var contentList: MutableList<MutableMap<String, String>> = mutableListOf()
    /**
     * Stays 0 for a new post; a nonzero value switches to edit mode and is sent as "Id" on save.
     */
    var infoId: Int = 0
    /**
     * Created on the first back press that needs it and reused after that.
     */
    var confirmDialog: ReleaseConfirmDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setMenu("完成")
        dataBinding.titlebar.menu.setTextColor(getColorFromRes(this, R.color.colorAccent))
        // Filled only during save, with two entries per paragraph.
        imageList = ArrayList()

        infoId = intent.getIntExtra("id", 0)
        if (infoId != 0) {
            setTitle("修改促销试驾")
            method = "edit"
            getPromotionInfo()
        } else {
            setTitle("发布促销试驾")
            method = "add"
            addParagraph()
            // Add mode takes the location from stored preferences and escapes each string before
            // it goes into the request.
            params["sheng"] = EscapeUtils.escape(prefs.getStringValue("location_province", ""))
            params["chengshi"] = EscapeUtils.escape(prefs.getStringValue("location_city", ""))
            params["diqu"] = EscapeUtils.escape(prefs.getStringValue("location_district", ""))
            params["address"] = EscapeUtils.escape(prefs.getStringValue("location_address", ""))
            // Coordinates are sent as "longitude,latitude", e.g. lng "113.2" and lat "23.1" give
            // "113.2,23.1"; missing values fall back to "0.0,0.0".
            params["zuobiao"] = "${prefs.getStringValue(
                "lng",
                "0.0"
            ).toDouble()},${prefs.getStringValue(
                "lat",
                "0.0"
            ).toDouble()}"
            dataBinding.selectLocationTv.text = prefs.getStringValue("location_address", "")
        }
    }

    /**
     * 获取当前促销试驾
     */
    private fun getPromotionInfo() {
        loading.show()
        compositeDisposable.add(Api.apiService.request(
            "user", "addHuodong", mutableMapOf(
                "method" to "detail",
                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                "password" to UserManager.get().user!!.password,
                "id" to infoId
            )
        ).map(ParseJsonFunc())
            .compose(RxUtils.applySchedulers())
            .subscribe({
                loading.dismiss()
                // Fields are filled only when ret is "0". Any other result closes the screen.
                if (it["ret"] == "0") {
                    // The response gives only ids and names, so the other brand and motor fields
                    // are left blank.
                    brand = Brand(it["ppid"]!!.toInt(), "", "", "")
                    motor = Motor2(
                        it["productid"]!!.toInt(),
                        "",
                        it.getValue("ppname"),
                        it.getValue("fupinpai"),
                        "",
                        "",
                        "",
                        0,
                        "",
                        "",
                        it.getValue("productname")
                    )
                    findViewById<EditText>(R.id.articleTitleTv).setText(it.getValue("title"))
                    // classid 1 checks radio1 and any other value checks radio2; save maps the
                    // checked button back to 1 or 2.
                    if (it["classid"]!!.toInt() == 1) {
                        findViewById<RadioButton>(R.id.radio1).isChecked = true
                    } else {
                        findViewById<RadioButton>(R.id.radio2).isChecked = true
                    }
                    dataBinding.selectLocationTv.text = String.format("%s", it["address"])
                    dataBinding.selectMotorTv.text = "${it["ppname"]}${it["productname"]}"
                    // In edit mode the server's values are stored as returned, without escaping.
                    params["productid"] = it["productid"]!!
                    params["ppid"] = it["ppid"]!!
                    params["sheng"] = it["sheng"]!!
                    params["chengshi"] = it["chengshi"]!!
                    params["diqu"] = it["diqu"]!!
                    params["address"] = it["address"]!!
                    params["zuobiao"] = it["zuobiao"]!!
                    // picurls looks like "t|L|S|c|||t2|L2|S2|c2": "|||" splits paragraphs and "|"
                    // splits title, large image, small image and content. The content part may be
                    // missing, and then an empty string is used.
                    val paragraphs = it["picurls"]!!.split("|||")
                    println("paragraphArray.size=${paragraphs.size}")
                    paragraphs.forEach {
                        val block = it.split("|")
                        addParagraph(
                            block[0],
                            if (block.size < 4) "" else block[3],
                            block[2],
                            block[1]
                        )
                    }
                } else {
                    toast(this, "网络连接错误")
                    finish()
                }
            }, {
                loading.dismiss()
                toast(this, "网络连接错误")
                it.printStackTrace()
                finish()
            })
        )
    }

    /**
     * 选择车型
     */
    fun selectMotor() {
        // The chosen brand and motor come back under request code 200 in onActivityResult.
        Dispatcher.dispatch(this) {
            navigate(SelectBrandActivity::class.java)
            requestCode(200)
            defaultAnimate()
        }.go()
    }

    /**
     * 选择地址
     */
    fun selectLocation() {
        // The chosen address comes back under request code 201.
        Dispatcher.dispatch(this) {
            navigate(SelectAddressListActivity::class.java)
            requestCode(201)
            defaultAnimate()
        }.go()
    }

    /**
     * 添加一个段落
     */
    fun addParagraph(
        title: String = "",
        content: String = "",
        image: String = "",
        imageLarge: String = ""
    ) {
        // A new paragraph goes just before the add button, so the index found here is also its
        // child index after insertion, and its tag matches.
        val index = dataBinding.container.indexOfChild(dataBinding.addParagraphIv)
        val container = dataBinding.container
        val lay = ParagraphSection(this)
        lay.tag = "paragraph-$index"
        // Removes the "[title]" and "[msg]" markers that save writes for empty fields, so a
        // reloaded post shows empty fields again.
        lay.titleStr.set(title.replace("[title]", ""))
        lay.contentStr.set(content.replace("[msg]", ""))
        lay.photoPath.set(image)
        lay.setActionAdd { id, value ->
            val pos = dataBinding.container.indexOfChild(lay)
            when (id) {
                R.id.addTitle -> {
                    Dispatcher.dispatch(this) {
                        navigate(AddParagraphTitleActivity::class.java)
                        extra("title", contentList[pos - 1]["title"] ?: "")
                        // The position is encoded in the request code. For example, the paragraph
                        // at child index 3 uses 303, and 303 % 300 gives 3 back. This works only
                        // for positions up to 99.
                        requestCode(300 + pos)
                        defaultAnimate()
                    }.go()
                }
                R.id.addContent -> {
                    Dispatcher.dispatch(this) {
                        navigate(AddParagraphActivity::class.java)
                        extra("content", contentList[pos - 1]["content"] ?: "")
                        requestCode(400 + pos)
                        defaultAnimate()
                    }.go()
                }
                R.id.camera -> {
                    Dispatcher.dispatch(this) {
                        navigate(SelectPictureActivity::class.java)
                        extra("multi", false)
                        // The picture picker uses 100 + position and allows a single image.
                        requestCode(100 + pos)
                        defaultAnimate()
                    }.go()
                }
                R.id.paragraph_up -> {
                    // pos > 1 stops the first paragraph from moving above child 0, which is not a
                    // paragraph.
                    if (pos > 1) {
                        dataBinding.container.removeView(lay)
                        dataBinding.container.addView(lay, pos - 1)
                        // Moves the matching contentList entry one step up so it stays aligned
                        // with the views.
                        val obj = contentList[pos - 1]
                        contentList.removeAt(pos - 1)
                        contentList.add(pos - 2, obj)
                        // All children are tagged again so each tag number equals the child index,
                        // which the result handlers and the save loop depend on.
                        for (i in 0 until dataBinding.container.childCount) {
                            dataBinding.container.getChildAt(i).tag = "paragraph-$i"
                        }
                    }
                }
                R.id.paragraph_down -> {
                    // Allows a move only while pos < childCount - 4. For example, with 7 children
                    // only positions 1 and 2 can move down.
                    if (pos < dataBinding.container.childCount - 4) {
                        dataBinding.container.removeView(lay)
                        dataBinding.container.addView(lay, pos + 1)
                        val obj = contentList[pos - 1]
                        contentList.removeAt(pos - 1)
                        contentList.add(pos, obj)
                        for (i in 0 until dataBinding.container.childCount) {
                            dataBinding.container.getChildAt(i).tag = "paragraph-$i"
                        }
                    }
                }
            }
        }
        lay.setOnDelete {
            val pos = dataBinding.container.indexOfChild(lay)
            println("onDelete")
            // The view and its contentList entry are removed at the same position, and the tags
            // are renumbered so the later paragraphs keep matching tags.
            dataBinding.container.removeViewAt(pos)
            contentList.removeAt(pos - 1)
            for (i in 0 until dataBinding.container.childCount) {
                dataBinding.container.getChildAt(i).tag = "paragraph-$i"
            }
        }
        // The view and its contentList entry are appended at the same time, which keeps entry
        // index = child index - 1.
        container.addView(lay, index)
        contentList.add(
            mutableMapOf(
                "title" to title,
                "content" to content,
                "image" to imageLarge,
                "imagesmall" to image
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                200 -> {
                    brand = data?.getParcelableExtra("brand")
                    motor = data?.getParcelableExtra("motor")
                    dataBinding.selectMotorTv.text =
                        "${brand?.title}${motor?.fupinpai}${motor?.title}"
                    // The delete icon appears only once a motor is chosen; deleteMotor hides it
                    // again.
                    dataBinding.deleteMotorIv.visibility = View.VISIBLE
                }
                201 -> {
                    // A chosen address replaces all location fields, escaped in the same way as in
                    // add mode.
                    params["sheng"] = EscapeUtils.escape(data?.getStringExtra("province") ?: "")
                    params["chengshi"] = EscapeUtils.escape(data?.getStringExtra("city") ?: "")
                    params["diqu"] = EscapeUtils.escape(data?.getStringExtra("district") ?: "")
                    params["address"] =
                        EscapeUtils.escape(data?.getStringExtra("detailedAddress") ?: "")
                    params["zuobiao"] =
                        "${data?.getDoubleExtra("longitude", 0.0)},${data?.getDoubleExtra("latitude", 0.0)}"
                    dataBinding.selectLocationTv.text = data?.getStringExtra("detailedAddress") ?: ""
                }
                in 300..399 -> {
                    // For example, requestCode 302 gives pos 2, which updates contentList[1] and
                    // the view tagged "paragraph-2".
                    val pos = requestCode % 300
                    val title = data?.getStringExtra("title") ?: ""
                    contentList[pos - 1]["title"] = title
                    val lay = dataBinding.root.findViewWithTag<View>("paragraph-$pos") as ParagraphSection
                    lay.onAdd(R.id.addTitle, title)
                }
                in 400..499 -> {
                    val pos = requestCode % 400
                    val content = data?.getStringExtra("content") ?: ""
                    contentList[pos - 1]["content"] = content
                    val lay = dataBinding.root.findViewWithTag<View>("paragraph-$pos") as ParagraphSection
                    lay.onAdd(R.id.addContent, content)
                }
                in 100..199 -> {
                    val pos = requestCode % 100
                    // Only the first path is used, since the picker was opened with multi set to
                    // false.
                    val imagePath = data?.getStringArrayListExtra("result")!![0]
                    val obj = contentList[pos - 1]
                    // Only the large image is replaced; save makes the small version from this
                    // local path.
                    obj["image"] = imagePath
                    val lay = dataBinding.root.findViewWithTag<View>("paragraph-$pos") as ParagraphSection
                    lay.onAdd(R.id.camera, imagePath)
                }
            }
        }
    }

    /**
     * 删除车型
     */
    fun deleteMotor() {
        // The ids are reset to 0. Save overwrites them only when brand or motor is non-null, so 0
        // is what gets sent.
        brand = null
        motor = null
        params["productid"] = 0
        params["ppid"] = 0
        dataBinding.selectMotorTv.text = ""
        dataBinding.deleteMotorIv.visibility = View.GONE
    }

    override fun onMenuClick() {
        // The menu button submits with verific 1; saving from the back dialog uses 0.
        save(1)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key is consumed and goes through the same unsaved-changes check as the
        // title bar.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackClick() {
        var isChanged = false
        // Paragraph index i is found by the tag "paragraph-(i+1)", which relies on the tags being
        // renumbered after each move or delete.
        for (index in 0 until contentList.size) {
            val lay = dataBinding.container.findViewWithTag<View>("paragraph-${index + 1}") as ParagraphSection
            if (lay.canSave()) {
                // An empty title is stored as a single space here.
                contentList[index]["title"] = if (lay.titleStr.get()!!.isEmpty()) {
                    " "
                } else {
                    lay.titleStr.get()!!
                }
                contentList[index]["content"] = lay.contentStr.get()!!
                isChanged = true
            }
        }
        // The dialog appears when any paragraph reports canSave or the post title has text;
        // otherwise the screen closes at once.
        if (isChanged || dataBinding.articleTitleTv.text.toString().isNotEmpty()) {
            if (confirmDialog == null) {
                confirmDialog = ReleaseConfirmDialog(this@ReleasePromotionActivity) { choice ->
                    if (choice == 0) {
                        save(choice)
                    } else {
                        finish()
                    }
                }
            }
            confirmDialog?.show()
        } else {
            finish()
        }
    }

    /**
     * 保存
     */
    private fun save(ver: Int) {
        // The loop stops at the first paragraph that cannot be submitted, and nothing is sent.
        for (index in 0 until contentList.size) {
            val lay = dataBinding.container.findViewWithTag<View>("paragraph-${index + 1}") as ParagraphSection
            if (lay.canSubmit()) {
                // Empty titles and contents are stored as the "[title]" and "[msg]" markers, which
                // addParagraph removes when the post is loaded again.
                contentList[index]["title"] = if (lay.titleStr.get()!!.isEmpty()) {
                    "[title]"
                } else {
                    lay.titleStr.get()!!
                }
                contentList[index]["content"] = lay.contentStr.get()!!
                if (TextUtils.isEmpty(contentList[index]["content"])) {
                    contentList[index]["content"] = "[msg]"
                }
            } else {
                toast(this, "请完善信息")
                return
            }
        }
        // Stops a post with no paragraphs, since the loop above accepts an empty list.
        if (contentList.isEmpty()) {
            toast(this, "请完善信息")
            return
        }
        loading.show("正在保存..")
        compositeDisposable.add(Observable.zip(
            contentList.map { items ->
                Observable.just(items.getValue("image"))
                    .map {
                        // A paragraph without a picture gets a fixed pair of URLs.
                        if (it.isEmpty()) {
                            imageList?.add("http://img3.cdn.example/UploadFiles/image/20200104/202001042259273026.png")
                            imageList?.add("http://img3.cdn.example/UploadFiles/image/20200104/202001042306169636.png")
                        } else if (it.startsWith("http")) {
                            imageList?.add(it)
                            imageList?.add(items["imagesmall"] ?: "")
                        } else {
                            // A local file is sent together with a compressed copy made by
                            // compressImage(500).
                            imageList?.add(it)
                            imageList?.add(it.compressImage(500))
                        }
                        imageList
                    }
            }, {
                imageList
            })
            .flatMap {
                uploadImage()
            }
            .flatMap {
                // Credentials, method and, for edits, the post id are added only now, just before
                // the post.
                params["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
                params["password"] = UserManager.get().user!!.password
                params["method"] = method
                if (method == "edit") {
                    params["Id"] = infoId
                }
                params["verific"] = ver
                // radio1 maps to classid 1 and any other selection to 2, which mirrors how
                // getPromotionInfo sets the radio buttons.
                params["classid"] = if (dataBinding.group.checkedRadioButtonId == R.id.radio1) 1 else 2
                params["title"] = EscapeUtils.escape(dataBinding.articleTitleTv.text.toString())
                if (motor != null) {
                    params["productid"] = motor!!.id
                }

                if (brand != null) {
                    params["ppid"] = brand!!.id
                }
                var picUrls = ""
                for (index in 0 until contentList.size) {
                    val obj = contentList[index]
                    // The uploaded list is read two entries per paragraph. For example, paragraph
                    // 1 takes entries 2 and 3 as its large and small images.
                    obj["image"] = it[index * 2]
                    obj["imagesmall"] = it[index * 2 + 1]
                    val str = String.format(
                        "%s|%s|%s|%s",
                        EscapeUtils.escape(obj.getValue("title")),
                        it[index * 2],
                        it[index * 2 + 1],
                        EscapeUtils.escape(obj.getValue("content"))
                    )
                    // Paragraphs are joined with "|||" in the same "title|large|small|content"
                    // form that getPromotionInfo splits.
                    picUrls += if (index != 0) {
                        "|||$str"
                    } else {
                        str
                    }
                }
                params["picurls"] = picUrls
                Api.apiService.post("user", "addHuodong", params)
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({ data ->
                loading.dismiss()
                // The block passed to handle shows the server message, returns RESULT_OK to the
                // caller and closes the screen.
                data.handle {
                    toast(this, data.msg)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }, {
                // On failure the screen stays open with the entered data, so the user can try
                // saving again.
                it.printStackTrace()
                loading.dismiss()
                toast(this, "网络连接错误")
            })
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_release_promotion
    }
}
