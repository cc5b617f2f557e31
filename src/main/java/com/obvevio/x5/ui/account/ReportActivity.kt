/*
 * Sends a report about one item, identified by channelid and infoid from the intent, with optional
 * text naming the user to report as well. initView reads the extras and relabels a reused layout,
 * and the checkbox label shows tsusername or, when that is empty, userID. The tsusername field is
 * shared state: toggling the checkbox sets it to the extra or to an empty string, and submit sends
 * whatever it holds then. The loading dialog is shown before the request and dismissed in both the
 * success and error callbacks.
 */
package com.obvevio.x5.ui.account

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.os.Bundle
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.databinding.ActivityChangePersonalBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import com.obvevio.x5.widget.Loading

class ReportActivity : BaseBackActivity<ActivityChangePersonalBinding>() {

    lateinit var tsusername:String
    var channelid: Int = 0
    var infoid: Int = 0
    var userID: Int = 0
    lateinit var tipsLoading: Loading

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("举报")
        tipsLoading= Loading(this)
        findViewById<EditText>(R.id.edit_change_personal).hint="请输入举报内容"
        findViewById<CheckBox>(R.id.checkbox).visibility=View.VISIBLE
        channelid = intent.getIntExtra("channelid",0)
        infoid = intent.getIntExtra("infoid",0)
        userID = intent.getIntExtra("userid",0)
        tsusername = intent.getStringExtra("tsusername")

        // TextUtils.isEmpty treats both null and "" as empty, so in either case the label falls
        // back to the numeric userID.
        if (TextUtils.isEmpty(tsusername)){
            findViewById<CheckBox>(R.id.checkbox).setText("同时举报摩友_$userID")
        }else{
            findViewById<CheckBox>(R.id.checkbox).setText("同时举报$tsusername")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_change_personal
    }

    fun onclick(v: View){
        when(v.id){
            R.id.checkbox->{
               // Until the box is first toggled, the field keeps the value read in initView, so
               // the submitted name depends on toggles and not on the box's starting state.
               tsusername=if(findViewById<CheckBox>(R.id.checkbox).isChecked){
                    intent.getStringExtra("tsusername")
                }else{
                   ""
                }
            }
            R.id.btn_change_personal->{
                val text=findViewById<EditText>(R.id.edit_change_personal).text.toString()
                // Only zero-length text is rejected, so text made only of spaces still gets sent.
                if (TextUtils.isEmpty(text)){
                    toast(this,"请输入举报内容")
                    return
                }
                tipsLoading.show()
                this.compositeDisposable.add(Api.apiService.request2("user","addTousu",mutableMapOf(
                    "method" to "add",
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to UserManager.get().user!!.password,
                    "channelid" to channelid,
                    "infoid" to infoid,
                    "content" to EscapeUtils.escape(text),
                    "tsusername" to EscapeUtils.escape(tsusername)))
                    .compose(RxUtils.applySchedulers())
                    .subscribe({
                        tipsLoading.dismiss()
                        toast(this,it.msg)
                        // Only ret 0 closes the screen. On any other result the typed text stays
                        // so the user can resend.
                        if (it.ret==0){
                                finish()
                        }
                    },{
                        tipsLoading.dismiss()
                        it.printStackTrace()
                        toast(this,"网络连接错误")
                    }))
            }
        }
    }

}
