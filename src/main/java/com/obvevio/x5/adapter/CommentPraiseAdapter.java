/*
 * Binds comment records into rows showing author, time, text and avatar, plus a nested horizontal
 * image strip when the record carries image URLs and a reply button whose label follows the reply
 * state. Tapping the reply button opens CommentReplyActivity with the whole bean as an extra.
 * Tapping the avatar opens UserInfoActivity with the user id. setList swaps the backing list and
 * redraws every row.
 */
package com.obvevio.x5.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.OrdermessageListBean;
import com.obvevio.x5.ui.account.CommentReplyActivity;
import com.obvevio.x5.ui.account.UserInfoActivity;
import com.obvevio.x5.utils.CommonTools;

import java.util.ArrayList;
import java.util.List;

/**
 * description：评论点赞适配器
 */
public class CommentPraiseAdapter extends CommonAdapter {
    /**
     * Each instance keeps the RequestManager of the Context it was constructed with.
     */
    private RequestManager glide;
    private Context context;
    ImageRecyclerAdapter imageAdapter;

    public CommentPraiseAdapter(Context context, List<?> list) {
        super(context, list);
        this.context = context;
        glide = Glide.with(context);
    }
    /**
     * Only the reference is replaced, and notifyDataSetChanged makes every visible row rebind
     * against the new list.
     */
    public void setList(ArrayList<OrdermessageListBean> list){
        this.list=list;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrdermessageListBean bean = (OrdermessageListBean) list.get(position);
        holder.setTextView(R.id.comment_item_name, bean.getRealname());
        holder.setTextView(R.id.comment_item_time, bean.getReplytime());
        holder.setTextView(R.id.comment_item_body, bean.getContent());
        holder.setTextView(R.id.comment_item_name, bean.getRealname());
        glide.load(bean.getUserface()).asBitmap().into(holder.getImageView(R.id.comment_header));
        // Image URLs arrive as one comma-separated string, e.g. "a.jpg,b.jpg" yields two
        // thumbnails in the strip.
        if (!bean.getImglist().equals("")) {
            List<String> imageList = new ArrayList<>();
            String[] ss = bean.getImglist().split(",");
            for (String s : ss) {
                imageList.add(s);
            }
            // Each bind builds a fresh layout manager and ImageRecyclerAdapter for this row; the
            // imageAdapter field only ever refers to the most recently bound row's adapter.
            holder.get(R.id.comment_item_recycler).setVisibility(View.VISIBLE);
            RecyclerView recyclerView = (RecyclerView) holder.get(R.id.comment_item_recycler);
            recyclerView.setLayoutManager(CommonTools.getInstankent().getLayoutManager_H(context));
            imageAdapter = new ImageRecyclerAdapter(context, imageList);
            recyclerView.setAdapter(imageAdapter);
        } else {
            // Rows are recycled, so without hiding the strip here a row that earlier showed images
            // would keep showing them for a record with none.
            holder.get(R.id.comment_item_recycler).setVisibility(View.GONE);
        }
        // A value of 1 shows the "已回复" (replied) label; any other value shows the reply label.
        if (bean.getHfstate_() == 1) {
            holder.setTextView(R.id.comment_Reply, "已回复");
        } else {
            holder.setTextView(R.id.comment_Reply, "回\t\t复");
        }
        // Listeners are rebuilt on every bind so a recycled row opens the bean and user id of its
        // current record.
        holder.get(R.id.comment_Reply).setOnClickListener(new ItmeOnclick(bean));
        holder.get(R.id.comment_header).setOnClickListener(new HeaderOnclick(bean.getUserid()));
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_comment;
    }

    class ItmeOnclick implements View.OnClickListener {
        private OrdermessageListBean bean;

        ItmeOnclick(OrdermessageListBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, CommentReplyActivity.class);
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        }
    }

    class HeaderOnclick implements View.OnClickListener {
        private int id;

        HeaderOnclick(int id) {
            this.id = id;
        }

        @Override
        public void onClick(View v) {
            // The context is cast to Activity, so this adapter must be built with an Activity
            // context or tapping the avatar throws ClassCastException.
            Intent intent = new Intent((Activity) context, UserInfoActivity.class);
            intent.putExtra("id", id);
            ((Activity) context).startActivity(intent);
        }
    }
}
