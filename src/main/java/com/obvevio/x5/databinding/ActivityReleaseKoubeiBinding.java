/*
 * Declares the views and the bindable activity for the release_koubei layout, and provides the
 * static entry points that create a binding for it. The inflate overloads inflate
 * R.layout.activity_release_koubei and return its binding, while bind attaches to a view already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default one.
 * A subclass supplies setActivity, and the title bar comes from an included layout that has a
 * binding of its own.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.release.ReleaseKoubeiActivity;
import com.obvevio.x5.widget.FlowLayout;

public abstract class ActivityReleaseKoubeiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final EditText buyReasonEt;
    @NonNull
    public final TextView buyTimeEt;
    @NonNull
    public final EditText contEt;
    @NonNull
    public final EditText distanceEt;
    @NonNull
    public final EditText fftcontEt;
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final TextView merchantEt;
    @NonNull
    public final EditText priceEt;
    @NonNull
    public final RatingBar ratingBar1;
    @NonNull
    public final RatingBar ratingBar2;
    @NonNull
    public final RatingBar ratingBar3;
    @NonNull
    public final RatingBar ratingBar4;
    @NonNull
    public final RatingBar ratingBar5;
    @NonNull
    public final RatingBar ratingBar6;
    @NonNull
    public final EditText tftcontEt;
    @NonNull
    public final EditText titleEt;
    /**
     * A child binding for the included title bar rather than a plain view; it has its own
     * variables and its own pending work.
     */
    @NonNull
    public final StubTitleBarWithMenuBinding titlebar;
    @NonNull
    public final EditText xzcontEt;
    @Bindable
    protected ReleaseKoubeiActivity mActivity;

    /**
     * Receives views the subclass has already located; _localFieldCount tells the base class how
     * many observable objects the subclass will track.
     */
    protected ActivityReleaseKoubeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView addImage,
                                           EditText buyReasonEt,
                                           TextView buyTimeEt,
                                           EditText contEt,
                                           EditText distanceEt,
                                           EditText fftcontEt,
                                           FlowLayout flowLayout,
                                           TextView merchantEt,
                                           EditText priceEt,
                                           RatingBar ratingBar1,
                                           RatingBar ratingBar2,
                                           RatingBar ratingBar3,
                                           RatingBar ratingBar4,
                                           RatingBar ratingBar5,
                                           RatingBar ratingBar6,
                                           EditText tftcontEt,
                                           EditText titleEt,
                                           StubTitleBarWithMenuBinding titlebar,
                                           EditText xzcontEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.buyReasonEt = buyReasonEt;
        this.buyTimeEt = buyTimeEt;
        this.contEt = contEt;
        this.distanceEt = distanceEt;
        this.fftcontEt = fftcontEt;
        this.flowLayout = flowLayout;
        this.merchantEt = merchantEt;
        this.priceEt = priceEt;
        this.ratingBar1 = ratingBar1;
        this.ratingBar2 = ratingBar2;
        this.ratingBar3 = ratingBar3;
        this.ratingBar4 = ratingBar4;
        this.ratingBar5 = ratingBar5;
        this.ratingBar6 = ratingBar6;
        this.tftcontEt = tftcontEt;
        this.titleEt = titleEt;
        this.titlebar = titlebar;
        // Registers this binding as the title bar's container, so a rebind requested by the title
        // bar is forwarded to this binding.
        setContainedBinding(this.titlebar);
        this.xzcontEt = xzcontEt;
    }

    /**
     * Returns whatever was last stored in mActivity, which is null until an activity is set.
     */
    public ReleaseKoubeiActivity getActivity() {
        return mActivity;
    }

    /**
     * ActivityReleaseKoubeiBindingImpl stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable ReleaseKoubeiActivity Activity);

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root; root
     * may be null.
     */
    @NonNull
    public static ActivityReleaseKoubeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component; the overloads without one pass
     * the default component.
     */
    @NonNull
    @Deprecated
    public static ActivityReleaseKoubeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseKoubeiBinding>inflateInternal(inflater, R.layout.activity_release_koubei, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static ActivityReleaseKoubeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseKoubeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReleaseKoubeiBinding>inflateInternal(inflater, R.layout.activity_release_koubei, null, false, component);
    }

    /**
     * Use this on a view inflated from activity_release_koubei; the binding is resolved from that
     * layout id.
     */
    public static ActivityReleaseKoubeiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseKoubeiBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on that layout id being bound to this binding type.
        return (ActivityReleaseKoubeiBinding) bind(component, view, R.layout.activity_release_koubei);
    }
}
