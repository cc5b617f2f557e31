/*
 * Shows brand entries split over two tabs, each a paged list that can be refreshed and searched,
 * filled from the "user"/"user_renzheng" endpoint of Api.apiService. Each tab's position becomes
 * the fragment's type through its arguments. The search box sits at the top of the list, and
 * submitting it reloads from page one. Tapping an entry opens SubmitBrandAuthActivity with that
 * entry's id. The add-entry button, and the submit button shown on items with isrenzheng 2, also
 * pass can_change.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Brand2
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.databinding.ItemBrandAuthBinding
import com.obvevio.x5.databinding.ActivityMotorRankingBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes

import io.reactivex.functions.Consumer
import io.rong.imlib.R as RongR

class BrandAuthActivity : BaseBackActivity<ActivityMotorRankingBinding>() {
    
    override fun getLayoutRes(): Int = R.layout.activity_motor_ranking
    
    /**
     * The tab order sets each fragment's type: index 0 gives type 0 and index 1 gives type 1, and
     * only type 1 adds the method parameter in requestData.
     */
    val tabs = arrayOf("审核中", "已通过")
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    
        setTitle("品牌认证")
        
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount() = tabs.size
        
            override fun getPageTitle(position: Int) = tabs[position]
        
            // The page position is passed on unchanged as the fragment's type, so the pager and
            // the tabs array must stay the same length and in the same order.
            override fun createItem(position: Int) = BrandAuthFragment.getInstance(position)
        
        }
        
        // With only two tabs, a limit of 2 keeps both fragments alive, so switching tabs keeps
        // their loaded pages and search text.
        dataBinding.viewPager.offscreenPageLimit = 2
        dataBinding.slidingTabLayout.let {
            it.setDistributeEvenly(true)
            it.setSelectedIndicatorColors(getColorFromRes(R.color.colorAccent))
            it.setCustomTabView(R.layout.item_sliding_tab_layout, RongR.id.text)
            it.setViewPager(dataBinding.viewPager)
        }
        
        // This entry point sends can_change but no id, unlike item clicks.
        dataBinding.submitAuth.visibility = View.VISIBLE
        dataBinding.submitAuth.setOnClickListener {
            Dispatcher.dispatch(this) {
                navigate(SubmitBrandAuthActivity::class.java)
                extra("can_change", true)
                defaultAnimate()
            }.go()
        }
        
    }
    
    class BrandAuthFragment : BaseRecyclerViewRefreshFragment<Brand2, FragmentRecyclerviewSwiperefreshBinding>() {
        /**
         * Defaults to 0 and is overwritten in onCreate from the "type" argument.
         */
        var type = 0
    
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The fragment must be built through getInstance, because arguments is dereferenced
            // with !! and throws if absent.
            type = arguments!!.getInt("type", 0)
        }
    
        override fun getItemViewRes(viewType: Int): Int = R.layout.item_brand_auth
    
        /**
         * This is assigned in configRecyclerView. requestData and onRefreshSuccess both read it,
         * so they throw if they run before it is set.
         */
        lateinit var searchEt: EditText
        override fun configRecyclerView() {
            //search bar
            searchEt = EditText(context).apply {
                background = context.getDrawable(R.drawable.bg_gray_round2)
                textSize = 14f
                hint = "搜品牌"
                setSingleLine(true)
                setTextColor(context.getColorFromRes(R.color.titleTextColor))
                setHintTextColor(context.getColorFromRes(R.color.subtitleTextColorLight))
                setPadding(context.dip2px(15), context.dip2px(10), context.dip2px(15), context.dip2px(10))
                compoundDrawablePadding = context.dip2px(8)
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0)
                gravity = Gravity.CENTER_VERTICAL
                // The search IME action sends the keyboard's search key to the editor action
                // listener below.
                imeOptions = EditorInfo.IME_ACTION_SEARCH
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    topMargin = context.dip2px(12)
                    bottomMargin = context.dip2px(12)
                    leftMargin = context.dip2px(12)
                    rightMargin = context.dip2px(12)
                }
            }
            searchEt.setOnEditorActionListener { v, actionId, event ->
                // A hardware Enter reports both its down and up events: only the down one runs.
                if (event != null && event.action != KeyEvent.ACTION_DOWN) return@setOnEditorActionListener true
                // Resetting to page 1 makes a new keyword replace the list instead of appending to
                // the current page.
                pageIndex = 1
                requestData()
                KeybordUtil.closeKeybord(activity)
                true
            }
            // If the adapter is still null here, no search bar is attached, and it is never added
            // later.
            adapter?.setHeadView(searchEt)
            
            // The status comes from isrenzheng: 0 and 1 hide the submit button, and only 2 shows
            // it and uses the accent colour. Any other value leaves the recycled view as it was
            // last bound.
            adapter?.setOnBindView { binding, position ->
                when(list[position].isrenzheng) {
                    0 -> {
                        (binding as ItemBrandAuthBinding).status.text = "待审核"
                        binding.status.setTextColor(context!!.getColorFromRes(R.color.subtitleTextColor))
                        binding.submit.visibility = View.GONE
                    }
                    1 -> {
                        (binding as ItemBrandAuthBinding).status.text = "已通过"
                        binding.status.setTextColor(context!!.getColorFromRes(R.color.subtitleTextColor))
                        binding.submit.visibility = View.GONE
                    }
                    2 -> {
                        (binding as ItemBrandAuthBinding).status.text = "未通过"
                        binding.status.setTextColor(context!!.getColorFromRes(R.color.colorAccent))
                        binding.submit.visibility = View.VISIBLE
                    }
                }
            }
        }
        
        override fun onRefreshSuccess(list: List<Brand2>?, totalNum: Int) {
            super.onRefreshSuccess(list, totalNum)
            (dataBinding.emptyLayout.layoutParams as FrameLayout.LayoutParams).apply {
                // This moves the empty-state view below the search header. For example, a 120px
                // box on a density-2 screen gives 120 + 48 = 168px.
                topMargin = searchEt.height + context!!.dip2px(24)
            }
        }
        
        override fun requestData() {
            // The request always sends the page and the escaped username. UserManager must hold a
            // user, or the !! throws.
            val  map = mutableMapOf<String, Any>(
                    "page" to pageIndex,
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username)
            )
            if (type == 1) {
                //已通过
                map["method"] = "yishen"
            }
            // The keyword is sent only for non-empty text, so clearing the box and searching lists
            // everything again.
            if (searchEt.text.isNotEmpty()) {
                map["keyword"] = EscapeUtils.escape(searchEt.text.toString())
            }
            // The subscription goes into compositeDisposable, so it can be disposed together with
            // the fragment's other requests.
            compositeDisposable.add(
                    Api.apiService.request("user", "user_renzheng", map)
                            .map {
                                // A non-2xx HTTP response becomes an exception, so it reaches the
                                // error consumer and calls onRefreshFailed with that message.
                                if (it.isSuccessful) {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // Brand2 items rather than untyped maps.
                                    Gson().fromJson<ListData<Brand2>>(it.body()?.string(), object : TypeToken<ListData<Brand2>>(){}.type)
                                } else throw IllegalStateException("网络连接错误")
                            }
                            .compose(RxUtils.applySchedulers())
                            .subscribe(Consumer {
                                // A parsed body can still report failure, and then its msg goes to
                                // onRefreshFailed instead of filling the list.
                                if (it.isSuccessfull()) {
                                    onRefreshSuccess(it.list, it.totalnum)
                                } else {
                                    onRefreshFailed(it.msg)
                                }
                            }, Consumer {
                                it.printStackTrace()
                                onRefreshFailed(it.message)
                            })
            )
        }
        
        override fun onItemClick(id: Int, position: Int, t: Brand2) {
            // The submit button opens the entry with can_change. Any other click on the item opens
            // the same screen with only the id.
            if (id == R.id.submit) {
                Dispatcher.dispatch(context) {
                    navigate(SubmitBrandAuthActivity::class.java)
                    extra("id", t.id)
                    extra("can_change", true)
                    defaultAnimate()
                }.go()
            } else {
                Dispatcher.dispatch(context) {
                    navigate(SubmitBrandAuthActivity::class.java)
                    extra("id", t.id)
                    defaultAnimate()
                }.go()
            }
        }
    
        companion object {
            /**
             * Storing type in arguments rather than a field lets it survive when the system
             * recreates the fragment, and onCreate reads it back.
             */
            fun getInstance(type: Int) = BrandAuthFragment().apply {
                arguments = Bundle().also {
                    it.putInt("type", type)
                }
            }
        }
    }
}
