/*
 * Lists the device's readable, non-empty videos, newest first, in a three-column selectable grid,
 * and acts on the first selected video when the menu button is tapped. When tid is empty, the
 * video path goes to the timeline editor. Otherwise publishVideo fetches an upload signature once
 * and writes a JPEG cover from the first frame. publish() then uploads through TXUGCPublish, and
 * its listener drives the progress dialog. On success the cover and video URLs are cached per
 * local path and passed to release(), which posts a record to an endpoint chosen by type and hdid.
 */
package com.obvevio.x5.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseSelectAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.databinding.ActivityRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading
import com.tencent.liteav.demo.videouploader.common.view.VideoWorkProgressFragment
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublish
import com.tencent.liteav.demo.videouploader.videoupload.TXUGCPublishTypeDef
import com.tencent.rtmp.TXLog
import com.tencent.ugc.TXVideoInfoReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * 选择本地视频
 */
class SelectVideoActivity : BaseRecyclerViewActivity<LocalVideo, ActivityRecyclerviewBinding>() {

    /**
     * Created in initView, so it must not be used before then; release() shows it and every
     * response path dismisses it.
     */
    lateinit var loading: Loading
    /**
     * A field rather than a local in release(), so entries put by an earlier call stay unless a
     * later call overwrites them.
     */
    private val params = mutableMapOf<String, Any>()
    /**
     * Cached after the first reply with ret "0"; later publishVideo calls skip the signature
     * request and go straight to publish().
     */
    private var signature: String? = null
    private var mVideoPath: String? = null
    private var mCoverImagePath: String? = null
    private var mWorkLoadingProgress: VideoWorkProgressFragment? = null
    private var mTXugcPublish: TXUGCPublish? = null
    /**
     * Set by the dialog's stop button and reset at each publishVideo; the upload listener checks
     * it to ignore progress and completion that arrive after a cancel.
     */
    private var isCancelPublish = false
    // local video path -> "coverURL,videoURL" of an already uploaded video
    private var uploadVideoMap = mutableMapOf<String, String>()
    /**
     * Read from intent extras in initView: type "hd" selects the hd endpoint in release(), and a
     * non-empty tid selects upload instead of the editor.
     */
    private var type = ""
    private var hdid = 0
    private var infoid = 0
    private var tid = ""

    override fun getItemViewRes(viewType: Int) = R.layout.item_select_video

    override fun onItemClick(id: Int, position: Int, t: LocalVideo) {
    }

    /**
     * The adapter shares the activity's list, so requestData refreshes it by editing list and
     * calling notifyDataSetChanged; no footer row is shown.
     */
    override fun newAdapter() = BaseSelectAdapter<LocalVideo>(list) { getItemViewRes(it) }.also {
        it.mShowFooterItem = false
    }

