/*
 * Connects a KoubeiActivity and a String-to-String map to the views of its layout, and also drives
 * an included title bar binding. The constructor maps the view tree into a 19-slot array, hands
 * the views to the superclass, creates three click callbacks and marks everything dirty. The
 * setters store a value, set a dirty bit under this object's lock and request a rebind.
 * executeBindings then takes and clears those bits and pushes only the affected values: map
 * entries go into text and image views, the activity goes to the title bar, and the listeners are
 * attached on a full pass. Clicks come back through _internalCallbackOnClick, which reads the
 * activity and map current at click time.
 */
package com.obvevio.x5.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;

public class ActivityKoubeiBindingImpl extends ActivityKoubeiBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include in the root (slot 0): the title bar layout, whose binding is stored
        // at slot 9 of the 19-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[]{"stub_title_bar"}, new int[]{9}, new int[]{R.layout.stub_title_bar});
        // These views have no binding expressions but still need fields; each id gets a fixed slot
        // from 10 to 18, and the constructor casts those slots in the superclass's parameter
        // order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.google.android.material.R.id.container, 10);
        sViewsWithIds.put(R.id.motorScoreTv, 11);
        sViewsWithIds.put(R.id.dateTv, 12);
        sViewsWithIds.put(R.id.scoreLayout, 13);
        sViewsWithIds.put(R.id.koubeiScore, 14);
        sViewsWithIds.put(R.id.likeTv, 15);
        sViewsWithIds.put(R.id.dislikeTv, 16);
        sViewsWithIds.put(R.id.reasonTv, 17);
        sViewsWithIds.put(R.id.contentTv, 18);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mMotorLayout;
    @NonNull
    private final android.widget.TextView mPriceTv;
    @NonNull
    private final android.widget.LinearLayout mUserLayout;
    // fields
    @NonNull
    private final com.obvevio.x5.databinding.StubTitleBarBinding mTitleBarBinding;
    /**
     * The three wrappers share this class as listener and differ only by source id: 1 for the
     * motor layout, 2 for the user layout and 3 for praiseTv, which _internalCallbackOnClick
     * switches on.
     */
    private final android.view.View.OnClickListener mPraiseClickCallback;
    private final android.view.View.OnClickListener mMotorClickCallback;
    private final android.view.View.OnClickListener mUserClickCallback;
    /**
     * Dirty bits: 0x1 means the activity changed, 0x2 the map changed, and 0x4 is a full
     * invalidation. The field starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityKoubeiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root and fills 19 slots: tagged views at 0 to 8, the title bar binding
        // at 9 and the id-only views at 10 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityKoubeiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.RatingBar) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
        );
        // Resets the tags that were used to locate these views during mapping.
        this.username.setTag(null);
        this.motorImage.setTag(null);
        this.photo.setTag(null);
        this.praiseTv.setTag(null);
        this.motorName.setTag(null);
        // Registering the title bar as contained lets the parent's rebinds reach it.
        this.mTitleBarBinding = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[9];
        setContainedBinding(this.mTitleBarBinding);
        this.mMotorLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mMotorLayout.setTag(null);
        this.mPriceTv = (android.widget.TextView) bindings[4];
        this.mPriceTv.setTag(null);
        this.mUserLayout = (android.widget.LinearLayout) bindings[5];
        this.mUserLayout.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Marks the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mPraiseClickCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        mMotorClickCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mUserClickCallback = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 so the first pass applies every value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own runs all three sections of executeBindings, because every mask tested
            // there (0x6, 0x5 and 0x4) contains it.
            mDirtyFlags = 4;
        }
        // The title bar is invalidated together with the parent, so both rebind in the same pass.
        mTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title bar counts as pending for this binding too.
        if (mTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 26 and 35 are accepted; they are the same ids the two setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.ui.index.KoubeiActivity) variable);
        } else if (35 == variableId) {
            setMap((java.util.Map<java.lang.String, java.lang.String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.ui.index.KoubeiActivity Activity) {
        // The field is written before the bit is set, and the rebind reads mActivity when it runs,
        // so that pass sees the latest value.
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setMap(@Nullable java.util.Map<java.lang.String, java.lang.String> Map) {
        // Bit 0x2 reruns only the map section; the title bar and the listeners are left alone,
        // because 0x2 & 0x5 and 0x2 & 0x4 are both 0.
        this.mMap = Map;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes the same lifecycle owner.
        mTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a bit for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentFormatted = null;
        com.obvevio.x5.ui.index.KoubeiActivity activity = mActivity;
        java.lang.String mapUserName = null;
        java.lang.String mapKsPingjunjia = null;
        java.lang.String mapKsFupinpai = null;
        java.lang.String mapUserFace = null;
        java.lang.String mapProphotourl = null;
        java.util.Map<java.lang.String, java.lang.String> map = mMap;
        java.lang.String mapKsPpname = null;
        java.lang.String mapKsTitle = null;
        java.lang.String contentFormattedMapTitle = null;

        // Map values are read only when the map changed or a full invalidation is pending (0x2 or
        // 0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null map leaves all seven values null. The title string is still built afterwards,
            // and Java concatenation turns each missing part into the text null; for example, a
            // map holding only Title "X" yields "nullnullX".
            if (map != null) {
                // read map.get("userName")
                mapUserName = map.get("userName");
                // read map.get("userFace")
                mapUserFace = map.get("userFace");
                // read map.get("prophotourl")
                mapProphotourl = map.get("prophotourl");
                // read map.get("KS_pingjunjia")
                mapKsPingjunjia = map.get("KS_pingjunjia");
                // read map.get("ks_ppname")
                mapKsPpname = map.get("ks_ppname");
                // read map.get("KS_fupinpai")
                mapKsFupinpai = map.get("KS_fupinpai");
                // read map.get("Title")
                mapKsTitle = map.get("Title");
            }

            // read @string/price_format_str
            contentFormatted = mPriceTv.getResources().getString(R.string.price_format_str, mapKsPingjunjia);

            // read ks_ppname + KS_fupinpai + Title
            contentFormattedMapTitle = (mapKsPpname + mapKsFupinpai) + mapKsTitle;
        }

        // Mask 0x5 passes the activity to the title bar after setActivity or a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mTitleBarBinding.setActivity(activity);
        }
        // The listeners are attached only on a full invalidation, since the callback objects are
        // final and never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mMotorLayout.setOnClickListener(mMotorClickCallback);
            this.mUserLayout.setOnClickListener(mUserClickCallback);
            this.praiseTv.setOnClickListener(mPraiseClickCallback);
        }
        // Uses the same 0x6 mask as the read block, so the views receive exactly the values read
        // above; the two image loaders may be handed null URLs.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceTv, contentFormatted);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.motorImage, mapProphotourl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motorName, contentFormattedMapTitle);
            com.obvevio.x5.utils.UtilsKt.loadCircleImage(this.photo, mapUserFace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, mapUserName);
        }
        // Runs the title bar's own pending bindings after this binding's values, including the
        // activity set above.
        executeBindingsOn(mTitleBarBinding);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // map != null
        boolean mapJavaLangObjectNull = false;
        // activity
        com.obvevio.x5.ui.index.KoubeiActivity activity = mActivity;
        // map
        java.util.Map<java.lang.String, java.lang.String> map = mMap;

        // Each case uses the activity and map captured at click time, not at bind time, and a null
        // in a required value drops the click. Source 1 passes the map's proid, source 2 passes
        // userid, and source 3 needs only the activity. Unknown ids do nothing.
        switch (sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // map != null
                mapJavaLangObjectNull = (map) != (null);
                // activity != null && map != null
                if (activityJavaLangObjectNull && mapJavaLangObjectNull) {
                    // Example: with the map {"proid":"7"} and a non-null activity, this calls
                    // openMotor("7"); a map without proid passes null.
                    activity.openMotor(map.get("proid"));
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                // map != null
                mapJavaLangObjectNull = (map) != (null);
                // activity != null && map != null
                if (activityJavaLangObjectNull && mapJavaLangObjectNull) {
                    activity.openUserInfo(map.get("userid"));
                }
                break;
            }
            case 3: {
                // activity != null
                boolean activityJavaLangObjectNull1 = (activity) != (null);
                if (activityJavaLangObjectNull1) {
                    activity.zan();
                }
                break;
            }
        }
    }

    @NonNull
    private final android.widget.LinearLayout mRootLayout;
}
