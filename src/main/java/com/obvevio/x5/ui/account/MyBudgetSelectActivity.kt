/*
 * Lets the user pick a start time and an end time into two TextViews through TimePickerUtil. It
 * then returns both to the caller as "startTime" and "endTime" extras with RESULT_OK. dian opens
 * the pickers and backTime validates and returns. The start time must be chosen first, because the
 * end picker is given it as a bound.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.databinding.ActivityMysztjSxBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.TimePickerUtil
import com.obvevio.x5.utils.toast

class MyBudgetSelectActivity : BaseBackActivity<ActivityMysztjSxBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_mysztj_sx
    /**
     * Set in onCreate and used as the picker's host in dian.
     */
    lateinit var activity: Activity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exposes this activity to the layout's binding as onclick, so the layout can reach dian
        // and backTime.
        dataBinding.onclick = this

        setTitle("收支统计")
        activity = this
    }

    /**
     * Views other than the two picker rows are ignored.
     */
    fun dian(v: View) {

        if (v.id == R.id.startConstart) {
            TimePickerUtil.showTimePicker(activity, findViewById(R.id.startTime), "", "")
        } else if (v.id == R.id.endConstart) {
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.startTime).text)) {
                toast(this, "请选择开始时间")
                return
            }
            // the end time cannot be picked before the chosen start time
            TimePickerUtil.showTimePicker(activity, findViewById(R.id.endTime), findViewById<TextView>(R.id.startTime).text.toString(), "")
        }

    }

    /**
     * Both fields must be non-empty. If one is empty, a toast is shown and the screen stays open.
     */
    fun backTime(v: View) {
        val startTime = findViewById<TextView>(R.id.startTime).text
        val endTime = findViewById<TextView>(R.id.endTime).text
        if (TextUtils.isEmpty(startTime)) {
            toast(this, "请选择开始时间")
            return
        }
        if (TextUtils.isEmpty(endTime)) {
            toast(this, "请选择结束时间")
            return
        }
        val intent = Intent()
        intent.putExtra("startTime", startTime)
        intent.putExtra("endTime", endTime)
        // The extras hold the TextViews' text as they are, so the caller receives whatever format
        // the picker wrote.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
