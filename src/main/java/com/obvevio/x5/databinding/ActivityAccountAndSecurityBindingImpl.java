/*
 * Concrete binding for the account-and-security layout. It writes the account object's username
 * and mobile, plus a label chosen from two string resources, into three text views, and it
 * forwards the activity to an included title-bar binding. Setters set a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes those bits and updates only the views whose inputs
 * changed. Because the included binding is registered as contained, invalidation, the lifecycle
 * owner and pending checks are passed on to it.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

public class ActivityAccountAndSecurityBindingImpl extends ActivityAccountAndSecurityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 0 is the root, which includes stub_title_bar in slot
        // 4, slots 1 to 3 hold the bound text views, and the two views with ids take slots 5 and
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {4},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_change_password, 5);
        sViewsWithIds.put(R.id.setting_upgrade, 6);
    }
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityAccountAndSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountAndSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The tags the library uses to find bound views are cleared once the slots are resolved.
        this.accountName.setTag(null);
        this.accountPhone.setTag(null);
        this.accountWx.setTag(null);
        this.mboundView0 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Field initialization runs before this body, so mDirtyFlags starts as all ones.
        // invalidateAll then replaces it with 0x4 to force a first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for everything, and both the 0x5 and 0x6 masks include it.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.obj == variableId) {
            setObj((com.obvevio.x5.bean.AccountAndSecurity) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            // Unknown ids report false so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.obvevio.x5.bean.AccountAndSecurity Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so a new obj refreshes the three text views but
            // leaves the title bar's activity as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.obj);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so a new activity reaches the title bar without
            // touching the text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the local field count of 0 passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during binding
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objUsername = null;
        com.obvevio.x5.bean.AccountAndSecurity obj = mObj;
        java.lang.String objMobile = null;
        java.lang.String accountWxAndroidStringTxtWbdwxAccountWxAndroidStringTxtYbdwx = null;
        boolean objOpenIDInt0 = false;
        int objOpenID = 0;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null obj, username and mobile stay null and openID stays 0. The views are
                // then cleared and the first of the two label strings is chosen.
                if (obj != null) {
                    // read obj.username
                    objUsername = obj.getUsername();
                    // read obj.mobile
                    objMobile = obj.getMobile();
                    // read obj.openID
                    objOpenID = obj.getOpenID();
                }


                // read obj.openID == 0
                objOpenIDInt0 = (objOpenID) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(objOpenIDInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read obj.openID == 0 ? @string/txt_wbdwx : @string/txt_ybdwx
                accountWxAndroidStringTxtWbdwxAccountWxAndroidStringTxtYbdwx = ((objOpenIDInt0) ? (accountWx.getResources().getString(R.string.txt_wbdwx)) : (accountWx.getResources().getString(R.string.txt_ybdwx)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountName, objUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountPhone, objMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountWx, accountWxAndroidStringTxtWbdwxAccountWxAndroidStringTxtYbdwx);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setActivity(activity);
        }
        // Runs the included binding's pending work after this one's, so the activity set just
        // above is applied there as well.
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
