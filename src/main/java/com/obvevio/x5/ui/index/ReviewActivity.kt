/*
 * Lists review posts from the recommend endpoint in a paged refresh list and routes taps by the
 * clicked view id. The raw response body is parsed with Gson into ListData<Timeline> before
 * ListResponseAction receives it. Taps on the avatar, share, praise and comment views open a user
 * profile, a share dialog, a like request or a comment dialog. Any other id opens the article.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Timeline
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast

class ReviewActivity: BaseRecyclerViewRefreshActivity<Timeline, ActivityRecyclerviewSwriperefreshBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("测评")
    }

    override fun requestData() {
        compositeDisposable.add(Api.apiService.indexRecommend("pingce", "", pageIndex)
                .map {
                    // Gson needs the anonymous TypeToken subclass to keep the generic
                    // ListData<Timeline> type, which erasure would otherwise lose.
                    val gson = Gson()
                    gson.fromJson<ListData<Timeline>>(it.body()?.string(), object :
                            TypeToken<ListData<Timeline>>() {}.type)
                }.compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_review
    }

    override fun onItemClick(id: Int, position: Int, t: Timeline) {
        if (id == R.id.userPhoto) {
          Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                extra("id", t.userid)
                defaultAnimate()
            }.go()
        } else if (id == R.id.share) {
            val shareDialog = ShareDialog(this)
            // The first picture, if any, is used as the share image.
            shareDialog.setShareData(t.fsurl, t.picArray.getOrNull(0), t.username, t.title)
            shareDialog.show()
        } else if (id == R.id.praise) {
            Api.zan(this, t.channelid, t.id) {
                // hasZan is set whatever ret says. Only a ret of 0 increments dianzan; any other
                // value shows msg as a toast. The list is redrawn in both cases.
                t.hasZan = true
                if (it.ret != 0) {
                    this.toast(it.msg)
                } else {
                    t.dianzan ++
                }
                adapter?.notifyDataSetChanged()
            }
        } else if (id == R.id.comment) {
            val commentDialog = TimelineCommentDialog(this)
            commentDialog.tid = t.id
            commentDialog.channelid = t.channelid
            commentDialog.show()
        } else {
            // Reached for any other view id, including a tap on the row itself.
            Dispatcher.dispatch(this) {
                navigate(ArticleActivity::class.java)
                extra("id", t.id)
                extra("channel", 1)
                defaultAnimate()
            }.go()
        }
    }
}
