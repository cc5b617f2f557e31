/*
 * Connects CrownfundingViewHolder's image, title, raised-amount text and progress bar fields to
 * the row views with ids image, title, yc and progress, and nulls all four in unbind. Each lookup
 * fails with the quoted field description when the id is absent or the view has an incompatible
 * type.
 */
package com.obvevio.x5.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class CrownfundingViewHolder$$ViewBinder<T extends CrownfundingViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'iv'");
        target.iv = finder.castView(view, R.id.image, "field 'iv'");
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.yc, "field 'ycTv'");
        target.ycTv = finder.castView(view, R.id.yc, "field 'ycTv'");
        // The progress id must resolve to a ProgressBar, since the field is typed that way.
        view = finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progress, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        target.iv = null;
        target.titleTv = null;
        target.ycTv = null;
        target.mProgressBar = null;
    }
}
