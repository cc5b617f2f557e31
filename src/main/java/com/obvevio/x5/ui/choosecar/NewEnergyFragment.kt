/*
 * Shows the fragment_new_energy layout, and initView does no setup on its views.
 */
package com.obvevio.x5.ui.choosecar

import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.lib.BaseFragment

class NewEnergyFragment : BaseFragment() {
    override fun getLayoutResId(): Int = R.layout.fragment_new_energy

    override fun initView(v: View) {
    }
}
