/*
 * Lists notifications page by page and opens the related content when one is tapped. requestData
 * fetches the page at pageIndex with the logged-in user's credentials and hands it to the base
 * list through ListResponseAction. Tapping an unread item first asks the server to mark it read
 * through changeState; only on success does it update the row, set GlobalConfig.IsRefreshNotice
 * and navigate via toActivity, while read items navigate at once. A second click target opens the
 * author's profile.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.NoticeNmwgf
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.SubjectDetailActivity
import com.obvevio.x5.ui.index.TimelineActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

import io.reactivex.functions.Consumer

/**
 * 点赞与收藏通知列表
 */
class NoticeDzyscActivity : BaseRecyclerViewRefreshActivity<NoticeNmwgf, ActivityRecyclerviewSwriperefreshBinding>() {



    /**
     * Created in initView; changeState shows it, so initView must run before any item click.
     */
    lateinit var loading:Loading

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("点赞与收藏")
        loading = Loading(this)
    }

    /**
     * 请求数据
     */
    override fun requestData() {
        // ListResponseAction and ErrorResponseAction both take this activity, so the fetched page
        // or the error is delivered back to this list.
        compositeDisposable.add(Api.getApiService().getNoticeDzyscList("dzsc",pageIndex,EscapeUtils.escape(UserManager.get().user!!.username),UserManager.get().user!!.password)
                .compose (RxUtils.applySchedulers<ListData<NoticeNmwgf>>())
                .subscribe(
                        ListResponseAction<NoticeNmwgf>(this),
                        ErrorResponseAction(this)
                )
        )
    }



    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_notice_dzysc
    }

    override fun onItemClick(id: Int, position: Int, t: NoticeNmwgf) {
        // id -1 handles reading and navigation for the item, while id -2 opens the profile of
        // t.userid.
        if(id ==-1){
            if(t.isread == 0){
                //未读状态需要请求接口标记已读
                if(t.classid == 1){
                    changeState("readsc",t)
                }else{
                    changeState("readdz",t)
                }
            }else{
                toActivity(t)
            }
        }else if (id ==-2){
            Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                extra("id", t.userid)
                defaultAnimate()
            }.go()
        }
    }
    //改变阅读状态
    private fun changeState(method:String,t: NoticeNmwgf){
        var params = HashMap<String,String>()
        params.put("method",method)
        params.put("username",EscapeUtils.escape(UserManager.get().user!!.username))
        params.put("password",UserManager.get().user!!.password)
        // channelid and infoid identify the item on the server; toActivity uses the same values to
        // choose and fill the target screen.
        params.put("channelid",t.channelid.toString())
        params.put("infoid",t.infoid.toString())
        loading.show()
        compositeDisposable
                .add(Api.getApiService().changeNoticeState(params)
                        .compose(RxUtils.applySchedulers<ListData<BaseData>>())
                        .subscribe(
                                object :Consumer<ListData<BaseData>>{
                                    override fun accept(data: ListData<BaseData>) {
                                        loading.dismiss()
                                        // ret 0 means success; any other ret leaves the item
                                        // unread and stays on this screen with the server's
                                        // message.
                                        if(data.ret == 0){
                                            // Marks the item locally and redraws the list rather
                                            // than reloading it, so no new page request is made.
                                            t.isread = 1
                                            adapter?.notifyDataSetChanged()
                                            // Set after each successful mark-read; this activity
                                            // never clears it.
                                            GlobalConfig.IsRefreshNotice = true
                                            toActivity(t)
                                        }else{
                                            toast(data.msg)
                                        }
                                    }
                                },
                                        object :Consumer<Throwable>{
                                            override fun accept(t: Throwable) {
                                                loading.dismiss()
                                                toast("网络连接错误")
                                                t.printStackTrace()
                                            }

                                        }
                                )
                )

    }

    private fun toActivity(t: NoticeNmwgf) {
        //跳转
        if(t.channelid == 1||t.channelid == 130){
            Dispatcher.dispatch(this) {
                navigate(ArticleActivity::class.java)
                extra("id", t.infoid)
                extra("channel", t.channelid)
                defaultAnimate()
            }.go()
        }else if(t.channelid == 129){
            Dispatcher.dispatch(this) {
                navigate(TimelineActivity::class.java)
                extra("id", t.infoid)
                defaultAnimate()
            }.go()
        }else if(t.channelid == 9999){
            // Unlike the other channels, 9999 passes the image, name and content along with the
            // id.
            Dispatcher.dispatch(this) {
                navigate(SubjectDetailActivity::class.java)
                extra("id", t.infoid)
                extra("image", t.photourl)
                extra("name", t.title.toString())
                extra("content", t.content.toString())
                defaultAnimate()
            }.go()
        }


    }

}
