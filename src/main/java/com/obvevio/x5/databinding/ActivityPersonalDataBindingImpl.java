/*
 * Fills the personal data screen from a PersonalInfo. It sets the name, sex, sign, registration
 * date, detailed address, a formatted region line and a circular avatar, and hands the activity to
 * an included title bar. setObj and setActivity each mark their own dirty bit and request a
 * rebind. executeBindings then updates only the views whose bits are set, followed by the title
 * bar. The title bar is also watched as observable local field 0, and a change reported by it
 * marks a dirty bit here. All reads and writes of the dirty bits happen inside synchronized(this).
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityPersonalDataBindingImpl extends ActivityPersonalDataBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots. Slot 0 is the root, 1 to 7 the bound avatar and text views,
        // and 8 the stub_title_bar_with_menu include. Slots 9 to 16 are rows and views found only
        // by id, which no binding expression updates.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar_with_menu"},
            new int[] {8},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar_with_menu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.personal_layout_img_head, 9);
        sViewsWithIds.put(com.obvevio.x5.R.id.personal_jiantou_1, 10);
        sViewsWithIds.put(com.obvevio.x5.R.id.person_change_headimg, 11);
        sViewsWithIds.put(com.obvevio.x5.R.id.personal_layout_name, 12);
        sViewsWithIds.put(com.obvevio.x5.R.id.personal_layout_sex, 13);
        sViewsWithIds.put(com.obvevio.x5.R.id.personal_layout_introduce, 14);
        sViewsWithIds.put(com.obvevio.x5.R.id.personal_layout_address, 15);
        sViewsWithIds.put(com.obvevio.x5.R.id.personal_layout_xsdz, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field 0, which onFieldChange handles as the title bar
        // binding. The slot order follows the superclass parameters, not ascending indexes.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personAddress.setTag(null);
        this.personDetailsAddress.setTag(null);
        this.personIntroduce.setTag(null);
        this.personName.setTag(null);
        this.personRegisterTime.setTag(null);
        this.personSex.setTag(null);
        this.personalImgHead.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. It lies inside both masks 0x14 and 0x18, so the first
                // pass fills every field and the title bar.
                mDirtyFlags = 0x10L;
        }
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31, 44 and 26 select the listener, the profile object and the activity. Any other id
        // returns false.
        if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.PersonalInfo) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        // Only the field is set: no dirty bit, no notification and no rebind request.
        this.mOnItemClickListener = OnItemClickListener;
    }
    public void setObj(@Nullable com.obvevio.x5.bean.PersonalInfo Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 falls inside the profile mask 0x14 only, so the title bar is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is routed. A change to any other local field returns
        // false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarWithMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarWithMenuBinding HeadAcitivty, int fieldId) {
        // A fieldId of 0 marks bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Neither mask in executeBindings contains 0x1, so that pass only flushes the
        // title bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.bean.PersonalInfo obj = mObj;
        java.lang.String objJavaLangStringSexObjProvinceObjCityObjQuxian = null;
        java.lang.String objProvinceObjCityObjQuxian = null;
        java.lang.String objSex = null;
        java.lang.String objUserFace = null;
        java.lang.String objCity = null;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        java.lang.String objAddress = null;
        java.lang.String objQuxian = null;
        java.lang.String objSign = null;
        java.lang.String objRegDate = null;
        java.lang.String objRealname = null;

        // Example: setObj alone leaves dirtyFlags at 0x4. 0x4 & 0x14 is nonzero, so every profile
        // view is refreshed. 0x4 & 0x18 is zero, so the title bar keeps its activity. setActivity
        // alone (0x8) does the reverse.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null obj every string stays null. The text views get null, and
                // text_xdj_cx is formatted with three null arguments.
                if (obj != null) {
                    // read obj.sex
                    objSex = obj.getSex();
                    // read obj.province
                    objProvinceObjCityObjQuxian = obj.getProvince();
                    // read obj.userFace
                    objUserFace = obj.getUserFace();
                    // read obj.city
                    objCity = obj.getCity();
                    // read obj.address
                    objAddress = obj.getAddress();
                    // read obj.quxian
                    objQuxian = obj.getQuxian();
                    // read obj.sign
                    objSign = obj.getSign();
                    // read obj.regDate
                    objRegDate = obj.getRegDate();
                    // read obj.realname
                    objRealname = obj.getRealname();
                }


                // read @string/text_xdj_cx
                objJavaLangStringSexObjProvinceObjCityObjQuxian = personAddress.getResources().getString(R.string.text_xdj_cx, objProvinceObjCityObjQuxian, objCity, objQuxian);
        }
        // Bit 0x8 (activity) or 0x10 (full invalidate) hands the activity to the title bar.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headAcitivty.setActivity(activity);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // All seven views are set from the same snapshot of obj taken at the start of the
            // pass. The avatar string goes through UtilsKt.loadCircleImage rather than a text
            // setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personAddress, objJavaLangStringSexObjProvinceObjCityObjQuxian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personDetailsAddress, objAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personIntroduce, objSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personName, objRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personRegisterTime, objRegDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personSex, objSex);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.personalImgHead, objUserFace);
        }
        // The title bar is flushed last, so it runs after any activity handed to it above in this
        // pass.
        executeBindingsOn(headAcitivty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 2 (0x4L): obj
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
