package com.obvevio.x5.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.obvevio.x5.R
import com.obvevio.x5.bean.Violation
import com.obvevio.x5.widget.ConversationItemDrawable
import com.obvevio.x5.widget.RichTextView
import com.obvevio.x5.widget.transform.CircleTransform
import com.obvevio.x5.widget.transform.RoundCornerTransform
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

// ---------------- plain-function forms of the ExtKt.kt extensions ----------------

fun toast(context: Context?, message: String?) {
    context?.toast(message ?: "")
}

fun toast(context: Context?, message: Int) {
    context?.toast(message)
}

fun toast(fragment: Fragment?, message: String?) = toast(fragment?.context, message)

fun toast(fragment: Fragment?, message: Int) = toast(fragment?.context, message)

private fun metrics(context: Context?) = (context?.resources ?: Resources.getSystem()).displayMetrics

/** Without a context the system density is used. */
fun dip2px(context: Context?, dp: Int): Int = (dp * metrics(context).density + 0.5).toInt()

fun dip2px(fragment: Fragment, dp: Int): Int = dip2px(fragment.context, dp)

fun getColorFromRes(context: Context?, colorRes: Int): Int = context!!.getColorFromRes(colorRes)

fun screenWidth(context: Context?): Int = context?.screenWidth() ?: metrics(null).widthPixels

fun screenHeight(context: Context?): Int = context?.screenHeight() ?: metrics(null).heightPixels

fun screenDensity(context: Context): Float = context.screenDensity()

fun statusBarHeight(context: Context): Int = context.statusBarHeight()

fun navigationBarHeight(context: Context): Int = context.navigationBarHeight()

fun getVersionName(context: Context): String = context.getVersionName()

fun snackBar(activity: Activity, message: String) = activity.snackBar(message)

/** msgType is the channel the article opens in (the extension's channel). */
fun openPage(context: Context, changes: Int, id: Int, ks_zxlb: Int, ks_zxlbid: Int, articlecontent: String? = "",
             msgType: Int = 1) = context.openPage(changes, id, ks_zxlb, ks_zxlbid, articlecontent ?: "", msgType)

// ---------------- helpers ----------------

/** true when release (e.g. "1.2.10") is newer than mine (e.g. "1.2.9"), part by part. */
fun compareVersion(release: String, mine: String): Boolean {
    val r = release.trim().split(".")
    val m = mine.trim().split(".")
    for (i in 0 until maxOf(r.size, m.size)) {
        val a = r.getOrNull(i)?.toIntOrNull() ?: 0
        val b = m.getOrNull(i)?.toIntOrNull() ?: 0
        if (a != b) return a > b
    }
    return false
}

/** colors[0] when selected or checked, colors[1] otherwise. */
fun getStateListColor(colors: IntArray): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(colors[0], colors[0], colors[1]))

fun getStateListColor(selected: Int, normal: Int): ColorStateList = getStateListColor(intArrayOf(selected, normal))

@JvmName("toStateListColor")
fun IntArray.getStateListColor(): ColorStateList = getStateListColor(this)

/** colors[0] when checked (RadioButtons), colors[1] otherwise. */
fun getStateListColor2(colors: IntArray): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()), intArrayOf(colors[0], colors[1]))

/**
 * Shrinks a picture to at most maxKb (JPEG, longest side at most 1280 px) into the image cache and
 * returns the new path; a file already small enough, or one that can't be decoded, keeps its path.
 */
fun compressImage(path: String, maxKb: Int): String {
    val file = File(path)
    if (!file.exists() || file.length() <= maxKb * 1024L) return path
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
    val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return path
    val out = ByteArrayOutputStream()
    var quality = 90
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
    while (out.size() > maxKb * 1024 && quality > 10) {
        out.reset()
        quality -= 10
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
    }
    val dir = File(FileUtils.imageCachePath ?: file.parent ?: ".")
    dir.mkdirs()
    val target = File(dir, "compress_${System.currentTimeMillis()}_${file.nameWithoutExtension}.jpg")
    target.writeBytes(out.toByteArray())
    return target.path
}

