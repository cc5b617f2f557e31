/*
 * Shows a paged, pull-to-refresh list of promotions and opens the article screen for a tapped
 * item. The base refresh activity supplies pageIndex and the list plumbing. requestData fetches
 * one page and hands the result to ListResponseAction or the failure to ErrorResponseAction, both
 * bound to this activity. The subscription is collected in compositeDisposable.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Promotion
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.lib.prefs
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils

class PromotionActivity : BaseRecyclerViewRefreshActivity<Promotion, ActivityRecyclerviewSwriperefreshBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("促销详情")
    }

    override fun requestData() {
        // The location goes out as one comma-joined string, longitude first and then latitude,
        // each read from prefs with its given default.
        compositeDisposable.add(Api.apiService.getPromotionList(pageIndex, prefs.getStringValue("lng", "") + "," + prefs.getStringValue("lat", ""))
            .compose(RxUtils.applySchedulers())
            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_promotion
    }

    override fun onItemClick(id: Int, position: Int, t: Promotion) {
        Dispatcher.dispatch(this) {
            navigate(ArticleActivity::class.java)
            // Besides the promotion id, fixed channel and iscuxiao values are sent, where
            // ReviewActivity sends channel 1 for its articles.
            extra("id", t.id)
            extra("channel", 130)
            extra("iscuxiao", 1)
            defaultAnimate()
        }.go()
    }
}
