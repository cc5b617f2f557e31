/*
 * Shows the user's reward records in a recycler view with a fixed-height header, loaded by an API
 * call that sends the stored username and password. requestData parses the response body into
 * RewardResp off the main thread, gives the list to onRefreshSuccess, and when ischoujiang is
 * positive relabels the title bar menu and attaches a badge to it. Clicking the menu opens
 * LotteryActivity with an hdid extra.
 */
package com.obvevio.x5.ui.account

import android.view.ViewGroup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.RewardResp
import com.obvevio.x5.bean.RewardedRecord2
import com.obvevio.x5.databinding.ActivityRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.ui.mall.LotteryActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.widget.BadgeView

class RewardRecordActivity: BaseRecyclerViewActivity<RewardedRecord2, ActivityRecyclerviewBinding>() {

    private var lotteryBadge: BadgeView? = null

    override fun configRecyclerView() {

        setTitle("中奖记录")
        // Copies the adapter property into a local so the null check smart-casts; the header is
        // added only when an adapter already exists.
        val adapter = adapter
        if (adapter != null) {
            val head = layoutInflater.inflate(R.layout.item_reward_record_head, null ,false)
            // Inflating with a null parent leaves the view without layout params, so they are set
            // here: full width and 50 dp converted to pixels.
            head.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(this, 50))
            adapter.setHeadView(head)
        }
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_reward_record
    }

    override fun onItemClick(id: Int, position: Int, t: RewardedRecord2) {
    }

    override fun requestData() {

        // Both credentials are read with !!, so a missing user throws before the request is sent;
        // the username is escaped and the password is sent as is.
        compositeDisposable.add(Api.apiService.request("user", "user_hdlist", mutableMapOf<String, Any>(
                "username" to EscapeUtils.escape(UserManager.get().getUser() !!.username),
                "password" to UserManager.get().getUser() !!.password
        )).map { httpResponse ->
            if (! httpResponse.isSuccessful) throw IllegalStateException("获取用户信息失败," + httpResponse.code())
            // A non-success HTTP status has already thrown above, so only successful bodies reach
            // the parser; a parse failure goes to the error callback.
            Gson().fromJson<RewardResp>(httpResponse.body() !!.string(), object: TypeToken<RewardResp>() {
            }.type)
        }.compose(RxUtils.applySchedulers()).subscribe({ response ->

            onRefreshSuccess(response.list, response.list !!.size)

            // When the list is missing, the !! in the onRefreshSuccess call throws inside this
            // callback before this check runs.
            if (response.ischoujiang > 0) {

                dataBinding.titleBar.menu.setText("去抽奖")
                // The badge is created once and kept in lotteryBadge, so later refreshes do not
                // add more badges to the menu.
                if (lotteryBadge == null) {
                    val badge = BadgeView(this, dataBinding.titleBar.menu)
                    lotteryBadge = badge
                    badge.setBadgePosition(BadgeView.POSITION_TOP_RIGHT)
                    badge.setBadgeMargin(30)
                    badge.setTextColor(getColorFromRes(this, R.color.colorAccent))
                    badge.setTextSize(6F)
                    badge.setPadding(dip2px(this, 4), 0, dip2px(this, 4), 0)
                    badge.show()
                }
            }
        }, { t ->

            t.printStackTrace()
        }))
    }

    override fun onMenuClick() {
        Dispatcher.dispatch(this) {

            navigate(LotteryActivity::class.java)
            extra("hdid", 37)
            defaultAnimate()

        }.go()
    }
}