@JvmName("compressImageOf")
fun String.compressImage(maxKb: Int): String = compressImage(this, maxKb)

private fun hex(algorithm: String, text: String): String =
        MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

/** timestr sent beside timestamp on SMS-code and violation requests: MD5 of the timestamp. */
fun getSign(timestamp: Long): String = hex("MD5", timestamp.toString())

@JvmName("signOf")
fun Long.getSign(): String = getSign(this)

/** RongCloud server API headers: App-Key, Nonce, Timestamp and Signature = SHA1(secret + nonce + timestamp). */
fun getRongCloudHeader(): Map<String, String> {
    val appKey = "YOUR_RONGCLOUD_APP_KEY"
    val appSecret = "YOUR_RONGCLOUD_APP_SECRET"
    val nonce = UUID.randomUUID().toString().replace("-", "")
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    return mapOf("App-Key" to appKey, "Nonce" to nonce, "Timestamp" to timestamp,
            "Signature" to hex("SHA-1", appSecret + nonce + timestamp))
}

/** false (and a toast of the first empty view's hint) when any view is empty. */
fun checkBeforeSubmit(context: Context, vararg views: TextView): Boolean {
    for (view in views) {
        if (view.text.toString().trim().isEmpty()) {
            toast(context, if (view.hint.isNullOrEmpty()) "请填写完整信息" else view.hint.toString())
            return false
        }
    }
    return true
}

fun checkBeforeSubmit(vararg views: TextView): Boolean =
        views.isEmpty() || checkBeforeSubmit(views[0].context, *views)

/** seconds as "HH:mm:ss" */
fun getTimeFromSeconds(seconds: Number): String {
    val s = seconds.toLong()
    return String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
}

/** "label：value" with the label in bold. */
fun getMotoreReferenceStr(label: String, value: String?): CharSequence =
        SpannableString("$label：${value ?: ""}").apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, label.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

fun showNavigationDialog(activity: Activity, mapmaker: String, destination: String) =
        MapUtils.getInstance().showNavigationDialog(activity, mapmaker, destination)

// ---------------- binding adapters (called by the data-binding classes) ----------------

fun loadImage(iv: ImageView, url: String?) {
    Glide.with(iv.context).load(url).placeholder(R.drawable.ic_place_holder).into(iv)
}

fun loadSquareImage(iv: ImageView, url: String?) {
    Glide.with(iv.context).load(url).placeholder(R.drawable.ic_place_holder_square).centerCrop().into(iv)
}

fun loadCircleImage(iv: ImageView, url: String?) {
    Glide.with(iv.context).load(url).placeholder(R.drawable.ic_place_holder)
            .transform(CircleTransform(iv.context)).into(iv)
}

fun loadRoundCornerImage(iv: ImageView, url: String?) {
    Glide.with(iv.context).load(url).placeholder(R.drawable.ic_place_holder_square)
            .transform(RoundCornerTransform(iv.context, dip2px(iv.context, 4).toFloat())).into(iv)
}

/** The praise count and its icon in the accent colour once praised. */
fun setZanTint(tv: TextView, hasZan: Boolean) {
    val color = tv.context.getColorFromRes(if (hasZan) R.color.colorAccent else R.color.subtitleTextColor)
    tv.setTextColor(color)
    val d = tv.compoundDrawables
    tv.setCompoundDrawablesWithIntrinsicBounds(d[0]?.tint(color), d[1]?.tint(color), d[2]?.tint(color), d[3]?.tint(color))
}

/** The user's sex icon before the name and the title badge (chenghaoRes, 0 = none) after it. */
fun setChenghaoDrawable(tv: TextView, chenghaoRes: Int, sex: String?) {
    val sexRes = when (sex) {
        "男" -> R.drawable.ic_sex_man
        "女" -> R.drawable.ic_sex_woman
        else -> 0
    }
    tv.setCompoundDrawablesWithIntrinsicBounds(sexRes, 0, chenghaoRes, 0)
}

