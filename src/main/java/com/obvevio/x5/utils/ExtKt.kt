/*
 * Extension helpers used across the app's screens: package and manifest lookups, screen metrics
 * and pixel conversion, short toasts and snackbars, drawable tinting, and opening pages. Most of
 * them are stateless and read only the receiver's package manager, resources or window. The tint
 * helpers feed getStateListDrawable, which tints one copy of a resource for the pressed and
 * checked states. openPage turns a content kind and id into a Dispatcher call: the builder block
 * chooses a target, extras and animation, and go() starts it. @file:JvmName lets Java callers
 * reach these as static methods on ExtKt.
 */
@file:JvmName("ExtKt")

package com.obvevio.x5.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.obvevio.x5.ui.choosecar.MotorActivity
import com.obvevio.x5.ui.index.ArticleActivity
import com.obvevio.x5.ui.index.Hd717Activity
import com.obvevio.x5.ui.index.HdActivity
import com.obvevio.x5.ui.index.HdDayangVoteActivity
import com.obvevio.x5.ui.index.PictureActivity
import com.obvevio.x5.ui.mall.CrowdFundingActivity
import com.obvevio.x5.ui.mall.CrowdFundingListActivity
import com.obvevio.x5.ui.mall.MerchantActivity
import com.obvevio.x5.ui.mall.ProductDetailActivity

/**
 * @function info app版本号
 */
fun Context.getVersionName(): String {
    // Any lookup failure is caught, so callers get an empty string rather than an exception; a
    // null versionName also becomes an empty string.
    try {
        return packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }

}

/**
 * @function info 获取清单文件的meta值
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.readManifestKey(key: String): String? {
    // Unlike the other package lookups this one is not caught, so NameNotFoundException reaches
    // the caller, as the @Throws annotation declares.
    return packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString(key)
}

/**
 * @function info 获取app第一次安装的时间
 */
fun Context.firstInstallTime(): String {
    try {
        // Install time is in milliseconds and integer division drops the remainder, so 5500 ms
        // becomes "5".
        return (packageManager.getPackageInfo(packageName, 0).firstInstallTime / 1000).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}

/**
 * @function info 获取屏幕宽度
 */
fun Context.screenWidth(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // Metrics come from the window manager's default display, while dip2px reads the receiver's
    // resource metrics instead.
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.widthPixels
}

/**
 * @function info 获取屏幕高度
 */
fun Context.screenHeight(): Int {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    return outMetrics.heightPixels
}

/**
 * @function info 获取屏幕分辨率密度
 */
fun Context.screenDensity(): Float {
    val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)

    return outMetrics.density
}

/**
 * @function info 计算dp转pix
 */
fun Context.dip2px(dp: Int): Int {
    // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28.0, so 28 px.
    return (dp * resources.displayMetrics.density + 0.5).toInt()
}


/**
 * Same rounding as the Context version, using the fragment's resources.
 */
fun Fragment.dip2px(dp: Int): Int {
    return (dp * resources.displayMetrics.density + 0.5).toInt()
}

/**
 * @function info 获取状态栏高度
 */
fun Context.statusBarHeight(): Int {
    // The height comes from the platform's own dimension resource, looked up by name in the
    // "android" package.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}


/**
 * @function info 判断是否有悬浮窗权限
 */
fun Context.checkIfCanDrawOverlay(): Boolean {

    // API levels from M (23) up ask the system. Levels below 23 always report true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        return Settings.canDrawOverlays(this)
    } else {
        return true
    }

}


/**
 * @function info 快速弹出土司 fragment版本
 */
fun Fragment.toast(message: String) {
    // The fragment's context is passed straight to Toast.makeText.
    Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
}
/**
 * @function info 快速弹出土司 fragment版本
 */
fun Fragment.toast(message: Int) {
    // With an Int argument, Toast.makeText treats the value as a string resource id, not as text.
    Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show()
}
/**
 * @function info 快速弹出土司 context版本
 */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
/**
 * @function info 快速弹出土司 context版本
 */
