/*
 * Lists the videos for one motor, loaded page by page, and acts on taps on share, praise and
 * comment. Any other tap opens the video's article. playFirstVideo can open the first video right
 * away, or wait for the first non-empty refresh. It does this by storing autoPlayCallback, which
 * onRefreshSuccess runs. The callback clears itself after it runs, so the auto-open happens at
 * most once for each playFirstVideo call.
 */
package com.obvevio.x5.ui.choosecar

import android.app.Activity
import android.os.Bundle

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.MotorVideo
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.TimelineCommentDialog
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.toast

class MotorVideoFragment : BaseRecyclerViewFragment<MotorVideo, FragmentRecyclerviewBinding>() {

    var motorId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        motorId = arguments?.getInt("id") ?: 0
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_motor_video
    }

    override fun requestData() {
        compositeDisposable.add(
            Api.apiService.getMotorVideos(motorId, pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this))
        )
    }

    override fun onRefreshSuccess(l: List<MotorVideo>, total: Int) {
        super.onRefreshSuccess(l, total)
        // Runs a pending auto-play only once rows exist, so an empty refresh keeps the callback
        // waiting.
        if (list.size > 0) {
            autoPlayCallback?.invoke()
        }
    }

    /**
     * Empty on purpose, so the base class's recycler-view setup is skipped.
     */
    override fun configRecyclerView() {}

    override fun onItemClick(id: Int, position: Int, t: MotorVideo) {
        if (id == R.id.share) {
            ShareDialog(context as Activity).apply {
                setShareData(t.fsurl, t.photourl, t.title, t.intro)
            }.show()
            return
        }

        if (id == R.id.praise) {
            // hasZan is set even when the server rejects the praise. The count goes up only when
            // ret is 0, otherwise msg is shown. For example, a praise on a video with 5 likes and
            // ret 0 shows 6.
            Api.zan(context!!, t.channelid, t.id) {
                t.hasZan = true
                if (it.ret != 0) {
                    context?.toast(it.msg)
                } else {
                    t.dianzan++
                }
                adapter?.notifyDataSetChanged()
            }
            return
        }

        if (id == R.id.comment) {
            TimelineCommentDialog(requireActivity()).apply {
                tid = t.id
                channelid = t.channelid
            }.show()
            return
        }

        // Any other view id opens ArticleActivity for this video, with channel 7.
        Dispatcher
            .dispatch(activity) {
                navigate(ArticleActivity::class.java)
                extra("id", t.id)
                extra("channel", 7)
                defaultAnimate()
            }
            .go()
    }

    fun playFirstVideo() {
        // If playFirstVideo is called before data loads, nothing opens yet. The first refresh that
        // returns items then opens list[0] and sets the callback back to null.
        autoPlayCallback = {
            Dispatcher
                .dispatch(activity) {
                    navigate(ArticleActivity::class.java)
                    extra("id", list[0].id)
                    extra("channel", 7)
                    defaultAnimate()
                }
                .go()

            autoPlayCallback = null
        }

        if (list.size > 0) {
            autoPlayCallback!!()
        }
    }

    var autoPlayCallback: (() -> Unit)? = null

}