/** The certified badge before the merchant's name and the VIP badge after it. */
fun setMerchantName(tv: TextView, isvip: Int, isrenzheng: Int) {
    tv.setCompoundDrawablesWithIntrinsicBounds(if (isrenzheng == 1) R.mipmap.my_yrz else 0, 0,
            if (isvip == 1) R.drawable.ic_vip else 0, 0)
}

/** Chat bubble: a received message's tail on the left, a sent one's on the right. */
fun setConversationDrawable(tv: TextView, receive: Boolean) {
    tv.background = ConversationItemDrawable(tv.context, receive)
}

/** 车牌号 "浙A12345" shown as "浙A·12345". */
fun TextView.setCph(cph: String?) {
    text = if (cph != null && cph.length > 2) cph.substring(0, 2) + "·" + cph.substring(2) else cph ?: ""
}

fun setRichText(v: RichTextView, html: String?) {
    v.setRichText(html ?: "")
}

fun formatRealName(userid: Int, realname: String?): String =
        if (realname.isNullOrBlank()) "用户$userid" else realname

/** adddate "yyyy-MM-dd ...": mode 2 gives the month ("7月"), mode 3 the day ("15"). */
fun formatCollectionTime(adddate: String?, mode: Int): String {
    val parts = adddate?.trim()?.split(Regex("[-/ :]")) ?: return ""
    return when (mode) {
        2 -> parts.getOrNull(1)?.toIntOrNull()?.let { "${it}月" } ?: ""
        3 -> parts.getOrNull(2) ?: ""
        else -> adddate
    }
}

/** juli is the distance in km. */
fun getDistance(juli: String?): String = if (juli.isNullOrBlank()) "" else "${juli}km"

/** A message time: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd". */
fun calculateTime(sentTime: Long): String {
    val sent = Calendar.getInstance().apply { timeInMillis = sentTime }
    val now = Calendar.getInstance()
    val startOfToday = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    val pattern = when {
        sentTime >= startOfToday -> "HH:mm"
        sentTime >= startOfToday - 24 * 3600 * 1000L -> return "昨天"
        sent.get(Calendar.YEAR) == now.get(Calendar.YEAR) -> "MM-dd"
        else -> "yyyy-MM-dd"
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(sentTime))
}

fun formatAddressString(province: String?, city: String?, diqu: String?, address: String?): String =
        listOf(province, city, diqu, address).filter { !it.isNullOrBlank() }.joinToString(" ")

/** 点赞与收藏 notice text: classid 1 = 收藏, else 点赞; channelid names what was liked. */
fun formatDzyscContent(classid: Int, channelid: Int, title: String?): String {
    val what = when (channelid) {
        129 -> "动态"
        9999 -> "专题"
        else -> "文章"
    }
    return (if (classid == 1) "收藏了你的" else "赞了你的") + what + if (title.isNullOrEmpty()) "" else "：$title"
}

/** verific 0 is a draft. */
fun formatTitle(verific: Int, title: String?): String = (if (verific == 0) "[草稿]" else "") + (title ?: "")

/** "mm:ss", or "h:mm:ss" from an hour up. */
fun formatVideoDuration(seconds: Long): String = if (seconds >= 3600)
    String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
else String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60)

fun formatPricee(price: String?): String {
    val p = price?.replace(",", "")?.trim()
    return if (p.isNullOrEmpty() || p.toDoubleOrNull() == 0.0) "暂无报价" else "¥$price"
}

/** Certified vehicle: states 1 = verified; states 0 with isjj 1 = refused (editable); else pending. */
fun formatVerifyState(states: Int, isjj: Int): String = when {
    states == 1 -> "已认证"
    isjj == 1 -> "认证失败"
    else -> "审核中"
}

fun getFirstUrl(photourl: String?): String = photourl?.split("|", ",")?.firstOrNull { it.isNotBlank() }?.trim() ?: ""

/** 罚款 (wzfk, yuan), 扣分 (wzjf) and whether it has been dealt with (clbj 1). */
fun getVehicleViolationResult(v: Violation?): String =
        if (v == null) "" else "罚款${v.wzfk}元 扣${v.wzjf}分 " + if (v.clbj == 1) "已处理" else "未处理"
