/*
 * Lets the user create or edit a timeline post with text, up to nine images, an optional brand and
 * motor, and a location. A nonzero "id" extra loads that post for editing. Otherwise the user's
 * last product and location are prefilled. Every request field is gathered in the shared params
 * map: initView, the loaders, the picker results and deleteMotor all write to it, and whichever
 * write runs last wins. On publish or save, local images are uploaded first, then the map is
 * posted with method "save" or "edit".
 */
package com.obvevio.x5.ui.release

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.UploadImgResp
import com.obvevio.x5.databinding.ActivityReleaseTimelineBinding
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
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.drag.ImageDragItem
import io.reactivex.Observable
import java.io.File
import java.util.Collections
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * imageList and the drag items in photoLayout are kept in the same order. Each entry is a local
 * file path, a URL, or "thumbnail|full". The nine-image limit is enforced by hiding the add
 * control, not by rejecting input.
 */
class ReleaseTimelineActivity :BaseUploadPictureActivity<ActivityReleaseTimelineBinding>(){
    
    /**
     * Zero means a new post. Any other value triggers getTimeline here and makes save send method
     * "edit" with this id.
     */
    private var timelineId = 0
    /**
     * This map persists for the activity's life, so cleared fields must be overwritten explicitly
     * (see deleteMotor) or stale values are posted.
     */
    private var params = mutableMapOf<String,Any?>()
    private var brand:Brand?=null
    private var motor:Motor2?=null
    /**
     * Created on the first back press with text and reused afterwards.
     */
    var confirmDialog:ReleaseConfirmDialog?=null
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setMenu("发布")
        setTitle("发动态")
        dataBinding.titlebar.menu.setTextColor(getColorFromRes(this,R.color.colorAccent))
        imageList = arrayListOf()
        // The loaders below write the location fields again when they succeed, replacing the
        // defaults set after this branch.
        timelineId = intent.getIntExtra("id",0)
        if (timelineId!=0){
            getTimeline(timelineId)
        }else
            getLastBrand()
        // Each location field takes the intent extra first, then the saved location from prefs.
        params["Province"] = EscapeUtils.escape(intent?.getStringExtra("province")?:prefs.getStringValue("location_province",""))
        params["City"] = EscapeUtils.escape(intent?.getStringExtra("city")?:prefs.getStringValue("location_city",""))
        params["quxian"] = EscapeUtils.escape(intent?.getStringExtra("district")?:prefs.getStringValue("location_district",""))
        params["address"] = EscapeUtils.escape(intent?.getStringExtra("detailedAddress")?:prefs.getStringValue("location_address",""))
        params["KS_MapMarker"] = "${intent?.getDoubleExtra("longitude",prefs.getStringValue("lng","0.0").toDouble())},${intent?.getDoubleExtra("latitude",prefs.getStringValue("lat","0.0").toDouble())}"
        dataBinding.selectLocationTv.text = intent?.getStringExtra("detailedAddress")?:prefs.getStringValue("location_address","")

