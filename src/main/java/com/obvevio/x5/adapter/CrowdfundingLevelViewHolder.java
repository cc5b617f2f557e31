/*
 * Renders one crowdfunding support level: deposit price, supporter count, remaining shares, remark
 * and an action button. The level's flag picks either an active style with the button shown or a
 * grey style with the button hidden, and login state picks the button text.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.CrowdfundingLevel;
import com.obvevio.x5.utils.UserManager;

import java.util.Locale;

public class CrowdfundingLevelViewHolder extends BaseViewHolder<CrowdfundingLevel> {

    @Bind(R.id.container)
    View container;
    @Bind(R.id.price)
    TextView priceTv;
    @Bind(R.id.support_num)
    TextView supportNumTv;
    @Bind(R.id.left_num)
    TextView leftNumTv;
    @Bind(R.id.mark)
    TextView markTv;
    @Bind(R.id.btn_login)
    TextView loginTv;

    public CrowdfundingLevelViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(CrowdfundingLevel data, int position) {
        // %.2f gives two decimals, so a dwdinjing of 99.5 shows as ¥99.50（定金）, and
        // Locale.getDefault() can change the decimal separator.
        priceTv.setText(String.format(Locale.getDefault(), "¥%.2f（定金）", data.dwdinjing));
        supportNumTv.setText(String.format(Locale.getDefault(), "支持人数：%d", data.ymamount));
        leftNumTv.setText(String.format(Locale.getDefault(), "剩余份数：%d", data.sysl));
        markTv.setText(data.dwremarkv);
        // The holder itself is stored on the button under the sub_itemview key, so a listener that
        // receives the button can read it back with getTag.
        loginTv.setTag(R.id.sub_itemview, this);
        loginTv.setOnClickListener(getOnClickListener());

        if (data.flag) {
            container.setBackgroundColor(0xffffffff);
            priceTv.setTextColor(getContext().getResources().getColor(R.color.red));
            loginTv.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().hasLogin()) {
                loginTv.setText("我要支持");
            } else {
                loginTv.setText("登录后支持");
            }

        } else {
            loginTv.setVisibility(View.GONE);
            container.setBackgroundColor(0xffeaeaea);
            priceTv.setTextColor(getContext().getResources().getColor(R.color.subTitleTextColor));
        }
    }
}
