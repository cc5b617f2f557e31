/*
 * Stand-in for the old Weibo share SDK (com.sina.weibo.sdk.api.share.WeiboShareSDK), used only by
 * the old ShareActivity. A plain stand-in for the share service: the Weibo app is not on this
 * device, so registering and sending fail (false) and nothing is sent. A reply reaches the app
 * as an intent carrying EXTRA_ERR_CODE (and EXTRA_ERR_MSG); handleWeiboResponse hands it to the
 * handler.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class WeiboShareSDK {
    public static final String EXTRA_ERR_CODE = "_weibo_resp_errcode";
    public static final String EXTRA_ERR_MSG = "_weibo_resp_errstr";

    private WeiboShareSDK() {
    }

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        return new IWeiboShareAPI() {
            @Override
            public boolean registerApp() {
                return isWeiboAppInstalled();
            }

            @Override
            public boolean isWeiboAppInstalled() {
                return false;
            }

            @Override
            public boolean sendRequest(Activity activity, SendMultiMessageToWeiboRequest request) {
                return isWeiboAppInstalled();
            }

            @Override
            public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
                if (intent == null || !intent.hasExtra(EXTRA_ERR_CODE)) return false;
                BaseResponse response = new BaseResponse();
                response.errCode = intent.getIntExtra(EXTRA_ERR_CODE, 0);
                response.errMsg = intent.getStringExtra(EXTRA_ERR_MSG);
                handler.onResponse(response);
                return true;
            }
        };
    }
}
