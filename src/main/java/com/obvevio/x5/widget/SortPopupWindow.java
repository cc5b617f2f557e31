package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obvevio.x5.R;
import com.obvevio.x5.utils.Utils;

/**
 * Sort menu of the old choose-car tab: a drop-down list of the sort orders. A tap closes it and
 * reports the order's label and its code, the sort slot of Api.MALL_URL (0 default, 1 price low
 * to high, 2 price high to low, 3 popularity).
 */
public class SortPopupWindow extends PopupWindow {

    public interface OnSortListener {
        void onSort(String content, String param);
    }

    private static final String[][] SORTS = {
            {"综合排序", "0"}, {"价格最低", "1"}, {"价格最高", "2"}, {"人气最高", "3"}};

    public SortPopupWindow(Context context, final OnSortListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int padding = Utils.dip2px(context, 12);
        for (final String[] sort : SORTS) {
            TextView item = new TextView(context);
            item.setText(sort[0]);
            item.setTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onSort(sort[0], sort[1]);
                }
            });
            list.addView(item);
        }
        setContentView(list);
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
