/*
 * Builds modal tip dialogs from the dialog_tips layout: a two-button form with caller text and
 * listeners, and a one-button form with a fixed confirm label. Both inflate the layout, set it on
 * an AlertDialog builder, create the dialog, then fill the title and button views found by id.
 * Neither method shows the dialog; the caller must call show().
 */
package com.obvevio.x5.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvevio.x5.R;

public class DialogCreatorUtil {
    /**弹出基础对话框
     * @param context
     * @param title
     * @param okStr
     * @param cancelStr
     * @param okListener
     * @param cancelListener
     * @return
     */
    public static Dialog promptBaseDialog(Context context, String title,
                                          String okStr, String cancelStr, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        //绑定布局文件到dialog
        LayoutInflater inflater = LayoutInflater.from(context);
        // A null parent means the layout root's own layout params are not applied by the inflater.
        View v = inflater.inflate(R.layout.dialog_tips, null);
        builder.setView(v);

        // The views are looked up in v after create(), which works because v was already set on
        // the builder.
        Dialog dialog = builder.create(); // 取得对话框的句柄
        TextView tipstitle = (TextView) v.findViewById(R.id.tips_title);
        TextView tipsOK = (TextView) v.findViewById(R.id.tips_ok);
        TextView tipscancel = (TextView) v.findViewById(R.id.tips_canel);
        tipstitle.setText(title);
        tipsOK.setText(okStr);
        tipscancel.setText(cancelStr);
        tipsOK.setOnClickListener(okListener);
        tipscancel .setOnClickListener(cancelListener);

        // Back press and outside taps do not close the dialog, and nothing here dismisses it on
        // click, so the listeners or the caller must call dismiss().
        dialog.setCancelable(false);
        return dialog;
    }

    /**弹出只有确定按钮的对话框
     * @return
     */
    public static Dialog promptFailedDialog(Context context, String title, View.OnClickListener okListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // 绑定布局文件到dialog
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_tips, null);
        builder.setView(v);

        Dialog dialog = builder.create(); // 取得对话框的句柄
        TextView tipstitle = (TextView) v.findViewById(R.id.tips_title);
        TextView tipsOK = (TextView) v.findViewById(R.id.tips_ok);
        TextView tipscancel = (TextView) v.findViewById(R.id.tips_canel);
        tipstitle.setText(title);
        tipsOK.setText("确定");
        // The cancel view is removed from the layout, so only the confirm button stays clickable.
        tipscancel.setVisibility(View.GONE);
        tipsOK.setOnClickListener(okListener);
        dialog.setCancelable(false);
        return dialog;
    }
}
