/*
 * Shows a mall tab: a two-column grid of recommended products under a header with a banner pager
 * and a row of category shortcuts. configRecyclerView builds the grid and assigns headerBinding,
 * which the banner callbacks read later, so it must run before a banner result arrives. initView
 * wires the search box and cart icon, starts the product and banner loads, and registers the
 * fragment with ShopcartNumManager for cart-count updates. onDestroyView removes that
 * registration. Every Rx subscription goes into compositeDisposable, and onRefreshCallback either
 * scrolls back to the top or starts a refresh.
 */
package com.obvevio.x5.ui.mall

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.obvevio.x5.MainActivity
import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Banner
import com.obvevio.x5.bean.CrowdFundingProduct
import com.obvevio.x5.bean.Product
import com.obvevio.x5.databinding.FragmentTabMallBinding
import com.obvevio.x5.databinding.ItemMallHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.index.RecommendFragment
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.ShopcartNumManager
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.widget.BadgeView
import org.json.JSONObject

class MallTabFragment : BaseRecyclerViewRefreshFragment<Product, FragmentTabMallBinding>(), ShopcartNumManager.OnShopcartNumChangeListener, MainActivity.OnRefreshCallback {
    override fun getLayoutResId(): Int = R.layout.fragment_tab_mall

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_product

    /**
     * Created on the first nonzero count and then reused; while it is still null, hide() on a zero
     * count does nothing.
     */
    var shopcartNumBadge: BadgeView? = null
    /**
     * A zero count hides the badge. Any other count builds the badge if needed, then shows it with
     * the current ShopcartNumManager num, which replaces the text set from num during creation.
     */
    override fun onShopcartNumChange(num: Int) {
        println("$TAG onShopcartNumChange num=$num")
        if (num == 0) {
            this.shopcartNumBadge?.hide()
        } else {
            if (this.shopcartNumBadge == null) {
                this.shopcartNumBadge = BadgeView(context, this.dataBinding!!.shopcarIv)
                // With no context the colour falls back to a fixed ARGB literal, and the margin on
                // the next line falls back to 0.
                this.shopcartNumBadge?.setBadgeBackgroundColor(context?.let { getColorFromRes(it, R.color.colorAccent) } ?: 0xFFF22C1B.toInt())
                this.shopcartNumBadge?.setBadgePosition(BadgeView.POSITION_TOP_RIGHT)
                val margin = context?.let { dip2px(it, 6) } ?: 0
                this.shopcartNumBadge?.setBadgeMargin(margin, margin)
                this.shopcartNumBadge?.setTextColor(Color.WHITE)
                this.shopcartNumBadge?.setTextSize(8F)
                // Horizontal padding is half the margin with integer division, so a margin of 19
                // px gives 9 px.
                val p = margin / 2
                this.shopcartNumBadge?.setPadding(p, 0, p, 0)
                this.shopcartNumBadge?.text = num.toString()
            }
            this.shopcartNumBadge?.text = ShopcartNumManager.get().num.toString()
            this.shopcartNumBadge?.show()
        }

    }

    lateinit var headerBinding: ItemMallHeadBinding

