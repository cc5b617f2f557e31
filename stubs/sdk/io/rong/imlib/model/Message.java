/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.model): one chat message as one user's store
 * holds it. RongIMClient.sendMessage fills in the id, the sender, the sent time and the direction.
 */
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection { SEND, RECEIVE }

    private final String targetId;
    private final Conversation.ConversationType conversationType;
    private final MessageContent content;
    private int messageId;
    private String senderUserId;
    private long sentTime;
    private MessageDirection messageDirection = MessageDirection.SEND;

    private Message(String targetId, Conversation.ConversationType type, MessageContent content) {
        this.targetId = targetId;
        this.conversationType = type;
        this.content = content;
    }

    /** A message to send to targetId; it gets its id and time when it is sent. */
    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        return new Message(targetId, type, content);
    }

    /** A stored copy: the store of the user on one side of the conversation with targetId. */
    public static Message stored(int id, String targetId, Conversation.ConversationType type, MessageContent content,
                                 String senderUserId, long sentTime, MessageDirection direction) {
        Message m = new Message(targetId, type, content);
        m.messageId = id;
        m.senderUserId = senderUserId;
        m.sentTime = sentTime;
        m.messageDirection = direction;
        return m;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public MessageContent getContent() {
        return content;
    }

    public int getMessageId() {
        return messageId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public long getSentTime() {
        return sentTime;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    @Override
    public String toString() {
        return "Message{id=" + messageId + ", target=" + targetId + ", sender=" + senderUserId
                + ", " + messageDirection + ", sentTime=" + sentTime + ", content=" + content + "}";
    }
}
