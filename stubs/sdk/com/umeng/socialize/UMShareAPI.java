/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize.UMShareAPI). A plain stand-in for the
 * share and sign-in services: no platform app (WeChat, QQ, Weibo) is on this device, so a
 * sign-in (getPlatformInfo) is answered with onCancel and a share (ShareAction) is recorded and
 * answered with onCancel. Answers wait for the main Looper, or for onActivityResult (where the
 * platform's answer comes back), whichever is first; release() drops those not yet given.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UMShareAPI {
    /** The action code of a profile request, passed back to UMAuthListener. */
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final List<Runnable> pending = new ArrayList<>();
    private final List<ShareAction> shares = new ArrayList<>();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        answer(() -> listener.onCancel(platform, ACTION_GET_PROFILE));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        deliver();
    }

    public void release() {
        synchronized (pending) {
            pending.clear();
        }
    }

    /** The shares made so far, oldest first. */
    public List<ShareAction> getShares() {
        synchronized (shares) {
            return Collections.unmodifiableList(new ArrayList<>(shares));
        }
    }

    void record(ShareAction share) {
        synchronized (shares) {
            shares.add(share);
        }
    }

    void answer(Runnable answer) {
        synchronized (pending) {
            pending.add(answer);
        }
        new Handler(Looper.getMainLooper()).post(this::deliver);
    }

    private void deliver() {
        List<Runnable> due;
        synchronized (pending) {
            due = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : due) r.run();
    }
}