    /**
     * The cart listener is registered before the count is requested, so a count pushed to the
     * registered listeners reaches this fragment.
     */
    override fun initView(v: View) {
        super.initView(v)
        dataBinding!!.searchTv
            .apply {
                background = DrawableUtils.generate {
                    solidColor(0xFFF6F6F6.toInt())
                    radius(dip2px(this@MallTabFragment.context!!, 14))
                    build()
                }
            }
            .setOnClickListener {
                Dispatcher.dispatch(activity) {
                    navigate(SearchProductActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        // Login is checked on each click, so a user who signs in later goes straight to the cart.
        view!!.findViewById<ImageView>(R.id.shopcarIv)
            .setOnClickListener {
                if (UserManager.get().hasLogin) {
                    Dispatcher.dispatch(activity) {
                        navigate(ShopcarActivity::class.java)
                        defaultAnimate()
                    }.go()
                } else {
                    Dispatcher.dispatch(activity) {
                        navigate(LoginActivity::class.java)
                        defaultAnimate()
                    }.go()
                }

            }
        requestData()
        getRecommendCrowdFundingProduct()
        ShopcartNumManager.get().list.add(this)
        ShopcartNumManager.get().getShopcartNum(false)
    }

    /**
     * Unregistering stops count callbacks that would reach dataBinding!! after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ShopcartNumManager.get().list.remove(this)
    }

    /**
     * The list and error actions both receive this fragment, which lets them deliver the products
     * or the failure back to the refresh base class.
     */
    override fun requestData() {
        compositeDisposable.add(
            Api.getApiService().getRecProduct()
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction<Product>(this), ErrorResponseAction(this))
        )
    }

    /**
     * Builds the banner list inside map, so the JSON parsing happens in the stream before the
     * scheduler transformer and the subscriber are applied.
     */
    private fun getRecommendCrowdFundingProduct() {
        compositeDisposable.add(
            Api.getApiService().request("mall", "index", mutableMapOf("method" to "huandeng"))
                .map { response ->
                    val data = mutableListOf<Banner>()
                    // A failed response gives an empty list, and the empty list hides the banner
                    // pager. A missing key throws, and that error also hides the pager.
                    if (response.isSuccessful) {
                        // The raw body is parsed as one JSON object whose "list" array holds one
                        // object per banner, and each field is read with a strict getter.
                        val result = response.body()!!.string()
                        var jsonArray = JSONObject(result).getJSONArray("list")
                        for (i in 0 until jsonArray.length()) {
                            val json = jsonArray.getJSONObject(i)
                            val id = json.getInt("id")
                            val title = json.getString("title")
                            val imgUrl = json.getString("photourl")
                            val type = json.getInt("ks_zxlb")
                            val productId = json.getInt("ks_zxlbid")
                            val articleContent = json.getString("articlecontent")
                            val changes = json.getInt("changes")
                            data.add(Banner(id, title, imgUrl, type, productId, articleContent, changes))
                        }
                    }
                    data
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // A non-empty list installs the banner adapter and links the indicator to the
                    // same pager.
                    if (it.isNotEmpty()) {
                        headerBinding.viewPager.adapter = RecommendFragment.BannerAdapter(context, it)
                        headerBinding.bannerIndicator.mViewPager = headerBinding.viewPager
                    } else {
                        headerBinding.viewPager.visibility = View.GONE
                    }
                }, {
                    it.printStackTrace()
                    headerBinding.viewPager.visibility = View.GONE
                })
        )
    }

    override fun configRecyclerView() {
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types below TYPE_NORMAL, such as the header, fill both spans; product cells
                // take one span, so two sit per row. A null adapter yields type 0, which goes
                // through the same comparison.
                return if (adapter?.getItemViewType(position) ?: 0 < BaseAdapter.TYPE_NORMAL) {
                    layoutManager.spanCount
                } else {
                    1
                }
            }
        }
        dataBinding!!.recyclerView.layoutManager = layoutManager
        // The header is inflated with no parent, and setVariable exposes this fragment to the
        // layout as obj.
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_mall_head, null, false)
        headerBinding.setVariable(BR.obj, this)
        headerBinding.viewPager.apply {
            val p = layoutParams
            // The banner pager is half the screen width tall, so a 1080 px wide screen gives a 540
            // px high 2:1 pager.
            p.height = (1.0F * screenWidth(this.context) / 2).toInt()
        }
        headerBinding.container.removeAllViews()
        val typeNames = resources.getStringArray(R.array.product_type)
        // There are seven icons, and each index also reads typeNames, so the product_type array
        // needs at least seven entries.
        val iconRes = intArrayOf(R.drawable.ic_mall_item1, R.drawable.ic_mall_item2, R.drawable.ic_mall_item3, R.drawable.ic_mall_item4, R.drawable.ic_mall_item5, R.drawable.ic_mall_item6, R.drawable.ic_mall_item8)
        iconRes.forEachIndexed { index, i ->
            headerBinding.container.addView(TextView(context)
                .apply {
                    text = typeNames[index]
                    setTextColor(getColorFromRes(context, R.color.titleTextColor))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
                    gravity = Gravity.CENTER_HORIZONTAL
                    setCompoundDrawablesWithIntrinsicBounds(0, i, 0, 0)
                    compoundDrawablePadding = dip2px(context, 8)
                    val p = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    p.leftMargin = dip2px(context, 12)
                    p.rightMargin = dip2px(context, 12)
                    layoutParams = p
                    setOnClickListener {
                        // Index 4 opens the crowdfunding list. Indices 0 to 3 pass their own index
                        // as position, while 5 and 6 pass 4 and 5.
                        if (index == 4) {
                            Dispatcher.dispatch(activity) {
                                navigate(CrowdFundingListActivity::class.java)
                                defaultAnimate()
                            }.go()
                        } else {
                            Dispatcher.dispatch(activity) {
                                navigate(MallActivity::class.java)
                                // entries after the crowdfunding item map to one tab earlier
                                extra("position", if (index < 4) {
                                    index
                                } else {
                                    index - 1
                                })
                                defaultAnimate()
                            }.go()
                        }
                    }
                })
        }
        adapter?.apply {
            // The header gets full width before it is handed to the adapter as its head view.
            headerBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setHeadView(headerBinding.root)
        }
        // Margins alternate with the parity of the position the adapter passes in: an even
        // position gets 15 dp left and 5 dp right, and an odd one the reverse.
        adapter?.setOnBindView { binding, position ->
            (binding?.root?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (position % 2 == 0) {
                    leftMargin = (context?.let { dip2px(it, 15) } ?: 0)
                    rightMargin = (context?.let { dip2px(it, 5) } ?: 0)
                } else {
                    leftMargin = (context?.let { dip2px(it, 5) } ?: 0)
                    rightMargin = (context?.let { dip2px(it, 15) } ?: 0)
                }
            }

        }
    }

    /**
     * Tapping the cart icon opens the product detail with add_to_shopcart set, or the login screen
     * when signed out. A tap anywhere else opens the plain product detail.
     */
    override fun onItemClick(viewId: Int, position: Int, data: Product) {
        if (viewId == R.id.shopcart_iv) {
            if (UserManager.get().hasLogin) {
                Dispatcher.dispatch(context) {
                    navigate(ProductDetailActivity::class.java)
                    extra("id", data.id)
                    extra("add_to_shopcart", true)
                    defaultAnimate()
                }.go()
            } else {
                Dispatcher.dispatch(activity) {
                    navigate(LoginActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        } else {
            Dispatcher.dispatch(activity) {
                navigate(ProductDetailActivity::class.java)
                extra("id", data.id)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * Does nothing when hasEnd() is true; otherwise opens the crowdfunding page for that product's
     * id.
     */
    fun buyRecommendCrowdFunding(crowdFunding: CrowdFundingProduct) {
        if (!crowdFunding.hasEnd()) {
            Dispatcher.dispatch(activity) {
                navigate(CrowdFundingActivity::class.java)
                extra("id", crowdFunding.id)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * When the list is scrolled down, a call only jumps back to the top. When the first item is
     * fully visible, or no item is, so the position is -1, it shows the spinner and reloads
     * through onRefresh.
     */
    override fun onRefreshCallback() {
        this.dataBinding!!.apply {
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                recyclerView.layoutManager?.scrollToPosition(0)
            } else {
                swipeRefreshLayout.isRefreshing = true
                onRefresh()
            }
        }
    }
}
