/*
 * Shows image URLs as a swipeable, zoomable full-screen gallery. The images come from one of four
 * intent sources: a packed picurls string, an images array with a start index, a server fetch by
 * id, or a dealer-image request by method and username. Each path fills `list` and then attaches a
 * fresh ImageAdapter. The adapter reads `list` live, so the list must be complete before the
 * adapter is set. The page indicator is set when loading finishes and kept current by
 * onPageSelected, while download and share act on the list entry at the ViewPager's current item.
 */
package com.obvevio.x5.ui.index

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.Album
import com.obvevio.x5.bean.InfoData
import com.obvevio.x5.databinding.ActivityPictureBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.toast
import java.io.File
import uk.co.senab.photoview.PhotoView

class PictureActivity : BaseBackActivity<ActivityPictureBinding>(), ViewPager.OnPageChangeListener {

    /**
     * Backs the adapter, the indicator, download and share. Entries are only ever appended, never
     * cleared.
     */
    var list: MutableList<String> = mutableListOf()
    /**
     * Read from the "id" extra, with 0 meaning none. A nonzero id triggers getImages only when
     * neither picurls nor images is present.
     */
    var tid: Int = 0
    /**
     * Set only by getImages, so share does nothing for galleries opened any other way.
     */
    var album: Album? = null

