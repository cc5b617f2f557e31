/*
 * Shows a brand's motor list below a header view, and lets the user narrow it with three option
 * filters and a ranking order. The four filter values in params start at "0". Each popup selection
 * writes one value into params, resets pageIndex to 1 and calls requestData, which sends all four
 * values to getBrandMotor. The option lists come from getBrandMotorOption in onCreate. Only those
 * that have arrived can be opened by sort.
 */
package com.obvevio.x5.ui.choosecar

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil

import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ChooseMotorOption
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.Node
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.databinding.ItemBrandMotorHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.MotorOptionGridLayout

class BrandSaleFragment : BaseRecyclerViewFragment<Motor2, FragmentRecyclerviewBinding>() {
    /**
     * Sent as "types" in every request; items also get stopFlag true when it is 2.
     */
    var type = 0
    var brandId = 0
    lateinit var headerBinding: ItemBrandMotorHeadBinding

    /**
     * Holds a URL passed to setBrandPhotoUrl before the header binding exists, so
     * configRecyclerView can apply it later.
     */
    var photourl: String? = null

    /**
     * Filled in arrival order by getMotorOptions, so index 0, 1 and 2 match the option types 0, 1
     * and 2 that sort looks up by position.
     */
    private val options: MutableList<ChooseMotorOption<Node>> = ArrayList()

    /**
     * requestData reads every key with !!, so these four keys must never be removed.
     */
    private val params: MutableMap<String, String> = mutableMapOf(
        "cxtp" to "0",
        "jgtp" to "0",
        "pltp" to "0",
        "ordertp" to "0"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brandId = arguments?.getInt("id") ?: 0
        type = arguments?.getInt("type") ?: 0
        // Runs once per fragment creation. Later refreshes reuse the loaded options.
        getMotorOptions()
    }

    override fun configRecyclerView() {
        headerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_brand_motor_head,
            null,
            false
        )
        headerBinding.fragment = this
        headerBinding.title = arguments?.getString("title")
        // A photourl argument takes precedence. The buffered field is used only when the argument
        // is absent.
        headerBinding.photourl = arguments?.getString("photourl") ?: photourl

