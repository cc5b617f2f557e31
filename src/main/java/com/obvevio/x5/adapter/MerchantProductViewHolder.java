/*
 * Fills one merchant product row from a News item with its image, title, category, an
 * added-date-and-views line, and two action buttons. The mode given at construction is fixed for
 * the holder's life, so a mode 1 holder hides the modify button and relabels the other one for
 * every item it shows. Both buttons carry the holder as a tag and share the base class's click
 * listener.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.News;

import java.util.Locale;

public class MerchantProductViewHolder extends BaseViewHolder<News> {

    private int mode;

    @Bind(R.id.product_image)
    ImageView iv;

    @Bind(R.id.product_title)
    TextView titleTv;

    @Bind(R.id.category)
    TextView categoryTv;

    @Bind(R.id.date)
    TextView dateTv;

    @Bind(R.id.modify)
    TextView modifyTv;

    @Bind(R.id.delete)
    TextView deleteTv;

    public MerchantProductViewHolder(View rootView, int mode) {
        super(rootView);
        this.mode = mode;
    }

    @Override
    public void onBindView(View headerView) {
        super.onBindView(headerView);
        // Storing the holder under sub_itemview lets the shared listener look up this holder from
        // whichever button was clicked.
        modifyTv.setTag(R.id.sub_itemview, this);
        deleteTv.setTag(R.id.sub_itemview, this);
    }

    @Override
    public void onBindData(News item, int position) {
        if (mode == 1) {
            modifyTv.setVisibility(View.GONE);
            deleteTv.setText("上架");
        }

        modifyTv.setOnClickListener(getOnClickListener());
        deleteTv.setOnClickListener(getOnClickListener());

        Glide.with(getContext()).load(item.photourl).into(iv);
        titleTv.setText(item.title);
        categoryTv.setText(item.foldername);
        // adddate must contain a space, since only the text before the first space is kept. For
        // example, "day time" gives "day", and a value without a space makes substring throw.
        dateTv.setText(String.format(Locale.getDefault(),
                "添加时间：%s  浏览量：%d", item.adddate.substring(0, item.adddate.indexOf(" ")), item.hits));
    }
}
