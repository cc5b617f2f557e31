/*
 * Lists MotorNews notices for the logged-in user. Tapping an unread one first marks it read on the
 * server and then opens it. requestData sends the user's escaped username and password, and the
 * base class's ListResponseAction and ErrorResponseAction handle the result. When the server
 * accepts the read-state change, the item is flagged read in memory, the adapter redraws and the
 * shared notice-refresh flag is set. Both requests use UserManager.get().user!!, so they throw if
 * no user is logged in.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.MotorNews
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.openPage
import com.obvevio.x5.utils.toast

class NoticeNmwgfActivity : BaseRecyclerViewRefreshActivity<MotorNews, ActivityRecyclerviewSwriperefreshBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("牛摩网推送")
    }

    override fun requestData() {
        // No page index is sent. Only the username goes through EscapeUtils.escape; the password
        // is sent unchanged.
        compositeDisposable.add(Api.getApiService().getNoticeNmwgfList(EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
            .compose(RxUtils.applySchedulers())
            .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_notice_nmwgf
    }

    override fun onItemClick(id: Int, position: Int, t: MotorNews) {
        // Only id -1 does anything; taps with any other id are ignored.
        if (id == -1) {
            // An item with isread already non-zero skips the server call and opens directly.
            if (t.isread == 0) {
                val params = hashMapOf<String,String>()
                params["method"] = "readgf"
                params["username"] = EscapeUtils.escape(UserManager.get().user!!.username)
                params["password"] = UserManager.get().user!!.password
                params["channelid"] = t.channelid.toString()
                params["infoid"] = t.id.toString()
                compositeDisposable.add(Api.getApiService().changeNoticeState(params)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        // The item opens only when the server returns ret 0. On any other ret the
                        // server's msg is toasted and the item stays unread.
                        if (it.ret == 0) {
                            t.isread = 1
                            adapter?.notifyDataSetChanged()
                            GlobalConfig.IsRefreshNotice = true
                            toActivity(t)
                        } else {
                            toast(this,it.msg)
                        }
                    },{
                        toast(this,"网络连接错误")
                        it.printStackTrace()
                    }))
            } else
                toActivity(t)
        }
    }

    private fun toActivity(t : MotorNews) {
        // openPage never receives a null articlecontent, because null becomes an empty string.
        openPage(this, t.changes, t.id, t.ks_zxlb, t.ks_zxlbid, t.articlecontent ?: "", t.channelid)
    }
}
