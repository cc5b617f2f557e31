/*
 * Shows a paged product list for one entry of the bundled mall.json catalogue, with sort, filter
 * and category pickers above the list. initView picks the entry and sizes the params array.
 * getChooseOptions loads one option group per filter name. Each picker writes its choice into
 * params and then calls onRefresh. requestData joins params with "-" into the listing URL, and
 * puts the current page in the last slot. Choosing a category swaps in mMallCategoryOption,
 * rebuilds params and reloads the option groups, so later requests and pickers use the category's
 * values.
 */
package com.obvevio.x5.ui.mall

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ChooseMotorOption
import com.obvevio.x5.bean.MallOption
import com.obvevio.x5.bean.Node
import com.obvevio.x5.bean.Node2
import com.obvevio.x5.bean.Product
import com.obvevio.x5.databinding.ActivityMallBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.choosecar.ChooseMotorActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.FileUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.navigationBarHeight
import com.obvevio.x5.utils.screenHeight
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.BasePopupWindow
import com.obvevio.x5.widget.DrawableCenterTextView
import com.obvevio.x5.widget.MotorOptionGridLayout

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * List screen whose rows are Product items; paging and item clicks come from the base refresh
 * activity, which calls requestData and onItemClick.
 */
class MallActivity : BaseRecyclerViewRefreshActivity<Product, ActivityMallBinding>() {

    /**
     * URL path segments: the filter slots come first, then four tail slots: sort id or city
     * marker, escaped city name, one slot left at "0" here, and the page index.
     */
    private lateinit var params: Array<String>

    private lateinit var mMallOption: MallOption

    /**
     * Side panel holding every filter group; it is set to null whenever the options change, so the
     * next open rebuilds it from the current list.
     */
    private var choosePopupWindow: ChoosePopupWindow? = null
    /**
     * Drop-down shared by the filter grid (positions 0 and 7) and the category grid (position 2).
     * Whichever branch runs first builds it, and both reuse it.
     */
    private var popupWindow: PopupWindow? = null
    private var listPopupWindow: PopupWindow? = null
    /**
     * Grid inside popupWindow; each show repopulates it with the items and current selection of
     * the branch that opened it.
     */
    private var gridLayout: MotorOptionGridLayout? = null
    /**
     * Sort choices; each id is written into params[size - 4] when picked.
     */
    private val sortoptions = mutableListOf<Node2>()
    /**
     * One entry per option name of the active MallOption, in the same order, so options[i]
     * describes params[i].
     */
    private val options = mutableListOf<ChooseMotorOption<Node>>()
    /**
     * When false, initView hides the whole filter bar and loads no options.
     */
    private var canFilter = true

    private var mMallCategoryOption: MallOption? = null  //二级页面选择的具体类型
    private var getOptionsSuccess: Boolean = false
    /**
     * Kept so a new getChooseOptions call can cancel a load still in flight before clearing
     * options.
     */
    private var optionsDisposable: Disposable? = null

