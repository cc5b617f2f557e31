/*
 * Shows a paged, pull-to-refresh list of subject collections. The base activity calls requestData
 * for the current pageIndex, and results and errors go back to it through the response actions.
 * Tapping an item opens a detail screen with that item's fields.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.CollectionAction
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils

class SubjectListActivity : BaseRecyclerViewRefreshActivity<CollectionAction,
        ActivityRecyclerviewSwriperefreshBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        title = "专题"

    }


    override fun requestData() {

        // The subscription is added to compositeDisposable from the base class, so it shares that
        // container's lifetime instead of being held here.
        compositeDisposable.add(Api.apiService.getSubjects(pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction<CollectionAction>(this),
                        ErrorResponseAction(this)))

    }

    override fun onItemClick(id: Int, position: Int, t: CollectionAction) {


        // These extra keys and types must match what SubjectDetailActivity reads.
        Dispatcher.dispatch(this) {
            navigate(SubjectDetailActivity::class.java)
            extra<Int>("id", t.specialid)
            extra<String>("image", t.fengmian)
            extra<String>("name", t.specialname)
            extra<String>("content", t.specialnote)
            defaultAnimate()
        }.go()
    }

    /**
     * The viewType is ignored, so every row uses the same layout.
     */
    override fun getItemViewRes(viewType: Int): Int = R.layout.item_subject
}
