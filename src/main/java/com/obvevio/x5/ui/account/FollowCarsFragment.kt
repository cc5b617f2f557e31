/*
 * Shows the logged-in user's followed cars as a paged, swipe-to-refresh list and opens a car's
 * detail screen when one is tapped. requestData loads the page at pageIndex using the escaped
 * username and the password. ListResponseAction handles results and ErrorResponseAction handles
 * errors. onResume refreshes when a global flag requests it.
 */
package com.obvevio.x5.ui.account

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.FollowCar
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager

class FollowCarsFragment : BaseRecyclerViewRefreshFragment<FollowCar, FragmentRecyclerviewSwiperefreshBinding>() {
    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_follow_cars
    }

    override fun requestData() {
        // Throws if no user is logged in.
        val username = UserManager.get().user!!.username
        val password = UserManager.get().user!!.password
        compositeDisposable.add(Api.apiService.getFollowCarsList(pageIndex, EscapeUtils.escape(username), password).compose(RxUtils.applySchedulers())
                .subscribe(
                        ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onResume() {
        super.onResume()
        // A refresh happens only when IsRefreshMeTab is set and RefreshMeTabCode equals 10003.
        // This fragment reads the flag but does not reset it.
        if (GlobalConfig.IsRefreshMeTab && GlobalConfig.RefreshMeTabCode == 10003) {
            onRefresh()
        }
    }

    override fun onItemClick(id: Int, position: Int, t: FollowCar) {
        // Opens MotorActivity and passes the tapped car's id under the key "id".
        Dispatcher.dispatch(activity) {
            navigate(MotorActivity::class.java)
            extra("id", t.id)
            defaultAnimate()
        }.go()
    }
}
