/*
 * Hosts two swipeable tabs of followed items, users first and vehicles second. A ViewPager gets
 * its pages from a CacheFragmentStatePagerAdapter, and a sliding tab strip is bound to it.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.databinding.ActivityMotorRankingBinding
import com.obvevio.x5.lib.BaseBackActivity

class MyFollowActivity : BaseBackActivity<ActivityMotorRankingBinding>() {
    /**
     * The order must match createItem: index 0 is the users page and index 1 is the vehicles page.
     */
    val tabs = arrayOf("用户", "车辆")
    override fun getLayoutRes(): Int = R.layout.activity_motor_ranking
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("我的关注")
        dataBinding.activity = this
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment =
                if (position == 0) FollowUsersFragment() else FollowCarsFragment()

            override fun getCount(): Int = tabs.size

            override fun getPageTitle(position: Int): CharSequence = tabs[position]
        }
        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
        dataBinding.slidingTabLayout.setDistributeEvenly(false)
        // This is called after the adapter is assigned above, so the pager already has its pages
        // and titles when the strip is linked.
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
    }
}
