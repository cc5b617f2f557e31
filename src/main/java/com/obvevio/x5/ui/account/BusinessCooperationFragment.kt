/*
 * Builds a two-tab pager that holds a company form and a personal form, both drawn from the same
 * layout. TitleAdapter reads list_data and pageTitle by index, so init fills both lists in
 * matching order before the adapter is attached and the tabs are linked.
 */
package com.obvevio.x5.ui.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseFragment

class BusinessCooperationFragment : BaseFragment() {
    lateinit var list_data: MutableList<Fragment>
    lateinit var pageTitle: MutableList<String>
    override fun getLayoutResId(): Int {
        return R.layout.fragment_business_cooperation
    }

    override fun initView(v: View) {
        init()
    }

    fun init() {
        pageTitle = ArrayList()
        pageTitle.add("公司")
        pageTitle.add("个人")
        list_data = ArrayList()
        list_data.add(BusinessCompanyFragment())
        list_data.add(BusinessPersonalFragment())

        // childFragmentManager nests the two form fragments under this fragment instead of under
        // the activity.
        val adpater = TitleAdapter(childFragmentManager)
        // With only two pages, a limit of 1 keeps the other tab's view alive, so text typed in one
        // form survives switching tabs.
        requireView().findViewById<ViewPager>(R.id.business_cooperation_viewpage).offscreenPageLimit =
            1
        requireView().findViewById<ViewPager>(R.id.business_cooperation_viewpage).adapter = adpater
        // setupWithViewPager creates one tab per adapter page, labelled from getPageTitle, so the
        // labels come from pageTitle.
        requireView().findViewById<TabLayout>(R.id.business_cooperation_tablayout).setupWithViewPager(
            requireView().findViewById(R.id.business_cooperation_viewpage)
        )
        requireView().findViewById<TabLayout>(R.id.business_cooperation_tablayout).tabMode =
            TabLayout.MODE_FIXED
    }

    inner class TitleAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return list_data[position]
        }

        override fun getCount(): Int {
            return list_data.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitle[position]
        }
    }

}