        // Mirrors a drag in imageList with adjacent swaps, so the moved entry lands at "to" and
        // the others shift by one. For [a,b,c] from 0 to 2: [b,a,c] then [b,c,a]. From 2 to 0:
        // [a,c,b] then [c,a,b]. Equal indices change nothing.
        dataBinding.photoLayout.setOnSwapListener { from, to ->
            when{
                to > from ->{
                    for (i in from until to){
                        Collections.swap(imageList!!,i,i+1)
                    }
                }
                from > to -> {
                    for (i in from downTo to+1){
                        Collections.swap(imageList!!,i,i-1)
                    }
                }
            }

        }
        dataBinding.contentEt.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 200. The limit itself is not checked here.
                dataBinding.letterCountTv.text = "%d/200".format(s?.length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    /**
     * Requests the post with method "getdtinfo". A ret of 0 fills the images, text, motor label
     * and params. A failed request closes the screen after a toast.
     */
    private fun getTimeline(id: Int) {
        loading.show()
        compositeDisposable.add(Api.apiService.request("user","dongtai", mutableMapOf(
                "dtid" to id,"method" to "getdtinfo"
        )).map {
            JSONObject(it.body()?.string())
        }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                    // ret 0 means success. Any other value closes the form.
                    if (it.optInt("ret")==0){
                        // Only the first element of "info" is used.
                        val json = it.optJSONArray("info").optJSONObject(0)
                        // Both fields are pipe-separated, with empty segments dropped:
                        // "a.jpg|b.jpg|" gives [a.jpg, b.jpg].
                        val minUrls = json.optString("minphotourl").split("|").filter { it.isNotEmpty() }
                        val urls = json.optString("photoUrl").split("|").filter { it.isNotEmpty() }
                        // when thumbnails and full images match up, entries are kept as "thumbnail|full"
                        imageList?.addAll(if (minUrls.size==urls.size)minUrls.mapIndexed { index, it -> "$it|${urls[index]}" } else urls)
                        dataBinding.photoLayout.run {
                            // Keeps only the last child. Images are always inserted just before it
                            // at childCount - 1.
                            removeViews(0,childCount-1)
                        }
                        println("动态 $minUrls $urls")
                        (if (minUrls.size==urls.size)minUrls else urls).forEachIndexed { index, s ->
                            println("添加图片：$index $s ${dataBinding.photoLayout.childCount - 1}")
                            // Displays thumbnails when the two lists pair up and full URLs
                            // otherwise, matching what was added to imageList.
                            addImageView(Uri.parse(s), dataBinding.photoLayout.childCount - 1)
                        }
                        if (imageList!!.size == 9)
                            dataBinding.addPhotoIv.visibility = View.GONE
                        dataBinding.contentEt.setText(json.optString("content"))
                        dataBinding.selectMotorTv.text = json.optString("protitle")
                        dataBinding.selectLocationTv.text = json.optString("ks_address")
                        if (dataBinding.selectMotorTv.text.isNotEmpty())
                            dataBinding.deleteMotorIv.visibility = View.VISIBLE
                        // The server's product id is kept so an edit without reselecting keeps it.
                        // brand and motor stay null, so save does not replace it.
                        params["ks_proid"] = json.optString("ks_proid")
                        params["Province"] = EscapeUtils.escape(json.optString("province"))
                        params["City"] = EscapeUtils.escape(json.optString("city"))
                        params["quxian"] = EscapeUtils.escape(json.optString("quxian"))
                        params["address"] = EscapeUtils.escape(json.optString("ks_address"))
                        params["KS_MapMarker"] = json.optString("ks_mapmarker")
                    } else {
                        toast(this, "加载失败")
                        finish()
                    }
                },{
                    it.printStackTrace()
                    loading.dismiss()
                    toast(this, "加载失败")
                    finish()
                }))
    }

    /**
     * Runs only for a logged-in user. It flattens the first "info" object into a string map, so
     * values are read by key in the subscriber.
     */
    private fun getLastBrand(){
        if (UserManager.get().hasLogin)
            compositeDisposable.add(Api.apiService.request("user","dongtai", mutableMapOf(
                    "method" to "getproinfo","username" to EscapeUtils.escape(UserManager.get().user!!.username)
            )).map {
                // A non-2xx response becomes an error, which the error callback only prints.
                if (!it.isSuccessful)
                    throw IllegalArgumentException("")
                val json = it.body()!!.string()
                val ret = mutableMapOf<String,String>()
                val body = JSONObject(json)
                ret["ret"] = body.optString("ret")
                // ret is compared as the string "0".
                if (ret["ret"]=="0"){
                    val info = body.optJSONArray("info").optJSONObject(0)
                    info.keys().forEach {
                        ret[it] = info.optString(it)
                    }
                }else{
                    ret["msg"] = body.optString("msg")
                }
                ret
            }.compose(RxUtils.applySchedulers())
            .subscribe({
                if (it["ret"]=="0"){
                    // Requires ppid, ppname, proid and productname, with numeric ids. A missing
                    // key or a bad number throws, and RxJava routes that to the printing error
                    // callback, leaving the form unchanged.
                    brand = Brand(it["ppid"]!!.toInt(),it["ppname"]!!,"","")
                    motor = Motor2(it["proid"]!!.toInt(),it["productname"]!!)
                    dataBinding.selectMotorTv.text = "${brand?.title}${motor?.fupinpai}${motor?.title}"
                    println("$TAG ${dataBinding.selectMotorTv.text.length} ${dataBinding.selectMotorTv.text.isNotEmpty()}")
                    if (dataBinding.selectMotorTv.text.isNotEmpty())
                        dataBinding.deleteMotorIv.visibility = View.VISIBLE
                    // Replaces the intent or prefs location defaults with the location returned
                    // here.
                    params["Province"] = EscapeUtils.escape(it["province"]!!)
                    params["City"] = EscapeUtils.escape(it["city"]!!)
                    params["quxian"] = EscapeUtils.escape(it["quxian"]!!)
                    params["address"] = EscapeUtils.escape(it["address"]!!)
                    params["KS_MapMarker"] = it["ks_mapmarker"]!!
                    dataBinding.selectLocationTv.text = it["address"]!!
                }
            },{it.printStackTrace()}))
    }

    /**
     * The ids are set to empty strings rather than removed, so any product id loaded earlier is
     * not posted again; save only sets them when brand or motor is non-null.
     */
    fun deleteMotor(){
        brand = null
        motor = null
        params["ks_proid"] = ""
        params["ks_ppid"] = ""
        dataBinding.selectMotorTv.text = ""
        dataBinding.deleteMotorIv.visibility = View.GONE
    }

    fun selectPhoto(){
        Dispatcher.dispatch(this) {
                    navigate(SelectPictureActivity::class.java)
                    extra("multi",true)
                    // Asks only for the free slots: with 3 images held, max_count is 6.
                    extra("max_count",9-imageList!!.size)
                    extra("has_select",imageList!!.size)
                    requestCode(100)
                    defaultAnimate()
                }.go()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode==Activity.RESULT_OK){
            when(requestCode){
                // Request 100, the picture picker. All paths are added to imageList before the
                // views, so the count checks in addImageView see the final size.
                100->{
                    val list = data!!.getStringArrayListExtra("result")
                    imageList?.addAll(list!!)
                    println("选择的图片是：$imageList")
                    list!!.forEach {
                        // Each view goes before the last child, which keeps the view order equal
                        // to the list order.
                        addImageView(Uri.fromFile(File(it)), dataBinding.photoLayout.childCount - 1)
                    }
                    if (imageList!!.size == 9)
                        dataBinding.addPhotoIv.visibility = View.GONE
                }
                // Request 200, the brand selector. The delete icon is shown even if either extra
                // is missing.
                200->{
                    brand = data?.getParcelableExtra("brand")
                    motor = data?.getParcelableExtra("motor")
                    dataBinding.selectMotorTv.text = "${brand?.title}${motor?.fupinpai}${motor?.title}"
                    dataBinding.deleteMotorIv.visibility = View.VISIBLE
                }
                // Request 300, the address list. Missing coordinates default to 0.0, giving
                // "0.0,0.0".
                300->{
                    params["Province"] = EscapeUtils.escape(data?.getStringExtra("province")?:"")
                    params["City"] = EscapeUtils.escape(data?.getStringExtra("city")?:"")
                    params["quxian"] = EscapeUtils.escape(data?.getStringExtra("district")?:"")
                    params["address"] = EscapeUtils.escape(data?.getStringExtra("detailedAddress")?:"")
                    params["KS_MapMarker"] = "${data?.getDoubleExtra("longitude",0.0)},${data?.getDoubleExtra("latitude",0.0)}"
                    dataBinding.selectLocationTv.text = data?.getStringExtra("detailedAddress")?:""
                }
            }
        }
    }

    /**
     * position is the child index the item is inserted at, which also matches its imageList index
     * when the item is added.
     */
    private fun addImageView(uri:Uri,position:Int){
        val iv = ImageDragItem(this)
        iv.setShowBadge(true)
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        iv.setOnBadgeClickListener {
            // The index is read at click time, not taken from the position captured at creation,
            // because dragging and earlier removals renumber the items. Dragging reorders the
            // items and imageList but not the child views, so the item's own position, not its
            // child index, names the matching imageList entry.
            val position = iv.position
            dataBinding.photoLayout.removeView(iv)
            imageList?.removeAt(position)
            if ((imageList?.size ?: 0) < 9)
                dataBinding.addPhotoIv.visibility = View.VISIBLE
            else
                dataBinding.addPhotoIv.visibility = View.GONE
        }
        iv.setPosition(position)
        dataBinding.photoLayout.addView(iv,position)
        dataBinding.photoLayout.addDragItem(iv)
        // Called with the index of the last child, which grows by one with each inserted image.
        dataBinding.photoLayout.resetLastItemPosition(dataBinding.photoLayout.childCount-1)
        if (imageList!!.size == 9)
            dataBinding.addPhotoIv.visibility = View.GONE
        else
            dataBinding.addPhotoIv.visibility = View.VISIBLE
        // The uri is a local file for picked images, or a remote URL (a thumbnail when pairs
        // matched) for loaded ones.
        Glide.with(this).load(uri).into(iv)
    }

    override fun getLayoutRes()= R.layout.activity_release_timeline

    fun selectMotor() {
        Dispatcher.dispatch(this) {
                    navigate(SelectBrandActivity::class.java)
                    requestCode(200)
                    defaultAnimate()
                }.go()
    }

    fun selectLocation() {
        Dispatcher.dispatch(this) {
                    navigate(SelectAddressListActivity::class.java)
                    requestCode(300)
                    defaultAnimate()
                }.go()
    }

    /**
     * The menu publishes with verific 1. The back-dialog path saves with 0.
     */
    override fun onMenuClick() {
        save(1)
    }

    /**
     * The back key goes through onBackClick, so typed text triggers the confirmation instead of
     * closing at once.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick()
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Only the text decides whether to confirm; a post with images but no text closes directly.
     * The dialog's 0 saves with ver 0, and any other value closes.
     */
    override fun onBackClick() {
        val content = dataBinding.contentEt.text
        if (content.isNotEmpty()) {
            if (confirmDialog==null)
                confirmDialog = ReleaseConfirmDialog(this) { v ->
                    if (v == 0)
                        save(v)
                    else
                        finish()
                }
            confirmDialog?.show()
        } else
            finish()
    }

    override fun uploadImage(list:List<String>): Observable<List<String>> {
        println("uploadImage $list")
        // Returns the empty list directly because zip over no sources completes without emitting,
        // and save's flatMap would then never post.
        if (list.isEmpty())
            return Observable.just(list)
        return Observable.zip(list.map {
            // URLs (including "thumbnail|full" entries) and empty strings pass through unchanged.
            // Only local paths are uploaded, as multipart "file1" with the user's credentials.
            if (it.startsWith("http") || it.isEmpty())
                return@map Observable.just(it)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file1", File(it).name,
                            RequestBody.create(MediaType.parse("image/*"), File(it)))
                    .addFormDataPart("username", EscapeUtils.escape(UserManager.get().user?.username?:"") )
                    .addFormDataPart("password", UserManager.get().user?.password?:"" )
                    .addFormDataPart("ChannelID", "5")
                    .build()
            // zip emits once all uploads finish, keeping the input order, so results line up with
            // imageList.
            Api.apiService.uploadPicture(host, body)
        }) {
            // uploaded images become "thumbnail|full", existing entries are passed through
            it.map {img->
                if (img is UploadImgResp){
                    // An uploaded image becomes "minphoto|picphoto", the same shape getTimeline
                    // builds.
                    img.minphoto+"|"+img.picphoto
                }else
                    img as String
            }
        }
    }

    /**
     * ver is sent as "verific" and picks the toast wording: 0 for save, anything else for publish.
     */
    private fun save(ver: Int) {
        val content = dataBinding.contentEt.text.toString()
        // At least text or one image is required.
        if (content.isEmpty() && imageList!!.isEmpty()) {
            toast(this, "请输入动态内容或添加图片")
            return
        }
        loading.show()
        compositeDisposable.add(
        uploadImage().flatMap {
            // Requires a logged-in user; a null user throws here and reaches the error callback.
            params["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
            params["password"] = UserManager.get().user!!.password
            if (timelineId==0)
                params["method"] = "save"
            else {
                params["method"] = "edit"
                params["id"] = timelineId
            }
            params["content"] = EscapeUtils.escape(content)
            // Photourl takes the part after the pipe and minphotourl the part before, and plain
            // entries go into both. ["t1|f1","u2"] gives Photourl "f1|u2" and minphotourl "t1|u2".
            params["Photourl"] = it.map {
                if (it.contains("|")) it.split("|")[1] else it
            }.joinToString("|")
            params["minphotourl"] = it.map { it.split("|")[0] }.joinToString("|")
            params["type"] = "0"
            params["verific"] = ver
            // These fields are only set when a motor or brand is chosen. A ks_proid loaded by
            // getTimeline is cleared by deleteMotor().
            motor?.let {
                params["ks_proid"] = it.id
            }
            brand?.let {
                params["ks_ppid"] = it.id
            }
            Api.apiService.post("user", "dongtai", params)
        }
                        .compose(RxUtils.applySchedulers())
                .subscribe({
                    loading.dismiss()
                    // The block passed to handle raises the global refresh flags, returns
                    // RESULT_OK to the caller and closes.
                    it.handle {
                        if (ver==0)
                            toast(this, "保存成功")
                        else
                            toast(this, "发布成功")
                        GlobalConfig.IsRefreshMeTab = true
                        GlobalConfig.IsRefreshMePushDt = true
                        GlobalConfig.RefreshMeTabCode = 10004
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }, {
                        it.printStackTrace()
                    loading.dismiss()
                    // On failure the form stays open with its contents, so the user can retry.
                    toast(this, if (ver==0) "保存失败" else "发布失败")
                }))
    }
}
