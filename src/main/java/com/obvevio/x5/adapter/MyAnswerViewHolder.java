/*
 * Shows one Answer2 as a row, with its title, content and date as given, plus a status label whose
 * visibility depends on iszuijia.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Answer2;

public class MyAnswerViewHolder extends BaseViewHolder<Answer2> {

    @Bind(R.id.title)
    TextView titleTv;
    @Bind(R.id.content)
    TextView contentTv;
    @Bind(R.id.status)
    TextView statusTv;
    @Bind(R.id.date)
    TextView dateTv;

    public MyAnswerViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void onBindData(Answer2 item, int position) {
        titleTv.setText(item.title);
        contentTv.setText(item.content);
        dateTv.setText(item.adddate);

        // Only the value 1 shows the label, and any other value hides it. Both branches set
        // visibility, so a reused row never keeps the previous item's state.
        if (item.iszuijia == 1) {
            statusTv.setVisibility(View.VISIBLE);
        } else {
            statusTv.setVisibility(View.GONE);
        }
    }
}
