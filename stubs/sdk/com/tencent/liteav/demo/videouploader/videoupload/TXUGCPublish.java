/*
 * Stand-in for the Tencent UGC upload demo module (videoupload.TXUGCPublish), which uploads a
 * video and its cover to Tencent Cloud VOD. A plain stand-in with no cloud to upload to: it checks
 * the request (a signature, an existing video file), then reports through the main Looper the
 * upload progress (half, then all of the file's bytes) and completion with retCode 0 and the
 * URLs the files are reachable at, here their own file:// URIs. A failed check completes with
 * retCode -1 and the reason in descMsg. canclePublish drops what is still to be reported.
 */
package com.tencent.liteav.demo.videouploader.videoupload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class TXUGCPublish {
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;
    private int session;

    public TXUGCPublish(Context context) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** Returns 0: the request was taken; its outcome goes to the listener. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final int started = ++session;
        final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        Handler main = new Handler(Looper.getMainLooper());
        File video = param.videoPath == null ? null : new File(param.videoPath);
        if (param.signature == null || param.signature.isEmpty()) {
            result.retCode = -1;
            result.descMsg = "no upload signature";
        } else if (video == null || !video.isFile()) {
            result.retCode = -1;
            result.descMsg = "video file not found: " + param.videoPath;
        } else {
            final long total = video.length();
            for (final long sent : new long[]{total / 2, total}) {
                main.post(() -> {
                    if (session == started && listener != null) listener.onPublishProgress(sent, total);
                });
            }
            result.retCode = 0;
            result.descMsg = "published";
            result.videoURL = Uri.fromFile(video).toString();
            File cover = param.coverPath == null ? null : new File(param.coverPath);
            result.coverURL = cover != null && cover.isFile() ? Uri.fromFile(cover).toString() : "";
        }
        main.post(() -> {
            if (session == started && listener != null) listener.onPublishComplete(result);
        });
        return 0;
    }

    public void canclePublish() {
        session++;
    }
}
