/*
 * Sets up the home screen as two child tabs, recommended and followed, switched through
 * TabManager. Refresh requests and activity results are passed on to whichever tab is showing.
 */
package com.obvevio.x5.ui.index

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.obvevio.x5.MainActivity
import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseFragment
import com.obvevio.x5.utils.TabManager
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor2

class IndexFragment : BaseFragment(), MainActivity.OnRefreshCallback {

    /**
     * A fragment's position in this list is the tab index that both forwarding methods use: 0 is
     * RecommendFragment and 1 is FollowFragment, so the order they are added in matters.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Assigned only in initView, so calling onRefreshCallback or onActivityResult before initView
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tabManager: TabManager

    override fun initView(v: View) {

        fragments.add(
            RecommendFragment()
        )
        fragments.add(
            FollowFragment()
        )
        tabManager = TabManager(
            childFragmentManager,
            fragments,
            R.id.index_content,
            requireView().findViewById(R.id.index_radio_group)
        )

        requireView().findViewById<RadioButton>(R.id.recommend)
            .setTextColor(
                getStateListColor2(
                    intArrayOf(
                        getColorFromRes(requireContext(), R.color.titleTextColor),
                        getColorFromRes(requireContext(), R.color.subtitleTextColor)
                    )
                )
            )

        requireView().findViewById<RadioButton>(R.id.follow)
            .setTextColor(
                getStateListColor2(
                    intArrayOf(
                        getColorFromRes(requireContext(), R.color.titleTextColor),
                        getColorFromRes(requireContext(), R.color.subtitleTextColor)
                    )
                )
            )

        // A click on the radio group goes to onRefreshCallback, which refreshes the current tab's
        // fragment.
        requireView().findViewById<RadioGroup>(R.id.index_radio_group).setOnClickListener {
            onRefreshCallback()
        }
    }

    override fun onRefreshCallback() {
        (fragments[tabManager.getCurrentTab()] as MainActivity        // 手动回调指定fragment来实现刷新
                .OnRefreshCallback).onRefreshCallback()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes only to the fragment of the tab that is showing when it arrives.
        fragments[tabManager.getCurrentTab()].onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_tab_index

}
