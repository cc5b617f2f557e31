/*
 * Binds the goods-release screen: it sorts 28 views from the inflated layout into slots, one of
 * which holds the included title bar, and hands them to the base binding. It also wires click
 * listeners to the GoodsReleaseActivity given to setActivity. setActivity and invalidateAll raise
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and reapplies only what they cover. The included title bar binding is invalidated,
 * checked, given the lifecycle owner and executed alongside this one.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

/**
 * Dirty bits: 0x1 means the title bar binding reported a change, 0x2 means a new activity and 0x4
 * means a full invalidation. mDirtyFlags starts with every bit set, and the constructor's
 * invalidateAll then replaces that value with 0x4.
 */
public class ActivityGoodsReleaseBindingImpl extends ActivityGoodsReleaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The root in slot 0 includes stub_title_bar, and that binding fills slot 4, which the
        // base constructor receives cast to StubTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {4},
            new int[] {R.layout.stub_title_bar});
        // Maps each view id to its slot in the bindings array so the constructor can cast
        // bindings[n]. Slots 0 to 4 do not appear in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.productNameLabel, 5);
        sViewsWithIds.put(2131297342, 6);
        sViewsWithIds.put(R.id.goodssellingPoint, 7);
        sViewsWithIds.put(2131296274, 8);
        sViewsWithIds.put(R.id.jiantou_5, 9);
        sViewsWithIds.put(R.id.x1, 10);
        sViewsWithIds.put(2131297216, 11);
        sViewsWithIds.put(R.id.addDesPic, 12);
        sViewsWithIds.put(2131296265, 13);
        sViewsWithIds.put(2131296357, 14);
        sViewsWithIds.put(2131297350, 15);
        sViewsWithIds.put(2131296275, 16);
        sViewsWithIds.put(R.id.money, 17);
        sViewsWithIds.put(2131296267, 18);
        sViewsWithIds.put(2131297994, 19);
        sViewsWithIds.put(2131296266, 20);
        sViewsWithIds.put(2131296283, 21);
        sViewsWithIds.put(R.id.release_attribute, 22);
        sViewsWithIds.put(2131296600, 23);
        sViewsWithIds.put(2131296596, 24);
        sViewsWithIds.put(R.id.colorLayout, 25);
        sViewsWithIds.put(R.id.color_title, 26);
        sViewsWithIds.put(R.id.attrLayout, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mActivitySelectVehicleAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first pass with a non-null activity and reused after
     * that; setValue only repoints them.
     */
    private OnClickListenerImpl1 mActivitySaveAndroidViewViewOnClickListener;

    public ActivityGoodsReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the included title bar as local field 0, which
        // matches onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.widget.RichTextView) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Switch) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.obvevio.x5.widget.FlowLayout) bindings[25]
            , (android.widget.Switch) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (com.obvevio.x5.utils.TagText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[19]
            );
        this.Title.setTag(null);
        this.confirmUP.setTag(null);
        this.goodsname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation so that the first executeBindings covers
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This line assigns rather than ORs, because 0x4 alone already falls inside the
                // 0x6 mask that executeBindings tests.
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
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 26, the id that setActivity announces, is accepted; any other id returns false. A
     * non-null value of another type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.GoodsReleaseActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x2 so the next pass rebuilds the listeners. Passing null clears the listeners on
     * Title, confirmUP and goodsname.
     */
    public void setActivity(@Nullable com.obvevio.x5.ui.account.GoodsReleaseActivity Activity) {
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
     * Only fieldId 0 marks bit 0x1, and returning true tells the base class this binding is now
     * dirty.
     */
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The bits are copied and cleared under the lock, so a change raised during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.GoodsReleaseActivity activity = mActivity;
        android.view.View.OnClickListener activityOnClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl activitySelectVehicleAndroidViewViewOnClickListener = null;

        // Example: setActivity leaves 0x2, and 0x2 & 0x6 = 0x2, so the listeners are rebuilt. A
        // title bar change leaves 0x1, and 0x1 & 0x6 = 0, so only executeBindingsOn below does any
        // work.
        if ((dirtyFlags & 0x6L) != 0) {

            // When the activity is null, both locals stay null and the views get null listeners.
            if (activity != null) {
                // read activity::selectVehicle
                activitySelectVehicleAndroidViewViewOnClickListener = (((mActivitySelectVehicleAndroidViewViewOnClickListener == null) ? (mActivitySelectVehicleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivitySelectVehicleAndroidViewViewOnClickListener).setValue(activity));
                // read activity::save
                activityOnClickAndroidViewViewOnClickListener = (((mActivitySaveAndroidViewViewOnClickListener == null) ? (mActivitySaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivitySaveAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Title and goodsname share the selectVehicle listener, while confirmUP gets the save
            // listener.
            this.Title.setOnClickListener(activitySelectVehicleAndroidViewViewOnClickListener);
            this.confirmUP.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.goodsname.setOnClickListener(activitySelectVehicleAndroidViewViewOnClickListener);
            this.headAcitivty.setActivity(activity);
        }
        // Runs the title bar's pending bindings on every pass, after this binding's own bindings.
        executeBindingsOn(headAcitivty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards clicks to the activity's selectVehicle method.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.GoodsReleaseActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.GoodsReleaseActivity value) {
            this.value = value;
            // Returns null for a null activity, so the view gets no listener rather than one
            // holding a null target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.selectVehicle(view); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl but calls save; it is attached to confirmUP.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.GoodsReleaseActivity value;
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.GoodsReleaseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.save(view); 
        }
    }
}
