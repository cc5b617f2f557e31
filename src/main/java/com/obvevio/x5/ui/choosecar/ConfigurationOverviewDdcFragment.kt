/*
 * Overview page for the isddc case: it binds the configuration map unchanged to its layout's obj
 * variable, with no parsing of its own.
 */
package com.obvevio.x5.ui.choosecar

import android.view.View
import com.obvevio.x5.R
import com.obvevio.x5.databinding.FragmentConfigurationOverviewDdcBinding
import com.obvevio.x5.lib.BaseDataBindingFragment

class ConfigurationOverviewDdcFragment :
    BaseDataBindingFragment<FragmentConfigurationOverviewDdcBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_configuration_overview_ddc

    override fun initView(v: View) {
    }

    fun setConfiguartion(it: Map<String, String>?) {
        dataBinding.setObj(it)
    }
}
