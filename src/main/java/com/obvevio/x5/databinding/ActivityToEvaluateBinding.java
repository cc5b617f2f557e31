/*
 * Declares the typed view fields and the bindable activity variable for the evaluation layout,
 * with an abstract setter left to the generated implementation. The static inflate and bind
 * overloads all end in the data binding library's inflateInternal or bind, called with this
 * layout's resource id. When no component is given, they pass the library's default component.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.ui.account.ToEvaluteActivity;
import com.obvevio.x5.widget.FlowLayout;
import com.obvevio.x5.widget.SquareCircularImage;

public abstract class ActivityToEvaluateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addPhoto;
    @NonNull
    public final Button evaluateBtnSubmit;
    @NonNull
    public final RadioButton evaluateCtv1;
    @NonNull
    public final RadioButton evaluateCtv2;
    @NonNull
    public final RadioButton evaluateCtv3;
    @NonNull
    public final EditText evaluateEdit;
    @NonNull
    public final SquareCircularImage evaluateImage;
    @NonNull
    public final StubTitleBarBinding headAcitivty;
    @NonNull
    public final FlowLayout photoLayout;
    @NonNull
    public final RadioGroup radioGroup;
    /**
     * Read by getActivity and written by the concrete setActivity; null until a value is bound.
     */
    @Bindable
    protected ToEvaluteActivity mActivity;

    /**
     * Receives views already located by the subclass from the binding array; the local field count
     * is passed on to the library unchanged.
     */
    protected ActivityToEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addPhoto, Button evaluateBtnSubmit, RadioButton evaluateCtv1, RadioButton evaluateCtv2
        , RadioButton evaluateCtv3, EditText evaluateEdit, SquareCircularImage evaluateImage, StubTitleBarBinding headAcitivty
        , FlowLayout photoLayout, RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPhoto = addPhoto;
        this.evaluateBtnSubmit = evaluateBtnSubmit;
        this.evaluateCtv1 = evaluateCtv1;
        this.evaluateCtv2 = evaluateCtv2;
        this.evaluateCtv3 = evaluateCtv3;
        this.evaluateEdit = evaluateEdit;
        this.evaluateImage = evaluateImage;
        this.headAcitivty = headAcitivty;
        // Registers the included title bar as a child binding so the library treats it as part of
        // this one.
        setContainedBinding(this.headAcitivty);
        this.photoLayout = photoLayout;
        this.radioGroup = radioGroup;
    }
    /**
     * Implemented by the subclass, which stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable com.obvevio.x5.ui.account.ToEvaluteActivity Activity);
    @Nullable
    public com.obvevio.x5.ui.account.ToEvaluteActivity getActivity() {
        return mActivity;
    }
    /**
     * Uses the default binding component; attachToRoot behaves as in LayoutInflater.
     */
    @NonNull
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_to_evaluate and returns the binding the library creates for it.
        return ViewDataBinding.<ActivityToEvaluateBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_to_evaluate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root view to the
        // hierarchy itself.
        return ViewDataBinding.<ActivityToEvaluateBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_to_evaluate, null, false, component);
    }
    /**
     * Binds a view that already exists and must be the root of activity_to_evaluate.
     */
    public static ActivityToEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityToEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityToEvaluateBinding)bind(component, view, com.obvevio.x5.R.layout.activity_to_evaluate);
    }
}
