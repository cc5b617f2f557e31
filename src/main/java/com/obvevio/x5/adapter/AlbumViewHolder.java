/*
 * Fills one album row with a Glide-loaded square cover, the title and a photo count suffixed with
 * 张.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.VehiclePhoto;
import com.obvevio.x5.widget.SquareImageView;

import java.util.Locale;

public class AlbumViewHolder extends BaseViewHolder<VehiclePhoto> {
    @Bind(R.id.image)
    SquareImageView image;
    @Bind(R.id.album_name)
    TextView nameTv;
    @Bind(R.id.pic_num)
    TextView numTv;

    public AlbumViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindData(VehiclePhoto data, int position) {
        // With no firstphoto, the cover comes from photoUrl and the count from photoCount;
        // otherwise firstphoto is the cover and the count is the length of photolarge, so three
        // entries show 3张.
        if(data.firstphoto==null) {
        Glide.with(getContext()).load(data.photoUrl).into(image);
        nameTv.setText(data.title);
        numTv.setText(String.format(Locale.getDefault(),"%d张",data.photoCount));

        }else{
            Glide.with(getContext()).load(data.firstphoto).into(image);
            nameTv.setText(data.title);
            numTv.setText(String.format(Locale.getDefault(),"%d张",data.photolarge.length));

        }
    }
}
