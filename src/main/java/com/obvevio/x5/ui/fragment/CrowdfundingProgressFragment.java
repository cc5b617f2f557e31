/*
 * Shows a project progress or reward section as a title and an HTML-rendered body. initView does
 * nothing, and all content arrives through setProgress.
 */
package com.obvevio.x5.ui.fragment;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseFragment;

/**
 * 项目进展、回报
 */
public class CrowdfundingProgressFragment extends BaseFragment {

    @Bind(R.id.title) TextView titleTv;
    @Bind(R.id.content) TextView contentTv;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_crowdfunding_detail_progress;
    }

    @Override
    protected void initView(View v) {

    }

    /**
     * Call only after the views are bound. The title is shown as plain text, while the content is
     * parsed by Html.fromHtml so its tags render.
     */
    public void setProgress(String title, String content) {
        titleTv.setText(title);
        contentTv.setText(Html.fromHtml(content));
    }
}
