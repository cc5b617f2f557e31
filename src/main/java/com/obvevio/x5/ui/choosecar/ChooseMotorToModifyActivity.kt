/*
 * Lists the vehicles stored in the "compare_list" file. Tapping one opens ConfigurationActivity
 * for that vehicle in edit mode and closes this list.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.bean.MotorInfo
import com.obvevio.x5.databinding.ActivityRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.FileUtils

class ChooseMotorToModifyActivity :
    BaseRecyclerViewActivity<MotorInfo, ActivityRecyclerviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("选择要纠错的车型")
    }

    override fun requestData() {
        // The file contents are cast straight to a list of MotorInfo, and the whole list is loaded
        // in one step.
        list.addAll(FileUtils.readBaseDataFromFile("compare_list") as List<MotorInfo>)
        // The footer item is turned off because no further pages are requested.
        adapter?.mShowFooterItem = false
        adapter?.notifyDataSetChanged()
    }

    override fun onItemClick(id: Int, position: Int, t: MotorInfo) {
        Dispatcher.dispatch(this) {
            navigate(ConfigurationActivity::class.java)
            extra("id", t.id)
            extra("edit_mode", true)
            defaultAnimate()
        }.go()

        // Finishing after the navigation means Back from the configuration screen skips this list.
        finish()
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_choose_motor_to_modify
    }
}
