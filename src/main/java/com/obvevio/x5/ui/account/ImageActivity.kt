/*
 * Lets the user view, add and delete pictures, upload them, and submit the resulting addresses,
 * with the behaviour chosen by the integer extra dianpuOrweixiu. init loads any starting pictures.
 * Each picture is kept twice: as a path or URL in imageList and as a SignImageView at the same
 * index in photoLayout. selectImage and onActivityResult add pictures, and the delete dialog
 * removes them, changing both together so the two stay in step. UPImage uploads through
 * uploadImage and then sends the returned URLs to the endpoint for the current mode. ImageUrl
 * holds the last submitted address string, which is returned to the caller through the result
 * Intent.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.databinding.ActivityImageBinding
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.SignImageView
import com.obvevio.x5.widget.transform.RoundCornerTransform
import io.reactivex.functions.Consumer
import java.io.File

class ImageActivity : BaseUploadPictureActivity<ActivityImageBinding>() {
    /**
     * Copy of the URLs from the latest successful upload; it is the list passed to UPImagedianpu
     * for modes 1 and 2.
     */
    var imageUrl = ArrayList<String>()

    /**
     * Whether delete badges are shown; editImage flips it on each call.
     */
    var flag: Boolean = false
    var dianpuOrweixiu: Int = 0
    var hdid: Int = 0
    var infoid: Int = 0
    /**
     * Side length in pixels of each square thumbnail, set in onCreate.
     */
    var w: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = "图片编辑"
        dataBinding.activity = this
        // A quarter of the screen width, e.g. 1080 / 4 = 270 px, so thumbnails can sit four per
        // row before margins.
        w = screenWidth(this) / 4

        init()

        // The add button gets the same square size as the thumbnails built in addPhotoView.
        dataBinding.addPhoto.layoutParams.width = w
        dataBinding.addPhoto.layoutParams.height = w
    }

    fun init() {
        dianpuOrweixiu = intent.getIntExtra("dianpuOrweixiu", 0)

        // imageList must exist before the branches below, because they and getData add to it.
        imageList = ArrayList()


        // Modes 1 and 2 load their pictures from the server, and mode 4 starts from a URL passed
        // in. Mode 5 only stores infoid and hdid for upHdImage. Any other mode starts empty.
        if (dianpuOrweixiu == 1) {
            getData("getdianpu")
        } else if (dianpuOrweixiu == 2) {
            getData("getweixiu")
        } else if (dianpuOrweixiu == 4) {
            imageList?.apply {
                // Commas are stripped, so "a.jpg," becomes "a.jpg" before it is inserted as the
                // first entry.
                val url = intent.getStringExtra("PhotoUrl").replace(",", "")
                add(0, url)
            }
            println("${TAG} imageList=${imageList}")
            val uri = Uri.parse(imageList?.get(0))
            addPhotoView(uri, 0)
        } else if (dianpuOrweixiu == 5) {
            infoid = intent.getIntExtra("infoid", 0)
            hdid = intent.getIntExtra("hdid", 0)
        }
    }


    /**
     * 删除图片
     */
    fun editImage(v: View) {
        // Relies on the first size children of photoLayout being SignImageViews in the same order
        // as imageList; the cast assumes that layout.
        val size: Int = imageList!!.size

        if (size > 0) {
            // Has no effect when there are no pictures, so the badges cannot be switched on for an
            // empty list.
            flag = !flag

            if (flag == true) {
                for (i in 0 until imageList!!.size) {
                    val iv = dataBinding.photoLayout.getChildAt(i) as SignImageView
                    iv.setShowBadge(true)
                    dataBinding.photoLayout.getChildAt(i).invalidate()
                }
            } else {
                for (i in 0 until imageList!!.size) {
                    val iv = dataBinding.photoLayout.getChildAt(i) as SignImageView
                    iv.setShowBadge(false)

                    dataBinding.photoLayout.getChildAt(i).invalidate()
                }
            }
        }
    }

    fun getData(method: String) {

        // The password is sent unescaped here, while the username goes through EscapeUtils; method
        // selects which picture set is read.
        compositeDisposable.add(Api.apiService.request3("user", "", "enterprise", mutableMapOf(Pair("username", (EscapeUtils.escape((UserManager.get().getUser())!!.username))), Pair("password", ((UserManager.get().getUser())!!.password)), Pair("method", method)))
            .map(ParseJsonFunc())
            .compose(RxUtils.applySchedulers())
            .subscribe(Consumer {
                // Only ret "0" with a non-empty url field adds pictures; any other reply is
                // ignored silently.
                if (it["ret"] == 0.toString()) {
                    if (!TextUtils.isEmpty(it["url"])) {
                        // Spaces are removed before splitting, so "a, b" gives ["a", "b"]. Each
                        // entry is appended to imageList, and its view is inserted at that entry's
                        // position, in front of any existing children.
                        it["url"]!!.replace(" ", "").split(",").forEachIndexed { index, s ->
                            imageList?.add(s)
                            addPhotoView(Uri.parse(s), index)
                        }
                    }
                }
            }, Consumer {
                toast(this, "网络连接错误")
                it.printStackTrace()
            })
        )
    }

    /**
     * Builds a square thumbnail of side w with rounded 3dp corners and an 8dp end and bottom
     * margin, and inserts it at position in photoLayout.
     */
    fun addPhotoView(uri: Uri, position: Int) {
        dataBinding.photoLayout.apply {

            val iv = SignImageView(this@ImageActivity)
            iv.apply {
                setSignDrawable(getDrawable(R.drawable.delectimage))
            }
            Glide.with(this@ImageActivity)
                .load(uri)
                .transform(RoundCornerTransform((this@ImageActivity), dip2px(this@ImageActivity, 3)))
                .into(iv)

            // The view's current index is read when the user confirms, so removing the list entry
            // at the same index keeps imageList and photoLayout in step after earlier deletions.
            iv.setOnSignClick {         //点击删除
                AlertDialog.Builder(this@ImageActivity)
                    .setMessage("是否确定将这张图片删除?")
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm) { dialog, _ ->
                        (dataBinding.photoLayout.indexOfChild(iv))?.let {
                            dataBinding.photoLayout.removeView(iv)
                            imageList?.removeAt(it)
                        }

                    }
                    .create()
                    .show()
            }

            val param = ViewGroup.MarginLayoutParams((this@ImageActivity).w, (this@ImageActivity).w)
            param.marginEnd = dip2px(this@ImageActivity, 8)
            param.bottomMargin = dip2px(this@ImageActivity, 8)

            addView(iv, position, param)
        }

    }

    fun selectImage() {

        val intent = Intent(this, SelectPictureActivity::class.java)
        intent.putExtra("multi", true)

        // Modes 3, 4 and 5 allow one picture and also offer the camera. Modes 1 and 2 allow up to
        // four. Other modes set no limit.
        when (dianpuOrweixiu) {
            4, 5, 3 -> {
                intent.putExtra("select_camera", true)
                intent.putExtra("max_count", 1)
            }

            1, 2 -> {
                intent.putExtra("max_count", 4)
            }
            else -> {
            }
        }
        // Request code 4 is the one onActivityResult checks for.
        startActivityForResult(intent, 4)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intnet: Intent?) {
        super.onActivityResult(requestCode, resultCode, intnet)

        println("${TAG} onActivityResult ${requestCode} ${resultCode}")

        if (requestCode == 4) {
            /**选择图片返回*/
            if (resultCode == RESULT_OK) {
                intnet?.getStringArrayListExtra("result")?.apply {

                    // Single-picture modes replace the current picture. The view at index is
                    // removed only if more than one child exists. The list is reset to the first
                    // returned path, and its view goes back into the same slot.
                    fun removeAdd(index: Int) {
                        if (dataBinding.photoLayout.childCount > 1) {
                            dataBinding.photoLayout.removeViewAt(index)
                        }
                        imageList?.clear()
                        imageList?.add(this[0])

                        val uri = Uri.fromFile(File(this[0]))
                        addPhotoView(uri, index)
                    }

                    when (dianpuOrweixiu) {
                        3, 4 -> {
                            removeAdd(0)
                        }
                        5 -> {
                            removeAdd(0)
                        }
                        else -> {
                            // Multi-picture modes append each path. Inserting at childCount - 1
                            // keeps whatever child is currently last at the end, e.g. with 3
                            // children a new view goes to index 2.
                            forEach {
                                imageList?.add(it)
                                val uri = Uri.fromFile(File(it))
                                addPhotoView(uri, dataBinding.photoLayout.childCount - 1)
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * 上传图片
     */
    fun UPImage(v: View) {

        // The placeholder entry is removed before anything is returned or uploaded.
        if ((imageList!!).size > 0) {
            (imageList!!).remove("添加图片占位")      //删除占位图片

            // Mode 3 returns the local paths without uploading.
            if (dianpuOrweixiu == 3) {
                val intent = Intent()
                intent.putExtra("result", imageList)
                setResult(RESULT_OK, intent)
                finish()
            } else {

                // The loading dialog is closed by the error branch here or by the submit method
                // that runs next.
                loading.show()
                compositeDisposable.add(
                    uploadImage()
                        .compose(RxUtils.applySchedulers())
                        .subscribe(Consumer {
                            // An empty upload result leads to no submission.
                            if (it.isNotEmpty()) {      //上传成功图片不能为空
                                // imageUrl holds this upload's URLs only, so a second upload
                                // does not submit the earlier ones again.
                                imageUrl.clear()
                                imageUrl.addAll(it)
                                when (dianpuOrweixiu) {
                                    1 -> {
                                        UPImagedianpu(imageUrl, "dianpu")
                                    }
                                    2 -> {
                                        UPImagedianpu(imageUrl, "weixiu")
                                    }
                                    4 -> {
                                        upImagedianpuhead(it)
                                    }
                                    5 -> {
                                        upHdImage(it)
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }, Consumer {
                            it.printStackTrace()
                            loading.dismiss()
                            toast(this, "图片上传失败，请检查网络")
                        })
                )
            }
        } else {
            // With no pictures, modes 1, 2 and 4 call their submit method with an empty list,
            // which only dismisses the loading dialog.
            when (dianpuOrweixiu) {
                1 -> {
                    UPImagedianpu(ArrayList(), "dianpu")        //没添加图片返回空的ArrayList
                }
                2 -> {
                    UPImagedianpu(ArrayList(), "weixiu")
                }
                4 -> {
                    upImagedianpuhead(ArrayList())
                }
                else -> {

                }
            }
        }

    }


    /**
     * 提交已上传的图片地址
     *
     * @param list 图片地址
     * @param method 提交的类型
     */
    fun UPImagedianpu(list: List<String>, method: String) {
        if (list!!.isNotEmpty()) {
            // The list's text form without brackets, e.g. [a, b] becomes "a, b", with a space
            // after each comma.
            val replace = list.toString().replace("[", "").replace("]", "")
            compositeDisposable.add(
                Api.apiService.upImagedianpu((EscapeUtils.escape((UserManager.get().getUser())!!.username)), (EscapeUtils.escape((UserManager.get().getUser())!!.password)), replace, method)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(Consumer {
                        toast(this, it.msg ?: "")
                        loading.dismiss()
                        // The screen closes after any server reply, whatever its message says.
                        finish()
                    }, Consumer {
                        toast(this, "网络连接错误")
                        it.printStackTrace()
                        loading.dismiss()
                    })
            )
        } else {
            // With an empty list no request is sent, so this is the only dismiss.
            loading.dismiss()
        }

    }


    /**
     * 头像上传接口返回头像的图片地址
     */
    private var ImageUrl: String = ""

    fun upImagedianpuhead(list: List<String>) {
        if (list!!.isNotEmpty()) {
            // Same bracket stripping as UPImagedianpu. The string is also kept in ImageUrl for the
            // result Intent and for onBackClick.
            ImageUrl = list.toString().replace("[", "")
            ImageUrl = ImageUrl.replace("]", "")

            compositeDisposable.add(
                Api.apiService.upImagedianpuhead((EscapeUtils.escape((UserManager.get().getUser())!!.username)), (EscapeUtils.escape((UserManager.get().getUser())!!.password)), ImageUrl)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(Consumer {
                        toast(this, it.msg ?: "")
                        loading.dismiss()

                        val intent = Intent()
                        intent.putExtra("imageUrl", getImageUrl_2())
                        // Result code 442, not RESULT_OK, tells the caller a new image address was
                        // submitted.
                        setResult(442, intent)
                        finish()
                    }, Consumer {
                        toast(this, "网络连接错误")
                        it.printStackTrace()
                        loading.dismiss()
                    })
            )
        } else {
            loading.dismiss()
        }

    }


    fun upHdImage(list: List<String>) {
        if (list!!.isNotEmpty()) {
            // Joined with a bare comma, e.g. "a,b", unlike the ", " produced by toString in the
            // other submit methods.
            ImageUrl = list.joinToString(",")

            compositeDisposable.add(
                Api.apiService.request3(
                    "hd", "hdinfo", "index", mutableMapOf(
                        Pair("username", (EscapeUtils.escape((UserManager.get().getUser())!!.username))),
                        Pair("password", (UserManager.get().getUser())!!.password),
                        Pair("infoid", infoid),
                        Pair("hdid", hdid),
                        Pair("photourl", ImageUrl),
                        Pair("method", "save")
                    )
                )
                    .map(ParseJsonFunc())
                    .compose(RxUtils.applySchedulers())
                    .subscribe(Consumer {
                        // The message is shown for every reply, but the screen only closes when
                        // ret is "0".
                        toast(this, it["msg"] ?: "")
                        loading.dismiss()

                        if (it["ret"] == "0") {
                            val intent = Intent()
                            intent.putExtra("imageUrl", getImageUrl_2())
                            // iscj is read as an integer from the reply and passed back together
                            // with the address.
                            intent.putExtra("iscj", Integer.parseInt(it["iscj"]!!))
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }, Consumer {
                        toast(this, "网络连接错误")
                        it.printStackTrace()
                        loading.dismiss()
                    })
            )
        } else {
            loading.dismiss()
        }
    }

    fun getImageUrl_2(): String {
        return ImageUrl;
    }


    fun setImageUrl(url: String) {
        ImageUrl = url
    }

    override fun getLayoutRes() = R.layout.activity_image


    /**
     * Going back returns ImageUrl with code 442 only if an address was stored; otherwise the
     * screen just finishes with no result set here.
     */
    override fun onBackClick() {
        val intent = Intent()
        if ((ImageUrl.length) > 0) {
            intent.putExtra("imageUrl", ImageUrl)
            setResult(442, intent)
        }
        finish()
    }

}