    /**
     * The "position" extra indexes the list parsed from mall.json, so it must be in range for that
     * file, and the chosen entry must have non-null options and category.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        canFilter = intent.getBooleanExtra("can_filter", true)


        val position = intent.getIntExtra("position", 0)

        val mallOptions = Gson().fromJson<List<MallOption>>(
            FileUtils.readStringFromAssetFile(assets, "mall.json"),
            object : TypeToken<List<MallOption>>() {

            }.type
        )
        mMallOption = mallOptions[position]
        title = mMallOption.name

        val optionCount = mMallOption.options!!.size

        // Slot count: at least one filter slot, plus one for three specific values, plus four tail
        // slots. Example: 3 options with value "fuwu" gives 3 + 1 + 4 = 8 slots, indices 0 to 3
        // for filters and 4 to 7 for the tail.
        var n = optionCount.coerceAtLeast(1)
        when (mMallOption.value) {
            "zhuangshiyanghu" -> ++n
            "fuwu" -> ++n
            "qiyouji" -> ++n
        }

        n += 4

        // Every slot starts at "0", the same value as the "全部" node that getChooseOptions puts
        // first in each group.
        params = Array(n) { "0" }
        // A caller can preset one slot; the index is not range-checked against n.
        if (intent.hasExtra("params_position") && intent.hasExtra("params_value")) {
            params[intent.getIntExtra("params_position", 0)] =
                intent.getIntExtra("params_value", 0).toString()
        }

        // With a stored city, the sort slot is set to "5" (the same id as the last sort option)
        // and the city goes in the next slot, escaped for the URL path.
        val cityName = prefs.getStringValue("location_city", "")
        if (cityName.isNotEmpty()) {
            params[params.size - 4] = "5"
            params[params.size - 3] = EscapeUtils.escape(cityName)
        }

        println("params=$params")

        if (canFilter) {
            getChooseOptions()
            initSortOptions()
            // Brand and motor pickers show only for the first two catalogue entries; the category
            // and "more" pickers depend on whether the entry has categories or options.
            if (position == 0) {
                dataBinding.chooseBrand.visibility = View.VISIBLE
                dataBinding.chooseMotor.visibility = View.VISIBLE
            } else if (position == 1) {
                dataBinding.chooseBrand.visibility = View.VISIBLE
                dataBinding.chooseMotor.visibility = View.GONE
            } else {
                dataBinding.chooseBrand.visibility = View.GONE
                dataBinding.chooseMotor.visibility = View.GONE
            }

            if (mMallOption.category!!.isEmpty()) {
                dataBinding.chooseCategory.visibility = View.GONE
            } else {
                dataBinding.chooseCategory.visibility = View.VISIBLE

            }

            if (mMallOption.options!!.isEmpty()) {
                dataBinding.chooseMore.visibility = View.GONE
            } else {
                dataBinding.chooseMore.visibility = View.VISIBLE
            }
        } else {
            dataBinding.filterLayout.visibility = View.GONE
        }

    }

    /**
     * Runs for each page load; the page number always goes in the last slot before the URL is
     * built.
     */
    override fun requestData() {
        params[params.size - 1] = pageIndex.toString()

        // A chosen category takes the place of the top-level entry for the path name.
        val mallOption = mMallCategoryOption ?: mMallOption
        val action = mallOption.value
        // For "motor" and "diandongche" a marker=lng,lat query part comes before the joined
        // params, read from stored prefs that default to empty; e.g. 8 slots at page 1 end the URL
        // in "0-0-0-0-5-<city>-0-1".
        val url = when (action) {
            "motor", "diandongche" -> {
                "http://appi.obvevio.com.cn/newAPP/mall/$action.shtml?marker=${
                    String.format(
                        "%s,%s",
                        prefs.getStringValue("lng", ""),
                        prefs.getStringValue("lat", "")
                    )
                }&${params.joinToString("-")}"
            }
            else -> {
                "http://appi.obvevio.com.cn/newAPP/mall/$action.shtml?${params.joinToString("-")}"
            }
        }

