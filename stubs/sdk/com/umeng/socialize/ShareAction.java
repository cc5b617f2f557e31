/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.ShareAction). A plain stand-in for a
 * share service: share() records the share with UMShareAPI (UMShareAPI.getShares) and, as no
 * platform app is on this device, answers the callback with onCancel through the main Looper.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        UMShareAPI api = UMShareAPI.get(activity);
        api.record(this);
        final SHARE_MEDIA to = platform;
        final UMShareListener listener = callback;
        if (listener != null) api.answer(() -> listener.onCancel(to));
    }

    @Override
    public String toString() {
        return "ShareAction{" + platform + ": " + media + "}";
    }
}
