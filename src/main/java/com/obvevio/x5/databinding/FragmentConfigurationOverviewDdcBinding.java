/*
 * Declares the abstract binding for layout fragment_configuration_overview_ddc: public final
 * references to the layout's views with ids, and a bindable Map<String, String> held in mObj.
 * Callers get an instance through the static inflate or bind methods, all of which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id, then pass data
 * with setObj. The concrete subclass alongside implements setObj, tracks dirty bits and copies map
 * values into the text views; this class only stores the views and the map reference.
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

import com.obvevio.x5.R;

import java.util.Map;

/**
 * Every view field is assigned exactly once, in the constructor, from views the subclass has
 * already located, so callers can read them right after inflate or bind without null checks.
 */
public abstract class FragmentConfigurationOverviewDdcBinding extends ViewDataBinding {
    @NonNull
    public final View bg;

    @NonNull
    public final TextView chexing;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label10;

    @NonNull
    public final TextView label11;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextView label6;

    @NonNull
    public final TextView label7;

    @NonNull
    public final TextView label8;

    @NonNull
    public final TextView label9;

    @NonNull
    public final TextView labelEngine1;

    @NonNull
    public final TextView labelEngine2;

    @NonNull
    public final TextView labelEngine3;

    @NonNull
    public final TextView labelEnginePower1;

    @NonNull
    public final TextView labelGroup1;

    @NonNull
    public final TextView labelGroup2;

    @NonNull
    public final TextView labelGroup3;

    @NonNull
    public final TextView labelMotorWheel1;

    @NonNull
    public final TextView labelMotorWheel2;

    @NonNull
    public final TextView labelMotorWheel3;

    @NonNull
    public final TextView labelMotorWheel4;

    @NonNull
    public final TextView pailiang;

    @NonNull
    public final TextView quality;

    /**
     * Written only by the subclass's setObj and read by getObj and the subclass's rebind; null is
     * allowed and leads the subclass to hand null to every bound text view.
     */
    @Bindable
    protected Map<String, String> mObj;

    /**
     * Hands the binding component, root view and observable slot count up to ViewDataBinding, then
     * stores the views. The subclass passes the views in exactly this parameter order after
     * casting them from its bindings array; many parameters share the TextView type, so a swapped
     * pair would compile and silently show values in the wrong view.
     */
    protected FragmentConfigurationOverviewDdcBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      View bg, TextView chexing, View divider, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
                                                      TextView label1, TextView label10, TextView label11, TextView label2, TextView label3, TextView label4,
                                                      TextView label5, TextView label6, TextView label7, TextView label8, TextView label9, TextView labelEngine1,
                                                      TextView labelEngine2, TextView labelEngine3, TextView labelEnginePower1, TextView labelGroup1,
                                                      TextView labelGroup2, TextView labelGroup3, TextView labelMotorWheel1, TextView labelMotorWheel2,
                                                      TextView labelMotorWheel3, TextView labelMotorWheel4, TextView pailiang, TextView quality) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.chexing = chexing;
        this.divider = divider;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.label1 = label1;
        this.label10 = label10;
        this.label11 = label11;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.labelEngine1 = labelEngine1;
        this.labelEngine2 = labelEngine2;
        this.labelEngine3 = labelEngine3;
        this.labelEnginePower1 = labelEnginePower1;
        this.labelGroup1 = labelGroup1;
        this.labelGroup2 = labelGroup2;
        this.labelGroup3 = labelGroup3;
        this.labelMotorWheel1 = labelMotorWheel1;
        this.labelMotorWheel2 = labelMotorWheel2;
        this.labelMotorWheel3 = labelMotorWheel3;
        this.labelMotorWheel4 = labelMotorWheel4;
        this.pailiang = pailiang;
        this.quality = quality;
    }

    /**
     * Returns the map reference last stored by setObj, or null if none has been set; the subclass
     * stores the caller's map itself, so later edits to it are visible here but are not drawn
     * until a rebind.
     */
    public @Nullable
    Map<String, String> getObj() {
        return mObj;
    }

    /**
     * The subclass stores the map, marks it dirty, notifies listeners under property id 44 and
     * schedules a rebind; the views change only when that rebind runs.
     */
    public abstract void setObj(@Nullable Map<String, String> obj);

    /**
     * Uses the default component from DataBindingUtil; attachToRoot has the same meaning as in
     * LayoutInflater.inflate, and root may be null when nothing is attached.
     */
    @NonNull
    public static FragmentConfigurationOverviewDdcBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfigurationOverviewDdcBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfigurationOverviewDdcBinding>inflateInternal(inflater, R.layout.fragment_configuration_overview_ddc, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    @NonNull
    public static FragmentConfigurationOverviewDdcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfigurationOverviewDdcBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        return ViewDataBinding.<FragmentConfigurationOverviewDdcBinding>inflateInternal(inflater, R.layout.fragment_configuration_overview_ddc, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_configuration_overview_ddc, because the
     * lookup is made with that layout id.
     */
    public static FragmentConfigurationOverviewDdcBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfigurationOverviewDdcBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        return (FragmentConfigurationOverviewDdcBinding) bind(component, view, R.layout.fragment_configuration_overview_ddc);
    }
}
