/*
 * Concrete data binding that wires six click targets in an inflated layout to handler methods of a
 * MyMerchantDataActivity, and passes a BaseBackActivity down to an included title-bar binding.
 * Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the instance lock and touches only
 * the views whose bits are set. Each listener kind gets one object, created on first need, then
 * reused and repointed at the current handler. The included title-bar binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMySjzzBindingImpl extends ActivityMySjzzBinding {

    /**
     * Slot table for mapBindings, with 28 slots: slot 0 is the root and slot 7 receives the
     * binding of the included stub_title_bar layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The first argument is the slot of the view that holds the include, here the root at 0,
        // and the include's binding is stored in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {7},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        // Views found by id go to slots 8 to 27; slots 1 to 6 are not listed here, so mapBindings
        // finds those views by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_1, 8);
        sViewsWithIds.put(com.obvevio.x5.R.id.title_1, 9);
        sViewsWithIds.put(com.obvevio.x5.R.id.mEditText_shopName, 10);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_2, 11);
        sViewsWithIds.put(com.obvevio.x5.R.id.title_2, 12);
        sViewsWithIds.put(com.obvevio.x5.R.id.mEditText_netName, 13);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_3, 14);
        sViewsWithIds.put(com.obvevio.x5.R.id.editphone, 15);
        sViewsWithIds.put(com.obvevio.x5.R.id.title_3, 16);
        sViewsWithIds.put(com.obvevio.x5.R.id.mEditText_address, 17);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_4, 18);
        sViewsWithIds.put(com.obvevio.x5.R.id.Address1, 19);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_5, 20);
        sViewsWithIds.put(com.obvevio.x5.R.id.Address, 21);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_6, 22);
        sViewsWithIds.put(com.obvevio.x5.R.id.title_5, 23);
        sViewsWithIds.put(com.obvevio.x5.R.id.jiantou_8, 24);
        sViewsWithIds.put(com.obvevio.x5.R.id.mEditText_img, 25);
        sViewsWithIds.put(com.obvevio.x5.R.id.dianpu, 26);
        sViewsWithIds.put(com.obvevio.x5.R.id.webSearch, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl5 selectAddressListener;
    private OnClickListenerImpl1 selectDetailAddressListener;
    private OnClickListenerImpl2 upImagezfbListener;
    private OnClickListenerImpl4 selectImageListener;
    private OnClickListenerImpl3 selectImageZzListener;
    private OnClickListenerImpl saveMsgListener;

    public ActivityMySjzzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 28-slot array, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityMySjzzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included title bar, as local field
        // 0, reports changes back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.obvevio.x5.utils.TagText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        // Clearing the tags on the tag-found views, and on the root below, removes the binding
        // markers once the views have been captured.
        this.Address1.setTag(null);
        this.Address22.setTag(null);
        this.BankAccount.setTag(null);
        this.dianpuImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveMsg.setTag(null);
        this.selectImage.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass binds all six listeners and the title bar's
        // activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: flag 3 (0x8) alone is enough because both
                // masks tested in executeBindings contain it.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that either this binding or the included title bar still has changes
            // that have not been applied.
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
        // 13 and 26 are the generated variable ids that the setters also pass to
        // notifyPropertyChanged; any other id returns false, so callers can tell the variable is
        // not part of this layout.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.MyMerchantDataActivity) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2), which makes the next pass rebind all six click listeners; a null handler
     * leaves every one of those views with no listener.
     */
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.MyMerchantDataActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets flag 2 (0x4), which in executeBindings only affects the activity handed to the title
     * bar.
     */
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
        // The included binding gets the same lifecycle owner as this one, so both observe under
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // fieldId 0 is the whole-object notification, so flag 0 is set and returning true asks for
        // a rebind; no mask in executeBindings tests 0x1, so such a pass only runs the include's
        // bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs concurrently marks a new
        // pass instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so this pass works with consistent values even
        // if a setter runs meanwhile.
        com.obvevio.x5.ui.account.MyMerchantDataActivity onclick = mOnclick;
        OnClickListenerImpl5 onclickSelectAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onclickSelectDetailAddressAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 onclickUpImagezfbAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 onclickSelectImageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 onclickSelectImageZzAndroidViewViewOnClickListener = null;
        OnClickListenerImpl onclickSaveMsgAndroidViewViewOnClickListener = null;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;

        // 0xa is flag 1 (onclick) or flag 3 (full invalidation). Example: after setOnclick from a
        // clean state the flags are 0x2; 0x2 & 0xa is nonzero, so the listeners rebind, while 0x2
        // & 0xc is zero, so the title bar is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // When onclick is null all six locals stay null, and the views below receive null
            // listeners, which drops any earlier handlers.
            if (onclick != null) {
                // read onclick::selectAddress
                onclickSelectAddressAndroidViewViewOnClickListener = (((selectAddressListener == null) ? (selectAddressListener = new OnClickListenerImpl5()) : selectAddressListener).setValue(onclick));
                // read onclick::selectDetailAddress
                onclickSelectDetailAddressAndroidViewViewOnClickListener = (((selectDetailAddressListener == null) ? (selectDetailAddressListener = new OnClickListenerImpl1()) : selectDetailAddressListener).setValue(onclick));
                // read onclick::upImagezfb
                onclickUpImagezfbAndroidViewViewOnClickListener = (((upImagezfbListener == null) ? (upImagezfbListener = new OnClickListenerImpl2()) : upImagezfbListener).setValue(onclick));
                // read onclick::selectImage
                onclickSelectImageAndroidViewViewOnClickListener = (((selectImageListener == null) ? (selectImageListener = new OnClickListenerImpl4()) : selectImageListener).setValue(onclick));
                // read onclick::selectImage_zz
                onclickSelectImageZzAndroidViewViewOnClickListener = (((selectImageZzListener == null) ? (selectImageZzListener = new OnClickListenerImpl3()) : selectImageZzListener).setValue(onclick));
                // read onclick::saveMsg
                onclickSaveMsgAndroidViewViewOnClickListener = (((saveMsgListener == null) ? (saveMsgListener = new OnClickListenerImpl()) : saveMsgListener).setValue(onclick));
            }
        }
        // Uses the same mask as the block above, so the listeners computed there are applied in
        // the same pass.
        if ((dirtyFlags & 0xaL) != 0) {

            this.Address1.setOnClickListener(onclickSelectAddressAndroidViewViewOnClickListener);
            this.Address22.setOnClickListener(onclickSelectDetailAddressAndroidViewViewOnClickListener);
            this.BankAccount.setOnClickListener(onclickUpImagezfbAndroidViewViewOnClickListener);
            this.dianpuImage.setOnClickListener(onclickSelectImageAndroidViewViewOnClickListener);
            this.saveMsg.setOnClickListener(onclickSaveMsgAndroidViewViewOnClickListener);
            this.selectImage.setOnClickListener(onclickSelectImageZzAndroidViewViewOnClickListener);
        }
        // 0xc is flag 2 (activity) or flag 3, so the title bar receives the activity on the first
        // pass and after each setActivity.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        // Runs the include's own pending bindings on every pass, after this binding's views have
        // been set.
        executeBindingsOn(headAcitivty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyMerchantDataActivity value;
        /**
         * Repoints the shared listener at a new handler, and returns null for a null handler, so a
         * view never holds a listener whose value is null.
         */
        public OnClickListenerImpl5 setValue(com.obvevio.x5.ui.account.MyMerchantDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // otherwise; the clicked view is passed through to the handler.
            value.selectAddress(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyMerchantDataActivity value;
        /**
         * Same contract as the other setValue methods: a null handler yields null, so the view
         * gets no listener.
         */
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.MyMerchantDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectDetailAddress(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyMerchantDataActivity value;
        public OnClickListenerImpl4 setValue(com.obvevio.x5.ui.account.MyMerchantDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectImage(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyMerchantDataActivity value;
        public OnClickListenerImpl3 setValue(com.obvevio.x5.ui.account.MyMerchantDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectImage_zz(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyMerchantDataActivity value;
        public OnClickListenerImpl2 setValue(com.obvevio.x5.ui.account.MyMerchantDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.upImagezfb(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyMerchantDataActivity value;
        /**
         * Reused for the save action; a null handler yields null here too.
         */
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.MyMerchantDataActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.saveMsg(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): onclick
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
