/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.share): a share request, with the
 * id that its reply carries back.
 */
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest {
    public String transaction;
    public WeiboMultiMessage multiMessage;
}
