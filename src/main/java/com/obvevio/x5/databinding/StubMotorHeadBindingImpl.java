/*
 * Binds a motor detail header layout to four values: a MotorInfo, a MotorActivity, a follow flag
 * and an image count. Each setter stores its value, sets one bit in mDirtyFlags and calls
 * requestRebind. executeBindings later takes a snapshot of the bits, derives texts, colours and
 * visibility only for the values that changed, and pushes them into the views. Eleven click
 * listeners all route to _internalCallbackOnClick, which uses a numeric source id to pick the
 * MotorActivity method to call. mDirtyFlags is shared between the setters and executeBindings and
 * is only read or written while holding the lock on this.
 */
package com.obvevio.x5.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.utils.UtilsKt;

/**
 * Its views come from StubMotorHeadBinding. Its state is the four variables plus the dirty-bit
 * word, with bits 0x1 motorInfo, 0x2 activity, 0x4 hasFollow, 0x8 imageCount and 0x10 full
 * invalidate.
 */
public class StubMotorHeadBindingImpl extends StubMotorHeadBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that mapBindings finds by resource id rather than by binding tag, each stored at a
     * fixed slot from 14 to 19 in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStub, 14);
        sViewsWithIds.put(R.id.priceLabelTv, 15);
        sViewsWithIds.put(R.id.motor_version, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.vline1, 18);
        sViewsWithIds.put(R.id.vline2, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id in the layout, so this field holds the only reference to it. It shows the spec
     * text and is clickable.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Has no id in the layout, so this field holds the only reference to it. It is clickable only
     * and gets no text binding.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    /**
     * Each listener wraps this binding and a source id from 1 to 11, so one callback method can
     * handle every clickable view. The mapping is set up in the constructor and again in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * The array has 20 slots: 0 to 13 are tagged views and 14 to 19 are the id-mapped views listed
     * in sViewsWithIds.
     */
    public StubMotorHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private StubMotorHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass
        // constructor's parameter order, so reordering the layout slots requires changing this
        // list too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // Clearing the binding tags leaves each view's tag free for other use once the mapping is
        // done.
        this.configurationLabelTv.setTag(null);
        this.followTv.setTag(null);
        this.image.setTag(null);
        this.imageCountTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.merchantLabelTv.setTag(null);
        this.motorMerchantNumTv.setTag(null);
        this.priceTv.setTag(null);
        this.scoreTv.setTag(null);
        this.titleTv.setTag(null);
        this.video360Tv.setTag(null);
        this.videoTv.setTag(null);
        // Links any binding inflated from the ViewStub back to this one, so that executeBindings
        // can refresh it.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 6);
        mCallback132 = new OnClickListener(this, 2);
        mCallback140 = new OnClickListener(this, 10);
        mCallback137 = new OnClickListener(this, 7);
        mCallback133 = new OnClickListener(this, 3);
        mCallback141 = new OnClickListener(this, 11);
        mCallback138 = new OnClickListener(this, 8);
        mCallback134 = new OnClickListener(this, 4);
        mCallback139 = new OnClickListener(this, 9);
        mCallback135 = new OnClickListener(this, 5);
        mCallback131 = new OnClickListener(this, 1);
        // Runs last, after every listener field is assigned, because the first bind attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the word rather than OR-ing a bit into it. The masks 0x11, 0x14,
                // 0x18 and 0x10 all include 0x10, so every view-updating block in executeBindings
                // runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor finishes, the field initializer's all-ones value also counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setMotorInfo((com.obvevio.x5.bean.MotorInfo) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.choosecar.MotorActivity) variable);
        }
        else if (11 == variableId) {
            setHasFollow((Boolean) variable);
        }
        else if (1 == variableId) {
            setImageCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMotorInfo(@Nullable com.obvevio.x5.bean.MotorInfo MotorInfo) {
        this.mMotorInfo = MotorInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.choosecar.MotorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setHasFollow(@Nullable Boolean HasFollow) {
        this.mHasFollow = HasFollow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setImageCount(@Nullable Integer ImageCount) {
        this.mImageCount = ImageCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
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
        com.obvevio.x5.bean.MotorInfo motorInfo = mMotorInfo;
        com.obvevio.x5.ui.choosecar.MotorActivity activity = mActivity;
        java.lang.Boolean hasFollow = mHasFollow;
        java.lang.Integer content = mImageCount;
        java.lang.String stringValueOfContent = null;
        boolean motorInfoHas360 = false;
        boolean motorInfoHasScore1 = false;
        java.lang.String motorInfoGetPrice = null;
        java.lang.String formatPricee = null;
        java.lang.String motorInfoSpecText = null;
        java.lang.String motorInfoLenquefangshi = null;
        boolean hasFollow0 = false;
        float motorInfoScore1 = 0f;
        float motorInfoScore = 0f;
        java.lang.String motorInfoPailiangSpace = null;
        java.lang.String motorInfoPhotourl = null;
        int motorInfo360id = 0;
        java.lang.String motorInfoPailiang = null;
        java.lang.String motorInfoPpname = null;
        int followTvTextColor = 0;
        Drawable followTvBackground = null;
        java.lang.String followTvText = null;
        java.lang.String motorInfoFupinpai = null;
        java.lang.String motorInfoGangshu = null;
        java.lang.String motorInfoTitle = null;
        java.lang.String motorInfoPpnameMotorInfoFupinpaiMotorInfoTitle = null;
        java.lang.String score1Text = null;
        java.lang.String scoreText = null;
        java.lang.String scoreTvText = null;
        int video360TvVisible = 0;

        // This block runs when motorInfo changed or on a full invalidate. If motorInfo is null,
        // the getters are skipped and the string concatenations render each missing part as the
        // text "null".
        if ((dirtyFlags & 0x11L) != 0) {

                if (motorInfo != null) {
                    // read MotorInfo.price
                    motorInfoGetPrice = motorInfo.getPrice();
                    // read MotorInfo.photourl
                    motorInfoPhotourl = motorInfo.getPhotourl();
                    // read MotorInfo.lenquefangshi
                    motorInfoLenquefangshi = motorInfo.getLenquefangshi();
                    // read MotorInfo.pailiang
                    motorInfoPailiang = motorInfo.getPailiang();
                    // read MotorInfo.ppname
                    motorInfoPpname = motorInfo.getPpname();
                    // read MotorInfo.fupinpai
                    motorInfoFupinpai = motorInfo.getFupinpai();
                    // read MotorInfo.gangshu
                    motorInfoGangshu = motorInfo.getGangshu();
                    // read MotorInfo._360id
                    motorInfo360id = motorInfo.get_360id();
                    // read MotorInfo.title
                    motorInfoTitle = motorInfo.getTitle();
                    // read MotorInfo.score1
                    motorInfoScore1 = motorInfo.getScore1();
                }

                // read UtilsKt.formatPricee(MotorInfo.price)
                formatPricee = UtilsKt.formatPricee(motorInfoGetPrice);
                // read MotorInfo.pailiang + " "
                motorInfoPailiangSpace = (motorInfoPailiang) + (" ");
                // read MotorInfo.ppname + MotorInfo.fupinpai + MotorInfo.title
                motorInfoPpnameMotorInfoFupinpaiMotorInfoTitle = (motorInfoPpname) + (motorInfoFupinpai) + (motorInfoTitle);
                // read (MotorInfo._360id > 0)
                motorInfoHas360 = (motorInfo360id > 0);
                // read (MotorInfo.score1 > 0.0f)
                motorInfoHasScore1 = (motorInfoScore1 > 0f);
            // These bits record which branch applies. For example, with score1 equal to 0, bit
            // 0x2000 is added and score is read below; with score1 equal to 4.5, bit 0x4000 is
            // added and "4.5" is shown.
            if((dirtyFlags & 0x11L) != 0) {
                if(motorInfoHas360) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(motorInfoHasScore1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read (MotorInfo._360id > 0) ? View.VISIBLE : View.GONE
                video360TvVisible = ((motorInfoHas360) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read MotorInfo.pailiang + " " + MotorInfo.gangshu + " " + MotorInfo.lenquefangshi
            motorInfoSpecText = (motorInfoPailiangSpace) + (motorInfoGangshu) + (" ") + (motorInfoLenquefangshi);
        }
        // safeUnbox turns a null hasFollow into false, so null is shown like "not followed":
        // bg_red_border, colorAccent and txt_gz. True selects bg_gray_round4, titleTextColor and
        // txt_ygz.
        if ((dirtyFlags & 0x14L) != 0) {

                // read HasFollow
                hasFollow0 = ViewDataBinding.safeUnbox(hasFollow);
            if((dirtyFlags & 0x14L) != 0) {
                if(hasFollow0) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(hasFollow0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                    // read HasFollow ? @drawable/bg_gray_round4 : @drawable/bg_red_border
                    followTvBackground = getDrawableFromResource(followTv, (hasFollow0) ? (R.drawable.bg_gray_round4) : (R.drawable.bg_red_border));
                    // read HasFollow ? @color/titleTextColor : @color/colorAccent
                    followTvTextColor = ((hasFollow0) ? (getColorFromResource(followTv, R.color.titleTextColor)) : (getColorFromResource(followTv, R.color.colorAccent)));
                    // read HasFollow ? @string/txt_ygz : @string/txt_gz
                    followTvText = followTv.getResources().getString((hasFollow0) ? (R.string.txt_ygz) : (R.string.txt_gz));
        }
        // A null image count unboxes to 0, so the text shown is "0".
        if ((dirtyFlags & 0x18L) != 0) {

                    // read String.valueOf(ImageCount)
                    stringValueOfContent = java.lang.String.valueOf(ViewDataBinding.safeUnbox(content));
        }
        // Formatting is only done for the branch that was chosen. The result uses one decimal
        // place in the default locale.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read String.format("%.1f",MotorInfo.score1)
                score1Text = java.lang.String.format("%.1f", motorInfoScore1);
        }

        // score is read only in this fallback branch, which is why the motorInfo null check is
        // repeated here. A null motorInfo shows "0.0".
        if ((dirtyFlags & 0x2000L) != 0) {

                if (motorInfo != null) {
                    // read MotorInfo.score
                    motorInfoScore = motorInfo.getScore();
                }

                // read String.format("%.1f",MotorInfo.score)
                scoreText = java.lang.String.format("%.1f", motorInfoScore);
        }

        // Picks whichever of the two texts was computed above; the other one stays null.
        if ((dirtyFlags & 0x11L) != 0) {
                // read (MotorInfo.score1 > 0.0f) ? score1 : score
                scoreTvText = ((motorInfoHasScore1) ? (score1Text) : (scoreText));
        }

        // Listeners are attached only on a full invalidate, because they never depend on the bound
        // values.
        if ((dirtyFlags & 0x10L) != 0) {

            this.configurationLabelTv.setOnClickListener(mCallback136);
            this.followTv.setOnClickListener(mCallback135);
            this.image.setOnClickListener(mCallback131);
            this.imageCountTv.setOnClickListener(mCallback132);
            this.mboundView11.setOnClickListener(mCallback139);
            this.mboundView13.setOnClickListener(mCallback141);
            this.merchantLabelTv.setOnClickListener(mCallback137);
            this.motorMerchantNumTv.setOnClickListener(mCallback140);
            this.scoreTv.setOnClickListener(mCallback138);
            this.video360Tv.setOnClickListener(mCallback134);
            this.videoTv.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followTv, followTvBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followTv, followTvText);
            this.followTv.setTextColor(followTvTextColor);
        }
        // Every view that depends on motorInfo is updated together here, so its fields never show
        // a mix of old and new data.
        if ((dirtyFlags & 0x11L) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, motorInfoPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, motorInfoSpecText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, formatPricee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTv, scoreTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, motorInfoPpnameMotorInfoFupinpaiMotorInfoTitle);
            this.video360Tv.setVisibility(video360TvVisible);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageCountTv, stringValueOfContent);
        }
        // After the stub has been inflated, its binding's pending changes are run in this same
        // pass.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // MotorInfo != null
        boolean motorInfoJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.ui.choosecar.MotorActivity activity = mActivity;
        // MotorInfo
        com.obvevio.x5.bean.MotorInfo motorInfo = mMotorInfo;
        // HasFollow
        java.lang.Boolean hasFollow = mHasFollow;



        switch(sourceId) {
            case 6: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.configuration();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openImage();
                }
                break;
            }
            case 10: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.merchant();
                }
                break;
            }
            case 7: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.merchant();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openVideo();
                }
                break;
            }
            case 11: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.addKoubei();
                }
                break;
            }
            case 8: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.addKoubei();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // MotorInfo != null
                motorInfoJavaLangObjectNull = (motorInfo) != (null);
                // This is the only case that also needs motorInfo, because it passes that object's
                // ks_360spurl to the activity.
                if (activityJavaLangObjectNull && motorInfoJavaLangObjectNull) {




                    // activity.playVideo(MotorInfo.ks_360spurl)
                    activity.playVideo(motorInfo.getKs_360spurl());
                }
                break;
            }
            case 9: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.configuration();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.openImage();
                }
                break;
            }
            case 5: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // hasFollow is passed as stored, so it can be null here even though the view
                    // showed it as false.
                    activity.followOrNot(hasFollow);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
