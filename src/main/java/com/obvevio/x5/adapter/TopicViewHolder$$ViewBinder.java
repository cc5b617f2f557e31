/*
 * Fills the view fields of a TopicViewHolder from its item layout and clears them again, through
 * ButterKnife's ViewBinder interface. bind resolves each id against the source, checks the found
 * view's type and assigns it to the matching package-private field, so this class has to sit in
 * the holder's package; unbind sets all six fields back to null.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class TopicViewHolder$$ViewBinder<T extends TopicViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout, and castView fails when the view
    // has the wrong type; the quoted text names the field in either error.
    view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.username, "field 'usernameTv'");
    target.usernameTv = finder.castView(view, R.id.username, "field 'usernameTv'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.comment_num, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.comment_num, "field 'numTv'");
    view = finder.findRequiredView(source, R.id.top, "field 'isTopTv'");
    target.isTopTv = finder.castView(view, R.id.top, "field 'isTopTv'");
    view = finder.findRequiredView(source, R.id.image, "field 'iv'");
    target.iv = finder.castView(view, R.id.image, "field 'iv'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.usernameTv = null;
    target.dateTv = null;
    target.numTv = null;
    target.isTopTv = null;
    target.iv = null;
  }
}