        // Results and errors go to the base list's response actions, and the subscription is tied
        // to compositeDisposable.
        compositeDisposable.add(
            Api.apiService.getProductList(url)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this))
        )
    }


    /**
     * Rebuilds options from scratch, for the chosen category if there is one, otherwise for the
     * top-level entry.
     */
    private fun getChooseOptions() {
        optionsDisposable?.dispose()
        options.clear()
        choosePopupWindow = null
        // concatMap runs the requests one after another and emits in source order, which keeps
        // options aligned index for index with the option names and with params.
        optionsDisposable = Observable.fromIterable(if (mMallCategoryOption == null) mMallOption.options!!.toList() else mMallCategoryOption!!.options!!.toList()).concatMap {

            // An empty option name still yields a placeholder with an empty title and null list,
            // so later indices do not shift; the side panel skips empty titles.
            if (it.isEmpty()) {
                Observable.just(
                    ChooseMotorOption(
                        0, "",
                        null
                    )
                )
            } else {
                // A failed request becomes the same placeholder rather than ending the stream, so
                // one bad group does not stop the rest.
                Api.apiService.chooseProductParams(
                    if (mMallCategoryOption == null) mMallOption.value else mMallCategoryOption!!.value, it
                ).onErrorReturnItem(ChooseMotorOption(0, "", null))
            }
        }
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // Each loaded group gets a leading "全部" node with value "0", the default value in
                // every params slot.
                if (it.list != null) {
                    it.list?.add(0, Node("全部", "0"))
                }
                options.add(it)
                // Drops the side panel built from the shorter list so the next open includes this
                // group.
                choosePopupWindow = null
            }, {
                it.printStackTrace()
                getOptionsSuccess = false
            }, {
                getOptionsSuccess = true
            })
        compositeDisposable.add(optionsDisposable!!)
    }

    /**
     * Fills the fixed sort list in id order from 0 to 5; called once when filtering is enabled.
     */
    private fun initSortOptions() {
        sortoptions.clear()
        sortoptions.add(Node2(0, "默认"))
        sortoptions.add(Node2(1, "销量优先"))
        sortoptions.add(Node2(2, "价格升序"))
        sortoptions.add(Node2(3, "价格降序"))
        sortoptions.add(Node2(4, "上架时间"))
        sortoptions.add(Node2(5, "本地优先"))
    }

    /**
     * Opens product details; has_configuration uses the top-level entry's value, not the chosen
     * category's.
     */
    override fun onItemClick(index: Int, position: Int, t: Product) {
        Dispatcher.dispatch(this) {
            navigate(ProductDetailActivity::class.java)
            extra("id", t.id)
            extra("has_configuration", mMallOption.value == "motor" || mMallOption.value == "diandongche")
            defaultAnimate()
        }.go()
    }

    /**
     * Picker dispatcher: -1 opens the sort list, 0 and 7 a single filter group, 2 the category
     * grid, and any other value the full side panel.
     */
    fun sort(position: Int) {
        if (position == -1) {
            if (listPopupWindow == null) {
                val listView = ListView(this)
                listView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // A sort choice updates the label, writes its id into params[size - 4] (replacing
                // the city marker "5" if set) and reloads from the first page.
                listView.adapter = ChooseMotorActivity.SortAdapter(this, sortoptions) {
                    dataBinding.sortTv.text = it.name
                    params[params.size - 4] = it.id.toString()
                    onRefresh()
                    listPopupWindow?.dismiss()
                }
                listView.dividerHeight = 0
                val location = intArrayOf(0, 0)
                findViewById<DrawableCenterTextView>(R.id.sortTv).getLocationInWindow(location)
                // Height runs from the bottom of the sort tab to the bottom of the usable screen,
                // adjusted by how far the decor view height differs from screen height minus
                // navigation bar.
                val sortBottom = location[1] + findViewById<DrawableCenterTextView>(R.id.sortTv).height
                listPopupWindow = BasePopupWindow(
                    listView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight() - (sortBottom - (window.decorView.height - screenHeight() - navigationBarHeight()))
                )
            }
            listPopupWindow?.showAsDropDown(findViewById<DrawableCenterTextView>(R.id.sortTv), 0, 0)

        } else if (position == 7 || position == 0) {
            var index = position
            // Position 7 remaps to group 0 once a category is chosen, and to group 6 for
            // "diandongche"; that group must already be loaded and have a non-null list, or the
            // lookup throws.
            if (position == 7) {
                if (mMallCategoryOption != null) {
                    index = 0
                } else if (mMallOption.value == "diandongche") {
                    index = 6
                }
            }
            if (popupWindow == null) {
                val scrollView = ScrollView(this)
                gridLayout = MotorOptionGridLayout(this)
                scrollView.addView(gridLayout)
                scrollView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                val location = intArrayOf(0, 0)
                findViewById<DrawableCenterTextView>(R.id.sortTv).getLocationInWindow(location)
                val sortBottom = location[1] + findViewById<DrawableCenterTextView>(R.id.sortTv).height
                popupWindow = BasePopupWindow(
                    scrollView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight() - (sortBottom - (window.decorView.height - screenHeight() - navigationBarHeight()))
                )
            }

            // Shows the group with its current params value as the selection; a pick stores the
            // node value in the same slot and reloads.
            gridLayout?.populateItems(
                screenWidth(),
                options[index].list!!,
                params[index]
            ) {
                params[index] = it
                onRefresh()
                popupWindow?.dismiss()
            }
            popupWindow?.showAsDropDown(dataBinding.sortTv, 0, dip2px(1))
        } else if (position == 2) {
            //选择类型
            if (popupWindow == null) {
                // Here the grid is the popup content directly, with no ScrollView, and it is
                // shared with the filter branch through gridLayout.
                gridLayout = MotorOptionGridLayout(this)
                val location = intArrayOf(0, 0)
                findViewById<DrawableCenterTextView>(R.id.sortTv).getLocationInWindow(location)
                val sortBottom = location[1] + findViewById<DrawableCenterTextView>(R.id.sortTv).height
                popupWindow = BasePopupWindow(
                    gridLayout!!,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    screenHeight() - (sortBottom - (window.decorView.height - screenHeight() - navigationBarHeight()))
                )
            }
            // The current selection is the chosen category's value, or empty before any category
            // is picked.
            gridLayout?.populateItems(
                screenWidth(),
                mMallOption.category!!,
                mMallCategoryOption?.value ?: ""
            ) {
                // Finds the category whose value matches the pick; if none matches, the previous
                // category stays.
                for (mallOption in mMallOption.category!!) {
                    if (mallOption.value == it) {
                        mMallCategoryOption = mallOption
                    }
                }

                if (mMallCategoryOption != null) {
                    // Category params use at least two filter slots plus the four tail slots, e.g.
                    // a category with 1 option gets 6 slots; only the city slots are set again, so
                    // earlier choices and the sort are lost.
                    val loopCount = Math.max(2, mMallCategoryOption!!.options!!.size) + 4
                    this.params = Array(loopCount) { "0" }
                    val cityName = prefs.getStringValue("location_city", "")
                    if (cityName.isNotEmpty()) {
                        params[params.size - 4] = "5"
                        params[params.size - 3] = EscapeUtils.escape(cityName)
                    }

                    // Reloads option groups for the new category, so options and params stay the
                    // same length.
                    getChooseOptions()

                    // Brand picker shows only if the category has a "pinpai" option; the "more"
                    // picker hides when it has no options.
                    if (mMallCategoryOption!!.options!!.isEmpty()) {
                        dataBinding.chooseMore.visibility = View.GONE
                        dataBinding.chooseBrand.visibility = View.GONE
                    } else {
                        dataBinding.chooseMore.visibility = View.VISIBLE
                        if (mMallCategoryOption!!.options!!.contains("pinpai")) {
                            dataBinding.chooseBrand.visibility = View.VISIBLE
                        } else {
                            dataBinding.chooseBrand.visibility = View.GONE
                        }
                    }
                }
                onRefresh()
                popupWindow?.dismiss()
            }
            popupWindow?.showAsDropDown(dataBinding.sortTv, 0, dip2px(1))
        } else {
            // Built lazily from the current options, so it reflects whatever groups have loaded by
            // the first open after a reset.
            if (choosePopupWindow == null) {
                choosePopupWindow = ChoosePopupWindow(
                    this,
                    options
                ) {
                    onRefresh()
                }
            }

            choosePopupWindow?.showAtLocation(dataBinding.root, Gravity.END, 0, 0)
        }
    }

    /**
     * Full-screen dimmed panel with every filter group; picks change params at once, but the list
     * reloads only on confirm.
     */
    inner class ChoosePopupWindow(
        val context: Context,
        var options: List<ChooseMotorOption<Node>>,
        val callback: (Array<String>) -> Unit
    ) :
        PopupWindow(context) {

        /**
         * Assigned in init before initContainer runs, which needs it filled.
         */
        val container: LinearLayout

        private fun initContainer() {
            container.removeAllViews()

            // The loop index addresses params directly, matching getChooseOptions' ordering;
            // placeholder groups are skipped but still use up their index.
            for ((index, chooseMotorOption) in options.withIndex()) {
                if (chooseMotorOption.title.isNotEmpty()) {
                    container.addView(TextView(context).apply {
                        setPadding(context.dip2px(15), 0, 0, 0)
                        setBackgroundColor(Color.WHITE)
                        gravity = Gravity.CENTER_VERTICAL
                        textSize = 12f
                        setTextColor(context.getColorFromRes(R.color.subtitleTextColor))
                        text = chooseMotorOption.title
                    }, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        context.dip2px(36)
                    ))

                    // Three-column grid sized for the 300dp panel; a pick only stores the value,
                    // with no reload until confirm.
                    container.addView(MotorOptionGridLayout(context).apply {
                        columnCount = 3
                        populateItems(this@MallActivity.dip2px(300), chooseMotorOption.list!!, params[index]) {
                            params[index] = it

                        }
                    })
                }
            }

        }

        /**
         * A transparent-dark frame fills the screen, and tapping it dismisses; the inflated
         * content is pinned to the end edge, 302dp wide.
         */
        init {
            val layout = FrameLayout(context)
            layout.setBackgroundColor(0x45000000)
            layout.setOnClickListener { dismiss() }
            layout.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )


            val content =
                LayoutInflater.from(context).inflate(R.layout.pw_choose_product, null)

            layout.addView(content, FrameLayout.LayoutParams(this@MallActivity.dip2px(302), FrameLayout.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.END
            })

            contentView = layout
            container = contentView.findViewById(R.id.container)

            contentView.findViewById<View>(R.id.clear_option).setOnClickListener { reset() }
            contentView.findViewById<View>(R.id.confirm).setOnClickListener { confirm() }
            isOutsideTouchable = true
            isFocusable = true
            setBackgroundDrawable(ColorDrawable(0x45000000))
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT

            // Runs last so container and contentView are already set.
            initContainer()
        }

        /**
         * Sets every slot to "0", including the sort, city and page slots, then rebuilds the grids
         * so they show the cleared state.
         */
        fun reset() {
            for (index in params.indices) {
                params[index] = "0"
            }
            initContainer()
        }

        /**
         * Returns params as the activity result under "option", then calls the callback, which
         * reloads the list from the first page.
         */
        fun confirm() {
            setResult(RESULT_OK, Intent().apply {
                putExtra("option", params)
            })
            callback.invoke(params)
            dismiss()
        }

    }

    /**
     * Row layout for each Product; the screen layout supplies sortTv, filterLayout and the choose*
     * pickers used above.
     */
    override fun getItemViewRes(viewType: Int) = R.layout.item_choose_product

    override fun getLayoutRes() = R.layout.activity_mall
}
