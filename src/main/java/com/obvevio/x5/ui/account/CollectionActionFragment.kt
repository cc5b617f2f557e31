/*
 * Lists the signed-in user's collected activities page by page and opens the subject detail screen
 * when one is tapped. The base refresh fragment drives paging through pageIndex and calls
 * requestData. Results go back to it through the list action, and failures through the error
 * action.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.CollectionAction
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.index.SubjectDetailActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager

/**
 * 活动收藏
 */
class CollectionActionFragment : BaseRecyclerViewRefreshFragment<CollectionAction, FragmentRecyclerviewSwiperefreshBinding>() {
    override fun getItemViewRes(viewType: Int) = R.layout.item_my_collection_action

    override fun requestData() {
        // The user is force-unwrapped, so this throws if no user is signed in. The subscription is
        // held in compositeDisposable with the fragment's other subscriptions.
        compositeDisposable.add(Api.apiService.getCollectionActionList(pageIndex, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onItemClick(id: Int, position: Int, t: CollectionAction) {
        // The detail screen receives the subject id, cover image, name and note under these four
        // keys.
        Dispatcher.dispatch(activity) {
                    navigate(SubjectDetailActivity::class.java)
                    extra("id", t.specialid)
                    extra("image", t.fengmian)
                    extra("name", t.specialname)
                    extra("content", t.specialnote)
                    defaultAnimate()
                }
                .go()
    }
}
