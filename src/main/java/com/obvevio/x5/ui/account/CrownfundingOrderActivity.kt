/*
 * Shows crowdfunding orders in two swipeable tabs, one list fragment per tab. The activity builds
 * the pager from the tabs table and selects the starting tab from the intent's "tab" extra, both
 * at launch and when a new intent arrives. Each OrderListFragment gets its request method string
 * through its arguments and loads pages of orders with it. It draws each order's product rows
 * inside the item layout and turns taps on the two action buttons into server calls or navigation,
 * chosen by the button's text.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.Order
import com.obvevio.x5.databinding.ActivityOrderManageBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.databinding.ItemCrownfuningOrderBinding
import com.obvevio.x5.databinding.ItemCrownfuningOrderProductBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.mall.CrowdFundingActivity
import com.obvevio.x5.ui.mall.PayActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import io.reactivex.functions.Consumer

/**
 * 众筹订单
 */
class CrownfundingOrderActivity : BaseBackActivity<ActivityOrderManageBinding>() {

    /**
     * Each entry pairs a tab title (index 0) with the method string sent to the server (index 1).
     * Array order is tab order, so a "tab" extra of 0 opens the first pair and 1 opens the second.
     */
    val tabs = arrayOf(arrayOf("已付款订单", "fukuan"), arrayOf("未付款订单", "weifukuan"))

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.setTitle("众筹订单")
        // Page count, titles and fragments all come from tabs, so adding a pair to tabs adds a tab
        // without changing the adapter.
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount() = tabs.size

            override fun getPageTitle(position: Int): CharSequence? {
                return tabs[position][0]
            }

