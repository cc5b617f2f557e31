/*
 * Shows one private chat over the RongIMClient: a single shared `list` of `Message` backs the
 * RecyclerView adapter, with older history prepended in pages of 20 and sent or received messages
 * appended at the end. `initView` must run first, because it reads `targetId` from the intent and
 * creates the lateinit adapter that every later callback touches. Pull-to-refresh loads the next
 * older page. Incoming messages reach `onReceived` only while this activity is registered with
 * `App`, from `onResume` to `onDestroy`. Pictures are chosen through request code 1, compressed,
 * and sent as image messages.
 */
package com.obvevio.x5.ui.index

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.databinding.ActivityConverationBinding
import com.obvevio.x5.lib.App
import com.obvevio.x5.lib.BaseUploadPictureActivity
import com.obvevio.x5.ui.SelectPictureActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RongCloudUserInfoManager
import com.obvevio.x5.utils.UserManager
import com.obvevio.x5.utils.compressImage
import com.obvevio.x5.widget.transform.CircleTransform
import com.obvevio.x5.widget.transform.ConversationImageTransform
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Serves as its own pull-to-refresh listener and message listener, so `onRefresh` simply asks for
 * the next older page of history.
 */
class ConversationActivity : BaseUploadPictureActivity<ActivityConverationBinding>(), SwipeRefreshLayout.OnRefreshListener, RongIMClient.OnReceiveMessageListener {
    override fun onRefresh() {
        getHistoryMessage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // `targetId` is used as the conversation id in every RongIMClient call and, parsed as an
        // Int, for the peer's user info lookup.
        targetId = intent.getStringExtra("targetId")
        title = intent.getStringExtra("title")
        isMerchant = intent.getBooleanExtra("is_merchant", false)
        Log.d(TAG, "targetId=$targetId,title=$title ")

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this@ConversationActivity)
        // The layout chooser maps view type 100 to the receive layout and any other type to the
        // send layout.
        adapter = object : BaseAdapter<Message>(list, {
            if (it == 100) R.layout.item_conversation_receive else R.layout.item_conversation_send
        }) {

            // Only normal rows get a direction-based type: 100 for received and 200 for sent; any
            // other type from `BaseAdapter` passes through unchanged.
            override fun getItemViewType(position: Int): Int {
                val itemViewType = super.getItemViewType(position)
                if (itemViewType == TYPE_NORMAL) {
                    if (list!![position].messageDirection == Message.MessageDirection.RECEIVE) {
                        return 100
                    }
                    return 200
                } else {
                    return itemViewType
                }
            }
        }

        adapter.setOnBindView { t: ViewDataBinding?, position: Int ->

            val message = list[position]
            // The text view is looked up by an id from the RongCloud library's R class; text rows
            // show it and image rows hide it.
            val view = t?.root?.findViewById<TextView>(io.rong.imlib.R.id.content)
            if (message.content is TextMessage) {
                view?.visibility = View.VISIBLE
                view?.text = (message.content as TextMessage).content
            } else if (message.content is ImageMessage) {
                view?.visibility = View.GONE
                // The thumbnail transform is told whether the message was received, so received
                // and sent images can be shaped for their side.
                Glide
                        .with(this@ConversationActivity)
                        .load((message.content as ImageMessage).thumUri)
                        .transform(ConversationImageTransform(this@ConversationActivity, message.messageDirection == Message.MessageDirection.RECEIVE))
                        .into(t?.root?.findViewById<ImageView>(R.id.image));
            }

            // Received rows show the peer's portrait and sent rows the current user's; both are
            // null until `getUserInfo` finishes, which then rebinds every row.
            if (list[position].messageDirection == Message.MessageDirection.RECEIVE) {
                Glide

                        .with(this@ConversationActivity)
                        .load(receiverUserInfo?.portraitUri)
                        .transform(CircleTransform(this@ConversationActivity))
                        .into(t?.root?.findViewById<ImageView>(R.id.userPhoto));
                System.out.println("position receive :${position} ${senderUserInfo?.portraitUri}")
            } else {
                Glide
                        .with(this@ConversationActivity)
                        .load(senderUserInfo?.portraitUri)
                        .transform(CircleTransform(this@ConversationActivity))
                        .into(t?.root?.findViewById<ImageView>(R.id.userPhoto));
                System.out.println("position send :${position} ${senderUserInfo?.portraitUri}")
            }
            // A time header shows on the first row and on any row sent at least 180,000 ms after
            // the previous one; for example, 10:00:00 then 10:02:59 hides it, while 10:00:00 then
            // 10:03:00 shows it.
            if (position > 0) {//不是第一条消息
                if (list[position].sentTime - list[position - 1].sentTime < 3 * 60 * 1000) { //两条消息时间离得如果很近，比如3分钟
                    t?.root?.findViewById<TextView>(R.id.timeTv)?.visibility = View.GONE
                } else {
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    t?.root?.findViewById<TextView>(R.id.timeTv)?.visibility = View.VISIBLE
                    t?.root?.findViewById<TextView>(R.id.timeTv)?.text = sdf.format(list[position].sentTime)
                }
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                t?.root?.findViewById<TextView>(R.id.timeTv)?.visibility = View.VISIBLE
                t?.root?.findViewById<TextView>(R.id.timeTv)?.text = sdf.format(list[position].sentTime)
            }
        }

