/*
 * Fills one row of a product comment list: onBindData loads the commenter's avatar through Glide,
 * sets name, date and text, and rebuilds a FlowLayout of thumbnails from a comma-separated image
 * list. Tapping a thumbnail opens PictureActivity with the full list of URLs and the tapped
 * thumbnail's position.
 */
package com.obvevio.x5.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.ProductComment;
import com.obvevio.x5.ui.activity.PictureActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.Utils;
import com.obvevio.x5.widget.FlowLayout;

public class ProductCommentViewHolder extends BaseViewHolder<ProductComment> {

    @Bind(R.id.comment_user_face)
    ImageView faceIv;
    @Bind(R.id.comment_user_name)
    TextView nameTv;
    @Bind(R.id.comment_date)
    TextView dateTv;
    @Bind(R.id.comment_content)
    TextView contentTv;
    @Bind(R.id.flowlayout)      FlowLayout picLayout;

    public ProductCommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBindData(final ProductComment data, int position) {
        Glide.with(getContext())
                .load(data.getFacestr())
                .into(faceIv);
        nameTv.setText(data.getPublish());
        dateTv.setText(data.getAdddate());
        contentTv.setText(data.getContent());
        initFlowLayout(data.getImglist());
    }

    private void initFlowLayout(final String imglist){
        // Clearing first matters because a recycled holder still holds the previous row's
        // thumbnails; a null or empty list then leaves the layout empty.
        picLayout.removeAllViews();
        if(!TextUtils.isEmpty(imglist)){
            String[] urls = imglist.split(",");
            picLayout.removeAllViews();
            for(String url : urls){
                ImageView imageView = new ImageView(getContext());
                // Four thumbnails fit per row: with a 1080-pixel screen and dip2px returning 216
                // for 72, each side is (1080 - 216) / 4 = 216 pixels.
                int size=(Utils.getScreenWidth(getContext())-Utils.dip2px(getContext(),72))/4;
                ViewGroup.MarginLayoutParams params=new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(size,size));
                params.rightMargin= Utils.dip2px(getContext(),8);
                params.bottomMargin=Utils.dip2px(getContext(),8);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext())
                        .load(url)
                        .placeholder(R.drawable.default_bg)
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The layout holds only the thumbnails added in URL order, so a child's
                        // index equals its URL's position in the split array passed as the extra.
                        int index = picLayout.indexOfChild(view);
                        ActivityUtils.from(getContext())
                                .to(PictureActivity.class)
                                .extra("images", imglist.split(","))
                                .extra("index", index)
                                .go();
                    }
                });
                picLayout.addView(imageView);
            }
        }
    }
}
