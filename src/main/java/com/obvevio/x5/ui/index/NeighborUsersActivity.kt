/*
 * Shows a map of nearby users above a swipeable pair of lists, one of users and one of merchants.
 * initView sets up the map listeners, starts a location client and builds both list fragments from
 * the stored longitude and latitude. The first location fix centers the map and calls
 * getNeighbors, which adds one avatar marker per new user. After that, panning the map far enough
 * calls getNeighbors again for the new center, and tapping a marker opens a merchant or user page
 * chosen by its group id. The list and lastCenter fields carry state between these callbacks.
 */
package com.obvevio.x5.ui.index

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Merchant2
import com.obvevio.x5.bean.User
import com.obvevio.x5.databinding.ActivityNeighborUsersBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.ui.mall.MerchantActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.widget.NeighborUserLayout
import com.obvevio.x5.widget.transform.CircleMarkerTransform

import io.reactivex.functions.Consumer

/**
 * Listens to its own map for camera moves and marker taps; initView registers both listeners on
 * baiduMap.
 */
class NeighborUsersActivity : BaseBackActivity<ActivityNeighborUsersBinding>(),
    BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener {
    /**
     * Reads the userid and groupid that getNeighbors packs into each marker's extra info. Group 3
     * opens the merchant page, group 2 opens the user page, and any other group does nothing.
     */
    override fun onMarkerClick(p0: Marker?): Boolean {
        p0?.let {
            val extraInfo = it.extraInfo
            val id = extraInfo.getInt("userid")
            val group = extraInfo.getInt("groupid")
            if (group == 3) {
                Dispatcher.dispatch(this) {
                    navigate(MerchantActivity::class.java)
                    extra("id", id)
                    defaultAnimate()
                }.go()
            } else if (group == 2) {
                Dispatcher.dispatch(this) {
                    navigate(UserInfoActivity::class.java)
                    extra("id", id)
                    defaultAnimate()
                }.go()
            }
        }
        return false
    }

    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        println(TAG + ",onMapStatusChangeFinish " + p0?.bound?.center.toString())
        // Fetches only when the new center differs from the previous finished center by more than
        // 0.01 degrees in latitude or longitude. For example, a move from latitude 38.000 to
        // 38.015 gives a difference of 0.015 and fetches, while a move to 38.005 does not. On the
        // first call lastCenter is null, so the center is only recorded.
        if (lastCenter != null && (Math.abs(lastCenter!!.latitude - p0?.bound?.center?.latitude!!) > 0.01 || Math.abs(
                lastCenter!!.longitude - p0?.bound?.center?.longitude!!
            ) > 0.01)
        )
            // The query string puts longitude first and latitude second, the same order the
            // location listener uses.
            getNeighbors("${p0.bound?.center?.longitude},${p0.bound?.center?.latitude}")
        // lastCenter is updated after every finished move, whether or not a fetch happened. The
        // threshold is therefore measured from the last position, not the last fetch, so a series
        // of 0.005-degree drags never triggers a request.
        lastCenter = p0?.bound?.center
    }

    override fun onMapStatusChange(p0: MapStatus?) {

    }

    override fun onMapStatusChangeStart(p0: MapStatus?) {
    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {
        println("$TAG $p1")
    }

    /**
     * Tab titles. Their count is the pager's page count, and each title's index matches the
     * fragment at the same position in initView.
     */
    val tabs = arrayOf("附近的人", "附近的商家")
    lateinit var baiduMap: BaiduMap
    lateinit var locationClient: LocationClient
    override fun getLayoutRes() = R.layout.activity_neighbor_users

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Lets the layout draw under the status bar. On Android M and above, the light-status-bar
        // flag is added to the current flags, which switches the status bar icons to a dark color.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.apply {
                systemUiVisibility = window?.decorView?.systemUiVisibility!! or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        window?.statusBarColor = Color.TRANSPARENT
        // Assigned here, before the location client starts; the listener ignores any fix that
        // arrives while baiduMap is still unassigned.
        baiduMap = dataBinding.mapView.map
        baiduMap.run {
            isMyLocationEnabled = true
            setOnMapStatusChangeListener(this@NeighborUsersActivity)
            setOnMarkerClickListener(this@NeighborUsersActivity)
        }
        // Requests GPS-backed, high-accuracy fixes in the bd09ll coordinate type every 1000 ms.
        // The listener stops the client after its first usable fix, so the interval only matters
        // until that fix arrives.
        locationClient = LocationClient(this, LocationClientOption().apply {
            isOpenGps = true
            setCoorType("bd09ll")
            setScanSpan(1000)
            setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        })
        locationClient.registerLocationListener(myLocationListener)
        locationClient.start()
        // The lists get the longitude and latitude saved in prefs, joined as "lng,lat", rather
        // than the live fix this screen obtains.
        val str = prefs.getStringValue("lng", "") + "," + prefs.getStringValue("lat", "")
        val fragments = arrayListOf(
            NeighborUsersFragment.getInstance(str),
            NeighborMerchantsFragment.getInstance(str)
        )
        // Returns the pre-built instances, so the checkers set below are the same fragments the
        // pager shows. The page count comes from tabs, so tabs and fragments must stay the
        // same length.
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun createItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun getPageTitle(position: Int) = tabs[position]
        }
        dataBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the layout's scroll check pointed at the visible page. Both fragment types
                // implement the checker.
                dataBinding.neighborUserLayout.checker = fragments[position]
            }

        })
        // onPageSelected does not fire for the initial page, so the first fragment is set as the
        // checker directly.
        dataBinding.neighborUserLayout.checker = fragments[0]
        // The tabs share the width evenly, use the custom tab layout's text view, and follow the
        // pager.
        dataBinding.slidingTabLayout.apply {
            setDistributeEvenly(true)
            setCustomTabView(R.layout.item_sliding_tab_layout, R.id.text)
            setViewPager(dataBinding.viewPager)
        }
    }

    /**
     * The MapView is passed the activity's resume, pause and destroy calls so it can manage its
     * own rendering.
     */
    override fun onResume() {
        super.onResume()
        dataBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.mapView.onPause()
    }

    /**
     * Location updates and the my-location layer are turned off before the MapView is destroyed,
     * and super runs last.
     */
    override fun onDestroy() {
        locationClient.stop()
        baiduMap.isMyLocationEnabled = false
        dataBinding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * Handles fixes from locationClient. Only the first usable fix is acted on, because the
     * handler stops the client after using it.
     */
    val myLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            // Skips null fixes and any fix that arrives before initView has assigned baiduMap.
            if (location != null && this@NeighborUsersActivity::baiduMap.isInitialized) {
                println(TAG + " location " + location.latitude + "," + location.longitude)
                // Passes the fix's accuracy radius, heading and coordinates to the my-location
                // layer.
                val data = MyLocationData.Builder().run {
                    accuracy(location.radius)
                    direction(location.direction)
                    latitude(location.latitude)
                    longitude(location.longitude)
                    build()
                }
                baiduMap.setMyLocationData(data)
                // Centers the camera on the fix at zoom level 16.
                val status = MapStatus.Builder().target(LatLng(location.latitude, location.longitude))
                    .zoom(16F).build()
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(status))
                locationClient.stop()
                // Fetches neighbors around the fix, with longitude first.
                getNeighbors(location.longitude.toString() + "," + location.latitude.toString())
                Glide.with(this@NeighborUsersActivity)
                    .load("http://img.cdn.example/Images/face/nopic.jpg")
                    .asBitmap()
                    .transform(CircleMarkerTransform(this@NeighborUsersActivity, 3))
                    .into(object : SimpleTarget<Bitmap>(dip2px(this@NeighborUsersActivity, 22), dip2px(this@NeighborUsersActivity, 22)) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            glideAnimation: GlideAnimation<in Bitmap>?
                        ) {
                            val zuobiao = "38.00000,114.50000"
                            val split = zuobiao.split(",")
                            if (split.size == 2) {
                                baiduMap.addOverlay(
                                    MarkerOptions().position(
                                        LatLng(
                                            split[0].toDouble(),
                                            split[1].toDouble()
                                        )
                                    )
                                        .icon(
                                            BitmapDescriptorFactory.fromBitmap(
                                                resource
                                            )
                                        ).extraInfo(Bundle().apply {
                                            putInt("userid", 922)
                                            putInt("groupid", 3)
                                        })
                                )
                            }

                        }
                    })
            }
        }
    }

    /**
     * Map center after the last finished camera move. It is null until the first move finishes,
     * which is why that first move never fetches.
     */
    var lastCenter: LatLng? = null

    /**
     * Loads users near the "longitude,latitude" given in zuobiao and adds a map marker for each
     * user not already in list. The list.contains check skips users seen in earlier calls, so
     * panning back over an area does not stack markers; whether two users count as the same
     * depends on User's equality. A failed request only prints its stack trace.
     */
    fun getNeighbors(zuobiao: String) {
        compositeDisposable.add(
            Api.getApiService().getNeighborUsers(
                "user", "fujinren", mutableMapOf(
                    "zuobiao" to zuobiao
                )
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    if (it.isSuccessfull) {
                        for (user in it.list!!) {
                            if (!this@NeighborUsersActivity.list.contains(user)) {
                                this@NeighborUsersActivity.list.add(user)
                                // Each avatar is loaded as a 22 dp bitmap, circle-transformed with
                                // the user's groupid passed in. The marker is added only in
                                // onResourceReady, after the bitmap has loaded.
                                Glide.with(this@NeighborUsersActivity)
                                    .load(user.userface)
                                    .asBitmap()
                                    .transform(CircleMarkerTransform(this@NeighborUsersActivity, user.groupid))
                                    .into(object : SimpleTarget<Bitmap>(dip2px(this@NeighborUsersActivity, 22), dip2px(this@NeighborUsersActivity, 22)) {
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            glideAnimation: GlideAnimation<in Bitmap>?
                                        ) {
                                            // user.zuobiao is read as "longitude,latitude": the
                                            // second part becomes the latitude and the first the
                                            // longitude. Only values that split into exactly two
                                            // parts get a marker.
                                            val split = user.zuobiao.split(",")
                                            if (split.size == 2) {
                                                baiduMap.addOverlay(
                                                    MarkerOptions().position(
                                                        LatLng(
                                                            split[1].toDouble(),
                                                            split[0].toDouble()
                                                        )
                                                    )
                                                        .icon(
                                                            BitmapDescriptorFactory.fromBitmap(
                                                                resource
                                                            )
                                                        ).extraInfo(Bundle().apply {
                                                            // onMarkerClick reads these extras to choose which
                                                            // page to open.
                                                            putInt("userid", user.userid)
                                                            putInt("groupid", user.groupid)
                                                        })
                                                )
                                            }

                                        }
                                    })

                            }
                        }
                    }
                }, Consumer {
                    it.printStackTrace()
                }))
    }

    /**
     * Users already placed on the map. This code only ever adds to it, so it lasts for the
     * activity's lifetime.
     */
    val list = mutableListOf<User>()

    companion object {

        // Page that lists nearby users and also tells NeighborUserLayout whether its list is
        // scrolled to the top.
        class NeighborUsersFragment :
            BaseRecyclerViewFragment<User, FragmentRecyclerviewBinding>(),
            NeighborUserLayout.CanScrollVerticalChecker {
            var zuobiao = ""
            /**
             * The contact button opens a conversation titled with the user's real name when the
             * user is logged in, and the login screen otherwise. A tap anywhere else opens the
             * user's info page.
             */
            override fun onItemClick(id: Int, position: Int, t: User) {
                if (id == R.id.contractTv) {
                    if (UserManager.get().hasLogin) {
                        Dispatcher.dispatch(activity) {
                            navigate(ConversationActivity::class.java)
                            extra("targetId", t.userid.toString())
                            extra("title", t.realname)
                            defaultAnimate()
                        }.go()
                    } else {
                        Dispatcher.dispatch(activity) {
                            navigate(LoginActivity::class.java)
                            defaultAnimate()
                        }.go()
                    }
                } else
                    Dispatcher.dispatch(activity) {
                        navigate(UserInfoActivity::class.java)
                        extra("id", t.userid)
                        defaultAnimate()
                    }.go()
            }

            /**
             * True only when the first visible child sits exactly at the top. With no children the
             * comparison is null == 0, so an empty list returns false.
             */
            override fun canScrollVertical(): Boolean {
                return dataBinding.recyclerView.getChildAt(0)?.top == 0
            }

            override fun initView(v: View) {
                super.initView(v)
                // Reads back the coordinates that getInstance stored. Values kept in arguments
                // survive fragment recreation, unlike a field set from outside.
                zuobiao = arguments?.getString("zuobiao") ?: ""
            }

            /**
             * Logs the fragment's list size next to the size of the page just received and the
             * reported total.
             */
            override fun onRefreshSuccess(list: MutableList<User>, total: Int) {
                super.onRefreshSuccess(list, total)
                println(TAG + " onRefreshSuccess list.size:" + this.list.size + ",l.size=" + list?.size + "," + total)
            }

            companion object {
                /**
                 * Passes the coordinates through the arguments Bundle, which initView reads back
                 * into zuobiao.
                 */
                fun getInstance(zuobiao: String): NeighborUsersFragment {
                    val fragment = NeighborUsersFragment()
                    fragment.arguments = Bundle().apply {
                        putString("zuobiao", zuobiao)
                    }
                    return fragment
                }
            }

            override fun getItemViewRes(p0: Int) = R.layout.item_neighbor_user

            /**
             * Requests a page of users with method "geren", the current pageIndex and the stored
             * coordinates. Results and errors go to the shared list and error actions, with this
             * fragment passed in.
             */
            override fun requestData() {
                compositeDisposable.add(Api.getApiService().getNeighborUsers(
                    "user", "fujinren", mutableMapOf(
                        "method" to "geren",
                        "page" to pageIndex,
                        "zuobiao" to zuobiao
                    )
                )
                    .compose(RxUtils.applySchedulers())
                    .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
            }

        }

        // Page that lists nearby merchants. It follows the same pattern as the users page but with
        // merchant actions.
        class NeighborMerchantsFragment :
            BaseRecyclerViewFragment<Merchant2, FragmentRecyclerviewBinding>(),
            NeighborUserLayout.CanScrollVerticalChecker {
            var zuobiao = ""
            /**
             * The phone button opens the dialer with the merchant's number. The online button
             * opens a conversation titled with the company name, or the login screen when logged
             * out. Any other tap opens the merchant page for the merchant's userid.
             */
            override fun onItemClick(id: Int, position: Int, t: Merchant2) {
                if (id == R.id.contractByPhone) {
                    Dispatcher.dispatch(activity) {
                        action(Intent.ACTION_DIAL)
                        data(Uri.parse("tel://" + t.telphone))
                    }.go()
                } else if (id == R.id.contractOnline) {
                    if (UserManager.get().hasLogin) {
                        Dispatcher.dispatch(activity) {
                            navigate(ConversationActivity::class.java)
                            extra("targetId", t.userid.toString())
                            extra("title", t.companyname)
                            defaultAnimate()
                        }.go()
                    } else {
                        Dispatcher.dispatch(activity) {
                            navigate(LoginActivity::class.java)
                            defaultAnimate()
                        }.go()
                    }
                } else
                    Dispatcher.dispatch(activity) {
                        navigate(MerchantActivity::class.java)
                        extra("id", t.userid)
                        defaultAnimate()
                    }.go()
            }

            /**
             * Uses the same top-of-list test as the users page, so an empty list also returns
             * false.
             */
            override fun canScrollVertical(): Boolean {
                return dataBinding.recyclerView.getChildAt(0)?.top == 0
            }

            override fun initView(v: View) {
                super.initView(v)
                zuobiao = arguments?.getString("zuobiao") ?: ""
            }

            companion object {
                fun getInstance(zuobiao: String): NeighborMerchantsFragment {
                    val fragment = NeighborMerchantsFragment()
                    fragment.arguments = Bundle().apply {
                        putString("zuobiao", zuobiao)
                    }
                    return fragment
                }
            }

            override fun getItemViewRes(p0: Int) = R.layout.item_neighbor_merchant

            /**
             * Unlike the users page, the merchant endpoint takes the page index and coordinates as
             * direct arguments instead of a map.
             */
            override fun requestData() {
                compositeDisposable.add(
                    Api.getApiService().getNeighborMerchants(
                        pageIndex,
                        zuobiao
                    )
                        .compose(RxUtils.applySchedulers())
                        .subscribe(ListResponseAction(this), ErrorResponseAction(this))
                )
            }

        }
    }
}
