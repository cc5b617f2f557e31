/*
 * Shows a paged list of notices about other users who followed the current user, and opens that
 * user's profile when a row is tapped. The base refresh activity drives paging: it calls
 * requestData with its pageIndex, and ListResponseAction and ErrorResponseAction feed the result
 * back to it. Tapping an unread row first asks the server to mark it read, with the loading dialog
 * showing while it waits. Only after the server succeeds does the screen update the row, set the
 * GlobalConfig.IsRefreshNotice flag and navigate. Each request sends the logged-in user's escaped
 * username and password.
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
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

import io.reactivex.functions.Consumer

import java.util.HashMap

class NoticeYmygznActivity : BaseRecyclerViewRefreshActivity<NoticeNmwgf, ActivityRecyclerviewSwriperefreshBinding>() {
    /**
     * Assigned in initView, so it must be set before onItemClick shows it, or the lateinit access
     * throws.
     */
    lateinit var loading: Loading
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("有摩友关注你")
        loading = Loading(this)
    }

    override fun requestData() {
        // The user!! calls throw if no user is logged in, so this screen assumes a session exists.
        compositeDisposable.add(Api.apiService.getNoticeDzyscList("mygzn", pageIndex, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers<ListData<NoticeNmwgf>>())
                .subscribe(ListResponseAction<NoticeNmwgf>(this), ErrorResponseAction<NoticeNmwgf>(this)))
    }

    override fun onItemClick(id: Int, position: Int, t: NoticeNmwgf) {
        // Only the id value -1 is handled; clicks that report any other id do nothing.
        if (id == -1) {
            // A value of 0 means unread and needs a server round trip; any other value skips
            // straight to the profile.
            if (t.isread == 0) {
                val map: MutableMap<String, String> = HashMap()
                map.put("method", "readgz")
                map.put("username", EscapeUtils.escape(UserManager.get().user!!.username))
                map.put("password", UserManager.get().user!!.password)
                map.put("gusername", EscapeUtils.escape(t.username))
                loading.show()
                compositeDisposable.add(Api.apiService.changeNoticeState(map)
                        .compose(RxUtils.applySchedulers<ListData<BaseData>>())
                        .subscribe(object : Consumer<ListData<BaseData>> {
                            override fun accept(data: ListData<BaseData>) {
                                loading.dismiss()
                                // With ret 0 the local item is flipped to read and the list
                                // redrawn, so the row updates without reloading. Any other ret
                                // shows the server's message, does not navigate, and leaves the
                                // item unread.
                                if (data.ret == 0) {
                                    t.isread = 1
                                    if (adapter != null) {
                                        adapter!!.notifyDataSetChanged()
                                    }
                                    GlobalConfig.IsRefreshNotice = true
                                    toActivity(t)
                                } else {
                                    toast(this@NoticeYmygznActivity, data.msg)
                                }
                            }
                        }, object : Consumer<Throwable> {
                            @Throws(Exception::class)
                            override fun accept(throwable: Throwable) {
                                // On a network failure the dialog is closed and a fixed message is
                                // shown, with no navigation, so the item stays unread and can be
                                // tapped again.
                                loading.dismiss()
                                toast(this@NoticeYmygznActivity, "网络连接错误")
                                throwable.printStackTrace()
                            }
                        }))
            } else {
                toActivity(t)
            }
        }
    }

    private fun toActivity(t: NoticeNmwgf) {
        // The profile screen receives the follower's userid under the key "id".
        Dispatcher.dispatch(this) {
            navigate(UserInfoActivity::class.java)
            extra("id", t.userid)
            defaultAnimate()
        }.go()
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_notice_ymygzn
    }
}
