/*
 * Shows the user's own published content in two swipeable tabs, reusing the motor-ranking layout
 * and binding. The pager adapter builds a fragment for each position and takes its titles and page
 * count from tabs, and the sliding tab layout is then bound to that pager.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.databinding.ActivityMotorRankingBinding
import com.obvevio.x5.lib.BaseBackActivity

class MyReleaseActivity : BaseBackActivity<ActivityMotorRankingBinding>() {

    /**
     * Index 0 must stay the article tab, because createItem returns ReleaseArticleFragment only
     * for position 0 and ReleaseDynamicFragment for every other position.
     */
    val tabs = arrayOf("文章", "动态")

    override fun getLayoutRes(): Int {
        return R.layout.activity_motor_ranking
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("我的发布")
        dataBinding.activity = this
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                return if (position == 0) ReleaseArticleFragment() else ReleaseDynamicFragment()
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }
            override fun getCount(): Int {
                return tabs.size
            }
        }
        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
        dataBinding.slidingTabLayout.setDistributeEvenly(false)
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
    }
}
