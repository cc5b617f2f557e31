/*
 * Shows one review entry: on start it loads the review for the intent's id and fills the bound
 * layout. For a logged-in user it also asks whether they already liked the review and picks the
 * like icon to match. Liking and opening the user or motor pages are public methods that reuse the
 * same id or take string ids. The like and like-check calls both need a logged-in user, and liking
 * sends anyone else to LoginActivity. Every request is added to compositeDisposable, and only a
 * failed review load shows a toast.
 */
package com.obvevio.x5.ui.index

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.databinding.ActivityKoubeiBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getMotoreReferenceStr

class KoubeiActivity : BaseBackActivity<ActivityKoubeiBinding>() {

    /**
     * The review id from the intent's "id" extra, 0 when the extra is absent. Every request sends
     * it, so initView must read it before calling getKoubeiInfo and checkHasZan.
     */
    var id = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        id = intent.getIntExtra("id", 0)
        setTitle("口碑")
        getKoubeiInfo()
        checkHasZan()
    }

    /**
     * Uses the parsed map only when "ret" is the string "0"; any other ret leaves the layout
     * untouched and shows no message.
     */
    private fun getKoubeiInfo() {
        compositeDisposable.add(
            Api.apiService.request(
                "motor",
                "koubei",
                mutableMapOf(
                    Pair("method", "showkoubei"),
                    Pair("id", id)
                )
            )
                .map(ParseJsonFunc())
                .compose(RxUtils.applySchedulers())
                .subscribe({
                    if (it != null && it["ret"] == "0") {
                        dataBinding.map = it
                        dataBinding.praiseTv.text = "赞 ${it["support"]}"
                        dataBinding.likeTv.text =
                            getMotoreReferenceStr("最满意", it["TFTcont"])
                        dataBinding.dislikeTv.text =
                            getMotoreReferenceStr("不满意", it["FFTcont"])
                        dataBinding.reasonTv.text =
                            getMotoreReferenceStr("选车理由", it["XZcont"])
                        dataBinding.contentTv.text =
                            getMotoreReferenceStr("其他想说的", it["Content"])

                        println((it["Score"]!!.toInt() / 2).toFloat())
                        // Score is halved as a float, keeping the half point: 8 gives 4.0, 7
                        // gives 3.5.
                        dataBinding.koubeiScore.rating = it["Score"]!!.toInt() / 2f
                        dataBinding.dateTv.text = "时间：${it["Adddate"]}"
                        // A KS_Score1 of "0" is treated as unset and the score falls back to
                        // KS_Score. For example, KS_Score1 "0" with KS_Score "4.5" shows 4.5,
                        // while KS_Score1 "4.2" shows 4.2.
                        if (it["KS_Score1"] == "0") {
                            dataBinding.motorScoreTv.text = it["KS_Score"]
                        } else {
                            dataBinding.motorScoreTv.text = it["KS_Score1"]
                        }
                        // photourl holds comma-separated image URLs; an empty or missing value
                        // skips the loop, so no image views are added.
                        if (!TextUtils.isEmpty(it["photourl"])) {
                            val imgs = it["photourl"]?.split(",")
                            println("$TAG size=${imgs?.size},${imgs!![0]}")
                            for (img in imgs!!) {
                                val iv = ImageView(this)
                                iv.scaleType = ImageView.ScaleType.FIT_XY
                                Glide.with(this)
                                    .load(img)
                                    .placeholder(R.drawable.ic_place_holder)
                                    .into(iv)
                                // Inserting at childCount - 1 keeps each image ahead of the
                                // container's last child and keeps the URL order. With 3 children,
                                // the first image goes to index 2 and the next to index 3, and the
                                // original last child stays at the end.
                                dataBinding.container.addView(
                                    iv,
                                    dataBinding.container.childCount - 1,
                                    LinearLayout.LayoutParams(-1, -1).apply {
                                        marginStart = dip2px(this@KoubeiActivity, 15)
                                        marginEnd = dip2px(this@KoubeiActivity, 15)
                                        topMargin = dip2px(this@KoubeiActivity, 8)
                                        bottomMargin = dip2px(this@KoubeiActivity, 8)
                                    }
                                )
                            }
                        }
                    }
                }, {
                    it.printStackTrace()
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show()
                })
        )
    }

    /**
     * Sends method "support" through request2, whose result has ret as an integer rather than a
     * string map. On ret 0 it only swaps in the filled like icon and leaves the count text in
     * praiseTv as it was.
     */
    fun zan() {
        if (UserManager.get().hasLogin) {
            val user = UserManager.get().getUser()
            compositeDisposable.add(
                Api.apiService.request2(
                    "motor",
                    "koubei",
                    mutableMapOf(
                        Pair("username", EscapeUtils.escape(user!!.username)),
                        Pair("method", "support"),
                        Pair("id", id)
                    )
                )
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it != null && it.ret == 0) {
                            dataBinding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.ic_article_zan2,
                                0,
                                0,
                                0
                            )
                        }
                    }, {
                        it.printStackTrace()
                    })
            )
        } else {
            // A user who is not logged in is sent to LoginActivity instead, and no like request is
            // made.
            Dispatcher.dispatch(this) {
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * Skipped entirely when logged out, which leaves the layout's default icon. An "isdianzan" of
     * "0" picks the unfilled icon and any other value picks the filled one, the same icon zan sets
     * after a success.
     */
    private fun checkHasZan() {
        if (UserManager.get().hasLogin) {
            val user = UserManager.get().getUser()
            compositeDisposable.add(
                Api.apiService.request(
                    "motor",
                    "koubei",
                    mutableMapOf(
                        Pair("username", EscapeUtils.escape(user!!.username)),
                        Pair("method", "issupport"),
                        Pair("id", id)
                    )
                )
                    .map(ParseJsonFunc())
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        if (it != null && it["ret"] == "0") {
                            if (it["isdianzan"] == "0") {
                                dataBinding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_article_zan,
                                    0,
                                    0,
                                    0
                                )
                            } else {
                                dataBinding.praiseTv.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.ic_article_zan2,
                                    0,
                                    0,
                                    0
                                )
                            }
                        }
                    }, {
                        it.printStackTrace()
                    })
            )
        }
    }

    /**
     * The id arrives as a string and is converted with toInt, which throws NumberFormatException
     * for non-numeric text. The number is passed to the target activity as its "id" extra, as
     * openMotor also does.
     */
    fun openUserInfo(userid: String) {
        Dispatcher.dispatch(this) {
            navigate(UserInfoActivity::class.java)
            extra("id", userid.toInt())
            defaultAnimate()
        }.go()
    }

    fun openMotor(proid: String) {
        Dispatcher.dispatch(this) {
            navigate(MotorActivity::class.java)
            extra("id", proid.toInt())
            defaultAnimate()
        }.go()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_koubei
    }
}
