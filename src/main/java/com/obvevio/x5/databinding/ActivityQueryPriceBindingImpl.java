/*
 * Builds the query-price screen around two included layouts. The head binding receives the motor
 * title, price and image, the user name, the phone and the activity, while the title-bar binding
 * receives only the activity. Each setter stores its value, sets one bit of mDirtyFlags and
 * requests a rebind. executeBindings takes those bits, forwards only the changed values to the
 * children, then runs the children's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach into both children, so the three bindings act as one unit.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;

public class ActivityQueryPriceBindingImpl extends ActivityQueryPriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the size given to mapBindings. Slot 0, the root, contains
        // stub_title_bar, bound at index 3; slot 1, the collapsing toolbar, contains
        // stub_query_price_head, bound at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {3},
            new int[] {R.layout.stub_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"stub_query_price_head"},
            new int[] {2},
            new int[] {R.layout.stub_query_price_head});
        sViewsWithIds = new SparseIntArray();
        // Plain views found by id: R.id.tab fills slot 4, which is cast to SlidingTabLayout, and
        // R.id.viewPager fills slot 5.
        sViewsWithIds.put(R.id.tab, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The title-bar binding is held only here, because the base class exposes the head binding but
     * not this one.
     */
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView01;

    public ActivityQueryPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQueryPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: head is observed as field 0, which routes its changes into
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.obvevio.x5.databinding.StubQueryPriceHeadBinding) bindings[2]
            , (com.obvevio.x5.widget.SlidingTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.collapsingToolbarLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[3];
        // Registered as a child in the same way the base constructor registers head.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so one call rebinds the whole screen; 0x80 on its own
        // passes every mask in executeBindings.
        head.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or either child still owes a pass; the children are asked only once
        // this binding's own bits are clear.
        if (head.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to setters: 27 title, 10 price, 49 user name, 19 phone, 41 image, 26 activity;
        // any other id returns false. Each id equals the one its setter passes to
        // notifyPropertyChanged.
        if (27 == variableId) {
            setMotorTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setMotorPrice((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setMotorImage((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.QueryPriceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorTitle(@Nullable java.lang.String MotorTitle) {
        this.mMotorTitle = MotorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMotorPrice(@Nullable java.lang.String MotorPrice) {
        this.mMotorPrice = MotorPrice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setMotorImage(@Nullable java.lang.String MotorImage) {
        this.mMotorImage = MotorImage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.QueryPriceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both children so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.obvevio.x5.databinding.StubQueryPriceHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(StubQueryPriceHeadBinding Head, int fieldId) {
        // Only fieldId 0 is handled: it marks 0x1 and returns true, and any other field id from
        // head returns false. No step in executeBindings tests 0x1, so that pass only reruns the
        // children through executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String motorTitle = mMotorTitle;
        java.lang.String motorPrice = mMotorPrice;
        java.lang.String username = mUsername;
        java.lang.String phone = mPhone;
        java.lang.String motorImage = mMotorImage;
        com.obvevio.x5.ui.choosecar.QueryPriceActivity activity = mActivity;
        // Every mask pairs one variable bit with 0x80, so either a change to that variable or
        // invalidateAll forwards it. Example: setPhone sets 0x10, 0x10 & 0x90 is nonzero, and only
        // head.setPhone runs.
        long dirtyFlagsFor0x82L = dirtyFlags & 0x82L;
        long dirtyFlagsFor0x84L = dirtyFlags & 0x84L;
        long dirtyFlagsFor0x88L = dirtyFlags & 0x88L;
        long dirtyFlagsFor0x90L = dirtyFlags & 0x90L;
        long dirtyFlagsFor0xc0L = dirtyFlags & 0xc0L;
        long dirtyFlagsFor0xa0L = dirtyFlags & 0xa0L;


        if (dirtyFlagsFor0xa0L != 0) {
            this.head.setMotorImage(motorImage);
        }
        if (dirtyFlagsFor0x84L != 0) {
            this.head.setMotorPrice(motorPrice);
        }
        if (dirtyFlagsFor0x82L != 0) {
            this.head.setMotorTitle(motorTitle);
        }
        if (dirtyFlagsFor0x88L != 0) {
            this.head.setUsername(username);
        }
        if (dirtyFlagsFor0x90L != 0) {
            this.head.setPhone(phone);
        }
        if (dirtyFlagsFor0xc0L != 0) {
            // The activity is the only value sent to both children.
            this.head.setActivity(activity);
            this.mboundView01.setActivity(activity);
        }
        // Runs after all values are pushed, so the children bind the values just forwarded within
        // this same pass; head goes before the title bar.
        executeBindingsOn(head);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): motorTitle
        flag 2 (0x4L): motorPrice
        flag 3 (0x8L): username
        flag 4 (0x10L): phone
        flag 5 (0x20L): motorImage
        flag 6 (0x40L): activity
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
