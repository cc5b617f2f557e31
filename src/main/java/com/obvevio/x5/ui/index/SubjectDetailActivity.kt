/*
 * Shows the detail screen for one subject. The header fields come straight from the launching
 * intent. Four requests to the same endpoint, differing only in the method value, fill one shared
 * vertical container with a recommendation list, a two-column video grid, a two-column album grid
 * and a list of article titles. Each request parses the raw response body with Gson into ListData
 * of Relate. When that result reports success, the request appends a bold section header and then
 * its own views. The id read in initView must be set before the four loaders run, since each sends
 * it as its id parameter.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.CollectionAction
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.databinding.ActivitySubjectDetailBinding
import com.obvevio.x5.databinding.ItemSubjectBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.openPage
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.SquareImageView
import com.obvevio.x5.widget.VideoPhotoTransform
import com.obvevio.x5.widget.transform.RoundCornerTransform

class SubjectDetailActivity : BaseBackActivity<ActivitySubjectDetailBinding>() {

    /**
     * Subject id sent with every request; it stays 0 when the intent carries no id extra.
     */
    private var sid = 0
    override fun getLayoutRes(): Int {
        return R.layout.activity_subject_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("专题详情")
        // Must come before the four loaders below, which read sid when they build their request
        // maps.
        sid = intent.getIntExtra("id", 0)
        dataBinding.photourl = intent.getStringExtra("image")
        dataBinding.specialTitle = intent.getStringExtra("name")
        dataBinding.content = intent.getStringExtra("content")
        // The four requests start back to back, and each appends its section to the container when
        // its own result is delivered, so the section order follows delivery order, not
        // necessarily this call order.
        getRelateSubject()
        getRelateVideo()
        getRelateImages()
        getRelateArticle()
    }

    private fun getRelateSubject() {

        // Asks for the recommendation list and shows at most ten entries as item_subject rows,
        // each opening its target through openPage.
        compositeDisposable.add(Api.getApiService()
                        .request("lanmu","zhuanti", mutableMapOf("method" to "tuijian","id" to sid))
                        .map {
                            // A non-successful HTTP status becomes an error here, so it reaches
                            // the error callback instead of being parsed; the body is read only
                            // for successful responses.
                            if (!it.isSuccessful)
                                throw IllegalStateException("获取用户信息失败," + it.code())
                            val gson = Gson()
                            // The anonymous TypeToken subclass keeps the generic argument Relate,
                            // which a plain class literal would lose to erasure.
                            return@map gson.fromJson<ListData<Relate>>(it.body()!!.string(), object : TypeToken<ListData<Relate>>() {}.type)
                        }
                        .compose(RxUtils.applySchedulers())
                        .subscribe({

                            // When the parsed result reports failure, nothing is added, not even
                            // the header, so the whole section is absent.
                            if (it.isSuccessfull) {
                                val header = TextView(this).apply {
                                    setBackgroundResource(R.drawable.line_bg)
                                    gravity = Gravity.CENTER_VERTICAL
                                    setPadding(dip2px(15), 0, 0, 0)
                                    textSize = 16f
                                    setTextColor(getColorFromRes(R.color.titleTextColor))
                                    paint.isFakeBoldText = true
                                    text = "推荐内容"
                                }
                                // Width -1 is MATCH_PARENT and the height is a fixed 50dp; of the
                                // four section headers, only this one gets 15dp side margins.
                                dataBinding.container.addView(header, LinearLayout.LayoutParams(-1, dip2px(50)).also{
                                    it.marginStart = dip2px(15)
                                    it.marginEnd = dip2px(15)
                                })
                                // Caps the section at ten rows: a list of 3 shows 3, and a list of
                                // 25 shows its first 10. The !! throws if the parsed list is null.
                                it.list!!.subList(0, Math.min(10, it.list!!.size)).forEachIndexed { index, t ->


                                    val binding = DataBindingUtil.inflate<ItemSubjectBinding>(layoutInflater, R.layout.item_subject,null,false).apply {

                                        // Sets the thumbnail ratio to 1.33 through
                                        // SquareImageView's setRatio before the item is bound.
                                        root.findViewById<SquareImageView>(R.id.image).setRatio(1.33f)
                                        // Maps the Relate fields onto a CollectionAction so the
                                        // shared item_subject layout and the BaseAdapter click
                                        // type can be reused; the three zero arguments fill its
                                        // middle slots.
                                        obj = CollectionAction(t.id, t.title, t.photourl, t.intro, t.adddate, 0, 0, 0, t.changes, t.zxlb, t.zxlbid, t.zxlj)
                                        position = index
                                        onItemClickListener = object : BaseAdapter.OnItemClick<CollectionAction> {

                                            override fun onItemClick(id: Int, position: Int, item: CollectionAction) {

                                                openPage(this@SubjectDetailActivity,item.changes,item.specialid,item.zxlb,item.zxlbid,item.zxlj)
                                            }
                                        }
                                    }
                                    // -2 is WRAP_CONTENT, so each row takes the height its layout
                                    // measures.
                                    dataBinding.container.addView(binding.root, LinearLayout.LayoutParams(-1, -2).also {
                                        it.marginStart = dip2px(15)
                                        it.marginEnd = dip2px(15)
                                    })
                                }
                            }
                        }, {
                            // Network, HTTP-status and parse errors are only printed, and the
                            // section is then not shown.
                            it.printStackTrace()
                        })
        )

    }

    /**
     * Builds a two-column grid of video thumbnails with titles; tapping a thumbnail opens
     * VideoPlayOnlineActivity with the item's title, and its spdz as the url.
     */
    private fun getRelateVideo() {
        compositeDisposable.add(Api.getApiService()
                .request("lanmu","zhuanti", mutableMapOf("method" to "shiping","id" to sid))
                .map {
                    if (!it.isSuccessful)
                        throw IllegalStateException("获取用户信息失败," + it.code())
                    val gson = Gson()
                    return@map gson.fromJson<ListData<Relate>>(it.body()!!.string(), object : TypeToken<ListData<Relate>>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({

                    if (it.isSuccessfull) {
                        val header = TextView(this).apply {
                            setBackgroundResource(R.drawable.line_bg)
                            gravity = Gravity.CENTER_VERTICAL
                            setPadding(dip2px(15), 0, 0, 0)
                            textSize = 16f
                            setTextColor(getColorFromRes(R.color.titleTextColor))
                            paint.isFakeBoldText = true
                            text = "最近视频"
                        }
                        // Unlike the recommendation header, this one spans the container with no
                        // side margins.
                        dataBinding.container.addView(header, LinearLayout.LayoutParams(-1, dip2px(50)))
                        val grid = GridLayout(this).apply {
                            columnCount = 2
                            setPadding(dip2px(15), 0, dip2px(15), 0)
                            // With default margins off, the only gaps between cells are the
                            // explicit 5dp margins set on each image.
                            useDefaultMargins = false
                        }
                        // The grid's 30dp of side padding is subtracted through dip2px, like the
                        // other sizes. On a 1080-pixel-wide screen at three times density this
                        // gives (1080 - 90) / 2 = 495 per column.
                        val itemWidth = (screenWidth() - dip2px(30)) / 2
                        for (index in 0 until it.list!!.size) {
                            // Keeps the parsed ListData under its own name, because inside the
                            // click listener below, it refers to the clicked View instead.
                            val item = it
                            // each item takes two grid rows: the image and its title below
                            val itemView = ImageView(this).apply {
                                // The row is index / 2 * 2 and the column is index % 2: item 3
                                // lands in row 2, column 1, and its title goes in row 3.
                                val p = GridLayout.LayoutParams(GridLayout.spec(index / 2 * 2, 1), GridLayout.spec(index % 2, 1))
                                // The image width plus its two 5dp margins adds back up to the
                                // column width: at three times density, 495 - 30 = 465, plus 15 +
                                // 15.
                                p.width = itemWidth - dip2px(10)
                                // Keeps the image near a 1.336 width-to-height ratio from the
                                // column width. For example, 495 / 1.336 truncates to 370.
                                p.height = (itemWidth / 1.336).toInt()
                                p.marginEnd = dip2px(5)
                                p.marginStart = dip2px(5)
                                layoutParams = p

                            }
                            // Here this is the activity, not the ImageView, because these calls
                            // sit outside the apply block; VideoPhotoTransform receives it too.
                            Glide.with(this@SubjectDetailActivity)
                                    .load(it.list!![index].photourl)
                                    .placeholder(R.drawable.ic_place_holder)
                                    .transform(VideoPhotoTransform(this))
                                    .into(itemView)
                            itemView.setOnClickListener {
                                // The title and url are read by index from the captured response
                                // at tap time.
                                Dispatcher.dispatch(this) {
                                    navigate(VideoPlayOnlineActivity::class.java)
                                    extra("title", item.list!![index].title)
                                    extra("url", item.list!![index].spdz)
                                    defaultAnimate()
                                }.go()
                            }
                            grid.addView(itemView)
                            val itemTitle = TextView(this).apply {
                                // Titles take the full column width with no margins, unlike the
                                // images above them.
                                val params = GridLayout.LayoutParams(GridLayout.spec(index / 2 * 2 + 1, 1), GridLayout.spec(index % 2, 1))
                                params.width = itemWidth
                                params.height = dip2px(28)
                                layoutParams = params
                                gravity = Gravity.CENTER_VERTICAL
                                setTextColor(getColorFromRes(R.color.subtitleTextColor))
                                textSize = 13f
                                ellipsize = TextUtils.TruncateAt.END
                                text = item.list!![index].title
                                setSingleLine(true)
                            }
                            grid.addView(itemTitle)
                        }

                        // The grid is added to the container only after all of its cells have been
                        // created.
                        dataBinding.container.addView(grid, LinearLayout.LayoutParams(-1, -2))
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Same two-row grid layout as the video section, but for albums: thumbnails get 3dp rounded
     * corners, and a tap opens PictureActivity with the item's picurls string.
     */
    private fun getRelateImages() {

        compositeDisposable.add(Api.getApiService()
                .request("lanmu","zhuanti", mutableMapOf("method" to "tuce","id" to sid))
                .map {
                    if (!it.isSuccessful)
                        throw IllegalStateException("获取用户信息失败," + it.code())
                    val gson = Gson()
                    return@map gson.fromJson<ListData<Relate>>(it.body()!!.string(), object : TypeToken<ListData<Relate>>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({

                    if (it.isSuccessfull) {
                        val header = TextView(this).apply {
                            setBackgroundResource(R.drawable.line_bg)
                            gravity = Gravity.CENTER_VERTICAL
                            setPadding(dip2px(15), 0, 0, 0)
                            textSize = 16f
                            setTextColor(getColorFromRes(R.color.titleTextColor))
                            paint.isFakeBoldText = true
                            text = "最近图册"
                        }
                        dataBinding.container.addView(header, LinearLayout.LayoutParams(-1, dip2px(50)))
                        val grid = GridLayout(this).apply {
                            columnCount = 2
                            // Side padding here is 10dp, against 15dp in the video grid.
                            setPadding(dip2px(10), 0, dip2px(10), 0)
                            useDefaultMargins = false
                        }
                        val itemWidth = (screenWidth() - 70) / 2
                        for (index in 0 until it.list!!.size) {
                            val item = it
                            // each item takes two grid rows: the image and its title below
                            val itemView = ImageView(this).apply {
                                val p = GridLayout.LayoutParams(GridLayout.spec(index / 2 * 2, 1), GridLayout.spec(index % 2, 1))
                                p.width = itemWidth - dip2px(10)
                                p.height = (itemWidth / 1.336).toInt()
                                p.marginEnd = dip2px(5)
                                p.marginStart = dip2px(5)
                                layoutParams = p
                            }
                            Glide.with(this@SubjectDetailActivity)
                                    .load(it.list!![index].photourl)
                                    .placeholder(R.drawable.ic_place_holder)
                                    .transform(RoundCornerTransform(this, dip2px(3).toFloat()))
                                    .into(itemView)
                            grid.addView(itemView)
                            itemView.setOnClickListener {
                                Dispatcher.dispatch(this) {
                                    navigate(PictureActivity::class.java)
                                    extra("picurls", item.list!![index].picurls)
                                    defaultAnimate()
                                }.go()
                            }
                            val itemTitle = TextView(this).apply {
                                val params = GridLayout.LayoutParams(GridLayout.spec(index / 2 * 2 + 1, 1), GridLayout.spec(index % 2, 1))
                                params.width = itemWidth
                                params.height = dip2px(28)
                                layoutParams = params
                                // Album titles are centred both ways, whereas video titles are
                                // only centred vertically.
                                gravity = Gravity.CENTER
                                setTextColor(getColorFromRes(R.color.subtitleTextColor))
                                textSize = 13f
                                ellipsize = TextUtils.TruncateAt.END
                                text = item.list!![index].title
                                setSingleLine(true)
                            }
                            grid.addView(itemTitle)
                        }

                        dataBinding.container.addView(grid, LinearLayout.LayoutParams(-1, -2))
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Lists up to ten article titles as 44dp clickable rows added straight to the container, with
     * no grid.
     */
    private fun getRelateArticle() {
        compositeDisposable.add(Api.getApiService()
                .request("lanmu","zhuanti", mutableMapOf("method" to "wenzhang","id" to sid))
                .map {
                    if (!it.isSuccessful)
                        throw IllegalStateException("获取最新文章失败," + it.code())
                    val gson = Gson()
                    return@map gson.fromJson<ListData<Relate>>(it.body()!!.string(), object : TypeToken<ListData<Relate>>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({

                    if (it.isSuccessfull) {
                        val header = TextView(this).apply {
                            setBackgroundResource(R.drawable.line_bg)
                            gravity = Gravity.CENTER_VERTICAL
                            setPadding(dip2px(15), 0, 0, 0)
                            textSize = 16f
                            setTextColor(getColorFromRes(R.color.titleTextColor))
                            paint.isFakeBoldText = true
                            text = "最新文章"
                        }
                        dataBinding.container.addView(header, LinearLayout.LayoutParams(-1, dip2px(50)))
                        // Same ten-entry cap as the recommendation section: a list of 25 shows its
                        // first 10.
                        it.list!!.subList(0, Math.min(10, it.list!!.size)).forEach { t ->

                            val item = TextView(this).apply {
                                setBackgroundResource(R.drawable.item_bg)
                                gravity = Gravity.CENTER_VERTICAL
                                setPadding(dip2px(15), 0, dip2px(15), 0)
                                textSize = 16f
                                setTextColor(getColorFromRes(R.color.titleTextColor))
                                paint.isFakeBoldText = true
                                text = t.title
                                setOnClickListener {
                                    // Passes the Relate id together with changes, zxlb, zxlbid and
                                    // zxlj, so the row opens whatever target openPage chooses from
                                    // those values.
                                    openPage(this@SubjectDetailActivity,t.changes,t.id,t.zxlb,t.zxlbid,t.zxlj)
                                }
                            }
                            dataBinding.container.addView(item, LinearLayout.LayoutParams(-1, dip2px(44)))
                        }
                    }
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * The Gson target for every section's list entries; each section reads only the fields it
     * needs, such as spdz for videos and picurls for albums.
     */
    data class Relate(
            var id: Int,
            var title: String,
            var photourl: String,
            var adddate: String,
            var spdz: String,
            var picurls: String,
            var intro: String,
            val changes:Int,
            val zxlb:Int,
            val zxlbid:Int,
            val zxlj:String

    )
}
