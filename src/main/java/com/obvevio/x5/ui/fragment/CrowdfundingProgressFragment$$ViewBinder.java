/*
 * Butter Knife binder for the progress fragment: bind casts the required R.id.title and
 * R.id.content views into titleTv and contentTv, and unbind sets both fields back to null.
 */
package com.obvevio.x5.ui.fragment;

import butterknife.ButterKnife;

import com.obvevio.x5.R;

public class CrowdfundingProgressFragment$$ViewBinder<T extends CrowdfundingProgressFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both views are required, so a layout missing either id fails during bind.
        target.titleTv =
                finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleTv'"),
                        R.id.title, "field 'titleTv'");
        target.contentTv =
                finder.castView(finder.findRequiredView(source, R.id.content, "field 'contentTv'"),
                        R.id.content, "field 'contentTv'");
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.contentTv = null;
    }
}
