/*
 * Binds the user info screen: a CoordinatorLayout root with an AppBarLayout that includes the user
 * head, plus a tab strip, a view pager and a toolbar found by id. Each of the five setters stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings then forwards to the
 * head only the values whose bits, or the full-invalidation bit, are set, and finishes by running
 * the head's own bindings. The dirty-flag word is shared by the setters, the head change handler
 * and executeBindings, and it is guarded by the object lock.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * User page: the user, motor, visitor and motor-count values and the activity all go to the
 * included head.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the app bar, 2 the item_userinfo_head binding included
        // inside slot 1, and 3 to 5 the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_userinfo_head"},
            new int[] {2},
            new int[] {R.layout.item_userinfo_head});
        sViewsWithIds = new SparseIntArray();
        // These views carry ids but no expressions, so mapBindings finds them by id and puts them
        // in the given slots.
        sViewsWithIds.put(R.id.slidingTabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken by slot, not in order: the toolbar is slot 5 and the view pager
        // slot 4.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.databinding.ItemUserinfoHeadBinding) bindings[2]
            , (com.obvevio.x5.widget.SlidingTabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 6 is set alone. Every mask in executeBindings contains 0x40, so the next
                // pass resends all five values to the head, which is invalidated too.
                mDirtyFlags = 0x40L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids per value: 48 user, 25 motor, 28 recent visitor, 40 total motor, 26 activity. Other
        // ids return false, and a value of the wrong type for a matched id fails at its cast.
        if (48 == variableId) {
            setUser((com.obvevio.x5.bean.Userinfo2) variable);
        }
        else if (25 == variableId) {
            setMotor((com.obvevio.x5.bean.Motor3) variable);
        }
        else if (28 == variableId) {
            setRecentVisitor((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setTotalMotor((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.UserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.obvevio.x5.bean.Userinfo2 User) {
        this.mUser = User;
        synchronized(this) {
            // Bits by setter: user 0x2, motor 0x4, recent visitor 0x8, total motor 0x10, activity
            // 0x20.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setMotor(@Nullable com.obvevio.x5.bean.Motor3 Motor) {
        this.mMotor = Motor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setRecentVisitor(@Nullable java.lang.String RecentVisitor) {
        this.mRecentVisitor = RecentVisitor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setTotalMotor(@Nullable java.lang.String TotalMotor) {
        this.mTotalMotor = TotalMotor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.account.UserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.obvevio.x5.databinding.ItemUserinfoHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.obvevio.x5.databinding.ItemUserinfoHeadBinding Head, int fieldId) {
        // Only a whole-binding change of head counts. It sets bit 0, which no mask below tests, so
        // it only keeps the binding pending until the next pass.
        if (fieldId == BR._all) {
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
            // Flags are taken and zeroed under the lock, so setter calls made during this pass
            // leave their bits for the next one.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.bean.Userinfo2 user = mUser;
        com.obvevio.x5.bean.Motor3 motor = mMotor;
        java.lang.String recentVisitor = mRecentVisitor;
        java.lang.String totalMotor = mTotalMotor;
        com.obvevio.x5.ui.account.UserInfoActivity activity = mActivity;
        // batch finished
        if ((dirtyFlags & 0x42L) != 0) {

            // Example: setMotor then setTotalMotor leave 0x14. 0x14 & 0x42 is 0, so the user is
            // not resent, while 0x44 and 0x50 match, so only setMotor and setTotalMotor reach the
            // head.
            this.head.setUser(user);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.head.setMotor(motor);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.head.setRecentVisitor(recentVisitor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.head.setTotalMotor(totalMotor);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.head.setActivity(activity);
        }
        // The head's own pending bindings run last, after it has received the new values.
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): user
        flag 2 (0x4L): motor
        flag 3 (0x8L): recentVisitor
        flag 4 (0x10L): totalMotor
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
    flag mapping end*/
}
