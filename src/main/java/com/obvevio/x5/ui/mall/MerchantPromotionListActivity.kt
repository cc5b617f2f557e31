/*
 * Lists the promotions of one merchant. initView reads merchant_username, and configRecyclerView
 * passes that name to every bound ItemPromotionBinding. requestData fetches the list with the
 * stored location and hands results to ListResponseAction and errors to ErrorResponseAction.
 * Tapping an item opens ArticleActivity for that promotion.
 */
package com.obvevio.x5.ui.mall

import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Promotion
import com.obvevio.x5.databinding.ActivityRecyclerviewBinding
import com.obvevio.x5.databinding.ItemPromotionBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils

class MerchantPromotionListActivity :
    BaseRecyclerViewActivity<Promotion, ActivityRecyclerviewBinding>() {

    var merchantUsername: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("活动列表")
        merchantUsername = intent.getStringExtra("merchant_username")
    }

    override fun configRecyclerView() {
        super.configRecyclerView()
        getAdapter()?.setOnBindView { binding, _ ->
            (binding as ItemPromotionBinding).setMerchantName(merchantUsername)
        }
    }

    override fun requestData() {
        // A missing username is sent as an empty string. The location is sent as "lng,lat" from
        // prefs, for example "120.1,30.2", or as just "," when neither value is stored.
        compositeDisposable.add(
            Api.getApiService().getMerchantPromotion(
                "list",
                EscapeUtils.escape(merchantUsername ?: ""),
                String.format("%s,%s", prefs.getStringValue("lng", ""), prefs.getStringValue("lat", ""))
            )
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this))
        )
    }

    override fun onItemClick(id: Int, position: Int, t: Promotion) {
        // Only the promotion id varies between items; channel 130 and iscuxiao 1 are the same for
        // every tap.
        Dispatcher.dispatch(this) {
            navigate(ArticleActivity::class.java)
            extra("id", t.id)
            extra("channel", 130)
            extra("iscuxiao", 1)
            defaultAnimate()
        }.go()
    }

    override fun getItemViewRes(viewType: Int) = R.layout.item_promotion
}
