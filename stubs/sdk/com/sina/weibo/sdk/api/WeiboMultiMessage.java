/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.WeiboMultiMessage): a share made of
 * a text and an image.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
