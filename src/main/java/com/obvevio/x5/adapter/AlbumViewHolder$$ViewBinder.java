/*
 * Wires AlbumViewHolder's image, name and count fields to the views with matching ids in the
 * source, and nulls them on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class AlbumViewHolder$$ViewBinder<T extends com.obvevio.x5.adapter.AlbumViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, with the quoted field name in that error
    // message, and castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.album_name, "field 'nameTv'");
    target.nameTv = finder.castView(view, R.id.album_name, "field 'nameTv'");
    view = finder.findRequiredView(source, R.id.pic_num, "field 'numTv'");
    target.numTv = finder.castView(view, R.id.pic_num, "field 'numTv'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.nameTv = null;
    target.numTv = null;
  }
}
