/*
 * Tests private messaging end to end with Robolectric: RongIMClient.receiveFrom injects incoming
 * messages, loginAndConnect logs in and waits for the chat connection, and the tests drive
 * MessageReminderActivity's message tab, ConversationActivity and the picture picker. The static
 * helpers find a conversation in the tab's list by target id, lay the screen out so its row views
 * exist, and read or tap those rows. The tests cover unread counts and ordering, deletion, sending
 * pictures, chats started from a dealer listing or a user profile, a message left for a dealer,
 * sending while disconnected and pulling older history.
 */
package com.obvevio.x5.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.MainActivity;
import com.obvevio.x5.R;
import com.obvevio.x5.ui.SelectPictureActivity;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.AppKt;
import com.obvevio.x5.ui.account.LoginActivity;
import com.obvevio.x5.ui.account.MessageReminderActivity;
import com.obvevio.x5.ui.account.MrMessageFragment;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.ui.index.ConversationActivity;
import com.obvevio.x5.ui.index.MerchantListActivity;
import com.obvevio.x5.ui.index.PictureActivity;
import com.obvevio.x5.utils.UserManager;

import java.util.List;
import java.util.stream.Collectors;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** Private messages (the list, a chat, pictures in a chat, the picture picker through its picture button); a chat with a dealer or user. */
public class ChatTest extends PartTest {

    /**
     * Switches the reminder screen to its message tab and returns the fragment at adapter position
     * 1, which the tests use as that tab.
     */
    static MrMessageFragment messagesTab(MessageReminderActivity screen) {
        click(screen, "消息");
        return (MrMessageFragment) screen.getAdapter().getItemAt(1);
    }

    /**
     * Returns the first conversation with the target id, or null when the list has none, so
     * callers can poll until it arrives.
     */
    static Conversation row(MrMessageFragment tab, String targetId) {
        return tab.getList().stream().filter(c -> c.getTargetId().equals(targetId)).findFirst().orElse(null);
    }

    /**
     * The screen is laid out first so the RecyclerView has bound view holders; when the row is
     * missing or not bound, findViewHolderForAdapterPosition gives null and reading itemView
     * throws.
     */
    static View rowView(MessageReminderActivity screen, MrMessageFragment tab, String targetId) {
        shown(screen);
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(tab.getList().indexOf(row(tab, targetId))).itemView;
    }

