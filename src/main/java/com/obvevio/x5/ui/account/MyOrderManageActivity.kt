/*
 * Shows the user's orders in tabs, one OrderListFragment per row of tabs, each built with that
 * row's method string and its index as the order type. Each fragment asks the server for a page of
 * orders using the current user's credentials plus those two values. It draws each order's
 * products as nested views inside the item. Taps on the two item buttons either navigate or post
 * an order action and then reload or drop the row. The "default_page" intent extra picks the
 * starting tab, both at creation and when onNewIntent delivers a new intent.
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
import com.obvevio.x5.bean.Order
import com.obvevio.x5.databinding.ActivityOrderManageBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.databinding.ItemCrownfuningOrderBinding
import com.obvevio.x5.databinding.ItemCrownfuningOrderProductBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.mall.PayActivity
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast

import io.reactivex.functions.Consumer

class MyOrderManageActivity : BaseBackActivity<ActivityOrderManageBinding>() {
    /**
     * Each row holds a tab label and a method string, and the row's index is also sent as
     * ordertype. Reordering rows therefore changes which orders a tab requests and the
     * FragmentType later passed to MyGoodsStateActivity. The last four rows share "fukuan" and
     * differ only by index.
     */
    val tabs = arrayOf(
            arrayOf("待支付", "weifukuan"),
            arrayOf("待发货", "fukuan"),
            arrayOf("待收货", "fukuan"),
            arrayOf("已收货", "fukuan"),
            arrayOf("退款", "fukuan")
    )

    override fun getLayoutRes(): Int {
        return R.layout.activity_order_manage
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setTitle("我的订单")
        // Fragments are built lazily by position through createItem, using the activity's
        // supportFragmentManager.
        dataBinding.viewPager.adapter = object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return tabs.size;
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabs[position][0]
            }

            override fun createItem(position: Int): Fragment {
                // For example, position 2 yields getInstance("fukuan", 2), so that tab requests
                // method "fukuan" with ordertype 2.
                return OrderListFragment.getInstance(tabs[position][1], position)
            }
        }
        // Without the extra, the pager opens on the first tab (index 0).
        dataBinding.viewPager.currentItem = intent.getIntExtra("default_page", 0)
        // Give the TabLayout the ViewPager
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is read again here, so an intent without "default_page" switches back to
        // tab 0 even if another tab was showing.
        dataBinding.viewPager.currentItem = intent.getIntExtra("default_page", 0)
    }

    class OrderListFragment : BaseRecyclerViewRefreshFragment<Order, FragmentRecyclerviewSwiperefreshBinding>() {
        /**
         * These defaults, "" and 0, stay in place when the fragment has no arguments.
         */
        var method: String = ""
        var type: Int = 0

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // If arguments is null, both fields keep their defaults.
            arguments?.let {
                method = it.getString("method") ?: ""
                type = it.getInt("type", 0)
            }
        }

        override fun getItemViewRes(viewType: Int): Int {
            return R.layout.item_crownfuning_order
        }

        override fun configRecyclerView() {
            super.configRecyclerView()
            dataBinding.recyclerView.setBackgroundColor(context!!.getColorFromRes(R.color.mybg))

            // The product container is cleared on every bind because recycled item views still
            // hold the previous order's product rows. Without this, product rows would pile up
            // across binds.
            adapter?.setOnBindView { binding, index ->
                val itemBinding = binding as ItemCrownfuningOrderBinding
                itemBinding.productLayout.removeAllViews()
                for (product in list[index].productlist) {
                    // The row is inflated with no parent and not attached. It is then added with
                    // explicit MATCH_PARENT width and WRAP_CONTENT height, since no parent layout
                    // params existed at inflation.
                    val v: ItemCrownfuningOrderProductBinding = DataBindingUtil
                            .inflate(layoutInflater, R.layout.item_crownfuning_order_product, null, false)
                    v.obj = product
                    // Each click listener captures its own product, so tapping a row opens the
                    // detail screen for that row's proid.
                    v.root.setOnClickListener {
                        Dispatcher.dispatch(context) {
                            navigate(ProductDetailActivity::class.java)
                            extra("id", product.proid)
                            defaultAnimate()
                        }.go()
                    }
                    itemBinding.productLayout.addView(v.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }

        override fun requestData() {
            // This requires UserManager to hold a user; the non-null assertion throws when none is
            // set.
            val user = UserManager.get().user!!
            // pageIndex comes from the base fragment. Success and failure are handed to
            // ListResponseAction and ErrorResponseAction, both given this fragment. The
            // subscription goes into compositeDisposable so it is tracked with the fragment's
            // other requests.
            compositeDisposable.add(Api.apiService.myrOrder(mutableMapOf(
                    "username" to EscapeUtils.escape(user.username),
                    "password" to user.password,
                    "method" to method,
                    "page" to pageIndex,
                    "ordertype" to type
            ))
                    .compose(RxUtils.applySchedulers())
                    .subscribe(ListResponseAction(this), ErrorResponseAction(this))
            )
        }

        companion object {
            /**
             * The values travel in the arguments Bundle, which the framework restores when it
             * recreates the fragment. onCreate then reads them back.
             */
            fun getInstance(method: String, type: Int): OrderListFragment {
                val fragment = OrderListFragment()
                val bundle = Bundle()
                bundle.putString("method", method)
                bundle.putInt("type", type)
                fragment.arguments = bundle
                return fragment
            }
        }

        override fun onItemClick(id: Int, position: Int, t: Order) {
            // Only btn1 and btn2 trigger actions, using button text index 0 and 1 respectively.
            // The branch is chosen by that text, not by the id, so the same button can pay,
            // confirm, cancel or refund depending on the order. Any other click goes to the else
            // branch below.
            if (id == R.id.btn1 || id == R.id.btn2) {
                val btnText = if (id == R.id.btn1) t.getButtonText(0) else t.getButtonText(1)

                // Text that matches none of the cases falls through to the empty else branch and
                // does nothing.
                when (btnText) {
                    "去付款" -> {
                        // The pay screen is opened for a result with request code 1001, passing
                        // the order id and orderType 0.
                        Dispatcher(context)
                                .navigate(PayActivity::class.java)
                                .extra("orderId", t.id)
                                .extra("orderType",0)
                                .requestCode(1001)
                                .defaultAnimate()
                                .go()
                    }
                    "确认收货" -> {
                        // The "signup" action sends the escaped inputer as shangjia, using an
                        // empty string when inputer is null.
                        val user = UserManager.get().user!!
                        compositeDisposable.add(Api.apiService.request2("user", "userorder", mutableMapOf(
                                "username" to EscapeUtils.escape(user.username),
                                "password" to user.password,
                                "id" to t.id,
                                "method" to "signup",
                                "shangjia" to EscapeUtils.escape(t.inputer ?: "")
                        ))
                                .compose(RxUtils.applySchedulers())
                                .subscribe(Consumer {
                                    it.handle {
                                        // After this action the whole list is reloaded through
                                        // onRefresh, so the order reappears in whichever state the
                                        // server now reports.
                                        onRefresh()
                                    }
                                }, Consumer {
                                    // On a network error the stack trace is printed and a toast is
                                    // shown; the list is left unchanged.
                                    it.printStackTrace()
                                    toast(R.string.net_erro)
                                })
                        )
                    }
                    "取消订单" -> {
                        // "qxorder" sends no shangjia field, unlike the other three order actions.
                        val user = UserManager.get().user!!
                        compositeDisposable.add(Api.apiService.request2("user", "userorder", mutableMapOf(
                                "username" to EscapeUtils.escape(user.username),
                                "password" to user.password,
                                "id" to t.id,
                                "method" to "qxorder"
                        ))
                                .compose(RxUtils.applySchedulers())
                                .subscribe(Consumer {
                                    it.handle {
                                        // The order is removed only from the local list, without a
                                        // reload. notifyDataSetChanged redraws every row because
                                        // the item's position is not tracked.
                                        list.remove(t)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }, Consumer {
                                    it.printStackTrace()
                                    toast(R.string.net_erro)
                                })
                        )
                    }
                    "申请退款" -> {
                        // "bankrefund" uses the same request and local removal as "qxorder", plus
                        // shangjia.
                        val user = UserManager.get().user!!
                        compositeDisposable.add(Api.apiService.request2("user", "userorder", mutableMapOf(
                                "username" to EscapeUtils.escape(user.username),
                                "password" to user.password,
                                "id" to t.id,
                                "method" to "bankrefund",
                                "shangjia" to EscapeUtils.escape(t.inputer ?: "")
                        ))
                                .compose(RxUtils.applySchedulers())
                                .subscribe(Consumer {
                                    it.handle {
                                        list.remove(t)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }, Consumer {
                                    it.printStackTrace()
                                    toast(R.string.net_erro)
                                })
                        )
                    }
                    "取消退款" -> {
                        // "unbankrefund" also removes the order locally rather than reloading it.
                        val user = UserManager.get().user!!
                        compositeDisposable.add(Api.apiService.request2("user", "userorder", mutableMapOf(
                                "username" to EscapeUtils.escape(user.username),
                                "password" to user.password,
                                "id" to t.id,
                                "method" to "unbankrefund",
                                "shangjia" to EscapeUtils.escape(t.inputer ?: "")
                        ))
                                .compose(RxUtils.applySchedulers())
                                .subscribe(Consumer {
                                    it.handle {
                                        list.remove(t)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }, Consumer {
                                    it.printStackTrace()
                                    toast(R.string.net_erro)
                                })
                        )
                    }
                    "评价" -> {
                        // The whole Order object is passed as "bean" to the evaluation screen.
                        Dispatcher.dispatch(context) {
                            navigate(ToEvaluteActivity::class.java)
                            extra("bean", t)
                            defaultAnimate()
                        }.go()
                    }
                    else -> {
                    }
                }
            } else {
                // FragmentType is the tab index plus one, so tab 0 sends 1 and tab 4 sends 5. The
                // full order is passed as "bean".
                Dispatcher.dispatch(context) {
                    navigate(MyGoodsStateActivity::class.java)
                    extra("FragmentType", this@OrderListFragment.type + 1)
                    extra("bean", t)
                    defaultAnimate()
                }.go()
            }
        }
    }

}
