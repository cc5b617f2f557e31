/*
 * Shows a brand list grouped by initial letter, under a header that holds hot brands, a
 * recommended/history motor strip, a grid of filter shortcuts and a total-count link. requestData
 * flattens the server's brand groups into one list in which each group starts with a letter row
 * whose id is -1, and records those rows' list indices in groupPosition. The adapter turns the -1
 * id into view type 101, and the scroll listener uses type 101 rows to move and retitle the
 * floating pinnedTv. The path argument ("sale" or anything else) picks endpoint names and
 * navigation extras throughout. headerBinding is lateinit, so configRecyclerView must inflate it
 * before getChooseOptions or any response handler touches it.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvevio.x5.MainActivity
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.Brand
import com.obvevio.x5.bean.BrandGroup
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Node
import com.obvevio.x5.databinding.FragmentMotorBinding
import com.obvevio.x5.databinding.ItemMotorHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.SelectBrandActivity
import com.obvevio.x5.ui.index.SearchActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.LetterListView

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import kotlinx.android.synthetic.main.fragment_motor.*

class MotorFragment : BaseRecyclerViewRefreshFragment<Brand, FragmentMotorBinding>(), LetterListView.OnTouchingLetterChangedListener, MainActivity.OnRefreshCallback {

    // Inflated in configRecyclerView; the network callbacks and getChooseOptions write into its
    // views.
    lateinit var headerBinding: ItemMotorHeadBinding
    // Adapter position of the letter row whose title pinnedTv currently shows. Adapter positions
    // are one more than list indices here, so the title is read from list[mCurrentPosition - 1].
    var mCurrentPosition = 0
    // Cached from pinnedTv on each scroll-state change; while it is still 0, onScrolled skips all
    // pinning logic.
    var pinnedTvHeight = 0
    // List indices, not adapter positions, of the letter rows. The whole list is replaced on each
    // brand response.
    var groupPosition: MutableList<Int> = mutableListOf()
    var hotBrandList: MutableList<Brand> = mutableListOf()
    var recMotorList: MutableList<Brand> = mutableListOf()
    var historyMotorList: MutableList<Brand> = mutableListOf()
    // Backing list of the horizontal motor strip's adapter. It is refilled in place from
    // recMotorList or historyMotorList, never reassigned, because the adapter holds this same
    // reference.
    var motorList: MutableList<Brand> = mutableListOf()
    override fun getLayoutResId() = R.layout.fragment_motor

    // Any value other than "sale" switches every request and extra to the alternative variant;
    // defaults to "sale" until initView reads the argument.
    var path = "sale"

    companion object {
        /**
         * Stores path in the fragment arguments so initView can read it back, including after the
         * system recreates the fragment.
         */
        fun getInstance(path: String): MotorFragment {
            val fragment = MotorFragment()
            val bundle = Bundle()
            bundle.putString("path", path)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun newAdapter(): BaseAdapter<Brand> {
        return object : BaseAdapter<Brand>(getList(), { getItemViewRes(it) }) {
            // Only TYPE_NORMAL rows are reclassified, so header and footer types from BaseAdapter
            // pass through unchanged.
            override fun getItemViewType(position: Int): Int {
                var itemViewType = super.getItemViewType(position)
                if (itemViewType == TYPE_NORMAL) {
                    // letter group rows are marked with id -1
                    itemViewType = if (list!!.get(getRealPosition(position)).id == -1) 101 else 102
                }
                return itemViewType
            }
        }
    }

    // 101 marks a letter row; every other view type, including 102, uses the plain brand layout.
    override fun getItemViewRes(viewType: Int): Int {
        return if (viewType == 101) R.layout.item_brand_alphabet else R.layout.item_brand
    }


    override fun initView(v: View) {
        super.initView(v)
        // Positions the floating pinnedTv so that it shows the current letter and gets pushed
        // off-screen by the next letter row as that row scrolls up under it.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                pinnedTvHeight = pinnedTv.height
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // Position 0 is the header view, so the pinned title is hidden fully above the top
                // while the header is visible.
                if (firstPosition == 0) {
                    pinnedTv.y = (-pinnedTvHeight).toFloat()
                    return
                }
                // Only a letter row among the first two positions matters; with none there,
                // pinnedTv keeps its place and title.
                val nextGroupPosition = getNextGroupPosition(firstPosition)
                if (nextGroupPosition == -1) {
                    return
                }
                if (pinnedTvHeight > 0) {
                    val view = layoutManager.findViewByPosition(nextGroupPosition) ?: return
                    // the next group header pushes the pinned title up while it overlaps it
                    if (pinnedTvHeight < view.top || 1 > view.top) {
                        pinnedTv.y = 0f
                    } else {
                        pinnedTv.y = (-(pinnedTvHeight - view.top)).toFloat()
                    }
                    if (mCurrentPosition != nextGroupPosition) {
                        // The next letter row becomes current only once its top reaches 0 or goes
                        // past it.
                        if (view.top <= 0) {
                            mCurrentPosition = nextGroupPosition
                            pinnedTv.text = list.get(mCurrentPosition - 1).title
                        }
                    } else if (view.top > pinnedTvHeight) {
                        // scrolled back above the current group: show the previous group's title
                        val indexOf = groupPosition.indexOf(mCurrentPosition - 1)
                        // Reverse mapping: find the current row's list index in groupPosition,
                        // take the previous group's list index, and add 1 to get its adapter
                        // position.
                        mCurrentPosition = groupPosition.get(indexOf - 1) + 1
                        pinnedTv.text = list.get(mCurrentPosition - 1).title
                    }
                }
            }
        })

        // Read here, so requests issued before this line still use the default "sale".
        path = arguments?.getString("path") ?: "sale"
        println(TAG + " path=" + path)
        getChooseOptions()
        getMotorTotalCount()
        getHistoryMotorList()
    }

    // Builds the whole header (search box, hot brands, motor strip with its rec/history toggle),
    // sets a "查看更多" footer, and sets the header and footer on the main adapter.
    override fun configRecyclerView() {
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_motor_head,
            null,
            false
        )
        val drawable = DrawableUtils.generate {
            solidColor(0xfff6f6f6.toInt())
            radius(dip2px(context!!, 14))
            build()
        }
        headerBinding.searchTv.background = drawable

        headerBinding.recyclerView.layoutManager = LinearLayoutManager(context!!, RecyclerView.HORIZONTAL, false)
        // The adapter is bound to hotBrandList itself, which is why the hot-brand response clears
        // and refills that list instead of replacing it.
        headerBinding.recyclerView.adapter =
            BaseAdapter(hotBrandList, { R.layout.item_motor_head_hot_brand_item }).apply {
                setMOnItemClickListener(object : BaseAdapter.OnItemClick<Brand> {
                    override fun onItemClick(viewId: Int, position: Int, t: Brand) {
                        // Hot brands reuse the fragment's main item click with viewId -1, so they
                        // open BrandActivity just like list rows.
                        this@MotorFragment.onItemClick(-1, position, t)
                    }
                })
                setMShowFooterItem(false)
            }

        headerBinding.recMotorRecyclerView.layoutManager = LinearLayoutManager(context!!, RecyclerView.HORIZONTAL, false)
        headerBinding.recMotorRecyclerView.adapter = BaseAdapter(
            motorList,
            { R.layout.item_motor_head_recommend_motor }).apply {
            setMOnItemClickListener(object : BaseAdapter.OnItemClick<Brand> {
                override fun onItemClick(viewId: Int, position: Int, t: Brand) {
                    Dispatcher.dispatch(activity) {
                        navigate(MotorActivity::class.java)
                        extra("id", t.id)
                        defaultAnimate()
                    }.go()
                }
            })
            setMShowFooterItem(false)
        }

        // Switching tabs copies the cached list into motorList and redraws the strip; no request
        // is made.
        headerBinding.motorRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.motor_rec -> {
                    motorList.clear()
                    motorList.addAll(recMotorList)
                }
                R.id.motor_history -> {
                    motorList.clear()
                    motorList.addAll(historyMotorList)
                }
            }
            headerBinding.recMotorRecyclerView.adapter?.notifyDataSetChanged()
        }

        adapter?.setMShowFooterItem(false)
        headerBinding.obj = this
        adapter?.setHeadView(headerBinding.root.apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        adapter?.setFootView(TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(context, 50))
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.line_bg)
            text = "查看更多"
            setTextColor(getColorFromRes(context, R.color.titleTextColor))
            textSize = 15f
            setOnClickListener {
                Dispatcher.dispatch(context) {
                    navigate(SelectBrandActivity::class.java)
                    // isddc is true for any path other than "sale", matching the endpoint choice
                    // in requestData.
                    extra("isddc", this@MotorFragment.path != "sale")
                    extra("only_brand", 1)
                    defaultAnimate()
                }.go()
            }
        })

    }


    // Checks only firstPosition and firstPosition + 1, bounded by itemCount. It returns the first
    // of them that is a letter row, or -1.
    private fun getNextGroupPosition(firstPosition: Int): Int {
        for (i in firstPosition..firstPosition + 1) {
            if (i < adapter!!.itemCount) {
                if (adapter?.getItemViewType(i) == 101) {
                    return i
                }
            }
        }
        return -1
    }


    // Also reloads browsing history, which requestData does not fetch.
    override fun onRefresh() {
        super.onRefresh()
        getHistoryMotorList()
    }

    // Fires three independent requests: the grouped brand list for the main adapter, the hot
    // brands and the recommended motors for the header.
    override fun requestData() {
        // Filled inside map and handed to groupPosition in doOnNext, so the indices are set before
        // ListResponseAction delivers the list.
        val positions = mutableListOf<Int>()
        compositeDisposable.add(
            Api.getApiService().getAllBrand(if (path == "sale") "brand" else "ddcbrand", "tuijian")
                .map(Function<ListData<BrandGroup>, ListData<Brand>> {
                    // flatten the groups, each preceded by a letter row with id -1
                    val list = mutableListOf<Brand>()
                    // Example: groups A [a1, a2] and B [b1] become [A-row, a1, a2, B-row, b1],
                    // with positions [0, 3]. An unsuccessful response yields an empty list and no
                    // positions.
                    if (it.isSuccessfull()) {
                        for (brandGroup in it.list!!) {
                            list.add(Brand(-1, brandGroup.ppzm, ""))
                            positions.add(list.size - 1)
                            list.addAll(brandGroup.pplist)
                        }
                    }
                    // Rebuilt with the flattened list, keeping ret, maxperpage and totalnum from
                    // the grouped response.
                    ListData<Brand>(it.ret, "", it.maxperpage, it.totalnum, list.toList())
                })
                .compose(RxUtils.applySchedulers())
                .doOnNext { groupPosition = positions }
                .subscribe(ListResponseAction<Brand>(this), ErrorResponseAction(this))
        )
        compositeDisposable.add(
            Api.getApiService().getHotBrand(if (path == "sale") "brand" else "ddcbrand")
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    Consumer<ListData<Brand>> {
                        if (it.isSuccessfull()) {
                            hotBrandList.clear()
                            hotBrandList.addAll(it.list!!)
                            headerBinding.recyclerView.adapter?.notifyDataSetChanged()
                        }
                    },
                    Consumer<Throwable> { LogUtils.e(it) }
                )
        )

        compositeDisposable.add(
            Api.getApiService()
                .getRecMotor(path, if (path == "sale") "motor" else "ddc")
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    Consumer<ListData<Brand>> {
                        if (it.isSuccessfull()) {
                            recMotorList.clear()
                            recMotorList.addAll(it.list!!)
                            // The cache is always updated, but the visible strip is refilled only
                            // when the recommend tab is checked.
                            if (headerBinding.motorRec.isChecked) {
                                motorList.clear()
                                motorList.addAll(recMotorList)
                            }
                            headerBinding.recMotorRecyclerView.adapter?.notifyDataSetChanged()
                        }
                    },
                    Consumer<Throwable> { LogUtils.e(it) }
                )
        )
    }

    // The response is parsed into a string map, and the count label is filled only when ret is
    // "0". Errors are just printed.
    private fun getMotorTotalCount() {
        compositeDisposable.add(
            Api.getApiService().request(
                path, "tuijian",
                mutableMapOf(Pair("method", if (path == "sale") "motortotal" else "ddctotal"))
            )
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    Consumer <Map<String, String>>{
                        // On any other ret the label keeps its previous text.
                        if (it["ret"] == "0") {
                            println("ret == 0")
                            headerBinding.motorTotalTv.text = String.format(
                                "更多条件选车(共有%s款车型)>>",
                                it["motortotal"]
                            )
                        }
                    },
                    Consumer<Throwable> { it.printStackTrace() }
                )
        )
    }

    // Does nothing when no user is logged in, so historyMotorList keeps whatever it last held.
    private fun getHistoryMotorList() {
        if (UserManager.get().hasLogin) {
            compositeDisposable.add(
                Api.getApiService().getHistoryMotorList(
                    if (path == "sale") "liulian" else "xlyliulian",
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password
                )
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                        Consumer<ListData<Brand>> {
                            if (it.isSuccessfull()) {
                                Log.d(TAG, "getHistoryMotorList " + it.list?.size)
                                historyMotorList.clear()
                                historyMotorList.addAll(it.list!!)
                                // As with recommendations, the visible strip changes only if the
                                // history tab is checked.
                                if (headerBinding.motorHistory.isChecked) {
                                    motorList.clear()
                                    motorList.addAll(historyMotorList)
                                }
                                headerBinding.recMotorRecyclerView.adapter?.notifyDataSetChanged()
                            }
                        },
                        Consumer<Throwable> { it.printStackTrace() }
                    )
            )
        }
    }

    // Adds one clickable cell per filter option to the header grid. Each cell opens
    // ChooseMotorActivity with that option's cat as params_position and its value as params_value.
    private fun getChooseOptions() {
        val options = mutableListOf<Node>()
        // Sale mode has 15 options with cats 0, 1 and 2. The other mode has 10 options with cats
        // 1, 2 and 4.
        if (path == "sale") {

            options.add(Node("踏板", "2", 0))
            options.add(Node("街车", "1", 0))
            options.add(Node("拉力", "6", 0))
            options.add(Node("复古", "7", 0))
            options.add(Node("跑车", "3", 0))

            options.add(Node("1万以下", "1", 1))
            options.add(Node("1-2万", "2", 1))
            options.add(Node("2-5万", "3", 1))
            options.add(Node("5万-10万", "4", 1))
            options.add(Node("10万以上", "5", 1))

            options.add(Node("150cc以下", "1", 2))
            options.add(Node("150cc-250cc", "2", 2))
            options.add(Node("250cc-400cc", "3", 2))
            options.add(Node("400cc-600cc", "4", 2))
            options.add(Node("600cc以上", "5", 2))
        } else {
            options.add(Node("2千以下", "1", 1))
            options.add(Node("2千-4千", "2", 1))
            options.add(Node("4千-6千", "3", 1))
            options.add(Node("6千-8千", "4", 1))
            options.add(Node("8千-1万", "5", 1))
            options.add(Node("1万-2万", "6", 1))
            options.add(Node("10-20km", "1", 2))
            options.add(Node("20-30km", "2", 2))
            options.add(Node("20km以下", "1", 4))
            options.add(Node("20-50km", "2", 4))
        }

        val columnCount = 5
        val widthPixels = screenWidth(context!!) - dip2px(context!!, 77)
        // Five equal cells share the screen width minus 77 dp; the 10 dp left margins are added on
        // top of that width.
        val itemWidth = widthPixels / columnCount
        var i = 0

        for (option in options) {
            // Cells are placed by running index only, ignoring cat. Example: index 7 lands in row
            // 1, column 2, so 15 options fill three rows and 10 fill two.
            val columnSpec = GridLayout.spec(i % columnCount, 1)
            val rowSpec = GridLayout.spec(i / columnCount, 1)
            val params = GridLayout.LayoutParams(rowSpec, columnSpec)
            params.width = itemWidth
            params.height = dip2px(context!!, 32)
            params.leftMargin = dip2px(context!!, 10)
            params.topMargin = dip2px(context!!, 10)

            val textView = TextView(context).apply {
                setTextColor(getColorFromRes(context, R.color.titleTextColor))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
                gravity = Gravity.CENTER
                text = option.name
                background = DrawableUtils.generate {
                    radius(3)
                    solidColor(0xfff4f3f8.toInt())
                    build()
                }
                setOnClickListener {
                    // The click reads path when it fires, not when the cell is built.
                    println("path = $path")
                    Dispatcher.dispatch(activity) {
                        navigate(ChooseMotorActivity::class.java)
                        extra("path", path)
                        extra("params_position", option.cat)
                        extra("params_value", option.value)
                        defaultAnimate()
                    }.go()
                }
            }
            headerBinding.gridLayout.addView(textView, params)
            ++i
        }
    }

    // Shows pinnedTv once data arrives, then 20 ms later moves it 32 dp above the top so it stays
    // hidden until onScrolled positions it.
    override fun onRefreshSuccess(data: MutableList<Brand>?, total: Int) {
        super.onRefreshSuccess(data, total)

        (requireView().findViewById<TextView>(R.id.pinnedTv)).visibility = View.VISIBLE
        pinnedTv.postDelayed({
            requireView().findViewById<TextView>(R.id.pinnedTv).y = -dip2px(context!!, 32).toFloat()
        }, 20L)
    }

    override fun onTouchingLetterChanged(s: String) {
        // Scrolls to the first row whose title equals the touched letter; with no match nothing
        // moves. The +1 skips the header view at adapter position 0.
        for (i in 0 until list.size) {
            if (list!![i].title == s) {
                dataBinding.recyclerView.scrollToPosition(i + 1)
                val mLayoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
                // The offset 0 puts the letter row flush with the top, rather than just scrolling
                // it into view.
                mLayoutManager.scrollToPositionWithOffset(i + 1, 0)
                break
            }
        }
    }


    fun chooseMotor() {
        Dispatcher.dispatch(activity) {
            navigate(ChooseMotorActivity::class.java)
            extra("path", path)
            defaultAnimate()
        }.go()
    }

    fun search() {
        Dispatcher.dispatch(activity) {
            navigate(SearchActivity::class.java)
            extra("tab", 2)
            defaultAnimate()
        }.go()
    }

    override fun onItemClick(viewId: Int, position: Int, t: Brand) {
        Dispatcher.dispatch(activity) {
            navigate(BrandActivity::class.java)
            extra("id", t.id)
            extra("title", t.title)
            extra("photourl", t.photourl)
            extra("isddc", this@MotorFragment.path != "sale")
            defaultAnimate()
        }.go()
    }

    // A first tap while the list is scrolled returns it to the top. When already at the top, or
    // when findFirstCompletelyVisibleItemPosition returns -1, it shows the spinner and refreshes.
    override fun onRefreshCallback() {
        val layoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
            layoutManager.scrollToPosition(0)
        } else {
            dataBinding.swipeRefreshLayout.isRefreshing = true
            onRefresh()
        }
    }

}
