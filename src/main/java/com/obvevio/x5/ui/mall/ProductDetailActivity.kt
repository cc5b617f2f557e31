/*
 * Shows one product by the id in the launching intent. It loads the product into the data binding,
 * the banner, a tab pager of fragments and a preview of its first comments. The product stays null
 * until the load succeeds, so every action method returns early before then. The `dialog` and
 * `dialogForBuy` fields are shared by the buy and add-to-cart flows. The activity joins
 * `ShopcartNumManager`'s listener list in `initView` and leaves it in `onDestroy`, so the cart
 * badge follows the global count.
 */
package com.obvevio.x5.ui.mall

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.adapter.CacheFragmentStatePagerAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseShopcarJson
import com.obvevio.x5.databinding.ActivityProductDetailBinding
import com.obvevio.x5.databinding.ItemProductCommentBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.index.ConversationActivity
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.ShopcartNumManager
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.screenWidth
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.BadgeView
import com.obvevio.x5.widget.ChooseAttrDialog
import com.obvevio.x5.widget.SquareImageView
import com.obvevio.x5.widget.transform.RoundCornerTransform
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_product_detail.*
import java.util.ArrayList
import kotlin.math.min

class ProductDetailActivity : BaseBackActivity<ActivityProductDetailBinding>(),
    ShopcartNumManager.OnShopcartNumChangeListener {

    /**
     * Assigned only on a failed load, just before it is shown; its button dismisses it and closes
     * the screen.
     */
    lateinit var tipsDialog: Dialog
    /**
     * Created on the first nonzero cart count and then reused; null until then.
     */
    var shopcartNumBadge: BadgeView? = null
    /**
     * One attribute dialog is shared by `buy` and `addToShopcar`, and `dialogForBuy` records which
     * of the two built it.
     */
    var dialog: ChooseAttrDialog? = null
    var addToShopcart: Boolean = false
    private var dialogForBuy: Boolean = false
    private var pid: Int = 0

    /**
     * Tab titles; `getData` replaces them with three titles when a parameters tab is added, so
     * `tabs.size` must equal `fragments.size`.
     */
    var tabs = arrayOf("商品详情", "售后保障")
    var fragments: MutableList<Fragment> = ArrayList()
    var adapter: CacheFragmentStatePagerAdapter? = null

    /**
     * The parameter only decides between hiding and showing; the text shown comes from the
     * manager's current count.
     */
    override fun onShopcartNumChange(num: Int) {
        println("${TAG} onShopcartNumChange num=${num}")
        // If the count is zero before any badge exists, the safe call does nothing.
        if (num == 0) {
            shopcartNumBadge?.hide()
        } else {
            if (shopcartNumBadge == null) {
                shopcartNumBadge = BadgeView(this, dataBinding.shopcarTv)
                shopcartNumBadge?.setBadgeBackgroundColor(getColorFromRes(this, R.color.colorAccent))
                shopcartNumBadge?.setBadgePosition(BadgeView.POSITION_TOP_RIGHT)
                shopcartNumBadge?.setBadgeMargin(0, 0)
                shopcartNumBadge?.setTextColor(Color.WHITE)
                shopcartNumBadge?.setTextSize(8f)
                shopcartNumBadge?.setPadding(dip2px(this, 3), 0, dip2px(this, 3), 0)
                shopcartNumBadge?.setText(num.toString())
            }
            shopcartNumBadge?.setText(ShopcartNumManager.get().num.toString())
            shopcartNumBadge?.show()
        }
    }

    override fun getLayoutRes() = R.layout.activity_product_detail


    override fun initView(savedInstanceState: Bundle?) {
        setSupportActionBar(dataBinding.toolbar)
        toolbar.title = "商品详情"
        toolbar.setNavigationOnClickListener { finish() }

        // With no "id" extra, `pid` is 0 and that id is still requested.
        addToShopcart = intent.getBooleanExtra("add_to_shopcart", false)
        pid = intent.getIntExtra("id", 0)

        // Each pressed colour repeats its normal colour's RGB at lower alpha. The add-to-cart
        // button rounds only its left corners and the buy button only its right, so side by side
        // they form one pill.
        dataBinding.enterShop.background = DrawableUtils.generate {
            solidColor(0xFFFEEEED.toInt())
            solidPressColor(0xA0FEEEED.toInt())
            radius(dip2px(this@ProductDetailActivity, 14))
            state(2)
            build()
        }

        dataBinding.addShopcar.background = DrawableUtils.generate {
            solidColor(0xFF555555.toInt())
            solidPressColor(0xA0555555.toInt())
            topLeftRadius(dip2px(this@ProductDetailActivity, 20))
            bottomLeftRadius(dip2px(this@ProductDetailActivity, 20))
            state(2)
            build()
        }

        dataBinding.buy.background = DrawableUtils.generate {
            solidColor(getColorFromRes(this@ProductDetailActivity, R.color.colorAccent))
            solidPressColor(0xA0F22C1B.toInt())
            topRightRadius(dip2px(this@ProductDetailActivity, 20))
            bottomRightRadius(dip2px(this@ProductDetailActivity, 20))
            state(2)
            build()
        }
        // Height is the screen width divided by 1.33, matching the banner image ratio; for example
        // 1080 px gives 812 px.
        dataBinding.bannerViewPager.layoutParams.height = (screenWidth(this) / 1.33).toInt()

        getData()
        getComment()
        // Registering does not fire an event, so the direct call draws the badge for the count
        // already held.
        ShopcartNumManager.get().list.add(this)
        onShopcartNumChange(ShopcartNumManager.get().num)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops the manager from calling into a destroyed activity.
        ShopcartNumManager.get().list.remove(this)
    }

    /**
     * Fills the screen from the product request; `ret == 0` is success and anything else shows the
     * server message.
     */
    private fun getData() {
        compositeDisposable.add(
            Api.getApiService().getProductDetail(pid)
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    if (it.ret == 0) {
                        // The banner gets a single page, the product photo; `!!` throws inside the
                        // consumer if `photourl` is null.
                        bannerViewPager.adapter = BannerAdapter(
                            this,
                            arrayOf(it.photourl!!)
                        )
                        bannerIndicator.mViewPager = bannerViewPager

                        dataBinding.product = it
                        // Fragments are added in tab order: details, the optional parameters page,
                        // then the after-sale policy.
                        fragments.add(ProductDetailFragment())
                        println("productID=${it.productID} , ${("0" != it.productID)}")
                        // A product ID of "0" or empty means there is no parameters tab, and the
                        // two default titles stay.
                        if ("0" != it.productID && !TextUtils.isEmpty(it.productID)) {
                            tabs = arrayOf("商品详情", "规格参数", "售后保障")
                            fragments.add(ProductParamsFragment())
                        }
                        fragments.add(ProductSalePolicyFragment())

                        adapter =
                            object : CacheFragmentStatePagerAdapter(supportFragmentManager) {
                                // The count comes from `tabs` but pages come from `fragments`, so
                                // the two lists must stay in step.
                                override fun getCount() = tabs.size

                                override fun createItem(position: Int) = fragments[position]

                                override fun getPageTitle(position: Int) = tabs[position]

                            }

                        // A limit of 2 keeps every page of a three-tab pager alive once the middle
                        // one is shown.
                        dataBinding.viewPager.offscreenPageLimit = 2
                        dataBinding.viewPager.adapter = adapter
                        dataBinding.slidingTabLayout.setCustomTabView(
                            R.layout.item_sliding_tab_layout,
                            R.id.text
                        )
                        dataBinding.slidingTabLayout.setDistributeEvenly(true)
                        dataBinding.slidingTabLayout.setViewPager(dataBinding.viewPager)
                        // Runs after `dataBinding.product` is set, so the null check in
                        // `addToShopcar` passes.
                        if (addToShopcart)
                            addToShopcar()
                    } else {
                        tipsDialog =
                            DialogCreatorUtil.promptFailedDialog(this, it.msg, View.OnClickListener {
                                tipsDialog.dismiss()
                                finish()
                            })
                        tipsDialog.show()
                    }
                }, Consumer {
                    // A network or parse error gets the same close-on-dismiss dialog, with a fixed
                    // message.
                    it.printStackTrace()
                    tipsDialog =
                        DialogCreatorUtil.promptFailedDialog(this, "加载失败", View.OnClickListener {
                            tipsDialog.dismiss()
                            finish()
                        })
                    tipsDialog.show()
                })
        )
    }

    /**
     * Requests page 1 of the "pingjia" comments for this product and shows at most two of them.
     */
    private fun getComment() {
        compositeDisposable.add(
            Api.getApiService().getProductComments("pingjia", pid, 1)
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    if (it.isSuccessfull) {
                        // The label shows the total even when the returned list is empty or null.
                        dataBinding.commentLabel.text = String.format("评论（%d）", it.totalnum)
                        if (it.totalnum > 0 && it.list != null) {
                            for (i in 0 until min(2, it.list!!.size)) {
                                val commentDataBinding = DataBindingUtil.inflate<ItemProductCommentBinding>(
                                    layoutInflater, R.layout.item_product_comment, null, false
                                )

                                commentDataBinding.obj = it.list!![i]

                                // `imglist` is a comma-separated list of image URLs; at most four
                                // become thumbnails.
                                if (!TextUtils.isEmpty(it.list!![i].imglist)) {
                                    val images = it.list!![i].imglist!!.split(",")
                                    // four thumbnails per row, three 8dp gaps between them
                                    commentDataBinding.imageLayout.post {
                                    // Posting defers this until the row has been measured. For
                                    // example, a 1000 px row at density 3 loses 72 px to the gaps
                                    // and leaves 232 px per thumbnail.
                                    val width: Int = (commentDataBinding.imageLayout.width - dip2px(this, 3 * 8)) / 4
                                    for (i in 0 until min(4, images.size)) {
                                        val imageView = SquareImageView(this)
                                        commentDataBinding.imageLayout.addView(
                                            imageView,
                                            LinearLayout.LayoutParams(width, width).apply {
                                                marginEnd = dip2px(this@ProductDetailActivity, 8)
                                            }
                                        )
                                        // Inside the posted lambda, `this` is still the activity,
                                        // so Glide is bound to its lifecycle.
                                        Glide.with(this)
                                            .load(images[i])
                                            .transform(
                                                RoundCornerTransform(
                                                    this,
                                                    dip2px(this, 3).toFloat()
                                                )
                                            )
                                            .into(imageView)
                                    }
                                    }
                                }

                                dataBinding.commentLayout.addView(commentDataBinding.root)
                            }
                        }
                    } else {
                        // A failed comment request hides the whole comment header; an error only
                        // logs the exception.
                        dataBinding.commentHead.visibility = View.GONE
                    }

                }, Consumer { it.printStackTrace() })
        )
    }

    /**
     * Each page is a fresh centre-cropped `SquareImageView` with ratio 1.33, the same ratio used
     * for the pager height.
     */
    class BannerAdapter(val context: Context, val list: Array<String>) : PagerAdapter() {
        /**
         * The page key returned by `instantiateItem` is the view itself, so identity comparison
         * matches a page to its view.
         */
        override fun isViewFromObject(view: View, obj: Any) = obj == view

        override fun getCount() = list.size

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Removes the page view that `instantiateItem` added.
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = SquareImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.ratio = 1.33f
            Glide.with(view.context).load(list[position]).into(view)
            container.addView(view)
            return view
        }

    }

    /**
     * Shares the product's `fsurl`, photo, title and `maidian`; this does nothing before the
     * product loads.
     */
    fun share() {
        if (dataBinding.product == null)
            return
        ShareDialog(this).apply {
            setShareData(
                this@ProductDetailActivity.dataBinding.product?.fsurl,
                this@ProductDetailActivity.dataBinding.product?.photourl,
                this@ProductDetailActivity.dataBinding.product?.title,
                this@ProductDetailActivity.dataBinding.product?.maidian
            )
        }.show()
    }

    fun kefu() {
        if (dataBinding.product == null)
            return
        Dispatcher.dispatch(this) {
            action(Intent.ACTION_DIAL)
            // Opens the dialer on the product's `telphone` number; if that field is null, the URI
            // text contains "null".
            data(Uri.parse("tel://${dataBinding.product?.telphone}"))
        }.go()
    }

    /**
     * Opens a conversation with the product's `userid` as target and its company name as title.
     * Both fall back to empty strings, and a logged-out user is sent to login instead.
     */
    fun contactOnline() {
        if (UserManager.get().hasLogin) {
            Dispatcher.dispatch(this) {
                navigate(ConversationActivity::class.java)
                extra("targetId", dataBinding.product?.userid?.toString() ?: "")
                extra("title", dataBinding.product?.companyName ?: "")
                defaultAnimate()
            }.go()
        } else {
            login()
        }
    }

    private fun login() {
        Dispatcher.dispatch(this) {
            navigate(LoginActivity::class.java)
            defaultAnimate()
        }.go()
    }

    fun openShopcar() {
        if (dataBinding.product == null)
            return
        Dispatcher.dispatch(this) {
            navigate(ShopcarActivity::class.java)
            defaultAnimate()
        }.go()
    }

    fun enterShop() {
        if (dataBinding.product == null)
            return
        Dispatcher.dispatch(this) {
            navigate(MerchantActivity::class.java)
            // `userid` is passed as loaded, without conversion to a string.
            extra("id", dataBinding.product!!.userid)
            defaultAnimate()
        }.go()
    }

    fun allComment() {
        if (dataBinding.product == null)
            return
        Dispatcher.dispatch(this) {
            navigate(ProductCommentActivity::class.java)
            // Uses the intent's `pid` rather than a field of the loaded product.
            extra("id", pid)
            defaultAnimate()
        }.go()
    }

    /**
     * Logged-in users pick attributes in the dialog, which then posts to "shoppingcart" and opens
     * the cart on success. Logged-out users go to login.
     */
    fun buy() {
        if (dataBinding.product == null)
            return
        if (UserManager.get().hasLogin) {
            // Rebuilds the dialog when none exists or when add-to-cart built it last; reopening
            // from buy keeps the earlier selection.
            if (dialog == null || !dialogForBuy) {
                // The dialog is reused while the same flow opens it, and rebuilt when add-to-cart
                // opened it last, so each flow keeps its own callback.
                dialogForBuy = true
                dialog = ChooseAttrDialog(this, pid) { params ->
                    compositeDisposable.add(
                        Api.getApiService().request("user", "shoppingcart", params)
                            .map(ParseShopcarJson())
                            .compose(RxUtils.applySchedulers())
                            .subscribe(Consumer {
                                if (it.isSuccessfull) {
                                    Dispatcher.dispatch(this) {
                                        navigate(ShopcarActivity::class.java)
                                        defaultAnimate()
                                    }.go()
                                } else {
                                    toast(this, it.msg)
                                }
                            }, Consumer {
                                it.printStackTrace()
                            })
                    )
                }
                // Product info is set only when the dialog is rebuilt. The `!!` calls throw if the
                // photo or title is null, and the price is `zongjia` formatted through
                // `price_format`.
                dialog?.setProductInfo(
                    dataBinding.product!!.photourl!!,
                    dataBinding.product!!.title!!,
                    resources.getString(R.string.price_format, dataBinding.product!!.zongjia)
                )
            }
            // The dialog is shown on every tap, whether it was rebuilt or reused.
            dialog?.show()
        } else {
            login()
        }
    }

    /**
     * Mirrors `buy` with the opposite flag. It is also called automatically after loading when the
     * intent asked for add-to-cart.
     */
    fun addToShopcar() {
        if (dataBinding.product == null)
            return
        if (UserManager.get().hasLogin) {
            // Rebuilds when no dialog exists or when buy built the current one.
            if (dialog == null || dialogForBuy) {
                dialogForBuy = false
                dialog = ChooseAttrDialog(this, pid) { params ->
                    // the chosen quantity arrives under "Q_<pid>" and is sent as "num"
                    val num = params["Q_$pid"]!!.toString().toInt()
                    params.remove("Q_$pid")
                    params["num"] = num
                    compositeDisposable.add(
                        Api.getApiService().request2("user", "addcart", params)
                            .compose(RxUtils.applySchedulers())
                            .subscribe(Consumer {
                                // `handle` runs the block only on a result it accepts. The block
                                // toasts and passes a change of 1 to the cart-count manager, which
                                // in turn updates this badge through `onShopcartNumChange`.
                                it.handle {
                                    toast(this@ProductDetailActivity, "添加成功")
                                    ShopcartNumManager.get().notifyShopcartNumChangeBy(1, false)
                                }
                            }, Consumer { it.printStackTrace() })
                    )

                }
                dialog?.setProductInfo(
                    dataBinding.product!!.photourl!!,
                    dataBinding.product!!.title!!,
                    resources.getString(R.string.price_format, dataBinding.product!!.zongjia)
                )
            }
            dialog?.show()
        } else {
            login()
        }
    }

}
