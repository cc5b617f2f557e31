/*
 * Puts a MotorOptionGridLayout in the popup as its content and turns the grid's value callback
 * back into the matching MallOption for the caller's listener.
 */
package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obvevio.x5.bean.MallOption;
import com.obvevio.x5.utils.Utils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drop-down grid of the old mall screen's categories (the grid the current mall's type filter
 * shows): tapping one selects it, passes it to the listener and closes the popup.
 */
public class CategoryPopupWindow extends PopupWindow {

    public interface OnSortListener {
        void onSort(MallOption category);
    }

    public CategoryPopupWindow(Context context, final List<MallOption> categories, final OnSortListener listener) {
        // The cells are sized from the screen width, and no initial value is passed, so no cell
        // starts selected.
        super(new MotorOptionGridLayout(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((MotorOptionGridLayout) getContentView()).populateItems(Utils.getScreenWidth(context), categories, null, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String value) {
                // A linear search by value where the first match wins; a value with no match
                // leaves the popup open and the listener uncalled.
                for (MallOption category : categories) {
                    if (category.getValue().equals(value)) {
                        // The popup is dismissed before the listener runs.
                        dismiss();
                        listener.onSort(category);
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        // Together with the background drawable, this lets a tap outside or Back close the popup.
        setFocusable(true);
    }
}
