/*
 * Shows one order comment passed in through the intent, loads any stored reply into the input, and
 * posts a new reply. init reads the "bean" extra and fills the header views, then getData fetches
 * the quoted reply text. saveMsg sends the edited text and, when ret is 0, returns RESULT_OK and
 * closes. Both requests are added to compositeDisposable and send the current user's escaped
 * credentials.
 */
package com.obvevio.x5.ui.account

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.CommentRefreshlist
import com.obvevio.x5.bean.OrdermessageListBean
import com.obvevio.x5.databinding.ActivityCommentReplyBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import kotlinx.android.synthetic.main.activity_comment_reply.*

class CommentReplyActivity : BaseBackActivity<ActivityCommentReplyBinding>() {
    // Set in init from the intent; saveMsg reads its id, so init must run before any reply is
    // sent.
    lateinit var bean: OrdermessageListBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the layout's binding before init fills the views.
        dataBinding.onclick = this
        setTitle("回复评论")
        init()

    }

    fun init() {
        // The extra must be an OrdermessageListBean, or the cast throws.
        bean = intent.getSerializableExtra("bean") as OrdermessageListBean

        if (bean != null) {
            Glide.with(this).load(bean.userface).asBitmap().into(commnet_Image)
            commnet_userName.text = bean.realname ?: ""
            commnet_time.text = bean.adddate ?: ""
            comment_content.text = bean.content ?: ""
            commnet_userName.text = bean.realname ?: ""
            // Already replied: hide the button and lock the input
            if (bean.hfstate_ == 1) {
                pinglunbt.visibility = View.GONE
                reply_edit.isEnabled = false
            }
        }
        // Runs whatever hfstate_ is, so an already replied comment shows its stored reply in the
        // locked field.
        getData(bean.id.toString())
    }


    fun getData(id: String) {
        compositeDisposable.add(Api.getApiService().look(EscapeUtils.escape(UserManager.get().user!!.username), EscapeUtils.escape(UserManager.get().user!!.password), id)
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    when (it.ret) {
                        // Only ret 0 fills the input; other codes leave it unchanged without a
                        // message.
                        0 -> reply_edit.setText(it.quotecontent)
                    }
                }, {
                    toast(this, "网络连接错误" + it.message)
                    it.printStackTrace()
                })
        )
    }

    fun saveMsg(v: View) {
        val content = reply_edit.text.toString()
        // Empty text never reaches the server, but whitespace-only text still passes this check.
        if (!TextUtils.isEmpty(content)) {
            compositeDisposable.add(Api.getApiService().ordermessage_huifu(EscapeUtils.escape(UserManager.get().user!!.username), EscapeUtils.escape(UserManager.get().user!!.password), EscapeUtils.escape(content), bean.id.toString())
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        toast(this, it.msg ?: "")
                        // For any other ret the server message is shown and the screen stays open
                        // for another try.
                        if (it.ret == 0) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                    }, {
                        toast(this, "网络连接错误")
                        it.printStackTrace()
                    })
            )
        } else {
            toast(this, "请输入回复内容!")
        }
    }

    override fun getLayoutRes() = R.layout.activity_comment_reply

    companion object {
        lateinit var commentRefreshlist: CommentRefreshlist
    }
}
