/*
 * Shows the signed-in user's drive promotions in a paged list and lets each row be deleted after a
 * confirmation, edited, or viewed. The base class calls requestData for the current page, and
 * ListResponseAction feeds the result back into the list. Row taps arrive in onItemClick with an
 * action id. Creating and editing both open ReleasePromotionActivity with request code 1001, and
 * an OK result from it reloads the list through onRefresh.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.bean.BaseList
import com.obvevio.x5.bean.CollectionArticle
import com.obvevio.x5.databinding.ActivityRecyclerviewSwriperefreshBinding
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.release.ReleasePromotionActivity
import com.obvevio.x5.utils.DialogCreatorUtil
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

import io.reactivex.functions.Consumer

class DriveListActivity : BaseRecyclerViewRefreshActivity<CollectionArticle, ActivityRecyclerviewSwriperefreshBinding>() {

    /**
     * Built in initView, so it exists before any delete can show it.
     */
    lateinit var loading: Loading

    /**
     * Reassigned on each delete tap; both button listeners dismiss it through this field.
     */
    lateinit var tipsDialog: Dialog

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("促销管理")
        loading = Loading(this)
    }

    /**
     * pageIndex comes from the base class, and every request sends the escaped username and the
     * password. If no user is stored, the !! throws before any request is made.
     */
    override fun requestData() {
        compositeDisposable.add(Api.apiService
                .getDrivePromotionList(pageIndex, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                .compose(RxUtils.applySchedulers<BaseList<CollectionArticle>>())
                .subscribe(ListResponseAction<CollectionArticle>(this), ErrorResponseAction(this)))
    }

    /**
     * An id of -2 deletes, -1 edits and 0 views; any other id does nothing.
     */
    override fun onItemClick(id: Int, position: Int, t: CollectionArticle) {
        when (id) {
            -2 -> {//删除
                // The first listener confirms and sends the delete request; the second only closes
                // the prompt.
                tipsDialog = DialogCreatorUtil.promptBaseDialog(this, "确定要删除此促销信息吗？", "确定", "放弃", View.OnClickListener {
                    tipsDialog.dismiss()
                    loading.show()
                    compositeDisposable.add(Api.apiService
                            .deleteDrivePromotion(t.id, EscapeUtils.escape(UserManager.get().user!!.username), UserManager.get().user!!.password)
                            .compose(RxUtils.applySchedulers<BaseData>())
                            .subscribe(Consumer {
                                loading.dismiss()
                                // A ret of 0 means the delete succeeded, so the list is reloaded.
                                // Either way the server's message is shown.
                                if (it.ret == 0) {
                                    this@DriveListActivity.toast(it.msg)
                                    onRefresh()
                                } else {
                                    this@DriveListActivity.toast(it.msg)
                                }
                            }, Consumer {
                                // The spinner is dismissed on failure too, so it never stays on
                                // screen.
                                loading.dismiss()
                                this@DriveListActivity.toast( "网络连接错误")
                                it.printStackTrace()
                            }))
                }, View.OnClickListener {
                    tipsDialog.dismiss()
                })
                tipsDialog.show()
            }
            -1 -> {//编辑
                Dispatcher.dispatch(this) {
                    navigate(ReleasePromotionActivity::class.java)
                    extra("id", t.id)
                    // Must match the 1001 checked in onActivityResult, or the list won't reload
                    // after an edit.
                    requestCode(1001)
                    defaultAnimate()
                }.go()
            }
            0 -> {//查看
                Dispatcher.dispatch(this) {
                    navigate(ArticleActivity::class.java)
                    extra("id", t.id)
                    extra("channel", 130)
                    extra("iscuxiao", 1)
                    defaultAnimate()
                }.go()
            }
        }
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_drive_promotion
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_drive_manage
    }

    /**
     * Only drive_list_layout is handled. It opens the release screen without an id, so a new
     * promotion is created.
     */
    fun onclick(v: View) {
        when (v.id) {
            R.id.drive_list_layout -> {
                Dispatcher.dispatch(this) {
                    navigate(ReleasePromotionActivity::class.java)
                    requestCode(1001)
                    defaultAnimate()
                }.go()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the list unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            onRefresh()
        }
    }

}
