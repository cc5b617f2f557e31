/*
 * Shows a paged list of comments for one crowdfunding item, with a header row holding a text field
 * and a send label that posts a new comment. getInstance puts the item id into the fragment
 * arguments, initView copies it into crowdFundingId, and requestData and makeComment both send
 * that id to the server. configRecyclerView builds the header, and the send label passes the typed
 * text to makeComment. After a successful post, makeComment resets pageIndex to 1 and calls
 * requestData, so the list reloads from its first page. Users who are not logged in are sent to
 * LoginActivity instead.
 */
package com.obvevio.x5.ui.mall

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.obvevio.x5.R
import com.obvevio.x5.bean.Comment
import com.obvevio.x5.databinding.FragmentRecyclerviewBinding
import com.obvevio.x5.lib.BaseRecyclerViewFragment
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast

class CrowdFundingCommentFragment : BaseRecyclerViewFragment<Comment, FragmentRecyclerviewBinding>() {

    /**
     * Stays 0 until initView reads the arguments, and also stays 0 when the fragment has no
     * arguments.
     */
    private var crowdFundingId = 0
    /**
     * Assigned only in configRecyclerView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentEt: EditText

    override fun initView(v: View) {
        super.initView(v)
        // Bundle.getInt returns 0 when the key is absent, so a missing id and missing arguments
        // both give 0.
        crowdFundingId = arguments?.getInt("id") ?: 0
    }

    override fun configRecyclerView() {
        contentEt = EditText(context).apply {
            background = context.getDrawable(R.drawable.bg_gray_round)
            textSize = 14f
            hint = "说点什么吧"
            setTextColor(getColorFromRes(context, R.color.titleTextColor))
            setHintTextColor(getColorFromRes(context, R.color.subtitleTextColorLight))
            // Only the left side is padded, because the height is fixed at 30dp by the layout
            // params below and gravity centers the text vertically.
            setPadding(dip2px(context, 15), 0, 0, 0)
            gravity = Gravity.CENTER_VERTICAL
            // This only sets the keyboard's action button; no editor-action listener is attached
            // here, so makeComment runs from the send label's click.
            imeOptions = EditorInfo.IME_ACTION_SEND
        }
        val headLayout = LinearLayout(context)
            .apply {
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.line_bg)
                // Width 0 with weight 1 lets the field take all the width left over after the send
                // label.
                addView(contentEt, LinearLayout.LayoutParams(
                    0, dip2px(context, 30), 1f
                ).apply {
                    marginStart = dip2px(context, 15)
                    topMargin = dip2px(context, 15)
                    bottomMargin = dip2px(context, 15)
                })
                val makeComment = TextView(context)
                    .apply {
                        textSize = 14f
                        setText("发送")
                        setTextColor(getColorFromRes(context, R.color.subtitleTextColor))
                        setPadding(dip2px(context, 15), dip2px(context, 10), dip2px(context, 15), dip2px(context, 10))
                        setOnClickListener {
                            // The text is read at click time, so whatever is in the field when it
                            // is tapped gets sent.
                            makeComment(contentEt.text.toString())
                        }
                    }
                addView(makeComment)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
            }
        // Safe call: if the adapter is still null, no header is attached.
        adapter?.setHeadView(headLayout)
    }

    override fun getItemViewRes(viewType: Int) = R.layout.item_comment3

    override fun requestData() {
        // Loads page pageIndex; the list actions receive the result, and the subscription is kept
        // in compositeDisposable.
        compositeDisposable.add(Api.apiService.getCommentList(123, crowdFundingId, pageIndex)
            .compose(RxUtils.applySchedulers())
            .subscribe(
                ListResponseAction(this),
                ErrorResponseAction(this)
            ))
    }

    private fun makeComment(content: String) {
        // Only a zero-length string is rejected, so text made of spaces is still posted.
        if (content.length == 0) {
            context?.toast("请填写评论内容")
            return
        }
        if (UserManager.get().hasLogin) {
            // The !! calls assume that user is non-null whenever hasLogin is true; the username
            // and content are escaped, but the password is not.
            compositeDisposable.add(Api.apiService.request2("Article", "Comment", mutableMapOf<String, Any>()
                .apply {
                    put("username", EscapeUtils.escape(UserManager.get().user!!.username))
                    put("password", UserManager.get().user!!.password)
                    put("method", "WriteSave")
                    put("ChannelID", "123")
                    put("InfoID", crowdFundingId)
                    put("C_Content", EscapeUtils.escape(content))
                })
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    // Clears the field, then resets to page 1 before requestData, so the reload
                    // starts from the first page rather than appending to the current one.
                    it.handle {
                        context?.toast("评论成功")
                        contentEt.setText("")
                        pageIndex = 1
                        requestData()
                    }
                }, {
                    it.printStackTrace()
                    context?.toast("评论失败，请检查网络")
                }))
        } else {
            // The typed text is left in the field while the user is sent to log in.
            Dispatcher.dispatch(activity) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    override fun onItemClick(id: Int, position: Int, t: Comment) {
        // Only taps on the photo view are handled, opening that commenter's profile by userid;
        // other view ids do nothing.
        when (id) {
            R.id.photo -> {
                Dispatcher.dispatch(activity) {
                    navigate(UserInfoActivity::class.java)
                    extra("id", t.userid)
                    defaultAnimate()
                }.go()
            }
        }
    }

    companion object {
        fun getInstance(id: Int): CrowdFundingCommentFragment {
            return CrowdFundingCommentFragment().apply {
                val bundle = Bundle().apply {
                    putInt("id", id)
                }
                arguments = bundle
            }
        }
    }

}
