/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView), part of a small
 * replacement of the library: a picker is a Dialog whose content is a container (vertical, under
 * an optional title) in a full-window frame; in dialog mode the container is centred, otherwise
 * it is a full-width panel at the bottom.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout container;
    private View clickView;

    protected BasePickerView(Context context, String title, boolean isDialog) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            container.addView(titleView);
        }
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, isDialog ? Gravity.CENTER : Gravity.BOTTOM));
        dialog.setContentView(root);
        if (!isDialog && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's panel inside the dialog (its parent is a FrameLayout). */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        show(null);
    }

    /** Shows the picker for clickView, which goes back to the listener with the pick. */
    public void show(View clickView) {
        this.clickView = clickView;
        dialog.show();
    }

    /** Closes the picker; returns the view it was shown for. */
    protected View finish() {
        dialog.dismiss();
        return clickView;
    }
}
