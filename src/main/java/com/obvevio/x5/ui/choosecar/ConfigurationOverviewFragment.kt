/*
 * Overview page that derives the chang, kuan and gao entries from the ckg entry, then binds the
 * map to the layout's obj variable.
 */
package com.obvevio.x5.ui.choosecar

import android.view.View
import com.obvevio.x5.R
import com.obvevio.x5.databinding.FragmentConfigurationOverviewBinding
import com.obvevio.x5.lib.BaseDataBindingFragment

class ConfigurationOverviewFragment : BaseDataBindingFragment<FragmentConfigurationOverviewBinding>() {
    override fun getLayoutResId(): Int = R.layout.fragment_configuration_overview

    override fun initView(v: View) {

    }

    fun setConfiguartion(it: Map<String, String>?) {
        // Writes into the caller's map, which is the activity's map field and is passed to the
        // detail page right after this call.
        var map = it!! as MutableMap<String, String>
        if (map["ckg"]?.isNotEmpty() == true) {
            // For example, "4500×1800×1500" splits into three parts: chang "4500", kuan "1800",
            // gao "1500". Any other part count, an empty value or a missing value sets all three
            // to "".
            var cxyl = map["ckg"]!!.split("×")
            if (cxyl.size == 3) {
                map.put("chang", cxyl[0])
                map.put("kuan", cxyl[1])
                map.put("gao", cxyl[2])
            } else {
                map.put("chang", "")
                map.put("kuan", "")
                map.put("gao", "")
            }
        } else {
            map.put("chang", "")
            map.put("kuan", "")
            map.put("gao", "")
        }

        dataBinding.setObj(it)
    }


}
