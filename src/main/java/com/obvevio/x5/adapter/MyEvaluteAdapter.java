/*
 * Binds evaluation rows from Evaluate beans: user name and avatar, product image, the comment with
 * a "评论了：" prefix, an optional reply and the date. An avatar tap opens UserInfoActivity with the
 * user id as an int. A tap on the whole row goes to the MyOnItemClickListener with the row
 * position. When the bean has an image list, each bind builds a nested ImageRecyclerAdapter over
 * the comma-separated URLs and shows it in an inner RecyclerView; otherwise that view is hidden.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.api.MyOnItemClickListener;
import com.obvevio.x5.bean.Evaluate;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.utils.CommonTools;
import com.obvevio.x5.utils.recyclerItem.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价的适配器
 */
public class MyEvaluteAdapter extends CommonAdapter {
    private RequestManager glide;
    private Context context;
    private SpacesItemDecoration spaces;
    private MyOnItemClickListener myOnItemClickListener;

    public MyEvaluteAdapter(Context context, List<?> list) {
        super(context, list);
        this.context = context;
        glide = Glide.with(context);
        // One decoration object (8 dp converted to pixels by DensityUtil) is shared by all rows,
        // so removeItemDecoration can find it by identity on a recycled inner list.
        spaces = new SpacesItemDecoration(0, 0, DensityUtil.dp2px(8), 0);
    }

    public void setList(ArrayList<Evaluate> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Evaluate bean = (Evaluate) list.get(position);
        holder.setTextView(R.id.evaluate_name, bean.getUsername());
        glide.load(bean.getUserface()).asBitmap().into(holder.getImageView(R.id.evaluate_head_img));
        holder.get(R.id.evaluate_head_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // getUserid must hold a decimal integer; otherwise Integer.parseInt throws
                // NumberFormatException when the avatar is tapped.
                intent.putExtra("id", Integer.parseInt(bean.getUserid()));
                context.startActivity(intent);
            }
        });
        glide.load(bean.getPhotourl()).asBitmap().into(holder.getImageView(R.id.evaluate_product_img));
        holder.setTextView(R.id.evaluate_pjnr, "评论了：" + bean.getContent());
        if (!TextUtils.isEmpty(bean.getImglist())) {
            holder.get(R.id.evaluate_recyler).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.evaluate_recyler);
            recyclerView.setLayoutManager(CommonTools.getInstankent().getLayoutManager_H(context));
            // This local list shadows the adapter's list field; "a.jpg,b.jpg" yields two entries,
            // and a value without a comma becomes one entry.
            List<String> list = new ArrayList<>();
            if (bean.getImglist().contains(",")) {
                String[] split = bean.getImglist().split(",");
                for (String s : split) {
                    list.add(s);
                }

            } else {
                list.add(bean.getImglist());
            }

            // A new nested adapter on each bind makes a recycled row show only the current bean's
            // images.
            final ImageRecyclerAdapter adapter = new ImageRecyclerAdapter(context, list);
            // 复用的列表可能已带有该间距，先移除以免重复叠加
            recyclerView.removeItemDecoration(spaces);
            recyclerView.addItemDecoration(spaces);
            recyclerView.setAdapter(adapter);
        } else {
            holder.get(R.id.evaluate_recyler).setVisibility(View.GONE);
        }
        TextView hf = holder.getTextView(R.id.evaluate_hfnr);
        // The reply is hidden when it is null or empty (TextUtils.isEmpty) or when it is the
        // literal text "Null".
        if (!TextUtils.isEmpty(bean.getQuotecontent()) && !bean.getQuotecontent().equals("Null")) {
            hf.setVisibility(View.VISIBLE);
            hf.setText(bean.getQuotecontent());
        } else {
            hf.setVisibility(View.GONE);
        }
        holder.setTextView(R.id.evaluate_pjsj, bean.getAdddate());
        holder.get(R.id.evaluate_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener may be unset; the position passed on is the one from bind time.
                if (myOnItemClickListener != null)
                    myOnItemClickListener.onItemClick(view, position);
            }
        });
    }

    public void setMyOnItemClickListener(MyOnItemClickListener myOnItemClickListener) {
        this.myOnItemClickListener = myOnItemClickListener;
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_evaluate_list;
    }
}
