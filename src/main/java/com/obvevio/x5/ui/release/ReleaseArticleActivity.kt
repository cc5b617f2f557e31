/*
 * Lets a user write or edit a short article made of paragraph sections, each with an optional
 * title, body text and one picture, plus an optional motorcycle model and a location. Paragraph
 * views live in a container and are found by the tag "paragraph-N", where N is their container
 * index; contentList holds one map per paragraph at position N-1. Editing a paragraph's title,
 * body or picture opens another screen with a request code that encodes N, and onActivityResult
 * writes the result back to both the map and the view. save checks every section, settles image
 * URLs, then posts params with all paragraphs packed into one "picurls" string. Editing an
 * existing article also starts a six-second draft autosave.
 */
package com.obvevio.x5.ui.release

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.ImageView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.databinding.ActivityReleaseArticleBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.ui.account.SelectAddressListActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.compressImage
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.ParagraphSection

import io.reactivex.Observable

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ReleaseArticleActivity : BaseUploadPictureActivity<ActivityReleaseArticleBinding>() {

    /**
     * Set only when the user picks a model; save copies its id into params["ppid"], and otherwise
     * leaves the value loaded from the server or cleared by deleteMotor.
     */
    private var brand: Brand? = null
    private var motor: Motor2? = null
    /**
     * Request fields gathered across the screen's life: location, model ids and, in save,
     * credentials, method, title and picurls; entries are overwritten in place, never removed.
     */
    private var params = mutableMapOf<String, Any>()
    /**
     * One map per paragraph, in display order, with keys "title", "content", "image" (large) and
     * "imagesmall"; position i belongs to the view tagged "paragraph-${i + 1}".
     */
    var contentList = mutableListOf<MutableMap<String, String>>()
    /**
     * 0 means a new article ("add"); any other value comes from the "id" extra and makes save send
     * "edit" with this id.
     */
    private var articleId: Int = 0
    /**
     * Built on the first back press that finds content and reused after that.
     */
    var confirmDialog: ReleaseConfirmDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("写短文")
        setMenu("完成")
        dataBinding.titlebar.menu.setTextColor(getColorFromRes(R.color.colorAccent))
        // Inherited list that save fills with two image entries per paragraph before the upload
        // step.
        imageList = ArrayList()
        articleId = intent.getIntExtra("id", 0)

        // An existing article is loaded from the server; a new one starts with one empty paragraph
        // and the location last stored in prefs.
        if (articleId != 0) {
            getArticle(articleId)
            autoSaveDraft()
        } else {
            addParagraph()
            params["sheng"] = EscapeUtils.escape(prefs.getStringValue("location_province", ""))
            params["chengshi"] = EscapeUtils.escape(prefs.getStringValue("location_city", ""))
            params["diqu"] = EscapeUtils.escape(prefs.getStringValue("location_district", ""))
            params["address"] = EscapeUtils.escape(prefs.getStringValue("location_address", ""))
            // Stored as "longitude,latitude"; with no stored location this gives "0.0,0.0".
            params["zuobiao"] = "${prefs.getStringValue("lng", "0.0").toDouble()},${prefs.getStringValue("lat", "0.0").toDouble()}"
            dataBinding.selectLocationTv.text = prefs.getStringValue("location_address", "")
        }
    }

    /**
     * Loads the article through the same endpoint save uses, with method "detail", and rebuilds
     * the form from the reply. On ret "0", each "|||"-separated block of picurls becomes a
     * paragraph. Any other ret, or a failed request, shows a network error and closes the screen.
     */
    private fun getArticle(id: Int) {
        loading.show()
        compositeDisposable.add(Api.apiService.request("user", "addWenzhang", mutableMapOf<String, Any>("id" to id,
                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                "password" to UserManager.get().user!!.password,
                "method" to "detail"))
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({ map: Map<String, String?> ->
                    loading.dismiss()
                    if (map["ret"] == "0") {
                        dataBinding.articleTitleTv.setText(map["title"])
                        dataBinding.selectLocationTv.text = String.format("%s", map["address"])
                        dataBinding.selectMotorTv.text = map["ppname"] + map["productname"]
                        params["productid"] = map["productid"]!!
                        params["ppid"] = map["ppid"]!!

                        params["sheng"] = EscapeUtils.escape(map["sheng"]!!)
                        params["chengshi"] = EscapeUtils.escape(map["chengshi"]!!)
                        params["diqu"] = EscapeUtils.escape(map["diqu"]!!)
                        params["address"] = EscapeUtils.escape(map["address"]!!)
                        params["zuobiao"] = map["zuobiao"]!!

                        // Each block has the layout save writes, title|large image|small
                        // image|content. For example "T|a.jpg|a_s.jpg|body" becomes
                        // addParagraph("T", "body", "a_s.jpg", "a.jpg").
                        val paragraphArray = map["picurls"]!!.split("|||")
                        println("paragraphArray.size=${paragraphArray.size}")
                        paragraphArray.forEach {
                            val paragraph = it.split("|")
                            addParagraph(paragraph[0], paragraph[3], paragraph[2], paragraph[1])
                        }
                    } else {
                        toast(R.string.net_erro)
                        finish()
                    }
                }, { t: Throwable? ->
                    t!!.printStackTrace()
                    loading.dismiss()
                    toast(R.string.net_erro)
                    finish()
                }))
    }

    /**
     * 每六秒自动保存一次
     */
    private fun autoSaveDraft() {
        // Every six seconds, saves a draft (ver 0) in silent mode, but only when every paragraph
        // passes canSubmit and the article title is not empty.
        compositeDisposable.add(Observable
                .interval(6, TimeUnit.SECONDS)
                .filter {
                    var submittable = true
                    // The loop stops at the first section that cannot submit, so submittable holds
                    // false from then on.
                    for (i in 0 until contentList.size) {
                        submittable = (dataBinding.container.findViewWithTag<ParagraphSection>("paragraph-${i + 1}")).canSubmit()
                        if (!submittable) {
                            break
                        }
                    }
                    println("filter  $submittable ")
                    submittable && dataBinding.articleTitleTv.text.toString().isNotEmpty()
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({ save(0, true) }, { it.printStackTrace() }))
    }

    /**
     * The picked brand and model return in onActivityResult under request code 200.
     */
    fun selectMotor() {
        Dispatcher.dispatch(this) {
            navigate(SelectBrandActivity::class.java)
            requestCode(200)
            defaultAnimate()
        }.go()
    }

    /**
     * The picked address returns under request code 201.
     */
    fun selectLocation() {
        Dispatcher.dispatch(this) {
            navigate(SelectAddressListActivity::class.java)
            requestCode(201)
            defaultAnimate()
        }.go()
    }

    /**
     * Inserts a new section just before the add-paragraph button and appends its map to
     * contentList. The section gets the button's former index, which matches the next contentList
     * position plus one. The "[title]" and "[msg]" placeholders that save writes for empty fields
     * are stripped before they are shown. The map keeps the raw arguments; the view gets the small
     * image.
     */
    fun addParagraph(title: String = "", content: String = "", image: String = "", imageLarge: String = "") {
        val index = dataBinding.container.indexOfChild(dataBinding.addParagraphIv)
        val section: ParagraphSection = ParagraphSection(this)
        section.tag = "paragraph-${index}"
        section.titleStr.set(if (title.contains("[title]")) title.replace("[title]", "") else title)
        section.contentStr.set(if (content.contains("[msg]")) content.replace("[msg]", "") else content)
        section.photoPath.set(image)
        section.setActionAdd { id, value ->
            val index = dataBinding.container.indexOfChild(section)
            if (id == R.id.addTitle) {
                Dispatcher.dispatch(this) {
                    navigate(AddParagraphTitleActivity::class.java)
                    extra("title", contentList[index - 1]["title"] ?: "")
                    // The request code carries the container index, so the second paragraph (index
                    // 2) asks with 302 and onActivityResult decodes 302 % 300 = 2 back to
                    // contentList[1].
                    requestCode(300 + index)
                    defaultAnimate()
                }.go()
            } else if (id == R.id.addContent) {
                Dispatcher.dispatch(this) {
                    navigate(AddParagraphActivity::class.java)
                    extra("content", contentList[index - 1]["content"] ?: "")
                    requestCode(400 + index)
                    defaultAnimate()
                }.go()
            } else if (id == R.id.camera) {
                Dispatcher.dispatch(this) {
                    navigate(SelectPictureActivity::class.java)
                    extra("multi", false)
                    requestCode(100 + index)
                    defaultAnimate()
                }.go()
            } else if (id == R.id.paragraph_up) {
                // Index 1 is the first paragraph, so only later ones can move up. For index 3, the
                // map at position 2 is taken out and put back at position 1, in step with the
                // view.
                if (index > 1) {
                    dataBinding.container.removeView(section)
                    dataBinding.container.addView(section, index - 1)
                    contentList.add(index - 2, contentList.removeAt(index - 1))
                    // Every child is re-tagged with its new container index, so tags keep matching
                    // contentList positions plus one.
                    for (i in 0 until dataBinding.container.childCount) {
                        (dataBinding.container.getChildAt(i)).tag = "paragraph-${i}"
                    }
                }
            } else if (id == R.id.paragraph_down) {
                // The limit counts the children that are not paragraphs. For index 1, the map at
                // position 0 moves to position 1, swapping the first two paragraphs.
                if (index < dataBinding.container.childCount - 4) {
                    dataBinding.container.removeView(section)
                    dataBinding.container.addView(section, index + 1)
                    contentList.add(index, contentList.removeAt(index - 1))
                    for (i in 0 until dataBinding.container.childCount) {
                        (dataBinding.container.getChildAt(i)).tag = "paragraph-${i}"
                    }
                }
            }
        }
        // Removes the section and its map together, then re-tags so the later sections close the
        // gap.
        section.setOnDelete {
            val index = dataBinding.container.indexOfChild(section)
            println("onDelete $index")
            dataBinding.container.removeViewAt(index)
            contentList.removeAt(index - 1)

            for (i in 0 until dataBinding.container.childCount) {
                (dataBinding.container.getChildAt(i)).tag = "paragraph-${i}"
            }
        }
        // The add button's index doubles as the insert position, so the new section lands directly
        // above the button.
        dataBinding.container.addView(section, index)
        val paragraph = mutableMapOf<String, String>("title" to title, "content" to content, "image" to imageLarge, "imagesmall" to image)
        contentList.add(paragraph)
    }

    /**
     * Routes each returned result by request code. 200 and 201 are the model and location pickers;
     * the 100s, 300s and 400s carry a paragraph's container index in the last two digits. Each of
     * those ranges updates contentList[index - 1] and then the view with the matching tag. Results
     * other than RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("onActivityResult $resultCode $requestCode")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                brand = data?.getParcelableExtra("brand")
                motor = data?.getParcelableExtra("motor")
                dataBinding.selectMotorTv.text = "${brand?.title}${motor?.fupinpai}${motor?.title}"
                dataBinding.deleteMotorIv.visibility = ImageView.VISIBLE
            } else if (requestCode == 201) {
                params["sheng"] = EscapeUtils.escape(data?.getStringExtra("province") ?: "")
                params["chengshi"] = EscapeUtils.escape(data?.getStringExtra("city") ?: "")
                params["diqu"] = EscapeUtils.escape(data?.getStringExtra("district") ?: "")
                params["address"] = EscapeUtils.escape(data?.getStringExtra("detailedAddress") ?: "")
                // Builds the same "longitude,latitude" form as initView, with 0.0 for a missing
                // coordinate.
                params["zuobiao"] = "${data?.getDoubleExtra("longitude", 0.0)},${data?.getDoubleExtra("latitude", 0.0)}"
                dataBinding.selectLocationTv.text = data?.getStringExtra("detailedAddress") ?: ""
            } else if (requestCode in 300..399) {//小标题
                val index = requestCode % 300
                val title = data?.getStringExtra("title") ?: ""
                contentList[index - 1]["title"] = title
                val view = dataBinding.root.findViewWithTag<ParagraphSection>("paragraph-${index}")
                view.onAdd(R.id.addTitle, title)
            } else if (requestCode in 400..499) {//正文
                val index = requestCode % 400
                val content = data?.getStringExtra("content") ?: ""
                contentList[index - 1]["content"] = content
                val view = dataBinding.root.findViewWithTag<ParagraphSection>("paragraph-${index}")
                view.onAdd(R.id.addContent, content)
            } else if (requestCode in 100..199) {//照片
                val index = requestCode % 100
                // The picture screen was opened with "multi" false, so only the first entry of
                // "result" is used; it becomes the large image.
                val content = data?.getStringArrayListExtra("result")!![0]
                contentList[index - 1]["image"] = content
                val view = dataBinding.root.findViewWithTag<ParagraphSection>("paragraph-${index}")
                view.onAdd(R.id.camera, content)
            }
        }
    }

    /**
     * Blanking the ids here means a later save sends them empty unless a new model is picked.
     */
    fun deleteMotor() {
        brand = null
        motor = null
        params["productid"] = ""
        params["ppid"] = ""
        dataBinding.selectMotorTv.text = ""
        dataBinding.deleteMotorIv.visibility = ImageView.GONE
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_release_article
    }

    /**
     * The menu button always publishes, with ver 1.
     */
    override fun onMenuClick() {
        save(1)
    }

    /**
     * 验证发布信息
     * @param ver 发布时传1
     */
    private fun save(ver: Int, isAutoSave: Boolean = false) {
        // Checks every paragraph, packs the article, and posts it. Empty fields become the
        // "[title]" and "[msg]" placeholders, and line breaks become "<br>". A manual save shows a
        // toast for each result and, on success, closes the screen. An autosave stays silent and
        // leaves the screen open.
        var position = 0

        // A paragraph that fails canSubmit stops the save, and nothing is sent.
        for (i in contentList.indices) {
            position = i + 1
            val view = dataBinding.container.findViewWithTag<ParagraphSection>("paragraph-${position}")
            if (view.canSubmit()) {
                contentList[i]["title"] = if (view.titleStr.get()!!.isNotEmpty()) view.titleStr.get()!! else "[title]"
                // 正文中的换行替换成<br>
                contentList[i]["content"] = view.contentStr.get()!!.replace("\n", "<br>")
                if (TextUtils.isEmpty(contentList[i]["content"])) {
                    contentList[i]["content"] = "[msg]"
                }
            } else {
                toast("请完善信息")
                return
            }
        }

        // Checked after the loop, so an empty article reaches here without any view lookups; an
        // autosave returns quietly.
        if (contentList.isEmpty()) {
            if (!isAutoSave) {
                toast("请完善信息")
            }
            return
        }
        if (!isAutoSave) {
            loading.show("正在保存..")
        }

        println("$TAG 开始保存前 $contentList")
        // Cleared first because every pass appends two entries per paragraph, in paragraph order.
        imageList?.clear()
        // Zip waits until every paragraph's mapping has run, then emits the filled imageList. An
        // empty image gets the default picture twice. An "http" image keeps its stored small URL.
        // A local path is paired with a compressed copy.
        compositeDisposable.add(Observable.zip(contentList.map { map: MutableMap<String, String> ->
            Observable.just(map["image"]!!)
                    .map { image: String ->
                        println("$TAG 保存 $image")
                        // 为空时拿默认图代替
                        if (image.isEmpty()) {
                            imageList?.add("http://img.example/UploadFiles/default.png")
                            imageList?.add("http://img.example/UploadFiles/default.png")

                        } else if (image.startsWith("http")) {// 已是url时直接使用
                            imageList?.add(image)
                            imageList?.add(map["imagesmall"] ?: "")

                        } else {
                            imageList?.add(image)
                            imageList?.add(compressImage(image, 500))
                        }

                        imageList
                    }
        }) { imageList!! }
                .flatMap { uploadImage() }
                .flatMap {
                    params["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
                    params["password"] = UserManager.get().user!!.password

                    if (articleId == 0) {
                        params["method"] = "add"

                    } else {
                        params["method"] = "edit"
                        params["id"] = articleId
                    }
                    params["verific"] = ver
                    // 标题未填写时默认为空格
                    if (TextUtils.isEmpty(dataBinding.articleTitleTv.text.toString())) {
                        params["title"] = " "
                    } else {
                        params["title"] = EscapeUtils.escape(dataBinding.articleTitleTv.text.toString())
                    }
                    // Only a freshly picked model overwrites the ids; otherwise the ids loaded by
                    // getArticle or blanked by deleteMotor are sent.
                    motor?.let {
                        params["productid"] = it.id
                    }
                    brand?.let {
                        params["ppid"] = it.id
                    }
                    // The uploaded URLs are also written back into the maps, so a later save
                    // treats them as "http" images and skips compressing them again.
                    val paragraphArray = contentList.mapIndexed { index: Int, map: MutableMap<String, String> ->
                        map["image"] = it[2 * index]
                        map["imagesmall"] = it[2 * index + 1]
                        // The field order title|large|small|content is the one getArticle splits
                        // on.
                        String.format("%s|%s|%s|%s", EscapeUtils.escape(map["title"]!!), it[2 * index], it[2 * index + 1], EscapeUtils.escape(map["content"]!!))
                    }.joinToString("|||")

                    println("$TAG $contentList")
                    params["picurls"] = paragraphArray

                    Api.apiService.post("user", "addWenzhang", params)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({ result: BaseData ->
                    loading.dismiss()
                    // ret 0 means success; the flags below are read elsewhere to refresh the
                    // personal center.
                    if (result.ret == 0) {
                        if (!isAutoSave) {
                            toast(result.msg)
                        }
                        if (!isAutoSave) {
                            // 通知个人中心刷新
                            GlobalConfig.IsRefreshMeTab = true
                            GlobalConfig.IsRefreshMePushWz = true
                            GlobalConfig.RefreshMeTabCode = 10004
                            // RESULT_OK tells the caller that the article was saved.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    } else if (!isAutoSave) {
                        toast(result.msg)
                    }
                }, { t ->
                    t.printStackTrace()
                    loading.dismiss()
                    if (!isAutoSave) {
                        toast(R.string.net_erro)
                    }
                }))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key takes the same path as the title bar back button; returning true
        // stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Syncs every section whose canSave is true into contentList and notes the change. With no
     * such section and an empty article title it closes at once; otherwise it asks first.
     */
    override fun onBackClick() {
        //判断内容是否有改变
        var isChanged = false
        for (i in 0 until contentList.size) {
            val view = dataBinding.container.findViewWithTag<ParagraphSection>("paragraph-${i + 1}")
            if (view.canSave()) {
                contentList[i]["title"] = if (view.titleStr.get()!!.isNotEmpty()) view.titleStr.get()!! else " "
                contentList[i]["content"] = view.contentStr.get()!!
                isChanged = true
            }
        }
        println("ref=${isChanged}")
        // 内容为空直接退出
        if (!isChanged && dataBinding.articleTitleTv.text.toString().isEmpty()) {
            finish()
            return
        }

        if (confirmDialog == null) {
            // The dialog's callback gets 0 to save a draft (ver 0, not silent, so the screen
            // closes on success); any other value discards and closes.
            confirmDialog = ReleaseConfirmDialog(this) {
                if (it == 0) {
                    save(it)
                } else {
                    finish()
                }
            }
        }

        confirmDialog?.show()
    }
}
