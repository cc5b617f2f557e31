/*
 * Drives the evaluation screen layout from a ToEvaluteActivity. Its only bound behaviour is the
 * add-photo click listener and passing the activity on to the included title bar. setActivity and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * them and, when the activity or full-refresh bit is set, attaches a reused listener that forwards
 * clicks to the activity's onclick. The nested title bar binding is invalidated, checked and
 * executed together with this one.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ActivityToEvaluateBindingImpl extends ActivityToEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root is slot 0, the add-photo view is slot 1, and the title bar is
        // included into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {2},
            new int[] { R.layout.stub_title_bar});
        // Views with an id but no expression get slots 3 to 10, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.evaluate_btn_submit, 3);
        sViewsWithIds.put(R.id.evaluate_image, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.evaluate_ctv1, 6);
        sViewsWithIds.put(R.id.evaluate_ctv2, 7);
        sViewsWithIds.put(R.id.evaluate_ctv3, 8);
        sViewsWithIds.put(R.id.evaluate_edit, 9);
        sViewsWithIds.put(R.id.photoLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl activityClickListener;

    // Constructor
    public ActivityToEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityToEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched; onFieldChange treats local id 0 as the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.obvevio.x5.widget.SquareCircularImage) bindings[4]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[2]
            , (com.obvevio.x5.widget.FlowLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Only the bound views (add photo and root) carry layout tags, so only those are cleared.
        this.addPhoto.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value declared for mDirtyFlags with just the full-refresh
        // bit.
        invalidateAll();
    }

    /**
     * Bits: 0x1 title bar changed, 0x2 activity set, 0x4 full refresh; executeBindings acts on
     * 0x6.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Pending work in the nested title bar also counts as pending here.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 26, the activity, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.ToEvaluteActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass rebuilds the click listener and passes the activity to the
     * title bar.
     */
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.account.ToEvaluteActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field id 0 notification sets bit 0x1; other ids return false.
     */
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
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
        // Snapshots and clears the flags atomically, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.ToEvaluteActivity activity = mActivity;
        OnClickListenerImpl activityOnclickListener = null;

        // Example: after setActivity(a) the snapshot is 0x2, and 0x2 & 0x6 is nonzero, so a
        // listener wrapping a is built; with a null activity it stays null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read activity != null ? activity::onclick : null
            if (activity != null) {
                // One listener instance is created lazily and then reused, with only its target
                // replaced on each pass.
                if (this.activityClickListener == null) {
                    this.activityClickListener = new OnClickListenerImpl();
                }
                activityOnclickListener = this.activityClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener here clears the add-photo click handling while no activity is bound.
            this.addPhoto.setOnClickListener(activityOnclickListener);
            this.headAcitivty.setActivity(activity);
        }
        executeBindingsOn(headAcitivty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts a method on the activity into a View.OnClickListener that can be kept and retargeted.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.ToEvaluteActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.ToEvaluteActivity value) {
            this.value = value;
            // Returns null for a null target, so the caller installs no listener instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null when called through executeBindings, because setValue only hands
            // out this instance for a non-null value.
            value.onclick(arg0); 
        }
    }
}
