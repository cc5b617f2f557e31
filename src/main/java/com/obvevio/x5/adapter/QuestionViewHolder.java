/*
 * Shows one question row: its title, its date and its answer count.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Question;

import java.util.Locale;

public class QuestionViewHolder extends BaseViewHolder<Question> {

    @Bind(R.id.title)           TextView titleTv;
    @Bind(R.id.date)            TextView dateTv;
    @Bind(R.id.hdnum)           TextView numTv;

    public QuestionViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(Question data, int position) {
        titleTv.setText(data.wtitle);
        // The count gets the 个回答 suffix and is formatted with the default locale, so 5 shows as
        // 5个回答.
        numTv.setText(String.format(Locale.getDefault(), "%d个回答", data.hdnum));
        dateTv.setText(data.getAdddate());
    }
}
