/*
 * Shows one delivery address: the contact, the mobile number, the address joined from province,
 * city, diqu and address with no separators, and a check image that follows isCheck. The edit and
 * delete texts are tagged with this holder and given the shared click listener, so one handler can
 * act on the right address.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.DeliveryAddress2;

public class DeliveryAddressViewHolder extends BaseViewHolder<DeliveryAddress2> {
    /**
     * RES names the row layout whose ids this holder binds.
     */
    public static int RES = R.layout.item_delivery_address;
    @Bind(R.id.edit)
    TextView editTv;
    @Bind(R.id.delete)
    TextView deleteTv;
    @Bind(R.id.box)
    ImageView boxIv;
    @Bind(R.id.name)
    TextView nameTv;
    @Bind(R.id.mobile)
    TextView mobileTv;
    @Bind(R.id.address)
    TextView addressTv;

    public DeliveryAddressViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(DeliveryAddress2 data, int position) {
        editTv.setTag(R.id.sub_itemview, this);
        deleteTv.setTag(R.id.sub_itemview, this);
        editTv.setOnClickListener(getOnClickListener());
        deleteTv.setOnClickListener(getOnClickListener());
        nameTv.setText(data.contactMan);
        mobileTv.setText(data.mobile);
        addressTv.setText(data.province + data.city + data.diqu + data.address);
        // Both branches set an image, so a recycled holder never keeps the previous row's check
        // state.
        if(data.isCheck){
            boxIv.setImageResource(R.drawable.ic_check_box_checked);
        }else{
            boxIv.setImageResource(R.drawable.ic_check_box_default);
        }
    }
}
