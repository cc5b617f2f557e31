/*
 * Gives the address-picking screen typed access to the views of the activity_select_address_map
 * layout, along with two bindable variables: an activity and a click-handling
 * SelectAddressMapActivity. Every static inflate and bind factory passes this layout id to the
 * data binding library, which returns a binding whose constructor receives all views already
 * located. The included title bar arrives as its own StubTitleBarBinding and is attached as a
 * contained binding, so the two are updated together. The variable setters are abstract, so a
 * subclass decides how a change is recorded and when views are refreshed. The getters only return
 * what the setters stored.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;
import com.obvevio.x5.ui.account.SelectAddressMapActivity;
import com.obvevio.x5.utils.SideIndexBar;

public abstract class ActivitySelectAddressMapBinding extends ViewDataBinding {

    @NonNull
    public final EditText addressEdit;

    @NonNull
    public final ImageView addressSearch;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final MapView bmapView;

    @NonNull
    public final ConstraintLayout cityListConstraint;

    /**
     * Written only by the subclass's setActivity and read back by getActivity. It stays null until
     * a setter runs.
     */
    @Bindable
    protected BaseBackActivity mActivity;
    /**
     * This is a binding object, not a view. The title bar's own views are reached through it, and
     * it receives the activity variable during a binding pass.
     */
    @NonNull
    public final StubTitleBarBinding headAcitivty;

    @NonNull
    public final ConstraintLayout locationConstraint;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final TextView locationTxt;

    @NonNull
    public final SideIndexBar mIndexBar;

    /**
     * Target whose methods handle the clicks on the address field, the title, the location text
     * and the new-location row. When it is null, no click listeners are attached.
     */
    @Bindable
    protected SelectAddressMapActivity mOnclick;

    @NonNull
    public final TextView mOverlayTextView;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final ConstraintLayout mapConstraint;

    @NonNull
    public final RelativeLayout poiDetail;

    @NonNull
    public final ListView poiList;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. Every
     * view argument must already be found in the inflated tree, because the fields are final and
     * are never looked up again.
     */
    protected ActivitySelectAddressMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText addressEdit, ImageView addressSearch, TextView addressTitle, MapView bmapView,
        ConstraintLayout cityListConstraint, StubTitleBarBinding headAcitivty,
        ConstraintLayout locationConstraint, TextView locationTitle, TextView locationTxt,
        SideIndexBar mIndexBar, TextView mOverlayTextView, RecyclerView mRecyclerView,
        ConstraintLayout mapConstraint, RelativeLayout poiDetail, ListView poiList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressEdit = addressEdit;
        this.addressSearch = addressSearch;
        this.addressTitle = addressTitle;
        this.bmapView = bmapView;
        this.cityListConstraint = cityListConstraint;
        this.headAcitivty = headAcitivty;
        // Registers the title bar binding as part of this one, so its rebind requests are handled
        // through this binding.
        setContainedBinding(this.headAcitivty);
        this.locationConstraint = locationConstraint;
        this.locationTitle = locationTitle;
        this.locationTxt = locationTxt;
        this.mIndexBar = mIndexBar;
        this.mOverlayTextView = mOverlayTextView;
        this.mRecyclerView = mRecyclerView;
        this.mapConstraint = mapConstraint;
        this.poiDetail = poiDetail;
        this.poiList = poiList;
    }

    /**
     * Abstract so the implementation can mark a dirty bit and schedule a rebind, rather than only
     * storing the value.
     */
    public abstract void setActivity(@Nullable BaseBackActivity activity);

    /**
     * Passing null is allowed. The implementation then detaches all four click listeners on the
     * next binding pass.
     */
    public abstract void setOnclick(@Nullable SelectAddressMapActivity onclick);

    @Nullable
    public BaseBackActivity getActivity() {
        return mActivity;
    }

    @Nullable
    public SelectAddressMapActivity getOnclick() {
        return mOnclick;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
     * root.
     */
    @NonNull
    public static ActivitySelectAddressMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Keeps the explicit component argument for older callers. Every inflate overload ends here or
     * in the no-parent variant below.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectAddressMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectAddressMapBinding>inflateInternal(inflater, R.layout.activity_select_address_map, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so layout parameters from a container are not applied until the
     * caller attaches the root itself.
     */
    @NonNull
    public static ActivitySelectAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectAddressMapBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectAddressMapBinding>inflateInternal(inflater, R.layout.activity_select_address_map, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivitySelectAddressMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectAddressMapBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes that view is the root of activity_select_address_map. Binding a view
        // from another layout fails inside the library call or at the cast.
        return (ActivitySelectAddressMapBinding)bind(component, view, R.layout.activity_select_address_map);
    }
}
