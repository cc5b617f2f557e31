/*
 * Fills the query-price header from six plain values. It loads the motor image into an image view,
 * writes title and price into two text views, prefills the name and phone fields, and wires the
 * button to QueryPriceActivity.queryPrice. Each setter stores its value, sets its own dirty bit
 * and asks for a rebind. executeBindings takes and clears the bits and updates only the views
 * whose bit or the invalidate-all bit (0x40) is set. No observable fields are tracked, so
 * onFieldChange never reports a change.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.ui.choosecar.QueryPriceActivity;

public class StubQueryPriceHeadBindingImpl extends StubQueryPriceHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cityTv has an id but no bound value, so it is located by id and placed at index 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cityTv, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.Button mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback43;

    public StubQueryPriceHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of mapped views, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StubQueryPriceHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since no ObservableField is bound. cityTv, nameEt and phoneEt come from
        // indices 7, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.nameEt.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets 0x40, so the first pass writes every value and attaches the button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted variable id maps to one setter; an unknown id returns false.
        if (41 == variableId) {
            setMotorImage((String) variable);
        }
        else if (27 == variableId) {
            setMotorTitle((String) variable);
        }
        else if (10 == variableId) {
            setMotorPrice((String) variable);
        }
        else if (26 == variableId) {
            setActivity((QueryPriceActivity) variable);
        }
        else if (49 == variableId) {
            setUsername((String) variable);
        }
        else if (19 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorImage(@Nullable String MotorImage) {
        this.mMotorImage = MotorImage;
        synchronized(this) {
            // Bits 0x1 to 0x20 belong one each to motorImage, motorTitle, motorPrice, activity,
            // username and phone, in that order.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMotorTitle(@Nullable String MotorTitle) {
        this.mMotorTitle = MotorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMotorPrice(@Nullable String MotorPrice) {
        this.mMotorPrice = MotorPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable QueryPriceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No mask in executeBindings tests 0x8. The activity is used only when the button is
            // clicked, and the click reads mActivity directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the bits are cleared, so a setter that runs mid-pass sets a new
        // bit and triggers another pass.
        java.lang.String motorImage = mMotorImage;
        java.lang.String motorTitle = mMotorTitle;
        java.lang.String motorPrice = mMotorPrice;
        com.obvevio.x5.ui.choosecar.QueryPriceActivity activity = mActivity;
        java.lang.String username = mUsername;
        java.lang.String phone = mPhone;

        // 0x41 is motorImage or invalidate-all; the same pattern holds for 0x42 (title) and 0x44
        // (price).
        if ((dirtyFlags & 0x41L) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.mboundView1, motorImage);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, motorTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, motorPrice);
        }
        // The button listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView6.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // 0x50 means username or invalidate-all. Setting username writes into the edit field,
            // replacing whatever it showed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, username);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 means phone or invalidate-all, with the same effect on the phone field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, phone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.choosecar.QueryPriceActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because only one callback, id 1, exists. With no activity set
        // the click is ignored.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.queryPrice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motorImage
        flag 1 (0x2L): motorTitle
        flag 2 (0x4L): motorPrice
        flag 3 (0x8L): activity
        flag 4 (0x10L): username
        flag 5 (0x20L): phone
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
