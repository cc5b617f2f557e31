/*
 * A full-width dialog pinned to the bottom of the screen that takes comment text and posts it to
 * the server. The caller sets channelid and tid before comment() runs, because comment() sends
 * them as ChannelID and InfoID. When the dialog is shown, the keyboard opens after a short delay.
 * comment() first checks login, then builds the request map and subscribes to the API call. On a
 * handled response it clears the field, dismisses the dialog and closes the keyboard.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import com.obvevio.x5.R
import com.obvevio.x5.api.Api
import com.obvevio.x5.bean.BaseData
import com.obvevio.x5.databinding.DialogCommentBinding
import com.obvevio.x5.ui.account.LoginActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.EscapeUtils
import com.obvevio.x5.utils.KeybordUtil
import com.obvevio.x5.utils.RxUtils
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.toast
import io.reactivex.functions.Consumer

class TimelineCommentDialog(val ctx:Activity):Dialog(ctx) {
    val dataBinding: DialogCommentBinding
    /**
     * Both ids default to 0, and comment() sends them exactly as they are, so a caller that skips
     * setting them posts with ids of 0.
     */
    var channelid = 0
    var tid = 0
    init {
        dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_comment, null, false)
        dataBinding.dialog = this
        setContentView(dataBinding.root)
        // BOTTOM gravity with MATCH_PARENT width makes the dialog a bottom sheet. The white
        // drawable and the zero decor padding remove the default dialog frame and its insets, so
        // the content reaches both edges.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE));
        window?.attributes?.width = MATCH_PARENT
        window?.attributes?.height = WRAP_CONTENT
        window.decorView.setPadding(0, 0, 0, 0)

        setOnShowListener {
            // The 300 ms post runs after the show callback, so the keyboard and focus requests
            // happen once the dialog window is on screen.
            dataBinding.root.postDelayed({
                KeybordUtil.showKeybord(ctx)
                dataBinding.contentEt.requestFocus()
            }, 300)
        }
    }

    fun comment(){
        if(UserManager.get().hasLogin){
            val content = dataBinding.contentEt.text.toString()
            // Only an empty string is rejected; text made only of spaces still gets posted.
            if(content.isEmpty()) context.toast("请输入评论内容") else {
                // The username and the content pass through EscapeUtils, but the password is sent
                // as stored. The user!! calls throw if hasLogin is true while user is null.
                val map = mutableMapOf<String,Any>(
                    "username" to EscapeUtils.escape(UserManager.get().user!!.username),
                    "password" to (UserManager.get().user!!.password),
                    "method" to "WriteSave",
                    "ChannelID" to channelid,
                    "InfoID" to tid,
                    "C_Content" to EscapeUtils.escape(content)
                )
                Api.apiService.request2("Article","Comment",map)
                    .compose(RxUtils.applySchedulers())
                    .subscribe(Consumer<BaseData> {
                        // Clearing the text before dismiss() means the dialog opens empty the next
                        // time it is shown. The keyboard is closed 300 ms later through the
                        // EditText's message queue.
                        it.handle {
                            dataBinding.contentEt.setText("")
                            dismiss()
                            dataBinding.contentEt.postDelayed({
                                KeybordUtil.closeKeybord(ctx)
                            }, 300)
                            context.toast(it.msg)
                        }
                    }, Consumer {
                        it.printStackTrace()
                        context.toast("评论失败，请检查网络")
                    })
            }
        }else{
            // A user who is not logged in is sent to LoginActivity, and the dialog stays open.
            Dispatcher.dispatch(context){
                navigate(LoginActivity::class.java)
                defaultAnimate()
            }.go()
        }

    }
}
