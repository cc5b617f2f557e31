package com.obvevio.x5.lib

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import com.obvevio.x5.utils.Prefs

import io.rong.imlib.RongIMClient

/**
 * The application: keeps the application context for code that has no other, and starts the
 * RongCloud IM client with the app key from the manifest (meta-data RONG_CLOUD_APP_KEY).
 * Incoming IM messages go to the listener of the screen that set itself with setMessageCallback.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        mContext = this
        context = this
        val appKey = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("RONG_CLOUD_APP_KEY")
        RongIMClient.init(this, appKey)
        // Registered once; a message that arrives while no screen listens is left unhandled.
        RongIMClient.setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener { message, left ->
            receiveListener?.onReceived(message, left) ?: false
        })
    }

    companion object {
        lateinit var mContext: Context

        @JvmField
        var context: Context? = null

        fun getContext(): Context? = context

        private var receiveListener: RongIMClient.OnReceiveMessageListener? = null

        /**
         * The listener that gets incoming IM messages from now on; null stops delivering them.
         */
        fun setMessageCallback(listener: RongIMClient.OnReceiveMessageListener?) {
            receiveListener = listener
        }
    }
}

/**
 * The app's preferences (the "article" file).
 */
val prefs: Prefs by lazy { Prefs(App.mContext) }
