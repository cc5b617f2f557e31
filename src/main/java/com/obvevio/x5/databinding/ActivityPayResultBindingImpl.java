/*
 * Renders the payment result screen from a Boolean isSuccess and a PayResultActivity. Each setter
 * marks its dirty bit and requests a rebind. executeBindings then derives an icon, a text colour
 * and two visibilities from isSuccess, and hands the activity to an included title bar. A null
 * isSuccess renders exactly like false. The title bar is a child binding: it is invalidated,
 * queried for pending work, given the lifecycle owner and flushed together with this one.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayResultBindingImpl extends ActivityPayResultBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root, 1 the status image, 2 to 4 the status, total
        // money and repay texts, 5 the stub_title_bar include, and 6 and 7 the two buttons, found
        // only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {5},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.btn, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.btn2, 7);
    }
    // views
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: btn, btn2, repayTv, statusTv, totalMoneyTv.
        // That is why the slot indexes are not ascending.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView5 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.repayTv.setTag(null);
        this.statusTv.setTag(null);
        this.totalMoneyTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It lies inside both masks 0x5 and 0x6 in
                // executeBindings, so the first pass sets every view.
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 26 selects the activity and id 36 selects isSuccess. The casts throw if a value of
        // the wrong type is passed for either id.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.PayResultActivity) variable);
        }
        else if (36 == variableId) {
            setIsSuccess((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.obvevio.x5.ui.mall.PayResultActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only the views driven by isSuccess (mask 0x6); the title bar is not touched.
     */
    public void setIsSuccess(@Nullable java.lang.Boolean IsSuccess) {
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSuccess = mIsSuccess;
        com.obvevio.x5.ui.mall.PayResultActivity activity = mActivity;
        android.graphics.drawable.Drawable androidDrawableIcPaySuccessAndroidDrawableIcPayFailed = null;
        int repayTvAndroidViewVISIBLEAndroidViewGONE = 0;
        int statusTvAndroidColorGreenAndroidColorColorAccent = 0;
        int totalMoneyTvAndroidViewGONEAndroidViewVISIBLE = 0;

        // Example: setIsSuccess(true) leaves dirtyFlags at 0x2, and 0x2 & 0x6 is nonzero. So the
        // green colour, the ic_pay_success drawable, repay GONE and total money VISIBLE are
        // computed. With false or null, the colour is colorAccent, the drawable is ic_pay_failed,
        // repay is VISIBLE and total money is GONE.
        if ((dirtyFlags & 0x6L) != 0) {


                    // read isSuccess, null counts as false
                    boolean isSuccess1 = androidx.databinding.ViewDataBinding.safeUnbox(isSuccess);
                    if((dirtyFlags & 0x6L) != 0) {
                        if(isSuccess1) {
                                // These bits record in the local copy which isSuccess branch was
                                // taken, as the flag mapping at the end lists.
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read isSuccess ? @color/green : @color/colorAccent
                    statusTvAndroidColorGreenAndroidColorColorAccent = ((isSuccess1) ? (getColorFromResource(statusTv, com.obvevio.x5.R.color.green)) : (getColorFromResource(statusTv, com.obvevio.x5.R.color.colorAccent)));
                    // read isSuccess ? @drawable/ic_pay_success : @drawable/ic_pay_failed
                    androidDrawableIcPaySuccessAndroidDrawableIcPayFailed = ((isSuccess1) ? (getDrawableFromResource(mboundView1, com.obvevio.x5.R.drawable.ic_pay_success)) : (getDrawableFromResource(mboundView1, com.obvevio.x5.R.drawable.ic_pay_failed)));
                    // read isSuccess ? View.GONE : View.VISIBLE
                    repayTvAndroidViewVISIBLEAndroidViewGONE = ((isSuccess1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isSuccess ? View.VISIBLE : View.GONE
                    totalMoneyTvAndroidViewGONEAndroidViewVISIBLE = ((isSuccess1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a new activity (0x1) or a full invalidate (0x4) hands the activity to the title
        // bar.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView5.setActivity(activity);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The four values computed above are applied together, so the icon, colour and
            // visibilities always come from the same isSuccess reading.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidDrawableIcPaySuccessAndroidDrawableIcPayFailed);
            this.repayTv.setVisibility(repayTvAndroidViewVISIBLEAndroidViewGONE);
            this.statusTv.setTextColor(statusTvAndroidColorGreenAndroidColorColorAccent);
            this.totalMoneyTv.setVisibility(totalMoneyTvAndroidViewGONEAndroidViewVISIBLE);
        }
        // Flushes the title bar after it has received the activity in this same pass.
        executeBindingsOn(mboundView5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes a count of 0), so there is
        // nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): isSuccess
        flag 2 (0x4L): null
        flags 3, 5, 7, 9 (0x8L, 0x20L, 0x80L, 0x200L): isSuccess is false
        flags 4, 6, 8, 10 (0x10L, 0x40L, 0x100L, 0x400L): isSuccess is true
    flag mapping end*/
}
