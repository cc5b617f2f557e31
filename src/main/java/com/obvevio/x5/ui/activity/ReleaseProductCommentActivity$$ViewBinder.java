/*
 * Wires the review screen's views into the activity's fields and sends save clicks to it. bind
 * looks up each required view by id in the source and casts it to the field's type. If a view is
 * absent, it fails with the quoted field name. unbind clears the same seven fields so the activity
 * no longer holds the views after teardown.
 */
package com.obvevio.x5.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvevio.x5.R;
import com.obvevio.x5.widget.FlowLayout;

public class ReleaseProductCommentActivity$$ViewBinder<T extends com.obvevio.x5.ui.activity.ReleaseProductCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mRadioGroup = finder.castView((View) finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'"), R.id.radio_group, "field 'mRadioGroup'");
    target.productIv = finder.castView((View) finder.findRequiredView(source, R.id.image, "field 'productIv'"), R.id.image, "field 'productIv'");
    target.productNameTv = finder.castView((View) finder.findRequiredView(source, R.id.product_name, "field 'productNameTv'"), R.id.product_name, "field 'productNameTv'");
    target.picLayout = finder.castView((View) finder.findRequiredView(source, R.id.pic_layout, "field 'picLayout'"), R.id.pic_layout, "field 'picLayout'");
    target.addPicIv = finder.castView((View) finder.findRequiredView(source, R.id.add_pic, "field 'addPicIv'"), R.id.add_pic, "field 'addPicIv'");
    target.contentEt = finder.castView((View) finder.findRequiredView(source, R.id.content, "field 'contentEt'"), R.id.content, "field 'contentEt'");
    View view;
    // The save view is looked up once and used twice, stored in saveTv and given the click
    // listener, so the field and the click handler always refer to the same id.
    view = finder.findRequiredView(source, R.id.save, "field 'saveTv' and method 'save'");
    target.saveTv = finder.castView(view, R.id.save, "field 'saveTv'");
    // DebouncingOnClickListener drops rapid repeated taps that arrive before the previous click
    // has been handled, so a quick double tap does not call save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRadioGroup = null;
    target.productIv = null;
    target.productNameTv = null;
    target.picLayout = null;
    target.addPicIv = null;
    target.contentEt = null;
    target.saveTv = null;
  }
}