    /** The unread count the conversation's row shows ("" when it shows none). */
    static String unread(MessageReminderActivity screen, MrMessageFragment tab, String targetId) {
        TextView count = rowView(screen, tab, targetId).findViewById(R.id.notice_item_count);
        // A hidden count view counts as no unread, which is why the empty string stands for none.
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /** Taps the view of the conversation's row (0: the row). */
    static void tap(MessageReminderActivity screen, MrMessageFragment tab, String targetId, int viewId) {
        View row = rowView(screen, tab, targetId);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        idle();
    }

    @Test
    public void messagesArriveAreReadAndAnswered() {
        loginAndConnect("13800138000", "123456");
        RongIMClient.receiveFrom("1003", TextMessage.obtain("周末一起骑车吗"));
        // Both conversations exist before the screen opens, and the message from 1002 arrives
        // last.
        RongIMClient.receiveFrom("1002", TextMessage.obtain("新到一批CB400F，欢迎试驾"));
        MainActivity main = launch(MainActivity.class);
        // The fourth bottom tab holds the my_xx_layout entry that opens the reminder screen.
        main.findViewById(R.id.radio4).performClick();
        idle();
        main.findViewById(R.id.my_xx_layout).performClick();
        ActivityController<MessageReminderActivity> c = open(main, MessageReminderActivity.class);
        MrMessageFragment tab = messagesTab(c.get());
        waitShown(c.get(), "13700137000");  // the sender's name, asked of the backend
        assertEquals("1002", tab.getList().get(0).getTargetId()); // latest first
        assertTrue(shown(c.get()).contains("周末一起骑车吗"));
        RongIMClient.receiveFrom("1003", TextMessage.obtain("在吗？"));
        // A second message from 1003 while the list shows raises its count from 1 to 2, while 1002
        // keeps 1.
        waitUntil("two unread from 1003", () -> "2".equals(unread(c.get(), tab, "1003")));
        assertEquals("1", unread(c.get(), tab, "1002"));

        // opening the chat reads it; the answer is sent; the other side's reply arrives while it is open
        tap(c.get(), tab, "1003", 0);
        // open() builds the chat from the intent the list started, so the controller can later
        // pause, stop and destroy it.
        ActivityController<ConversationActivity> chat = open(c.get(), ConversationActivity.class);
        ConversationActivity screen = chat.get();
        assertEquals("13700137000", screen.getTitle().toString());
        waitShown(screen, "周末一起骑车吗");
        ((EditText) screen.findViewById(R.id.converation_et)).setText("好啊，几点出发？");
        click(screen, "发送");
        waitShown(screen, "好啊，几点出发？");
        View chatRoot = screen.getWindow().getDecorView(); // own messages on the right of received ones
        assertTrue(withText(chatRoot, "好啊，几点出发？").getLeft() > withText(chatRoot, "周末一起骑车吗").getLeft());
        // Sending also empties the input box.
        assertEquals("", ((EditText) screen.findViewById(R.id.converation_et)).getText().toString());
        RongIMClient.receiveFrom("1003", TextMessage.obtain("早上八点，老地方"));
        waitShown(screen, "早上八点，老地方");
        // The chat is torn down through its lifecycle before the list resumes, as when the user
        // leaves it.
        chat.pause().stop().destroy();

        // back on the list: the chat's last message; of its unread only the reply that came while it was open
        // (the chat clears them when it loads); the other conversation still unread
        c.pause().resume();
        waitUntil("the list again", () -> row(tab, "1003") != null && row(tab, "1003").getLatestMessage() instanceof TextMessage
                && ((TextMessage) row(tab, "1003").getLatestMessage()).getContent().equals("早上八点，老地方"));
        assertEquals("1", unread(c.get(), tab, "1003"));
        assertEquals("1", unread(c.get(), tab, "1002"));
        // The messages exchanged in the chat move 1003 ahead of 1002 in the list.
        assertEquals("1003", tab.getList().get(0).getTargetId());

        // a message arriving while the list is shown refreshes it
        RongIMClient.receiveFrom("1101", TextMessage.obtain("您咨询的车到店了"));
        // No pause or resume is needed here: the arrival alone has to add the row.
        waitUntil("the new conversation", () -> row(tab, "1101") != null);
        waitShown(c.get(), "您咨询的车到店了");
    }

    @Test
    public void managedConversationsAreDeleted() {
        loginAndConnect("13800138000", "123456");
        RongIMClient.receiveFrom("1003", TextMessage.obtain("一"));
        RongIMClient.receiveFrom("1002", TextMessage.obtain("二"));
        RongIMClient.receiveFrom("1101", TextMessage.obtain("三"));
        // Here the reminder screen is built directly instead of being opened from the main screen.
        ActivityController<MessageReminderActivity> c = org.robolectric.Robolectric.buildActivity(MessageReminderActivity.class).setup();
        MrMessageFragment tab = messagesTab(c.get());
        // Three senders give three conversations.
        waitUntil("three conversations", () -> tab.getList().size() == 3);
        c.get().onMenuClick(); // 管理
        assertEquals("删除", c.get().dataBinding.menu.getText().toString());
        // In manage mode each row shows a checkbox; two of the three rows are checked.
        tap(c.get(), tab, "1101", R.id.checkbox);
        tap(c.get(), tab, "1003", R.id.checkbox);
        c.get().onMenuClick(); // 删除
        // Deleting the two checked rows leaves only 1002, and the menu returns to its manage
        // label.
        waitUntil("the deletion", () -> tab.getList().size() == 1);
        assertEquals("1002", tab.getList().get(0).getTargetId());
        assertEquals("管理", c.get().dataBinding.menu.getText().toString());
        // A reload after pause and resume must still show one conversation, so the deletion is not
        // only in memory.
        c.pause().resume();
        waitUntil("the list again", () -> tab.getList().size() == 1 && tab.getList().get(0).getTargetId().equals("1002"));
    }

    @Test
    public void aPictureIsPickedAndSent() throws Exception {
        // Two pictures are added to the phone's gallery, road after helmet, so road is the newer
        // one.
        picture("helmet", Color.RED);
        picture("road", Color.BLUE);
        loginAndConnect("13800138000", "123456");
        RongIMClient.receiveFrom("1003", TextMessage.obtain("发张照片看看"));
        ActivityController<MessageReminderActivity> c = org.robolectric.Robolectric.buildActivity(MessageReminderActivity.class).setup();
        MrMessageFragment tab = messagesTab(c.get());
        waitUntil("the conversation", () -> row(tab, "1003") != null);
        tap(c.get(), tab, "1003", 0);
        ConversationActivity chat = open(c.get(), ConversationActivity.class).get();
        byDescription(chat.getWindow().getDecorView(), "图片").performClick(); // the bar's picture button
        SelectPictureActivity picker = follow(chat, SelectPictureActivity.class);
        // The gallery must hold exactly the two pictures added above.
        waitUntil("the gallery", () -> picker.getList().size() == 2);
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 1);  // the older one, "helmet"
        clickNth(picker.dataBinding.recyclerView, R.id.photo, 0);  // single choice: this one replaces it
        click(picker, "使用");
        waitUntil("the picker to close", picker::isFinishing);
        giveBack(chat, picker);
        // The list then holds the received text at index 0 and the sent picture at index 1.
        waitUntil("the picture sent", () -> chat.getList().size() == 2 && chat.getList().get(1).getContent() instanceof ImageMessage);
        ImageMessage sent = (ImageMessage) chat.getList().get(1).getContent();
        // The local path ends in road.png, the picture chosen second, which proves the single
        // choice replaced the first.
        assertTrue(sent.getLocalUri().getPath(), sent.getLocalUri().getPath().endsWith("road.png"));
        // a picture in the chat opens in the picture viewer
        shown(chat);
        clickNth(chat.dataBinding.recyclerView, R.id.image, 1); // the second row's
        // The viewer receives the picture's thumbnail URI as the first entry of its images extra.
        assertEquals(sent.getThumUri().toString(), follow(chat, PictureActivity.class).getIntent().getStringArrayExtra("images")[0]);
    }

