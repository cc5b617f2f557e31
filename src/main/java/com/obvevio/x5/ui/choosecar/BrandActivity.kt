/*
 * Shows one brand's models in three tabs, each a BrandSaleFragment built with its tab index, the
 * brand id, the title and a photo URL. The fragments are created once in initView and the pager
 * adapter returns those same instances. When the caller passes no "photourl", getBrandInfo fetches
 * the brand and pushes its photo URL into all three fragments. scrollToTop forwards to the
 * fragment on the current page.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.databinding.ActivityBrandBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.utils.RxUtils

/**
 * 品牌详情
 */
class BrandActivity: BaseBackActivity<ActivityBrandBinding>() {

    /**
     * Entry i labels page i, and i is also the first argument of the fragment for that page.
     */
    val tabs = arrayOf("在售", "待上市", "停售")
    var id: Int = 0
    var isddc: Boolean = false
    lateinit var fragments: List<BrandSaleFragment>
    /**
     * Still null when initView builds the fragments, so without the extra they start with a null
     * photo URL.
     */
    var photourl: String? = null
    lateinit var adapter: CacheFragmentStatePagerAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        isddc = intent.getBooleanExtra("isddc", false)
        // The "title" extra must be present or the !! throws.
        fragments = listOf(BrandSaleFragment.getInstance(0, id, intent.getStringExtra("title")!!, intent.getStringExtra("photourl") ?: photourl),
                BrandSaleFragment.getInstance(1, id, intent.getStringExtra("title")!!, intent.getStringExtra("photourl") ?: photourl),
                BrandSaleFragment.getInstance(2, id, intent.getStringExtra("title")!!, intent.getStringExtra("photourl") ?: photourl))
        adapter = object: CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return tabs.size
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }

            // Returning the prebuilt instances means later setBrandPhotoUrl calls reach the
            // fragments the pager shows.
            override fun createItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        dataBinding.viewPager.adapter = adapter
        // With three pages, a limit of 2 keeps every page alive while any one is shown.
        dataBinding.viewPager.offscreenPageLimit = 2
        dataBinding.slidingTabLayout.setDistributeEvenly(true)
        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
        // A caller that supplies the URL skips the network request.
        if (!intent.hasExtra("photourl")) {
            getBrandInfo()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_brand
    }

    private fun getBrandInfo() {
        compositeDisposable.add(Api.apiService.request("brand", "index", mutableMapOf("id" to id))
                .map {
                    val gson = Gson()
                    // The raw response body is parsed with Gson into ListData<Brand>.
                    gson.fromJson<ListData<Brand>>(it.body()?.string(), object : TypeToken<ListData<Brand>>(){}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.isSuccessfull()) {
                        // Only the first brand in the returned list is used.
                        photourl = it.list!![0].photourl
                        fragments.forEach {
                            it.setBrandPhotoUrl(photourl)
                        }
                    }
                }, {
                    // Failures are only logged; the fragments keep whatever photo URL they started
                    // with.
                    it.printStackTrace()
                }))
    }

    override fun scrollToTop() {
        // getItemAt can return null for a page not created yet, in which case nothing scrolls.
        if (adapter.getItemAt(findViewById<ViewPager>(R.id.viewPager).currentItem) != null) {
            (adapter.getItemAt(findViewById<ViewPager>(R.id.viewPager).currentItem) as BaseRecyclerViewFragment<*, *>).scrollToTop()
        }
    }
}
