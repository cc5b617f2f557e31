/*
 * Shows a vehicle model's pictures in three tabs, each a grid that loads one picture category. The
 * activity reads the model id from its intent and builds a pager whose page at position p creates
 * an ImageFragment for category p+1; the tab strip is then bound to that pager. Each fragment
 * fetches one delimited string of picture URLs. It fills the adapter's list with thumbnails and
 * largePics with the matching large images in the same order. Tapping a thumbnail opens
 * PictureActivity with the whole large array and the tapped index, so the click handler relies on
 * requestData having filled largePics first.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityMotorRankingBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.index.PictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast
import io.reactivex.functions.Consumer

class MotorImageActivity : BaseBackActivity<ActivityMotorRankingBinding>() {

    /**
     * Their count sets the page count, and index p maps to category p+1.
     */
    val tabs = arrayOf("外观", "局部", "实拍")

    var motorId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("车型图片")
        // A missing extra gives 0, which is still passed on to every page.
        motorId = intent.getIntExtra("id", 0)
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                // The +1 makes pages 0, 1 and 2 request categories 1, 2 and 3.
                return ImageFragment.getInstance(motorId, position+1)
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }

        }
        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, io.rong.imlib.R.id.text)
        dataBinding.slidingTabLayout.setDistributeEvenly(false)
        // Done after the adapter is set, so the strip binds to pages that already have titles and
        // a count.
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
    }

    companion object {

        class ImageFragment : BaseRecyclerViewFragment<String, FragmentRecyclerviewBinding>() {

            companion object {

                /**
                 * Values go into the arguments Bundle so Android can restore them when it
                 * recreates the fragment.
                 */
                fun getInstance(mid: Int, lx: Int): ImageFragment {
                    val fragment = ImageFragment()
                    val bundle = Bundle()
                    bundle.putInt("id", mid)
                    bundle.putInt("lx", lx)
                    fragment.arguments = bundle
                    return fragment
                }
            }

            var motorId = 0
            var lx = 1
            var largePics:Array<String>? = null

            override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // Without arguments the id falls back to 0 and the category to 1, matching the
                // field defaults.
                motorId = arguments?.getInt("id")?:0
                lx = arguments?.getInt("lx", 1)?:1
            }

            override fun configRecyclerView() {
                val manager = GridLayoutManager(context, 3)
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {  // 3列item的配置
                        val itemType = adapter?.getItemViewType(position) ?: 0
                        // View types below TYPE_NORMAL span all three columns; ordinary items take
                        // one cell.
                        return if (itemType < BaseAdapter.TYPE_NORMAL) manager.spanCount else 1
                    }
                }
                dataBinding.recyclerView.layoutManager = manager
            }

            override fun requestData() {
                compositeDisposable.add(Api.apiService.getMotorPhotos(motorId, lx)
                        .compose(RxUtils.applySchedulers())
                        .doOnNext {
                            val url = it.picUrls
                            if (it.ret == 0 && url != null) {
                                // Entries are split on four pipes, and each entry is
                                // "large|thumb". For "Xa|b||||c|d" the entries are "Xa|b" and
                                // "c|d"; the first loses its leading character, so list becomes
                                // [b, d] and largePics becomes [a, c].
                                val urls = url.split("||||")
                                // Holds one large picture per added thumbnail, so indices match
                                // the grid.
                                val larges = ArrayList<String>()
                                // Both collections are cleared before refilling, so a refresh
                                // replaces the pictures instead of appending to them.
                                largePics = arrayOf()
                                list.clear()
                                for (i in urls.indices) {
                                    // Empty segments, such as one left by a trailing delimiter,
                                    // are skipped in both collections, so their indices stay
                                    // aligned.
                                    if (urls[i].isEmpty()) continue
                                    // Only index 0 drops its first character, so if that entry is
                                    // empty the next entry keeps its own.
                                    val u = if (i == 0) urls[i].substring(1) else urls[i]
                                    val s = u.split("|")
                                    println("for $i,$u")
                                    // An entry with no "|" throws here, and RxJava routes that to
                                    // the error consumer.
                                    list.add(s[1])
                                    larges.add(s[0])
                                    largePics = larges.toTypedArray()
                                }
                            }
                        }
                        .subscribe(Consumer {
                            // doOnNext has already filled the list by now, so on success the grid
                            // only needs the footer hidden and a redraw.
                            if (it.ret == 0) {
                                adapter?.setMShowFooterItem(false)
                                adapter?.notifyDataSetChanged()
                            } else {
                                context?.let { c -> toast(c, it.msg) }
                                adapter?.isFooterLoading?.set(false)
                                adapter?.notifyDataSetChanged()
                                showEmptyView.set(true)
                            }
                        }, Consumer {
                            it.printStackTrace()
                            // Network and parse failures both end the refresh as failed.
                            onRefreshFailed(null)
                        }))
            }

            override fun onItemClick(id: Int, position: Int, t: String) {
                Dispatcher.dispatch(context) {
                    navigate(PictureActivity::class.java)
                    extra("images", largePics!!)
                    // The grid position is used as an index into largePics, which is valid because
                    // thumbnails and large images were added in pairs.
                    extra("current", position)
                    defaultAnimate()
                }.go()
            }

            override fun getItemViewRes(viewType: Int): Int = R.layout.item_motor_picture2
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_motor_ranking
}
