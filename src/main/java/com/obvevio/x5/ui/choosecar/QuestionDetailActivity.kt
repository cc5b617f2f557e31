/*
 * Shows one question and its answers. On start, getAnswerInfo fills a header view above the answer
 * list. If the question's isjj flag is 1, it also adds best answers into that header. The list
 * below is paged through requestData with pageIndex, and onRefreshSuccess writes the total into
 * the header. send posts a new answer for a logged-in user and reloads from page 1; otherwise it
 * opens the login screen. Every request is added to compositeDisposable, and headerBinding must be
 * set in configRecyclerView before any callback touches it.
 */
package com.obvevio.x5.ui.choosecar

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.api.ErrorResponseAction
import com.obvevio.x5.api.ListResponseAction
import com.obvevio.x5.bean.Answer
import com.obvevio.x5.bean.ListData
import com.obvevio.x5.bean.Question
import com.obvevio.x5.databinding.ActivityQuestionDetailBinding
import com.obvevio.x5.databinding.ItemAnswerBinding
import com.obvevio.x5.databinding.ItemQuestionDetailHeadBinding
import com.obvevio.x5.lib.BaseRecyclerViewActivity
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.ui.account.UserInfoActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.dip2px
import com.obvevio.x5.utils.getColorFromRes
import com.obvevio.x5.utils.toast

import io.reactivex.functions.Consumer

import org.json.JSONObject

/**
 * 问答详情activity
 */
class QuestionDetailActivity : BaseRecyclerViewActivity<Answer, ActivityQuestionDetailBinding>() {

    lateinit var headerBinding: ItemQuestionDetailHeadBinding

