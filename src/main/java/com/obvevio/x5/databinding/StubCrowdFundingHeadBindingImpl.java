/*
 * Binds the crowd-funding header with a dirty-bit scheme: setObj and setActivity store the value,
 * set a bit and request a rebind, and executeBindings later snapshots and clears the bits and
 * refreshes only what changed. From the map it reads title, photourl and zcl, showing zcl both as
 * a percentage text and as the progress bar value. A click on dw goes through mCallback4 into
 * _internalCallbackOnClick, which calls support() on whichever activity is set at that moment.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvevio.x5.R;

public class StubCrowdFundingHeadBindingImpl extends StubCrowdFundingHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vline1, 6);
        sViewsWithIds.put(R.id.vline2, 7);
        sViewsWithIds.put(R.id.vline3, 8);
        sViewsWithIds.put(R.id.ctzc, 9);
        sViewsWithIds.put(R.id.zongjia, 10);
        sViewsWithIds.put(R.id.mubiao, 11);
        sViewsWithIds.put(R.id.sysj, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.divider2, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bits: 0x1 obj, 0x2 activity, 0x4 full refresh; executeBindings also sets 0x8 or 0x10 in its
     * local copy depending on whether zcl is null.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StubCrowdFundingHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 root, 1 image, 2 title, 3 progress bar, 4 percent, 5 dw, then the nine
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StubCrowdFundingHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Only views that carry binding expressions have tags to clear; id-mapped views are left
        // as they are.
        this.dw.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.percent.setTag(null);
        this.progressBar.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // The first pass runs with obj null, giving percent text "null%" and progress 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because both masks tested later, 0x5 and 0x4, include it.
                mDirtyFlags = 0x4L;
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
        // Id 44 routes to setObj and 26 to setActivity; any other id returns false, and a value of
        // the wrong type fails the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setObj((java.util.Map<java.lang.String, java.lang.String>) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.mall.CrowdFundingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable java.util.Map<java.lang.String, java.lang.String> Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.mall.CrowdFundingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // No tested mask includes 0x2: the activity is read only when dw is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed fields exist to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the setters' lock so a change arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String, java.lang.String> obj = mObj;
        java.lang.String percentJavaLangStringValue = null;
        java.lang.String objZcl = null;
        com.obvevio.x5.ui.mall.CrowdFundingActivity activity = mActivity;

        boolean percentJavaLangStringNull = false;
        java.lang.String percentJavaLangStringNullJavaLangStringValueInteger0 = null;
        int progressBarProgress = 0;
        java.lang.String objTitle = null;
        java.lang.String objPhotourl = null;

        // Runs for a new map or a full refresh. Example: zcl "40" gives text "40%" and progress
        // 40; a missing zcl gives "null%" from string concatenation and progress 0 through the "0"
        // fallback.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj["zcl"]
                    objZcl = obj.get("zcl");


                    // read obj["title"]
                    objTitle = ((obj) != null) ? (obj.get("title")) : (null);
                    // read obj["photourl"]
                    objPhotourl = ((obj) != null) ? (obj.get("photourl")) : (null);
                }


                // read ((obj["zcl"]) + ("%"))
                percentJavaLangStringValue = (objZcl) + ("%");
                // read ((obj["zcl"]) == (null))
                percentJavaLangStringNull = ((objZcl) == (null));
            if((dirtyFlags & 0x5L) != 0) {
                if(percentJavaLangStringNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ((obj["zcl"]) == (null)) ? ("0") : (obj["zcl"])
                percentJavaLangStringNullJavaLangStringValueInteger0 = ((percentJavaLangStringNull) ? ("0") : (objZcl));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read Integer.parseInt(((obj["zcl"]) == (null)) ? ("0") : (obj["zcl"]))
                progressBarProgress = java.lang.Integer.parseInt(percentJavaLangStringNullJavaLangStringValueInteger0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, since the callback looks up the activity when
            // clicked.
            this.dw.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadImage(this.image, objPhotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, percentJavaLangStringValue);
            // ProgressBar clamps the value to its own range, so 150 shows as full and a negative
            // value as empty.
            this.progressBar.setProgress(progressBarProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, objTitle);
        }
    }
    /**
     * sourceId is ignored because mCallback4 is the only callback this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.ui.mall.CrowdFundingActivity activity = mActivity;



        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click does nothing.
        if (activityJavaLangObjectNull) {




            activity.support();
        }
    }
}
