/*
 * Shows a paged list of merchants for one motor, chosen by the motor_id extra, filtered by a city
 * name and ordered by one of two sort modes. initView reads the saved location_city value and
 * starts loading the area list. requestData sends the current city, sort mode, page and saved
 * coordinates, then hands the parsed list to ListResponseAction. The city popup and the sort popup
 * each change these shared fields, reset pageIndex to 1 and call requestData again, so every
 * filter change reloads from the first page.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.CacheProviders
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.AreaResp
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Merchant
import com.obvevio.x5.databinding.ActivityMotorMerchantListBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.index.MerchantListActivity
import com.obvevio.x5.ui.mall.MerchantActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.navigationBarHeight
import com.obvevio.x5.utils.screenHeight
import com.obvevio.x5.widget.BasePopupWindow
import com.obvevio.x5.widget.DrawableCenterTextView
import com.obvevio.x5.widget.FlowLayout

class MotorMerchantListActivity : BaseRecyclerViewRefreshActivity<Merchant, ActivityMotorMerchantListBinding>() {

    /**
     * Set when chooseCity runs before areas is loaded; getAreaList's success handler then opens
     * the popup and clears this flag.
     */
    var flag = false
    /**
     * Area data for the city popup; stays null until getAreaList gets a response whose ret is 0.
     */
    var areas: AreaResp? = null
    var cityid = ""
    var provinceid = ""
    /**
     * City name that is sent, escaped, as the city parameter and shown in cityTv; it starts from
     * the saved location_city value.
     */
    var sheng = ""
    /**
     * Read from the motor_id extra, and 0 when the extra is absent.
     */
    var motorId = 0
    /**
     * Sort mode sent as px: 0 for the first menu entry, 1 for the second.
     */
    var order = 0

    override fun getLayoutRes() = R.layout.activity_motor_merchant_list

    override fun getItemViewRes(viewType: Int) = R.layout.item_merchant

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("经销商")
        motorId = intent.getIntExtra("motor_id", 0)
        sheng = prefs.getStringValue("location_city", "")
        dataBinding.cityTv.text = sheng
        getAreaList()
    }

    override fun configRecyclerView() {
        adapter?.setOnBindView { binding, i ->
            val brands = list[i].jypp.split(",")
            if (brands.isNotEmpty()) {
                val layout = binding?.root?.findViewById<FlowLayout>(R.id.sellingLayout)
                // Clears chips from an earlier bind, so a reused item view does not keep the
                // previous merchant's entries.
                layout?.removeAllViews()
                brands.forEach {
                    if (layout != null && it.isNotBlank()) {
                        val textView = TextView(this)
                        // One 4 dp unit sets the vertical padding, the end margin and the bottom
                        // margin; horizontal padding is twice that unit.
                        val padding = dip2px(this, 4)
                        textView.setPadding(padding * 2, padding, padding * 2, padding)
                        textView.textSize = 12f
                        textView.setTextColor(getColorFromRes(this, R.color.titleTextColor))
                        textView.text = it
                        textView.setBackgroundResource(R.drawable.bg_gray_round)
                        val param = ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                        param.marginEnd = padding
                        param.bottomMargin = padding
                        textView.layoutParams = param
                        layout.addView(textView)
                    }
                }
            }
        }
    }

    override fun requestData() {
        val map = mutableMapOf<String, Any>()
        map["id"] = motorId
        // Coordinates are sent as one "lng,lat" string built from the saved preferences.
        map["marker"] = java.lang.String.format("%s,%s", prefs.getStringValue("lng", ""), prefs.getStringValue("lat", ""))
        map["px"] = order
        map["page"] = pageIndex
        // EscapeUtils.escape is applied to the city name before it is sent.
        map["city"] = EscapeUtils.escape(sheng)
        compositeDisposable.add(Api.apiService.request("motor", "jxsbj", map)
                .map {
                    val gson = Gson()
                    // The body is read as a string and parsed with a TypeToken, so Gson keeps the
                    // Merchant element type that the generic ListData would otherwise lose to
                    // erasure.
                    gson.fromJson<ListData<Merchant>>(it.body()?.string(), object : TypeToken<ListData<Merchant>>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    private fun getAreaList() {
        // The area request goes through CacheProviders around the api call. A response whose ret
        // is not 0 leaves areas unchanged, and errors are only printed.
        compositeDisposable.add(CacheProviders.getObveVioCache().getAreaList(Api.apiService.getAreaList())
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it.ret == 0) {
                        areas = it
                        // Opens the popup that chooseCity deferred while areas was still null.
                        if (flag) {
                            chooseCity()
                            flag = false
                        }
                    }
                }, {
                    it.printStackTrace()
                }))
    }

    override fun onItemClick(viewId: Int, position: Int, t: Merchant) {
        // Opens MerchantActivity with the tapped merchant's userid as the id extra.
        Dispatcher.dispatch(this) {
            navigate(MerchantActivity::class.java)
            extra("id", t.userid)
            defaultAnimate()
        }.go()
    }


    /**
     * Created on the first chooseCity call after areas has loaded, then reused, so its height is
     * measured only once.
     */
    private var mListPopupWindow: PopupWindow? = null

    fun chooseCity() {
        if (areas == null) {
            flag = true
            getAreaList()
            return
        }
        if (mListPopupWindow == null) {
            // Picking a city stores its name and ids, updates the label, reloads from page 1 and
            // then closes the popup.
            val adapter = MerchantListActivity.CityAdapter(this, areas!!, true) {
                sheng = it.chengshi
                provinceid = it.parentid.toString()
                cityid = it.cityid.toString()
                dataBinding.cityTv.text = it.chengshi
                pageIndex = 1
                requestData()
                if (mListPopupWindow != null && mListPopupWindow!!.isShowing) mListPopupWindow!!.dismiss()
            }
            val listView = ListView(this)
            listView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            listView.adapter = adapter
            listView.dividerHeight = 0
            val location = IntArray(2)
            val rect = findViewById<DrawableCenterTextView>(R.id.sortTv)
            rect.getLocationInWindow(location)
            println(rect.height.toString() + "," + location[1])
            // This is the bottom edge of the sort bar in window coordinates. The two screenHeight
            // terms cancel, so the height is decorView height minus the nav bar minus bottom; for
            // example, 1920 - 120 - 300 = 1500.
            val bottom = location[1] + rect.height
            // popup fills the space below the sort bar
            mListPopupWindow = BasePopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, window.decorView.height - screenHeight(this) - navigationBarHeight(this) - bottom + screenHeight(this))
            // Each dismissal sets the adapter's level back to 0.
            mListPopupWindow!!.setOnDismissListener { adapter.level = 0 }
        }
        // Shown directly under cityTv with no offset.
        mListPopupWindow!!.showAsDropDown(findViewById(R.id.cityTv), 0, 0)
    }

    /**
     * Built lazily on the first sort call and reused afterwards.
     */
    var popupWindow: ListPopupWindow? = null
    fun sort() {
        if (popupWindow == null) {
            popupWindow = ListPopupWindow(this)
            popupWindow?.setAdapter(ArrayAdapter(this, R.layout.item_simple_text, R.id.text, arrayOf("智能排序", "距离排序")))
            // Choosing the mode already in use only dismisses the popup; choosing a different mode
            // updates the menu label, resets pageIndex to 1 and reloads.
            popupWindow?.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
                if (position == 0) {
                    if (order != 0) {

                        order = 0
                        setMenu("智能排序")
                        pageIndex = 1
                        requestData()
                    }
                } else if (position == 1) {
                    if (order != 1) {

                        order = 1
                        setMenu("距离排序")
                        pageIndex = 1
                        requestData()
                    }
                }
                popupWindow?.dismiss()
            })
            // The dropdown is anchored to the sort bar's text view.
            popupWindow?.anchorView = dataBinding.sortTv
        }
        popupWindow?.show()
    }
}