            override fun createItem(position: Int): Fragment? {
                return OrderListFragment.getInstance(tabs[position][1], position)
            }
        }
        // A missing "tab" extra defaults to 0, the first tab. The pager already has its adapter
        // here, so the index refers to a real page.
        dataBinding.viewPager.currentItem = intent.getIntExtra("tab", 0)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    /**
     * This reads the intent passed in, not the activity's stored intent, so a relaunch that reuses
     * this activity can still switch tabs.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        dataBinding.viewPager.currentItem = intent.getIntExtra("tab", 0)
    }

    override fun getLayoutRes(): Int = R.layout.activity_order_manage


    class OrderListFragment : BaseRecyclerViewRefreshFragment<Order, FragmentRecyclerviewSwiperefreshBinding>() {
        /**
         * Passed unchanged to crownfuningOrder in requestData. It stays empty if the fragment was
         * created without arguments.
         */
        var method: String = "" //请求数据方法名
        /**
         * Holds the tab position given to getInstance.
         */
        var type: Int = 0

        override fun getItemViewRes(viewType: Int): Int {
            return R.layout.item_crownfuning_order
        }

        /**
         * Arguments are read here, before the base class requests any data, so requestData sees
         * the right method.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            arguments?.let {
                method = it.getString("method") ?: ""
                type = it.getInt("type", 0)
            }
        }

        override fun configRecyclerView() {
            super.configRecyclerView()
            // context!! assumes the fragment is attached when the list is configured.
            dataBinding.recyclerView.setBackgroundColor(context!!.getColorFromRes(R.color.mybg))
            // Item views are recycled, so productLayout is emptied before this order's products
            // are added. Without that step, rows from the previously bound order would pile up.
            adapter?.setOnBindView { binding, position ->
                val orderBinding = binding as ItemCrownfuningOrderBinding
                orderBinding.productLayout.removeAllViews()
                val itemOrder = list[position]
                for (product in itemOrder.productlist) {
                    // Inflated with no parent and no attach, so the row can be added below with
                    // explicit full-width, wrap-height layout params.
                    val itemView = DataBindingUtil.inflate<ItemCrownfuningOrderProductBinding>(layoutInflater,
                            R.layout.item_crownfuning_order_product, null, false)
                    itemView.obj = product
                    // Tapping a product row opens that product's crowdfunding page, keyed by its
                    // proid.
                    itemView.root.setOnClickListener {
                        Dispatcher.dispatch(context) {
                            navigate(CrowdFundingActivity::class.java)
                            extra("id", product.proid)
                            defaultAnimate()
                        }.go()
                    }
                    orderBinding.productLayout.addView(itemView.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }

        /**
         * btn1 maps to button text 0 and btn2 to button text 1, and the text, not the id, decides
         * the action. A text that matches none of the four cases does nothing. Any other clicked
         * id opens the order details.
         */
        override fun onItemClick(id: Int, position: Int, t: Order) {
            when (id) {
                R.id.btn1, R.id.btn2 -> {
                    val buttonText: String = if (id == R.id.btn1) {
                        t.getButtonText(0)
                    } else {
                        t.getButtonText(1)
                    }

                    when (buttonText) {
                        "取消退款" -> {
                            // Sends method "unbankrefund" for this order id. In the handle block
                            // the order is taken out of the local list and the adapter is redrawn,
                            // with no reload from the server.
                            compositeDisposable.add(Api.apiService.request2("user", "zcuserorder", mutableMapOf<String, Any>(
                                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password,
                                    "id" to t.id,
                                    "method" to "unbankrefund",
                                    "shangjia" to "admin")).compose(RxUtils.applySchedulers())
                                    .subscribe(Consumer<BaseData> { baseData ->
                                        baseData.handle {
                                            list.remove(t)
                                            adapter?.notifyDataSetChanged()
                                        }
                                    }, Consumer<Throwable> { throwable ->
                                        throwable.printStackTrace()
                                        toast(this@OrderListFragment, R.string.net_erro)
                                    }))
                        }
                        "申请退款" -> {
                            // Same request shape as the cancel case but with method "bankrefund".
                            // The order is again dropped from the local list, not reloaded.
                            compositeDisposable.add(Api.apiService.request2("user", "zcuserorder", mutableMapOf<String, Any>(
                                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password,
                                    "id" to t.id,
                                    "method" to "bankrefund",
                                    "shangjia" to "admin")).compose(RxUtils.applySchedulers())
                                    .subscribe(Consumer<BaseData> { baseData ->
                                        baseData.handle {
                                            list.remove(t)
                                            adapter?.notifyDataSetChanged()
                                        }
                                    }, Consumer<Throwable> { throwable ->
                                        throwable.printStackTrace()
                                        toast(this@OrderListFragment, R.string.net_erro)
                                    }))
                        }
                        "确认收货" -> {
                            // Sends method "signup". In the handle block the whole list reloads
                            // through onRefresh instead of removing one row.
                            compositeDisposable.add(Api.apiService.request2("user", "zcuserorder", mutableMapOf<String, Any>(
                                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password,
                                    "id" to t.id,
                                    "method" to "signup",
                                    "shangjia" to "admin")).compose(RxUtils.applySchedulers())
                                    .subscribe(Consumer<BaseData> { baseData ->
                                        baseData.handle {
                                            onRefresh()
                                        }
                                    }, Consumer<Throwable> { throwable ->
                                        throwable.printStackTrace()
                                        toast(this@OrderListFragment, R.string.net_erro)
                                    }))
                        }
                        "去付款" -> {
                            // Builds the payment screen from the first product only, so
                            // productlist must hold at least one item. orderType is fixed at 1 and
                            // the screen is opened with request code 1001.
                            Dispatcher(context)
                                    .navigate(PayActivity::class.java)
                                    .extra("orderId", t.id)
                                    .extra("orderType", 1)
                                    .extra("hdid", t.productlist[0].proid)
                                    .extra("iscj", t.productlist[0].ks_iscj)
                                    .requestCode(1001)
                                    .defaultAnimate()
                                    .go()
                        }
                    }
                }
                else -> {
                    // Passes both the record id ("ID") and the order number ("OrderId") to the
                    // details screen, also with request code 1001.
                    Dispatcher(context)
                            .navigate(CrownfuningOrderDetailsActivity::class.java)
                            .extra("ID", t.id)
                            .extra("OrderId", t.orderid)
                            .requestCode(1001)
                            .defaultAnimate()
                            .go()
                }
            }
        }

        /**
         * Fixes up each page of orders before the base class gets it; null data passes through as
         * null. When button contains "去评价", the whole button string becomes empty, not just that
         * label. For example, "确认收货,去评价" becomes "", so that order shows no button text.
         */
        override fun onRefreshSuccess(data: List<Order>?, total: Int) {
            super.onRefreshSuccess(data?.apply {
                for (order in this) {
                    //众筹订单，不能去评价
                    if (order.button.contains("去评价"))
                        order.button = ""
                }
            }, total)
        }


        /**
         * Requests the page at the base class's pageIndex using the tab's method. Results and
         * errors go to ListResponseAction and ErrorResponseAction, both bound to this fragment.
         */
        override fun requestData() {
            compositeDisposable.add(Api.apiService.crownfuningOrder(
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password,
                    method,
                    pageIndex)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
        }

        companion object {
            /**
             * Stores method and type in the arguments Bundle so they survive the fragment being
             * recreated by the system. onCreate reads them back.
             */
            fun getInstance(method: String, type: Int): OrderListFragment {
                val args = Bundle()
                args.putString("method", method)
                args.putInt("type", type)
                val fragment = OrderListFragment()
                fragment.arguments = args
                return fragment
            }
        }
    }

}
