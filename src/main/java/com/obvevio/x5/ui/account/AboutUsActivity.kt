/*
 * Shows a portrait-only screen with two tabs, "关于我们" and "商务合作", each backed by a ViewPager page.
 * After setting the layout, onCreate calls init. init builds the titles and fragments as two
 * parallel lists, and the inner TitleAdapter reads both lists by position. The starting tab comes
 * from the "default_page" intent extra. A back view routed to onclick closes the screen.
 */
package com.obvevio.x5.ui.account

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.obvevio.x5.R

class AboutUsActivity : AppCompatActivity() {

    /**
     * Holds the tab titles, index-matched to list_data. getCount takes its size from list_data
     * while getPageTitle indexes this list, so the two lists must stay the same length.
     */
    lateinit var pageTitle: MutableList<String>
    lateinit var list_data: MutableList<Fragment>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_about_us)
        // Must run after setContentView, because init looks up the ViewPager and TabLayout in the
        // inflated layout.
        init();

    }

    fun init() {
        pageTitle = ArrayList()
        pageTitle.add("关于我们")
        pageTitle.add("商务合作")
        list_data = ArrayList()
        list_data.add(AboutUsFragment())
        list_data.add(BusinessCooperationFragment())

        val adapter = TitleAdapter(getSupportFragmentManager())
        // With only two pages, a limit of 1 keeps both fragments alive.
        findViewById<ViewPager>(R.id.about_us_viewpage).offscreenPageLimit = 1
        findViewById<ViewPager>(R.id.about_us_viewpage).adapter = adapter
        // When the extra is absent this falls back to 0, the first tab; passing 1 opens the second
        // tab.
        findViewById<ViewPager>(R.id.about_us_viewpage).currentItem = getIntent().getIntExtra("default_page", 0);
        //设置tab
        findViewById<TabLayout>(R.id.about_us_tablayout).setupWithViewPager(findViewById(R.id.about_us_viewpage))
        findViewById<TabLayout>(R.id.about_us_tablayout).setTabMode(TabLayout.MODE_FIXED)

    }

    //事件处理
    fun onclick(v: View) {
        // Only the back view is handled; any other id is ignored.
        when (v.id) {
            R.id.about_us_back -> {
                finish()
            }
        }
    }


    //适配类
    inner class TitleAdapter : FragmentPagerAdapter {

        constructor(fm: FragmentManager) : super(fm)

        override fun getItem(position: Int): Fragment {
            // Returns the pre-built fragment instances held in list_data instead of constructing
            // new ones here.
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
