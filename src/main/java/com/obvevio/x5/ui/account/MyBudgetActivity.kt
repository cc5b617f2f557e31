/*
 * Lists ListBean_sztj records page by page for a date range, with totals in the shouru views. The
 * title bar menu opens MyBudgetSelectActivity. Its result replaces the range, resets to the first
 * page and reloads. Each request sends the user's escaped username, password, pageIndex and both
 * range strings, and the base class's refresh callbacks update the list.
 */
package com.obvevio.x5.ui.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.ListBean_sztj
import com.obvevio.x5.databinding.ActivityMySztjActivityBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager

class MyBudgetActivity : BaseRecyclerViewActivity<ListBean_sztj, ActivityMySztjActivityBinding>() {
    /**
     * Until the user picks a range, these wide default strings are sent as they are.
     */
    var startTime = "2014-01-01"
    var endTime = "2050-01-01"

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("收支统计")
        dataBinding.titleBar.menu.setImageResource(R.mipmap.screen)
    }

    override fun onMenuClick() {
        startActivityForResult(Intent(this, MyBudgetSelectActivity::class.java), 0)
    }

    /**
     * Request code 0 matches the one used in onMenuClick. The !! operators throw if the result
     * carries no intent or either extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0 && resultCode == RESULT_OK) {
            startTime = data!!.getStringExtra("startTime")!!
            endTime = data.getStringExtra("endTime")!!
            // The title becomes the range, e.g. 2020-01-01至2020-12-31.
            setTitle("$startTime" + "至" + endTime)
            // Paging restarts at 1 so the new range is loaded from its first page rather than from
            // wherever the old range stopped.
            pageIndex = 1
            requestData()
        }

    }

    override fun requestData() {
        compositeDisposable.add(Api.getApiService()
            .sztj(
                EscapeUtils.escape(UserManager.get().user!!.username),
                UserManager.get().user!!.password,
                pageIndex,
                startTime,
                endTime
            )
            .compose(RxUtils.applySchedulers())
            .subscribe({
                if (it.ret == 0) {
                    onRefreshSuccess(it.list, it.totalnum)
                    // The two labels are only updated when shouru is non-empty. Otherwise they
                    // keep their earlier values.
                    if (!TextUtils.isEmpty(it.shouru)) {
                        findViewById<TextView>(R.id.shouru).text = it.shouru
                        // The second label puts its prefix and the ￥ amount on separate lines
                        // around the same value.
                        findViewById<TextView>(R.id.shouru_2).text = "收入：\n￥" + it.shouru
                    }
                } else {
                    onRefreshFailed(it.msg)
                }
            }) {
                // A failed call passes the throwable's message, which may be null, to
                // onRefreshFailed.
                it.printStackTrace()
                onRefreshFailed(it.message)
            })
    }

    override fun onItemClick(v: Int, pos: Int, t: ListBean_sztj) {
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_sztj
    }

    override fun getLayoutRes(): Int = R.layout.activity_my_sztj_activity
}
