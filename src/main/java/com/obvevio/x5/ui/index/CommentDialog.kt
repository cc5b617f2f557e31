/*
 * Shows a bottom-anchored dialog that pages through the comments for the item in id, and lets the
 * user like a comment, reply to one or post a new one. Each fetch goes through requestData, which
 * fills the shared list that the adapter renders and moves page forward until the list size
 * reaches the server's total. All subscriptions go into compositeDisposable; onStop clears it and
 * marks the dialog stopped, so onStart then reloads from page 1. A reply target is kept as the
 * comment id in the input field's tag, and send uses it to choose between a quote post and a plain
 * post.
 */
package com.obvevio.x5.ui.index

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.Comment
import com.obvevio.x5.databinding.DialogVideoCommentBinding
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.screenHeight
import com.obvevio.x5.utils.toast
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.widget.CustomRecyclerView
import io.reactivex.disposables.CompositeDisposable

/**
 * 评论列表弹窗
 */
class CommentDialog(context: Context) : Dialog(context), CustomRecyclerView.LoadNextPageListener,
    BaseAdapter.OnItemClick<Comment> {
    /**
     * Each assignment, even of the same value, resets to page 1 and fetches again. The setter does
     * not run during construction, so the fetch in init uses 0.
     */
    var id: Int = 0
        set(value) {
            field = value
            page = 1
            requestData()
        }
    val dataBinding: DialogVideoCommentBinding
    val list: MutableList<Comment> = mutableListOf()
    lateinit var adapter: BaseAdapter<Comment>
    /**
     * The next page to request. It only advances after a successful response that has not yet
     * reached the total.
     */
    var page = 1
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    init {
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_comment, null, false)
        dataBinding.setDialog(this)
        setContentView(dataBinding.root)
        adapter = BaseAdapter<Comment>(list) { R.layout.item_comment2 }
        adapter.setMOnItemClickListener(this)
        dataBinding.recyclerView.adapter = adapter

        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(DrawableUtils.generate {
            solidColor(Color.WHITE)
            topLeftRadius(context.dip2px(8))
            topRightRadius(context.dip2px(8))
            build()
        })
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Uses 80% of the screen height; for example, a 2000 px screen gives a 1600 px dialog.
        window?.attributes?.height = (context.screenHeight().times(0.8)).toInt()

        requestData()
    }

    override fun onItemClick(id: Int, position: Int, t: Comment) {
        when (id) {
            R.id.reply -> {
                dataBinding.contentEt.hint = "@${t.realname}"
                // The tag marks the input as a reply to this comment; send reads it and clears it
                // after a successful post.
                dataBinding.contentEt.tag = t.id
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
            R.id.praiseTv -> {
                // The local hasZan flag keeps a second like from reaching the server.
                if (list[position].hasZan) {
                    context.toast("您已经赞过了")
                } else {
                    Api.zanComment(context, t.id) {
                        list[position].hasZan = true
                        // score is held as a string, so it is parsed, increased and stored back;
                        // for example, "12" becomes "13".
                        list[position].score = (list[position].score.toInt().plus(1)).toString()
                        adapter.notifyDataSetChanged()
                    }?.let { compositeDisposable.add(it) }
                }
            }
        }
    }

    override fun onLoadNextPage() {
        requestData()
    }

    /**
     * Records that onStop cleared the pending requests, so a page that was in flight may never
     * have arrived.
     */
    private var stopped = false

    override fun onStart() {
        super.onStart()
        // Refetch only after a stop, because the cleared subscriptions dropped any response that
        // was pending.
        if (stopped) {
            stopped = false
            page = 1
            requestData()
        }
    }

    override fun onStop() {
        super.onStop()
        compositeDisposable.clear()
        stopped = true
    }

    fun requestData() {
        stopped = false
        // Captures the id so that a response for an earlier id is ignored once id has changed.
        val requestId = id
        compositeDisposable.add(Api.apiService.getCommentList(129, id, page)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                if (requestId != id) return@subscribe
                if (it.isSuccessfull()) {
                    // The first page replaces the list and the header count, and later pages
                    // append to it.
                    if (page == 1) {
                        dataBinding.totalCommentNumTv.text = "全部评论（${it.totalnum}）"
                        list.clear()
                    }
                    list.addAll(it.list!!)
                    // With totalnum 25 and pages of 10, the sizes go 10, 20, 25. The footer stops
                    // loading at 25, and before that page goes to 2 and then 3.
                    if (list.isEmpty() || it.totalnum == list.size) {
                        adapter.isFooterLoading().set(false)
                    } else {
                        page++
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    // On a failed result the footer stops loading and page stays the same.
                    adapter.isFooterLoading().set(false)
                    adapter.notifyDataSetChanged()
                }
            }, {
                it.printStackTrace()
                // On an error, the footer is left unchanged when the response belongs to an
                // earlier id.
                if (requestId != id) return@subscribe
                adapter.isFooterLoading().set(false)
                adapter.notifyDataSetChanged()
            }))
    }

    //发表评论
    fun send() {
        if (UserManager.get().hasLogin) {
            val content = dataBinding.contentEt.text.toString()
            if (content.isEmpty()) {
                context.toast("请输入要评论的内容")
            } else {
                // A non-null tag means this post is a reply to that comment id.
                val replayId = dataBinding.contentEt.tag
                val parameters: MutableMap<String, Any?> = mutableMapOf(
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to UserManager.get().user!!.password,
                    "method" to "WriteSave",
                    "ChannelID" to "129"
                )
                // Reply posts send the quoted comment id instead of InfoID.
                if (replayId != null) {
                    parameters["method"] = "QuoteSave"
                    parameters["quotecontent"] = EscapeUtils.escape(content)
                    parameters["quoteId"] = replayId
                } else {
                    parameters["method"] = "WriteSave"
                    parameters["InfoID"] = id
                    parameters["C_Content"] = EscapeUtils.escape(content)
                }
                compositeDisposable.add(
                    Api.apiService.request2("Article", "Comment", parameters)
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            it.handle {
                                dataBinding.contentEt.setText("")
                                dataBinding.contentEt.tag = null
                                context.toast(it.msg)
                                // Reloads from page 1 so the list is replaced rather than
                                // appended.
                                page = 1
                                requestData()
                            }
                        }, {
                            it.printStackTrace()
                            context.toast("评论发表失败，请检查网络")
                        })
                )
            }
        } else {
            // A user who is not logged in is sent to the login screen, and nothing is posted.
            Dispatcher.dispatch(context) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }
}
