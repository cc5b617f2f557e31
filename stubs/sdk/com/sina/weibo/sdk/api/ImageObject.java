/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.ImageObject): the encoded image of
 * a share.
 */
package com.sina.weibo.sdk.api;

public class ImageObject {
    public byte[] imageData;
}
