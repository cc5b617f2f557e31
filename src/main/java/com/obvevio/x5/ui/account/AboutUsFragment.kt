/*
 * Static About Us tab: it supplies its layout to BaseFragment, and initView does nothing.
 */
package com.obvevio.x5.ui.account

import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseFragment

/**
 * 关于我们
 */
class AboutUsFragment : BaseFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_about_us
    }

    override fun initView(v: View) {

    }

}
