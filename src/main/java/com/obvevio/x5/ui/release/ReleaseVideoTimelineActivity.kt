/*
 * Builds and sends a video post, either a new one or an edit of an existing one, and uploads the
 * video first when there is one. In edit mode (a non-zero "id" extra) getTimeline fills the form
 * and params from the server. Otherwise initData reads the local video, writes a cover image and
 * seeds location params, while getLastBrand prefills the vehicle. The menu button and the back
 * dialog both go through publishVideo. When there is a video, publishVideo fetches a signature
 * once, uploads through TXUGCPublish, and then calls release with the returned URLs; otherwise it
 * calls release directly. The params map is shared by every step and is sent whole by release.
 */
package com.obvevio.x5.ui.release

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.databinding.ActivityReleaseVideoTimelineBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.account.SelectAddressListActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.tencent.liteav.demo.videouploader.common.view.VideoWorkProgressFragment
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublish
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublishTypeDef
import com.tencent.rtmp.TXLog
import com.tencent.ugc.TXVideoInfoReader

import io.reactivex.Observable

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.json.JSONObject

class ReleaseVideoTimelineActivity :
        BaseBackActivity<ActivityReleaseVideoTimelineBinding>() {

    /**
     * Brand chosen from SelectBrandActivity or prefilled by getLastBrand; its id becomes ks_ppid
     * in release, and null means no ks_ppid is written there.
     */
    private var brand: Brand? = null
    /**
     * Activity id from the "hdid" extra; when non-zero, release posts to the "lmhd2020"/"index"
     * endpoint instead of "user"/"dongtai" and also sends it as "hdid".
     */
    private var hdid = 0
    private var motor: Motor2? = null
    /**
     * Non-zero means edit mode: the form loads from getTimeline, initData never runs, and release
     * sends method "edit" with this id instead of "save".
     */
    private var timelineId: Int = 0
    /**
     * Form fields gathered across loading, location picking, vehicle deletion and release; release
     * sends this same map, so values set earlier (such as Photourl in edit mode) survive unless
     * overwritten.
     */
    private var params = mutableMapOf<String, Any>()
    /**
     * Optional extra; release forwards it only when it is non-null and non-empty.
     */
    private var tid: String? = ""
    override fun getLayoutRes(): Int = R.layout.activity_release_video_timeline


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setMenu("发布")
        setTitle("发动态")
        dataBinding.titlebar.menu.setTextColor(getColorFromRes(this, R.color.colorAccent))
        loading = Loading(this)
        hdid = intent.getIntExtra("hdid", 0)
        tid = intent.getStringExtra("tid")
        timelineId = intent.getIntExtra("id", 0)
        if (timelineId != 0) {
            getTimeline(timelineId)
        } else {
            initData()
            getLastBrand()
        }
    }

    /**
     * Loads post i and copies its text, vehicle label, address and thumbnail into the views, and
     * its URLs, product id and location into params. A non-zero ret or any error shows a toast and
     * closes the screen, so edit mode never continues with an empty form.
     */
    private fun getTimeline(i: Int) {
        loading.show()
        val param = mutableMapOf("dtid" to i, "method" to "getdtinfo")
        compositeDisposable.add(
                Api.getApiService().request("user", "dongtai", param)
                        .map { JSONObject(it.body()?.string()) }
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            loading.dismiss()
                            if (it.optInt("ret") == 0) {
                                // Only the first entry of the "info" array is used.
                                val jsonObject = it.optJSONArray("info").optJSONObject(0)
                                dataBinding.contentEt.setText(jsonObject.optString("content"))
                                dataBinding.selectMotorTv.setText(jsonObject.optString("protitle"))
                                dataBinding.selectLocationTv.setText(jsonObject.optString("ks_address"))
                                Glide.with(this@ReleaseVideoTimelineActivity).load(jsonObject.optString("photoUrl"))
                                        .into(dataBinding.videoThumbnail)

                                // Storing the existing cover and video URLs here lets release keep
                                // them, because release overwrites them only with non-empty upload
                                // results.
                                params.put("Photourl", jsonObject.optString("photoUrl"))
                                params.put("spurl", jsonObject.optString("ks_spurl"))
                                params.put("ks_proid", jsonObject.optString("ks_proid"))
                                params.put("Province", EscapeUtils.escape(jsonObject.optString("province")))
                                params.put("City", EscapeUtils.escape(jsonObject.optString("city")))
                                params.put("quxian", EscapeUtils.escape(jsonObject.optString("quxian")))
                                params.put("address", EscapeUtils.escape(jsonObject.optString("ks_address")))
                                params.put("KS_MapMarker", EscapeUtils.escape(jsonObject.optString("ks_mapmarker")))
                            } else {
                                toast(this@ReleaseVideoTimelineActivity, "加载失败")
                                finish()
                            }
                        }, {
                            it.printStackTrace()
                            loading.dismiss()
                            toast(this@ReleaseVideoTimelineActivity, "加载失败")
                            finish()
                        })
        )
    }

    /**
     * Runs only for a logged-in user. The map step flattens every key of info[0] into a String map
     * along with "ret", or stores "msg" when ret is not "0". A non-successful HTTP response
     * throws, which sends it to the error handler, and that handler only logs.
     */
    private fun getLastBrand() {
        if (UserManager.get().hasLogin) {
            compositeDisposable.add(Api.getApiService().request("user", "dongtai",
                    mutableMapOf("method" to "getproinfo", "username" to EscapeUtils.escape(UserManager.get().user!!.username)))
                    .map {
                        if (it.isSuccessful) {
                            val html = it.body()!!.string()
                            val info = mutableMapOf<String, String>()
                            val obj = JSONObject(html)
                            val ret = obj.optString("ret")
                            info["ret"] = ret
                            if (info["ret"] == "0") {
                                val jsonObject = obj.optJSONArray("info").optJSONObject(0)
                                val it: MutableIterator<String> = jsonObject.keys()
                                while (it.hasNext()) {
                                    val key = it.next()
                                    val value = jsonObject.optString(key)
                                    info[key] = value
                                }
                            } else {
                                val msg = obj.optString("msg")
                                info["msg"] = msg
                            }
                            info
                        } else {
                            throw IllegalArgumentException("")
                        }
                    }
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it["ret"] == "0") {
                            // Expects ppid, ppname, proid and productname in the reply; the ids
                            // are parsed from strings to Int.
                            brand = Brand(it["ppid"]!!.toInt(), it["ppname"]!!, "", "")
                            motor = Motor2(it["proid"]!!.toInt(), it["productname"]!!)
                            // The label joins brand title, fupinpai and model title with no
                            // separator, the same way onActivityResult does.
                            dataBinding.selectMotorTv.text =
                                    brand?.title + motor?.fupinpai + motor?.title
                        }
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    private var mVideoPath //进行编辑的视频路径
            : String? = null
    private var mCoverImagePath //视频封面图片路径
            : String? = null
    lateinit var loading: Loading

    private var signature: String? = null

    var confirmDialog: ReleaseConfirmDialog? = null

    /**
     * Created lazily by initWorkLoadingProgress and reused for every later upload.
     */
    private var mWorkLoadingProgress: VideoWorkProgressFragment? = null // 加载进度条
    /**
     * Set by the stop button and reset to false at the start of each publishVideo; while true, the
     * upload callbacks neither update progress nor call release.
     */
    private var isCancelPublish //判断用户是否已取消上传
            = false

    /**
     * Created only in initData, so it exists only in create mode, where mVideoPath comes from the
     * intent.
     */
    private var mTXugcPublish: TXUGCPublish? = null

    /**
     * Create-mode setup. The first frame of the video is shown as the thumbnail and written as a
     * JPEG at quality 90 to a fixed cache path, deleting any earlier file first. Write errors are
     * only logged, and mCoverImagePath is passed to the upload either way.
     */
    private fun initData() {
        mVideoPath = intent.getStringExtra("key_video_editer_path")
        Log.d(TAG, "initData mVideoPath=$mVideoPath")
        mCoverImagePath = FileUtils.getImageCachePath() + "/vidoe_cover.jpg"
        TXVideoInfoReader.getInstance()
                .getSampleImage(0, mVideoPath)
                ?.let { bitmap ->
                    findViewById<ImageView>(R.id.videoThumbnail).setImageBitmap(bitmap)
                    Observable.just(bitmap)
                            .map {
                                val file = File(mCoverImagePath!!)
                                if (file.exists()) {
                                    file.delete()
                                }
                                try {
                                    val out = FileOutputStream(file)
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                                    out.flush()
                                    out.close()
                                } catch (e: FileNotFoundException) {
                                    e.printStackTrace()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                                file.path
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe({
                                println("$TAG ")
                            }, {
                                it.printStackTrace()
                            })


                }
        // Each location field prefers the intent extra and falls back to the saved location prefs;
        // text values are escaped before they are stored.
        params.put("Province", EscapeUtils.escape(intent?.getStringExtra("province")
                ?: prefs.getStringValue("location_province", "")))
        params.put("City", EscapeUtils.escape(intent?.getStringExtra("city")
                ?: prefs.getStringValue("location_city", "")))
        params.put("quxian", EscapeUtils.escape(intent?.getStringExtra("district")
                ?: prefs.getStringValue("location_district", "")))
        params.put("address", EscapeUtils.escape(intent?.getStringExtra("detailedAddress")
                ?: prefs.getStringValue("location_address", "")))
        // Stored as "longitude,latitude", e.g. "120.1,30.2"; the prefs fallbacks are strings
        // parsed to Double, defaulting to "0.0".
        params.put("KS_MapMarker", "${intent?.getDoubleExtra("longitude", prefs.getStringValue("lng", "0.0").toDouble())},${intent?.getDoubleExtra("latitude", prefs.getStringValue("lat", "0.0").toDouble())}")

        dataBinding.selectLocationTv.text = (intent?.getStringExtra("detailedAddress")
                ?: prefs.getStringValue("location_address", ""))
        mTXugcPublish = TXUGCPublish(applicationContext)
    }

    /**
     * 发布视频
     */
    private fun publishVideo(ver: Int) {
        // A null path means no local video (always the case in edit mode), so the upload is
        // skipped and release keeps whatever Photourl/spurl params already hold.
        if (mVideoPath == null) {
            release(ver)
        } else {
            if (mWorkLoadingProgress == null) {
                initWorkLoadingProgress()
            }
            mWorkLoadingProgress!!.setProgress(0)
            mWorkLoadingProgress!!.show(supportFragmentManager, "progress_dialog")
            isCancelPublish = false
            // The signature is fetched once and cached in the field, so a retry in the same
            // activity goes straight to publish.
            if (signature == null) {
                compositeDisposable.add(Api.getApiService().getVideoSignature()
                        .map(ParseJsonFunc())
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            if (it["ret"] == "0") {
                                signature = it["signature"]
                                publish(ver)
                            } else {
                                // isAdded guards dismiss so it is called only while the dialog is
                                // attached.
                                if (mWorkLoadingProgress != null && mWorkLoadingProgress!!.isAdded) {
                                    mWorkLoadingProgress!!.dismiss()
                                }
                                toast(this@ReleaseVideoTimelineActivity, "上传失败")
                            }
                        }, {
                            it.printStackTrace()
                            if (mWorkLoadingProgress != null && mWorkLoadingProgress!!.isAdded) {
                                mWorkLoadingProgress!!.dismiss()
                            }
                            toast(this@ReleaseVideoTimelineActivity, "上传失败")
                        })
                )
            } else {
                publish(ver)
            }
        }
    }

    /**
     * Builds the progress dialog once. Its stop button cancels the upload, marks isCancelPublish
     * and closes the dialog, and it does nothing when mTXugcPublish is null.
     */
    private fun initWorkLoadingProgress() {
        if (mWorkLoadingProgress == null) {
            mWorkLoadingProgress = VideoWorkProgressFragment.newInstance("发布中...")
            mWorkLoadingProgress?.setOnClickStopListener(View.OnClickListener {
                if (null != mTXugcPublish) {
                    mTXugcPublish?.canclePublish()
                    isCancelPublish = true
                    mWorkLoadingProgress!!.setProgress(0)
                    mWorkLoadingProgress!!.dismiss()
                }
            })
        }
        mWorkLoadingProgress!!.setProgress(0)
    }

    /**
     * 发布视频
     */
    private fun publish(ver: Int) {
        // 视频文件上传结果监听器
        val listener = object : TXUGCPublishTypeDef.ITXVideoPublishListener {
            // Progress is a whole percentage, e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                TXLog.d(TAG, "onPublishProgress [$uploadBytes/$totalBytes]")
                if (isCancelPublish) {
                    return
                }
                mWorkLoadingProgress?.let {
                    it.setProgress((uploadBytes * 100 / totalBytes).toInt())
                }
            }

            /**
             * callback to get the video publish result
             *
             * @param result
             */
            override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
                TXLog.d(TAG, "onPublishComplete [" + result.retCode + "/" +
                        (if (result.retCode == 0) result.videoURL else result.descMsg) + "]")
                if (mWorkLoadingProgress != null) {
                    if (mWorkLoadingProgress!!.isAdded) {
                        mWorkLoadingProgress!!.dismiss()
                    }
                }
                if (isCancelPublish) {
                    return
                }
                val coverURL = result.coverURL
                val videoURL = result.videoURL
                // release runs only when the upload succeeded.
                if (result.retCode == 0) {
                    release(ver, coverURL, videoURL)
                    toast(this@ReleaseVideoTimelineActivity, "视频上传成功，正在发布动态...")
                } else {
                    // Network failures are recognised by exception class names inside descMsg; any
                    // other failure shows the raw code and message.
                    if (result.descMsg.contains("java.net.UnknownHostException") ||
                            result.descMsg.contains("java.net.ConnectException")) {
                        toast(this@ReleaseVideoTimelineActivity, "网络连接断开，视频上传失败")
                    } else {
                        toast(this@ReleaseVideoTimelineActivity, "发布失败，errCode = " + result.retCode + ", msg = " + result.descMsg)
                    }
                }
            }
        }
        // A new listener is set on every publish, replacing the one from an earlier attempt.
        mTXugcPublish!!.setListener(listener)
        val param = TXUGCPublishTypeDef.TXPublishParam()
                .apply {
                    this.signature = this@ReleaseVideoTimelineActivity.signature
                    // 真正需要上传的文件是这个
                    this.videoPath = mVideoPath
                    this.coverPath = mCoverImagePath
                    // The current time in milliseconds serves as the upload file name.
                    this.fileName = System.currentTimeMillis().toString()
                }
        mTXugcPublish?.publishVideo(param)
    }

    /**
     * Request code 200 is the vehicle picker and 300 the address picker, matching selectMotor and
     * selectLocation; any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 200) {
                brand = data?.getParcelableExtra<Brand>("brand")
                motor = data?.getParcelableExtra<Motor2>("motor")
                dataBinding.selectMotorTv.text =
                        brand?.title + motor?.fupinpai + motor?.title
                dataBinding.deleteMotorIv.visibility = View.VISIBLE
            } else if (requestCode == 300) {
                // Missing address fields become empty strings and missing coordinates 0.0, so a
                // partial result clears the earlier location rather than keeping it.
                val province = data?.getStringExtra("province") ?: ""
                params.put("Province", EscapeUtils.escape(province))
                val city = data?.getStringExtra("city") ?: ""
                params.put("City", EscapeUtils.escape(city))
                val district = data?.getStringExtra("district") ?: ""
                params.put("quxian", EscapeUtils.escape(district))
                val detailedAddress = data?.getStringExtra("detailedAddress") ?: ""
                params.put("address", EscapeUtils.escape(detailedAddress))
                params.put("KS_MapMarker", "${data?.getDoubleExtra("longitude", 0.0)},${data?.getDoubleExtra("latitude", 0.0)}")
                dataBinding.selectLocationTv.text = (data?.getStringExtra("detailedAddress") ?: "")
            }
        }
    }

    /**
     * Clears the vehicle both in memory and in params, so release sends empty ks_proid and ks_ppid
     * instead of the values from getTimeline.
     */
    fun deleteMotor() {
        brand = null
        motor = null
        params["ks_proid"] = ""
        params["ks_ppid"] = ""
        dataBinding.selectMotorTv.text = ""
        dataBinding.deleteMotorIv.visibility = View.GONE
    }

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
     * Fills params and posts them. ver comes from publishVideo and is sent as "verific" (1 from
     * the menu button, 0 from the back dialog). On a handled success it sets the refresh flags,
     * returns RESULT_OK and finishes; on a network error it only shows a toast and the screen
     * stays open for another try.
     */
    fun release(ver: Int, coverURL: String = "", videoURL: String = "") {
        val content = dataBinding.contentEt.text.toString()
        // Assumes a logged-in user; the username is escaped but the password is sent as stored.
        val user = UserManager.get().user!!
        params.put("username", EscapeUtils.escape(user.username))
        params.put("password", user.password)
        if (timelineId == 0) {
            params.put("method", "save")
        } else {
            params.put("method", "edit")
            params.put("id", timelineId)
        }
        params.put("content", EscapeUtils.escape(content))
        // Empty defaults mean "not uploaded now", so the existing URLs in params stay.
        if (coverURL.isNotEmpty()) {
            params.put("Photourl", coverURL)
        }
        if (videoURL.isNotEmpty()) {
            params.put("spurl", videoURL)
        }
        if (hdid != 0) {
            params.put("hdid", hdid)
        }
        if (null != tid && tid!!.isNotEmpty()) {
            params.put("tid", tid.orEmpty())
        }
        params.put("type", "1")
        params.put("verific", ver)
        // Only set here; deleteMotor clears them.
        motor?.let {
            params["ks_proid"] = it.id
        }
        brand?.let {
            params["ks_ppid"] = it.id
        }
        loading.show()
        compositeDisposable.add(
                Api.getApiService()
                        .post(if (hdid == 0) "user" else "lmhd2020", if (hdid == 0) "dongtai" else "index", params)
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            loading.dismiss()
                            // The success block runs inside handle, and the toast shows the
                            // server's msg.
                            it.handle {
                                toast(this@ReleaseVideoTimelineActivity, it.msg)
                                GlobalConfig.IsRefreshMeTab = true
                                GlobalConfig.IsRefreshMePushDt = true
                                GlobalConfig.RefreshMeTabCode = 10004
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }, {
                            it.printStackTrace()
                            loading.dismiss()
                            toast(this@ReleaseVideoTimelineActivity, "发布失败")
                        }))
    }

    /**
     * Publishing from the menu passes verific 1.
     */
    override fun onMenuClick() {
        publishVideo(1)
    }

    /**
     * Builds the confirm dialog once and reuses it. Choice 0 publishes with verific 0, and any
     * other choice closes the screen without sending.
     */
    override fun onBackClick() {
        if (confirmDialog == null) {
            confirmDialog = ReleaseConfirmDialog(this) {
                if (it == 0) {
                    publishVideo(0)
                } else {
                    finish()
                }
            }
        }
        confirmDialog?.show()
    }
}
