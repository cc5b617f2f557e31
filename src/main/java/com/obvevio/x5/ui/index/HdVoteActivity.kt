/*
 * Shows a paged two-column grid of vote entries under a header image, and lets a logged-in user
 * vote for an entry and then enter a lottery. requestData fetches a page, stores the header and
 * share URLs in activity fields, loads the header image and passes the list and total to the base
 * class. The header click, the share menu and VoteDialog read that state later. Tapping an item's
 * vote view opens VoteDialog, which checks a per-user daily count kept in DBHelper, posts the
 * vote, and after the server reports the second vote shows the lottery button. All requests are
 * added to the activity's compositeDisposable.
 */
package com.obvevio.x5.ui.index

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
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

class HdVoteActivity : BaseRecyclerViewRefreshActivity<HdVote, ActivityRecyclerviewShareBinding>() {

    /**
     * Read from the intent extra "id" and sent as "hdid" with every request. A missing extra
     * leaves 0, and 0 is still sent.
     */
    var cxid = 0
    lateinit var headView: SquareImageView
    /**
     * These fields stay empty until the first successful response. Each later page response
     * overwrites them.
     */
    var fsurl = ""
    var hdurl = ""
    var photourl = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        cxid = intent.getIntExtra("id", 0)
        title = "个性化设计改装"
    }

    override fun configRecyclerView() {
        // The click handler reads fsurl when the header is clicked, not when it is created, so a
        // later refresh changes where it leads. While fsurl is empty, the click does nothing.
        headView = SquareImageView(this).apply {
            ratio = 3f
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        headView.setOnClickListener {
            if (fsurl.isNotEmpty()) {
                Dispatcher.dispatch(this) {
                    action(Intent.ACTION_VIEW)
                    data(Uri.parse(fsurl))
                    defaultAnimate()
                }.go()
            }
        }
        // With a null adapter no header is attached, but requestData and onRefreshFinish still use
        // headView.
        adapter?.run {
            headView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setHeadView(headView)
        }
        dataBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        dataBinding.recyclerView.setBackgroundColor(getColorFromRes(R.color.bg))
        // Margins alternate by index parity: even i gets 12dp left and 4dp right, odd i gets 4dp
        // left and 12dp right. This gives 12dp outer edges and an 8dp gap between columns.
        adapter?.setOnBindView { binding, i ->
            if (i % 2 == 0) {
                (binding?.root?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = dip2px(12)
                    rightMargin = dip2px(4)
                }
            } else {
                (binding?.root?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    leftMargin = dip2px(4)
                    rightMargin = dip2px(12)
                }
            }
        }
    }

    /**
     * Pushes the empty view below the header: topMargin = header height + 50dp. For example, a
     * 300px header at density 2 gives 300 + 100 = 400px. If the header has not been laid out yet,
     * its height is 0.
     */
    override fun onRefreshFinish() {
        super.onRefreshFinish()
        dataBinding.emptyLayout.run {
            (layoutParams as FrameLayout.LayoutParams).topMargin = headView.height + dip2px(50)
        }
    }

    /**
     * pageIndex comes from the base class. Each page response also resets the header fields and
     * reloads the header image.
     */
    override fun requestData() {
        compositeDisposable.add(
            Api.apiService.request3(
                "hd", "202007hondatp", "index", mutableMapOf(
                    "hdid" to cxid,
                    "page" to pageIndex
                )
            )
                .map {
                    // A non-2xx HTTP response becomes an error here. It reaches the error
                    // consumer, which calls onRefreshFailed.
                    if (!it.isSuccessful) throw IllegalStateException("获取用户信息失败,${it.code()}")
                    // The raw body is parsed into HdVoteResp with Gson. A parse failure thrown
                    // inside map also goes to the error consumer.
                    return@map Gson().fromJson<HdVoteResp>(it.body()!!.string(), object : TypeToken<HdVoteResp>() {}.type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    hdurl = it.ks_hdurl
                    fsurl = it.fsurl
                    photourl = it.hdphotourl
                    Glide.with(this)
                        .load(it.hdphotourl)
                        .placeholder(R.drawable.ic_place_holder)
                        .into(headView)
                    // The base class receives the page list and totalnum and handles paging from
                    // them.
                    onRefreshSuccess(it.list, it.totalnum)
                }, {
                    it.printStackTrace()
                    onRefreshFailed(null)
                })
        )
    }

    /**
     * The share link is fsurl and the image is photourl. Both are empty until a page has loaded.
     */
    override fun onMenuClick() {
        val dialog = ShareDialog(this)
        dialog.setShareData(fsurl, photourl, "个性化设计改装", "个性化设计改装投票")
        dialog.show()
    }

    /**
     * id is the clicked view's id. The vote view opens the dialog for this item. Any other view
     * opens ArticleActivity with the item's infoid and channelid.
     */
    override fun onItemClick(id: Int, position: Int, t: HdVote) {
        if (id == R.id.vote) {
            val dialog = VoteDialog(this)
            dialog.setData(t)
            dialog.show()
        } else {
            Dispatcher.dispatch(this) {
                navigate(ArticleActivity::class.java)
                extra("id", t.infoid)
                extra("channel", t.channelid)
                defaultAnimate()
            }
                .go()
        }
    }

    override fun getItemViewRes(viewType: Int): Int {
        return R.layout.item_hdvote
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_recyclerview_share
    }

    /**
     * As an inner class, the dialog reads cxid and adds its requests to the activity's
     * compositeDisposable, so they are not tied to the dialog's lifetime.
     */
    inner class VoteDialog(context: Context) : Dialog(context, R.style.CustomDialog) {
        /**
         * Inflated with no parent, then set as the content view in init.
         */
        val dataBinding: DialogVoteBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_vote, null, false)

        /**
         * Set by setData. vote returns at once while it is null.
         */
        var hv: HdVote? = null

        init {
            setContentView(dataBinding.root)
            // A single drawable is used as the background of both choice layouts.
            val drawable = DrawableUtils.generate {
                strokeColor(getColorFromRes(R.color.hd_vote_orange))
                build()
            }
            dataBinding.zhLayout.background = drawable
            dataBinding.rqLayout.background = drawable
            dataBinding.close.setOnClickListener {
                dismiss()
            }
            dataBinding.zhLayout.setOnClickListener {
                // The string is sent as "method" and also picks which local counter vote
                // increments on success.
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
         * The item's counts are bound to the layout as given, before the vote controls are set up.
         */
        fun setData(hv: HdVote) {
            this.hv = hv

            dataBinding.zh = hv.zhjnum
            dataBinding.cy = hv.cyjnum
            dataBinding.rq = hv.rqjnum

            // Today's count comes from the local database, keyed by userid, or by an empty string
            // when there is no user. At 2 or more, every vote control is hidden and only the
            // message is shown.
            val todayVoteCount = DBHelper.get().getVoteCount(UserManager.get().user?.userid ?: "")
            println("todayVoteCount=$todayVoteCount")
            if (todayVoteCount >= 2) {
                dataBinding.voteFor.isGone = true
                dataBinding.voteLayout.isGone = true
                dataBinding.lottery.isGone = true
                dataBinding.message.isVisible = true
                dataBinding.message.text = "每天只能投2票"
            } else {
                // Colours only the entry number. For zpxh "15" the text is 投15号 and the span
                // covers indices 1 to 3, exclusive of 3, which is exactly "15". This relies on the
                // format string putting zpxh right after one leading character.
                val string = SpannableString(String.format("投%s号", hv.zpxh))
                string.setSpan(
                    ForegroundColorSpan(getColorFromRes(R.color.hd_vote_orange)),
                    1,
                    hv.zpxh.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                dataBinding.voteFor.text = string
                dataBinding.voteFor.isVisible = true
                dataBinding.voteLayout.isVisible = true
                // The lottery button stays hidden in both branches. Only a second successful vote
                // in vote shows it.
                dataBinding.lottery.isGone = true
                dataBinding.message.isGone = true
            }
        }


        /**
         * Needs hv set. A logged-in user's vote is posted. Otherwise the login screen opens and
         * the dialog closes.
         */
        fun vote(type: String) {
            if (hv == null) return
            if (UserManager.get().hasLogin) {
                compositeDisposable.add(
                    Api.apiService.request3(
                        "hd", "202007hondatp", "index", mutableMapOf(
                            "hdid" to cxid,
                            "id" to hv!!.id,
                            "method" to type,
                            "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                            "password" to UserManager.get().user!!.password
                        )
                    )
                        .map(ParseJsonFunc())
                        .compose(RxUtils.applySchedulers())
                        .subscribe({
                            // ret "0" means success. The server's tpnum, not a local +1, is what
                            // is written to the database as the vote count.
                            if (it["ret"] == "0") {
                                DBHelper.get().addVoteCount(it["tpnum"]!!.toInt(), UserManager.get().user?.userid ?: "")
                                this@HdVoteActivity.toast("投票成功")
                                if (type == "zhj") {
                                    // Counts are held as strings, so the value is parsed,
                                    // incremented and written back. For example, "41" becomes
                                    // "42".
                                    hv!!.zhjnum = (hv!!.zhjnum.toInt() + 1).toString()
                                } else if (type == "rqj") {
                                    hv!!.rqjnum = (hv!!.rqjnum.toInt() + 1).toString()
                                }
                                // tpnum "2" means the second vote: the dialog stays open and shows
                                // only the lottery button. Any other tpnum closes the dialog.
                                if (it["tpnum"] == "2") {
                                    dataBinding.voteFor.isGone = true
                                    dataBinding.voteLayout.isGone = true
                                    dataBinding.lottery.isVisible = true
                                    dataBinding.message.isGone = true
                                } else {
                                    dismiss()
                                }
                            } else {
                                // On a non-zero ret, the server's msg is shown as is.
                                this@HdVoteActivity.toast(it["msg"]!!)
                            }
                        }, {
                            it.printStackTrace()
                            this@HdVoteActivity.toast("投票失败")
                        })
                )
            } else {
                Dispatcher.dispatch(context) {
                    navigate(LoginActivity::class.java)
                    defaultAnimate()
                }.go()
                dismiss()
            }
        }

        /**
         * Reached from the lottery button, which vote shows after the server reports tpnum "2". It
         * sends the same identity fields with method "choujiang".
         */
        fun cj() {
            compositeDisposable.add(
                Api.apiService.request3(
                    "hd", "202007hondatp", "index", mutableMapOf(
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
                            // Records one lottery in the local database for the current userid.
                            // All controls are then replaced by the server's message.
                            DBHelper.get().addLotoCount(1, UserManager.get().user?.userid ?: "")
                            dataBinding.voteFor.isGone = true
                            dataBinding.voteLayout.isGone = true
                            dataBinding.lottery.isGone = true
                            dataBinding.message.isVisible = true
                            dataBinding.message.text = it["msg"]
                        } else {
                            this@HdVoteActivity.toast(it["msg"]!!)
                        }
                    }, {
                        it.printStackTrace()
                        this@HdVoteActivity.toast("抽奖失败")
                    })
            )
        }
    }
}
