/*
 * Shows a Board's name and today's count in a list row.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Board;

public class BoaderViewHolder extends BaseViewHolder<Board> {
    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.num)
    TextView numTv;

    public BoaderViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(Board data, int position) {
        titleTv.setText(data.boardname);
        // todaynum is concatenated with 条, so a value of 12 displays as 12条.
        numTv.setText(data.todaynum + "条");
    }
}
