/*
 * Binds a string-keyed map of vehicle details and an activity to the add-certified-vehicle screen.
 * Each setter stores its value, sets a dirty bit and requests a rebind. Later, executeBindings
 * takes and clears the bits under the lock and pushes the map values into the text and image
 * views. Bit 0x1 marks the map, 0x2 the activity and 0x4 a full invalidation, so the masks 0x5 and
 * 0x6 choose which part is redone. The included title bar receives the activity and is rebound in
 * the same pass.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;
import com.obvevio.x5.lib.BaseBackActivity;

public class ActivityAddCertifiedVehicleBindingImpl extends ActivityAddCertifiedVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: slot 0 is the root layout, and its included title bar lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {8},
            new int[] {R.layout.stub_title_bar});
        // Views looked up by id fill slots 9 to 14, while slots 1 to 7 hold the views that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectMotorLayout, 9);
        sViewsWithIds.put(R.id.selectDateLayout, 10);
        sViewsWithIds.put(R.id.motorLicenceP, 11);
        sViewsWithIds.put(R.id.realMotorPhotoTv, 12);
        sViewsWithIds.put(R.id.realMotorCerPhotoTv, 13);
        sViewsWithIds.put(R.id.add_certified_vehicle_btn_submit, 14);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final com.obvevio.x5.databinding.StubTitleBarBinding mboundView1;

    public ActivityAddCertifiedVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 15-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddCertifiedVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.addCertifiedVehicleSpsj.setTag(null);
        this.mboundView1 = (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[8];
        // Links the included title bar to this binding as its container.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.motorCerPhotoIv.setTag(null);
        this.motorEngineNo.setTag(null);
        this.motorIdentityNo.setTag(null);
        this.motorLicence.setTag(null);
        this.motorName.setTag(null);
        this.motorPhotoIv.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the views get their values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR means a full invalidation replaces any partial bits,
                // and 0x4 lies inside both the 0x5 and 0x6 masks, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone still counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not handle; id 44 goes to setObj and id 26 goes to
        // setActivity.
        boolean variableSet = true;
        if (44 == variableId) {
            setObj((java.util.Map<String, String>) variable);
        }
        else if (26 == variableId) {
            setActivity((BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable java.util.Map<String, String> Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, but the views only change when the queued
        // executeBindings pass runs.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits together under the lock means a setter that races with
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<String, String> Obj = mObj;
        BaseBackActivity activity = mActivity;
        java.lang.String mObjName = null;
        java.lang.String xszphotourl = null;
        java.lang.String fdjh = null;
        java.lang.String sjphotourl = null;
        java.lang.String hphm = null;
        java.lang.String cjh = null;
        java.lang.String spdate = null;
        boolean mObjIsntNull = false;
        java.lang.String mObjProgName = null;

        if ((dirtyFlags & 0x5L) != 0) {
            mObjIsntNull = Obj != null;
            // 0x10 marks a non-null map, 0x8 a null one
            if (mObjIsntNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
            // Example: a map holding only hphm fills hphm, while the other five locals stay null
            // and are passed on as null.
            if (Obj != null) {
                sjphotourl = Obj.get("sjphotourl");
                xszphotourl = Obj.get("xszphotourl");
                fdjh = Obj.get("fdjh");
                spdate = Obj.get("spdate");
                cjh = Obj.get("cjh");
                hphm = Obj.get("hphm");
            }
        }
        // Reached only when the map was dirty and non-null, so a change to the activity alone
        // skips building the name.
        if ((dirtyFlags & 0x10L) != 0) {
            java.lang.String ppname = null;
            java.lang.String proname = null;
            if (Obj != null) {
                ppname = Obj.get("ppname");
                proname = Obj.get("proname");
            }
            // Concatenation turns a missing key into the text null, so a ppname of A with no
            // proname gives "A null".
            mObjName = ppname + " " + proname;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null map shows an empty name instead of a joined string.
            mObjProgName = mObjIsntNull ? mObjName : "";
        }

        // Runs for a map change and for a full invalidation; with a null map every text view gets
        // null and both image loads get a null URL.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.addCertifiedVehicleSpsj, spdate);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.motorCerPhotoIv, xszphotourl);
            TextViewBindingAdapter.setText(this.motorEngineNo, fdjh);
            TextViewBindingAdapter.setText(this.motorIdentityNo, cjh);
            TextViewBindingAdapter.setText(this.motorLicence, hphm);
            TextViewBindingAdapter.setText(this.motorName, mObjProgName);
            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.motorPhotoIv, sjphotourl);
        }
        // Only the activity bit or a full invalidation pushes the activity into the title bar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setActivity(activity);
        }
        // Runs on every pass, so the title bar applies its own pending bits even when nothing here
        // changed.
        executeBindingsOn(mboundView1);
    }
}
