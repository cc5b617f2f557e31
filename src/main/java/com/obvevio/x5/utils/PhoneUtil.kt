package com.obvevio.x5.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager

object PhoneUtil {

    /** The device id (IMEI), or ANDROID_ID where the phone state can't be read; "" if neither. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context?): String {
        context ?: return ""
        val imei = try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.deviceId
        } catch (e: SecurityException) {
            null
        }
        return if (!imei.isNullOrEmpty()) imei
        else Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** The app's versionCode as text, "" if it can't be read. */
    fun getVersionCode(context: Context?): String = try {
        context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionCode.toString() } ?: ""
    } catch (e: Exception) {
        ""
    }
}
