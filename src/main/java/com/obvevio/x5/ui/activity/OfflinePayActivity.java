/*
 * Shows the offline bank payment details as a single image. onCreate sets the layout and the
 * title, then Glide loads a fixed remote image into the bound image view.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseActivity;

public class OfflinePayActivity extends BaseActivity {
    @Bind(R.id.image)
    ImageView image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_pay);
        titleTv.setText("线下银行付款详情");
        // Glide.with(this) ties the load to this activity's lifecycle.
        Glide.with(this).load("https://www.app-host.example/images/shop/legal_person.png").into(image);
    }
}