        headerBinding.brandStoryTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Dispatcher.Companion.dispatch(activity) {
                    navigate(BrandStoryActivity::class.java)
                    extra("id", arguments?.getInt("id") ?: 0)
                    defaultAnimate()
                }.go()
            }
        })

        adapter?.setHeadView(headerBinding.root.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
        // Each item's stopFlag binding variable is set to true only when type is 2.
        adapter?.setOnBindView { binding, position ->
            binding?.setVariable(BR.stopFlag, type == 2)
        }
    }

    fun setBrandPhotoUrl(url: String?) {
        // Called from outside, possibly before configRecyclerView. It updates the header if it
        // exists and otherwise keeps the URL for later.
        println("setBrandPhotoUrl url=$url,${::headerBinding.isInitialized}")
        if (::headerBinding.isInitialized) {
            headerBinding.photourl = url
        } else {
            photourl = url
        }
    }

    override fun onRefreshFinish() {
        super.onRefreshFinish()

        // Pushes the empty-state view down by the header's height so it is not covered. The height
        // is 0 if the header has not been laid out yet.
        dataBinding
            .emptyLayout.run {
                (layoutParams as FrameLayout.LayoutParams).topMargin = headerBinding.root.height
            }
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_brand_motor
    }

    override fun requestData() {

        // The cast fails unless the host activity is a BrandActivity. Its isddc flag picks which
        // method name the server receives.
        val ddc = (activity as BrandActivity).isddc

        compositeDisposable.add(
            Api.getApiService().getBrandMotor(
                mutableMapOf(
                    if (ddc) "method" to "getddc" else "method" to "getchexing",
                    "id" to brandId,
                    "types" to type,
                    "page" to pageIndex,
                    "cxtp" to params["cxtp"]!!,
                    "jgtp" to params["jgtp"]!!,
                    "pltp" to params["pltp"]!!,
                    "ordertp" to params["ordertp"]!!
                )
            ).compose(RxUtils.applySchedulers()).subscribe(
                ListResponseAction(this),
                ErrorResponseAction(
                    this
                )
            )
        )
    }

    private fun getMotorOptions() {
        compositeDisposable.add(
            Api.getApiService().getBrandMotorOption(0)
                .concatWith(Api.getApiService().getBrandMotorOption(1))
                .concatWith(Api.getApiService().getBrandMotorOption(2))
                .compose(RxUtils.applySchedulers()).subscribe(
                    {
                        // Puts an entry with value "0" first in each list, matching the initial
                        // "0" in params.
                        it.list?.add(0, Node("全部", "0"))
                        options.add(it)
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    private var popupWindow: PopupWindow? = null
    private var rankingPopupWindow: PopupWindow? = null
    private var gridLayout: MotorOptionGridLayout? = null

    /**
     * Position 3 opens the ranking list. Other positions index options, and key names the params
     * entry the chosen value is written to. For example, sort(1, "jgtp") shows options[1] with the
     * current jgtp value preselected.
     */
    fun sort(position: Int, key: String) {
        println("${TAG} sort $position $key")

        if (position == 3) {
            // The ranking popup is built on first use and reused afterwards.
            if (rankingPopupWindow == null) {
                rankingPopupWindow = PopupWindow(
                    ListView(context).apply {
                        adapter = ArrayAdapter<String>(
                            context,
                            R.layout.item_simple_text,
                            R.id.text,
                            arrayListOf("默认", "口碑榜", "人气榜")
                        )
                        onItemClickListener = object : AdapterView.OnItemClickListener {
                            override fun onItemClick(
                                parent: AdapterView<*>?,
                                view: View?,
                                position: Int,
                                id: Long
                            ) {
                                // The clicked row index becomes ordertp, so the three rows send
                                // "0", "1" and "2".
                                params.put("ordertp", position.toString())
                                pageIndex = 1
                                requestData()
                                rankingPopupWindow?.dismiss()
                            }
                        }
                        dividerHeight = 0
                    },
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    isOutsideTouchable = true
                    isFocusable = true
                }
            }
            rankingPopupWindow?.showAsDropDown(
                headerBinding.rankingSortTv,
                0,
                dip2px(context!!, 1)
            )
        } else {
            // A single popup and grid are shared by all option filters. Only the grid contents
            // change between calls.
            if (popupWindow == null) {
                popupWindow = PopupWindow(
                    ScrollView(context).apply {
                        gridLayout = MotorOptionGridLayout(context!!)
                        addView(gridLayout)
                    },
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    setBackgroundDrawable(ColorDrawable(0x55000000))
                    isOutsideTouchable = true
                    isFocusable = true
                }
            }
            // Returns without showing anything if that option list has not loaded or failed to
            // load.
            val items = options.getOrNull(position)?.list ?: return
            gridLayout?.populateItems(
                screenWidth(context!!),
                items,
                params[key]!!
            ) {
                // The callback receives the chosen value, stores it under the same key, reloads
                // from page 1 and closes the popup.
                params.put(key, it)
                pageIndex = 1
                requestData()
                popupWindow?.dismiss()
            }
            popupWindow?.showAsDropDown(headerBinding.motorSortTv, 0, dip2px(context!!, 1))
        }
    }

    /**
     * Opens the motor detail screen with the tapped item's id.
     */
    override fun onItemClick(id: Int, position: Int, t: Motor2) {
        Dispatcher.Companion.dispatch(activity) {
            navigate(MotorActivity::class.java)
            extra("id", t.id)
            defaultAnimate()
        }.go()
    }


    companion object {
        /**
         * Packs the arguments that onCreate and configRecyclerView read back. The id is also
         * forwarded to the brand story screen.
         */
        fun getInstance(type: Int, id: Int, title: String, photourl: String?): BrandSaleFragment {

            return BrandSaleFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putInt("id", id)
                    putString("title", title)
                    putString("photourl", photourl)
                }
            }
        }
    }
}
