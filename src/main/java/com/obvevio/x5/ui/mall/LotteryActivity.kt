/*
 * Shows a lottery screen with a list of past rewards and a draw button. initView reads hdid from
 * the intent and calls getData, which sends a getlist request and refills both the shared list and
 * sycs, the count of remaining draws. cj draws only while sycs is above zero. When the result has
 * ret "0", it reloads through getData and then shows either RewardedDialog or a plain alert,
 * depending on hdid. Both requests choose their endpoint from hdid in the same way, so cj stays
 * blocked until getData has loaded a nonzero sycs.
 */
package com.obvevio.x5.ui.mall

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ParseJsonFunc
import com.obvevio.x5.bean.Cj
import com.obvevio.x5.bean.RewardedRecord
import com.obvevio.x5.databinding.ActivityLotteryBinding
import com.obvevio.x5.databinding.DialogLotteryCongratulationBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.CustomRecyclerView

class LotteryActivity : BaseBackActivity<ActivityLotteryBinding>() {

    /**
     * The list is handed to BaseAdapter by reference, and getData clears and refills it in place
     * before notifying the adapter, so this instance must not be replaced.
     */
    val list = mutableListOf<RewardedRecord>()

    var hdid = 0
    /**
     * Holds the remaining draws from the last getlist response; it stays 0 until the first load
     * succeeds, and while it is 0 cj refuses to draw.
     */
    var sycs = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("抽奖")

        findViewById<CustomRecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(this)

        findViewById<CustomRecyclerView>(R.id.recyclerView).adapter =
                BaseAdapter(list, { R.layout.item_rewarded_record }).apply {
                    setMShowFooterItem(false)
                }

        // An absent extra gives 0, which selects the "choujiang" endpoint in getData and cj.
        hdid = intent.getIntExtra("hdid", 0)

        getData()
    }

    private fun getData() {
        // Only hdid 37 uses the separate endpoint; every other value, including the default 0,
        // uses "choujiang", and cj repeats this same choice.
        val endpoint = if (hdid == 37) "20200818dayang" else "choujiang"
        compositeDisposable.add(
            Api.getApiService().request3(
                "hd", endpoint, "index", mutableMapOf(
                    "hdid" to hdid,
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to UserManager.get().user!!.password,
                    "method" to "getlist"
                )
            )
                .map { response ->
                    if (response.isSuccessful) {
                        val body = response.body()
                        Gson().fromJson<Cj>(body?.string(), object : TypeToken<Cj>() {}.type)
                    } else {
                        // A non-success HTTP status throws here, so it reaches the error callback
                        // below and shows the network-error toast instead of parsing the body.
                        throw IllegalStateException("网络连接错误")
                    }
                }
                .compose(RxUtils.applySchedulers()).subscribe({
                    list.clear()
                    list.addAll(it.list!!)
                    findViewById<CustomRecyclerView>(R.id.recyclerView).adapter?.notifyDataSetChanged()

                    // For example, sycs 3 shows "3次机会".
                    findViewById<TextView>(R.id.cjNum).text = String.format("%d次机会", it.sycs)
                    sycs = it.sycs
                }, {
                    it.printStackTrace()
                    toast(R.string.net_erro)
                })
        )
    }

    override fun getLayoutRes() = R.layout.activity_lottery

    /**
     * Takes a View so it can serve as a click handler; when sycs is zero or less, it makes no
     * request and only shows the out-of-draws toast.
     */
    fun cj(v: View) {
        if (sycs > 0)
            compositeDisposable.add(
                Api.getApiService().request3(
                    "hd", if (hdid == 37) "20200818dayang" else "choujiang", "index", mutableMapOf(
                        "method" to "choujiang",
                        "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                        "password" to UserManager.get().user!!.password,
                        "hdid" to hdid
                    )
                )
                    .map(ParseJsonFunc())
                    .compose(RxUtils.applySchedulers()).subscribe({
                        // On ret "0", getData reloads the records and the remaining count, so sycs
                        // falls before the next tap.
                        if (it["ret"] == "0") {
                            getData()

                            if (hdid == 37) {
                                val dialog = RewardedDialog(this)
                                // The num field selects the prize image; a missing or non-numeric
                                // value becomes 0, which setContent maps to reward3.
                                dialog.setContent(it["num"]!!.toIntOrNull() ?: 0)
                                dialog.show()
                            } else {
                                AlertDialog.Builder(this).setMessage(it["msg"])
                                    .setPositiveButton(R.string.confirm, null).create().show()
                            }
                        } else {
                            toast(it["msg"]!!)
                        }
                    }, {
                        it.printStackTrace()
                        toast(R.string.net_erro)
                    })
            ) else
            toast("抽奖次数已用完，请下单获取抽奖次数")
    }

    class RewardedDialog constructor(context: Context) : Dialog(context, R.style.CustomDialog) {

        val dataBinding: DialogLotteryCongratulationBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_lottery_congratulation,
                null,
                false
            )

        init {
            setContentView(dataBinding.root)
            // Gives the layout binding a reference to this dialog.
            dataBinding.dialog = this
            window!!.setBackgroundDrawable(null)
        }

        /**
         * Index 1, 2 and 3 map to reward0, reward1 and reward2; any other value, such as 0 or 4,
         * falls back to reward3.
         */
        fun setContent(index: Int) {
            dataBinding.image.setImageResource(
                when (index) {
                    1 -> R.drawable.reward0
                    2 -> R.drawable.reward1
                    3 -> R.drawable.reward2
                    else -> R.drawable.reward3
                }
            )
        }

        /**
         * Takes a View so it matches a click-handler signature; the view is ignored.
         */
        fun close(v: View) {
            dismiss()
        }
    }
}
