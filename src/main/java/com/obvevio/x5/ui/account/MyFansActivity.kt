/*
 * Lists the signed-in user's fans in pages and lets each fan be followed or unfollowed.
 * onItemClick routes by the clicked id: 0 opens UserInfoActivity with the fan's userid, and any
 * other id toggles the follow state based on Isguanzhu. Unfollowing first goes through a
 * confirmation dialog held in tipsDialog, while following does not. Both paths end in
 * addOrCanellfollow2, which reloads the list on success.
 */
package com.obvevio.x5.ui.account

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.FollowUser
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

class MyFansActivity : BaseRecyclerViewRefreshActivity<FollowUser, FragmentRecyclerviewSwiperefreshBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的粉丝")
    }

    override fun requestData() {
        compositeDisposable.add(
            Api.apiService
                .getFansList(pageIndex, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    ListResponseAction(this),
                    ErrorResponseAction(this)
                )
        )
    }

    override fun onItemClick(id: Int, position: Int, t: FollowUser) {
        if (id == 0) {
            Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                extra("id", t.userid)
                defaultAnimate()
            }.go()
        } else {
            // An Isguanzhu of 0 sends "add". Any other value, including unexpected ones, sends
            // "del" and so asks for confirmation first.
            if (t.Isguanzhu == 0) {
                addOrCanellfollow("add", t)
            } else {
                addOrCanellfollow("del", t)
            }
        }
    }

    private fun addOrCanellfollow(method: String, bean: FollowUser) {
        if (method == "del") {
            tipsDialog = DialogCreatorUtil.promptBaseDialog(this,
                "确定要取消关注吗？",
                "确定",
                "放弃",
                View.OnClickListener {
                    // The dialog is closed before the request starts, so it does not stay open
                    // while the call runs.
                    tipsDialog.dismiss()
                    addOrCanellfollow2(method, bean)
                },
                View.OnClickListener {
                    tipsDialog.dismiss()
                })
            tipsDialog.show()
        } else {
            addOrCanellfollow2(method, bean)
        }
    }

    /**
     * This is assigned only in the "del" branch before show(), and read only by that dialog's
     * listeners, so it is always set when used.
     */
    lateinit var tipsDialog: Dialog
    private fun addOrCanellfollow2(method: String, bean: FollowUser) {
        compositeDisposable.add(
            Api.apiService.addOrCanelFollow(
                method, EscapeUtils.escape(UserManager.get()
                    .user!!.username), UserManager.get().user!!.password, EscapeUtils.escape(bean.username), 1
            )
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    toast(it.msg)
                    // The server message is shown whatever the result. Only a ret of 0 triggers
                    // onRefresh, so the rows reload with their new follow state.
                    if (it.ret == 0) {
                        onRefresh()
                    }
                }, {
                    // On a failed call the list is left unchanged.
                    toast("网络连接错误")
                    it.printStackTrace()
                })
        )
    }

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_my_fans
}
