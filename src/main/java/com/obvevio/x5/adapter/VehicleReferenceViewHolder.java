/*
 * Shows one user review in a row: Glide loads the avatar from userFace into faceIv, and the name,
 * date and content go straight into text views.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.VehicleReference;

public class VehicleReferenceViewHolder extends BaseViewHolder<VehicleReference> {
    @Bind(R.id.comment_user_face)
    ImageView faceIv;
    @Bind(R.id.comment_user_name)
    TextView nameTv;
    @Bind(R.id.comment_date)
    TextView dateTv;
    @Bind(R.id.comment_content)
    TextView contentTv;
    @Bind(R.id.comment_type)
    TextView typeTv;

    public VehicleReferenceViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(VehicleReference data, int position) {
        Glide.with(getContext()).load(data.userFace).into(faceIv);
        nameTv.setText(data.userName);
        dateTv.setText(data.Adddate);
        contentTv.setText(data.Content);
        // Only Role 1 and 2 write typeTv, setting text and color together. Any other value clears
        // the text.
        if (data.Role == 1) {
            // Role 1 labels the review as positive (好评) in orange; Role 2 labels it as negative
            // (差评) in the subtitle color.
            typeTv.setText("好评");
            typeTv.setTextColor(getContext().getResources().getColor(R.color.orange));
        } else if (data.Role == 2) {
            typeTv.setText("差评");
            typeTv.setTextColor(getContext().getResources().getColor(R.color.subTitleTextColor));
        } else {
            typeTv.setText("");
        }
    }
}
