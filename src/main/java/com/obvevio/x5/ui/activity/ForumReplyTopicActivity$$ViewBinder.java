/*
 * Generated ButterKnife binder for the reply screen. It fills the title, rich content and
 * release-button fields, and routes release-button clicks to the activity's release method. unbind
 * clears all three fields.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.RichTextView;

public class ForumReplyTopicActivity$$ViewBinder<T extends ForumReplyTopicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.topicTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.topic_title, "field 'topicTitleTv'"), R.id.topic_title, "field 'topicTitleTv'");
        target.contentTv = finder.castView((View) finder.findRequiredView(source, R.id.topic_content, "field 'contentTv'"), R.id.topic_content, "field 'contentTv'");
        View view;
        // One lookup serves both the saveBtn field and the click listener, so the description
        // names both uses for the error thrown when the id is missing.
        view = (View) finder.findRequiredView(source, R.id.release, "field 'saveBtn' and method 'release'");
        target.saveBtn = finder.castView(view, R.id.release, "field 'saveBtn'");
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been handled, which limits duplicate submissions from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.release();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.topicTitleTv = null;
        target.contentTv = null;
        target.saveBtn = null;
    }
}
