/*
 * Binds a user-profile header layout to a user, a motor, a recent-visitor string and a
 * UserInfoActivity, with one long of dirty bits shared by the setters and executeBindings. Each
 * setter stores its value, sets its bit and requests a rebind. executeBindings later takes and
 * clears the bits and refreshes only the view groups whose mask overlaps them. Three click
 * wrappers route through _internalCallbackOnClick by source id; it reads the current user and
 * activity at tap time and forwards to the activity. The constructor maps and stores every view
 * before invalidateAll schedules the first full pass.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ItemUserinfoHeadBindingImpl extends ItemUserinfoHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.gz, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.fs, 15);
        sViewsWithIds.put(R.id.totalMotorTv, 16);
        sViewsWithIds.put(R.id.label, 17);
        sViewsWithIds.put(R.id.recent_visitor_arrow, 18);
    }
    // views
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows the motor's KS_fupinpai and proname joined together, while mboundView11 above shows
     * the recent-visitor string.
     */
    @NonNull
    private final TextView mboundView8;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener carries a fixed source id: mCallback37 is 1 on follow, mCallback38 is 2 on
     * sendMessageTv, mCallback39 is 3 on recentVisitorView.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Collects 19 view slots, indices 0 to 18, from the inflated root and hands them to the
     * private constructor.
     */
    public ItemUserinfoHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemUserinfoHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // After mapping, each bound view's tag is reset to null, and setRootTag ties this binding
        // to the root view so it can be looked up from there.
        this.constraintLayout.setTag(null);
        this.follow.setTag(null);
        this.hddd.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.motorImage.setTag(null);
        this.photo.setTag(null);
        this.recentVisitorView.setTag(null);
        this.sendMessageTv.setTag(null);
        this.sign.setTag(null);
        this.userMortor.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Must come after all views are stored, because the pass it schedules touches every one of
        // them and is the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x20 rather than ORing in bits: every mask tested in executeBindings includes
        // 0x20, so this one bit forces a complete refresh.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any setter or invalidateAll has left a bit that executeBindings has not yet
     * consumed.
     */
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
        // Routes a numeric variable id to its typed setter; a value of the wrong type fails the
        // cast with ClassCastException, and an id this layout has no variable for returns false.
        boolean variableSet = true;
        if (48 == variableId) {
            setUser((com.obvevio.x5.bean.Userinfo2) variable);
        }
        else if (28 == variableId) {
            setRecentVisitor((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setMotor((com.obvevio.x5.bean.Motor3) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.account.UserInfoActivity) variable);
        }
        else if (40 == variableId) {
            setTotalMotor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.obvevio.x5.bean.Userinfo2 User) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new user; the other setters use 0x2 for recentVisitor, 0x4 for motor and 0x8 for
        // activity.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setRecentVisitor(@Nullable java.lang.String RecentVisitor) {
        this.mRecentVisitor = RecentVisitor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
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
    public void setActivity(@Nullable com.obvevio.x5.ui.account.UserInfoActivity Activity) {
        // Bit 0x8 appears in no mask in executeBindings, so this schedules a pass that changes no
        // view; the activity is read only when a click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setTotalMotor(@Nullable java.lang.String TotalMotor) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mTotalMotor = TotalMotor;
    }

    /**
     * Always false, because this binding observes no fields (its local field count is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied once into a local, so all views in this pass agree even if a
        // setter runs meanwhile.
        com.obvevio.x5.bean.Userinfo2 user = mUser;
        java.lang.String recentVisitor = mRecentVisitor;
        com.obvevio.x5.bean.Motor3 motor = mMotor;
        com.obvevio.x5.ui.account.UserInfoActivity activity = mActivity;
        java.lang.String userUserface = null;
        java.lang.String userHddd = null;
        android.content.res.Resources hdddResources = null;
        java.lang.String hdddStringHdAddressUserHddd = null;
        java.lang.String motorPhotoUrl = null;
        java.lang.String userRealname = null;
        java.lang.String userSign = null;
        java.lang.String motorProname = null;
        com.obvevio.x5.bean.Motor3 motor_1 = null;
        java.lang.String motorKS_fupinpai = null;
        boolean motorJavaLangObjectNull = false;

        // 0x21 is the user bit or the full-rebind bit. For example, after only setUser, dirtyFlags
        // is 0x1; 0x1 & 0x21 is nonzero, so user data is read, while 0x1 & 0x20 is zero, so the
        // listeners are not set again.
        if ((dirtyFlags & 0x21L) != 0) {



                // The user's fields are read only for a non-null user, but the hd_address string
                // below is formatted in either case, with userHddd null when there is no user.
                if (user != null) {
                    // read user.userface
                    userUserface = user.getUserface();
                    // read user.hddd
                    userHddd = user.getHddd();
                    // read user.realname
                    userRealname = user.getRealname();
                    // read user.sign
                    userSign = user.getSign();
                }
                // read hddd.getResources()
                hdddResources = hddd.getResources();
                // read @string/hd_address
                hdddStringHdAddressUserHddd = hdddResources.getString(R.string.hd_address, userHddd);
        }
        // 0x24 is the motor bit or the full-rebind bit; each getter is guarded by its own null
        // check on the same reference.
        if ((dirtyFlags & 0x24L) != 0) {



                // read motor
                motor_1 = motor;


                if (motor_1 != null) {
                    // read motor.proname
                    motorProname = motor_1.getProname();
                }
                if (motor_1 != null) {
                    // read motor.photoUrl
                    motorPhotoUrl = motor_1.getPhotoUrl();
                }
                if (motor_1 != null) {
                    // read motor.KS_fupinpai
                    motorKS_fupinpai = motor_1.getKS_fupinpai();
                }
                // read motor == null
                motorJavaLangObjectNull = (motor_1) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(motorJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Listeners are attached only on a full rebind; their handler reads the variables at tap
        // time, so later setter calls need not re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target onclick
            this.follow.setOnClickListener(mCallback37);
            this.recentVisitorView.setOnClickListener(mCallback39);
            this.sendMessageTv.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hddd, hdddStringHdAddressUserHddd);
            // Receives userface, which is null when there is no user.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, userUserface);
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, userSign);
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userRealname);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, recentVisitor);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // api target setText
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ((motorKS_fupinpai) + (motorProname)));
            com.obvevio.x5.utils.UtilsKt.loadImage(this.motorImage, motorPhotoUrl);
            // api target visibility
            this.userMortor.setVisibility(((motorJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE)));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the wrappers built in the constructor: 1 follow, 2 sendMessageTv, 3
        // recentVisitorView.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // user
                com.obvevio.x5.bean.Userinfo2 user1 = mUser;
                // activity
                com.obvevio.x5.ui.account.UserInfoActivity activity1 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull1 = false;
                // user != null
                boolean userJavaLangObjectNull2 = false;



                activityJavaLangObjectNull1 = (activity1) != (null);
                userJavaLangObjectNull2 = (user1) != (null);
                // Does nothing unless both an activity and a user are set; the user's username is
                // passed to follow.
                if (activityJavaLangObjectNull1 && userJavaLangObjectNull2) {
                    activity1.follow(user1.getUsername());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.account.UserInfoActivity activity2 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull3 = false;


                activityJavaLangObjectNull3 = (activity2) != (null);
                // Needs only the activity, since contractOnline takes no user data.
                if (activityJavaLangObjectNull3) {
                    activity2.contractOnline();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // user
                com.obvevio.x5.bean.Userinfo2 user3 = mUser;
                // activity
                com.obvevio.x5.ui.account.UserInfoActivity activity3 = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull4 = false;
                // user != null
                boolean userJavaLangObjectNull5 = false;



                activityJavaLangObjectNull4 = (activity3) != (null);
                userJavaLangObjectNull5 = (user3) != (null);
                // Like the follow branch, this requires both activity and user and passes the
                // username, here to visitor.
                if (activityJavaLangObjectNull4 && userJavaLangObjectNull5) {
                    activity3.visitor(user3.getUsername());
                }
                break;
            }
        }
    }
}