    /**
     * Question id from the intent, 0 when the extra is absent; every request sends it as "id" or
     * "wdid".
     */
    var id = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("问答")
        // Read before getAnswerInfo, since that request sends the id.
        id = intent.getIntExtra("id", 0)
        getAnswerInfo()
    }

    override fun configRecyclerView() {
        // Inflated without a parent, so it has no layout params until the next line gives it full
        // width and wrapped height.
        headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_question_detail_head, null, false)
        // adapter is nullable; if it is null, no header is attached, but headerBinding is still
        // set for later callbacks.
        adapter?.headView = headerBinding.root.apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    private fun getAnswerInfo() {
        compositeDisposable.add(Api.getApiService()
                .request("motor", "wenda", mutableMapOf("method" to "showwenda", "id" to id))
                .map {
                    // Only the "wendainfo" field is deserialized, as a list of Question; the
                    // subscriber uses only its first element.
                    val json = JSONObject(it.body()?.string())
                    val type = object : TypeToken<List<Question>>() {}.type
                    Gson().fromJson<List<Question>>(json.optString("wendainfo"), type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    if (it != null && it.isNotEmpty()) {
                        headerBinding.question = it[0]
                        headerBinding.content.setRichText(it[0].content)
                        // Best answers are fetched only when isjj equals 1; any other value leaves
                        // the header without that section.
                        if (it[0].isjj == 1) {
                            getBestAnswer()
                        }
                    }
                }, Consumer {
                    it.printStackTrace()
                }))
    }

    private fun getBestAnswer() {
        compositeDisposable.add(Api.getApiService()
                .request("motor", "wenda", mutableMapOf("method" to "showwendazuijia", "id" to id))
                .map {
                    val json = JSONObject(it.body()?.string())
                    // A non-zero "ret" throws, so the error consumer just prints the trace and no
                    // best-answer section is added.
                    if (json.optInt("ret") != 0) {
                        throw IllegalStateException()
                    }
                    val array = json.optJSONArray("zjinfo")
                    val answers = mutableListOf<Answer>()
                    for (i in 0 until array.length()) {
                        val obj = array.optJSONObject(i)
                        // Each entry of "zjinfo" becomes an Answer whose first argument is 0 and
                        // whose other fields come from the zj-prefixed keys, in this order.
                        answers.add(Answer(0, obj.optInt("zjuserid"), obj.optString("zjanounname"), obj.optString("zjcontent"), obj.optString("zjadddate"),
                                obj.optString("zjuserface"), obj.optString("zjusername"), obj.optString("zjrealname")))
                    }
                    answers
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(Consumer {
                    if (it != null && it.isNotEmpty()) {
                        val textView = TextView(this)
                        textView.setTextColor(getColorFromRes(this, R.color.titleTextColor))
                        textView.textSize = 15f
                        textView.setPadding(dip2px(this, 15), dip2px(this, 12), 0, dip2px(this, 12))
                        textView.setBackgroundResource(R.drawable.line_bg)
                        textView.text = "最佳答案"
                        // Inserting at childCount - 1 keeps the container's last child at the
                        // bottom. With 3 children, the label goes to index 2; then the first
                        // answer goes to index 3 and the second to 4. The label and answers keep
                        // their order, and the original last child stays last.
                        headerBinding.container.addView(textView, headerBinding.container.childCount - 1)
                        it.forEach {
                            val itemBinding = DataBindingUtil.inflate<ItemAnswerBinding>(layoutInflater, R.layout.item_answer, null, false)
                            itemBinding.obj = it
                            headerBinding.container.addView(itemBinding.root, headerBinding.container.childCount - 1)
                        }
                    }
                }, Consumer {
                    it.printStackTrace()
                }))
    }

    override fun requestData() {
        compositeDisposable.add(Api.getApiService()
                .request("motor", "wenda", mutableMapOf("method" to "gethdlist", "id" to id, "page" to pageIndex))
                .map {
                    val gson = Gson()
                    val type = object : TypeToken<ListData<Answer>>() {}.type
                    // The whole body is parsed as ListData<Answer>; the result goes to
                    // ListResponseAction and errors to ErrorResponseAction, both given this
                    // activity.
                    gson.fromJson<ListData<Answer>>(it.body()?.string(), type)
                }
                .compose(RxUtils.applySchedulers())
                .subscribe(ListResponseAction(this), ErrorResponseAction(this)))
    }

    override fun onRefreshSuccess(list: MutableList<out Answer>?, total: Int) {
        super.onRefreshSuccess(list, total)
        // The total from a refresh is shown in the header, for example "其他答案（12）" when total is
        // 12.
        headerBinding.totalAnswer.text = "其他答案（$total）"
    }

    override fun getItemViewRes(viewType: Int) = R.layout.item_answer

    override fun getLayoutRes() = R.layout.activity_question_detail

    override fun onItemClick(type: Int, position: Int, t: Answer) {
        when (type) {
            // Only clicks on R.id.photo are handled: they open UserInfoActivity with the answer's
            // hduserid as "id".
            R.id.photo -> Dispatcher.dispatch(this) {
                navigate(UserInfoActivity::class.java)
                extra("id", t.hduserid)
                defaultAnimate()
            }.go()
        }
    }

    /**
     * 发表回答
     */
    fun send() {
        val content = dataBinding.contentEt.text.toString()
        if (content.isEmpty()) {
            toast(this, "请输入回答内容")
        } else {
            if (UserManager.get().hasLogin) {
                // hasLogin is taken to mean user is non-null. Username and content pass through
                // EscapeUtils, while the password is sent as stored.
                compositeDisposable.add(Api.getApiService()
                        .request2("motor", "wenda", mutableMapOf("username" to EscapeUtils.escape(UserManager.get().user!!.username), "password" to UserManager.get().user!!.password, "method" to "adwcsave", "wdid" to id, "wcContent" to EscapeUtils.escape(content)))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(Consumer {
                            // Inside handle, the reply's msg is toasted, the input is cleared and
                            // the list is reloaded so the new answer can show up.
                            it.handle {
                                toast(this, it.msg)
                                dataBinding.contentEt.text.clear()
                                // Reset to 1 before requestData so the reload fetches the first
                                // page, not the page last loaded.
                                pageIndex = 1
                                requestData()
                                KeybordUtil.closeKeybord(this)
                            }
                        }, Consumer {
                            it.printStackTrace()
                            // Any error is printed and the user sees a fixed failure message; the
                            // typed content is kept.
                            toast(this, "回答发表失败，请稍后重试")
                        }))
            } else {
                // Without a login, nothing is sent and the typed text stays in the field while the
                // login screen opens.
                Dispatcher.dispatch(this) {
                    navigate(LoginActivity::class.java)
                    defaultAnimate()
                }.go()
            }
        }
    }

}
