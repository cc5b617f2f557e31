/*
 * Shows a date-only picker dialog anchored to the bottom of the screen and writes the chosen date
 * into a TextView as yyyy-MM-dd. Both overloads share static state: the last built picker in
 * pvTime, the format objects, and the calendar bounds, whose upper bound each call resets to
 * today. The four-argument overload also rejects a date earlier than beforeTime when only
 * beforeTime is filled in. After build(), both overloads set up the dialog window in the same way.
 */
package com.obvevio.x5.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obvevio.x5.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimePickerUtil {

    public static TimePickerView pvTime;
    /**
     * The same format writes the output and parses beforeTime, so beforeTime must be in
     * yyyy-MM-dd.
     */
    public static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat format1 = new SimpleDateFormat("MM");
    public static SimpleDateFormat format2 = new SimpleDateFormat("dd");
    /**
     * Changed by every call; the bounds are passed to setRangDate while the picker is built.
     */
    public static Calendar calendarStart = Calendar.getInstance();
    public static Calendar calendarEnd = Calendar.getInstance();


    /**
     * 开始日期为2014-01-01
     * @param context
     * @param textView
     * @param beforeTime
     * @param endTime
     */
    public static void showTimePicker(Context context,final TextView textView,final String beforeTime,final String endTime) {
        //设置日期范围
        calendarStart.set(2014,0,1);
        // The upper bound is today; getMonth supplies the 0-based month that Calendar expects.
        calendarEnd.set(Calendar.getInstance().get(Calendar.YEAR),getMonth(),getDay());
        //时间选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The order check applies only when beforeTime is set and endTime is empty; a
                // picked date earlier than beforeTime clears the text and shows a toast. Both
                // strings must be non-null, since equals is called on them.
                if (!beforeTime.equals("") && endTime.equals("")) {
                    try {
                        Date start = format.parse(beforeTime);
                        if (date.getTime() < start.getTime()) {
                            ExtKt.toast(context, "结束时间小于开始时间，请重新选择");
                            textView.setText("");
                        } else {
                            textView.setText(format.format(date));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // An unparseable beforeTime also clears the text.
                        textView.setText("");
                    }
                } else {
                    textView.setText(format.format(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(calendarStart, calendarEnd)
                .isDialog(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Stretches the picker container to full width along the bottom of the dialog.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the content behind the dialog only slightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }
        if (pvTime != null) {
            pvTime.show();
        }
    }
    /**
     * The same picker with no start bound and no order check, so any date up to today is accepted.
     */
    public static void showTimePicker(Context context,final TextView textView) {
        //设置日期范围
        calendarEnd.set(Calendar.getInstance().get(Calendar.YEAR),getMonth(),getDay());
        //时间选择器
        pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                textView.setText(format.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(null, calendarEnd)
                .isDialog(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
        if (pvTime != null) {
            pvTime.show();
        }
    }

    public static int getMonth() {
        // Formats today's month as two digits and subtracts one; for example, 03 becomes 2,
        // matching Calendar's 0-based months.
        return Integer.parseInt(format1.format(new Date()))-1;
    }
    public static int getDay() {
        // Day of the month, 1-based, as Calendar.set expects.
        return Integer.parseInt(format2.format(new Date()));
    }

}
