/*
 * Shows one dealer's detail screen. A header carries the company info, the distance, the latest
 * promotion and brand tabs, and below it sits a paged list of that dealer's products. initView
 * reads the dealer id and an optional distance from the intent, then starts two requests: company
 * info, which chains into the promotion request, and the brand list, which adds one tab per brand.
 * Both responses write into headerBinding, so configRecyclerView must inflate it before they
 * arrive. requestData pages products filtered by the selected tab's id, and the header's buttons
 * reach the public methods here through the binding's activity variable.
 */
package com.obvevio.x5.ui.mall

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.Motor2
import com.obvevio.x5.bean.Promotion
import com.obvevio.x5.databinding.ActivityMerchantBinding
import com.obvevio.x5.databinding.ItemMerchantHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.ConversationActivity
import com.obvevio.x5.ui.index.PictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getStateListColor
import com.obvevio.x5.utils.showNavigationDialog
import com.obvevio.x5.widget.Loading

class MerchantActivity : BaseRecyclerViewActivity<Motor2, ActivityMerchantBinding>() {
    /**
     * Dealer id from the "id" extra, defaulting to 0; sent as userid for products and as the key
     * for the info and brand requests.
     */
    private var id = 0
    /**
     * Distance text passed in by the caller; when null, getMerchantInfo computes the distance from
     * saved coordinates instead.
     */
    var juli: String? = null
    /**
     * Brand id used as the ppid product filter; 0 belongs to the default "推荐" tab.
     */
    private var tab = 0
    private lateinit var headerBinding: ItemMerchantHeadBinding
    lateinit var loading: Loading

    override fun getLayoutRes() = R.layout.activity_merchant

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("经销商详情")

        id = intent.getIntExtra("id", 0)
        juli = intent.getStringExtra("juli")
        loading = Loading(this)

        getMerchantInfo()

