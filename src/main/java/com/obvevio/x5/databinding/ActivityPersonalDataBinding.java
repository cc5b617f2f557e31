/*
 * Defines the typed handle for the activity_personal_data layout. It holds an included title bar
 * binding, the text and image views for the profile fields, and the constraint layouts that wrap
 * each row. Three @Bindable variables (a PersonalInfo, a BaseBackActivity and a
 * BaseAdapter.OnItemClick) are set through abstract setters. The inflate overloads create the view
 * tree and the binding together, while bind attaches to a tree that already exists. Overloads
 * without a component use the default data binding component.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.bean.PersonalInfo;
import com.obvevio.x5.lib.BaseBackActivity;

public abstract class ActivityPersonalDataBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.obvevio.x5.databinding.StubTitleBarWithMenuBinding headAcitivty;
    @NonNull
    public final android.widget.TextView personAddress;
    @NonNull
    public final android.widget.TextView personChangeHeadimg;
    @NonNull
    public final android.widget.TextView personDetailsAddress;
    @NonNull
    public final android.widget.TextView personIntroduce;
    @NonNull
    public final android.widget.TextView personName;
    @NonNull
    public final android.widget.TextView personRegisterTime;
    @NonNull
    public final android.widget.TextView personSex;
    @NonNull
    public final android.widget.ImageView personalImgHead;
    @NonNull
    public final android.widget.ImageView personalJiantou1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalLayoutAddress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalLayoutImgHead;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalLayoutIntroduce;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalLayoutName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalLayoutSex;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalLayoutXsdz;
    /**
     * The profile data, the host activity and the item click listener start out null. Subclass
     * setters fill them in, and the getters below return them.
     */
    @Bindable
    protected PersonalInfo mObj;
    @Bindable
    protected BaseBackActivity mActivity;
    @Bindable
    protected BaseAdapter.OnItemClick mOnItemClickListener;
    /**
     * Views arrive in declaration order. The subclass chooses which mapped slot fills each
     * parameter.
     */
    protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obvevio.x5.databinding.StubTitleBarWithMenuBinding headAcitivty, android.widget.TextView personAddress
        , android.widget.TextView personChangeHeadimg, android.widget.TextView personDetailsAddress
        , android.widget.TextView personIntroduce, android.widget.TextView personName, android.widget.TextView personRegisterTime
        , android.widget.TextView personSex, android.widget.ImageView personalImgHead, android.widget.ImageView personalJiantou1
        , androidx.constraintlayout.widget.ConstraintLayout personalLayoutAddress, androidx.constraintlayout.widget.ConstraintLayout personalLayoutImgHead
        , androidx.constraintlayout.widget.ConstraintLayout personalLayoutIntroduce, androidx.constraintlayout.widget.ConstraintLayout personalLayoutName
        , androidx.constraintlayout.widget.ConstraintLayout personalLayoutSex, androidx.constraintlayout.widget.ConstraintLayout personalLayoutXsdz
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headAcitivty = headAcitivty;
        // The included binding is registered as contained as soon as it is stored, so it follows
        // this binding's state from construction on.
        setContainedBinding(this.headAcitivty);
        this.personAddress = personAddress;
        this.personChangeHeadimg = personChangeHeadimg;
        this.personDetailsAddress = personDetailsAddress;
        this.personIntroduce = personIntroduce;
        this.personName = personName;
        this.personRegisterTime = personRegisterTime;
        this.personSex = personSex;
        this.personalImgHead = personalImgHead;
        this.personalJiantou1 = personalJiantou1;
        this.personalLayoutAddress = personalLayoutAddress;
        this.personalLayoutImgHead = personalLayoutImgHead;
        this.personalLayoutIntroduce = personalLayoutIntroduce;
        this.personalLayoutName = personalLayoutName;
        this.personalLayoutSex = personalLayoutSex;
        this.personalLayoutXsdz = personalLayoutXsdz;
    }
    public abstract void setObj(@Nullable PersonalInfo Obj);
    @Nullable
    public PersonalInfo getObj() {
        return mObj;
    }
    public abstract void setActivity(@Nullable BaseBackActivity Activity);
    @Nullable
    public BaseBackActivity getActivity() {
        return mActivity;
    }
    /**
     * The listener type comes from BaseAdapter; the setter is abstract, so how it is stored is up
     * to the subclass.
     */
    public abstract void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener);
    @Nullable
    public BaseAdapter.OnItemClick getOnItemClickListener() {
        return mOnItemClickListener;
    }
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the activity_personal_data layout id. With attachToRoot false, the root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_personal_data, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPersonalDataBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached.
        return androidx.databinding.ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, com.obvevio.x5.R.layout.activity_personal_data, null, false, component);
    }
    public static ActivityPersonalDataBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalDataBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this view by the activity_personal_data layout id and casts it
        // to this type.
        return (ActivityPersonalDataBinding)bind(component, view, com.obvevio.x5.R.layout.activity_personal_data);
    }
}
