/*
 * Holds typed references to the widgets of the goods-release layout and exposes one bindable
 * GoodsReleaseActivity variable. The widgets include text and price inputs, switches, an image
 * list, a colour flow layout with its constraint group, and an included title bar binding. Every
 * static inflate and bind method resolves to R.layout.activity_goods_release through
 * ViewDataBinding. Methods given no component pass DataBindingUtil's default one. A concrete
 * subclass implements setActivity and decides what the variable drives in the views.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.account.GoodsReleaseActivity;
import com.obvevio.x5.utils.TagText;
import com.obvevio.x5.widget.FlowLayout;
import com.obvevio.x5.widget.RichTextView;

public abstract class ActivityGoodsReleaseBinding extends ViewDataBinding {
  @NonNull
  public final RichTextView Content;

  @NonNull
  public final EditText EarnestmoneyEdit;

  @NonNull
  public final Switch EarnestmoneySwitch;

  @NonNull
  public final EditText KSMaidian;

  @NonNull
  public final EditText KSZongjia;

  @NonNull
  public final EditText StockCount;

  @NonNull
  public final TextView Title;

  @NonNull
  public final TextView addDesPic;

  @NonNull
  public final RecyclerView addImageRecycler;

  @NonNull
  public final LinearLayout attrLayout;

  /**
   * A ConstraintLayout Group; its visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group colorGroup;

  @NonNull
  public final FlowLayout colorLayout;

  @NonNull
  public final Switch colorSwitch;

  @NonNull
  public final LinearLayout colorTitle;

  @NonNull
  public final TagText confirmUP;

  @NonNull
  public final TextView goodsname;

  @NonNull
  public final TextView goodssellingPoint;

  /**
   * The included title bar's binding rather than a view; it is registered as a child binding in
   * the constructor.
   */
  @NonNull
  public final StubTitleBarBinding headAcitivty;

  @NonNull
  public final ImageView jiantou5;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView notifiTxt;

  @NonNull
  public final EditText productBzsh;

  @NonNull
  public final EditText productName;

  @NonNull
  public final TextView productNameLabel;

  @NonNull
  public final TextView releaseAttribute;

  /**
   * Typed as plain View, so only the base View API is available on x1 and x2.
   */
  @NonNull
  public final View x1;

  @NonNull
  public final View x2;

  /**
   * Null until the subclass's setActivity stores a value; getActivity returns it as is.
   */
  @Bindable
  protected GoodsReleaseActivity mActivity;

  protected ActivityGoodsReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RichTextView Content, EditText EarnestmoneyEdit, Switch EarnestmoneySwitch, EditText KSMaidian,
      EditText KSZongjia, EditText StockCount, TextView Title, TextView addDesPic,
      RecyclerView addImageRecycler, LinearLayout attrLayout, Group colorGroup, FlowLayout colorLayout,
      Switch colorSwitch, LinearLayout colorTitle, TagText confirmUP, TextView goodsname,
      TextView goodssellingPoint, StubTitleBarBinding headAcitivty, ImageView jiantou5,
      TextView money, TextView notifiTxt, EditText productBzsh, EditText productName,
      TextView productNameLabel, TextView releaseAttribute, View x1, View x2) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.Content = Content;
    this.EarnestmoneyEdit = EarnestmoneyEdit;
    this.EarnestmoneySwitch = EarnestmoneySwitch;
    this.KSMaidian = KSMaidian;
    this.KSZongjia = KSZongjia;
    this.StockCount = StockCount;
    this.Title = Title;
    this.addDesPic = addDesPic;
    this.addImageRecycler = addImageRecycler;
    this.attrLayout = attrLayout;
    this.colorGroup = colorGroup;
    this.colorLayout = colorLayout;
    this.colorSwitch = colorSwitch;
    this.colorTitle = colorTitle;
    this.confirmUP = confirmUP;
    this.goodsname = goodsname;
    this.goodssellingPoint = goodssellingPoint;
    this.headAcitivty = headAcitivty;
    // Makes the title bar binding a child of this one, so the library links the two bindings.
    setContainedBinding(this.headAcitivty);
    this.jiantou5 = jiantou5;
    this.money = money;
    this.notifiTxt = notifiTxt;
    this.productBzsh = productBzsh;
    this.productName = productName;
    this.productNameLabel = productNameLabel;
    this.releaseAttribute = releaseAttribute;
    this.x1 = x1;
    this.x2 = x2;
  }

  public GoodsReleaseActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable GoodsReleaseActivity activity);

  @NonNull
  public static ActivityGoodsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_goods_release under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityGoodsReleaseBinding>inflateInternal(inflater, R.layout.activity_goods_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityGoodsReleaseBinding>inflateInternal(inflater, R.layout.activity_goods_release, null, false, component);
  }

  public static ActivityGoodsReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_goods_release layout; the result
    // is cast to this type.
    return (ActivityGoodsReleaseBinding)bind(component, view, R.layout.activity_goods_release);
  }
}
