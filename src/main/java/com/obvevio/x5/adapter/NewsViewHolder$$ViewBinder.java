/*
 * Binds the image and four text views of a news row to NewsViewHolder's fields through
 * ButterKnife, and clears them on unbind.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class NewsViewHolder$$ViewBinder<T extends NewsViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // Each required lookup throws when the id is missing, and castView checks the type against
        // the target field. The quoted field name appears in either error.
        view = finder.findRequiredView(source, R.id.image, "field 'mImageView'");
        target.mImageView = finder.castView(view, R.id.image, "field 'mImageView'");

        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.type, "field 'typeTv'");
        target.typeTv = finder.castView(view, R.id.type, "field 'typeTv'");

        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");

        view = finder.findRequiredView(source, R.id.comment_num, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.comment_num, "field 'numTv'");
    }

    @Override
    public void unbind(T target) {

        // Nulling the fields releases the holder's references to the row's views.
        target.mImageView = null;
        target.titleTv = null;
        target.typeTv = null;
        target.dateTv = null;
        target.numTv = null;
    }
}
