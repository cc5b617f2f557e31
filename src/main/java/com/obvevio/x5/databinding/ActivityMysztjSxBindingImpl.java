/*
 * Implements the activity_mysztj_sx binding. Slot 0 is the root ConstraintLayout, slot 1 a
 * TagText, slot 2 the included stub_title_bar and slots 3 to 8 the id-mapped views, all filled by
 * one mapBindings pass. mDirtyFlags records what changed: 0x1 the title bar, 0x2 onclick, 0x4
 * activity and 0x8 a full invalidation. Setters set their bit and request a rebind.
 * executeBindings clears the flags under the lock, rewires the TagText's click listener when 0x2
 * or 0x8 is set, passes the activity to the title bar when 0x4 or 0x8 is set, then runs the title
 * bar's pending bindings.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMysztjSxBindingImpl extends ActivityMysztjSxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. Slot 1, the TagText, appears in neither table below, yet the constructor
        // reads it from bindings[1].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the root at index 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {2},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.startConstart, 3);
        sViewsWithIds.put(com.obvevio.x5.R.id.start_time, 4);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_1, 5);
        sViewsWithIds.put(com.obvevio.x5.R.id.endConstart, 6);
        sViewsWithIds.put(com.obvevio.x5.R.id.end_Time, 7);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only view whose state executeBindings sets directly: its click listener follows
     * mOnclick.
     */
    @NonNull
    private final com.obvevio.x5.utils.TagText mboundView1;
    // listeners
    private OnClickListenerImpl mOnclickBackTimeAndroidViewViewOnClickListener;

    public ActivityMysztjSxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMysztjSxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the observed title-bar binding. The casts pick slots
        // in field order, so endConstart comes from slot 6 and startConstart from slot 3.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevio.x5.utils.TagText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit so the first pass sets both the listener and the
        // activity, even while both are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks in executeBindings (0x8 & 0xa and 0x8 & 0xc are
                // nonzero), so it refreshes every binding.
                mDirtyFlags = 0x8L;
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
        // 13 routes to setOnclick and 26 to setActivity. Any other id leaves variableSet false.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.MyBudgetSelectActivity) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.MyBudgetSelectActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar uses the same lifecycle owner.
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches neither executeBindings mask, so a title-bar change
                        // alone leads only to executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any bit a setter sets after this point for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.MyBudgetSelectActivity onclick = mOnclick;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        // 0xa is 0x2 | 0x8, so the listener is rewired after setOnclick or a full invalidation but
        // not after setActivity alone, since 0x4 & 0xa = 0.
        if ((dirtyFlags & 0xaL) != 0) {

            // For a non-null onclick, the single cached listener is created on first use, given
            // the new value and installed. For null, null is installed, which removes the click
            // handler.
            this.mboundView1.setOnClickListener(((onclick != null) ? (((mOnclickBackTimeAndroidViewViewOnClickListener == null) ? (mOnclickBackTimeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnclickBackTimeAndroidViewViewOnClickListener).setValue(onclick)) : null));
        }
        // 0xc is 0x4 | 0x8. For example, setActivity leaves 0x4, and 0x4 & 0xc = 0x4, so the title
        // bar receives the activity.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        // Runs after the activity is passed so the title bar binds with it.
        executeBindingsOn(headAcitivty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyBudgetSelectActivity value;
        /**
         * Returns null for a null value, so the result can be installed directly. The same
         * instance is reused whenever the value changes.
         */
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.MyBudgetSelectActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to backTime. executeBindings installs
            // this listener only after setting a non-null value.
            value.backTime(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): Onclick
        flag 2 (0x4L): Activity
        flag 3 (0x8L): null
    flag mapping end*/
}
