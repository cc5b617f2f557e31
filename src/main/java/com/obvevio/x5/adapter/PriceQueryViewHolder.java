/*
 * Shows one PriceQuery as a row: the name, the phone, a region line, a vehicle line built from the
 * brand fields and title, and the date. The phone view is tagged with this holder and given the
 * shared click listener.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.PriceQuery;

import java.util.Locale;

public class PriceQueryViewHolder extends BaseViewHolder<PriceQuery> {

    @Bind(R.id.name)
    TextView nameTv;

    @Bind(R.id.phone)
    TextView phoneTv;

    @Bind(R.id.address)
    TextView addressTv;

    @Bind(R.id.vehicle)
    TextView vehicleTv;

    @Bind(R.id.date)
    TextView dateTv;

    public PriceQueryViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void onBindData(PriceQuery item, int position) {
        nameTv.setText(item.ks_name);
        phoneTv.setText(item.mobile);
        // Joins province, city and county with hyphens, so "A", "B" and "C" give "A-B-C". A null
        // part prints as "null".
        addressTv.setText(String.format(Locale.getDefault(), "%s-%s-%s", item.ks_Province, item.ks_City, item.ks_County));

        // The sub-brand is appended only when it is non-null and not the literal "Null". For
        // example, brand "X", sub-brand "Null" and title "T" give "X T".
        String car = item.ks_ppname + ((item.ks_fupinpai != null && !item.ks_fupinpai.equals("Null")) ? item.ks_fupinpai : "") + " " + item.Title;
        vehicleTv.setText(car);

        dateTv.setText(item.adddate);

        phoneTv.setTag(R.id.sub_itemview, this);
        phoneTv.setOnClickListener(getOnClickListener());
    }
}
