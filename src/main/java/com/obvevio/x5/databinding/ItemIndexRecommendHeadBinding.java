/*
 * Abstract binding for the item_index_recommend_head layout. It exposes the banner pager, title
 * and indicator, a search text, a scan icon and ten numbered text items, plus one bindable
 * RecommendFragment. Callers get it through inflate or bind and then call setObj. The subclass
 * implementation routes clicks on the search text, scan icon and items to that fragment.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.index.RecommendFragment;
import com.obvevio.x5.widget.indicator.CirclePageIndicator;

public abstract class ItemIndexRecommendHeadBinding extends ViewDataBinding {
  /**
   * The three banner views are located by view id rather than by binding tag, and the subclass
   * attaches no click handling to them.
   */
  @NonNull
  public final CirclePageIndicator bannerIndicator;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item10;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4;

  @NonNull
  public final TextView item5;

  @NonNull
  public final TextView item6;

  @NonNull
  public final TextView item7;

  @NonNull
  public final TextView item8;

  @NonNull
  public final TextView item9;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final TextView searchTv;

  /**
   * Holds the fragment that receives header clicks. It is null until setObj stores one, and clicks
   * are ignored while it is null.
   */
  @Bindable
  protected RecommendFragment mObj;

  /**
   * The views arrive in this parameter order, which the subclass fills from fixed binding slots.
   * Many parameters share the TextView type, so a wrong order still compiles but wires the wrong
   * view to a field.
   */
  protected ItemIndexRecommendHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CirclePageIndicator bannerIndicator, TextView bannerTitle,
      ViewPager bannerViewPager, TextView item1, TextView item10, TextView item2, TextView item3,
      TextView item4, TextView item5, TextView item6, TextView item7, TextView item8,
      TextView item9, ImageView scanIv, TextView searchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerTitle = bannerTitle;
    this.bannerViewPager = bannerViewPager;
    this.item1 = item1;
    this.item10 = item10;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.scanIv = scanIv;
    this.searchTv = searchTv;
  }

  public abstract void setObj(@Nullable RecommendFragment obj);

  @Nullable
  public RecommendFragment getObj() {
    return mObj;
  }

  @NonNull
  public static ItemIndexRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot false, the header is kept
    // out of root while still using root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexRecommendHeadBinding>inflateInternal(inflater, R.layout.item_index_recommend_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated header has no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<ItemIndexRecommendHeadBinding>inflateInternal(inflater, R.layout.item_index_recommend_head, null, false, component);
  }

  public static ItemIndexRecommendHeadBinding bind(@NonNull View view) {
    // Binds an already inflated header view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexRecommendHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndexRecommendHeadBinding)bind(component, view, R.layout.item_index_recommend_head);
  }
}
