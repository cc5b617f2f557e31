/*
 * Connects ForumManageViewHolder's title, username, date, reply-count and top texts and its
 * collect image to the row views, then nulls all six fields in unbind. Each field is looked up by
 * id in source and cast to its declared type. A missing or mistyped view stops binding with the
 * quoted field name.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ForumManageViewHolder$$ViewBinder<T extends ForumManageViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.username, "field 'usernameTv'");
        target.usernameTv = finder.castView(view, R.id.username, "field 'usernameTv'");
        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
        // The comment_num view fills the field numTv, so the id and the field name differ here.
        view = finder.findRequiredView(source, R.id.comment_num, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.comment_num, "field 'numTv'");
        view = finder.findRequiredView(source, R.id.top, "field 'isTopTv'");
        target.isTopTv = finder.castView(view, R.id.top, "field 'isTopTv'");
        view = finder.findRequiredView(source, R.id.collect, "field 'iv'");
        target.iv = finder.castView(view, R.id.collect, "field 'iv'");
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.usernameTv = null;
        target.dateTv = null;
        target.numTv = null;
        target.isTopTv = null;
        target.iv = null;
    }
}
