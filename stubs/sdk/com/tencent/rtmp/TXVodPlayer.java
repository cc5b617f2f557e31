/*
 * Stand-in for the Tencent LiteAV video-on-demand player (com.tencent.rtmp.TXVodPlayer). A plain
 * device stand-in: it decodes and draws nothing; it keeps the view, source, loop flag and render
 * mode it is handed, tracks playing/paused/stopped, and after startPlay reports through the main
 * Looper what a player reports while opening a video: loading (2007), prepared (2003), then
 * playback begun (2004). A stop or a new start drops the events of the previous start.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private enum State { STOPPED, PLAYING, PAUSED }

    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private String source;
    private boolean loop;
    private int renderMode;
    private State state = State.STOPPED;
    private int session;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** Plays a URL; returns 0 (started) or -1 (no URL). */
    public int startPlay(String url) {
        if (url == null || url.isEmpty()) return -1;
        source = url;
        state = State.PLAYING;
        final int started = ++session;
        Handler main = new Handler(Looper.getMainLooper());
        for (final int event : new int[]{TXLiveConstants.PLAY_EVT_PLAY_LOADING,
                TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, TXLiveConstants.PLAY_EVT_PLAY_BEGIN}) {
            main.post(() -> {
                if (session == started && listener != null) listener.onPlayEvent(this, event, new Bundle());
            });
        }
        return 0;
    }

    /** Plays a Tencent Cloud VOD file, named by its file id. */
    public int startPlay(TXPlayerAuthBuilder auth) {
        return startPlay(auth.getFileId());
    }

    public void pause() {
        if (state == State.PLAYING) state = State.PAUSED;
    }

    public void resume() {
        if (state == State.PAUSED) state = State.PLAYING;
    }

    public int stopPlay(boolean clearLastFrame) {
        state = State.STOPPED;
        session++;
        return 0;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }
}
