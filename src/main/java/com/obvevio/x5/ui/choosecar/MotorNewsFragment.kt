/*
 * Lists news items for one motor, page by page, using the id taken from the fragment arguments in
 * onCreate. requestData loads page pageIndex and hands the results to ListResponseAction.
 * onItemClick routes each click by view id to sharing, praising, commenting or opening the item's
 * page.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.MotorNews
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.index.TimelineCommentDialog
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.openPage
import com.obvevio.x5.utils.toast

class MotorNewsFragment : BaseRecyclerViewFragment<MotorNews, FragmentRecyclerviewBinding>() {

    var motorId = 0

    override fun getItemViewRes(viewType: Int) = R.layout.item_news

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments give 0, and so does a missing id key.
        motorId = arguments?.getInt("id") ?: 0
    }

    override fun requestData() {
        compositeDisposable.add(Api.apiService.getMotorNews(motorId, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onItemClick(id: Int, position: Int, t: MotorNews) {
        when (id) {
            R.id.share -> {
                val dialog = ShareDialog(context as Activity)
                dialog.setShareData(t.fsurl, t.photourl, t.title2, t.intro)
                dialog.show()
            }
            R.id.praise -> {
                Api.zan(context!!, t.channelid, t.id) {
                    t.hasZan = true
                    // hasZan becomes true on every reply; ks_dianzan grows by one only when ret is
                    // 0, and otherwise msg is shown as a toast.
                    when {
                        it.ret != 0 -> context?.toast(it.msg)
                        else -> {
                            t.ks_dianzan++
                        }
                    }
                    // Refreshes the whole list so the changed item is redrawn.
                    adapter?.notifyDataSetChanged()
                }
            }
            R.id.comment -> {
                TimelineCommentDialog(activity as Activity).apply {
                    tid = t.id
                    channelid = t.channelid
                    show()
                }

            }
            else -> {
                // Any other view id opens the item's page, with an empty string passed as the
                // fifth argument.
                context?.openPage(t.changes, t.id, t.ks_zxlb, t.ks_zxlbid, "", t.channelid)
            }
        }
    }
}
