/*
 * Attaches the four text views of an answer row to MyAnswerViewHolder's fields through
 * ButterKnife, and nulls them on unbind. bind must complete before onBindData uses the fields.
 */
package com.obvevio.x5.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class MyAnswerViewHolder$$ViewBinder<T extends MyAnswerViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        View view;
        // Each lookup throws if the id is absent from source or the view can't be cast to the
        // field's type, and the error names the field.
        view = finder.findRequiredView(source, R.id.title, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title, "field 'titleTv'");

        view = finder.findRequiredView(source, R.id.content, "field 'contentTv'");
        target.contentTv = finder.castView(view, R.id.content, "field 'contentTv'");

        view = finder.findRequiredView(source, R.id.status, "field 'statusTv'");
        target.statusTv = finder.castView(view, R.id.status, "field 'statusTv'");

        view = finder.findRequiredView(source, R.id.date, "field 'dateTv'");
        target.dateTv = finder.castView(view, R.id.date, "field 'dateTv'");
    }

    @Override
    public void unbind(T target) {

        target.titleTv = null;
        target.contentTv = null;
        target.statusTv = null;
        target.dateTv = null;
    }
}
