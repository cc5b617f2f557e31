/*
 * Shows a paged list of recent visitors for the username passed in the launching intent and opens
 * a visitor's profile when a row is clicked. requestData asks for the page at pageIndex, which the
 * refresh base class manages, and passes results and errors to the shared ListResponseAction and
 * ErrorResponseAction handlers.
 */
package com.obvevio.x5.ui.account

import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.FollowUser
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils

class VisitorActivity : BaseRecyclerViewRefreshActivity<FollowUser, FragmentRecyclerviewSwiperefreshBinding>() {
    override fun getItemViewRes(viewType: Int): Int = R.layout.item_visitor

    override fun initView(savedInstanceState: Bundle?) {
        // super.initView is not called, so only the title is set here.
        setTitle("最近访客")
    }

    override fun requestData() {
        // getStringExtra returns null when the "username" extra is missing; the value is escaped
        // before it is sent.
        compositeDisposable.add(Api.apiService.getVisitorList(pageIndex, EscapeUtils.escape(intent.getStringExtra("username")))
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onItemClick(id: Int, position: Int, t: FollowUser) {
        // Only clicks reported with id 0 open a profile; any other id does nothing.
        if (id == 0) {
            Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                // The visitor's userid is passed under the key "id" to the profile screen.
                extra("id", t.userid)
                defaultAnimate()
            }.go()
        }
    }

}
