/*
 * Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.view.TimePickerView), part
 * of a small replacement of the library: a date chooser (android.widget.DatePicker, within the
 * range given) when the type asks for year, month or day, a time chooser (TimePicker, 24 h) when
 * it asks for hour or minute, and a confirm button that closes the picker and gives the chosen
 * Date to the listener. Fields the type leaves out are today's date or 0; seconds are 0.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    /**
     * type: which of year, month, day, hours, minutes, seconds to choose; start/end bound the
     * date (null: open).
     */
    public TimePickerView(Context context, boolean[] type, Calendar start, Calendar end, boolean isDialog,
                          final OnTimeSelectListener listener) {
        super(context, null, isDialog);
        final DatePicker datePicker = type[0] || type[1] || type[2] ? new DatePicker(context) : null;
        if (datePicker != null) {
            if (end != null) datePicker.setMaxDate(end.getTimeInMillis());
            if (start != null) datePicker.setMinDate(start.getTimeInMillis());
            getDialogContainerLayout().addView(datePicker);
        }
        final TimePicker timePicker = type[3] || type[4] ? new TimePicker(context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            getDialogContainerLayout().addView(timePicker);
        }
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            if (datePicker != null) picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            picked.set(Calendar.HOUR_OF_DAY, timePicker != null ? timePicker.getHour() : 0);
            picked.set(Calendar.MINUTE, timePicker != null ? timePicker.getMinute() : 0);
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            listener.onTimeSelect(picked.getTime(), finish());
        });
        getDialogContainerLayout().addView(confirm);
    }
}
