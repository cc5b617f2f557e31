/*
 * Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview.view.OptionsPickerView),
 * part of a small replacement of the library: a one-column picker listing its items' texts
 * (IPickerViewData.getPickerViewText, else toString); tapping one closes the picker and gives its
 * index to the listener (options2 and options3, the linked columns it has not, are 0).
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final ListView listView;
    private final int textSizeSp;

    public OptionsPickerView(Context context, String title, int textSizeSp, final OnOptionsSelectListener listener) {
        super(context, title, false);
        this.textSizeSp = textSizeSp;
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> listener.onOptionsSelect(position, 0, 0, finish()));
        getDialogContainerLayout().addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<T> items) {
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                return view;
            }
        });
    }
}
