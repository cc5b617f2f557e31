/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.share): the share API that
 * WeiboShareSDK.createWeiboAPI returns.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

public interface IWeiboShareAPI {
    boolean registerApp();

    boolean isWeiboAppInstalled();

    boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request);

    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);
}
