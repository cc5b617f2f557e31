/*
 * Pages through "plyhf" comment-and-reply notices for the logged-in user. Tapping a row with id -1
 * marks an unread notice read on the server while a Loading dialog shows, then opens a screen
 * chosen by channelid. Tapping with id -2 opens the commenting user's profile. loading is created
 * in initView, which must run before any tap. Every request reads UserManager.get().user!!, so it
 * throws if no user is logged in.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.NoticeNmwgf
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.choosecar.QuestionDetailActivity
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.PictureActivity
import com.obvevio.x5.ui.index.TimelineActivity
import com.obvevio.x5.ui.mall.ProductDetailActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class NoticePlyhfActivity : BaseRecyclerViewRefreshActivity<NoticeNmwgf, ActivityRecyclerviewSwriperefreshBinding>() {

    /**
     * Because this is lateinit, using it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loading : Loading

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("评论与回复")
        loading = Loading(this)
    }

    override fun requestData() {
        // pageIndex comes from the base class and selects which page of "plyhf" notices is
        // fetched.
        compositeDisposable.add(Api.getApiService().getNoticeDzyscList("plyhf",pageIndex,EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
            .compose(RxUtils.applySchedulers())
            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_notice_plyhf
    }

    override fun onItemClick(id: Int, position: Int, t: NoticeNmwgf) {
        if (id == -1) {
            if (t.isread == 0) {
                val params = hashMapOf<String,String>()
                params["method"] = "readcommont"
                params["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
                params["password"] = UserManager.get().user!!.password
                // The read request identifies the notice by t.id, but navigation later uses
                // t.infoid.
                params["commid"] = t.id.toString()
                params["channelid"] = t.channelid.toString()
                // The dialog is dismissed in both the success and error callbacks, so it closes
                // however the request ends.
                loading.show()
                compositeDisposable.add(Api.getApiService().changeNoticeState(params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        loading.dismiss()
                        // The notice opens only on ret 0. On any other ret the server message is
                        // toasted, and the item stays unread and unopened.
                        if (it.ret == 0) {
                            t.isread = 1
                            adapter?.notifyDataSetChanged()
                            GlobalConfig.IsRefreshNotice = true
                            toActivity(t)
                        } else {
                            toast(this, it.msg)
                        }
                    },{
                        loading.dismiss()
                        toast(this,"网络连接错误")
                        it.printStackTrace()
                    }))
            } else
                toActivity(t)
            
        } else if (id == -2) {
            Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                extra("id",t.userid)
                defaultAnimate()
            }.go()
        }
    }
    
    private fun toActivity(t: NoticeNmwgf) {
        // Channels 1, 7 and 130 open ArticleActivity, 2 opens PictureActivity, 120 opens
        // ProductDetailActivity, 129 opens TimelineActivity and 555 opens QuestionDetailActivity.
        // Any other channelid falls through every branch and opens nothing. For example, an unread
        // notice with channelid 3 is marked read, but no screen opens.
        if (t.channelid == 1 || t.channelid == 7 || t.channelid == 130) 
            Dispatcher.dispatch(this) {
                navigate(ArticleActivity::class.java)
                extra("id",t.infoid)
                // Only this route passes the channel as well, so channelid 7 gives ArticleActivity
                // the extras id=infoid and channel=7.
                extra("channel", t.channelid)
                defaultAnimate()
            }.go()
        else if (t.channelid == 2)
            Dispatcher.dispatch(this) {
                navigate(PictureActivity::class.java)
                extra("id",t.infoid)
                defaultAnimate()
            }.go()
        else if (t.channelid == 120)
            Dispatcher.dispatch(this) {
                navigate(ProductDetailActivity::class.java)
                extra("id",t.infoid)
                defaultAnimate()
            }.go()
        else if (t.channelid == 129)
            Dispatcher.dispatch(this) {
                navigate(TimelineActivity::class.java)
                extra("id",t.infoid)
                defaultAnimate()
            }.go()
        else if (t.channelid == 555)
            Dispatcher.dispatch(this) {
                navigate(QuestionDetailActivity::class.java)
                extra("id",t.infoid)
                defaultAnimate()
            }.go()
            
    }
}
