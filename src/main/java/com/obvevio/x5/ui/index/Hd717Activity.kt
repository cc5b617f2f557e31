/*
 * Shows one promotion's products in a two-column staggered grid, with a banner header whose image
 * comes from the same response. requestData fetches the list for the id read in initView, stores
 * fsurl and photourl, loads the banner into headView and passes the items to the base refresh
 * class. onMenuClick shares the stored values, so sharing before a successful load sends empty
 * strings. headView is lateinit and is created in configRecyclerView, so that must run before
 * onRefreshFinish reads its height.
 */
package com.obvevio.x5.ui.index

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Hd717Resp
import com.obvevio.x5.bean.Product4
import com.obvevio.x5.databinding.ActivityRecyclerviewShareBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.widget.SquareImageView
import kotlin.collections.mutableMapOf

/**
 * 717购物节
 */
class Hd717Activity : BaseRecyclerViewRefreshActivity<Product4, ActivityRecyclerviewShareBinding>() {

    /**
     * Promotion id from the "id" extra, 0 when absent, sent as cxid with every request.
     */
    var cxid = 0
    lateinit var headView: SquareImageView
    /**
     * Stays empty until the first successful response, as does photourl; both feed the share
     * dialog.
     */
    var fsurl = ""
    var photourl = ""


    override fun getLayoutRes(): Int = R.layout.activity_recyclerview_share

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_hd717

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        cxid = intent.getIntExtra("id", 0)
        setTitle("717购物节")
    }

    override fun configRecyclerView() {
        headView = SquareImageView(this).apply {
            ratio = 3f
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        getAdapter()?.let {
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
            headView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            it.setHeadView(headView)
        }
        // Two columns stacked vertically, so items of unequal height interleave rather than line
        // up in rows.
        dataBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        dataBinding.recyclerView.setBackgroundColor(getColorFromRes(R.color.bg))
        // Items in the left column get 12dp left and 4dp right, items in the right column 4dp left
        // and 12dp right, so outer edges are 12dp and two neighbouring items sit 8dp apart.
        getAdapter()?.setOnBindView { binding, pos ->
            if (pos % 2 == 0) {
                (binding?.root?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = dip2px(12)
                    rightMargin = dip2px(4)
                }
            } else {
                (binding?.root?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = dip2px(4)
                    rightMargin = dip2px(12)
                }
            }
        }
        // The column is only known once the layout manager has placed the item, so the margins
        // are set again from the assigned span before the item is measured.
        dataBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The banner keeps no side margins.
                if (view === headView) return
                val lp = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
                // Full-span rows and items not yet given a column, whose spanIndex is negative,
                // keep their current margins; outRect itself is never changed, so the spacing
                // comes only from the margins.
                if (lp.isFullSpan || lp.spanIndex < 0) return
                lp.leftMargin = if (lp.spanIndex == 0) dip2px(12) else dip2px(4)
                lp.rightMargin = if (lp.spanIndex == 0) dip2px(4) else dip2px(12)
            }
        })
    }

    override fun onRefreshFinish() {
        super.onRefreshFinish()
        (dataBinding.emptyLayout.layoutParams as FrameLayout.LayoutParams).apply {
            // Pushes the empty view below the banner: for a banner 300px tall the margin is 300px
            // plus 50dp. If the banner is not laid out yet its height is 0, giving just 50dp.
            topMargin = headView.height + dip2px(50)
        }
    }

    override fun requestData() {
        compositeDisposable.add(Api.apiService.request("cuxiao", "index", mutableMapOf(
                "cxid" to cxid,
                "method" to "getlist"
        ))
                .map {
                    // A non-2xx response is thrown here, which sends it to the error callback and
                    // so to onRefreshFailed.
                    if (!it.isSuccessful) throw IllegalStateException("获取用户信息失败," + it.code())
                    // The body is asserted non-null and parsed in full as one Hd717Resp.
                    Gson().fromJson<Hd717Resp>(it.body()!!.string(), object : TypeToken<Hd717Resp>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    fsurl =it.fsurl
                    photourl = it.photourl
                    Glide.with(this)
                            .load(it.photourl)
                            .placeholder(R.drawable.ic_place_holder)
                            .into(headView)
                    // Hands the page items and the total count to the base class, which updates
                    // the adapter.
                    onRefreshSuccess(it.list, it.totalnum)
                }, {
                    it.printStackTrace()
                    // Any failure, including a parse error, ends the refresh with a null argument.
                    onRefreshFailed(null)
                }))
    }

    override fun onMenuClick() {
        val dialog = ShareDialog(this)
        dialog.setShareData(fsurl, photourl, "示例网717购物节", "示例网717购物节")
        dialog.show()
    }

    override fun onItemClick(id: Int, position: Int, t: Product4) {
        Dispatcher.dispatch(this) {
            navigate(ProductDetailActivity::class.java)
            // The product's own id, not the list position, identifies it to the detail page.
            extra("id", t.id)
            defaultAnimate()
        }.go()
    }


}
