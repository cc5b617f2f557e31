/*
 * Stand-in for the RongCloud IM client SDK (io.rong.imlib.RongIMClient): a small working chat
 * service kept in memory, in this process. Each user has a store of conversations (one per
 * target user) holding that user's copies of the messages, oldest first, and the ids of the
 * received messages not yet read. sendMessage files a SEND copy in the sender's store and a
 * RECEIVE copy, unread, in the receiver's; the receiver's copy is delivered to the
 * OnReceiveMessageListener when the receiver is the connected user.
 *
 * Tokens: connect(token) accepts the tokens the backend stand-in issues for the RongCloud
 * getToken call, of the form "tok-<userid>"; the connected user is <userid>. Any other token is
 * refused with ConnectionErrorCode.TOKEN_INCORRECT.
 *
 * Other users: receiveFrom(senderId, content) makes another user send a message to the
 * connected user (what a second device would do), e.g. from a test.
 *
 * Every answer goes to the caller through the main Looper, as the SDK's callbacks do.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

public class RongIMClient {

    /** The prefix of the tokens the backend stand-in issues: "tok-" + user id. */
    public static final String TOKEN_PREFIX = "tok-";

    public enum ErrorCode {
        NOT_CONNECTED(1, "not connected"),
        NOT_LOGGED_IN(2, "no user: connect first");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode { TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        /** left: how many received messages are still to come in this batch. */
        boolean onReceived(Message message, int left);
    }

    /** One user's messages: target id -> messages oldest first; ids of unread received ones. */
    private static final class Store {
        final Map<String, List<Message>> conversations = new HashMap<>();
        final Set<Integer> unread = new HashSet<>();

        List<Message> with(String targetId) {
            List<Message> list = conversations.get(targetId);
            if (list == null) {
                list = new ArrayList<>();
                conversations.put(targetId, list);
            }
            return list;
        }
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Object LOCK = new Object();
    private static final Map<String, Store> stores = new HashMap<>();
    private static int nextMessageId = 1;
    private static String userId;
    private static boolean connected;
    private static OnReceiveMessageListener receiveListener;

    private RongIMClient() {
    }

    /**
     * Starts the client; the store lives in memory, so it starts empty. The app key names the
     * RongCloud app; this in-process service serves one app only.
     */
    public static void init(Context context, String appKey) {
        synchronized (LOCK) {
            stores.clear();
            userId = null;
            connected = false;
        }
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void connect(String token, final ConnectCallback callback) {
        final String id = token != null && token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : "";
        if (id.isEmpty()) {
            post(() -> callback.onError(ConnectionErrorCode.TOKEN_INCORRECT));
            return;
        }
        synchronized (LOCK) {
            userId = id;
            connected = true;
        }
        post(() -> {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(id);
        });
    }

    /** Stops sending and receiving; the user's stored messages stay readable. */
    public void disconnect() {
        synchronized (LOCK) {
            connected = false;
        }
    }

    /** Disconnects and forgets the user. */
    public void logout() {
        synchronized (LOCK) {
            connected = false;
            userId = null;
        }
    }

    /** The connected user's conversations, latest first, those older than timestamp (0: all). */
    public void getConversationListByPage(final ResultCallback<List<Conversation>> callback, long timestamp, int count,
                                          Conversation.ConversationType... types) {
        final List<Conversation> page = new ArrayList<>();
        synchronized (LOCK) {
            if (userId == null) {
                post(() -> callback.onError(ErrorCode.NOT_LOGGED_IN));
                return;
            }
            Store store = store(userId);
            List<Conversation> all = new ArrayList<>();
            Map<String, Integer> latestIds = new HashMap<>();
            for (Map.Entry<String, List<Message>> e : store.conversations.entrySet()) {
                List<Message> messages = e.getValue();
                if (messages.isEmpty()) continue;
                Message latest = messages.get(messages.size() - 1);
                if (!Arrays.asList(types).contains(latest.getConversationType())) continue;
                if (timestamp > 0 && latest.getSentTime() >= timestamp) continue;
                int unread = 0;
                for (Message m : messages) {
                    if (store.unread.contains(m.getMessageId())) unread++;
                }
                all.add(new Conversation(latest.getConversationType(), e.getKey(), latest, unread));
                latestIds.put(e.getKey(), latest.getMessageId());
            }
            // latest first; ids (in sending order) break ties of the millisecond clock
            all.sort((a, b) -> a.getSentTime() != b.getSentTime() ? Long.compare(b.getSentTime(), a.getSentTime())
                    : Integer.compare(latestIds.get(b.getTargetId()), latestIds.get(a.getTargetId())));
            page.addAll(all.subList(0, Math.min(count, all.size())));
        }
        post(() -> callback.onSuccess(page));
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        final boolean removed;
        synchronized (LOCK) {
            if (userId == null) {
                post(() -> callback.onError(ErrorCode.NOT_LOGGED_IN));
                return;
            }
            Store store = store(userId);
            List<Message> messages = store.conversations.remove(targetId);
            removed = messages != null;
            if (removed) {
                for (Message m : messages) store.unread.remove(m.getMessageId());
            }
        }
        post(() -> callback.onSuccess(removed));
    }

    /**
     * Up to count messages with targetId older than the message oldestMessageId (-1: from the
     * latest), newest first.
     */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   final ResultCallback<List<Message>> callback) {
        final List<Message> page = new ArrayList<>();
        synchronized (LOCK) {
            if (userId == null) {
                post(() -> callback.onError(ErrorCode.NOT_LOGGED_IN));
                return;
            }
            List<Message> messages = store(userId).with(targetId);
            for (int i = messages.size() - 1; i >= 0 && page.size() < count; i--) {
                Message m = messages.get(i);
                if (oldestMessageId < 0 || m.getMessageId() < oldestMessageId) page.add(m);
            }
        }
        post(() -> callback.onSuccess(page));
    }

    /** Marks the messages received from targetId up to timestamp as read. */
    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, long timestamp,
                                          final OperationCallback callback) {
        synchronized (LOCK) {
            if (userId == null) {
                post(() -> callback.onError(ErrorCode.NOT_LOGGED_IN));
                return;
            }
            Store store = store(userId);
            for (Message m : store.with(targetId)) {
                if (m.getSentTime() <= timestamp) store.unread.remove(m.getMessageId());
            }
        }
        post(callback::onSuccess);
    }

    /** Sends message from the connected user; pushContent/pushData go to offline pushes, which this has none of. */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final Message[] copies;
        final String receiver = message.getTargetId();
        synchronized (LOCK) {
            if (userId == null || !connected) {
                post(() -> callback.onError(message, ErrorCode.NOT_CONNECTED));
                return;
            }
            if (message.getContent() instanceof ImageMessage) {
                ImageMessage image = (ImageMessage) message.getContent();
                image.setRemoteUri(image.getLocalUri());
            }
            copies = file(userId, receiver, message.getConversationType(), message.getContent());
        }
        post(() -> {
            callback.onAttached(copies[0]);
            callback.onSuccess(copies[0]);
        });
        deliver(receiver, copies[1]);
    }

    /**
     * Another user, senderId, sends content to the connected user (as that user's own client
     * would). Returns the connected user's copy, which goes to the OnReceiveMessageListener.
     */
    public static Message receiveFrom(String senderId, MessageContent content) {
        final String receiver;
        final Message received;
        synchronized (LOCK) {
            if (userId == null) throw new IllegalStateException("no user connected");
            receiver = userId;
            received = file(senderId, receiver, Conversation.ConversationType.PRIVATE, content)[1];
        }
        deliver(receiver, received);
        return received;
    }

    /** Files a message from sender to receiver in both stores; returns {sender's copy, receiver's copy}. */
    private static Message[] file(String sender, String receiver, Conversation.ConversationType type, MessageContent content) {
        long now = System.currentTimeMillis();
        Message out = Message.stored(nextMessageId++, receiver, type, content, sender, now, Message.MessageDirection.SEND);
        store(sender).with(receiver).add(out);
        Message in = Message.stored(nextMessageId++, sender, type, content, sender, now, Message.MessageDirection.RECEIVE);
        Store receiverStore = store(receiver);
        receiverStore.with(sender).add(in);
        receiverStore.unread.add(in.getMessageId());
        return new Message[]{out, in};
    }

    /** Hands receiver's copy of a message to the listener if receiver is the connected user. */
    private static void deliver(final String receiver, final Message received) {
        post(() -> {
            boolean forConnectedUser;
            synchronized (LOCK) {
                forConnectedUser = connected && receiver.equals(userId);
            }
            OnReceiveMessageListener listener = receiveListener;
            if (forConnectedUser && listener != null) listener.onReceived(received, 0);
        });
    }

    private static Store store(String user) {
        Store store = stores.get(user);
        if (store == null) {
            store = new Store();
            stores.put(user, store);
        }
        return store;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
