/*
 * Shows the release categories from the bundled release.json asset as a list of titled sections,
 * each with a three-column grid of clickable child buttons. onCreate parses the JSON into
 * MallOption objects and computes the pixel sizes and a shared background builder. It calls init
 * only after that, because generateItem reads those fields. Each child button carries its
 * MallOption as its view tag. onClick reads that tag back and opens ReleaseMotorActivity when the
 * option has no options array, or ReleaseProductActivity with the options and parameter keys
 * otherwise.
 */
package com.obvevio.x5.ui.activity;

import android.os.Bundle;
import androidx.gridlayout.widget.GridLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.MallOption;
import com.obvevio.x5.lib.App;
import com.obvevio.x5.lib.BaseActivity;
import com.obvevio.x5.utils.ActivityUtils;
import com.obvevio.x5.utils.FileUtils;
import com.obvevio.x5.utils.GsDrawable;
import com.obvevio.x5.utils.Utils;

import java.util.List;

public class ChooseCategory2ReleaseActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.container)
    LinearLayout containerLayout;

    private GsDrawable.Builder bg;
    private int margin, margin2;
    private int width, height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_category_to_release);
        titleTv.setText("发布商品");

        // The asset is read as one string and parsed with a TypeToken, so Gson keeps the
        // List<MallOption> element type that a plain List.class would lose.
        String json = FileUtils.readStringFromAssetFile(this.getAssets(), "release.json");

        List<MallOption> list = new Gson().fromJson(json, new TypeToken<List<MallOption>>() {
        }.getType());

        margin = Utils.dip2px(this, 12);
        margin2 = Utils.dip2px(this, 16);
        // Cell width splits the screen width minus 60dp into three. The grid's 16dp padding on
        // both sides plus two 12dp gaps use 56dp of that 60dp. Example: if dip2px turns 60dp into
        // 180px on a 1080px screen, each cell is (1080 - 180) / 3 = 300px.
        width = (Utils.getScreenWidth(this) - Utils.dip2px(this, 60)) / 3;
        height = Utils.dip2px(this, 36);


        // One builder is shared, and generateItem calls build() on it for every item, so each
        // button's background comes from these white, pressed-color and 4dp-radius settings.
        bg = new GsDrawable.Builder()
                .solidColor(this.getResources().getColor(R.color.white))
                .solidPressColor(this.getResources().getColor(R.color.thirdTextColor))
                .radius(Utils.dip2px(this, 4))
                .state(2);

        init(list);
    }

    //初始化列表
    private void init(List<MallOption> list) {
        // Clearing first means a repeated call replaces the sections instead of appending a second
        // copy.
        containerLayout.removeAllViews();
        for (MallOption option : list) {
            //标题item
            TextView titleTv = new TextView(App.mContext);
            titleTv.setPadding(margin2, margin2, margin2, margin2);
            titleTv.setTextColor(App.mContext.getResources().getColor(R.color.titleTextColor));
            titleTv.setTextSize(16);
            titleTv.setText(option.getName());
            // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, and the same params object
            // is passed for both the title and the grid below it.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            containerLayout.addView(titleTv, layoutParams);

            GridLayout gridLayout = new GridLayout(App.mContext);
            gridLayout.setColumnCount(3);
            gridLayout.setBackgroundColor(App.mContext.getResources().getColor(R.color.background));
            gridLayout.setPadding(margin2, 0, margin2, margin2);
            containerLayout.addView(gridLayout, layoutParams);

            //子选项item
            List<MallOption> childList = option.getCategory();
            // getCategory() must return a list, since size() is called on it; an empty list leaves
            // the grid without buttons.
            for (int i = 0; i < childList.size(); i++) {
                generateItem(gridLayout, i, childList.get(i));
            }
        }

    }

    private void generateItem(GridLayout gridLayout, int position, MallOption option) {
        TextView item = new TextView(App.mContext);
        item.setBackground(bg.build());
        item.setTextColor(App.mContext.getResources().getColor(R.color.subTitleTextColor));
        item.setGravity(Gravity.CENTER);
        item.setText(option.getName());
        // The tag is how onClick finds which option was tapped.
        item.setTag(option);
        item.setOnClickListener(this);


        // Items are laid out row by row. The spec named columnSpec holds position / 3 and goes in
        // the row slot of the LayoutParams constructor, while column = position % 3 fills the
        // column slot. Example: position 4 lands in row 1, column 1.
        int column = position % 3;
        GridLayout.Spec rowSpec = GridLayout.spec(column, 1);
        GridLayout.Spec columnSpec = GridLayout.spec(position / 3, 1);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(columnSpec, rowSpec);
        layoutParams.width = width;
        layoutParams.height = height;
        // Only the second and third columns get a 12dp left gap, so the first column sits against
        // the grid padding; every cell gets a 12dp top gap.
        if (column != 0) {
            layoutParams.leftMargin = margin;
        }
        layoutParams.topMargin = margin;
        gridLayout.addView(item, layoutParams);
    }

    @Override
    public void onClick(View v) {
        MallOption option = (MallOption) v.getTag();
        // A null options array picks the target, and such options open ReleaseMotorActivity with
        // only name and value.
        if (option.getOptions() == null) {
            ActivityUtils.from(this)
                    .to(ReleaseMotorActivity.class)
                    .extra("name", option.getName())
                    .extra("value", option.getValue())
                    .go();
        } else {
            // Copies each entry into a new String[] of the same length, which is then passed as
            // the options extra.
            String[] options = new String[option.getOptions().length];
            for (int i =0;i<option.getOptions().length;i++){
                options[i] = option.getOptions()[i];
            }

            // param_key falls back to an empty array when null, so ReleaseProductActivity always
            // receives an array for that extra.
            ActivityUtils.from(this)
                    .to(ReleaseProductActivity.class)
                    .extra("name", option.getName())
                    .extra("value", option.getValue())
                    .extra("options", options)
                    .extra("param_key",option.getParam_key()==null? new String[0]:option.getParam_key())
                    .go();

        }
    }

}
