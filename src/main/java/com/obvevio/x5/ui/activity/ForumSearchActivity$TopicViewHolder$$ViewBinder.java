/*
 * Generated ButterKnife binder that fills the six text fields of a search-result row holder from
 * its item view. Each lookup throws if the row layout lacks that id. Because the holder stores
 * only these fields, unbinding it is just a matter of nulling each one.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class ForumSearchActivity$TopicViewHolder$$ViewBinder<T extends ForumSearchActivity.TopicViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.titleTv = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleTv'"), R.id.title, "field 'titleTv'");
        target.usernameTv = finder.castView((View) finder.findRequiredView(source, R.id.username, "field 'usernameTv'"), R.id.username, "field 'usernameTv'");
        target.dateTv = finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'dateTv'"), R.id.date, "field 'dateTv'");
        target.numTv = finder.castView((View) finder.findRequiredView(source, R.id.comment_num, "field 'numTv'"), R.id.comment_num, "field 'numTv'");
        target.sourceTv = finder.castView((View) finder.findRequiredView(source, R.id.source, "field 'sourceTv'"), R.id.source, "field 'sourceTv'");
        target.isTopTv = finder.castView((View) finder.findRequiredView(source, R.id.top, "field 'isTopTv'"), R.id.top, "field 'isTopTv'");
    }

    /**
     * Nulls every field set in bind, so the holder stops holding the row's views.
     */
    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.usernameTv = null;
        target.dateTv = null;
        target.numTv = null;
        target.sourceTv = null;
        target.isTopTv = null;
    }
}