    override fun configRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@SelectVideoActivity, 3)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("选择视频")
        setMenu("确定")
        type = intent.getStringExtra("type") ?: "release"
        hdid = intent.getIntExtra("hdid", 0)
        infoid = intent.getIntExtra("infoid", 0)
        tid = intent.getStringExtra("tid") ?: ""
        loading = Loading(this)
        // One uploader per activity, built on the application context; publish() installs a fresh
        // listener on it before each upload.
        mTXugcPublish = TXUGCPublish(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        println("$TAG onResume>>>")
    }

    override fun onPause() {
        super.onPause()
        println("$TAG onPause>>>")
    }

    /**
     * On API 23 and later without read permission, this only requests it (code 1) and returns;
     * onRequestPermissionsResult calls back here once it is granted.
     */
    override fun requestData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1
            )
        } else {
            // The cursor is read by position, so this order fixes indexes 0 to 3 (id, path, name,
            // duration); the date column is there only for sorting.
            val projection = arrayOf(
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED,
            )
            var cursor = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "${MediaStore.Video.Media.DATE_MODIFIED} DESC"
            )
            // Cleared before refilling so a second call, such as after the permission grant, does
            // not duplicate entries.
            list.clear()

            println("$TAG requestData count=${cursor?.count}")
            while (cursor != null && cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val path = cursor.getString(1)
                val title = cursor.getString(2)
                val duration = cursor.getLong(3)
                val mediaFile = File(path)
                // Skips entries whose file cannot be read or has zero length, such as a catalogued
                // file that was deleted or is still empty.
                if (mediaFile.canRead() && mediaFile.length() != 0L) {
                    list.add(LocalVideo(id, title, path, duration))
                }
            }
            cursor?.close()
            println("$TAG $list")
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        println("$TAG onRequestPermissionsResult $requestCode ${grantResults} $permissions")
        // Only one permission is requested, so only the first result is checked; on denial the
        // list stays empty and nothing asks again.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestData()
        }
    }

    override fun onMenuClick() {
        // Only the first selected item is used, even when several are selected.
        val items = (adapter as BaseSelectAdapter<LocalVideo>).getSelectItems()
        if (items.size > 0) {
            mVideoPath = items[0].path
            if (!tid.isEmpty()) {
                // Reuses the URLs from an earlier upload of the same path in this activity, with
                // no second upload; the stored "cover,video" string splits so that s[0] is the
                // cover and s[1] the video.
                if (uploadVideoMap.containsKey(mVideoPath!!)) {
                    val s = uploadVideoMap.get(mVideoPath!!)!!.split(",")
                    release(s[0], s[1])
                } else {
                    publishVideo()
                }
            } else {
                // With no tid, the path goes to the editor under "key_video_editer_path" and this
                // screen closes at once.
                Dispatcher.dispatch(this@SelectVideoActivity) {
                    navigate(ReleaseVideoTimelineActivity::class.java)
                    extra("key_video_editer_path", mVideoPath!!)
                    defaultAnimate()
                }.go()
                finish()
            }
        } else {
            toast(this@SelectVideoActivity, "请选择要上传的视频")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK from an activity started with request code 1 is passed back to this screen's
        // caller, and this screen closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun publishVideo() {
        if (mVideoPath != null) {
            // The dialog is built once and reused; progress is reset to 0 before each show.
            if (mWorkLoadingProgress == null) {
                initWorkLoadingProgress()
            }
            mWorkLoadingProgress!!.setProgress(0)
            mWorkLoadingProgress!!.show(getSupportFragmentManager(), "progress_dialog")
            // Cleared so that callbacks from this new upload are not ignored after an earlier
            // cancel.
            isCancelPublish = false
            if (signature == null) {
                // The JSON reply is parsed into a string map. The cover is written in doOnNext,
                // before the subscriber runs publish(), so mCoverImagePath points at a finished
                // file by then.
                compositeDisposable.add(Api.getApiService().getVideoSignature()
                    .map(ParseJsonFunc())
                    .doOnNext { stringStringMap ->
                        mCoverImagePath = FileUtils.getImageCachePath() + "/vidoe_cover.jpg"
                        // The frame taken at time 0 of the selected video becomes the cover image.
                        val bitmap = TXVideoInfoReader.getInstance().getSampleImage(
                            0,
                            mVideoPath
                        )
                        val imageFile = File(mCoverImagePath!!)
                        // The fixed cover file is deleted first, so each upload writes a new frame
                        // and never keeps an earlier video's image.
                        if (imageFile.exists()) imageFile.delete()
                        try {
                            val fos = FileOutputStream(imageFile)
                            // JPEG at quality 90. Write errors are only printed, and the upload
                            // goes on regardless.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                            fos.flush()
                            fos.close()
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    .compose(RxUtils.applySchedulers())
                    .subscribe({ stringStringMap ->
                        if (stringStringMap!!["ret"] == "0") {
                            signature = stringStringMap["signature"]
                            publish()
                        } else {
                            // The isAdded check dismisses the dialog only while it is attached.
                            if (mWorkLoadingProgress != null &&
                                mWorkLoadingProgress!!.isAdded
                            ) mWorkLoadingProgress!!.dismiss()
                            toast(
                                this@SelectVideoActivity,
                                "上传失败"
                            )
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                        if (mWorkLoadingProgress != null &&
                            mWorkLoadingProgress!!.isAdded
                        ) mWorkLoadingProgress!!.dismiss()
                        toast(
                            this@SelectVideoActivity,
                            "上传失败"
                        )
                    })
                )
            } else {
                publish()
            }
        }
    }

    private fun initWorkLoadingProgress() {
        if (mWorkLoadingProgress == null) {
            mWorkLoadingProgress = VideoWorkProgressFragment.newInstance("发布中...")
            // Stop cancels the upload, raises the cancel flag so late callbacks are dropped, and
            // closes the dialog.
            mWorkLoadingProgress?.setOnClickStopListener(View.OnClickListener {
                if (mTXugcPublish != null) {
                    mTXugcPublish!!.canclePublish()
                    isCancelPublish = true
                    mWorkLoadingProgress!!.setProgress(0)
                    mWorkLoadingProgress!!.dismiss()
                }
            })
        }
        mWorkLoadingProgress!!.setProgress(0)
    }

    private fun publish() {
        mTXugcPublish!!.setListener(object: TXUGCPublishTypeDef.ITXVideoPublishListener {
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                TXLog.d(TAG, "onPublishProgress [$uploadBytes/$totalBytes]")
                if (isCancelPublish) return
                if (mWorkLoadingProgress != null) {
                    // Integer percentage: for example, 512 of 2048 bytes gives 512*100/2048 = 25.
                    val progress = (uploadBytes * 100 / totalBytes).toInt()
                    mWorkLoadingProgress!!.setProgress(progress)
                }
            }

            override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult) {
                TXLog.d(
                    `TAG`,
                    "onPublishComplete [" + result.retCode + "/" + (if (result.retCode == 0) result.videoURL else result.descMsg) + "]"
                )
                // The dialog is dismissed before the cancel check, so it closes whether or not the
                // upload was cancelled.
                if (mWorkLoadingProgress != null &&
                    mWorkLoadingProgress!!.isAdded
                ) mWorkLoadingProgress!!.dismiss()
                if (isCancelPublish) return
                if (result.retCode == 0) {
                    // Caches the result under the local path so onMenuClick can call release()
                    // without a new upload.
                    uploadVideoMap.put(mVideoPath!!, "${result.coverURL},${result.videoURL}")
                    release(result.coverURL, result.videoURL)
                    toast(
                        this@SelectVideoActivity,
                        "视频上传成功，正在发布动态..."
                    )
                } else {
                    // Network failures are told apart only by the exception class names inside
                    // descMsg; every other error shows its code and message.
                    if (result.descMsg.contains("java.net.UnknownHostException")
                        || result.descMsg.contains("java.net.ConnectException")
                    ) {
                        toast(
                            this@SelectVideoActivity,
                            "网络连接断开，视频上传失败"
                        )
                    } else {
                        toast(
                            this@SelectVideoActivity,
                            "发布失败，errCode = " + result.retCode + ", msg = " + result.descMsg
                        )
                    }
                }
            }
        })
        val param = TXUGCPublishTypeDef.TXPublishParam()
        param.signature = signature
        param.videoPath = mVideoPath
        param.coverPath = mCoverImagePath
        // The current time in milliseconds serves as the upload's file name.
        param.fileName = System.currentTimeMillis().toString()
        mTXugcPublish?.publishVideo(param)
    }

    /**
     * Empty URLs are left out of params. The credentials come from UserManager, and the !! throws
     * if there is no current user.
     */
    fun release(coverURL: String = "", videoURL: String = "") {
        params.put("username", EscapeUtils.escape(UserManager.get().getUser()!!.username))
        params.put("password", UserManager.get().getUser()!!.password)
        params.put("method", "save")
        if (coverURL.length > 0) {
            params.put("Photourl", coverURL)
        }
        if (videoURL.length > 0) {
            params.put("spurl", videoURL)
        }
        params.put("hdid", hdid)
        params.put("tid", tid)
        params.put("type", "1")
        params.put("verific", 1)
        loading.show()
        // The hd branch also sends infoid and a lowercase photourl key alongside Photourl, through
        // request3 instead of post.
        if (type == "hd") {
            params.put("infoid", infoid)
            if (coverURL.length > 0) {
                params.put("photourl", coverURL)
            }
            compositeDisposable.add(Api.getApiService().request3("hd", "hdinnfo", "index", params)
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({ stringStringMap ->
                    loading.dismiss()
                    if (stringStringMap != null) {
                        // Only ret "0" closes the screen, returning iscj parsed as an Int. Any
                        // other ret just removes the spinner and leaves the screen open.
                        if (stringStringMap["ret"] == "0") {
                            toast(this@SelectVideoActivity, stringStringMap["msg"]!!)
                            val data = Intent()
                            data.putExtra("iscj", stringStringMap["iscj"]!!.toInt())
                            setResult(Activity.RESULT_OK, data)
                            this@SelectVideoActivity.finish()
                        }
                    } else {
                        // In RxJava's lambda observer, a throw from the success callback goes to
                        // the error callback below, which prints it.
                        throw NullPointerException()
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                    loading.dismiss()
                }))
        } else {
            // hdid 0 posts to user/dongtai, and any other hdid to lmhd2020/index.
            compositeDisposable.add(
                Api.getApiService()
                    .post(if (hdid == 0) "user" else "lmhd2020", if (hdid == 0) "dongtai" else "index", params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({ data ->
                        loading.dismiss()
                        // The block passed to data.handle shows the server message, sets RESULT_OK
                        // and closes the screen.
                        data.handle {
                            toast(this@SelectVideoActivity, data.msg)
                            setResult(Activity.RESULT_OK)
                            this@SelectVideoActivity.finish()
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                        loading.dismiss()
                    })
            )
        }
    }
}
