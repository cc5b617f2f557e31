/*
 * Shows a paged list of merchants that can be narrowed by region, brand and sort order, and lets
 * the user call or chat with a merchant, or pick one and return it to the caller. The filters live
 * in shared fields (sheng, provinceid, cityid, brandId, px) that requestData reads on every fetch.
 * Each filter change sets pageIndex back to 1 and fetches again. The area tree is loaded once at
 * start and feeds the city popup, where CityAdapter steps from provinces down to cities. The city,
 * brand and sort popups are built on their first open and reused after that.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.CacheProviders
import com.obvevio.x5.bean.AreaResp
import com.obvevio.x5.bean.City2
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Merchant
import com.obvevio.x5.databinding.ActivityMerchantListBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.mall.MerchantActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.navigationBarHeight
import com.obvevio.x5.utils.screenHeight
import com.obvevio.x5.widget.BasePopupWindow
import com.obvevio.x5.widget.ChooseBrandPopupWindow
import com.obvevio.x5.widget.DrawableCenterTextView
import com.obvevio.x5.widget.FlowLayout

class MerchantListActivity : BaseRecyclerViewRefreshActivity<Merchant, ActivityMerchantListBinding>() {
    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_merchant
    }

    override fun getLayoutRes(): Int = R.layout.activity_merchant_list

    private var mListPopupWindow: PopupWindow? = null
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("经销商")
        // Read from the intent at start; the default of 0 applies when the extra is absent.
        motorId = intent.getIntExtra("motor_id", 0)
        // A province name saved in prefs becomes the first region filter, and it is sent as sheng
        // until a city is picked; with nothing stored the label keeps its layout text.
        sheng = prefs.getStringValue("location_province", "")
        selectMode = intent.getBooleanExtra("select_mode", false)
        if (sheng.isNotEmpty()) {
            dataBinding.cityTv.text = sheng
        }
        // The area tree is fetched now, so the city popup usually has rows by the time the user
        // opens it.
        getAreaList()
    }

    var brandId: Int = 0
    private var brandPopupWindow: ChooseBrandPopupWindow? = null
    var sortPopupWindow: PopupWindow? = null
    var px: Int = 0
    /**
     * When true, tapping a row returns that merchant to the calling screen instead of opening its
     * page.
     */
    var selectMode: Boolean = false
    override fun configRecyclerView() {
        // Each row's jypp string is split on commas into small tag views inside its FlowLayout;
        // views are cleared first because a recycled row would otherwise keep the previous
        // merchant's tags.
        adapter?.setOnBindView { binding, i ->
            val brands = list[i].jypp.split(",")
            if (brands.isNotEmpty()) {
                val layout = binding?.root?.findViewById<FlowLayout>(R.id.sellingLayout)
                layout?.removeAllViews()
                for (brand in brands) {
                    // Blank pieces are skipped, so "A,,B" gives two tags and an empty jypp gives
                    // none, since its split yields one empty piece.
                    if (layout != null && brand.isNotBlank()) {
                        val tv = TextView(this)
                        // p is 4dp in pixels, which gives 8dp horizontal padding, 4dp vertical
                        // padding and 4dp end and bottom margins.
                        val p = dip2px(this, 4)
                        tv.setPadding(p * 2, p, p * 2, p)
                        tv.textSize = 12f
                        tv.setTextColor(getColorFromRes(this, R.color.titleTextColor))
                        tv.text = brand
                        tv.setBackgroundResource(R.drawable.bg_gray_round)
                        val mlp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        mlp.marginEnd = p
                        mlp.bottomMargin = p
                        tv.layoutParams = mlp
                        layout.addView(tv)
                    }
                }
            }
        }
    }

    var areas: AreaResp? = null
    var motorId: Int = 0
    var provinceid: String = ""
    var cityid: String = ""
    var sheng: String = ""
    /**
     * The query carries every current filter and the page number; the marker is "lng,lat" from
     * prefs, so with nothing stored it is just ",".
     */
    override fun requestData() {
        compositeDisposable.add(
                Api.apiService.getMerchantList(mutableMapOf(
                        "sheng" to EscapeUtils.escape(sheng),
                        "provinceid" to provinceid,
                        "cityid" to cityid,
                        "marker" to String.format("%s,%s", prefs.getStringValue("lng", ""), prefs.getStringValue("lat", "")),
                        "ppid" to brandId,
                        "px" to px,
                        "page" to pageIndex))
                        .map {
                            // The raw body is parsed with Gson into ListData<Merchant>; a null
                            // body throws inside map, which RxJava passes to the error handler
                            // below.
                            val gson = Gson()
                            gson.getAdapter(object : TypeToken<ListData<Merchant>>() {}).read(gson.newJsonReader(it.body()!!.charStream()))
                        }
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            // Only a successful response reaches onRefreshSuccess; any other
                            // response or error changes nothing on screen.
                            if (it.isSuccessfull()) {
                                Log.d(TAG, "${it.list}")
                                onRefreshSuccess(it.list!!, it.totalnum)
                            }
                        }, {
                            it.printStackTrace()
                        })

        )
    }

    /**
     * The area list goes through the cache provider, which wraps the network call.
     */
    private fun getAreaList() {
        compositeDisposable.add(CacheProviders.obveVioCache
                .getAreaList(Api.apiService.getAreaList())
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // Only a response with ret 0 is kept as the area tree.
                    if (it.ret == 0) {
                        areas = it
                        // A city popup built before the areas arrived has no rows, so it is built
                        // again on the next call to chooseCity.
                        mListPopupWindow?.dismiss()
                        mListPopupWindow = null
                    }

                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * i is -1 for a tap on the row itself; otherwise it is the id of the button tapped inside the
     * row.
     */
    override fun onItemClick(i: Int, position: Int, t: Merchant) {
        if (i == -1) {
            if (selectMode) {
                val intent = Intent()
                // The caller receives the merchant's userid under "id" and its company name under
                // "name".
                intent.putExtra("id", t.userid)
                intent.putExtra("name", t.companyName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                Dispatcher.dispatch(this) {
                    navigate(MerchantActivity::class.java)
                    extra("id", t.userid)
                    extra("juli", t.juli)
                    defaultAnimate()
                }.go()
            }
        } else if (i == R.id.contractByPhone) {
            Dispatcher.dispatch(this) {
                action(Intent.ACTION_DIAL)
                // Opens the dialer with the number filled in; nothing is dialled without the user.
                data(Uri.parse("tel://${t.Telphone}"))
            }.go()
        } else if (i == R.id.contractOnline) {
            // Chat needs a logged-in user; otherwise the login screen opens and the chat is not
            // opened afterwards.
            if (UserManager.get().hasLogin) {
                Dispatcher.dispatch(this) {
                    navigate(ConversationActivity::class.java)
                    extra("targetId", t.userid.toString())
                    extra("title", t.companyName)
                    extra("is_merchant", true)
                    defaultAnimate()
                }.go()
            } else {
                Dispatcher.dispatch(this) {
                    navigate(LoginActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }
    }

    /**
     * Builds the city popup once and shows it below the city label each time.
     */
    fun chooseCity() {
        if (mListPopupWindow == null) {
            val adapter = CityAdapter(this, areas) {
                // Picking a city clears the stored province name, so the query filters by the
                // picked ids instead; the label shows the picked name.
                sheng = ""
                provinceid = it.parentid.toString()
                cityid = it.cityid.toString()
                dataBinding.cityTv.text = it.chengshi
                pageIndex = 1
                requestData()
                if (mListPopupWindow != null) {
                    if (mListPopupWindow!!.isShowing) {
                        mListPopupWindow!!.dismiss()
                    }
                }
            }
            val listView: View = ListView(this).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.adapter = adapter
                dividerHeight = 0
            }
            val sh = screenHeight(this)
            val sortRect = findViewById<DrawableCenterTextView>(R.id.sortTv)
            val location = intArrayOf(0, 0)
            sortRect.getLocationInWindow(location)
            println("${sortRect.height},${location[1]}")
            // The popup fills the space below the bottom of the sort label. The bracket adds any
            // gap between the decor view height and the screen plus navigation bar heights.
            // Example: screen 1920, label top 300, label height 120, decor 2040, navigation bar
            // 120, so the gap is 0 and the height is 1920 - 420 = 1500.
            val height = sh - (location[1] + sortRect.height - (window.decorView.height - screenHeight(this) - navigationBarHeight(this)))
            mListPopupWindow = BasePopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, height)
            // Closing the popup puts the adapter back on the province level, so the next open
            // starts at provinces again.
            mListPopupWindow!!.setOnDismissListener {
                adapter.level = 0
            }
        }
        mListPopupWindow!!.showAsDropDown(findViewById(R.id.cityTv), 0, 0)
    }

    fun chooseBrand() {
        if (brandPopupWindow == null) {
            // The brand popup height is the screen height minus the bottom of the sort label in
            // window coordinates, without the decor correction used by the other two popups.
            brandPopupWindow = ChooseBrandPopupWindow(this, screenHeight(this) - findViewById<DrawableCenterTextView>(R.id.sortTv).let {
                val location = intArrayOf(0, 0)
                it.getLocationInWindow(location)
                location[1] + it.height
            }, {
                // A chosen brand updates the label and brandId and fetches the first page again.
                dataBinding.brandTv.text = it.title
                brandId = it.id
                pageIndex = 1
                requestData()
            })
        }

        brandPopupWindow?.showAsDropDown(dataBinding.brandTv)
    }

    /**
     * Builds a two-row sort menu once; px becomes the tapped row's position, 0 or 1, and is sent
     * as the sort parameter.
     */
    fun sort() {
        if (sortPopupWindow == null) {
            val linearLayout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            val sortArray = arrayOf("智能排序", "距离排序")
            for (i in sortArray.indices) {
                val tv = TextView(this).apply {
                    text = sortArray[i]
                    setTextColor(getColorFromRes(this@MerchantListActivity, R.color.titleTextColor))
                    textSize = 14f
                    gravity = Gravity.CENTER_VERTICAL
                    setPadding(dip2px(this@MerchantListActivity, 16), 0, 0, 0)
                    setBackgroundResource(R.drawable.item_bg)
                    setOnClickListener {
                        dataBinding.sortTv.text = sortArray[i]
                        px = i
                        pageIndex = 1
                        requestData()
                        sortPopupWindow?.dismiss()
                    }
                }
                // Each option row is 48dp high and spans the full width.
                linearLayout.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(this, 48)))
            }
            val sh = screenHeight(this)
            val sortRect = findViewById<DrawableCenterTextView>(R.id.sortTv)
            val location = intArrayOf(0, 0)
            findViewById<DrawableCenterTextView>(R.id.sortTv).getLocationInWindow(location)
            // Same height rule as the city popup: the space below the sort label, corrected by the
            // decor gap.
            val height = sh - (location[1] + sortRect.height - (window.decorView.height - screenHeight(this) - navigationBarHeight(this)))
            sortPopupWindow = BasePopupWindow(linearLayout, ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
        sortPopupWindow?.showAsDropDown(dataBinding.sortTv)
    }

    /**
     * Two-level list over one AreaResp: level 0 lists provinces, and level 1 lists the cities of
     * the province at index. callback receives the chosen City2. With onlyCity set, the
     * whole-province entry is not added, and the names in the fixed set below are returned
     * straight away at level 0.
     */
    class CityAdapter constructor(val context: Context, var areas: AreaResp?, var onlyCity: Boolean = false, val callback: (City2) -> Unit) : BaseAdapter() {
        private var index = 0
        var level = 0
        override fun getCount(): Int {
            return if (level == 0) {
                // With no areas loaded yet, the count is 0 and the list is empty.
                areas?.provincelist?.size ?: 0
            } else {
                areas?.provincelist?.get(index)?.citylist?.size ?: 0
            }
        }

        override fun getItem(position: Int): Any {
            return if (level == 0)
                areas!!.provincelist[position]
            else
                areas!!.provincelist[index].citylist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: Holder
            view = if (null == convertView) {
                // New views get a Holder stored in their tag, so recycled views skip findViewById.
                LayoutInflater.from(context).inflate(R.layout.item_simple_text, null).also {
                    holder = Holder().apply { tv = it.findViewById(R.id.text) }
                    it.tag = holder
                }
            } else {
                holder = convertView.tag as Holder
                convertView
            }
            holder.tv!!.text = if (level == 0) {
                areas!!.provincelist[position].provincename
            } else {
                areas!!.provincelist[index].citylist[position].chengshi
            }

            // The listener is set again on every bind so it captures the current position and
            // level.
            holder.tv!!.setOnClickListener {
                println("level=$level")
                if (level == 0) {
                    // In onlyCity mode these names need no city step: a City2 with cityid 0 and
                    // the province id as parentid is returned at once.
                    if (onlyCity && setOf("北京", "天津", "上海", "重庆", "香港", "澳门").contains(areas!!.provincelist[position].provincename)) {
                        val city = City2().apply { cityid = 0; parentid = areas!!.provincelist[position].provinceid; chengshi = areas!!.provincelist[position].provincename }
                        index = position
                        level = 0
                        callback(city)
                    } else {
                        index = position
                        level = 1
                        // prepend a whole-province entry
                        if (!onlyCity && areas!!.provincelist[position].citylist[0].cityid != 0) {
                            val city = City2().apply { cityid = 0; parentid = areas!!.provincelist[position].provinceid; chengshi = "全" + areas!!.provincelist[position].provincename }
                            (areas!!.provincelist[position].citylist as MutableList).add(0, city)
                        }
                        notifyDataSetChanged()
                    }
                } else if (level == 1) {
                    // The level is reset before the callback, so the list shows provinces again if
                    // it is reused.
                    level = 0
                    val city = areas!!.provincelist[index].citylist[position]
                    // Outside onlyCity mode, row 0 is the added whole-province entry; substring(1)
                    // drops its one-character prefix, so the callback gets the bare province name
                    // with cityid 0.
                    if (position == 0 && !onlyCity) {
                        callback(City2().apply { cityid = city.cityid; parentid = city.parentid; chengshi = city.chengshi!!.substring(1) })
                    } else {
                        callback(city)
                    }
                }
            }
            return view
        }

        /**
         * Caches the one text view of a row.
         */
        inner class Holder {
            var tv: TextView? = null
        }
    }
}
