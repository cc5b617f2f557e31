/*
 * Shows a paged, pull-to-refresh list of the users the logged-in user follows. requestData loads
 * the page at pageIndex with the user's escaped username and password, and passes the results and
 * errors to the shared list and error actions. Tapping an item with id 0 opens that user's info
 * screen. Any other id asks for confirmation and then sends an unfollow request. A successful
 * unfollow reloads the list and flags the Me tab for refresh.
 */
package com.obvevio.x5.ui.account

import android.app.Dialog
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.FollowUser
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

/**
 * 关注用户列表
 */
class FollowUsersFragment : BaseRecyclerViewRefreshFragment<FollowUser, FragmentRecyclerviewSwiperefreshBinding>() {
    override fun getItemViewRes(viewType: Int) = R.layout.item_follow_users

    override fun requestData() {
        // Both getUser() calls use !!, so this throws if no user is logged in; the fragment may
        // only load while logged in.
        compositeDisposable.add(Api.getApiService().getFollowUsersList(pageIndex, EscapeUtils.escape(UserManager.get().getUser()!!.username),
                UserManager.get().getUser()!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction<FollowUser>(this), ErrorResponseAction(this)))
    }

    override fun onItemClick(id: Int, position: Int, t: FollowUser) {
        // Only id 0 navigates; every other clicked view id is treated as the unfollow action.
        if (id == 0) {
            Dispatcher.dispatch(context) {
                navigate(UserInfoActivity::class.java)
                extra("id", t.userid)
                defaultAnimate()
            }.go()
        } else {
            addOrCanellfollow("del", t)
        }
    }

    /**
     * Assigned before show(), so both button listeners can dismiss it. Each unfollow click
     * replaces the previous dialog.
     */
    lateinit var tipsDialog: Dialog

    private fun addOrCanellfollow(method: String, bean: FollowUser) {
        tipsDialog = DialogCreatorUtil.promptBaseDialog(context, "确定要取消关注吗？", "确定", "放弃", View.OnClickListener {
            tipsDialog.dismiss()
            compositeDisposable.add(Api.getApiService().addOrCanelFollow(
                    method,
                    EscapeUtils.escape(UserManager.get().getUser()!!.username),
                    UserManager.get().getUser()!!.password,
                    EscapeUtils.escape(bean.username),
                    1)
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        // Only ret 0 reloads the list and sets the Me-tab flags. The server's msg
                        // is toasted whether or not it succeeded.
                        if (it.ret == 0) {
                            onRefresh()
                            //更新我的tab
                            GlobalConfig.IsRefreshMeTab = true
                            GlobalConfig.RefreshMeTabCode = 10003
                        }
                        context?.toast(it.msg)
                    }, {
                        // Transport or parse failures show a generic toast and leave the list
                        // unchanged.
                        context?.toast("网络连接错误")
                        it.printStackTrace()
                    })
            )
        }, View.OnClickListener {
            tipsDialog.dismiss()
        })
        tipsDialog.show()
    }
}
