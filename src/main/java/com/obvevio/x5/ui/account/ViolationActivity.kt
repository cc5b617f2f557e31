/*
 * Lists violation records for the item whose id arrives in the launching intent. initView reads
 * that id, configRecyclerView builds a white padded header holding a plate-number TextView and
 * hands it to the adapter, and requestData fetches the list with the stored user's credentials
 * plus a timestamp and its signature. The success path writes to cphTv, so configRecyclerView must
 * run before any response is handled, or the lateinit access throws.
 */
package com.obvevio.x5.ui.account

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Violation
import com.obvevio.x5.databinding.ActivityRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.getSign
import com.obvevio.x5.utils.setCph

/**
 * 违章查询
 */
class ViolationActivity : BaseRecyclerViewActivity<Violation, ActivityRecyclerviewBinding>() {
    /**
     * Stays 0 when the intent carries no "id" extra, and is sent to the server unchanged.
     */
    var id = 0
    /**
     * Assigned only in configRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cphTv: TextView
    lateinit var headView: LinearLayout

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_violationn

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("违章记录")
        id = intent.getIntExtra("id", 0)
    }

    override fun configRecyclerView() {
        dataBinding.recyclerView.setBackgroundColor(getColorFromRes(this, R.color.bg))
        val ctx = this
        headView = LinearLayout(ctx).apply {
            // 16 dp converted to pixels and applied to all four sides.
            val padding = dip2px(ctx, 16)
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundColor(Color.WHITE)
        }
        cphTv = TextView(ctx)
        headView.addView(cphTv)
        // Safe call: if the adapter does not exist yet, no header is attached.
        adapter?.headView = headView
    }

    override fun requestData() {
        // The same millisecond value goes into "timestamp" and into getSign, so the server
        // receives a matching pair.
        val time = System.currentTimeMillis()
        compositeDisposable.add(Api.apiService.getViolationList(
                mutableMapOf(
                        "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                        "password" to UserManager.get().user!!.password,
                        "id" to id,
                        "timestamp" to time,
                        "timestr" to getSign(time))
        )
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // Only ret 0 updates the screen; other values call neither onRefreshSuccess
                    // nor onRefreshFailed.
                    if (it.ret == 0) {
                        cphTv.setCph(it.cph)
                        // The rows come from the response's date list, and its size is passed as
                        // the count.
                        onRefreshSuccess(it.date, it.date.size)
                    }
                }, {
                    it.printStackTrace()
                    // Network or parsing errors report failure with no message.
                    onRefreshFailed(null)
                })
        )
    }


    /**
     * Row clicks are ignored on this screen.
     */
    override fun onItemClick(id: Int, position: Int, t: Violation) {}

}
