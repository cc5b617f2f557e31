/*
 * Declares the view references and bindable variables for the evaluate list row, plus the static
 * inflate and bind entry points for R.layout.item_evaluate_list. A subclass implements
 * setPosition, setOnItemClickListener and setObj and must store each value in mPosition,
 * mOnItemClickListener and mObj, which the getters return unchanged. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.obvevio.x5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.bean.Evaluate;

public abstract class ItemEvaluateListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView evaluateHeadImg;
    @NonNull
    public final android.widget.TextView evaluateHfnr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout evaluateItemLayout;
    @NonNull
    public final android.widget.TextView evaluateName;
    @NonNull
    public final android.widget.TextView evaluatePjnr;
    @NonNull
    public final android.widget.TextView evaluatePjsj;
    @NonNull
    public final android.widget.ImageView evaluateProductImg;
    /**
     * A FlowLayout held for callers to use directly; none of the bindable variables here feeds it.
     */
    @NonNull
    public final com.obvevio.x5.widget.FlowLayout evaluateRecyler;
    /**
     * All three variables start null until the matching setter runs.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected com.obvevio.x5.adapter.BaseAdapter.OnItemClick mOnItemClickListener;
    @Bindable
    protected Evaluate mObj;

    protected ItemEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView evaluateHeadImg, android.widget.TextView evaluateHfnr,
        androidx.constraintlayout.widget.ConstraintLayout evaluateItemLayout,
        android.widget.TextView evaluateName, android.widget.TextView evaluatePjnr,
        android.widget.TextView evaluatePjsj, android.widget.ImageView evaluateProductImg,
        com.obvevio.x5.widget.FlowLayout evaluateRecyler) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateHeadImg = evaluateHeadImg;
        this.evaluateHfnr = evaluateHfnr;
        this.evaluateItemLayout = evaluateItemLayout;
        this.evaluateName = evaluateName;
        this.evaluatePjnr = evaluatePjnr;
        this.evaluatePjsj = evaluatePjsj;
        this.evaluateProductImg = evaluateProductImg;
        this.evaluateRecyler = evaluateRecyler;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    public abstract void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener);

    @Nullable
    public com.obvevio.x5.adapter.BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }
    public abstract void setObj(@Nullable Evaluate obj);

    @Nullable
    public Evaluate getObj() {
        return mObj;
    }

    @NonNull
    public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater: with attachToRoot true the row is added to root, otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemEvaluateListBinding>inflateInternal(inflater, R.layout.item_evaluate_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return ViewDataBinding.<ItemEvaluateListBinding>inflateInternal(inflater, R.layout.item_evaluate_list, null, false, component);
    }
    public static ItemEvaluateListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind builds the binding for this layout id, so the view must be the root of
        // item_evaluate_list for the cast to hold.
        return (ItemEvaluateListBinding)bind(component, view, R.layout.item_evaluate_list);
    }
}
