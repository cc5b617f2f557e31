/*
 * Shows the user's collections as two swipeable tabs: a ViewPager filled by a
 * CacheFragmentStatePagerAdapter, with a sliding tab strip above it. The tabs array gives the page
 * count and titles, while createItem maps positions to fragments. The tab strip is configured and
 * bound to the pager only after the adapter is set.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.databinding.ActivityMotorRankingBinding
import com.obvevio.x5.lib.BaseBackActivity

class MyCollectionActivity : BaseBackActivity<ActivityMotorRankingBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_motor_ranking
    /**
     * The order of these titles must match the positions handled in createItem.
     */
    val tabs = arrayOf("文章", "活动")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("我的收藏")
        dataBinding.setActivity(this)
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {

            override fun createItem(position: Int): Fragment {
                // Position 0 gives the article fragment. Any other position gives
                // CollectionActionFragment, so a third title would repeat it unless a case is
                // added.
                return when (position) {
                    0 -> CollectionArticleFragment()
                    else -> CollectionActionFragment()
                }
            }

            override fun getCount() = tabs.size

            override fun getPageTitle(position: Int) = tabs[position]
        }
        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
        dataBinding.slidingTabLayout.setDistributeEvenly(false)
        // Binding comes last, after the adapter and the custom tab layout are both set.
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
    }
}
