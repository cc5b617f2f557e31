/*
 * Wires VehicleKoubeiFragment's views and click handlers from a view source. bind first lets the
 * base list binder run, then looks up four required views by id and casts them into the target's
 * fields. It also attaches debounced click listeners that forward to makeScore and makeComment.
 * unbind mirrors bind, clearing the same four fields after the base fields.
 */
package com.obvevio.x5.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseRecyclerListFragment$$ViewBinder;

public class VehicleKoubeiFragment$$ViewBinder<T extends VehicleKoubeiFragment> extends BaseRecyclerListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The base binder runs first so the inherited list fields are set before this fragment's
        // own fields.
        super.bind(finder, target, source);
        target.mRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"), R.id.radio_group, "field 'mRadioGroup'");
        target.currentScoreTv = finder.castView((View) finder.findRequiredView(source, R.id.current_score, "field 'currentScoreTv'"), R.id.current_score, "field 'currentScoreTv'");
        target.makeScoreLayout = finder.castView((View) finder.findRequiredView(source, R.id.make_socre_layout, "field 'makeScoreLayout'"), R.id.make_socre_layout, "field 'makeScoreLayout'");
        target.mRatingBar = finder.castView((View) finder.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'"), R.id.rating_bar, "field 'mRatingBar'");
        ((View) finder.findRequiredView(source, R.id.make_socre, "method 'makeScore'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.makeScore();
                    }
                }
        );
        ((View) finder.findRequiredView(source, R.id.make_comment, "method 'makeComment'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.makeComment();
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // Only the view fields are cleared; the click listeners stay attached to their views.
        super.unbind(target);
        target.mRadioGroup = null;
        target.currentScoreTv = null;
        target.makeScoreLayout = null;
        target.mRatingBar = null;
    }
}
