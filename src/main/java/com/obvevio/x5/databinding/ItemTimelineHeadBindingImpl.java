/*
 * Fills the head of a timeline post and sends its taps to a TimelineActivity. Five values arrive
 * through their setters; each stores the value, sets its bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits under the lock and redraws by group: the Timeline
 * group (avatar, name, text, motor card), locationTv, and the praise tint. Four click callbacks,
 * made once in the constructor with source ids 1 to 4, all land in _internalCallbackOnClick, which
 * reads the activity and values at the moment of the tap.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * Timeline head: the author, text and linked motor come from the Timeline, the location and zan
 * tint from their variables. Avatar, follow, praise and motor taps call the TimelineActivity.
 */
public class ItemTimelineHeadBindingImpl extends ItemTimelineHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // divider, tip and totalCommentNumTv have ids but no expressions, so they are found by id
        // into slots 12 to 14 and are left out of the tag clearing in the constructor.
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tip, 13);
        sViewsWithIds.put(R.id.totalCommentNumTv, 14);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback423;
    @Nullable
    private final android.view.View.OnClickListener mCallback424;
    @Nullable
    private final android.view.View.OnClickListener mCallback425;
    @Nullable
    private final android.view.View.OnClickListener mCallback426;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTimelineHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 11 are the views with expressions, and 12 to 14 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTimelineHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags of the twelve views that carry expressions, once mapping has used them.
        this.constraintLayout.setTag(null);
        this.content.setTag(null);
        this.followTv.setTag(null);
        this.locationTv.setTag(null);
        this.praiseTv.setTag(null);
        this.productIv.setTag(null);
        this.productLayoutBg.setTag(null);
        this.productNameTv.setTag(null);
        this.productPriceTv.setTag(null);
        this.productScoreTv.setTag(null);
        this.userName.setTag(null);
        this.userPhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback423 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback424 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback425 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mCallback426 = new com.obvevio.x5.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this one bit redraws all
                // groups and attaches the four listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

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
        boolean variableSet = true;
        // 26, 11, 16, 46 and 44 are the ids the matching setters notify with; any other id returns
        // false and stores nothing, and a value of the wrong type for a known id fails at the
        // cast.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.TimelineActivity) variable);
        }
        else if (11 == variableId) {
            setHasFollow((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setHasZan((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.Timeline) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.index.TimelineActivity Activity) {
        // Bit 0x1 is in no mask, so a new activity redraws nothing and is only read when a tap
        // arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setHasFollow(@Nullable java.lang.Boolean HasFollow) {
        // hasFollow is shown on no view; bit 0x2 is in no mask, and the value only reaches
        // followOrNot on a tap.
        this.mHasFollow = HasFollow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setHasZan(@Nullable java.lang.Boolean HasZan) {
        // Bit 0x4 makes the next executeBindings reapply the praise tint.
        this.mHasZan = HasZan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        // Bit 0x8 makes the next pass reset the text of locationTv.
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.Timeline Obj) {
        // Bit 0x10 makes the next pass reread all seven Timeline fields and reload both images.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three drawn values are copied to locals before any view is touched.
        java.lang.Boolean hasZan = mHasZan;
        java.lang.String location = mLocation;
        com.obvevio.x5.bean.Timeline obj = mObj;
        java.lang.String objUserface = null;
        java.lang.String objRealname = null;
        java.lang.String objContent = null;
        java.lang.String objProductpic = null;
        java.lang.String objProductname = null;
        java.lang.String objKsPingjunjia = null;
        java.lang.String objKsScore = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasZan = false;

        // 0x30 is the obj bit plus the full-rebind bit. A null Timeline leaves all seven strings
        // null, and those nulls are passed on to the text and image setters.
        if ((dirtyFlags & 0x30L) != 0) {
            if (obj != null) {
                // read obj.userface
                objUserface = obj.getUserface();
                // read obj.realname
                objRealname = obj.getRealname();
                // read obj.content
                objContent = obj.getContent();
                // read obj.productpic
                objProductpic = obj.getProductpic();
                // read obj.productname
                objProductname = obj.getProductname();
                // read obj.ks_pingjunjia
                objKsPingjunjia = obj.getKs_pingjunjia();
                // read obj.ks_score
                objKsScore = obj.getKs_score();
            }
        }

        // safeUnbox turns a null hasZan into false. Example: setHasZan(null) sets 0x4, 0x4 & 0x24
        // is non-zero, and setZanTint receives false.
        if ((dirtyFlags & 0x24L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasZan)
            androidxDatabindingViewDataBindingSafeUnboxHasZan = androidx.databinding.ViewDataBinding.safeUnbox(hasZan);
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The avatar goes through the circular image loader and the motor picture through the
            // rounded-corner one, both from UtilsKt.
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.userPhoto, objUserface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, objRealname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, objContent);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.productIv, objProductpic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTv, objProductname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceTv, objKsPingjunjia);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productScoreTv, objKsScore);
        }
        // Example: only setLocation since the last pass gives 0x8; 0x8 & 0x28 is non-zero, so
        // locationTv changes while the Timeline group (0x30) and the tint (0x24) are skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            // A null location is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTv, location);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            com.obvevio.x5.utils.UtilsKt.setZanTint(this.praiseTv, androidxDatabindingViewDataBindingSafeUnboxHasZan);
        }
        // Listeners are attached only on a full rebind; they read the current fields at tap time,
        // so later setters need not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.userPhoto.setOnClickListener(mCallback423);
            this.followTv.setOnClickListener(mCallback424);
            this.praiseTv.setOnClickListener(mCallback425);
            this.productLayoutBg.setOnClickListener(mCallback426);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields it needs into locals first and does nothing when no activity
        // is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Without a Timeline the user id passed is 0.
                    activity.goToUserInfo((obj != null) ? obj.getUserid() : 0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;
                // hasFollow
                java.lang.Boolean hasFollow = mHasFollow;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // A null hasFollow is unboxed to false before followOrNot receives it.
                    activity.followOrNot(androidx.databinding.ViewDataBinding.safeUnbox(hasFollow));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // The praise tap passes no argument.
                    activity.zan();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.obvevio.x5.ui.index.TimelineActivity activity = mActivity;
                // obj
                com.obvevio.x5.bean.Timeline obj = mObj;
                // activity != null
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Without a Timeline the motor id passed is 0.
                    activity.openMotor((obj != null) ? obj.getKs_proid() : 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): hasFollow
        flag 2 (0x4L): hasZan
        flag 3 (0x8L): location
        flag 4 (0x10L): obj
        flag 5 (0x20L): null
    flag mapping end*/
}
