package com.obvevio.x5.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import java.io.Serializable

/**
 * Builds an Intent and starts it: go() starts the activity (for a result when a requestCode is
 * set and the context is an Activity), send() broadcasts it. A null context does nothing.
 * Kotlin: Dispatcher.dispatch(ctx) { navigate(X::class.java); extra("id", 1); defaultAnimate() }.go()
 * Java (old screens, through ActivityUtils.from(ctx)): .to(X.class).extra("id", 1).go()
 */
class Dispatcher(private val context: Context?) {

    val intent = Intent()
    private var requestCode: Int? = null
    private var enterAnim = 0
    private var exitAnim = 0

    fun navigate(cls: Class<*>): Dispatcher = apply { context?.let { intent.setClass(it, cls) } }

    fun to(cls: Class<*>): Dispatcher = navigate(cls)

    /**
     * Puts value under key with the Intent extra type that matches it at run time; a list of
     * strings or of Parcelables goes in as such, any other list as Serializable.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> extra(key: String, value: T): Dispatcher = apply {
        when (value) {
            null -> intent.putExtra(key, null as String?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is ArrayList<*> -> when {
                value.all { it is String } -> intent.putStringArrayListExtra(key, value as ArrayList<String>)
                value.all { it is Parcelable } -> intent.putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
                else -> intent.putExtra(key, value)
            }
            is Array<*> -> if (value.isArrayOf<String>()) intent.putExtra(key, value as Array<String>)
                           else if (value.isArrayOf<Parcelable>()) intent.putExtra(key, value as Array<Parcelable>)
                           else intent.putExtra(key, value as Serializable)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key: ${value!!::class.java.name} is neither Parcelable nor Serializable")
        }
    }

    fun requestCode(code: Int): Dispatcher = apply { requestCode = code }

    fun action(action: String): Dispatcher = apply { intent.action = action }

    fun data(uri: Uri): Dispatcher = apply { intent.data = uri }

    fun flag(flags: Int): Dispatcher = apply { intent.addFlags(flags) }

    fun animate(enterAnim: Int, exitAnim: Int): Dispatcher = apply {
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
    }

    fun defaultAnimate(): Dispatcher = animate(android.R.anim.fade_in, android.R.anim.fade_out)

    fun go() {
        val ctx = context ?: return
        val code = requestCode
        if (ctx is Activity) {
            if (code != null) ctx.startActivityForResult(intent, code) else ctx.startActivity(intent)
            if (enterAnim != 0 || exitAnim != 0) ctx.overridePendingTransition(enterAnim, exitAnim)
        } else {
            ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun send() {
        context?.sendBroadcast(intent)
    }

    companion object {
        /** block may also be a (Dispatcher) -> Dispatcher action object. */
        @JvmStatic
        fun dispatch(context: Context?, block: Dispatcher.() -> Any?): Dispatcher =
                Dispatcher(context).apply { block() }
    }
}
