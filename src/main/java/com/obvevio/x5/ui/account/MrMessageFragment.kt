/*
 * Lists private RongIM conversations and fills in each row's user info asynchronously after the
 * list is shown. Rows can be multi-selected in an edit mode that the hosting
 * MessageReminderActivity toggles through edit(). Leaving edit mode deletes the selected
 * conversations. The isEditMode flag and the adapter's selectList are shared between the bind
 * callback and edit(). Registering as App's message callback in onResume makes every incoming
 * message reload the list.
 */
package com.obvevio.x5.ui.account

import android.util.Log
import android.widget.TextView

import com.obvevio.x5.BR
import com.obvevio.x5.R
import com.obvevio.x5.adapter.BaseAdapter
import com.obvevio.x5.adapter.BaseSelectAdapter
import com.obvevio.x5.databinding.FragmentRecyclerviewSwiperefreshBinding
import com.obvevio.x5.lib.App
import com.obvevio.x5.lib.BaseRecyclerViewRefreshFragment
import com.obvevio.x5.ui.index.ConversationActivity
import com.obvevio.x5.utils.Dispatcher
import com.obvevio.x5.utils.RongCloudUserInfoManager
import com.obvevio.x5.utils.UserManager

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

class MrMessageFragment :
    BaseRecyclerViewRefreshFragment<Conversation, FragmentRecyclerviewSwiperefreshBinding>(),
    RongIMClient.OnReceiveMessageListener {
    var isEditMode = false
    override fun onResume() {
        super.onResume()
        // Each resume resets to the first page and reloads, so the list reflects deletions or new
        // chats made on other screens.
        setPageIndex(1)
        requestData()
        // The callback stays registered while the fragment is paused and is cleared only in
        // onDestroyView.
        App.setMessageCallback(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        App.setMessageCallback(null)
    }

    override fun requestData() {

        var timestamp: Long = 0
        if (getList().size != 0) {
            timestamp = getList().get(getList().size - 1).sentTime
        }


        println(getTAG() + " requestData timestamp=" + timestamp)
        // Requests up to 20 conversations of the PRIVATE type, passing 0 as the start timestamp.
        RongIMClient.getInstance()
            .getConversationListByPage(object :
                RongIMClient.ResultCallback<List<Conversation>>() {
                override fun onError(p0: RongIMClient.ErrorCode?) {
                    Log.d(getTAG(), "getConversationListByPage onError: " + p0 + " ")
                    // A failure goes through the same entry point as success, with a null list.
                    onRefreshSuccess(null, -1)
                }

                override fun onSuccess(p0: List<Conversation>?) {
                    Log.d(
                        getTAG(),
                        "getConversationListByPage onSuccess," + p0?.size + " " + getPageIndex()
                    )
                    p0?.forEachIndexed { index, conversation ->
                        var userid = UserManager.get().user!!.userid
                        println("foreach ${conversation.senderUserId} ${conversation.targetId} ${userid} ${conversation.unreadMessageCount}")

                        // targetId must be a numeric string, because toInt throws on anything
                        // else.
                        RongCloudUserInfoManager.get().getUserInfo(
                            conversation.targetId.toInt()
                        ) { userInfo ->
                            conversation.latestMessage.userInfo = userInfo
                            // The index is the position within p0, so it matches the adapter row
                            // only while this page fills the list from the top.
                            getAdapter()?.notifyItemChanged(index)
                        }
                    }
                    // Called without waiting for the user-info lookups, so rows first appear
                    // without names and are patched one by one.
                    onRefreshSuccess(p0, -1)
                }
            },
                0,
                20,
                Conversation.ConversationType.PRIVATE)
    }

    override fun newAdapter(): BaseAdapter<Conversation> {
        return BaseSelectAdapter(getList()) { viewType ->
            getItemViewRes(viewType)
        }.apply {
            // With multi set, several rows can be held in selectList at once, keyed by position.
            multi = true
        }
    }

    override fun configRecyclerView() {

        getAdapter()?.setOnBindView { binding, position ->
            var selected =
                (getAdapter() as BaseSelectAdapter<Conversation>).selectList.indexOfKey(position) >= 0
            binding?.setVariable(BR.adapter, getAdapter())
            binding?.setVariable(BR.position, position)
            binding?.setVariable(BR.select, selected)
            binding?.setVariable(BR.isEditMode, isEditMode)

            // The preview shows the text content for text messages, a fixed label for images, and
            // nothing for other types.
            if (getList()[position].latestMessage is TextMessage) {
                binding?.root?.findViewById<TextView>(R.id.messageTv)?.run {
                    text = (getList()[position].latestMessage as TextMessage).content
                }
            } else if (getList()[position].latestMessage is ImageMessage) {
                binding?.root?.findViewById<TextView>(R.id.messageTv)?.run {
                    text = "图片信息"
                }
            } else {
                binding?.root?.findViewById<TextView>(R.id.messageTv)?.text = ""
            }
        }
    }


    override fun getItemViewRes(viewType: Int) = R.layout.item_conversation

    override fun onItemClick(id: Int, position: Int, t: Conversation) {
        Dispatcher.dispatch(activity) {
            navigate(ConversationActivity::class.java)
            extra("targetId", t.targetId)
            // The title falls back to an empty string when the user-info lookup has not completed
            // yet.
            extra("title", t.latestMessage.userInfo?.name ?: "")
            defaultAnimate()
        }.go()
    }


    // Toggles edit mode; leaving edit mode removes the selected conversations
    fun edit() {

        // Deletion happens on leaving edit mode, not on entering it.
        if (isEditMode) {
            var a = getAdapter() as BaseSelectAdapter<Conversation>
            a.selectList.run {
                for (i in 0 until this.size()) {
                    var value = this.valueAt(i)
                    // Each removal is asynchronous, and a conversation leaves the list only when
                    // its own request succeeds.
                    RongIMClient.getInstance().removeConversation(
                        value.conversationType,
                        value.targetId,
                        object : RongIMClient.ResultCallback<Boolean>() {
                            override fun onSuccess(p0: Boolean?) {
                                println("删除成功 " + p0)
                                // Removes by equality rather than by index, since earlier removals
                                // shift positions.
                                getList().remove(value)
                                getAdapter()?.notifyDataSetChanged()
                            }

                            override fun onError(p0: RongIMClient.ErrorCode?) {
                                println("删除失败 " + p0?.value + " " + p0?.message)
                            }
                        })
                }
                // The selection is cleared as soon as the requests are issued, whether or not they
                // later succeed or fail.
                clear()
            }
        }
        isEditMode = isEditMode.not()

        getAdapter()?.notifyDataSetChanged()
        // The label names what the next tap does: delete while editing, manage otherwise. The cast
        // requires this fragment to be hosted by MessageReminderActivity.
        if (isEditMode) {
            (activity as MessageReminderActivity).dataBinding.menu.text = "删除"
        } else {
            (activity as MessageReminderActivity).dataBinding.menu.text = "管理"
        }
    }

    override fun onLoad() {


    }

    override fun onReceived(message: Message?, left: Int): Boolean {
        // Any received message reloads the whole list, and returning true is passed back to RongIM
        // for each message.
        onRefresh()
        return true
    }
}
