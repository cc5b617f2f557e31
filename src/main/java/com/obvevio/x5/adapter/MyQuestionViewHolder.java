/*
 * Renders one Question as a row with its title, reply count, a status label shown only when
 * getVerific() is 0, and a resolved or unresolved text from getIsjj(). It also shows the date and
 * a delete button. The delete button is tagged with this holder and given the shared click
 * listener on every bind.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Question;

import java.util.Locale;

public class MyQuestionViewHolder extends BaseViewHolder<Question> {

    @Bind(R.id.title)
    TextView titleTv;

    @Bind(R.id.num)
    TextView numTv;

    @Bind(R.id.status)
    TextView stausTv;

    @Bind(R.id.handle)
    TextView handleTv;

    @Bind(R.id.date)
    TextView dateTv;

    @Bind(R.id.delete)
    TextView deleteTv;


    public MyQuestionViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void onBindData(Question item, int position) {
        titleTv.setText(item.getTitle());
        // hdnum is formatted with the device locale, so 3 gives "3个回复".
        numTv.setText(String.format(Locale.getDefault(), "%d个回复", item.hdnum));

        if (item.getVerific() == 0) {
            stausTv.setVisibility(View.VISIBLE);
        } else {
            stausTv.setVisibility(View.GONE);
        }

        handleTv.setText(item.getIsjj() == 1 ? "已解决" : "未解决");

        dateTv.setText(item.getAdddate());

        deleteTv.setTag(R.id.sub_itemview, this);
        deleteTv.setOnClickListener(getOnClickListener());
    }
}
