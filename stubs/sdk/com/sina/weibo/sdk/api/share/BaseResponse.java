/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.share): the Weibo app's reply to a
 * request (errCode: WBConstants.ErrorCode).
 */
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String errMsg;
}