        // Only clicks on `R.id.image` are handled; the content is cast to `ImageMessage`, and its
        // thumbnail URI is passed to `PictureActivity` as a one-element array.
        adapter.setMOnItemClickListener(object : BaseAdapter.OnItemClick<Message> {
            override fun onItemClick(id: Int, position: Int, t: Message) {
                if (id == R.id.image) {//查看聊天图片
                    println("${(t.content as ImageMessage).thumUri}")
                    println("${(t.content as ImageMessage).localUri}")
                    println("${(t.content as ImageMessage).remoteUri}")
                    Dispatcher.dispatch(this@ConversationActivity) {
                        navigate(PictureActivity::class.java)
                        extra("images", arrayOf((t.content as ImageMessage).thumUri.toString()))
                    }.go()
                }
            }
        })

        dataBinding.recyclerView.adapter = adapter
        // History and user info are requested only after the adapter is attached, since both
        // callbacks refresh it.
        getHistoryMessage()
        getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Registration happens on each resume and is cleared only in `onDestroy`, so messages
        // still arrive while the activity is paused.
        App.setMessageCallback(this)
    }

    override fun onDestroy() {
        App.setMessageCallback(null)
        super.onDestroy()
    }

    lateinit var adapter: BaseAdapter<Message>

    private fun getUserInfo() {

        // The lookups are nested: first the peer, then the logged-in user, who is treated as a
        // merchant when groupid is 3. `targetId` and the user id must parse as Int, and a
        // logged-in user must exist.
        RongCloudUserInfoManager.get().getUserInfo(targetId.toInt(), isMerchant) { userInfo2 ->
            println("target userinfo:${userInfo2.name}")
            receiverUserInfo = userInfo2
            RongCloudUserInfoManager.get().getUserInfo(UserManager.get().user!!.userid.toInt(), UserManager.get().user!!.groupid == 3) { userInfo1 ->
                println("sendUserinfo:${userInfo1.name} ${userInfo1.portraitUri} ${userInfo1.userId}")
                senderUserInfo = userInfo1
                adapter.notifyDataSetChanged()
            }
        }
    }

    var receiverUserInfo: UserInfo? = null
    var senderUserInfo: UserInfo? = null
    val list: MutableList<Message> = ArrayList()
    /**
     * This is the paging cursor passed to `getHistoryMessages`; it is recomputed from the list on
     * every call.
     */
    var lastMessageId = -1
    var targetId = ""
    var isMerchant = false

    private fun getHistoryMessage() {

        // This is -1 when the list is empty, otherwise the id of the list's first (oldest) item.
        lastMessageId = if (list.size == 0) {
            -1
        } else {
            list.first().messageId
        }

        println("$TAG getHistoryMessage lastMessageId=${lastMessageId}")

        // The request asks for at most 20 messages relative to `lastMessageId` in this private
        // conversation with `targetId`.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, lastMessageId, 20, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(messages: List<Message>) {
                println("$TAG getHistoryMessage ${messages}")
                // The batch is reversed and inserted at index 0, so older messages go ahead of the
                // rows already shown and the list stays oldest-first.
                list.addAll(0, messages.reversed())
                // The footer row is hidden before the full refresh, so `itemCount` below counts
                // only message rows.
                adapter.mShowFooterItem = false
                dataBinding.recyclerView.adapter?.notifyDataSetChanged()//refresh
                if (adapter.itemCount > 0)
                    // The view scrolls to the newest row even after an older page is loaded.
                    dataBinding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                // The conversation is marked read after each successful history load.
                clearUnreadCount()
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                println("getHistoryMessage error: $errorCode")
            }
        })
    }

    fun clearUnreadCount() {
        // Unread status is cleared for messages up to the current time.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, targetId, System.currentTimeMillis(), object : RongIMClient.OperationCallback() {
            /**
             * 清除消息完成
             */
            override fun onSuccess() {
                println("$TAG onSuccess")
            }

            /**
             * 清除消息失败。
             * @param errorCode 返回的错误码。
             */
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                println("$TAG ${errorCode?.message}")
            }
        })
    }

    fun send() {
        // The field's text is sent as it stands.
        val content = dataBinding.contentEt.text.toString()
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, TextMessage.obtain(content))
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            /**
             * 消息通过网络发送出错。
             *
             * @param errorCode 错误码。
             */
            override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {
                Log.d(TAG, "onError:${sentMessage} ${errorCode?.value} ${errorCode?.message}")
            }

            /**
             * 消息发送前回调该消息实体。
             */
            override fun onAttached(sentMessage: Message?) {
                Log.d(TAG, "sendMessage onAttache ${sentMessage} ")
            }

            /**
             * 消息通过网络发送成功。
             *
             * @param message 已发送的消息。
             */
            override fun onSuccess(message: Message?) {
                Log.d(TAG, "sendMessage onSuccess-- ${message}")
                // The message is appended only after a successful send, and the input is cleared
                // only then, so after an error the typed text stays in the field.
                list.add(message!!)
                adapter.notifyItemInserted(list.size - 1)
                dataBinding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                dataBinding.contentEt.setText("")
            }

        })
    }

    override fun getLayoutRes(): Int = R.layout.activity_converation

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one set in `selectPic`, and only the first returned path is
        // sent.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            val list = data?.getStringArrayListExtra("result")
            if (list != null && list.size > 0) {
                //发送图片消息
                sendImage(list[0])
            }
        }
    }

    fun sendImage(path: String) {
        // The compressed copy becomes the image's thumbnail URI, and the original file becomes its
        // local URI.
        val compressedPath = compressImage(path, 500)
        val imageMessage = ImageMessage.obtain(Uri.fromFile(File(compressedPath)), Uri.fromFile(File(path)))
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, imageMessage)
        RongIMClient.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            /**
             * 消息通过网络发送出错。
             *
             * @param errorCode 错误码。
             */
            override fun onError(sentMessage: Message?, errorCode: RongIMClient.ErrorCode?) {
                Log.d(TAG, "onError:${sentMessage} ")
            }

            /**
             * 消息发送前回调该消息实体。
             */
            override fun onAttached(sentMessage: Message?) {
                Log.d(TAG, "sendMessage onAttache ${sentMessage} ")
            }

            /**
             * 消息通过网络发送成功。
             *
             * @param message 已发送的消息。
             */
            override fun onSuccess(message: Message?) {
                Log.d(TAG, "sendMessage onSuccess-- ${message}")
                // This follows the same append-on-success path as text sends, with no input to
                // clear.
                list.add(message!!)
                adapter.notifyItemInserted(list.size - 1)
                dataBinding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }

        })
    }

    /**
     * 	选择要发送的图片
     */
    fun selectPic() {
        Dispatcher.dispatch(this) {
            navigate(SelectPictureActivity::class.java)
            // The result returns through `onActivityResult` under this code.
            requestCode(1)
            defaultAnimate()
        }.go()
    }

    /**
     * 当收到消息的处理。
     *
     * @param message 收到的消息实体。
     * @param left     剩余未拉取消息数目。
     * @return 收到消息是否处理完成，true 表示走自已的处理方式，false 走融云默认处理方式。
     */
    override fun onReceived(message: Message?, left: Int): Boolean {
        println("$TAG onReceived targetId=${targetId} ${list.lastOrNull()?.sentTime}");
        // Changes to the list and adapter are posted to the UI thread. Only messages whose
        // `targetId` matches this chat are appended.
        runOnUiThread {
            if (message != null && message.targetId == targetId) {
                list.add(message)
                adapter.notifyItemInserted(list.size - 1)
                dataBinding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
        // This returns true for every message, including those from other conversations that were
        // not appended.
        return true
    }
}
