/*
 * Shows the screen for asking dealers for a car's lowest price: a header with the chosen car and
 * the user's details, plus two swipeable tabs of merchants, and a submit action that posts the
 * request. When the screen is set up, it reads the car's data from the launching intent and the
 * user from UserManager, and builds a pager with two list fragments. Each fragment loads its own
 * merchants from the same endpoint; only the second one passes the stored city and district as
 * filters. queryPrice checks the form, then sends the stored province, city and district with the
 * form fields.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Merchant
import com.obvevio.x5.databinding.ActivityQueryPriceBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.checkBeforeSubmit
import com.obvevio.x5.utils.snackBar
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class QueryPriceActivity : BaseBackActivity<ActivityQueryPriceBinding>() {

        lateinit var loading: Loading
        /**
         * Falls back to 0 when the intent carries no "motor_id"; queryPrice sends this value as
         * "Productid".
         */
        var motorId = 0

        override fun getLayoutRes(): Int = R.layout.activity_query_price

        override fun initView(savedInstanceState: Bundle?) {
                super.initView(savedInstanceState)
                loading = Loading(this)

                setTitle("询底价")

                motorId = intent.getIntExtra("motor_id",0)

                dataBinding.head.cityTv.text = prefs.getStringValue("location_city","");

                dataBinding.motorImage = intent.getStringExtra("motor_image")
                dataBinding.motorTitle = intent.getStringExtra("motor_title")
                dataBinding.motorPrice = intent.getStringExtra("motor_price")

                // Safe calls leave the name and phone bindings null when nobody is logged in, so
                // the header fields start empty.
                dataBinding.username = UserManager.get().user?.RealName
                dataBinding.phone = UserManager.get().user?.mobile

                System.out.println(TAG+",loggedIn="+(UserManager.get().user != null))

                // Builds the header location from the three properties read from prefs when the
                // activity object was constructed, and replaces the text set from "location_city"
                // a few lines above.
                dataBinding.head.cityTv.text = "$province $city $district"

                dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
                        override fun getPageTitle(position: Int): CharSequence {
                        return tabs[position]
                        }

                        override fun createItem(position: Int): Fragment {
                                // Position 0 gets the unfiltered recommended list; every other
                                // position (here only 1) gets the list filtered by location.
                                return if (position == 0) {
                                        RecMerchantListFragment()
                                }else MerchantListFragment()
                        }

                        override fun getCount(): Int {
                                return tabs.size
                        }
                }

                // A limit equal to the tab count keeps both pages alive, so neither fragment is
                // destroyed and reloaded when the user swipes between tabs.
                dataBinding.viewPager.setOffscreenPageLimit(tabs.size)
                dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
                dataBinding.slidingTabLayout.setCustomTabView(R.layout.item_sliding_tab_layout, io.rong.imlib.R.id.text)

        }

        /**
         * The tab titles also set the page count through getCount, so adding a title adds a page,
         * and createItem then gives it a MerchantListFragment.
         */
        val tabs = arrayOf("推荐","附近");

        companion object {

        class RecMerchantListFragment :
                BaseRecyclerViewFragment<Merchant, FragmentRecyclerviewBinding>() {

                override fun onItemClick(viewId: Int, position: Int, merchant: Merchant) {

                }

                override fun getItemViewRes(viewType: Int): Int {
                        return R.layout.item_query_price_merchant
                }

                /**
                 * Parses the raw body by hand with Gson. The TypeToken keeps the generic
                 * ListData<Merchant> type, which erasure would otherwise lose. If the body is
                 * null, the !! throws inside map, and RxJava routes that to ErrorResponseAction
                 * instead of crashing.
                 */
                override fun requestData() {
                        compositeDisposable.add(Api.apiService.request("motor", "xunjia", mutableMapOf("method" to "xjsjlist"))
                                .map {
                                        val gson = Gson()
                                        val type = object : TypeToken<ListData<Merchant>>() {}.type
                                        return@map gson.fromJson<ListData<Merchant>>(it.body()!!.string(), type)
                                }
                                .compose(RxUtils.applySchedulers())
                                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
                }

        }


        class MerchantListFragment :
                BaseRecyclerViewFragment<Merchant, FragmentRecyclerviewBinding>() {

                override fun onItemClick(viewId: Int, position: Int, merchant: Merchant) {

                }

                override fun getItemViewRes(viewType: Int): Int {
                        return R.layout.item_query_price_merchant
                }

                override fun requestData() {
                        // Uses the same "xjsjlist" call as the recommended tab, but adds the
                        // stored city and "quxian" district. Both fall back to an empty string
                        // when nothing is stored.
                        compositeDisposable.add(Api.apiService.request("motor", "xunjia", mutableMapOf(
                                "method" to "xjsjlist",
                                "city" to prefs.getStringValue("location_city", ""),
                                "quxian" to prefs.getStringValue("location_district", "")))
                                .map {
                                        val gson = Gson()
                                        val type = object : TypeToken<ListData<Merchant>>() {}.type
                                        return@map gson.fromJson<ListData<Merchant>>(it.body()!!.string(), type)
                                }
                                .compose(RxUtils.applySchedulers())
                                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
                }

        }

        }


        fun queryPrice(){

                // Stops before any network work if the name, phone or city check fails.
                if (!checkBeforeSubmit(this,
                                findViewById<EditText>(R.id.nameEt),
                                findViewById<EditText>(R.id.phoneEt),
                                findViewById<TextView>(R.id.cityTv)))
                {
                        return;
                }

                loading.show("正在发布...")

                // Needs a logged-in user. The user!! calls run while the map is built, so a null
                // user throws right away on the caller's thread, not through the error callback.
                // Text fields go through EscapeUtils.escape, while the phone and motorId are sent
                // as they are.
                compositeDisposable.add(
                Api.apiService.request2("motor", "xunjia", mutableMapOf(
                        "method" to "xunjiasave",
                        "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                        "password" to UserManager.get().user!!.password,
                        "Productid" to motorId,
                        "inputUsername" to EscapeUtils.escape(findViewById<EditText>(R.id.nameEt).text.toString()),
                        "inputUserPhone" to findViewById<EditText>(R.id.phoneEt).text.toString(),
                        "Province" to EscapeUtils.escape(province),
                        "City" to EscapeUtils.escape(city),
                        "quxian" to EscapeUtils.escape(district)))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(
                                {
                                        // Dismisses the loading dialog first, then hands the
                                        // response's handle a block that toasts its msg and closes
                                        // the screen.
                                        loading.dismiss()
                                        it.handle {
                                                toast(this,it.msg)
                                                finish()
                                        }
                                }, {
                                        it.printStackTrace()
                                        // The error path also dismisses the dialog, so it never
                                        // stays on screen after a network failure.
                                        loading.dismiss()
                                        snackBar("网络连接错误")
                                }))

    }

    /**
     * These three values are read once, when the activity is constructed. They feed both the
     * header text and the request, and they don't follow later changes to prefs.
     */
    var province = prefs.getStringValue("location_province","")
    var city = prefs.getStringValue("location_city","")
    var district = prefs.getStringValue("location_district","")



}
