/*
 * Lists the signed-in user's collected articles page by page and opens a tapped one in the article
 * screen. The global flag GlobalConfig.IsRefreshMeCollect lets other screens ask for a reload.
 * While it is set, requestData sends nothing; onResume clears it and then refreshes.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.CollectionArticle
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager

/**
 * 资讯收藏
 */
class CollectionArticleFragment : BaseRecyclerViewRefreshFragment<CollectionArticle, FragmentRecyclerviewSwiperefreshBinding>() {
    override fun getItemViewRes(viewType: Int) = R.layout.item_my_collection_article

    override fun requestData() {
        // Loading is skipped while a reload is pending, so a request made before onResume clears
        // the flag is never sent.
        if (!GlobalConfig.IsRefreshMeCollect){
            compositeDisposable.add(Api.apiService.getCollectionArticleList(pageIndex, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
        }
    }

    override fun onResume() {
        super.onResume()
        if (GlobalConfig.IsRefreshMeCollect){
            // The flag is cleared before onRefresh so that the check in requestData does not
            // suppress any load that onRefresh leads to.
            GlobalConfig.IsRefreshMeCollect = false
            onRefresh()
        }
    }

    override fun onItemClick(id: Int, position: Int, t: CollectionArticle) {
        // The article screen needs both the article id and its channel id.
        Dispatcher.dispatch(activity) {
                    navigate(ArticleActivity::class.java)
                    extra("id", t.infoid)
                    extra("channel", t.channelid)
                    defaultAnimate()
                }
                .go()
    }
}