    @Test
    public void aChatWithADealerStartsFromTheirListing() {
        MainActivity main = launch(MainActivity.class);
        // The dealer entry is used only once the home tab is laid out and a latitude has been
        // stored in prefs.
        waitUntil("the home tab and the location", () -> {
            shown(main);
            return main.findViewById(R.id.item4) != null && !AppKt.getPrefs().getStringValue("lat", "").isEmpty();
        });
        main.findViewById(R.id.item4).performClick(); // 经销商
        MerchantListActivity dealers = follow(main, MerchantListActivity.class);
        waitShown(dealers, "杭州风驰摩托车行");
        dealerRow(dealers, "杭州风驰摩托车行").findViewById(R.id.contractOnline).performClick();
        assertEquals(LoginActivity.class.getName(), next(dealers).getComponent().getClassName()); // a chat needs a login

        // Once logged in, the same button opens the chat.
        loginAndConnect("13800138000", "123456");
        dealerRow(dealers, "杭州风驰摩托车行").findViewById(R.id.contractOnline).performClick();
        ConversationActivity chat = open(dealers, ConversationActivity.class).get();
        assertEquals("杭州风驰摩托车行", chat.getTitle().toString());
        // Names and portraits arrive asynchronously, so the test polls until both user infos are
        // set.
        waitUntil("both names and pictures", () -> chat.getReceiverUserInfo() != null && chat.getSenderUserInfo() != null);
        assertEquals("杭州风驰摩托车行", chat.getReceiverUserInfo().getName());
        assertTrue(chat.getReceiverUserInfo().getPortraitUri().toString().endsWith("/img/shop-fengchi.png"));
        // 1001 is the id of the account that logs in as 13800138000.
        assertEquals("1001", chat.getSenderUserInfo().getUserId());
        ((EditText) chat.findViewById(R.id.converation_et)).setText("CB400F 还有现车吗？");
        click(chat, "发送");
        // The dealer's reply comes from 1002, and it shows in this chat.
        RongIMClient.receiveFrom("1002", TextMessage.obtain("有的，欢迎到店试驾"));
        waitShown(chat, "有的，欢迎到店试驾");
        // The chat list holds the sent and the received message in that order, each a TextMessage.
        assertEquals(List.of("CB400F 还有现车吗？", "有的，欢迎到店试驾"), chat.getList().stream()
                .map(m -> ((TextMessage) m.getContent()).getContent()).collect(Collectors.toList()));
    }

