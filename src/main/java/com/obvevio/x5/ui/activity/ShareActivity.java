/*
 * Shares a title, a link and an image to the Weibo app through the Weibo share SDK. onCreate
 * registers the app and reads the share fields from the launching intent. When an image URL is
 * given it loads the image with Glide before calling shareWeibo, which compresses the bitmap and
 * sends a multi-message request. The Weibo app's answer comes back as a new intent to this
 * activity. onNewIntent hands that intent to the SDK, which calls onResponse, and each handled
 * result code closes the activity.
 */
package com.obvevio.x5.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obvevio.x5.R;
import com.obvevio.x5.utils.LogUtils;
import com.obvevio.x5.utils.ToastUtils;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.constant.WBConstants;

import java.io.ByteArrayOutputStream;

public class ShareActivity extends AppCompatActivity implements IWeiboHandler.Response {

    private IWeiboShareAPI mWeiboShareAPI;
    String imgUrl;
    String title;
    String subtitle;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The share API must be created and registered before the installed check and before any
        // sendRequest call in shareWeibo.
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        mWeiboShareAPI.registerApp();
        // Without the Weibo app the activity closes at once, so the intent fields are never read
        // and no request is sent.
        if (!mWeiboShareAPI.isWeiboAppInstalled()) {
            ToastUtils.showToast(this, "请先安装微博App再分享");
            finish();
            return;
        }
        // Each extra is null when the caller did not put it, and a null title or url later appears
        // as the text "null" in the post.
        imgUrl = getIntent().getStringExtra("imgUrl");
        title = getIntent().getStringExtra("title");
        subtitle = getIntent().getStringExtra("subtitle");
        url = getIntent().getStringExtra("url");
        LogUtils.d("ShareActivity", "onCreate: " + imgUrl);
        if (!TextUtils.isEmpty(imgUrl)) {
            // shareWeibo runs only once Glide delivers the bitmap or fails to load it; on failure
            // the launcher icon is sent instead.
            Glide.with(this).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    shareWeibo(title, url, resource);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    shareWeibo(title, url, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
                }
            });
        }else {
            shareWeibo(title,url,BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, which here carries the Weibo
        // result that handleWeiboResponse parses and routes to onResponse.
        setIntent(intent);
        mWeiboShareAPI.handleWeiboResponse(intent, this);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Only the OK, cancel and fail codes are handled; any other code leaves the activity open
        // with no message.
        switch (baseResponse.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:
                finish();
                break;
            case WBConstants.ErrorCode.ERR_FAIL:
                Toast.makeText(this,
                        baseResponse.errMsg + ":" + "失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }


    public void shareWeibo(String title, String text, Bitmap bitmap) {
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();//初始化微博的分享消息

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(bitmap.getByteCount());//用于压缩图片大小
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        int options = 50;
        // Re-encodes at falling quality until the JPEG is at most 32768 bytes; for example, a 40
        // KB result at quality 50 is redone at 50, 45, 40 and so on. After the pass at quality 0,
        // options becomes -5 and the loop stops, so the data can still be over 32 KB.
        while (outputStream.toByteArray().length>32*1024 && options >= 0){
            outputStream.reset();//清空outputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream);//按options%的质量压缩，把压缩后的数据存放到outputStream中
            options -= 5;//每次都减少5
        }

        ImageObject imageObject = new ImageObject();
        imageObject.imageData= outputStream.toByteArray();

        TextObject textObject = new TextObject();
        textObject.text = title + text;

        weiboMessage.textObject = textObject;
        weiboMessage.imageObject=imageObject;

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the transaction id of this request.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = weiboMessage;
        mWeiboShareAPI.sendRequest(this, request);
    }


}