    override fun getLayoutRes() = R.layout.activity_picture

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        tid = intent.getIntExtra("id", 0)
        dataBinding.viewPager.addOnPageChangeListener(this)
        Log.d(TAG, "tid=$tid")
        // The branch order sets the priority: picurls, then images, then a nonzero tid, then
        // method. An empty picurls stops here and leaves the gallery with no adapter.
        if (intent.hasExtra("picurls")) {
            val picurls = intent.getStringExtra("picurls")
            if (picurls.isNotEmpty())
                parsePicurls(picurls)
        } else if (intent.hasExtra("images")) {

            list.addAll(intent.getStringArrayExtra("images"))
            println("$TAG images $list")
            // This is the zero-based start page, while the indicator is one-based, so current 2
            // with 5 images shows "3/5".
            var current = intent.getIntExtra("current", 0)
            dataBinding.viewPager.adapter = ImageAdapter()
            dataBinding.viewPager.currentItem = current
            dataBinding.pageIndicatorTv.text = "${current + 1}/${list.size}"
        } else if (tid != 0) {
            getImages()
        } else if (intent.hasExtra("method")) {
            val method = intent.getStringExtra("method")
            val username = intent.getStringExtra("username")
            getShopImage(method, username);
        }
    }

    /**
     * Requests tupian/show with tcid and decodes the raw body with Gson into InfoData<Album>
     * inside map, before the schedulers are applied. On ret 0 it keeps the first album for share
     * and unpacks its picurls. Any other ret shows the server message and closes the activity.
     */
    private fun getImages() {
        val params = mutableMapOf(
                "tcid" to tid
        )

        compositeDisposable.add(Api.apiService.request("tupian", "show", params)
                .map { response ->
                    val gson = Gson()
                    var json = response.body()?.string()
                    val type = object : TypeToken<InfoData<Album>>() {}.type
                    gson.fromJson<InfoData<Album>>(json, type)
                }
                .compose(RxUtils.applySchedulers()).subscribe({
                    // A network or parse error only shows a toast and leaves the activity open
                    // with no pages.
                    if (it.ret == 0) {
                        album = it.info?.get(0)
                        parsePicurls(it.info!![0].picurls)
                    } else {
                        toast(it.msg)
                        finish()
                    }
                }, {
                    it.printStackTrace()
                    toast(R.string.net_erro)
                }))
    }

    private fun getShopImage(method: String, username: String) {
        compositeDisposable.add(Api.apiService.request3("user", "dealer", "enterprise", mutableMapOf(
                "method" to method,
                "username" to EscapeUtils.escape(username)
        )).map(ParseJsonFunc()).compose(RxUtils.applySchedulers()).subscribe({
            // ret is compared as the string "0". Any other value produces no page and no message.
            if (it.get("ret") == "0") {
                var urls: String = it.get("url") ?: error("")
                if (urls.isNotEmpty()) {
                    // Spaces are removed before splitting on commas, so "a.jpg, b.jpg" becomes two
                    // URLs.
                    list.addAll(urls.replace(" ", "", false).split(","));
                    dataBinding.viewPager.adapter = ImageAdapter()
                    dataBinding.pageIndicatorTv.text = "1/${list.size}"
                } else {
                    toast("该商家没有提供相关图片")
                    finish()
                }
            }
        }, {
            it.printStackTrace()
            toast(R.string.net_erro)
        }))
    }

    /**
     * Splits on "||||", skips empty segments, and keeps the text before the first "|" of each one.
     * For example, "xa.jpg|t||||b.jpg|u" yields a.jpg and b.jpg.
     */
    private fun parsePicurls(picurls: String) {
        val tmp = picurls.split("||||")
        for (i in 0 until tmp.size) {
            if (tmp[i].isNotEmpty()) {
                // Only the first segment loses its leading character before the "|" split.
                val item = if (i != 0) tmp[i] else tmp[i].substring(1)
                val s = item.split("|")
                println("for $i,$item")
                list.add(s[0])
            }
        }
        dataBinding.viewPager.adapter = ImageAdapter()
        dataBinding.pageIndicatorTv.text = "1/${list.size}"
    }

    /**
     * Downloads the current page's URL and saves it under Pictures/obvevio on external storage,
     * named after the last path segment. The map returns null when the response is unsuccessful,
     * so no scan or success toast follows.
     */
    fun download() {
        val s = list[dataBinding.viewPager.currentItem]
        compositeDisposable.add(Api.apiService.downloadImage(s).map { response ->
            var body = response.body()!!
            val contentType = body.contentType()
            var file: File? = null
            if (response.isSuccessful) {
                var filename = s.substringAfterLast("/")
                // A name with no dot gets the response's MIME subtype, so "img" served as
                // image/png is saved as "img.png".
                if (!filename.contains(".")) {
                    filename += "." + (contentType!!.subtype())
                }
                file = File(Environment.getExternalStorageDirectory().path + "/Pictures/obvevio/" + filename)
                FileUtils.saveAsFile(response.body()!!.byteStream(), file.path)
            }
            file
        }.compose(RxUtils.applySchedulers()).subscribe({ file ->
            if (file != null && file.exists()) {
                // Broadcasting a media-scanner request for the saved file lets gallery apps list
                // it.
                Dispatcher.dispatch(this) { data(Uri.fromFile(file)); action(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE) }.send()
                toast("保存到相册了")
            }

        }, {
            it.printStackTrace()
            toast("下载失败")
        }))

    }

    fun share() {
        if (album != null) {
            val s = list[dataBinding.viewPager.currentItem]
            val dialog = ShareDialog(this)
            // The share title concatenates ppname, productname and title, and a missing fsurl
            // falls back to an empty string.
            dialog.setShareData(album?.fsurl
                    ?: "", s, album?.ppname + album?.productname + album?.title, " ")
            dialog.show()
        }
    }


    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        dataBinding.pageIndicatorTv.text = "${position + 1}/${list.size}"
    }

    /**
     * Builds one page per list entry on demand, and the page count always follows the current list
     * size.
     */
    inner class ImageAdapter : PagerAdapter() {

        /**
         * The page key is the page view itself, because instantiateItem returns the layout.
         */
        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        override fun getCount() = list.size


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // Each page stacks a PhotoView under a centered 36dp progress bar.
            val layout = FrameLayout(this@PictureActivity)
            layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            var photoView = PhotoView(this@PictureActivity)
            // Tapping the photo closes the whole gallery.
            photoView.setOnPhotoTapListener { _, _, _ ->
                finish()
            }
            layout.addView(photoView)
            var progressBar = ProgressBar(this@PictureActivity)
            layout.addView(progressBar, FrameLayout.LayoutParams(dip2px(this@PictureActivity, 36), dip2px(this@PictureActivity, 36)).apply {
                gravity = Gravity.CENTER
            })
            // The spinner is shown while loading and hidden on success or failure, and a failure
            // also shows a toast.
            Glide.with(this@PictureActivity)
                    .load(list[position])
                    .into(object : GlideDrawableImageViewTarget(photoView) {
                        override fun onLoadStarted(placeholder: Drawable?) {
                            super.onLoadStarted(placeholder)
                            progressBar.visibility = View.VISIBLE
                        }

                        override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
                            super.onLoadFailed(e, errorDrawable)
                            progressBar.visibility = View.GONE
                            toast("加载失败")
                        }

                        override fun onResourceReady(resource: GlideDrawable, animation: GlideAnimation<in GlideDrawable>?) {
                            super.onResourceReady(resource, animation)
                            progressBar.visibility = View.GONE
                        }
                    })
            container.addView(layout, 0)
            return layout
        }

    }
}
