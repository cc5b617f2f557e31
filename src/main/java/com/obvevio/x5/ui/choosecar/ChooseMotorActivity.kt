/*
 * Lets the user filter and page through a list of motor listings using a row of sort and filter
 * tabs backed by popups. Each filter choice is stored as a string code in one array, which is
 * joined with dashes into the list query URL whenever data is requested. The choices for the first
 * three tabs and the sort list are fetched when the screen opens. Picking a choice writes its code
 * into the array and triggers a refresh. A fourth tab hands the whole array to another screen and
 * takes the edited array back.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ChooseMotorOption
import com.obvevio.x5.bean.MotorInfo
import com.obvevio.x5.bean.Node
import com.obvevio.x5.bean.Node2
import com.obvevio.x5.databinding.ActivityChooseMotorBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.navigationBarHeight
import com.obvevio.x5.utils.screenHeight
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.BasePopupWindow
import com.obvevio.x5.widget.DrawableCenterTextView
import com.obvevio.x5.widget.MotorOptionGridLayout

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_choose_motor.*

class ChooseMotorActivity : BaseRecyclerViewRefreshActivity<MotorInfo, ActivityChooseMotorBinding>() {

    // Sort choices shown in the sort popup; its contents are replaced whenever a sort response
    // reports ret 0.
    private val sortoptions: MutableList<Node2> = mutableListOf()
    // Filter choices for tabs 0 to 2, kept in the order the three requests are concatenated, so
    // index i matches slot i of optionParams2.
    private val options: MutableList<ChooseMotorOption<Node>> = mutableListOf()
    // Filter codes in URL order; each slot defaults to "0", and the last slot is overwritten with
    // the page number before each request.
    lateinit var optionParams2: Array<String>

    override fun getLayoutRes(): Int {
        return R.layout.activity_choose_motor
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_motor
    }

    // URL segment that selects the listing section; it also decides the array length and which
    // third filter is fetched.
    private var path = "sale"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = "条件筛选"
        println(TAG + " path=" + intent.getStringExtra("path"))
        path = intent.getStringExtra("path") ?: "sale"
        // The "saleddc" section uses 11 slots and the others use 12, so for "saleddc" the page
        // number lands in slot 10 instead of 11.
        optionParams2 = Array(if ("saleddc" == path) 11 else 12) { "0" }
        val value = intent.getStringExtra("params_value")
        val position = intent.getIntExtra("params_position", -1)
        // The caller may preselect one filter slot; both the value and a valid position are
        // needed, or the defaults stay.
        if (position != -1 && value != null) {
            optionParams2[position] = value
        }
        if ("saleddc" == path) {
            dataBinding.sortTv3.text = "续航里程"
        }
        getChooseOption()
    }

    override fun requestData() {
        // With 12 slots and pageIndex 2, the query becomes "0-0-0-0-0-0-0-0-0-0-0-2".
        optionParams2[optionParams2.size - 1] = pageIndex.toString()
        compositeDisposable.add(
            Api.apiService
                .getMotorList("http://appi.example/newAPP/$path/newindex.shtml?${optionParams2.joinToString("-")}")
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    ListResponseAction(this),
                    ErrorResponseAction(this)
                )
        )
    }

    private fun getChooseOption() {

        // concatWith subscribes to each request only after the previous one completes, so the
        // options list fills in tab order.
        compositeDisposable.add(
            Api.apiService
                .chooseParams(path, "chexing")
                .concatWith(Api.apiService.chooseParams(path, "jiage"))
                .concatWith(Api.apiService.chooseParams(path, if ("sale" == path) "pailiang" else "licheng"))
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer<ChooseMotorOption<Node>> { option ->
                        option.list?.add(0, Node("全部", "0"))
                        // Each list gets a leading node with id "0", which matches the default
                        // slot value, so "all" shows as selected until the user picks something
                        // else.
                        options.add(option)
                    },
                    Consumer<Throwable> { t ->
                        t.printStackTrace()
                    }
                ))
        compositeDisposable.add(
            Api.apiService
                .chooseParamsSort(
                    path,
                    "paixu"
                )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer<ChooseMotorOption<Node2>> { sortoption ->
                        if (sortoption.ret == 0) {
                            sortoptions.clear()
                            sortoptions.addAll(sortoption.list!!)
                        }
                    },
                    Consumer<Throwable> { t -> t.printStackTrace() }
                ))
    }

    override fun onItemClick(viewId: Int, position: Int, data: MotorInfo) {
        Dispatcher.dispatch(this) {
            navigate(MotorActivity::class.java)
            extra("id", data.id)
            defaultAnimate()
        }.go()
    }

    private var listPopupWindow: PopupWindow? = null
    private var popupWindow: PopupWindow? = null
    private var gridLayout: MotorOptionGridLayout? = null
    // Position -1 opens the sort list, 0 to 2 open the grid for that filter, and 3 opens the
    // extended filter screen; any other value does nothing.
    fun sort(position: Int) {
        if (-1 == position) {
            if (listPopupWindow == null) {
                val listView = ListView(this).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    adapter = SortAdapter(
                        this@ChooseMotorActivity,
                        sortoptions
                    ) { j ->
                        dataBinding.sortTv.text = j.name
                        // Sort codes go into slot 8 of the query array.
                        optionParams2[8] = j.id.toString()
                        onRefresh()
                        listPopupWindow?.dismiss()
                    }
                    dividerHeight = 0
                }
                // Popup fills the screen below the sort bar
                listPopupWindow = BasePopupWindow(
                    listView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight(this) - (sortTv.run {
                        // Popup height is the screen height minus the bottom edge of the sort bar,
                        // corrected by the decor height beyond screen and navigation bar; with
                        // screen 1920, bar bottom 400, decor 2040 and nav bar 120, the correction
                        // is 0 and the height is 1520.
                        val intArray = IntArray(2)
                        getLocationInWindow(intArray)
                        intArray[1] + height
                    } - (window.decorView.height - screenHeight(this) - navigationBarHeight(this)))
                )
            }
            // The popup is built once and reused, so its height is measured from the layout
            // present at the first click.
            listPopupWindow?.showAsDropDown(sortTv, 0, 0)
        } else if (0 > position || 2 < position) {
            if (3 == position) {
                Dispatcher.dispatch(this) {
                    navigate(ChooseMotorMoreActivity::class.java)
                    extra("path", path)
                    extra("option", optionParams2)
                    // Request code 1 is the value onActivityResult checks for to accept the
                    // returned array.
                    requestCode(1)
                    defaultAnimate()
                }.go()
            }
        } else {
            // Options arrive asynchronously; a tab tapped before its response has loaded is
            // ignored instead of indexing past the list.
            if (options.size <= position) {
                return
            }
            if (popupWindow == null) {
                gridLayout = MotorOptionGridLayout(this)
                // Popup fills the screen below the sort bar
                popupWindow = BasePopupWindow(
                    gridLayout!!,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight(this) - (sortTv.run {
                        val intArray = IntArray(2)
                        getLocationInWindow(intArray)
                        intArray[1] + height
                    } - (window.decorView.height - screenHeight(this) - navigationBarHeight(this)))
                )
            }

            // The grid is refilled on every open with the tapped tab's choices and that slot's
            // current code, so one grid serves all three tabs.
            gridLayout?.populateItems(
                screenWidth(this),
                options[position].list!!,
                optionParams2[position]
            ) {
                optionParams2[position] = it
                onRefresh()
                popupWindow?.dismiss()
            }

            // Shown 1dp below the sort bar, unlike the sort list, which sits flush against it.
            popupWindow?.showAsDropDown(dataBinding.sortTv, 0, dip2px(this, 1))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode &&
            1 == requestCode
        ) {
            val option = data?.getStringArrayExtra("option")
            println(option)
            // The returned array replaces the whole filter array, including the page slot, which
            // requestData overwrites on refresh.
            optionParams2 = data!!.getStringArrayExtra("option")
            onRefresh()
        }
    }

    // Renders sort choices as centred text rows and reports the tapped choice through t.
    class SortAdapter(
        val context: Context,
        val list: List<Node2>,
        val t: (Node2) -> Unit
    ) :
        BaseAdapter() {

        /**
         * Selection is tracked by display name, so two choices with the same name would both be
         * highlighted.
         */
        var selectItem: String = "本地优先"

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new TextView is built on every call, so the highlight colour is set fresh each
            // time the list redraws.
            val tv = TextView(context).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dip2px(context, 48)
                    )
                textSize = 13f
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.item_bg)
                if (list[position].name == selectItem) {
                    setTextColor(getColorFromRes(context, R.color.colorAccent))
                } else {
                    setTextColor(getColorFromRes(context, R.color.subtitleTextColor))
                }
                text = list[position].name
                // Updates the selected name and redraws the list before invoking the callback, so
                // the highlight moves before the popup is dismissed.
                setOnClickListener {
                    selectItem = list[position].name
                    this@SortAdapter.notifyDataSetChanged()
                    t.invoke(list[position])
                }
            }

            return tv
        }

        override fun getItem(position: Int): Any {
            return list[position]
        }

        /**
         * Uses the row position as its id, since the choices carry no separate numeric id here.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return list.size
        }

    }

}
