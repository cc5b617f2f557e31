/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib.model): the body of a chat message
 * (io.rong.message.TextMessage, ImageMessage), carrying the sender's profile the app attaches.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
