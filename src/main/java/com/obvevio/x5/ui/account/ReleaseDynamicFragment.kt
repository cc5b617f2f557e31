/*
 * Shows the signed-in user's own published entries in a paged, pull-to-refresh list, marks entries
 * whose verific is 0 with a title prefix, and sends taps to a read-only timeline or to an editing
 * screen. requestData loads the page at pageIndex with the stored username and password, and hands
 * the result to ListResponseAction and ErrorResponseAction bound to this fragment. The shared flag
 * GlobalConfig.IsRefreshMePushDt links the two: while it is set, requestData loads nothing, and
 * onResume clears it and then calls onRefresh. A delete asks for confirmation first, then reloads
 * the list and sets the flags for the Me tab.
 */
package com.obvevio.x5.ui.account

import android.app.Dialog
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Publish
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.index.TimelineActivity
import com.obvevio.x5.ui.release.ReleaseTimelineActivity
import com.obvevio.x5.ui.release.ReleaseVideoTimelineActivity
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast

class ReleaseDynamicFragment: BaseRecyclerViewRefreshFragment<Publish, FragmentRecyclerviewSwiperefreshBinding>(){
    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_my_publish_article
    }

    override fun configRecyclerView() {
        // The bind callback runs for each row and rewrites the title from list[position], so the
        // title always follows the current data even when the row view is reused.
        adapter?.setOnBindView{binding,position->
            var item_collection_title= binding?.root?.findViewById<TextView>(R.id.item_collection_title)
            // Entries that are not yet verified are shown as drafts
            if (list[position].verific==0){
                item_collection_title?.text="[草稿箱]"+list[position].title
            }else{
                item_collection_title?.text=list[position].title
            }
        }
    }

    override fun requestData() {
        if (!GlobalConfig.IsRefreshMePushDt){
            // The username is escaped but the password is sent as stored, and both come from
            // UserManager's user with !!, so this throws if no user is set.
            this.compositeDisposable.add(Api.apiService.getReleaseDynamicList(pageIndex,EscapeUtils.escape(UserManager.get().user!!.username),UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
        }

    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before onRefresh because requestData returns without loading
        // anything while the flag is true.
        if (GlobalConfig.IsRefreshMePushDt){
            GlobalConfig.IsRefreshMePushDt=false
            onRefresh()
        }
    }

    override fun onItemClick(id: Int, position: Int, t: Publish) {
        // For -1, an entry with verific 1 opens TimelineActivity and any other entry opens an
        // editor. For -2, the editor always opens. For -3, a confirmation dialog appears. The
        // editor is ReleaseTimelineActivity when classid is 1 and ReleaseVideoTimelineActivity for
        // any other classid, and every route passes t.id as "id".
        when (id) {
            -1 -> {
                if (t.verific==1){
                    Dispatcher.dispatch(activity) {
                        navigate(TimelineActivity::class.java)
                        extra("id",t.id)
                        defaultAnimate()
                    }.go()
                }else{
                    if (t.classid==1){
                        Dispatcher.dispatch(activity) {
                            navigate(ReleaseTimelineActivity::class.java)
                            extra("id",t.id)
                            defaultAnimate()
                        }.go()
                    }else{
                        Dispatcher.dispatch(activity) {
                            navigate(ReleaseVideoTimelineActivity::class.java)
                            extra("id",t.id)
                            defaultAnimate()
                        }.go()
                    }
                }
            }

            -2 -> {
                if (t.classid==1){
                    Dispatcher.dispatch(activity) {
                        navigate(ReleaseTimelineActivity::class.java)
                        extra("id",t.id)
                        defaultAnimate()
                    }.go()
                }else{
                    Dispatcher.dispatch(activity) {
                        navigate(ReleaseVideoTimelineActivity::class.java)
                        extra("id",t.id)
                        defaultAnimate()
                    }.go()
                }
            }

            -3 -> {
                 // The dialog is stored in the field before either button can be pressed, so both
                 // callbacks can dismiss it through tipsDialog. Only the confirm button also
                 // starts the delete.
                 tipsDialog = DialogCreatorUtil.promptBaseDialog(activity, "确定要删除此动态信息吗？", "确定", "放弃", {
                        tipsDialog!!.dismiss()
                        deleteListener(t.id)
                    }) {
                        tipsDialog!!.dismiss()
                    }
                tipsDialog.show()
            }
        }
    }

    /**
     * This is assigned only in the -3 branch, so reading it before the first delete prompt throws.
     */
    lateinit var tipsDialog: Dialog
    fun deleteListener(timelineId:Int){
        // The delete request sends only the method and the entry id, with no username or password
        // in the map.
        this.compositeDisposable.add(Api.apiService.request2("user","dongtai",mutableMapOf(
            "method" to "del",
            "id" to timelineId))
            .compose(RxUtils.applySchedulers())
            .subscribe({
                // The server message is toasted whether the delete succeeded or not, and only ret
                // 0 triggers the reload.
                toast(activity!!,it.msg)
                if (it.ret==0){
                    onRefresh()
                    // Setting these globals lets another screen notice that the user's content
                    // changed, with RefreshMeTabCode 10001 carrying the reason.
                    GlobalConfig.IsRefreshMeTab=true
                    GlobalConfig.RefreshMeTabCode=10001
                }

            }, {
                it.printStackTrace()
                toast(activity!!,"网络连接错误")
            }))
    }

}
