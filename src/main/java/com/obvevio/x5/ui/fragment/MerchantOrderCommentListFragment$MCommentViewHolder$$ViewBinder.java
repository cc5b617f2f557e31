/*
 * Connects the four text views of a merchant comment row to the matching fields of
 * MCommentViewHolder, and clears them again. bind looks up each id in the row view and casts it to
 * TextView. The quoted field name goes into the error ButterKnife raises when a required view is
 * absent. unbind sets the same four fields back to null.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MerchantOrderCommentListFragment$MCommentViewHolder$$ViewBinder<T extends MerchantOrderCommentListFragment.MCommentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
        target.contentTv = (TextView) finder.castView(view, R.id.content, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.type, "field 'typeTv'");
        target.typeTv = (TextView) finder.castView(view, R.id.type, "field 'typeTv'");
        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = (TextView) finder.castView(view, R.id.date, "field 'dateTv'");
        view = finder.findRequiredView(source, R.id.reply, "field 'replyTv'");
        target.replyTv = (TextView) finder.castView(view, R.id.reply, "field 'replyTv'");
    }

    @Override
    public void unbind(T target) {
        target.contentTv = null;
        target.typeTv = null;
        target.dateTv = null;
        target.replyTv = null;
    }
}
