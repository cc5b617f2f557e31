/*
 * Declares sixteen view fields and two bindable variables, a Product3 and a
 * ReleaseProductActivity, for the product release layout, and provides the static inflate and bind
 * entry points for R.layout.activity_release_product. A subclass passes the located views to the
 * constructor and implements setProduct and setActivity; the getters only read back the stored
 * values. No field holds a child binding, so no contained binding is registered.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Product3;
import com.obvevio.x5.ui.account.ReleaseProductActivity;
import com.obvevio.x5.widget.RichTextView;

public abstract class ActivityReleaseProductBinding extends ViewDataBinding {
    @NonNull
    public final TextView addDesPic;
    @NonNull
    public final ImageView addPic;
    @NonNull
    public final GridLayout gridLayout;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final RadioGroup payMethod;
    @NonNull
    public final TextView productBrand;
    @NonNull
    public final TextView productBrandText;
    @NonNull
    public final EditText productBzsh;
    @NonNull
    public final RichTextView productDes;
    @NonNull
    public final EditText productName;
    @NonNull
    public final EditText productPrice;
    @NonNull
    public final EditText productStoreNum;
    @NonNull
    public final EditText productUnit;
    @NonNull
    public final EditText productValuePoint;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final Button saveBtn;
    @Bindable
    protected Product3 mProduct;
    @Bindable
    protected ReleaseProductActivity mActivity;

    /**
     * Receives views the subclass has already located from the inflated hierarchy, in this fixed
     * parameter order.
     */
    protected ActivityReleaseProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView addDesPic,
                                            ImageView addPic,
                                            GridLayout gridLayout,
                                            LinearLayout imageLayout,
                                            RadioGroup payMethod,
                                            TextView productBrand,
                                            TextView productBrandText,
                                            EditText productBzsh,
                                            RichTextView productDes,
                                            EditText productName,
                                            EditText productPrice,
                                            EditText productStoreNum,
                                            EditText productUnit,
                                            EditText productValuePoint,
                                            RadioButton radio1,
                                            Button saveBtn) {
        // _localFieldCount is the number of observable objects the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.addDesPic = addDesPic;
        this.addPic = addPic;
        this.gridLayout = gridLayout;
        this.imageLayout = imageLayout;
        this.payMethod = payMethod;
        this.productBrand = productBrand;
        this.productBrandText = productBrandText;
        this.productBzsh = productBzsh;
        this.productDes = productDes;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productStoreNum = productStoreNum;
        this.productUnit = productUnit;
        this.productValuePoint = productValuePoint;
        this.radio1 = radio1;
        this.saveBtn = saveBtn;
    }

    /**
     * Returns the last product stored in mProduct, or null if none has been stored.
     */
    public Product3 getProduct() {
        return mProduct;
    }

    public ReleaseProductActivity getActivity() {
        return mActivity;
    }

    /**
     * getProduct reads mProduct, so an implementation has to store the value there for the getter
     * to see it.
     */
    public abstract void setProduct(@Nullable Product3 Product);

    /**
     * Likewise, getActivity reads mActivity.
     */
    public abstract void setActivity(@Nullable ReleaseProductActivity Activity);

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root; root
     * may be null.
     */
    @NonNull
    public static ActivityReleaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the overloads without one pass
     * the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityReleaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseProductBinding>inflateInternal(inflater, R.layout.activity_release_product, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static ActivityReleaseProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseProductBinding>inflateInternal(inflater, R.layout.activity_release_product, null, false, component);
    }

    /**
     * Use this on a view inflated from activity_release_product; the binding is resolved from that
     * layout id.
     */
    public static ActivityReleaseProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseProductBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on that layout id being bound to this binding type.
        return (ActivityReleaseProductBinding) bind(component, view, R.layout.activity_release_product);
    }
}
