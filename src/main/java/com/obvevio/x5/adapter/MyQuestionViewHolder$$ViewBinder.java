/*
 * Wires the six views of a question row to MyQuestionViewHolder's fields via ButterKnife, and
 * nulls them on unbind. The status view's field is named stausTv, and the description strings use
 * that same name, so errors refer to it.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MyQuestionViewHolder$$ViewBinder<T extends MyQuestionViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // findRequiredView fails at once if the layout lacks the id, and castView then checks the
        // view against the field's declared type.
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.num, "field 'numTv'");
        target.numTv = finder.castView(view, R.id.num, "field 'numTv'");

        view = finder.findRequiredView(source, R.id.status, "field 'stausTv'");
        target.stausTv = finder.castView(view, R.id.status, "field 'stausTv'");

        view = finder.findRequiredView(source, R.id.handle, "field 'handleTv'");
        target.handleTv = finder.castView(view, R.id.handle, "field 'handleTv'");

        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");

        view = finder.findRequiredView(source, R.id.delete, "field 'deleteTv'");
        target.deleteTv = finder.castView(view, R.id.delete, "field 'deleteTv'");
    }

    @Override
    public void unbind(T target) {

        // After this runs, every field is null, so onBindData must not run until bind is called
        // again.
        target.titleTv = null;
        target.numTv = null;
        target.stausTv = null;
        target.handleTv = null;
        target.dateTv = null;
        target.deleteTv = null;
    }
}
