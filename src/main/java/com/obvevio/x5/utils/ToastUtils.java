package com.obvevio.x5.utils;

import android.content.Context;
import com.google.android.material.snackbar.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * 类描述：Toast工具类
 */
public class ToastUtils {
    /**
     * One shared Toast is reused so rapid calls replace its text instead of queuing several
     * toasts.
     */
    private static Toast myToast;

    /**
     * Toast短显示
     */
    public static void showToast(Context context, String s) {
        if (myToast == null) {
            // The application context keeps the static Toast from holding on to an Activity.
            myToast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_SHORT);
        } else {
            myToast.setText(s);
            myToast.setDuration(Toast.LENGTH_SHORT);
        }
        myToast.show();
    }

    /**
     * Toast短显示
     */
    public static void showToast(Context context, int resId) {
        if (myToast == null) {
            myToast = Toast.makeText(context.getApplicationContext(),
                    context.getResources().getString(resId), Toast.LENGTH_SHORT);
        } else {
            myToast.setText(context.getResources().getString(resId));
            myToast.setDuration(Toast.LENGTH_SHORT);
        }
        myToast.show();
    }

    /**
     * Duration is set to LENGTH_LONG whether the shared Toast is newly created or reused.
     */
    public static void showToastLong(Context context, String s) {
        if (myToast == null) {
            myToast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_LONG);
        } else {
            myToast.setText(s);
            myToast.setDuration(Toast.LENGTH_LONG);
        }
        myToast.show();
    }

    /**
     * 自定义显示Toast时间
     *
     */
    public static void showToast(Context context, String s, int duration) {
        // The duration argument is applied on creation and on reuse.
        if (myToast == null) {
            myToast = Toast.makeText(context.getApplicationContext(), s, duration);
        } else {
            myToast.setText(s);
            myToast.setDuration(duration);
        }
        myToast.show();
    }

    /**
     * toast居中显示
     */
    public static void showToastCenter(Context context, String s) {
        if (myToast == null) {
            myToast = Toast.makeText(context.getApplicationContext(), s, Toast.LENGTH_LONG);
        } else {
            myToast.setText(s);
            myToast.setDuration(Toast.LENGTH_LONG);
        }
        // Gravity is set on this Toast only; the shared reference is dropped so later calls use default gravity.
        myToast.setGravity(Gravity.CENTER, 0, 0);
        myToast.show();
        myToast = null;
    }

    /**
     * @param view
     * @param txtId <P>显示提示框</P>
     * @param actionId  按钮文字
     * @param listener  按钮事件
     */
    public static void showSnackBar(View view, String txtId,int actionId, View.OnClickListener listener) {
        // A null view is silently ignored, so callers may pass a view that is not yet available.
        if (view != null) {
            Snackbar.make(view, txtId, Snackbar.LENGTH_SHORT).setAction(actionId,listener).show();
        }
    }

    /**
     * @param view
     * @param txtId <P>显示提示框</P>
     */
    public static void showSnackBar(View view, String txtId) {
        if (view != null) {
            Snackbar.make(view, txtId, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void showSnackBar(View view,int txtId){
        if (view != null){
            Snackbar.make(view,txtId,Snackbar.LENGTH_SHORT).show();
        }
    }

}
