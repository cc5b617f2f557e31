/*
 * Shows a paged, refreshable list of price inquiries for the logged-in user. The base class keeps
 * pageIndex and calls requestData, and the two response actions take the results and errors. Users
 * whose isvip is 0 see an upgrade banner that opens the VIP page in a browser. Tapping an item's
 * call button dials its number, unless the number is masked with '*'.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.AskPrice
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

class AskPriceListActivity :
    BaseRecyclerViewRefreshActivity<AskPrice, ActivityRecyclerviewSwriperefreshBinding>() {
    override fun getItemViewRes(viewType: Int): Int = R.layout.item_ask_price_list

    override fun getLayoutRes(): Int = R.layout.activity_askprice_list

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        title = "询底价"

        println(getTAG() + " " + UserManager.get().user)

        // isvip 0 shows the underlined upgrade banner; any other value hides it. user!! throws if
        // no user is logged in.
        if (UserManager.get().user!!.isvip == 0) {
            findViewById<TextView>(R.id.txt_upgrade_tips).visibility = View.VISIBLE
            findViewById<TextView>(R.id.txt_upgrade_tips).text =
                Html.fromHtml("<u>您还不是VIP商家，请升级为VIP查看详细信息！</u>")
        } else {
            findViewById<TextView>(R.id.txt_upgrade_tips).visibility = View.GONE
        }

    }

    override fun requestData() {
        compositeDisposable.add(
            Api.getApiService()
                .getAskPriceList(pageIndex, EscapeUtils.escape(UserManager.get().user!!.username))
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    ListResponseAction<AskPrice>(this),
                    ErrorResponseAction<AskPrice>(this)
                )
        )
    }

    override fun onItemClick(which: Int, position: Int, t: AskPrice) {
        // -1 marks a tap on the call button
        if (which == -1) {
            // A '*' in the number marks it as masked, so it is not dialed and the user is told to
            // upgrade.
            if (t.mobile.contains("*")) {
                toast("您暂无权限拨打此号码，请升级至VIP用户")
                return
            }

            Dispatcher.dispatch(this) {
                action(Intent.ACTION_DIAL)
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                data(Uri.parse("tel://${t.mobile}"))
            }.go()
        }


    }


    fun onclick(v: View) {
        when (v.id) {
            R.id.txt_upgrade_tips -> {
                // Opens the VIP upgrade page through an ACTION_VIEW intent.
                Dispatcher.dispatch(this) {
                    action(Intent.ACTION_VIEW)
                    data(Uri.parse("http://www.dealer-portal.example/vip/"))
                }.go()
            }
        }

    }

}
