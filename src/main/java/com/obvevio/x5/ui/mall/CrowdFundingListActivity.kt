/*
 * Lists crowdfunding products page by page with swipe refresh and opens CrowdFundingActivity for
 * the tapped product. requestData fetches page pageIndex and hands the result to the list actions.
 * onItemClick picks its behaviour from the id of the clicked view.
 */
package com.obvevio.x5.ui.mall

import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.CrowdFundingProduct
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils

class CrowdFundingListActivity : BaseRecyclerViewRefreshActivity<CrowdFundingProduct, ActivityRecyclerviewSwriperefreshBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("众筹")
    }

    /**
     * Fetches page pageIndex of the "list" query; the subscription is kept in compositeDisposable.
     */
    override fun requestData() {
        compositeDisposable.add(
            Api.apiService
                .getCrowdFundingList("list", pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    ListResponseAction(this),
                    ErrorResponseAction(this)
                )
        )
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_crowd_funding_product
    }

    override fun onItemClick(id: Int, position: Int, t: CrowdFundingProduct) {
        when (id) {
            // A tap on the buy view opens the product only while hasEnd() is false, so for an
            // ended product it does nothing.
            R.id.buy -> {
                if (!t.hasEnd()) {
                    Dispatcher.dispatch(this) {
                        navigate(CrowdFundingActivity::class.java)
                        extra("id", t.id)
                        defaultAnimate()
                    }.go()
                }
            }
            else -> {
                Dispatcher.dispatch(this) {
                    navigate(CrowdFundingActivity::class.java)
                    extra("id", t.id)
                    defaultAnimate()
                }.go()
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_recyclerview_swriperefresh
    }


}
