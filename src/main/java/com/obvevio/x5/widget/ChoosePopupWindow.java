/*
 * The panel is built once from pw_choose_product inside a ScrollView, and only the option rows in
 * container are rebuilt. The values array is the shared state: each grid's callback writes its own
 * slot, reset fills the array with "0" and redraws, and confirm joins it. refreshOptions decides
 * whether the array survives. initContainer rebuilds every row from options and values, so the
 * constructor calls refreshOptions before anything can be shown.
 */
package com.obvevio.x5.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.ChooseOptionResp;
import com.obvevio.x5.bean.Node;
import com.obvevio.x5.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Drop-down filter panel of the old mall and choose-car screens (the panel of pw_choose_product,
 * as the current mall's filter uses it): under each option list's title a grid of its values led
 * by "全部" (value "0"), one value picked per list. Confirm reports the picks in list order as
 * "v1-v2-...-", at least two slots, "0" where none is picked; reset sets every pick back to "0".
 * Picks stay when the lists are refreshed with the same titles, else they start over.
 */
public class ChoosePopupWindow extends PopupWindow {

    public interface OnConfirmListener {
        void onConfirm(String params);
    }

    private final Context context;
    private final OnConfirmListener listener;
    private final LinearLayout container;
    /**
     * Titles of the lists the current values belong to, compared on refresh to decide whether the
     * picks carry over.
     */
    private final List<String> titles = new ArrayList<>();
    private List<ChooseOptionResp> options;
    /**
     * One pick per option list, indexed like options; with a single list the length is still 2, so
     * the second slot always stays "0".
     */
    private String[] values = new String[0];

    public ChoosePopupWindow(Context context, List<ChooseOptionResp> options, OnConfirmListener listener) {
        // A ScrollView as the content lets a tall panel scroll within the popup.
        super(new ScrollView(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        this.listener = listener;
        // The ScrollView is passed only to supply layout params; the view is added by hand on the
        // next line.
        View content = LayoutInflater.from(context).inflate(R.layout.pw_choose_product, (ViewGroup) getContentView(), false);
        ((ViewGroup) getContentView()).addView(content);
        container = content.findViewById(R.id.container);
        content.findViewById(R.id.clear_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only changes the array; rebuilding the grids is what makes each row show
                // "全部" as selected again.
                Arrays.fill(values, "0");
                initContainer();
            }
        });
        content.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With values {"3","0"} the result is "3-0-", including the trailing dash.
                StringBuilder params = new StringBuilder();
                for (String value : values) {
                    params.append(value).append('-');
                }
                dismiss();
                ChoosePopupWindow.this.listener.onConfirm(params.toString());
            }
        });
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
        refreshOptions(options);
    }

    public void refreshOptions(List<ChooseOptionResp> options) {
        this.options = options;
        List<String> newTitles = new ArrayList<>();
        for (ChooseOptionResp option : options) {
            newTitles.add(option.title);
        }
        // Picks are kept only if the titles match exactly and in order. On the first call with an
        // empty list, the titles match the empty starting list but length 0 differs from 2, so the
        // array is still created.
        if (!newTitles.equals(titles) || values.length != Math.max(2, options.size())) {
            values = new String[Math.max(2, options.size())];
            Arrays.fill(values, "0");
        }
        // The titles are updated only after the comparison above has used the old ones.
        titles.clear();
        titles.addAll(newTitles);
        initContainer();
    }

    private void initContainer() {
        // Clearing first keeps a rebuild from stacking duplicate rows.
        container.removeAllViews();
        for (int i = 0; i < options.size(); i++) {
            final int index = i;
            TextView titleTv = new TextView(context);
            titleTv.setPadding(Utils.dip2px(context, 15), 0, 0, 0);
            titleTv.setGravity(Gravity.CENTER_VERTICAL);
            titleTv.setTextSize(12);
            titleTv.setTextColor(context.getResources().getColor(R.color.subtitleTextColor));
            titleTv.setText(options.get(i).title);
            container.addView(titleTv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utils.dip2px(context, 36)));

            List<Node> items = new ArrayList<>();
            // "全部" uses "0", the same value as reset and a new array, so it is the cell shown
            // selected by default.
            items.add(new Node("全部", "0"));
            // A list that is null gives a row with only "全部".
            if (options.get(i).list != null) {
                items.addAll(options.get(i).list);
            }
            MotorOptionGridLayout grid = new MotorOptionGridLayout(context);
            // The grid starts with the cell whose value equals this list's current pick selected.
            grid.populateItems(Utils.getScreenWidth(context), items, values[index], new Function1<String, Unit>() {
                @Override
                public Unit invoke(String value) {
                    // The callback only records the pick; nothing is reported until confirm.
                    values[index] = value;
                    return Unit.INSTANCE;
                }
            });
            container.addView(grid);
        }
    }
}
