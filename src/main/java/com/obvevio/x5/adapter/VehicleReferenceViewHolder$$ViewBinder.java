/*
 * Fills the view fields of a VehicleReferenceViewHolder from its item layout and clears them,
 * through ButterKnife's ViewBinder interface. bind finds each id in the source, checks the type
 * (one ImageView and four TextViews) and assigns the package-private field of the same name.
 * unbind nulls those five fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class VehicleReferenceViewHolder$$ViewBinder<T extends VehicleReferenceViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing and castView fails on a wrong type; the quoted
    // field name goes into that error.
    view = finder.findRequiredView(source, R.id.comment_user_face, "field 'faceIv'");
    target.faceIv = finder.castView(view, R.id.comment_user_face, "field 'faceIv'");
    view = finder.findRequiredView(source, R.id.comment_user_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.comment_user_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.comment_date, "field 'dateTv'");
    target.dateTv = finder.castView(view, R.id.comment_date, "field 'dateTv'");
    view = finder.findRequiredView(source, R.id.comment_content, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.comment_content, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.comment_type, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.comment_type, "field 'typeTv'");
  }

  @Override public void unbind(T target) {
    target.faceIv = null;
    target.nameTv = null;
    target.dateTv = null;
    target.contentTv = null;
    target.typeTv = null;
  }
}
