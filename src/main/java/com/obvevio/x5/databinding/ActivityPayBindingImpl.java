/*
 * Binds the pay screen to a PayActivity. The constructor maps the views into slots, wires an
 * included title bar as a child binding, and invalidates everything so the first rebind runs.
 * setActivity stores the activity, marks a dirty bit and requests a rebind. executeBindings then
 * hands the activity to the title bar and attaches the pay button's click listener. A click runs
 * pay() on whatever activity is current. Dirty bits are only read or written inside
 * synchronized(this).
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayBindingImpl extends ActivityPayBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    /**
     * There are seven slots. Slot 0 is the root LinearLayout, slot 1 the pay button, slot 2 the
     * stub_title_bar include declared under slot 0, and slots 3 to 6 are views found only by id.
     * The constructor below casts each slot by these indexes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {2},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.price, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.group, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.alipay, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.wxpay, 6);
    }
    // views
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView2 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[2];
        // The title bar is a child binding, so invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each pass through to it as well.
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Writing 0x2, the catch-all bit, replaces the all-ones start value. It lies inside both masks
     * in executeBindings, so the title bar update (0x3) and the listener attach (0x2) both run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted, as the activity. Any other id leaves the binding untouched and
        // returns false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.PayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only inside the title bar mask 0x3. The button listener is not attached again,
     * because the click path reads mActivity at click time.
     */
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.PayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next rebind. Example: after setActivity, dirtyFlags is 0x1. 0x1 & 0x3
        // is nonzero, so the title bar is updated. 0x1 & 0x2 is zero, so the listener set on the
        // first pass (flags 0x2) stays.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.mall.PayActivity activity = mActivity;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setActivity(activity);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.pay.setOnClickListener(mCallback1);
        }
        // The child's own pending bindings are flushed in this same pass, after it has received
        // the activity.
        executeBindingsOn(mboundView2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.obvevio.x5.ui.mall.PayActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local so the null check and the call see the same object.
        // With no activity set, a click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.pay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
