/*
 * Shows a sales news row by putting the item's title into its one text view; nothing else about
 * the item is displayed.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.SalesNews;

public class SalesNewsViewHolder extends BaseViewHolder<SalesNews> {

    @Bind(R.id.title)           TextView titleTv;

    public SalesNewsViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(SalesNews data, int position) {
        titleTv.setText(data.title);
    }
}