fun Context.toast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.snackBar(message: String) {
    // The snackbar is skipped once the activity is finishing, and it is anchored to the window's
    // content view.
    if (!this.isFinishing) {
        Snackbar.make(window.decorView.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
    }
}

/**
 * The action is set from a string resource id, and the click view is handed to the caller's
 * listener.
 */
fun Activity.snackBar(message: String, actionRes: Int, listener: (View) -> Unit) {
    if (!this.isFinishing) {
        Snackbar.make(window.decorView.findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT)
            .setAction(actionRes) {
                listener(it)
            }.show()
    }
}

/**
 * Anchors on the binding's root view and shows without any finishing check.
 */
fun ViewDataBinding.snackBar(message: String) {
    Snackbar.make(this.root, message, Snackbar.LENGTH_SHORT).show()
}

fun ViewDataBinding.snackBar(message: String, actionRes: Int, listener: (View) -> Unit) {
    Snackbar.make(this.root, message, Snackbar.LENGTH_SHORT)
        .setAction(actionRes) {
            listener(it)
        }.show()
}




/**
 * 代码着色
 */
fun Drawable.tint(colors: ColorStateList): Drawable {
    // mutate() keeps the tint on this drawable instead of spreading it to others loaded from the
    // same resource; wrap() lets the tint apply on older API levels too.
    return DrawableCompat.wrap(this.mutate()).apply {
        DrawableCompat.setTintList(this, colors)
    }
}

/**
 * Same as the list version, but one color is used for every state.
 */
fun Drawable.tint(colors: Int): Drawable {
    return DrawableCompat.wrap(this.mutate()).apply {
        DrawableCompat.setTint(this, colors)
    }
}

/**
 * 生成按下/选中时着色的StateListDrawable
 * @param drawableRes 原图标ID
 * @param color 颜色值
 * 示例： backgroundDrawable = getStateListDrawable(R.drawable.shape_progressbar, Color.RED)
 */
fun Context.getStateListDrawable(@DrawableRes drawableRes: Int, @ColorInt color: Int): StateListDrawable {
    val stateListDrawable = StateListDrawable()
    // The resource is loaded twice so the tinted and plain states hold separate drawables.
    val drawableNormal = resources.getDrawable(drawableRes, theme)
    // Inside run, tint resolves to the Drawable extension above, with color as a single ARGB
    // value.
    val drawableColor = resources.getDrawable(drawableRes, theme).mutate().run { tint(color) }

    // The pressed and checked states share the same tinted drawable instance.
    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_pressed),
        drawableColor
    )
    stateListDrawable.addState(
        intArrayOf(android.R.attr.state_checked),
        drawableColor
    )
    // StateListDrawable uses the first entry whose states match, and an empty set matches
    // everything, so this fallback must be added last.
    stateListDrawable.addState(
        intArrayOf(),
        drawableNormal
    )
    return stateListDrawable
}

/**
 * -------------------------------------------------------
 * Context 扩展
 * -------------------------------------------------------
 */
/**
 * @function info 获取颜色
 */
fun Context.getColorFromRes(@ColorRes colorRes: Int): Int {
    // Below API 23 the color is read without a theme; from 23 on Context.getColor resolves it
    // against the context's theme.
    return if (Build.VERSION.SDK_INT < 23) resources.getColor(colorRes)
    else getColor(colorRes)
}

/**
 * @function info 快速打开Dispatcher
 */
@SuppressLint("CheckResult")
fun Context.dispatcher(): Dispatcher {

    // Each call builds a new Dispatcher bound to this context.
    return Dispatcher(this)
}
/**
 * @function info 获取底部导航栏高度
 */
fun Context.navigationBarHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * ks_zxlb chooses the target and ks_zxlbid becomes its "id" extra. Kinds 1 and 3 both open
 * ArticleActivity, with channel 1 and 7. For example, ks_zxlb=3 and ks_zxlbid=42 opens
 * ArticleActivity with id 42 and channel 7. Kind values outside 1 to 12 start nothing.
 */
fun Context.openPage(changes : Int,id : Int,ks_zxlb : Int,ks_zxlbid : Int,articlecontent : String="",channel : Int=1){
    // changes 为 1 时按 ks_zxlb 类型跳转，否则打开对应频道的文章
    if(changes==1){
        if(ks_zxlb==1){
            Dispatcher.dispatch(this) {
                this.navigate(ArticleActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.extra("channel",1)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==2){
            Dispatcher.dispatch(this) {
                this.navigate(PictureActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==3){
            Dispatcher.dispatch(this) {
                this.navigate(ArticleActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.extra("channel",7)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==5){
            Dispatcher.dispatch(this) {
                this.navigate(ProductDetailActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==6||ks_zxlb==4){
            Dispatcher.dispatch(this) {
                // Kinds 4 and 6 carry no id; articlecontent is parsed as a URI and opened with the
                // VIEW action, and defaultAnimate is not called.
                this.action("android.intent.action.VIEW")
                this.data(Uri.parse(articlecontent))
            }.go()
        }else if(ks_zxlb==7){
            Dispatcher.dispatch(this) {
                this.navigate(MerchantActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==8){
            Dispatcher.dispatch(this) {
                this.navigate(HdActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==9){
            Dispatcher.dispatch(this) {
                this.navigate(Hd717Activity::class.java)
                this.extra("id",ks_zxlbid)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==10){
            Dispatcher.dispatch(this) {
                this.navigate(HdDayangVoteActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.defaultAnimate()
            }.go()
        }else if(ks_zxlb==11){
            // An id of 0 opens the crowdfunding list instead of one crowdfunding item.
            if (ks_zxlbid==0) {
                Dispatcher.dispatch(this) {
                    this.navigate(CrowdFundingListActivity::class.java)
                    this.defaultAnimate()
                }.go()
            }else{
                Dispatcher.dispatch(this) {
                    this.navigate(CrowdFundingActivity::class.java)
                    this.extra("id",ks_zxlbid)
                    this.defaultAnimate()
                }.go()
            }

        }else if(ks_zxlb==12){
            Dispatcher.dispatch(this) {
                this.navigate(MotorActivity::class.java)
                this.extra("id",ks_zxlbid)
                this.defaultAnimate()
            }.go()
        }
    }else{
        // Here the id and channel arguments are used, and ks_zxlb, ks_zxlbid and articlecontent
        // are ignored.
        Dispatcher.dispatch(this) {
            this.navigate(ArticleActivity::class.java)
            this.extra("id",id)
            this.extra("channel",channel)
            this.defaultAnimate()
        }.go()
    }

}
