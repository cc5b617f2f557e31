/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.builder.OptionsPickerBuilder), part of a
 * small replacement of the library: builds an OptionsPickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private String title;
    private int contentTextSizeSp = 18;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sizeSp) {
        this.contentTextSizeSp = sizeSp;
        return this;
    }

    /** Whether linked columns go back to their first item when the first column changes: this picker's levels always do. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        return this;
    }

    /** Whether only the centre item shows its label: this picker's items have no labels. */
    public OptionsPickerBuilder isCenterLabel(boolean centerOnly) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, title, contentTextSizeSp, listener);
    }
}
