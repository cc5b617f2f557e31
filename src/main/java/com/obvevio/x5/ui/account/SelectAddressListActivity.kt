/*
 * Lets the user pick an address and returns it to the caller as an Activity result. Baidu's
 * LocationClient supplies a fix every second, and the first fix (or the first after newLocation)
 * sets the current city and starts a PoiSearch limited to that city. Results fill poi_list, and
 * choosing one calls getCity, which packs the address into the result Intent and finishes. The
 * address_Edit field has two modes switched by city_list_visibility: a delayed POI keyword search,
 * or live filtering of a city list read from DBManager, with an index bar that jumps to sections.
 * The orientation sensor keeps the heading in myLocationData, and onDestroy releases the handler
 * callbacks, sensor, location client, bitmap and search object.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.PoiListAdapter
import com.obvevio.x5.bean.City
import com.obvevio.x5.bean.SelectMapCity
import com.obvevio.x5.databinding.ActivitySelectAddressListBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.LogUtils
import com.obvevio.x5.utils.ScreenUtil
import com.obvevio.x5.utils.SideIndexBar
import com.obvevio.x5.utils.db.DBManager
import com.obvevio.x5.utils.decoration.DividerItemDecoration
import com.obvevio.x5.utils.decoration.SectionItemDecoration
import com.obvevio.x5.utils.toast
import kotlinx.android.synthetic.main.activity_select_address_list.*

class SelectAddressListActivity : BaseBackActivity<ActivitySelectAddressListBinding>(), SensorEventListener, OnGetPoiSearchResultListener, AdapterView.OnItemClickListener, SelectMapCity, TextWatcher, SideIndexBar.OnIndexTouchedChangedListener, OnGetSuggestionResultListener {
    override fun getLayoutRes(): Int =R.layout.activity_select_address_list
    ///地址文本框
    private lateinit var addressTextView: TextView
    ///地址服务对象
    private var mPoiSearch: PoiSearch? = null

    ///数据库实例
    lateinit var dbManager: DBManager
    //为true时城市列表隐藏，输入框用于搜索地点；为false时输入框用于筛选城市
    var city_list_visibility=true
    ///获取Poi详细信息返回结果
    override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {

    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    /// 搜索信息
    override fun afterTextChanged(s: Editable) {
        // Each change posts its own callback that runs 1500 ms later and reads the Editable at
        // that moment, not at posting time; empty text starts no search.
        if (city_list_visibility) {
            handler.postDelayed({
                var keyWordStr = s.toString()
                if (!TextUtils.isEmpty(keyWordStr)) {
                    searchButtonProcess(keyWordStr)
                }
            }, 1500)
        } else {
            // Filter mode refills mAllCities in place, because initViews gave this same list
            // object to the adapter and the section decoration. Empty text restores every city,
            // and a keyword with no matches shows cp_empty_view.
            var keyword = s.toString()
            if (TextUtils.isEmpty(keyword)) {
                mEmptyView.visibility = View.GONE
                mAllCities.clear()
                mAllCities.addAll(dbManager.allCities)
                mRecyclerView.adapter?.notifyDataSetChanged()
            } else {
                mAllCities.clear()
                mAllCities.addAll(dbManager.searchCity(keyword))
                if (mAllCities.isEmpty()) {
                    mEmptyView.visibility = View.VISIBLE
                    mRecyclerView.adapter?.notifyDataSetChanged()
                } else {
                    mEmptyView.visibility = View.GONE
                    mRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
            // After every filter the list returns to its top, so the first match is the first row
            // shown.
            mRecyclerView.scrollToPosition(0)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    //点击listview获取数据
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // mAllPoi is only set by a successful onGetPoiResult, and positions match the list given
        // to PoiListAdapter; entries with no location are ignored.
        val poi=mAllPoi!![position]
        if (poi.location==null){
            return
        }
        addPoiLoction(poi.location)
    }
    //隐藏Poi列表，并构建目标位置的地图状态
    private fun addPoiLoction(latLng: LatLng) {
        showPoiDetailView(false)
        val builder = MapStatus.Builder()
        builder.target(latLng)
        builder.zoom(18f)
    }
    ///终止搜索直接获取数据
    fun editOnclic(v:View){
        showPoiDetailView(false)
    }
    //显示Poi地址页面
    private fun showPoiDetailView(whetherShow: Boolean) {
        poi_detail.visibility = if (whetherShow) View.VISIBLE else View.GONE
    }

    //poi搜索回掉
    override fun onGetPoiResult(poiResult: PoiResult?) {
        // A null result and RESULT_NOT_FOUND are handled alike: the panel is hidden and a toast
        // names the city that was searched.
        if (poiResult==null|| poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND){
            showPoiDetailView(false)
            toast(this, "$city---未找到结果--")
            return
        }
        // Each successful search builds a new adapter with this activity as its SelectMapCity, so
        // choosing a row ends in getCity.
        if (poiResult.error == SearchResult.ERRORNO.NO_ERROR){
            showPoiDetailView(true)
            mAllPoi = poiResult.getAllPoi()
            val adapter = PoiListAdapter(this,mAllPoi)
            adapter.setSelectMapCity(this)
            poi_list.adapter=adapter
            return
        }
        // Builds the toast from the suggested cities, e.g. suggestions A and B give "在A,B,找到结果";
        // error codes not matched here change nothing on screen.
        if (poiResult.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD){
            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            var strInfo = "在"
            for (cityInfo in poiResult.suggestCityList) {
                strInfo += cityInfo.city
                strInfo += ","
            }
            strInfo += "找到结果"
            toast(this, strInfo)
            return
        }
    }

    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult) {
    }

    private var mAllPoi: List<PoiInfo>?=null

    // Sends the picked POI back with RESULT_OK and closes the screen.
    override fun getCity(poiInfo: PoiInfo) {
        System.out.println("${getTAG()},getCity poiInfo=$poiInfo")
        val intent= Intent()
        intent.putExtra("province",poiInfo.province)
        intent.putExtra("city",poiInfo.city)
        intent.putExtra("district",poiInfo.area)
        // Every occurrence of the province, city and area text is removed from the address before
        // the name is appended: address "GDSZNS Rd 1" with province "GD", city "SZ", area "NS" and
        // name "Tower" gives " Rd 1Tower".
        intent.putExtra("detailedAddress",  (poiInfo.address.replace(poiInfo.province,"").replace(poiInfo.city,"").replace(poiInfo.area,""))+poiInfo.name)

        // The latitude and longitude extras are present only when the POI has a location, so the
        // receiver must cope with them missing.
        if(poiInfo.location != null){
            intent.putExtra("latitude",  poiInfo.location.latitude)
            intent.putExtra("longitude",  poiInfo.location.longitude)
        }
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    // Created during construction, so it posts to the main thread's looper; onDestroy drops its
    // pending searches.
    var handler = Handler()

    //上次方向传感器的x值
    private var lastX: Double = 0.0
    //当前方向
    private var mCurrentDirection = 0

    ///当前精确度
    private var mCurrentAccracy = 0f
    ///当前经纬度
    private var mCurrentLat:Double=0.0
    private var mCurrentLon=0.0
    ///当前位置信息
    private var myLocationData: MyLocationData? = null
    ///方向传感器管理
    lateinit var mSensorManager: SensorManager
    //当前地图模式
    private var mCurrentMode: MyLocationConfiguration.LocationMode? = null

    ///百度地图定位对象
    lateinit var mLocClient: LocationClient

    ////定位回调
    private val myListener = MyLocationListener()
    /**
     * 定位SDK监听函数
     */
    inner class MyLocationListener : BDLocationListener {
        // Runs for every fix, about once a second with the scan span set in initLocation. Each fix
        // refreshes the coordinates, accuracy and myLocationData, and the steps under isFirstLoc
        // run only once per reset.
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null ) {
                return
            }
            mCurrentLat = location.latitude
            mCurrentLon = location.longitude
            mCurrentAccracy = location.radius
            myLocationData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(mCurrentDirection).latitude(location.latitude) // 设置定位数据的纬度
                .longitude(location.longitude).build()
            if (isFirstLoc) {
                isFirstLoc = false
                val ll = LatLng(location.latitude, location.longitude)
                val builder = MapStatus.Builder()
                builder.target(ll).zoom(18.0f)
                val city=location.city
                if (city != null) {
                    setCityText(city)
                }
                // setCityText has already updated city when the fix has one, so this search is
                // limited to the newly located city and uses the full address string as its
                // keyword.
                searchButtonProcess(location.addrStr)
                if(location.city!=null){
                    this@SelectAddressListActivity.city=location.city
                }
            }
        }
    }

    ///首次定位
    private var isFirstLoc = true

    ///定位图标
    private val mBitmap: BitmapDescriptor = BitmapDescriptorFactory
        .fromResource(R.mipmap.locationimage)

    var height:Int=0
    var width:Int=0
    /**
     * 初始化城市列表Activity
     */
    fun initelectCity(){
        // Must run before initViews, which reads mAllCities; dbManager is used again for every
        // filter pass.
        dbManager = DBManager(this)
        mAllCities = dbManager.allCities
        initViews()
    }
    //显示城市列表
    fun selectCity(v: View){
        // The flag is cleared before the text, so the callback from setText("") takes the filter
        // branch with empty text and restores the full list.
        city_list_visibility=false
        address_Edit.setText("")
        city_list_constraint.visibility=View.VISIBLE
        poi_detail.visibility=View.GONE

    }
    lateinit var mAllCities:MutableList<City>
    lateinit var mEmptyView: View
    lateinit var mLayoutManager: LinearLayoutManager
    private fun initViews() {
        mEmptyView = findViewById(R.id.cp_empty_view)

        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.setHasFixedSize(true)
        // The section decoration reads the same mAllCities list that the adapter shows, so it
        // follows each refill.
        mRecyclerView.addItemDecoration(SectionItemDecoration(this, mAllCities), 0)
        mRecyclerView.addItemDecoration(DividerItemDecoration(this), 1)
        // Every row uses one layout, and tapping a city hands it to dismiss.
        val adapter=BaseAdapter(mAllCities){
            _ ->
            R.layout.cp_list_item_default_layout
        }
        adapter.setMOnItemClickListener(object : BaseAdapter.OnItemClick<City> {
            override fun onItemClick(viewType: Int, position: Int, data: City) {
                dismiss(data)
            }

        })
        mRecyclerView.adapter = adapter
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this))
        mIndexBar.setOverlayTextView(mOverlayTextView)
            .setOnIndexChangedListener(this)

        address_Edit.addTextChangedListener(this)

    }
    ///拖动城市列表
    override fun onIndexChanged(index: String, position: Int) {
        // Scrolls to the first city whose section equals the touched index, e.g. index "B" goes to
        // the first entry in section "B"; with no match the list stays where it is.
        for (i in mAllCities.indices) {
            if (mAllCities[i].section == index) {
                mRecyclerView.layoutManager?.scrollToPosition(i)
                break
            }
        }
    }
    /**
     * 选中后，刷新地址信息
     */
    fun dismiss(data: City) {
        // Setting the flag first sends the setText("") callback to the search branch, where empty
        // text posts a callback that does nothing.
        city_list_visibility=true
        city_list_constraint.visibility=View.GONE
        setCityText(data.name)
        address_Edit.setText("")
    }

    ///显示当前位置
    fun location_city(v:View) {
        city_list_visibility=true
        city_list_constraint.visibility=View.GONE
        // location_txt is written only by setCityText, so this returns to the last city set by a
        // fix or by choosing from the list.
        setCityText(location_txt.text.toString())
        address_Edit.setText("")
    }

    ///重新定位
    fun newLocation(v:View){
        // The location client keeps running, so the next fix, about a second later, sets the city
        // and searches again.
        isFirstLoc=true
        setCityText(city)
    }
    ///当前城市名称
    private var city=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // addressTextView must be found before initLocation starts fixes, because the first fix
        // calls setCityText, which writes to it.
        dataBinding.onclick=this
        addressTextView=findViewById(R.id.address_title)
        title="选择所在地"
        initelectCity()
        initLocation()
    }
    /**
     * 初始化定位
     */
    fun initLocation() {
        // Heading readings arrive at SENSOR_DELAY_UI. Fixes use GPS and bd09ll coordinates, come
        // every 1000 ms and include the address, which supplies addrStr and city for the first
        // fix.
        mSensorManager = this.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_UI)
        mLocClient = LocationClient(this)
        mLocClient.registerLocationListener(myListener) // 注册定位SDK监听函数
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.setCoorType("bd09ll") // 设置坐标类型
        option.setScanSpan(1000)
        option.setIsNeedAddress(true)
        mLocClient.locOption = option
        mLocClient.start()
        POI()
    }
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val x = sensorEvent.values[SensorManager.DATA_X].toDouble()
        // The heading is stored only when it moves more than one degree from the previous reading,
        // but lastX updates on every event: 10.0 then 10.8 keeps the old heading, and 10.8 then
        // 12.0 stores 12.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = x.toInt()
            myLocationData = MyLocationData.Builder()
                .accuracy(mCurrentAccracy).direction(mCurrentDirection)
                .latitude(mCurrentLat).longitude(mCurrentLon).build()
        }
        lastX = x
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * poi查询
     */
    ///poi设置
    fun POI(){
        // Search results come back to onGetPoiResult, and taps on poi_list come back to
        // onItemClick.
        mPoiSearch= PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(this)
        this.poi_list!!.onItemClickListener = this
    }
    /**
     * 发起搜索
     * @param keyWordStr
     */
   private fun searchButtonProcess(keyWordStr:String) {
       ///关闭键盘
       KeybordUtil.closeKeybord(this@SelectAddressListActivity)
       ///开始搜索
        mPoiSearch?.searchInCity(
                PoiCitySearchOption()
                    .city(city)
                    .keyword(keyWordStr)
                    .pageNum(0)
                    .cityLimit(true)
                    .scope(1))
       ///打印搜索城市
        LogUtils.i("yy>",city)

    }
    //搜索文字省份中的信息
    override fun onGetSuggestionResult(suggestionResult: SuggestionResult) {

    }

    ///更改选中位置
    fun setCityText(cityName:String){
        // Stores the city that later searches are limited to and shows it in both address_title
        // and location_txt.
        LogUtils.i("yy>",cityName)
        city=cityName
        addressTextView.setText(city)
        this.location_txt.setText(city) ;

    }
    override fun onResume() {
        super.onResume()
        // Every return to the screen starts with the POI panel hidden.
        showPoiDetailView(false)
    }
    override fun onPause() {
        super.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pending delayed searches are removed first, so none runs after mPoiSearch is destroyed
        // below.
        handler.removeCallbacksAndMessages(null)

        // 取消监听 SDK
        mSensorManager.unregisterListener(this)
        // 停止定位
        mLocClient.stop()
        // 回收 bitmap 资源
        mBitmap.recycle()
        mPoiSearch?.destroy()


    }


}
