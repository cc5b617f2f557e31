/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.share): receives the Weibo app's
 * replies.
 */
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {
    interface Response {
        void onResponse(BaseResponse response);
    }
}
