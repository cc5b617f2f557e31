/*
 * Shows a paged list of evaluation articles for one motor, whose id comes from the "id" argument
 * and is 0 when it is missing. requestData fetches page pageIndex through Api.apiService, applies
 * RxUtils schedulers and hands results and errors to list and error actions bound to this
 * fragment. The subscription is kept in compositeDisposable. Item clicks are routed by view id to
 * share, like, comment or opening the article.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.api.RefreshView
import com.obvevio.x5.bean.MotorNews
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.index.TimelineCommentDialog
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.openPage
import com.obvevio.x5.utils.toast

class MotorEvaluationFragment : BaseRecyclerViewFragment<MotorNews, FragmentRecyclerviewBinding>() {

    override fun getItemViewRes(viewType: Int): Int = R.layout.item_news

    var motorId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so requestData has the id before any page is fetched.
        motorId = arguments?.getInt("id") ?: 0
    }

    override fun requestData() {
        compositeDisposable.add(Api.apiService.getMotorEvaluation(motorId, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onItemClick(id: Int, position: Int, t: MotorNews) {
        if (id == R.id.share) {
            val shareDialog = ShareDialog(context as Activity)
            shareDialog.setShareData(t.fsurl, t.photourl, t.title2, t.intro)
            shareDialog.show()
        } else if (id == R.id.praise) {
            // In the callback, hasZan is set whatever ret is, while ks_dianzan goes up by one only
            // when ret is 0. Any other ret shows its message, and the whole list is redrawn either
            // way.
            Api.zan(context!!, t.channelid, t.id) {
                t.hasZan = true
                if (it.ret != 0) {
                    context?.let { ctx ->
                        toast(ctx, it.msg)
                    }
                } else {
                    t.ks_dianzan += 1
                }
                adapter?.notifyDataSetChanged()
            }
        } else if (id == R.id.comment) {
            // The comment dialog is given the article id and channel before it is shown.
            TimelineCommentDialog(activity as Activity).let {
                it.tid = t.id
                it.channelid = t.channelid
                it.show()
            }
        } else {
            context?.let {
                // Any other click id, including a tap on the row itself, opens the page described
                // by changes and the ks_zxlb fields with msgType 0.
                openPage(it, t.changes, t.id, t.ks_zxlb, t.ks_zxlbid, msgType = 0)
            }
        }
    }


}
