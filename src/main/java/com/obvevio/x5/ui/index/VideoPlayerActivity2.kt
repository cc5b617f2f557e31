/*
 * Plays one Video in a loop with TXVodPlayer, drawing it full screen behind a transparent status
 * bar. The Video arrives as a Parcelable extra. Its spurl is passed as the file id to
 * TXPlayerAuthBuilder, which startPlay receives. The activity registers itself as the player's
 * listener, and play events and network status are only logged. onDestroy removes the listener and
 * stops the player before the view is destroyed.
 */
package com.obvevio.x5.ui.index

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.obvevio.x5.R
import com.obvevio.x5.bean.Video
import com.obvevio.x5.databinding.ActivityVodPlayerBinding
import com.obvevio.x5.lib.BaseBackActivity
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXPlayerAuthBuilder
import com.tencent.rtmp.TXVodPlayer
import kotlinx.android.synthetic.main.activity_vod_player2.*

class VideoPlayerActivity2 : BaseBackActivity<ActivityVodPlayerBinding>(),ITXVodPlayListener {
    private var video: Video? = null
    private var vodPlayer: TXVodPlayer? = null
    override fun getLayoutRes(): Int {
        return R.layout.activity_vod_player2
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content draw under the status bar. Making
        // that bar transparent then leaves the video visible behind it.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        window?.statusBarColor = Color.TRANSPARENT
        // If the extra is missing, video is null, and setFileId gets null.
        video = intent.getParcelableExtra<Video>("video")
        val mVodPlayer = TXVodPlayer(this@VideoPlayerActivity2)
        vodPlayer = mVodPlayer
        // The player renders into txCloudVideoView from the layout, and setLoop(true) restarts the
        // video when it ends.
        mVodPlayer.setPlayerView(txCloudVideoView)
        mVodPlayer.setLoop(true)
        mVodPlayer.setVodListener(this)
        txCloudVideoView.setRenderMode(0)
        val builder = TXPlayerAuthBuilder()
        builder.setFileId(video?.spurl)
        builder.setAppId(0)
        mVodPlayer.startPlay(builder)
    }

    override fun onPlayEvent(p0: TXVodPlayer?, event: Int, p2: Bundle?) {
        println("${getTAG()},onPlayEvent $event,$p2")
    }

    override fun onNetStatus(p0: TXVodPlayer?, p1: Bundle?) {
        println("${getTAG()},onNetStatus $p1")
    }

    override fun onDestroy() {
        // Removing the listener first stops callbacks from reaching the finishing activity.
        // Clearing vodPlayer then ensures this teardown can't touch the player again.
        vodPlayer?.setVodListener(null)
        vodPlayer?.stopPlay(true)
        vodPlayer = null
        txCloudVideoView?.onDestroy()
        super.onDestroy()
    }

}
