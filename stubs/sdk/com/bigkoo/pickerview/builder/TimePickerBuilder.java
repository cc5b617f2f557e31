/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.TimePickerBuilder), part of a
 * small replacement of the library: builds a TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, true, true, true};
    private Calendar start;
    private Calendar end;
    private boolean isDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hours, minutes, seconds to choose. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The range of dates to choose from; either end may be null (open). */
    public TimePickerBuilder setRangDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** true: a centred dialog; false: a panel at the bottom of the window. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, type, start, end, isDialog, listener);
    }
}
