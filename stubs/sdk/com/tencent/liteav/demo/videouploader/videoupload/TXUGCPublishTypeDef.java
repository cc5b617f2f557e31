/*
 * Stand-in for the Tencent UGC upload demo module (videoupload.TXUGCPublishTypeDef): the
 * parameters, result and listener of TXUGCPublish.publishVideo.
 */
package com.tencent.liteav.demo.videouploader.videoupload;

public class TXUGCPublishTypeDef {

    public static class TXPublishParam {
        /** The upload signature the app's server issues. */
        public String signature;
        public String videoPath;
        public String coverPath;
        public String fileName;
    }

    public static class TXPublishResult {
        /** 0: published; otherwise descMsg says why not. */
        public int retCode;
        public String descMsg;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
