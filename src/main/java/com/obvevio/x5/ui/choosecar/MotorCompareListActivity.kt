/*
 * Keeps a list of motors to compare and stores it in a file, "compare_list" or "compare_list_ddc"
 * depending on the isddc extra. initView adds the motor passed in the intent. onResume merges in
 * the saved entries and onPause writes the list back, so additions and resets carry across visits.
 * The footer's compare button sends the ids of the selected rows to MotorCompareActivity. Its add
 * button opens SelectBrandActivity with request code 1, and onActivityResult turns the returned
 * Motor2 into a MotorInfo row.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import androidx.core.util.keyIterator
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.BaseSelectAdapter
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.MotorInfo
import com.obvevio.x5.databinding.ActivityRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.toast

class MotorCompareListActivity : BaseRecyclerViewActivity<MotorInfo, ActivityRecyclerviewBinding>() {

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_motor_compare_list

    /**
     * Stays empty until initView picks a name from isddc, and onResume and onPause read and write
     * under whatever name it holds.
     */
    private var filename: String = ""
    private var isddc: Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("车型对比")
        setMenu("重置")
        isddc = intent.getBooleanExtra("isddc", false)
        if (!isddc) {
            filename = "compare_list"
        } else {
            filename = "compare_list_ddc"
        }
        // The intent must carry a MotorInfo under "motor", or this cast throws.
        val info = intent.getSerializableExtra("motor") as MotorInfo
        // Duplicates are found with list.contains, so what counts as a duplicate depends on
        // MotorInfo's equality.
        if (!list.contains(info)) {
            list.add(info)
        }
    }

    override fun onResume() {
        super.onResume()
        // Saved entries go after those already present, so the intent's motor stays first. Entries
        // already in the list are skipped, so resuming again does not grow it.
        val l = FileUtils.readBaseDataFromFile(filename)
        if (l != null) {
            l as List<MotorInfo>
            l.forEach {
                if (!list.contains(it)) {
                    list.add(it)
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the file in step with rows added from the intent and from
        // onActivityResult.
        FileUtils.saveDataAsFile(list, filename)
    }

    override fun newAdapter(): BaseAdapter<MotorInfo> {
        // Multi-select with every row preselected, so compare sends all listed motors unless the
        // user unticks some.
        return BaseSelectAdapter<MotorInfo>(list) {
            getItemViewRes(it)
        }.apply { multi = true }.apply { selectAll() }
    }

    override fun onMenuClick() {
        list.clear()
        adapter?.notifyDataSetChanged()
        // The empty list is written at once, so the next onResume has nothing to merge back.
        FileUtils.saveDataAsFile(list, filename)
    }

    override fun requestData() {
    }

    override fun configRecyclerView() {
        val view = layoutInflater.inflate(R.layout.item_motor_compare_list_footer, null)
        view.findViewById<Button>(R.id.compare).setOnClickListener {
            val ids = (adapter as BaseSelectAdapter<MotorInfo>).let {
                val l = mutableListOf<Int>()
                // Each selected entry's id is collected, so rows with ids 12 and 40 become the
                // "ids" extra "12,40".
                val iterator = it.selectList.keyIterator()
                while (iterator.hasNext()) {
                    l.add(it.selectList.get(iterator.nextInt()).id)
                }
                l
            }
            if (ids.size <= 0) {
                toast(this, "请勾选要对比的车辆")
            } else {
                Dispatcher.dispatch(this) {
                    navigate(MotorCompareActivity::class.java)
                    extra("isddc", isddc)
                    extra("ids", ids.joinToString(","))
                    defaultAnimate()
                }.go()
            }
        }
        view.findViewById<Button>(R.id.addMotor).setOnClickListener {
            // The limit counts every listed motor, not only the selected ones. With 8 listed,
            // adding one more reaches 9, and after that only the toast shows.
            if (list.size < 9) {
                Dispatcher.dispatch(this) {
                    navigate(SelectBrandActivity::class.java)
                    extra("isddc", isddc)
                    requestCode(1)
                    defaultAnimate()
                }.go()
            } else {
                toast(this, "最多可以对比9辆车")
            }
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        adapter?.setFootView(view)
        adapter?.setMShowFooterItem(false)
    }

    override fun onItemClick(id: Int, position: Int, t: MotorInfo) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data from the add button's request code 1 is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            val motor = data.getParcelableExtra<Motor2>("motor")
            // pingjunjia goes through toInt() to fit this MotorInfo constructor argument.
            val info = MotorInfo(motor.id, motor.title, motor.ppname, motor.fupinpai, (motor.pingjunjia.toInt()))
            if (!list.contains(info)) {
                list.add(info)
            }
            adapter?.notifyDataSetChanged()
        }
    }
}
