package com.obvevio.x5.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.Manifest;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import androidx.core.content.ContextCompat;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Static helpers of the Java code (the Kotlin helpers are in Utils.kt, class UtilsKt).
 */
public class Utils {

    /** 32 lower-case hex digits of the MD5 of the text's UTF-8 bytes. */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** versionCode from the manifest, 1 when it can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** Whether the app with this package name is installed. */
    public static boolean isAppAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int dip2px(Context context, int dp) {
        return UtilsKt.dip2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * getScreenDensity(context) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return UtilsKt.screenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return UtilsKt.screenHeight(context);
    }

    public static float getScreenDensity(Context context) {
        return UtilsKt.screenDensity(context);
    }

    public static String getVersionName(Context context) {
        return UtilsKt.getVersionName(context);
    }

    public static boolean compareVersion(String release, String mine) {
        return UtilsKt.compareVersion(release, mine);
    }

    /** Opens a news item by its kind (ks_zxlb), as the current feeds do with openPage. */
    public static void newsJump(Context context, com.obvevio.x5.bean.News news) {
        UtilsKt.openPage(context, news.Changes, news.id, news.ks_zxlb, news.ks_zxlbid, news.articlecontent, 1);
    }

    /** false, with a toast of the first empty view's hint, when any view is empty. */
    public static boolean checkBeforeSubmit(Context context, TextView... views) {
        return UtilsKt.checkBeforeSubmit(context, views);
    }

    public static boolean checkBeforeSubmit(TextView... views) {
        return UtilsKt.checkBeforeSubmit(views);
    }

    public static boolean checkPhoneNumber(String phone) {
        return VerificationUtils.INSTANCE.isMobileNumber(phone);
    }

    public static Drawable tineDrawable(Drawable drawable, ColorStateList colors) {
        return ExtKt.tint(drawable, colors);
    }

    /** Whether the app may use the camera (its callers ask for it when not). */
    public static boolean hasCameraPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** The degrees a JPEG's EXIF orientation says its picture is turned by: 0, 90, 180 or 270. */
    public static int readPictureDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** A copy of the bitmap turned clockwise by degrees. */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Whether the text is one or more decimal digits. */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("[0-9]+");
    }
}
