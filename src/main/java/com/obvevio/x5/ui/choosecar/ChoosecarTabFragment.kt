/*
 * Hosts two tabbed pages in a ViewPager, each a MotorFragment. The first page uses path "sale" and
 * the second "saleddc". Touches on the letter index and refresh requests are forwarded to
 * whichever page is current, found through the adapter's cache. Tapping the tab strip also
 * refreshes the current page.
 */
package com.obvevio.x5.ui.choosecar

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.obvevio.x5.MainActivity
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.widget.LetterListView
import com.obvevio.x5.widget.SlidingTabLayout

/**
 * 选车首页，包含摩托车与电动车两个标签页
 */
class ChoosecarTabFragment : BaseFragment(), LetterListView.OnTouchingLetterChangedListener,
    MainActivity.OnRefreshCallback {

    /**
     * Its size sets the page count, and its entries are the tab titles.
     */
    val tabs = arrayOf("摩托车", "电动车")
    lateinit var adapter: CacheFragmentStatePagerAdapter

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_choosecar
    }

    override fun initView(v: View) {
        // Pages are created on demand by createItem; position 0 gets "sale" and every other
        // position gets "saleddc".
        adapter = object : CacheFragmentStatePagerAdapter(childFragmentManager) {
            override fun createItem(position: Int): Fragment {
                return MotorFragment.getInstance(if (position == 0) "sale" else "saleddc")
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }
        }
        // The pager receives its adapter before setViewPager is called on the tab layout below.
        view!!.findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        view!!.findViewById<SlidingTabLayout>(R.id.slidingTabLayout).apply {
            // Each tab uses a custom layout whose text goes into the view with id text.
            setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
            setDistributeEvenly(true)
            setViewPager(view!!.findViewById(R.id.viewPager))
        }
        view!!.findViewById<LetterListView>(R.id.letterListView)
            .setOnTouchingLetterChangedListener(this)

        view!!.findViewById<SlidingTabLayout>(R.id.slidingTabLayout).setOnClickListener {
            onRefreshCallback()
        }
    }

    /**
     * The cast holds because createItem only makes MotorFragment pages.
     */
    override fun onTouchingLetterChanged(s: String) {
        (adapter.getItemAt(view!!.findViewById<ViewPager>(R.id.viewPager).currentItem) as MotorFragment).onTouchingLetterChanged(
            s
        )
    }

    /**
     * A nullable cast, so a null cached item for the current page skips the refresh.
     */
    override fun onRefreshCallback() {
        (adapter.getItemAt(view!!.findViewById<ViewPager>(R.id.viewPager).currentItem) as MainActivity.OnRefreshCallback?)?.onRefreshCallback()
    }
}
