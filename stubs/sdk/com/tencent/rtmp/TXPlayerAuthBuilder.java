/*
 * Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): names a video of the Tencent
 * Cloud VOD service by app id and file id, for TXVodPlayer.startPlay.
 */
package com.tencent.rtmp;

public class TXPlayerAuthBuilder {
    private int appId;
    private String fileId;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }
}
