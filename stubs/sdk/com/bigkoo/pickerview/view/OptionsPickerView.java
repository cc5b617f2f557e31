/*
 * Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview.view.OptionsPickerView),
 * part of a small replacement of the library: a list of its items' texts
 * (IPickerViewData.getPickerViewText, else toString). With one level, tapping an item closes the
 * picker and gives its index to the listener (options2 and options3 are 0). With linked levels
 * (setPicker(l1, l2, l3)) the list cascades: tapping an item of a level that has items under it
 * lists them; tapping one with none closes the picker and gives the index picked on each level.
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
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    /** The index picked (or to pick) on each level, and the level listed. */
    private final int[] selected = new int[3];
    private int level;

    public OptionsPickerView(Context context, String title, int textSizeSp, final OnOptionsSelectListener listener) {
        super(context, title, false);
        this.textSizeSp = textSizeSp;
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (selected[level] != position) {
                // Another item: the levels under it start at their first item.
                for (int i = level; i < 3; i++) selected[i] = 0;
                selected[level] = position;
            }
            if (level < 2 && !levelItems(level + 1).isEmpty()) {
                showLevel(level + 1);
            } else {
                listener.onOptionsSelect(selected[0], selected[1], selected[2], finish());
            }
        });
        getDialogContainerLayout().addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPicker(List<T> items) {
        setPicker(items, null, null);
    }

    /** Linked levels: options2.get(i) lies under options1.get(i), options3.get(i).get(j) under options2.get(i).get(j). */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        showLevel(0);
    }

    /** The item to start from on each level. */
    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        showLevel(level);
    }

    /** The items of the level under what is selected above it; empty when there are none. */
    private List<T> levelItems(int level) {
        List<T> items = null;
        if (level == 0) {
            items = options1;
        } else if (level == 1 && options2 != null && selected[0] < options2.size()) {
            items = options2.get(selected[0]);
        } else if (level == 2 && options3 != null && selected[0] < options3.size()
                && selected[1] < options3.get(selected[0]).size()) {
            items = options3.get(selected[0]).get(selected[1]);
        }
        return items == null ? new ArrayList<>() : items;
    }

    private void showLevel(int level) {
        this.level = level;
        List<String> texts = new ArrayList<>();
        for (T item : levelItems(level)) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_activated_1, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
                return view;
            }
        });
        if (selected[level] < texts.size()) {
            listView.setItemChecked(selected[level], true);
            listView.setSelection(selected[level]);
        }
    }
}
