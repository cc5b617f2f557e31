/*
 * Sends web-page shares to QQ, Qzone, WeChat chat or WeChat timeline, and hands Weibo shares to an
 * activity. The QQ and Qzone methods put the title, summary, target URL and image into a Bundle
 * and pass it to a new Tencent instance, with a listener that reports the outcome as a toast. The
 * two WeChat methods first pick a thumbnail bitmap: the launcher icon when there is no image URL,
 * otherwise one loaded by Glide. They then call shareWX with their scene, which shrinks the
 * thumbnail and sends the request.
 */
package com.obvevio.x5.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.ui.activity.ShareActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * 类描述：分享
 */
public class ShareUtils {

    //QQ
    public static void shareQQ(final Activity activity, String title, String summary, String targetUrl, String imageUrl) {
        // The success, error and cancel callbacks each show a message through ToastUtils, which
        // reuses one shared Toast, so a later message replaces an earlier one still on screen.
        IUiListener qqShareListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtils.showToast(activity, "分享成功");
            }

            @Override
            public void onError(UiError e) {
                ToastUtils.showToast(activity, "分享失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(activity, "分享取消");
            }
        };
        // A new Tencent instance is created on every call from the application context, while the
        // share itself is started from the given activity.
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.mContext);
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("imageUrl", imageUrl);
        params.putString("targetUrl", targetUrl);
        params.putString("title", title);
        params.putString("summary", summary);
        mTencent.shareToQQ(activity, params, qqShareListener);
    }

    /**
     * Differs from shareQQ in two ways: the image goes in as a list, and the request goes to
     * shareToQzone.
     */
    public static void shareQQZone(final Activity activity, String title, String summary, String targetUrl, String imageUrl) {
        IUiListener qqShareListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
                ToastUtils.showToast(activity, "分享成功");
            }

            @Override
            public void onError(UiError e) {
                ToastUtils.showToast(activity, "分享失败");
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(activity, "分享取消");
            }
        };
        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", App.mContext);
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // A null or empty imageUrl gives an empty list rather than a list holding null.
        ArrayList<String> imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(imageUrl)) {
            imageUrls.add(imageUrl);
        }
        params.putStringArrayList("imageUrl", imageUrls);
        params.putString("targetUrl", targetUrl);
        params.putString("title", title);
        params.putString("summary", summary);
        mTencent.shareToQzone(activity, params, qqShareListener);
    }

    //微信
    public static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";

    /**
     * Sends to the chat scene (WXSceneSession); apart from that it matches shareWeixinCircle,
     * which uses WXSceneTimeline.
     */
    public static void shareWeixin(final Context context, final String title, final String subtitle, final String originUrl, String imgUrl) {
        // With no image URL there is nothing to load, so the launcher icon is decoded and sent at
        // once, on the calling thread.
        if (TextUtils.isEmpty(imgUrl)) {
            shareWX(context, title, originUrl, BitmapFactory.decodeResource(context.getResources(), com.obvevio.x5.R.drawable.ic_launcher), 
                    SendMessageToWX.Req.WXSceneSession, subtitle);
        } else {
            // Glide loads the bitmap asynchronously, and the share is sent from onResourceReady
            // or onLoadFailed; this method returns before that happens.
            Glide.with(context).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    shareWX(context, title, originUrl, bitmap, SendMessageToWX.Req.WXSceneSession, subtitle);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // Passing null is enough here, because shareWX replaces a null bitmap with the
                    // launcher icon.
                    shareWX(context, title, originUrl, null, SendMessageToWX.Req.WXSceneSession, subtitle);
                }
            });
        }
    }

    /**
     * Same flow as shareWeixin, but each branch sends to the timeline scene.
     */
    public static void shareWeixinCircle(final Context context, final String title, final String subtitle, final String originUrl, String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            shareWX(context, title, originUrl, BitmapFactory.decodeResource(context.getResources(), com.obvevio.x5.R.drawable.ic_launcher), 
                    SendMessageToWX.Req.WXSceneTimeline, subtitle);
        } else {

            Glide.with(context).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    shareWX(context, title, originUrl, bitmap, SendMessageToWX.Req.WXSceneTimeline, subtitle);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    shareWX(context, title, originUrl, null, SendMessageToWX.Req.WXSceneTimeline, subtitle);
                }
            });
        }
    }

    public static void shareWeibo(Context context, String title, String subtitle, String url, String imgUrl) {
        // Only starts ShareActivity with imgUrl, title, subtitle and url as extras; no image is
        // loaded and nothing is shared directly here.
        ActivityUtils.from(context).to(ShareActivity.class).extra("imgUrl", imgUrl).extra("title", title).extra("subtitle", subtitle).extra("url", url).go();
    }

    /**
     * Creates and registers a WeChat API object on each call, builds a web-page message around
     * originUrl, and attaches a JPEG thumbnail that is recompressed until it fits the size limit.
     */
    public static void shareWX(final Context context, String title, final String originUrl, Bitmap bitmap, int scene, String description) {
        IWXAPI mWeixinApi = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, false);
        mWeixinApi.registerApp(WEIXIN_APP_ID);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), com.obvevio.x5.R.drawable.ic_launcher);
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = originUrl;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        // A null or empty description falls back to the title, so a call with description "" and
        // title "News" sends "News" as both.
        msg.description = (description != null && !"".equals(description)) ? description : title;
        // The byte count only sets the starting buffer size; the stream still grows if the JPEG is
        // larger.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(bitmap.getByteCount());
        int i = 40;
        bitmap.compress(Bitmap.CompressFormat.JPEG, i, stream);
        // Recompress until the thumbnail fits in 32 * 1024 = 32768 bytes. Qualities tried are 40,
        // 40, 35, ... 5, 0; after quality 0 the bitmap is halved in size and the qualities are
        // tried again.
        while (stream.toByteArray().length > 32 * 1024) {
            stream.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, stream);
            i -= 5;
            if (i < 0) {
                // Math.max keeps each side at least 1 pixel; for example a width of 1 gives 1 / 2
                // = 0, which becomes 1. Otherwise, a 1000 x 800 bitmap becomes 500 x 400.
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
                i = 40;
            }
        }
        // The loop has just ended, so these bytes are at most 32768.
        msg.thumbData = stream.toByteArray();
        //发送消息
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current time in milliseconds gives each request a transaction string that
        // differs from requests sent in other milliseconds.
        req.transaction = "cyan" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        mWeixinApi.sendReq(req);
    }
}