    @Test
    public void aChatWithAUserStartsFromTheirProfile() {
        // The profile of user 1003 is opened through its id extra.
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent(App.mContext, UserInfoActivity.class).putExtra("id", 1003));
        waitShown(profile, "摩友老李");
        click(profile, "消息");
        // Without a login, the message button leads to the login screen.
        assertEquals(LoginActivity.class.getName(), next(profile).getComponent().getClassName());
        loginAndConnect("13800138000", "123456");
        click(profile, "消息");
        ConversationActivity chat = open(profile, ConversationActivity.class).get();
        assertEquals("摩友老李", chat.getTitle().toString());
        waitUntil("both names and pictures", () -> chat.getReceiverUserInfo() != null && chat.getSenderUserInfo() != null);
        // The receiver's portrait is the profile user's and the sender's is the logged-in user's.
        assertTrue(chat.getReceiverUserInfo().getPortraitUri().toString().endsWith("/img/face-li.png"));
        assertTrue(chat.getSenderUserInfo().getPortraitUri().toString().endsWith("/img/face-wang.png"));
        RongIMClient.receiveFrom("1003", TextMessage.obtain("明天一起去千岛湖？"));
        waitShown(chat, "明天一起去千岛湖？");
    }

    @Test
    public void aDealerReadsAMessageLeftWhileAway() {
        loginAndConnect("13800138000", "123456");
        // The chat is opened straight from an intent with the is_merchant flag set, as a customer
        // writing to the shop.
        ConversationActivity chat = launch(ConversationActivity.class, new Intent(App.mContext, ConversationActivity.class)
                .putExtra("targetId", "1002").putExtra("title", "杭州风驰摩托车行").putExtra("is_merchant", true));
        ((EditText) chat.findViewById(R.id.converation_et)).setText("周六能试驾吗？");
        click(chat, "发送");
        waitShown(chat, "周六能试驾吗？");
        chat.finish();
        // Logging out makes the next login connect under the other account.
        UserManager.get().onLogout();

        loginAndConnect("13900139000", "654321"); // the dealer's chat name and picture are its shop's
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.radio4).performClick();
        idle();
        main.findViewById(R.id.my_xx_layout).performClick();
        ActivityController<MessageReminderActivity> c = open(main, MessageReminderActivity.class);
        MrMessageFragment tab = messagesTab(c.get());
        // The dealer's list shows the customer by phone number once the backend has answered.
        waitShown(c.get(), "13800138000");
        // Row 1001 is the customer; its last message is the one sent before the log-out, and it
        // counts as unread.
        assertEquals("周六能试驾吗？", ((TextView) rowView(c.get(), tab, "1001").findViewById(R.id.messageTv)).getText().toString());
        assertEquals("1", unread(c.get(), tab, "1001"));
    }

    @Test
    public void aMessageNotSentStaysInTheBox() {
        loginAndConnect("13800138000", "123456");
        ConversationActivity chat = launch(ConversationActivity.class, new Intent(App.mContext, ConversationActivity.class)
                .putExtra("targetId", "1003").putExtra("title", "摩友老李"));
        RongIMClient.getInstance().disconnect(); // the connection drops
        EditText box = chat.findViewById(R.id.converation_et);
        box.setText("还在吗？");
        click(chat, "发送");
        // After advancing 500 ms the failed send has added nothing to the list, and the text stays
        // in the box for another try.
        advance(500);
        assertTrue(chat.getList().isEmpty());
        assertEquals("还在吗？", box.getText().toString());
    }

    @Test
    public void pullingForOlderMessagesRepeatsNone() {
        loginAndConnect("13800138000", "123456");
        RongIMClient.receiveFrom("1003", TextMessage.obtain("周末一起骑车吗"));
        RongIMClient.receiveFrom("1003", TextMessage.obtain("在吗？"));
        idle(); // both arrive before the chat opens
        ConversationActivity chat = launch(ConversationActivity.class, new Intent(App.mContext, ConversationActivity.class)
                .putExtra("targetId", "1003").putExtra("title", "摩友老李"));
        // Both messages arrived before the chat opened, so the history holds exactly two.
        waitUntil("the history", () -> chat.getList().size() == 2);
        chat.onRefresh(); // pull to refresh: there is nothing older
        long pulled = System.currentTimeMillis();
        // The test waits over 500 ms of real time so that a repeated load would have time to show
        // before the count is checked.
        waitUntil("a while", () -> System.currentTimeMillis() - pulled > 500);
        assertEquals(2, chat.getList().size());
    }

    /**
     * Scans only the RecyclerView's attached children for the row whose texts contain the name,
     * and fails the test when none matches.
     */
    static View dealerRow(MerchantListActivity dealers, String name) {
        shown(dealers);
        RecyclerView list = dealers.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + name);
    }
}
