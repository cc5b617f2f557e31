/*
 * Lets the user pick an address on a Baidu map and returns it to the caller through setResult. The
 * map is first centred either by geocoding a "city" intent extra or by live device location. From
 * there, a map tap reverse-geocodes the point into nearby POIs, and typed text runs a keyword POI
 * search in the current `city`. Choosing a POI from the list calls getCity, which puts province,
 * city, district, address and coordinates in the result and finishes. The same edit box also
 * filters a database-backed city list. `city_list_visibility` picks which of the two jobs a text
 * change does, and `city`, written only by setCityText, is the city the POI search is limited to.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.AdapterView

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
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
import com.obvevio.x5.databinding.ActivitySelectAddressMapBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.PoiOverlay
import com.obvevio.x5.utils.ScreenUtil
import com.obvevio.x5.utils.SideIndexBar
import com.obvevio.x5.utils.db.DBManager
import com.obvevio.x5.utils.decoration.DividerItemDecoration
import com.obvevio.x5.utils.decoration.SectionItemDecoration
import com.obvevio.x5.utils.toast
import kotlinx.android.synthetic.main.activity_select_address_map.*

class SelectAddressMapActivity : BaseBackActivity<ActivitySelectAddressMapBinding>(), OnGetPoiSearchResultListener,
    AdapterView.OnItemClickListener, SelectMapCity,
    TextWatcher, SideIndexBar.OnIndexTouchedChangedListener,OnGetSuggestionResultListener {
    // Created only in moveMapToCurrentLocation, so it stays uninitialized when a city extra is
    // geocoded successfully; onDestroy checks isInitialized before stopping it.
    lateinit var mLocClient: LocationClient

    private val myListener = MyLocationListener()
    // Only the first location fix animates the camera and sets the city; later fixes only update
    // the location layer.
    private var isFirstLoc: Boolean = true
    // City used to limit keyword POI searches and named in the not-found toast; it changes only
    // through setCityText, and moveMapToCity sets just the title.
    private var city: String = ""
    // Rows behind poi_list, replaced by both reverse-geocode results and keyword search results;
    // onItemClick indexes it by list position.
    private var mAllPoi: List<PoiInfo>? = null
    private var mPoiSearch: PoiSearch? = null
    private var lastX = 0.0
    /**
     * 当前经度
     */
    private var mCurrentLon = 0.0
    /**
     * 当前纬度
     */
    private var mCurrentLat = 0.0
    /**
     * 当前精度
     */
    private var mCurrentAccracy: Float = 0.toFloat()
    /**
     * 当前方向
     */
    private var mCurrentDirection: Int = 0
    /**
     * 地图定位模式
     */
    private var mCurrentMode: MyLocationConfiguration.LocationMode? = null
    /**
     * 一个地理坐标编码
     */
    val mGeoCoder: GeoCoder = GeoCoder.newInstance()
    /**
     * POI位置标记图标
     */
    private val mBitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.locationimage)
    /**
     * 百度地图的总控制器
     */
    lateinit var mBaiduMap: BaiduMap
    lateinit var dbManager: DBManager
    // The same list object held by the city adapter, so filtering must mutate it in place with
    // clear and addAll rather than reassign it.
    lateinit var mAllCities: MutableList<City>
    lateinit var mLayoutManager: LinearLayoutManager
    lateinit var mEmptyView: View
    var width =0
    var height =0
    // True while the city list is hidden. afterTextChanged reads it to choose between a delayed
    // POI search (true) and filtering the city list (false).
    var city_list_visibility :Boolean = true
    // Created with the no-argument constructor, so it posts to the looper of the thread that
    // builds the activity; onDestroy drops its pending searches.
    var handler:Handler = Handler()
    override fun getLayoutRes(): Int {
        return R.layout.activity_select_address_map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataBinding().setOnclick(this)
        setTitle("选择所在地")
        // The city list and the text watcher are set up before initLocation, so the watcher is
        // already registered before any map result arrives.
        initelectCity()
        initLocation()
    }

    private var myLocationData: MyLocationData? = null
    /**
     * 初始化城市集合信息
     */
    fun initelectCity(){
       dbManager = DBManager(this)
        mAllCities = dbManager.allCities
        initViews()
    }

    // The flag is cleared before the text is reset, so the resulting afterTextChanged takes the
    // filter branch and, with empty text, reloads every city.
    fun selectCity(v:View){
        city_list_visibility = false
        address_Edit.setText("")
        city_list_constraint.visibility = View.VISIBLE
        poi_detail.visibility = View.GONE
    }
    // The flag is set before the text is cleared, so the change goes to the POI branch, whose
    // delayed runnable ignores the empty keyword. The search city becomes whatever location_txt
    // shows.
    fun location_city(v:View){
        city_list_visibility = true
        city_list_constraint.visibility = View.GONE
        setCityText(location_txt.text.toString())
        address_Edit.setText("")
    }

    // Called by the city adapter's row click; it switches the search city to the chosen row and
    // closes the list the same way location_city does.
    fun dismiss(data: City){
        city_list_visibility = true
        city_list_constraint.visibility = View.GONE
        setCityText(data.name)
        address_Edit.setText("")
    }
    fun editOnclic(v:View){
        showPoiDetailView(false)
    }
    private fun initViews() {
        mEmptyView = findViewById<View>(R.id.cp_empty_view)
        mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.setHasFixedSize(true)
        //添加Item分割线
        mRecyclerView.addItemDecoration(SectionItemDecoration(this, mAllCities), 0)
        mRecyclerView.addItemDecoration(DividerItemDecoration(this), 1)
        //填充数据
        mRecyclerView.adapter = BaseAdapter(mAllCities){
            R.layout.cp_list_item_default_layout
        }.apply {
            setMOnItemClickListener(object :BaseAdapter.OnItemClick<City>{
                    override fun onItemClick(
                        holder: Int,
                        position: Int,
                        t: City
                    ) {
                        dismiss(t)
                    }
            })
        }
        //获取屏幕信息
        mIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this))
        //设置右侧触摸监听
        mIndexBar.setOverlayTextView(mOverlayTextView)
                .setOnIndexChangedListener(this)
        address_Edit.addTextChangedListener(this)
    }

    // In POI mode every edit posts its own runnable, and none are cancelled. Each runnable reads
    // the Editable when it runs, 1500 ms later, so several quick edits each start a search with
    // the text present at that moment.
    override fun afterTextChanged(s: Editable) {
        if(city_list_visibility){
            handler.postDelayed(Runnable {
                val keyword:String = s.toString()
                if(!TextUtils.isEmpty(keyword)){
                    searchButtonProcess(keyword)
                }
            },1500)
        }else {
            val keyword:String = s.toString()
            if (TextUtils.isEmpty(keyword)) {
                // 搜索框为空，那么就显示全部城市
                mEmptyView.visibility = View.GONE
                //注意！必须使用clear()方法，不能使用
                //mAllCities = mDBManager.getAllCities();这样会导致
                //mAllCities和adapter里的不是同一个对象
                mAllCities.clear()
                val list = dbManager.allCities
                mAllCities.addAll(list)
                mRecyclerView.adapter?.notifyDataSetChanged()
            } else {
                mAllCities.clear()
                // Results replace the contents of the shared list; the empty view is shown only
                // when no city matches.
                val results = dbManager!!.searchCity(keyword)
                mAllCities.addAll(results)
                if (mAllCities.isEmpty()) {
                    mEmptyView.visibility = View.VISIBLE
                    mRecyclerView.adapter?.notifyDataSetChanged()
                } else {
                    mEmptyView.visibility = View.GONE
                    mRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
            mRecyclerView.scrollToPosition(0)
        }
    }

    /**
     * 触摸event
     */
    override fun onIndexChanged(index: String, position: Int) {
        //该字母首次出现的位置
        val size = mAllCities.size
        // Scans linearly for the first city whose section equals the touched index. For sections
        // A, A, B, touching "B" scrolls to position 2; with no match nothing scrolls.
        for (i in 0 until size) {
            if (mAllCities[i].section == index) {
                mRecyclerView.layoutManager?.scrollToPosition(i)
                return
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * 切换回定位到的城市
     * @param v
     */
    fun newLocation(v: View) {
        setCityText(city)
    }

    // Called back from PoiListAdapter through SelectMapCity. The latitude and longitude extras are
    // added only when the POI has a location, so the caller can receive an address without
    // coordinates.
    override fun getCity(poiInfo: PoiInfo) {
        val datapoi = Intent()
        datapoi.putExtra("province", poiInfo.province)
        datapoi.putExtra("city", poiInfo.city)
        datapoi.putExtra("district", poiInfo.area)
        datapoi.putExtra("detailedAddress", poiInfo.address)
        if (poiInfo.location != null) {
            datapoi.putExtra("latitude", poiInfo.location.latitude)
            datapoi.putExtra("longitude", poiInfo.location.longitude)
        }
        setResult(Activity.RESULT_OK,datapoi)
        finish()
    }

    /**
     * 地图
     */
    private fun initLocation() {
        val mMapView = findViewById<MapView>(R.id.bmapView)
        mBaiduMap = mMapView.map
        // POI() registers the geocoder listener before moveMapToCity sends a geocode request, so
        // its result has a handler.
        POI()
        val cityName = intent.getStringExtra("city")
        if (!TextUtils.isEmpty(cityName)) {
            moveMapToCity(cityName)
        } else {
            moveMapToCurrentLocation()
        }
    }

    private fun moveMapToCurrentLocation() {
        // 开启定位图层
        mBaiduMap.setMyLocationEnabled(true)
        // 定位初始化
        mLocClient = LocationClient(this)
        mLocClient.registerLocationListener(myListener)
        val option = LocationClientOption()
        option.setOpenGps(true) // 打开gps
        // bd09ll fixes are in the map's own coordinate system, so they can be passed straight to
        // setMyLocationData and LatLng.
        option.setCoorType("bd09ll") // 设置坐标类型，默认为"gcj02"，设置返回的定位结果坐标系
        // With a 1000 ms scan span, a new fix reaches MyLocationListener about once a second until
        // onDestroy stops the client.
        option.setScanSpan(1000) // 设置发起定位请求的间隔时间，ms
        option.setIsNeedAddress(true)
        mLocClient.setLocOption(option)
        mLocClient.start()
    }

    private fun moveMapToCity(city: String) {
        System.out.println("$tag moveMapToCity $city")
        address_title.text = city
        // The city name is used as both city and address; the answer arrives in
        // onGetGeoCodeResult, which centres the map on it.
        val geoCodeOption = GeoCodeOption().city(city).address(city)
        mGeoCoder.geocode(geoCodeOption)
    }

    /**
     * 初始化POI检索及地图点击、地理编码监听
     */
    private fun POI() {
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(this)
        //item监听
        poi_list.setOnItemClickListener(this)
        //地图点击监听
        mBaiduMap.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                //发起反地理编码请求(经纬度->地址信息)
                val reverseGeoCodeOption = ReverseGeoCodeOption().location(latLng).radius(100).newVersion(1)//新版本的接口请求
                mGeoCoder.reverseGeoCode(reverseGeoCodeOption)

            }
            override fun onMapPoiClick(mapPoi: MapPoi) {

            }
        })
        //地理编码检索监听者
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                System.out.println("$tag onGetGeoCodeResult $result")
                // A missing result returns quietly. The error code is checked before the location,
                // so an error with no location still reaches the fallback below.
                if (result == null) {
                    return
                }
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    // Starts the location client, so the first fix then centres the map and sets
                    // the search city.
                    moveMapToCurrentLocation()
                    return
                }
                if (result.location == null) {
                    return
                }
                // 移动地图到指定的位置
                val latitude = result.location.latitude
                val longitude = result.location.longitude
                // 地图缩放级别为16
                val mapStatus = MapStatus.Builder().target(LatLng(latitude, longitude)).zoom(16f).build()
                val mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus)
                mBaiduMap.setMapStatus(mMapStatusUpdate)
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                System.out.println("$tag onGetReverseGeoCodeResult $result")
                // A null result passes this check: the panel is still shown and poi_list keeps its
                // previous adapter.
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                    System.out.println("$tag onGetReverseGeoCodeResult 失败")
                    return
                }
                //获取点击的坐标地址
                val address = result?.address
                System.out.println("address=$address")
                showPoiDetailView(true)
                if(result?.poiList!=null) {
                    mAllPoi = result.getPoiList()
                    val adapter = PoiListAdapter(this@SelectAddressMapActivity, mAllPoi)
                    adapter.setSelectMapCity(this@SelectAddressMapActivity)
                    poi_list.adapter = adapter
                }
            }
        })
    }

    /**
     * 根据关键字搜索POI
     */
    private fun searchButtonProcess(keyWordStr: String) {
        KeybordUtil.closeKeybord(this)
        // Searches only inside `city` (cityLimit true), first page only; results arrive in
        // onGetPoiResult.
        val poiCitySearchOption = PoiCitySearchOption().city(city).keyword(keyWordStr).pageNum(0).cityLimit(true).scope(1)
        mPoiSearch?.searchInCity(poiCitySearchOption)
    }

    /**
     * 显示或隐藏POI列表布局
     * @param whetherShow
     */
    private fun showPoiDetailView(whetherShow: Boolean) {
        System.out.println("$tag showPoiDetailView $whetherShow")
        if (whetherShow) {
            poi_detail.visibility = View.VISIBLE
        } else {
            poi_detail.visibility = View.GONE
        }
    }

    // Not-found or null clears the map and hides the list. Success draws markers and fills the
    // list. An ambiguous keyword only toasts the suggested cities; other error codes do nothing.
    override fun onGetPoiResult(result: PoiResult?) {
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            mBaiduMap.clear()
            showPoiDetailView(false)
            toast(this, "$city---未找到结果--")
            return
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            mBaiduMap.clear()
            showPoiDetailView(true)
            // The overlay waits for the next layout pass, so the panel that was just made visible
            // has a measured height. That height is used as the bottom padding, which keeps the
            // zoomed marker span above the panel. The listener removes itself so it runs once.
            poi_detail.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{

                override fun onGlobalLayout() {
                    val overlay = MyPoiOverlay(mBaiduMap)
                    mBaiduMap.setOnMarkerClickListener(overlay)
                    overlay.setData(result)
                    overlay.addToMap()
                    overlay.zoomToSpanPaddingBounds(50,50,50,poi_detail.measuredHeight*1)
                    poi_detail.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
            mAllPoi = result.allPoi
            val adapter = PoiListAdapter(this, mAllPoi)
            adapter.setSelectMapCity(this@SelectAddressMapActivity)
            poi_list.adapter = adapter
            return
        }
        // With suggested cities X and Y the toast reads "在X,Y,找到结果", keeping the comma after the
        // last city.
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            var strInfo = "在"
            for (cityInfo in result.getSuggestCityList()) {
                strInfo += cityInfo.city
                strInfo += ","
            }
            strInfo += "找到结果"
            toast(this, strInfo)
        }
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult) {
    }

    override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult) {
    }

    override fun onGetSuggestionResult(suggestionResult: SuggestionResult) {
    }

    /**
     * poi列表
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, l: Long) {
        // The position indexes mAllPoi, which must match the adapter currently set on poi_list; a
        // POI with no location is ignored.
        val poiInfo = mAllPoi!![position]
        if (poiInfo.location == null) {
            return
        }
        val locationLatLng = poiInfo.location
        addPoiLoction(locationLatLng)
    }

    /**
     * 添加图标
     * @param locationLatLng
     */
    private fun addPoiLoction(locationLatLng: LatLng) {
        // Clearing removes every overlay, including the search markers, so only the chosen POI's
        // marker remains, at zoom 18.
        mBaiduMap.clear()
        showPoiDetailView(false)
        val options = MarkerOptions().position(locationLatLng).icon(mBitmap)
        mBaiduMap.addOverlay(options)
        val builder = MapStatus.Builder()
        builder.target(locationLatLng).zoom(18.0f)
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * 修改城市显示
     * @param cityName
     */
    fun setCityText(cityName: String) {
        // Both labels and the search city change together, so what is shown always matches the
        // city the next search uses.
        city = cityName
        address_title.text = cityName
        location_txt.text = cityName
    }

    // Tapping a search marker runs a new keyword search with that POI's name. Its results replace
    // the list and the markers through onGetPoiResult.
    protected inner class MyPoiOverlay(baiduMap: BaiduMap) : PoiOverlay(baiduMap) {
        override fun onPoiClick(index: Int): Boolean {
            super.onPoiClick(index)
            val poiInfo = getPoiResult().allPoi[index]
            searchButtonProcess(poiInfo.name)
            return true
        }
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时必须调用mMapView. onResume ()
        //隐藏mPoiDetailLayout
        showPoiDetailView(false)
        bmapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时必须调用mMapView. onPause ()
        bmapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending delayed searches are removed before mPoiSearch is destroyed below, so none of
        // them can run against it afterwards.
        handler.removeCallbacksAndMessages(null)
        // 退出时销毁定位
        if (this::mLocClient.isInitialized) {
            mLocClient.stop()
        }
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false)
        // 在activity执行onDestroy时必须调用mMapView.onDestroy()
        bmapView.onDestroy()
        // 回收 bitmap 资源
        mBitmap.recycle()
        mPoiSearch?.destroy()
        mBaiduMap.clear()
        mGeoCoder.destroy()
    }

    /**
     * 定位监听事件
     */
    inner class MyLocationListener : BDLocationListener {
        /**
         * Receives every periodic fix. No code in this class writes mCurrentDirection, so the
         * direction sent to the location layer stays 0.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || bmapView== null) {
                return
            }
            mCurrentLat = location.latitude
            // 存放当前经度信息
            mCurrentLon = location.longitude
            // 存放当前精度信息
            mCurrentAccracy = location.radius
            // 构造定位数据
            myLocationData = MyLocationData.Builder()
                    .accuracy(location.radius)
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection).latitude(location.latitude).longitude(location.longitude).build()
            // 设置定位数据
            mBaiduMap.setMyLocationData(myLocationData)
            if (isFirstLoc) {
                isFirstLoc = false
                val ll: LatLng = LatLng(location.latitude, location.longitude)
                val builder: MapStatus.Builder = MapStatus.Builder()
                builder.target(ll).zoom(18.0f)
                // The first fix animates to zoom 18 around the device and takes its city as the
                // search city if the fix carries one.
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                val city = location.city
                if (city != null) {
                    setCityText(city)
                }
            }
            // A fix that carries a city sets the search city and labels only while no city is
            // set yet.
            val cities = location.city
            if (cities != null && TextUtils.isEmpty(this@SelectAddressMapActivity.city)) {
                setCityText(cities)
            }
        }
    }
}
