/*
 * Hosts a tabbed pager of popularity rankings, one RankingFragment per category. Each row of tabs
 * pairs a tab title with a numeric type code. The pager adapter builds the fragment for a position
 * with that code in its arguments under "type", and labels the tab with the title. The sliding tab
 * layout is attached to the pager only after the adapter is set, so it can read the page count and
 * titles.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.databinding.ActivityMotorRankingBinding
import com.obvevio.x5.lib.BaseBackActivity

class RankingActivity : BaseBackActivity<ActivityMotorRankingBinding>() {

    /**
     * Each entry is [title, type code]. The codes are not in list order, so a tab's position and
     * its code differ: tab 2 sends type 3. The cast in createItem relies on every second element
     * being an Int.
     */
    val tabs:Array<Array<Any>> = arrayOf(arrayOf("全部",0),
            arrayOf("街车",1),arrayOf("踏板",3),
            arrayOf("跑车",2),arrayOf("太子",4),
            arrayOf("越野",7),arrayOf("拉力",5), 
            arrayOf("复古",6),arrayOf("MINI车",10), 
            arrayOf("弯梁车",9),arrayOf("三轮车",8), 
            arrayOf("四轮车",11),arrayOf("电摩",12))

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("人气排行")
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                val fragment = RankingFragment()
                val bundle = Bundle()
                bundle.putInt("type", tabs[position][1] as Int)
                fragment.arguments = bundle
                return fragment
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position][0].toString()
            }
        }

        dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, io.rong.imlib.R.id.text)
        dataBinding.slidingTabLayout.setDistributeEvenly(false)
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_motor_ranking
    }
}
