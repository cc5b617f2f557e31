/*
 * Shows a merchant's orders in one pager of tabs, where each tab is a fragment that loads pages of
 * orders for one status code taken from `tabs`. The search type and keyword sit in the companion
 * object, so every tab reads the same values whenever it requests data. Submitting the search
 * field refreshes only the visible tab. Result screens refresh a tab in one of two ways: by
 * request code 1, which the activity forwards to the current page, or by the
 * `EditPriceRefreshlist` callback for the price-edit screen.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.EditPriceRefreshlist
import com.obvevio.x5.bean.MerchantOrder
import com.obvevio.x5.databinding.ActivityOrderManageBinding
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.databinding.ItemCrownfuningOrderProductBinding
import com.obvevio.x5.databinding.ItemMerchantOrderBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes

class OrderManageActivity : BaseBackActivity<ActivityOrderManageBinding>() {
    companion object {
        // 1 = order number, 2 = receiver name (position in the search type popup + 1)
        var searchFieldType = 2
        /**
         * Search text shared by all tabs and read at request time, so a tab picks up a new keyword
         * on its next load even if it was not refreshed.
         */
        var key = ""
    }

    override fun getLayoutRes(): Int = R.layout.activity_order_manage

    /**
     * Each entry pairs a tab title with the method code sent to the API. The tab index plus one
     * becomes the fragment's `pos`, so pos 1 is the "5" tab and pos 2 is the "7" tab.
     */
    val tabs = arrayOf(
        arrayOf("待支付", "5"), arrayOf("待发货", "7"),
        arrayOf("待收货", "8"), arrayOf("已收货", "12"),
        arrayOf("退款", "16")
    )

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The companion values outlive the activity, so they are cleared only on a fresh start and
        // kept when the activity is restored.
        if (savedInstanceState == null) {
            searchFieldType = 2
            key = ""
        }
        title = "订单管理"
        dataBinding.viewPager.adapter = object :
            CacheFragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int =  tabs.size

            override fun getPageTitle(position: Int): CharSequence = tabs[position][0]

            // For example, position 2 yields method "8" with pos 3.
            override fun createItem(position: Int): Fragment = OrderListFragment.getInstance(tabs[position][1],position+1)
        }

        // The "default_page" extra picks the first visible tab, and without it the first tab is
        // shown.
        dataBinding.viewPager.currentItem = intent.getIntExtra("default_page",0)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
        dataBinding.searchLayout.visibility = View.VISIBLE
        dataBinding.searhType.setOnClickListener {
            chooseSearchTyp()
        }

        dataBinding.searchEt.setOnEditorActionListener { v, actionId, event ->
            println("setOnEditorActionListener")
            // A hardware Enter key sends both a down and an up event. Consuming the non-down event
            // without searching runs the search once, and a null event from an IME action goes
            // ahead.
            if (event != null && event.action != KeyEvent.ACTION_DOWN) return@setOnEditorActionListener true
            // Only the page being shown is refreshed here, while cached pages use the new key on
            // their next request.
            key = dataBinding.searchEt.text.toString()
            (dataBinding.viewPager.adapter as CacheFragmentStatePagerAdapter).getItemAt(dataBinding.viewPager.currentItem).run {
                (this as OrderListFragment).onRefresh()
            }
            KeybordUtil.closeKeybord(this)
            true
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result is passed to the visible page, so its request-code-1 check can trigger a
        // reload.
        super.onActivityResult(requestCode, resultCode, data)
        (dataBinding.viewPager.adapter as CacheFragmentStatePagerAdapter).getItemAt(dataBinding.viewPager.currentItem)?.onActivityResult(requestCode,resultCode,data)
    }

    private var listPopupWindow: ListPopupWindow? = null

    private fun chooseSearchTyp() {
        // The popup is built once and reused on later taps.
        if(listPopupWindow==null){
            val ss = arrayOf("订单编号", "收货人姓名")
            listPopupWindow = ListPopupWindow(this).apply {
                setAdapter(ArrayAdapter(
                    this@OrderManageActivity,
                    R.layout.item_simple_text,
                    R.id.text,
                    ss
                ))
                // Popup position 0 maps to search type 1 and position 1 maps to type 2, matching
                // the companion's encoding.
                setOnItemClickListener { parent, view, position, id ->
                    searchFieldType = position + 1
                    dataBinding.searhType.text = ss[position]
                    dismiss()
                }
                setModal(true)
                setAnchorView(dataBinding.searhType)
                setContentWidth(dip2px(this@OrderManageActivity, 110))
            }
        }
        listPopupWindow?.show()
    }

    class OrderListFragment :
        BaseRecyclerViewRefreshFragment<MerchantOrder, FragmentRecyclerviewSwiperefreshBinding>(), EditPriceRefreshlist {
        companion object {
            fun getInstance(method: String,pos:Int): OrderListFragment {
                return OrderListFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("method", method)
                    bundle.putInt("pos", pos)
                    arguments = bundle
                }
            }
        }

        var method = ""
        /**
         * 1-based tab index taken from the arguments. Value 1 (the "5" tab) sends the action
         * button to price editing instead of delivery.
         */
        private var pos = 1

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            arguments?.run {
                method = getString("method") ?: ""
                pos = getInt("pos",1)
            }
        }

        override fun configRecyclerView() {
            super.configRecyclerView()
            dataBinding.recyclerView.setBackgroundColor(getColorFromRes(context!!, R.color.mybg))
            // Rows are recycled, so the product views from the previous binding are removed before
            // this order's products are added.
            adapter?.setOnBindView { binding, pos ->
                binding as ItemMerchantOrderBinding
                binding.productLayout.removeAllViews()
                list[pos].orderproduct.forEach { product ->
                    val b = DataBindingUtil.inflate<ItemCrownfuningOrderProductBinding>(
                        layoutInflater,
                        R.layout.item_crownfuning_order_product,
                        null,
                        false
                    )
                    b.obj = product
                    b.root.setOnClickListener {
                        Dispatcher.dispatch(context) {
                            navigate(ProductDetailActivity::class.java)
                            extra("id", product.proid)
                            defaultAnimate()
                        }.go()
                    }
                    binding.productLayout.addView(b.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                when {
                    // The button label depends on the tab's method, and tabs other than "5" and
                    // "7" hide it.
                    this.method=="5"->binding.btn1.text = "修改价格"
                    this.method=="7"->binding.btn1.text = "去发货"
                    else ->binding.btn1.visibility=View.GONE
                }
            }
        }

        override fun onItemClick(id: Int, position: Int, t: MerchantOrder) {
            if (id == R.id.btn1) {
                // Tabs other than the first open the delivery screen with request code 1, so
                // returning with RESULT_OK reloads the list. The first tab instead registers this
                // fragment on OrderEditPricesActivity and relies on `refreshList` rather than a
                // request code.
                if (pos != 1) {
                    Dispatcher(context).navigate(ConfirmDeliverGoodsActivity::class.java)
                        .extra("bean", t)
                        .extra("type", pos)
                        .requestCode(1)
                        .defaultAnimate()
                        .go()
                } else {
                    OrderEditPricesActivity.editPriceRefreshlist = this
                    Dispatcher(context).navigate(OrderEditPricesActivity::class.java)
                        .extra("bean", t)
                        .extra("type", 1)
                        .defaultAnimate()
                        .go()
                }
            }else{
                // A tap anywhere else on the row opens the same delivery screen as the button does
                // on non-first tabs, whatever the tab.
                Dispatcher(context).navigate(ConfirmDeliverGoodsActivity::class.java)
                    .extra("bean", t)
                    .extra("type", pos)
                    .requestCode(1)
                    .defaultAnimate()
                    .go()
            }
        }

        override fun getItemViewRes(viewType: Int): Int {
            return R.layout.item_merchant_order
        }

        /**
         * Called through EditPriceRefreshlist by the price-edit screen to reload this tab from
         * page one.
         */
        override fun refreshList() = onRefresh()

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            println("${TAG} onActivityResult $requestCode $resultCode")
            // Reacts only to request code 1, the code used by both delivery launches.
            if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                onRefresh()
            }
        }

        /**
         * Requests one page using the base class's `pageIndex`, this tab's method code and the
         * shared search type and keyword. The disposable is kept in `compositeDisposable`, and
         * responses and errors go to actions bound to this fragment. The `!!` on the user throws
         * if no user is stored.
         */
        override fun requestData() {
            compositeDisposable.add(
                Api.apiService.managerorder(
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password,
                    method,
                    pageIndex,
                    searchFieldType,
                    key
                )
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                        ListResponseAction(this),
                        ErrorResponseAction(this)
                    )
            )
        }
    }

    interface SearchListener {
        fun onSearch(searchType: Int, keyword: String)
    }
}
