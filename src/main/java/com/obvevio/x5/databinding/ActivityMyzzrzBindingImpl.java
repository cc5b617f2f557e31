/*
 * Connects a screen layout to two variables: a click handler of type
 * MyQualificationCertificationActivity and a BaseBackActivity that is passed on to an included
 * title bar. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits and applies only the parts whose bits are set. Three clickable views
 * get small reusable listener objects that forward clicks to selectImage, onclick and saveImage on
 * the handler. Invalidation, the pending-work check and the lifecycle owner are all passed on to
 * the included title-bar binding as well.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivityMyzzrzBindingImpl extends ActivityMyzzrzBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots in all; slot 0, the root, includes the stub_title_bar layout, whose
        // binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {4},
            new int[] {R.layout.stub_title_bar});
        // Views found by id go to slots 5 through 11; slots 1 to 3 are read into mboundView1 to
        // mboundView3 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ET_numbermobile, 5);
        sViewsWithIds.put(R.id.ET_numbershenfen, 6);
        sViewsWithIds.put(R.id.ET_numbername, 7);
        sViewsWithIds.put(R.id.view_Line, 8);
        sViewsWithIds.put(R.id.ET_numberhistory, 9);
        sViewsWithIds.put(R.id.TV_selectnumberfrontimag, 10);
        sViewsWithIds.put(R.id.TV_numberfrontview, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.obvevio.x5.utils.TagText mboundView3;
    // listeners
    private OnClickListenerImpl mOnclickSelectImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnclickOnclickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnclickSaveImageAndroidViewViewOnClickListener;

    public ActivityMyzzrzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 12 entries, indexed by the slot numbers set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyzzrzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title-bar binding,
        // whose changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[4]
            , (android.widget.EditText) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its tag reset to null once it has been read into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.obvevio.x5.utils.TagText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full invalidation here makes the first pass apply every binding, so while no variables
        // are set the views get null listeners and the title bar gets a null activity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits; 0x8 alone selects every
                // branch in executeBindings, because both masks 0xa and 0xc contain it.
                mDirtyFlags = 0x8L;
        }
        // The included title bar is invalidated too, so its views are refreshed when
        // executeBindingsOn runs at the end of the next pass.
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
        // Pending work in the included title-bar binding counts as pending here too.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 13 selects the click handler and 26 the activity. A value of the wrong type
        // for its id makes the cast throw ClassCastException. An unknown id changes nothing and
        // returns false.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.MyQualificationCertificationActivity) variable);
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
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.MyQualificationCertificationActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x2 is in mask 0xa, so the next pass rebuilds and reassigns the three click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc, so the next pass only hands the new activity to the title
            // bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included title bar on the same lifecycle owner as this binding.
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title bar; any other id reports no change.
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // Only field id 0 marks bit 0x1. That bit is in neither 0xa nor 0xc, so it starts no
        // branch in executeBindings, but the pass still ends with executeBindingsOn for the title
        // bar.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.MyQualificationCertificationActivity onclick = mOnclick;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        android.view.View.OnClickListener onclickSelectImageAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onclickOnclickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener onclickSaveImageAndroidViewViewOnClickListener = null;

        // Example: after setOnclick alone the flags are 0x2. Then 0x2 & 0xa is 2, so this branch
        // runs, while 0x2 & 0xc is 0, so the title bar is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null handler the three locals stay null and the views below get null
            // listeners, which clears any earlier ones.
            if (onclick != null) {
                // reuse the listener instances, only rebinding their target
                if (mOnclickSelectImageAndroidViewViewOnClickListener == null) {
                    mOnclickSelectImageAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                onclickSelectImageAndroidViewViewOnClickListener = mOnclickSelectImageAndroidViewViewOnClickListener.setValue(onclick);
                if (mOnclickOnclickAndroidViewViewOnClickListener == null) {
                    mOnclickOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                onclickOnclickAndroidViewViewOnClickListener = mOnclickOnclickAndroidViewViewOnClickListener.setValue(onclick);
                if (mOnclickSaveImageAndroidViewViewOnClickListener == null) {
                    mOnclickSaveImageAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                onclickSaveImageAndroidViewViewOnClickListener = mOnclickSaveImageAndroidViewViewOnClickListener.setValue(onclick);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headAcitivty.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Slot 1 selects an image, slot 2 runs the handler's onclick and slot 3 saves an
            // image.
            this.mboundView1.setOnClickListener(onclickSelectImageAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(onclickOnclickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(onclickSaveImageAndroidViewViewOnClickListener);
        }
        // The included title bar's own bindings run last, after this binding has handed it the
        // activity.
        executeBindingsOn(headAcitivty);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyQualificationCertificationActivity value;
        /**
         * Returning null for a null handler means the result can go straight to setOnClickListener
         * to clear the listener.
         */
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.MyQualificationCertificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches this listener only after
            // setValue received a non-null handler.
            this.value.selectImage(arg0); 
        }
    }
    /**
     * Same reuse pattern as OnClickListenerImpl: one instance is kept per binding and retargeted,
     * and a click goes to the handler's onclick method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyQualificationCertificationActivity value;
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.MyQualificationCertificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.MyQualificationCertificationActivity value;
        public OnClickListenerImpl2 setValue(com.obvevio.x5.ui.account.MyQualificationCertificationActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveImage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