        getBrand()
    }

    /**
     * Appends one tab to the header; the brand id is stored as the view's tag, which tabClick
     * reads back, and the selected state drives both the state-list text color and the background.
     */
    private fun populateItem(title: String, id: Int) {
        val tabContainer = headerBinding.tabContainer
        val tab = TextView(this).apply {
            text = title
            setTextColor(
                getStateListColor(
                    context.getColorFromRes(R.color.titleTextColor),
                    context.getColorFromRes(R.color.subtitleTextColor)
                )
            )
            setBackgroundResource(R.drawable.bg_tab_item)
            setTag(id)
            textSize = 14f
            paint.isFakeBoldText = true
            gravity = Gravity.CENTER
            setOnClickListener {
                tabClick(it)
            }
        }

        tabContainer.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT).apply {
            marginStart = dip2px(14)
        })
    }

    /**
     * Moves the empty view below the header: its top margin becomes the header's height plus 50dp,
     * e.g. a 600px header at 3x density gives 600 + 150 = 750px.
     */
    override fun onRefreshFinish() {
        val lp = dataBinding.emptyLayout.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin = headerBinding.root.height + dip2px(50)
    }

    /**
     * Builds the product query from the dealer id, the base class's current page and the tab's
     * brand id; ListResponseAction receives the result list and ErrorResponseAction any failure.
     */
    override fun requestData() {
        val params = mutableMapOf<String, Any>()
        params["userid"] = id
        params["page"] = getPageIndex()
        params["method"] = "jycxlb"
        params["ppid"] = tab

        compositeDisposable.add(Api.getApiService().getMerchantMotor(params).compose(RxUtils.applySchedulers())
            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    /**
     * Shows the loading dialog and dismisses it on both success and error. Only ret == 0 binds the
     * first companyinfo entry; any other ret leaves the header empty and skips the promotion
     * request.
     */
    private fun getMerchantInfo() {
        loading.show()
        compositeDisposable.add(Api.getApiService().getMerchantInfo(id).compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.ret == 0) {
                    headerBinding.merchant = it.companyinfo[0]
                    if (juli == null) {
                        // mapmarker holds "lng,lat", hence split[1] as latitude, e.g. "116.4,39.9"
                        // gives LatLng(39.9, 116.4); any other part count leaves the distance text
                        // unset. The user's position comes from prefs, falling back to 0,0.
                        val split = it.companyinfo[0].mapmarker.split(",")
                        if (split.size == 2) {
                            val lat = prefs.getStringValue("lat", "0").toDouble()
                            val lng = prefs.getStringValue("lng", "0").toDouble()
                            val p1 = LatLng(lat, lng)
                            val p2 = LatLng(split[1].toDouble(), split[0].toDouble())
                            val distance = DistanceUtil.getDistance(p1, p2)
                            // DistanceUtil returns meters, so 12345.6 becomes "12.35" km.
                            headerBinding.distanceTv.text = String.format("距你直线距离%.2fkm", distance / 1000)
                        }
                    } else {
                        headerBinding.distanceTv.text = String.format("距你直线距离%skm", juli)
                    }
                    // Chained here because the promotion request needs the merchant's username,
                    // which is only bound at this point.
                    getMerchantPromotion()
                }
                loading.dismiss()
            }, {
                it.printStackTrace()
                loading.dismiss()
            }))
    }

    /**
     * Asks for the dealer's promotion by escaped username and parses the reply into a string map.
     * On ret "0" the id, title, photourl, hits, dianzan and adddate keys are required, and hits,
     * dianzan and id must be integers; companyname falls back to "" and juli to "--".
     */
    private fun getMerchantPromotion() {
        compositeDisposable.add(Api.getApiService()
            .request3("user", "dealer", "huodong", mutableMapOf("method" to "index",
                "username" to EscapeUtils.escape(headerBinding.merchant!!.username)))
            .map(ParseJsonFunc())
            .compose(RxUtils.applySchedulers<Map<String, String>>())
            .subscribe({
                if (it["ret"] == "0") {
                    headerBinding.promotion =
                        Promotion(
                            it["id"]!!.toInt(),
                            it["title"]!!,
                            "",
                            it["photourl"]!!,
                            it["hits"]!!.toInt(),
                            it["dianzan"]!!.toInt(),
                            it["adddate"]!!,
                            0,
                            it["companyname"]?:"",
                            it["juli"]?:"--"
                        )
                }
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * Adds a tab after the default one for each selling brand, in the order the list returns them.
     */
    private fun getBrand() {
        compositeDisposable.add(Api.getApiService().getMerchantSellingBrand("jypp", id).compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.isSuccessfull) {
                    it.list!!.forEach {
                        populateItem(title = it.title, id = it.id)
                    }
                }
            }, {
                it.printStackTrace()
            }))
    }

    /**
     * 品牌点击
     */
    fun tabClick(view: View) {
        // Clears selection on every tab, marks the clicked one and takes its tag as the brand
        // filter, then resets to page 1 so the new filter starts from the first page instead of
        // continuing the old paging.
        val tabContainer = headerBinding.tabContainer
        for (i in 0 until tabContainer.childCount) {
            headerBinding.tabContainer.getChildAt(i).isSelected = false
        }
        view.isSelected = true
        tab = view.tag.toString().toInt()
        setPageIndex(1)
        requestData()
    }

    /**
     * 点击促销
     */
    fun openPromotion(promotion: Promotion?) {
        // Clicks before a promotion is bound pass null and are ignored; otherwise the promotion id
        // goes to ArticleActivity with fixed channel and iscuxiao extras.
        promotion?.let {
            Dispatcher.dispatch(this) {
                navigate(ArticleActivity::class.java)
                extra("id", it.id)
                extra("channel", 130)
                extra("iscuxiao", 1)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * 更多促销
     */
    fun morePromotion() {
        // Sends an empty username if the merchant info has not loaded yet.
        Dispatcher.dispatch(this) {
            navigate(MerchantPromotionListActivity::class.java)
            extra("merchant_username", headerBinding.merchant?.username ?: "")
            defaultAnimate()
        }.go()
    }

    /**
     * Ignored until the merchant is loaded; the method string is forwarded unchanged to
     * PictureActivity along with the username.
     */
    fun openImage(method: String) {
        if (headerBinding.merchant != null) {
            Dispatcher.dispatch(this) {
                navigate(PictureActivity::class.java)
                extra("method", method)
                extra("username", headerBinding.merchant?.username ?: "")
                defaultAnimate()
            }.go()
        }
    }

    /**
     * 导航
     */
    fun navigation(mapmaker: String?, destination: String?) {
        // Opens the navigation dialog only when both the marker string and the destination are
        // present.
        Log.d(TAG, "navigation: $mapmaker, destination: $destination")
        if (mapmaker != null && destination != null) {
            showNavigationDialog(this, mapmaker, destination)
        }
    }

    fun contractByPhone() {
        // ACTION_DIAL only fills in the dialer, so the user still confirms the call.
        Dispatcher.dispatch(this) {
            action(Intent.ACTION_DIAL)
            data(Uri.parse("tel://" + headerBinding.merchant?.Telphone))
        }.go()
    }

    fun contractOnline() {
        // Logged-in users open a chat keyed by the merchant's userid as a string, marked as a
        // merchant conversation; others go to login first.
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(ConversationActivity::class.java)
                extra("targetId", headerBinding.merchant?.userid.toString())
                extra("title", headerBinding.merchant?.username ?: "")
                extra("is_merchant", true)
                defaultAnimate()
            }.go()
        } else {
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    override fun onMenuClick() {
        // Shares the merchant's link, face image and name, with a description built as province,
        // city, district and street address joined with no separators.
        if (headerBinding.merchant != null) {
            ShareDialog(this).apply {
                setShareData(
                    headerBinding.merchant?.fsurl,
                    headerBinding.merchant?.companyface,
                    headerBinding.merchant?.companyname,
                    "${headerBinding.merchant?.province}${headerBinding.merchant?.city}${headerBinding.merchant?.quxian}${headerBinding.merchant?.address}"
                )
            }.show()
        }
    }

    /**
     * Inflates the header with no parent, so explicit full-width, wrap-content layout params are
     * set before it is attached. It also creates the default tab with id 0, selected from the
     * start. No header is attached when the adapter is null.
     */
    override fun configRecyclerView() {
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_merchant_head, null, false)
        headerBinding.activity = this
        populateItem("推荐", 0)
        headerBinding.tabContainer.getChildAt(0).isSelected = true
        // One translucent dark rounded drawable is shared as the background of both map icons.
        val mapIconBackground = DrawableUtils.generate {
            solidColor(0x80333333.toInt())
            radius(dip2px(16))
            build()
        }
        headerBinding.repairImage.background = mapIconBackground
        headerBinding.shopImage.background = mapIconBackground
        adapter?.let {
            headerBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setHeadView(headerBinding.root)
        }
    }

    override fun getItemViewRes(viewType: Int) = R.layout.item_merchant_product

    /**
     * The id parameter here is the clicked view's id and shadows the dealer id field. The
     * add-to-cart button opens the product detail with add_to_shopcart set, or login when signed
     * out; any other click opens the plain detail.
     */
    override fun onItemClick(id: Int, position: Int, t: Motor2) {
        if (id == R.id.addShopcart) {
            if (UserManager.get().hasLogin) {
                        Dispatcher.dispatch(this) {
                            navigate(ProductDetailActivity::class.java)
                            extra("id", t.id)
                            extra("add_to_shopcart", true)
                            defaultAnimate()
                        }.go()
            } else {
                Dispatcher.dispatch(this) {
                    navigate(LoginActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        } else {
            Dispatcher.dispatch(this) {
                navigate(ProductDetailActivity::class.java)
                extra("id", t.id)
                defaultAnimate()
            }.go()
        }
    }
}
