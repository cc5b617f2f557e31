/*
 * Connects ProductActivity's view fields and click methods to the views found in the given source.
 * bind walks a fixed list of ids: for each it asks the Finder for a required view, casts it to the
 * field's type when the field is not a plain View, and for nine ids attaches a listener that
 * forwards the tap to the matching activity method. unbind clears the same fields afterwards. bind
 * needs the views to be present in source already, and the fields stay null between unbind and any
 * later bind.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;

/**
 * The type bound T lets the same binder serve ProductActivity and any subclass, writing straight
 * into its package-visible fields.
 */
public class ProductActivity$$ViewBinder<T extends ProductActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in a fixed order, and each one throws through the Finder if its id is absent, so
     * a layout missing any of these ids fails here instead of leaving a null field behind; the
     * quoted text only names the field or method in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.top_view_pager, "field 'topViewPager'");
        // castView checks the view against the field's declared type, so a layout whose
        // top_view_pager is some other widget fails at bind time instead of at first use.
        target.topViewPager = finder.castView(view, R.id.top_view_pager, "field 'topViewPager'");
        view = finder.findRequiredView(source, R.id.top_view_pager_indicator, "field 'mIndicator'");
        target.mIndicator = finder.castView(view, R.id.top_view_pager_indicator, "field 'mIndicator'");
        view = finder.findRequiredView(source, R.id.product_title, "field 'productTitleTv'");
        target.productTitleTv = finder.castView(view, R.id.product_title, "field 'productTitleTv'");
        view = finder.findRequiredView(source, R.id.price, "field 'productPriceTv'");
        target.productPriceTv = finder.castView(view, R.id.price, "field 'productPriceTv'");
        view = finder.findRequiredView(source, R.id.lable_dingjin, "field 'dingjinLableTv'");
        target.dingjinLableTv = finder.castView(view, R.id.lable_dingjin, "field 'dingjinLableTv'");
        view = finder.findRequiredView(source, R.id.dingjin, "field 'dingjinTv'");
        target.dingjinTv = finder.castView(view, R.id.dingjin, "field 'dingjinTv'");
        view = finder.findRequiredView(source, R.id.sell_num, "field 'sellNumTv'");
        target.sellNumTv = finder.castView(view, R.id.sell_num, "field 'sellNumTv'");
        view = finder.findRequiredView(source, R.id.time_start_sell, "field 'startSellTimeTv'");
        target.startSellTimeTv = finder.castView(view, R.id.time_start_sell, "field 'startSellTimeTv'");
        view = finder.findRequiredView(source, R.id.tip, "field 'tipTv'");
        target.tipTv = finder.castView(view, R.id.tip, "field 'tipTv'");
        view = finder.findRequiredView(source, R.id.comment_head, "field 'commentHeadView'");
        // commentHeadView and divider are declared as plain View, so the found view is stored
        // without a cast.
        target.commentHeadView = view;
        view = finder.findRequiredView(source, R.id.comment_num, "field 'commentNumTv'");
        target.commentNumTv = finder.castView(view, R.id.comment_num, "field 'commentNumTv'");
        view = finder.findRequiredView(source, R.id.flowlayout, "field 'picLayout'");
        target.picLayout = finder.castView(view, R.id.flowlayout, "field 'picLayout'");
        view = finder.findRequiredView(source, R.id.comment_user_face, "field 'commentUserFaceIv'");
        target.commentUserFaceIv = finder.castView(view, R.id.comment_user_face, "field 'commentUserFaceIv'");
        view = finder.findRequiredView(source, R.id.comment_user_name, "field 'commentUserNameTv'");
        target.commentUserNameTv = finder.castView(view, R.id.comment_user_name, "field 'commentUserNameTv'");
        view = finder.findRequiredView(source, R.id.comment_date, "field 'commentDateTv'");
        target.commentDateTv = finder.castView(view, R.id.comment_date, "field 'commentDateTv'");
        view = finder.findRequiredView(source, R.id.comment_content, "field 'commentCotentTv'");
        target.commentCotentTv = finder.castView(view, R.id.comment_content, "field 'commentCotentTv'");
        view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.divider = view;
        // One lookup serves both the field and the click method, which is why its description
        // names both.
        view = finder.findRequiredView(source, R.id.all_comment, "field 'browserAllCommentTv' and method 'allComment'");
        target.browserAllCommentTv = finder.castView(view, R.id.all_comment, "field 'browserAllCommentTv'");
        // DebouncingOnClickListener drops further taps until the main thread has caught up after
        // one, so a quick double tap calls allComment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allComment();
            }
        });
        view = finder.findRequiredView(source, R.id.company_name, "field 'companyNameTv'");
        target.companyNameTv = finder.castView(view, R.id.company_name, "field 'companyNameTv'");
        view = finder.findRequiredView(source, R.id.company_address, "field 'companyAddressTv' and method 'navigation'");
        target.companyAddressTv = finder.castView(view, R.id.company_address, "field 'companyAddressTv'");
        // The address text is both shown and tappable: a tap runs the activity's navigation
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.navigation();
            }
        });
        view = finder.findRequiredView(source, R.id.hpl, "field 'percentTv'");
        target.percentTv = finder.castView(view, R.id.hpl, "field 'percentTv'");
        view = finder.findRequiredView(source, R.id.id_stickynavlayout_indicator, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.id_stickynavlayout_indicator, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.id_stickynavlayout_viewpager, "field 'mViewPager'");
        // From here on the views are only click targets; no field keeps them, so unbind has
        // nothing to clear for these ids.
        view = finder.findRequiredView(source, R.id.kefu, "method 'kefu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.kefu();
            }
        });
        view = finder.findRequiredView(source, R.id.enter_shop, "method 'enterShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterShop();
            }
        });
        view = finder.findRequiredView(source, R.id.contract_seller, "method 'contractSeller'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.contractSeller();
            }
        });
        // The view with id menu is routed to share, so that view acts as the share button.
        view = finder.findRequiredView(source, R.id.menu, "method 'share'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.share();
            }
        });
        view = finder.findRequiredView(source, R.id.shopcar, "method 'shopcar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopcar();
            }
        });
        view = finder.findRequiredView(source, R.id.add_shopcar, "method 'addShopcar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addShopcar();
            }
        });
        view = finder.findRequiredView(source, R.id.buy, "method 'buy'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buy();
            }
        });
    }

    /**
     * Nulls all 23 fields that bind set, so the activity no longer holds its views; the click
     * listeners set in bind stay on the views and still reference target.
     */
    @Override
    public void unbind(T target) {
        target.topViewPager = null;
        target.mIndicator = null;
        target.productTitleTv = null;
        target.productPriceTv = null;
        target.dingjinLableTv = null;
        target.dingjinTv = null;
        target.sellNumTv = null;
        target.startSellTimeTv = null;
        target.tipTv = null;
        target.commentHeadView = null;
        target.commentNumTv = null;
        target.picLayout = null;
        target.commentUserFaceIv = null;
        target.commentUserNameTv = null;
        target.commentDateTv = null;
        target.commentCotentTv = null;
        target.divider = null;
        target.browserAllCommentTv = null;
        target.companyNameTv = null;
        target.companyAddressTv = null;
        target.percentTv = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
