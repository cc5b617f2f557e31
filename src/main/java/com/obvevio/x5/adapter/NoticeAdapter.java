/*
 * Builds one notice row per Notice: the notice id picks both the row icon and the activity opened
 * on tap. Ids 1, 2 and 3 each have their own icon and screen, and any other id falls to the last
 * branch of each chain. The count badge and the description line are shown or hidden per row from
 * num and desc. setList swaps in a whole new list and asks for a full rebind.
 */
package com.obvevio.x5.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvevio.x5.R;
import com.obvevio.x5.bean.Notice;
import com.obvevio.x5.ui.account.NoticeDzyscActivity;
import com.obvevio.x5.ui.account.NoticeNmwgfActivity;
import com.obvevio.x5.ui.account.NoticePlyhfActivity;
import com.obvevio.x5.ui.account.NoticeYmygznActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends CommonAdapter {

    /**
     * Each instance keeps the RequestManager tied to the context it was constructed with.
     */
    private RequestManager glide;

    /**
     * Kept so the click listener built in onBindViewHolder can start activities long after the
     * bind call has returned.
     */
    private Context context;

    public NoticeAdapter(Context context, List<?> list) {
        super(context, list);
        this.context = context;
        glide = Glide.with(context);
    }

    /**
     * Replaces the list reference rather than merging, so items missing from the new list
     * disappear after the rebind.
     */
    public void setList(ArrayList<Notice> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int onCreateViewLayoutID(int viewType) {
        return R.layout.item_notice;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is typed List<?>, so this cast relies on every element being a Notice.
        final Notice bean = (Notice) list.get(position);
        // Icon choice by id, for example id 2 loads icon_dzysc, while id 0 or 7 both fall to
        // icon_plyhf.
        if(bean.getId()==1) {
            glide.load(R.mipmap.ic_launcher_round).asBitmap().into(holder.getImageView(R.id.notice_item_image));
        }else if(bean.getId()==2){
            glide.load(R.mipmap.icon_dzysc).asBitmap().into(holder.getImageView(R.id.notice_item_image));
        }else if(bean.getId()==3){
            glide.load(R.mipmap.icon_ymygzn).asBitmap().into(holder.getImageView(R.id.notice_item_image));
        }else {
            glide.load(R.mipmap.icon_plyhf).asBitmap().into(holder.getImageView(R.id.notice_item_image));
        }
        // Visibility is set in both branches because a row view can be reused, and a badge made
        // visible for an earlier item would otherwise stay shown.
        if(bean.getNum()==0){
            holder.get(R.id.notice_item_count).setVisibility(View.GONE);
        }else {
            holder.get(R.id.notice_item_count).setVisibility(View.VISIBLE);
            // The empty-string concatenation turns the int into text, so a num of 5 shows "5".
            holder.setTextView(R.id.notice_item_count,""+bean.getNum());
        }
        holder.setTextView(R.id.notice_item_title,bean.getTitle());
        // Both null and empty descriptions hide the content line.
        if(TextUtils.isEmpty(bean.getDesc())) {
            holder.get(R.id.notice_item_content).setVisibility(View.GONE);
        }else {
            holder.get(R.id.notice_item_content).setVisibility(View.VISIBLE);
            holder.setTextView(R.id.notice_item_content,bean.getDesc());
        }
        // A new listener is set on every bind, capturing this position's bean so a reused row
        // never opens the screen of its previous item.
        holder.get(R.id.item_notice_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // This id chain must stay in step with the icon chain above, for example id 3
                // shows icon_ymygzn and opens NoticeYmygznActivity.
                if(bean.getId()==1) {
                    intent.setClass(context, NoticeNmwgfActivity.class);
                }else if(bean.getId()==2){
                    intent.setClass(context, NoticeDzyscActivity.class);
                }else if(bean.getId()==3){
                    intent.setClass(context, NoticeYmygznActivity.class);
                }else {
                    intent.setClass(context, NoticePlyhfActivity.class);
                }
                context.startActivity(intent);
            }
        });
    }
}
