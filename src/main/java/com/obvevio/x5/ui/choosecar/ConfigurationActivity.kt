/*
 * Shows a vehicle's configuration on two swipeable tabs: an overview page and a detail page. The
 * intent supplies an id, an edit flag and a variant flag. initView builds the pager first and only
 * then calls getConfiguration. That order matters because the request's success handler reaches
 * both pages through the adapter's getItemAt. The response's first list entry becomes a string
 * map, which is handed to both pages. submit forwards to the detail page.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityConfigurationBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast
import org.json.JSONObject

class ConfigurationActivity : BaseBackActivity<ActivityConfigurationBinding>() {
    /**
     * Defaults to 0 when the extra is absent; it is sent as the request's id and passed on to the
     * detail page.
     */
    var id = 0
    var editMode = false
    /**
     * One flag drives three choices that must agree: which overview class createItem builds,
     * whether the request uses "ddc" or "index", and which cast the success handler applies.
     */
    var isddc = false
    /**
     * Assigned a fresh map on each response on the scheduler that runs the map operator; this same
     * instance is what both fragments receive.
     */
    var map: MutableMap<String, String>? = null

    val tabs = arrayOf("概述", "详细配置")

    override fun getLayoutRes(): Int {
        return R.layout.activity_configuration
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        editMode = intent.getBooleanExtra("edit_mode", false)
        isddc = intent.getBooleanExtra("isddc", false)

        Log.d(TAG, "id: " + id + ",editMode=" + editMode + ",isddc=" + isddc)

        dataBinding.viewPager.adapter = object :
            CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position]
            }

            override fun getCount(): Int {
                return tabs.size
            }

            override fun createItem(position: Int): Fragment {
                // Position 0 is the overview page, chosen by isddc; any other position (only 1,
                // since getCount is 2) is the detail page.
                if (position == 0) {
                    return if (isddc) ConfigurationOverviewDdcFragment() else ConfigurationOverviewFragment()
                } else {
                    var fragment = ConfigurationDetailFragment()
                    Log.d(fragment.TAG, "id=" + fragment + "@ConfigurationActivity.id ")

                    // The detail page gets id and edit_mode as arguments, so it can read them at
                    // creation without waiting for the response.
                    var args = Bundle()
                    args.putInt("id", id)
                    args.putBoolean("edit_mode", editMode)

                    fragment.arguments = args
                    return fragment
                }
            }
        }
        dataBinding.slidingTabLayout.setDistributeEvenly(true)
        dataBinding.slidingTabLayout.setCustomTabView(
            R.layout.item_sliding_tab_layout,
            io.rong.imlib.R.id.text
        )
        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)


        // In edit mode the pager opens straight on the detail tab at index 1.
        if (intent.getBooleanExtra("edit_mode", false)) {
            dataBinding.viewPager.currentItem = 1
        }

        getConfiguration()

    }

    private fun getConfiguration() {


        compositeDisposable.add(Api.apiService.request(
            "motor",
            if (isddc) "ddc" else "index",
            mutableMapOf("method" to "csdb", "id" to id)
        )
            .map {
                // An HTTP failure is raised as IllegalStateException so the error handler shows
                // its message instead of the generic network text.
                if (!it.isSuccessful) {
                    throw IllegalStateException(it.message())
                }
                var obj = JSONObject(it.body()!!.string())
                // The body must carry ret "0"; otherwise its msg becomes the toast text.
                if (obj.optString("ret") != "0") {
                    throw IllegalStateException(obj.optString("msg"))
                }
                // Only the first object in list is used; its keys become the map's keys.
                var config = obj.optJSONArray("list").optJSONObject(0)
                var iterator = config.keys()
                map = mutableMapOf<String, String>()
                while (iterator.hasNext()) {
                    var key = iterator.next()
                    var value = config.optString(key)
                    // A value of "null" or "Null", for example config {"ckg":"null"}, is stored as
                    // "-" so the pages never display a literal null.
                    if (value == "Null" || value == "null") value = "-"
                    map!!.put(key, value)
                }

                return@map map
            }
            .compose(RxUtils.applySchedulers())
            .subscribe({ configuration ->
                if (isddc) {
                    (dataBinding.viewPager.adapter as CacheFragmentStatePagerAdapter)
                        .getItemAt(0)
                        .let {
                            // This cast only holds because createItem chose the same class from
                            // the same isddc flag.
                            var fragment = it as ConfigurationOverviewDdcFragment
                            fragment.setConfiguartion(configuration)
                        }
                } else {
                    (dataBinding.viewPager.adapter as CacheFragmentStatePagerAdapter)
                        .getItemAt(0)
                        .let {
                            var fragment = it as ConfigurationOverviewFragment
                            fragment.setConfiguartion(configuration)
                        }
                }

                (dataBinding.viewPager.adapter as CacheFragmentStatePagerAdapter).getItemAt(1)
                    .let {
                        // The detail page also receives editMode, alongside the same map that the
                        // overview page may already have changed.
                        var fragment = it as ConfigurationDetailFragment
                        fragment.setConfiguartion(configuration, editMode)
                    }

            }) {
                it.printStackTrace()
                // JSON or network errors are not IllegalStateException, so they fall through to
                // the generic string.
                if (it is IllegalStateException) {
                    toast(it.message!!)
                } else {
                    toast(R.string.net_erro)
                }

            })

    }

    /**
     * The detail page at index 1 does the submitting; the activity only forwards the call.
     */
    fun submit() {
        (dataBinding.viewPager.adapter as CacheFragmentStatePagerAdapter).getItemAt(1)
            .let {
                var fragment = it as ConfigurationDetailFragment
                fragment.submit()
            }
    }

}
