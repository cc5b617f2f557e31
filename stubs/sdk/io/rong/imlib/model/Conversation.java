/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.model): one row of the conversation list,
 * made by RongIMClient from the connected user's stored messages with one target.
 */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType { PRIVATE }

    private final ConversationType conversationType;
    private final String targetId;
    private final Message latest;
    private final int unreadMessageCount;

    public Conversation(ConversationType type, String targetId, Message latest, int unreadMessageCount) {
        this.conversationType = type;
        this.targetId = targetId;
        this.latest = latest;
        this.unreadMessageCount = unreadMessageCount;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return latest.getSenderUserId();
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public long getSentTime() {
        return latest.getSentTime();
    }

    public MessageContent getLatestMessage() {
        return latest.getContent();
    }
}
