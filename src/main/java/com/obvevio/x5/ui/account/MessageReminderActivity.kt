/*
 * Shows a two-page tabbed screen where the first page holds MrNoticeFragment and the second holds
 * MrMessageFragment, with the page titles taken from the tabs array. The ViewPager's adapter is
 * set first, then a page-change listener, and the pager is handed to the SlidingTabLayout last.
 * The activity's menu view is kept visible only while page 1 is selected. Its clicks reach the
 * message fragment's edit() through onMenuClick.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.databinding.ActivityMessageReminderBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.widget.SlidingTabLayout

class MessageReminderActivity : BaseBackActivity<ActivityMessageReminderBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_message_reminder
    }

    /**
     * Assigned in initView, so onMenuClick relies on initView having run first.
     */
    lateinit var adapter: CacheFragmentStatePagerAdapter
    /**
     * The array size sets the page count, and its entries are the tab titles by index.
     */
    val tabs = arrayOf("通知", "消息")

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            // Index 0 gives the notice page and every other index gives the message page, so a
            // third tab would also get MrMessageFragment.
            override fun createItem(i: Int): Fragment {
                if (i == 0) {
                    return MrNoticeFragment()
                }
                return MrMessageFragment()
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }
        }
        findViewById<ViewPager>(R.id.message_reminder_viewpage).adapter = adapter
        findViewById<ViewPager>(R.id.message_reminder_viewpage).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The menu (manage/delete) is only shown on the message tab
            override fun onPageSelected(position: Int) {
                // The listener fires only when the selection changes, so the menu's state before
                // any swipe comes from the layout.
                if (position == 1) {
                    dataBinding.menu.visibility = View.VISIBLE
                } else {
                    dataBinding.menu.visibility = View.GONE
                }
            }
        })
        findViewById<SlidingTabLayout>(R.id.message_reminder_tablayout).setCustomTabView(
            R.layout.item_sliding_tab_layout,
            R.id.text
        )
        findViewById<SlidingTabLayout>(R.id.message_reminder_tablayout).setDistributeEvenly(true)
        // Runs after the adapter is assigned, so the pager already has its page count and titles
        // when the tab layout receives it.
        findViewById<SlidingTabLayout>(R.id.message_reminder_tablayout).setViewPager(
            findViewById<ViewPager>(
                R.id.message_reminder_viewpage
            )
        )

    }

    override fun onMenuClick() {
        var viewpage = findViewById<ViewPager>(R.id.message_reminder_viewpage)
        if (viewpage.currentItem == 1) {
            // The cast holds because createItem returns MrMessageFragment for index 1.
            var f = adapter.getItemAt(1) as MrMessageFragment
            f.edit()
        }

    }


}
