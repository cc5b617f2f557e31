/*
 * Lists newly launched motors, filtered by a horizontal month picker that sits as the list's
 * header. configRecyclerView builds the picker from getMonth's six month entries, plus a leading
 * "即将上市" tile for upcoming models. Choosing a tile sets sssj and isjjss and calls onRefresh, and
 * requestData sends both with pageIndex to getMotorListByMonth. The active filter is held in two
 * places, the months' "select" flags and the header tile's selected state, so the two click
 * handlers must update both.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Motor
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.databinding.ItemObveVioHeaderBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.tint
import java.util.Calendar

/**
 * @category 新车上市列表
 */
class NewMotorsListActivity : BaseRecyclerViewRefreshActivity<Motor,
        ActivityRecyclerviewSwriperefreshBinding>() {

    /**
     * While the upcoming filter is active, sssj is empty and isjjss is 1; picking a month sets
     * sssj to that month's first day and isjjss to 0. The initial values match the header tile,
     * which starts selected.
     */
    var sssj: String = ""
    var headerBinding: ItemObveVioHeaderBinding? = null
    /**
     * Each map holds "year", a 1-based unpadded "month", and "select", which is "1" only for the
     * picked month.
     */
    var months: MutableList<MutableMap<String, String>>? = null
    var isjjss: Int = 1

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("新车上市")
        dataBinding.recyclerView.setBackgroundColor(getColorFromRes(this, R.color.bg))
    }

    override fun onRefreshFinish() {
        super.onRefreshFinish()
        val lp = dataBinding.emptyLayout.layoutParams as FrameLayout.LayoutParams
        // This pushes the empty view below the picker. Before the header is laid out its height is
        // 0, so the margin is only 50dp.
        lp.topMargin = (headerBinding?.root?.height ?: 0) + dip2px(this, 50)
    }

    override fun configRecyclerView() {
        // The header is inflated without a parent, which is why its layout params are set by hand
        // further down.
        headerBinding =
                DataBindingUtil.inflate(layoutInflater, R.layout.item_new_motor_header, null, false)
        val recyclerView = headerBinding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // getMonth must run before the adapter is built, because months is handed to the adapter's
        // constructor.
        getMonth()
        val adapter: BaseAdapter<MutableMap<String, String>> =
                BaseAdapter(months) { R.layout.item_new_motor_header_item }
        // This tile becomes the picker adapter's headView, so it shows ahead of the month tiles.
        val textView = TextView(this)
        val lp = ViewGroup.MarginLayoutParams(dip2px(this, 70), dip2px(this, 90))
        lp.leftMargin = dip2px(this, 15)
        lp.rightMargin = dip2px(this, 6)
        textView.layoutParams = lp
        textView.background = getDrawable(R.drawable.newcar_item_bg)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setPadding(0, dip2px(this, 18), 0, dip2px(this, 18))
        textView.text = "即将上市"
        textView.setTextColor(getColorFromRes(this, R.color.white))
        textView.textSize = 12f
        textView.compoundDrawablePadding = dip2px(this, 20)
        textView.isSelected = true
        textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_sand_clock,
                0,
                0
        )
        textView.setOnClickListener {
            sssj = ""
            isjjss = 1
            onRefresh()
            // Clearing every flag and calling notifyDataSetChanged lets onBindView remove the
            // month highlight while the tile turns white and selected again.
            months!!.forEach {
                it["select"] = "0"
            }
            adapter.headView?.isSelected = true
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    R.drawable.ic_sand_clock,
                    0,
                    0
            )
            (adapter.headView as TextView).setTextColor(getColorFromRes(this, R.color.white))
            adapter.notifyDataSetChanged()
        }
        adapter.headView = textView
        adapter.setMOnItemClickListener(object : BaseAdapter.OnItemClick<MutableMap<String, String>> {
            override fun onItemClick(id: Int, position: Int, t: MutableMap<String, String>) {
                // For month "3" the value is "<year>-3-1", with no zero padding, because the map
                // stores the month unpadded.
                sssj = String.format("%s-%s-%d", t["year"], t["month"], 1)
                isjjss = 0
                months!!.forEach {
                    if (it["year"] == t["year"] && it["month"] == t["month"]) {
                        it["select"] = "1"
                    } else {
                        it["select"] = "0"
                    }
                }
                // This dims the upcoming tile. The icon is mutated before tinting so the tint does
                // not spread to other users of the same drawable.
                adapter.headView?.isSelected = false
                (adapter.headView as TextView).setTextColor(getColorFromRes(this@NewMotorsListActivity, R.color.subtitleTextColor))
                (adapter.headView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        getDrawable(R.drawable.ic_sand_clock)!!.mutate().tint(getColorFromRes(this@NewMotorsListActivity, R.color.subtitleTextColor)),
                        null,
                        null
                )
                adapter.notifyDataSetChanged()
                this@NewMotorsListActivity.onRefresh()
            }

        })
        // A tile is drawn as selected only when its map's flag is "1".
        adapter.setOnBindView { itemBinding, position ->
            itemBinding?.root?.isSelected = months!![position]["select"] == "1"
        }
        adapter.isMShowFooterItem = false
        recyclerView.adapter = adapter
        // The whole picker becomes the header of the base class's adapter, stretched to full
        // width; this is skipped if that adapter is null.
        this.adapter?.let {
            val root = headerBinding?.root!!
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.headView = root
        }
        this.adapter?.isMShowFooterItem = false
    }

    /**
     * Builds the current month followed by the five months before it. Calendar.MONTH is 0-based,
     * so one is added when storing. For example, if the current month index is 1 (February), the
     * months stored are 2 and 1; the next step takes the index to -1, which wraps to 11 and lowers
     * the year, giving 12, 11, 10 and 9 in the previous year.
     */
    private fun getMonth() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        var month = calendar.get(Calendar.MONTH)
        months = ArrayList()
        months!!.add(
                mutableMapOf(
                        "year" to year.toString(),
                        "month" to (month + 1).toString(),
                        "select" to "0"
                )
        )
        var searchYear = year
        for (i in 0..4) {
            month--
            if (month < 0) {
                month = 11
                searchYear--
            }
            months!!.add(
                    mutableMapOf(
                            "year" to searchYear.toString(),
                            "month" to (month + 1).toString(),
                            "select" to "0"
                    )
            )
        }
    }

    /**
     * Opens MotorActivity for the tapped motor, passing its id.
     */
    override fun onItemClick(id: Int, position: Int, t: Motor) {
        Dispatcher.dispatch(this) {
            navigate(MotorActivity::class.java)
            extra("id", t.id)
            defaultAnimate()
        }.go()
    }

    override fun requestData() {
        // The current sssj and isjjss are read at request time, so every page of a refresh uses
        // the filter chosen last.
        compositeDisposable.add(
                Api.apiService.getMotorListByMonth(sssj, isjjss, pageIndex)
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                ListResponseAction(this),
                                ErrorResponseAction(this)
                        )
        )
    }

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_motor_new_motor
}
