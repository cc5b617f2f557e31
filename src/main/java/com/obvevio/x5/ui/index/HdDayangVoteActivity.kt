/*
 * Shows a paged, two-column staggered list of vote entries for the event whose id comes from the
 * launching intent, with an image header above the list. requestData fetches one page at a time,
 * stores the share and header URLs from each response, loads the header image and hands the list
 * and total to the base class's refresh handling. Tapping an entry's vote button opens VoteDialog,
 * and tapping anywhere else on an entry opens the article. VoteDialog checks a locally stored vote
 * count, posts votes and records the server's count, then offers a lottery request once the second
 * vote lands. Every request is added to compositeDisposable.
 */
package com.obvevio.x5.ui.index

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.HdVote
import com.obvevio.x5.bean.HdVoteResp
import com.obvevio.x5.databinding.ActivityRecyclerviewShareBinding
import com.obvevio.x5.databinding.DialogVoteBinding
import com.obvevio.x5.db.DBHelper
import com.obvevio.x5.lib.BaseRecyclerViewRefreshActivity
import com.obvevio.x5.ui.ShareDialog
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.DrawableUtils
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.SquareImageView

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * 投票活动列表，两列瀑布流，顶部为活动图片。
 */
class HdDayangVoteActivity : BaseRecyclerViewRefreshActivity<HdVote, ActivityRecyclerviewShareBinding>() {
    /**
     * Read in onRefreshFinish and in the success callback of requestData, so configRecyclerView
     * must assign it before either runs, or the lateinit access throws.
     */
    lateinit var headView: SquareImageView
    /**
     * Event id taken from the intent extra "id", 0 when absent, and sent as hdid with every
     * request here and in VoteDialog.
     */
    var cxid = 0
    /**
     * Overwritten by every successful page response, so it stays empty until the first load
     * completes.
     */
    var fsurl = ""
    var hdurl = ""
    /**
     * Image URL from the latest response, passed to the share dialog together with fsurl.
     */
    var photourl =""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        cxid = intent.getIntExtra("id", 0)
        title = "大阳投票活动"
    }
    override fun getLayoutRes(): Int {
        return R.layout.activity_recyclerview_share
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_hdvote2
    }

    override fun configRecyclerView() {
        headView = SquareImageView(this)
        headView.setRatio(3f)
        headView.scaleType = ImageView.ScaleType.CENTER_CROP
        headView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Before any response arrives fsurl is empty, so a tap on the header does nothing
                // instead of parsing an empty Uri.
                if (fsurl.isNotEmpty()) {
                    Dispatcher.dispatch(this@HdDayangVoteActivity) {
                        action(Intent.ACTION_VIEW)
                        data(Uri.parse(fsurl))
                        defaultAnimate()
                    }.go()
                }
            }
        })
        // The header is attached only when the adapter already exists; without one, headView is
        // still sized by nothing and never shown, though requestData keeps loading images into it.
        adapter?.let {
            headView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setHeadView(headView)
        }
        // Two vertical spans; entries keep their own heights, so columns can end at different
        // lengths.
        dataBinding.recyclerView
                .layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL)
        dataBinding.recyclerView.setBackgroundColor(getColorFromRes(R.color.bg))

        // 左列外侧留宽边距，右列反之
        adapter?.setOnBindView { binding: ViewDataBinding?, i: Int ->
            val params = binding?.root?.layoutParams as ViewGroup.MarginLayoutParams
            // Worked numbers: i = 0 gives 12dp left and 4dp right, i = 1 gives 4dp left and 12dp
            // right, so the gap between columns is 4 + 4 = 8dp while the outer edges get 12dp.
            if (i % 2 == 0) {
                params.leftMargin = dip2px(12)
                params.rightMargin = dip2px(4)
            } else {
                params.leftMargin = dip2px(4)
                params.rightMargin = dip2px(12)
            }
        }
    }

    override fun onRefreshFinish() {
        super.onRefreshFinish()
        // Pushes the empty view below the header: a header 300px tall gives a top margin of 300px
        // plus 50dp converted by dip2px.
        val params = dataBinding.emptyLayout.layoutParams as FrameLayout.LayoutParams
        params.topMargin = headView.height + dip2px(50)
    }

    /**
     * Requests the page numbered pageIndex for event cxid, and the same callback serves the first
     * load and later pages.
     */
    override fun requestData() {
        compositeDisposable.add(Api.getApiService()
                .request3("hd", "toupiao", "index", mutableMapOf("hdid" to cxid,
                        "page" to pageIndex))
                .map { resp: Response<ResponseBody> ->
                    if (!resp.isSuccessful){
                        // A non-success HTTP status becomes an exception, which skips the Gson
                        // step and reaches the error callback, ending in onRefreshFailed(null).
                        throw IllegalStateException("获取用户信息失败,"+resp.code())
                    }
                    val gson = Gson()
                    // The body is read once as a string and parsed with Gson into HdVoteResp
                    // through a TypeToken.
                    gson.fromJson<HdVoteResp>(resp.body()!!.string(), object : TypeToken<HdVoteResp>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(
                        {
                            // Each page replaces the stored URLs and reloads the header, so the
                            // values from the most recent page win.
                            hdurl = it.ks_hdurl
                            fsurl = it.fsurl
                            photourl = it.hdphotourl
                            Glide.with(this)
                                    .load(it.hdphotourl)
                                    .placeholder(R.drawable.ic_place_holder)
                                    .into(headView)
                            // Passes the page items and the server's total so the base class can
                            // append them and decide on paging.
                            onRefreshSuccess(it.list, it.totalnum)
                        },
                        {
                            it.printStackTrace()
                            onRefreshFailed(null)
                        }
                ))
    }

    override fun onMenuClick() {
        val dialog = ShareDialog(this)
        // Shares the last loaded fsurl and photourl, using the same text for title and
        // description; before any load both are empty.
        dialog.setShareData(fsurl,photourl, "大阳投票活动", "大阳投票活动")
        dialog.show()
    }

    /**
     * id is the id of the clicked view: the R.id.tp button opens the vote dialog for that entry,
     * and every other click opens ArticleActivity with the entry's infoid and channelid.
     */
    override fun onItemClick(id: Int, position: Int, t: HdVote) {
        if (id == R.id.tp) {
            VoteDialog(this).apply { setData(t) }.show()
        } else {
            Dispatcher.dispatch(this) {
                navigate(ArticleActivity::class.java)
                extra("id", t.infoid)
                extra("channel", t.channelid)
                defaultAnimate()
            }.go()
        }
    }
    private fun vote(t:HdVote) {
        if (UserManager.get().hasLogin) {
            compositeDisposable.add(Api.getApiService()
                    .request3(
                        "hd",
                        "toupiao",
                        "index",
                        mutableMapOf(
                            "hdid" to cxid,
                            "id" to t.id,
                            "method" to "zhj",
                            "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                            "password" to UserManager.get().user!!.password
                        )
                    )
                    .map(ParseJsonFunc())
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it["ret"] == "0") {
                            toast("投票成功")
                        } else {
                            toast(it["msg"]!!)
                        }
                    },{
                        it.printStackTrace()
                    }))
        }
        else{
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                 defaultAnimate()
            }.go()
        }
    }
    /**
     * Inner class so it can read cxid, add to the activity's compositeDisposable and use
     * getColorFromRes.
     */
    inner class VoteDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
        private val dataBinding = DataBindingUtil.inflate<DialogVoteBinding>(layoutInflater, R.layout.dialog_vote, null, false)
        fun getDataBinding() = dataBinding

        init {
            setContentView(dataBinding.root)
            // One drawable object becomes the background of both vote buttons.
            val drawable: Drawable = DrawableUtils.generate {
                strokeColor(getColorFromRes(R.color.hd_vote_orange))
                build()
            }
            dataBinding.zhLayout.background = drawable
            dataBinding.rqLayout.background = drawable
            dataBinding.close.setOnClickListener {
                dismiss()
            }
            dataBinding.zhLayout.setOnClickListener {
                // The strings "zhj" and "rqj" are sent unchanged as the method parameter and also
                // choose which count is bumped on success.
                vote("zhj")
            }
            dataBinding.rqLayout.setOnClickListener {
                vote("rqj")
            }
            dataBinding.lottery.setOnClickListener {
                cj()
            }
        }

        /**
         * Set by setData; vote does nothing while it is null, and cj dereferences it with !!.
         */
        var hv: HdVote? = null
        fun setData(vote: HdVote) {
            this.hv = vote
            dataBinding.zh = vote.zhjnum
            dataBinding.cy = vote.cyjnum
            dataBinding.rq = vote.rqjnum
            // The count is read under the user's id, falling back to an empty-string key when
            // there is no user.
            val voteCount = DBHelper.get().getVoteCount(UserManager.get().user?.userid?:"")
            println("todayVoteCount=$voteCount")
            // With a count of 2 or more only the message shows; with 0 or 1 the vote controls show
            // and the lottery stays hidden.
            if (voteCount >= 2){
                dataBinding.voteFor.visibility = View.GONE
                dataBinding.voteLayout.visibility = View.GONE
                dataBinding.lottery.visibility = View.GONE
                dataBinding.message.visibility = View.VISIBLE
                dataBinding.message.text = "每天只能投2票"
                return
            }
            // For zpxh "12" the text is "投12号" and the span covers indices 1 to 3, so only "12" is
            // colored orange.
            val string = SpannableString(java.lang.String.format("投%s号", vote.zpxh))
            string.setSpan(ForegroundColorSpan(getColorFromRes(R.color.hd_vote_orange)), 1, vote.zpxh.length + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            dataBinding.voteFor.text = string
            dataBinding.voteFor.visibility = View.VISIBLE
            dataBinding.voteLayout.visibility = View.VISIBLE
            // The lottery entry appears only after a successful vote whose response reports tpnum
            // "2".
            dataBinding.lottery.visibility = View.GONE
            dataBinding.message.visibility = View.GONE
        }
        internal fun vote(type:String) {
            hv?.let {
                if (UserManager.get().hasLogin) {
                    compositeDisposable.add(Api.getApiService()
                            .request3(
                                "hd",
                                "toupiao",
                                "index",
                                mutableMapOf(
                                    "hdid" to cxid,
                                    "id" to it.id,
                                    "method" to type,
                                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password
                                )
                            )
                            .map(ParseJsonFunc())
                            .compose(RxUtils.applySchedulers())
                            .subscribe({
                                if (it["ret"] == "0") {
                                    // The tpnum value from the server is added to the local count
                                    // for this user, and the next setData call reads that count.
                                    DBHelper.get().addVoteCount(Integer.parseInt(it["tpnum"]!!),
                                            UserManager.get().user?.userid?:"")

                                    toast("投票成功")
                                    // Only "zhj" and "rqj" change counts: "15" becomes "16" on the
                                    // HdVote object itself, and any other type leaves both
                                    // unchanged.
                                    when (type) {
                                        "zhj" -> {
                                            this@VoteDialog.hv!!.zhjnum =
                                                (Integer.parseInt(this@VoteDialog.hv!!.zhjnum) + 1).toString()
                                        }
                                        "rqj" -> {
                                            this@VoteDialog.hv!!.rqjnum =
                                                (Integer.parseInt(this@VoteDialog.hv!!.rqjnum) + 1).toString()
                                        }
                                    }
                                    // 第二票投完后显示抽奖入口
                                    if (it["tpnum"]=="2"){
                                        // Swaps the vote controls for the lottery entry and keeps
                                        // the dialog open so cj can be triggered.
                                        dataBinding.voteFor.visibility = View.GONE
                                        dataBinding.voteLayout.visibility = View.GONE
                                        dataBinding.lottery.visibility = View.VISIBLE
                                        dataBinding.message.visibility = View.GONE
                                    }
                                    else {
                                        // Any tpnum other than "2" closes the dialog after the
                                        // success toast.
                                        dismiss()
                                    }
                                }else{
                                    toast(it["msg"]!!)
                                }
                            },{
                                it.printStackTrace()
                                toast("投票失败")
                            }))
                }
                else{
                    // Without a login the dialog sends the user to LoginActivity and closes;
                    // nothing is posted.
                    Dispatcher.dispatch(context) {
                        navigate(LoginActivity::class.java)
                        defaultAnimate()
                    }.go()
                    dismiss()
                }
            }
        }
        /**
         * Sends a lottery request with a different module string and method "choujiang" for the
         * entry held in hv, using the stored user's credentials.
         */
        internal fun cj(){
            compositeDisposable.add(Api.getApiService()
                    .request3(
                            "hd",
                            "202007hondatp",
                            "index",
                            mutableMapOf(
                                    "hdid" to cxid,
                                    "id" to hv!!.id,
                                    "method" to "choujiang",
                                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                                    "password" to UserManager.get().user!!.password
                            )
                    )
                    .map(ParseJsonFunc())
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it["ret"] == "0") {
                            // Success records one lottery use locally for this user and replaces
                            // every control with the server's message text.
                            DBHelper.get().addLotoCount(1,
                                    UserManager.get().user?.userid?:"")
                            dataBinding.voteFor.visibility = View.GONE
                            dataBinding.voteLayout.visibility = View.GONE
                            dataBinding.lottery.visibility = View.GONE
                            dataBinding.message.visibility = View.VISIBLE
                            dataBinding.message.text = it["msg"]
                        }else{
                            // A non-zero ret shows the server's msg as a toast and leaves the
                            // lottery entry visible for another try.
                            toast(it["msg"]!!)
                        }
                    },{
                        it.printStackTrace()
                        toast("抽奖失败")
                    }))
        }
    }
}
