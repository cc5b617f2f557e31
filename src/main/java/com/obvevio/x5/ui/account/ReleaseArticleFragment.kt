/*
 * Shows the signed-in user's published articles in a refreshable list and lets the user open, edit
 * or delete each one. Drafts (verific 0) get a title prefix and open in the release editor; other
 * articles open in the reader with channel 130. Deleting asks for confirmation, then sends a "del"
 * request; if the server returns ret 0, the list reloads and the Me tab is flagged to refresh. The
 * GlobalConfig flag IsRefreshMePushWz makes requestData skip loading, and onResume clears the flag
 * before it reloads the list. Network subscriptions are added to compositeDisposable.
 */
package com.obvevio.x5.ui.account

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Publish
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.release.ReleaseArticleActivity
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.GlobalConfig
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import io.reactivex.functions.Consumer

class ReleaseArticleFragment : BaseRecyclerViewRefreshFragment<Publish, FragmentRecyclerviewSwiperefreshBinding>() {

    /**
     * Set to a new dialog each time delete is tapped, and its button listeners refer to this
     * property, so they always dismiss the most recent dialog.
     */
    lateinit var tipsDialog: Dialog

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_my_publish_article
    }

    override fun configRecyclerView() {
        adapter?.setOnBindView { view, pos ->
            val title = view?.root?.findViewById<TextView>(R.id.item_collection_title)

            // For example, a row titled "Foo" with verific 0 is shown as "[草稿箱]Foo", and any other
            // verific value shows the plain title.
            if (list[pos].verific == 0) {
                title?.text = "[草稿箱]" + list[pos].title
            } else {
                title?.text = list[pos].title
            }
        }
    }

    override fun requestData() {
        // The user name is escaped before sending but the password is sent as stored; user!!
        // throws if no user is signed in.
        if (!GlobalConfig.IsRefreshMePushWz) {
            compositeDisposable.add(
                Api.apiService.getReleaseArticleList(
                    pageIndex,
                    EscapeUtils.escape(UserManager.get().user!!.username),
                    UserManager.get().user!!.password
                )
                    .compose(RxUtils.applySchedulers())
                    .subscribe(
                        ListResponseAction(this),
                        ErrorResponseAction(this)
                    )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (GlobalConfig.IsRefreshMePushWz) {
            // Cleared before calling onRefresh because requestData does nothing while this flag is
            // true.
            GlobalConfig.IsRefreshMePushWz = false
            onRefresh()
        }
    }

    override fun onItemClick(id: Int, position: Int, t: Publish) {
        when (id) {
            -1 -> { // 点击文章列表文章跳转
                // Drafts reopen in the editor, so a tap behaves the same as the edit button.
                if (t.verific == 0) {
                    Dispatcher.dispatch(activity) {
                        navigate(ReleaseArticleActivity::class.java)
                        extra("id", t.id)
                        defaultAnimate()
                    }.go()
                } else {
                    Dispatcher.dispatch(activity) {
                        navigate(ArticleActivity::class.java)
                        extra("id", t.id)
                        extra("channel", 130)
                        defaultAnimate()
                    }.go()
                }
            }
            -2 -> { // 点击文章列表中编辑文章跳转
                Dispatcher.dispatch(activity) {
                    navigate(ReleaseArticleActivity::class.java)
                    extra("id", t.id)
                    defaultAnimate()
                }.go()
            }
            -3 -> { // 点击文章列表中删除文章，弹出确认框
                // The confirm button dismisses the dialog before starting the delete; the cancel
                // button only dismisses it.
                tipsDialog = DialogCreatorUtil.promptBaseDialog(
                    activity,
                    "确定要删除此文章信息吗？",
                    "确定",
                    "放弃",
                    View.OnClickListener {
                        tipsDialog.dismiss()
                        deleteListener(t.id)
                    },
                    View.OnClickListener {
                        tipsDialog.dismiss()
                    })
                tipsDialog.show()
            }
        }
    }

    /**
     * 删除文章监听
     */
    fun deleteListener(id: Int) {
        // Uses the same credential handling as requestData, with the article id and the method
        // "del".
        compositeDisposable.add(
            Api.apiService.request2("user", "addWenzhang", mutableMapOf(
                "method" to "del",
                "id" to id,
                "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                "password" to UserManager.get().user!!.password
            ))
                .compose(RxUtils.applySchedulers())
                .subscribe(
                    Consumer {baseData ->
                        toast(activity!!, baseData.msg)
                        // The server message is shown whatever the result; only ret 0 reloads this
                        // list and sets refresh code 10001 for the Me tab.
                        if (baseData.ret == 0) {
                            onRefresh()
                            GlobalConfig.IsRefreshMeTab = true
                            GlobalConfig.RefreshMeTabCode = 10001
                        }
                    },
                    Consumer { throwable ->
                        throwable.printStackTrace()
                        // Any failure prints the stack trace and shows a generic network error
                        // toast, and the list stays unchanged.
                        toast(activity!!, "网络连接错误")
                    }
                )
        )
    }

}
