/*
 * Implements the configuration-overview binding. The constructor locates the layout's views into a
 * 46-slot array, keeps references to the ones it needs, and calls invalidateAll; setObj and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the same lock and, if either bit is set, reads fourteen keys from
 * the Map in mObj and writes seventeen TextViews. No observables are watched, so editing the map
 * in place changes nothing on screen until setObj or invalidateAll runs again.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

import java.util.Map;

public class FragmentConfigurationOverviewDdcBindingImpl extends FragmentConfigurationOverviewDdcBinding  {

    /**
     * No included layouts, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings-array slots for views that have an id but no bound expression:
     * slots 18 to 45 are filled through this table, while slots 0 to 17 are the root and the views
     * the layout tags for binding. A slot changed here must also change in the private
     * constructor's casts, or a field would receive the wrong view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.label1, 18);
        sViewsWithIds.put(R.id.label2, 19);
        sViewsWithIds.put(R.id.label3, 20);
        sViewsWithIds.put(R.id.label4, 21);
        sViewsWithIds.put(R.id.label5, 22);
        sViewsWithIds.put(R.id.label6, 23);
        sViewsWithIds.put(R.id.divider, 24);
        sViewsWithIds.put(R.id.label7, 25);
        sViewsWithIds.put(R.id.label8, 26);
        sViewsWithIds.put(R.id.bg, 27);
        sViewsWithIds.put(R.id.img1, 28);
        sViewsWithIds.put(R.id.label_group1, 29);
        sViewsWithIds.put(R.id.label_group2, 30);
        sViewsWithIds.put(R.id.label_group3, 31);
        sViewsWithIds.put(R.id.label9, 32);
        sViewsWithIds.put(R.id.img2, 33);
        sViewsWithIds.put(R.id.label_engine_1, 34);
        sViewsWithIds.put(R.id.label_engine_2, 35);
        sViewsWithIds.put(R.id.label_engine_3, 36);
        sViewsWithIds.put(R.id.label10, 37);
        sViewsWithIds.put(R.id.img3, 38);
        sViewsWithIds.put(R.id.label_engine_power_1, 39);
        sViewsWithIds.put(R.id.label11, 40);
        sViewsWithIds.put(R.id.img4, 41);
        sViewsWithIds.put(R.id.label_motor_wheel_1, 42);
        sViewsWithIds.put(R.id.label_motor_wheel_2, 43);
        sViewsWithIds.put(R.id.label_motor_wheel_3, 44);
        sViewsWithIds.put(R.id.label_motor_wheel_4, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView boundView0;
    /**
     * Each mboundViewN is slot N of the bindings array; the base class declares no field for
     * these, so they are reachable only inside this class.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an array of 46 slots, which the
     * private constructor then casts field by field.
     */
    public FragmentConfigurationOverviewDdcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable slots because the layout reads only a plain Map. The casts must agree
     * with sViewsWithIds and the layout tags; for example bg takes slot 27 because R.id.bg is put
     * at 27 above, and chexing, pailiang and quality take tagged slots 1, 3 and 5.
     */
    private FragmentConfigurationOverviewDdcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find slots 0 to 17; views found by id are left
        // untouched.
        this.chexing.setTag(null);
        this.boundView0 = (android.widget.ScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pailiang.setTag(null);
        this.quality.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x2, so the first executeBindings writes
        // every view even before setObj; with mObj still null each TextView receives null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping a pending 0x1 bit; executeBindings tests both bits
     * together with the 0x3 mask, so the result is the same full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setObj or invalidateAll until the next executeBindings clears the bits.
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

    /**
     * Routes variable id 44 to setObj and returns false for any other id, leaving the binding
     * unchanged. A value that is not a Map throws ClassCastException here; a Map with non-String
     * values fails only later, when executeBindings reads a value as a String.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setObj((Map<String, String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the map, sets bit 0x1, notifies property-change listeners for id 44 and schedules a
     * rebind; the views are not touched during this call.
     */
    @Override
    public void setObj(@Nullable Map<String, String> Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Always false: the local field count is 0, so no observable ever reports here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setObj the bits are 0x1, and 0x1 & 0x3 is non-zero, so all fourteen keys are
     * read and all seventeen views rewritten; the same happens for 0x2 from invalidateAll.
     * Snapshotting and zeroing the bits under the lock means a setObj arriving mid-pass sets fresh
     * bits and gets its own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objZhengbeizhiliang = null;
        java.lang.String objCdfs = null;
        java.lang.String objHlgz = null;
        java.lang.String objXhlc = null;
        java.lang.String objLidijianxie = null;
        java.lang.String objZuidagonglv = null;
        java.lang.String objZdxth = null;
        java.lang.String objZdxtq = null;
        java.lang.String objQlgz = null;
        java.lang.String objChexing = null;
        java.lang.String objDcgg = null;
        java.lang.String objCkg = null;
        java.lang.String objDdctype = null;
        java.lang.String objZuodiangao = null;
        // Read once into a local so the whole pass uses one map even if setObj runs meanwhile.
        Map<String, String> obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null map leaves every local null, and a key absent from the map leaves its own
                // local null; those views are then given null text.
                if (obj != null) {
                    // read the spec values of obj
                    objZhengbeizhiliang = obj.get("zhengbeizhiliang");
                    objCdfs = obj.get("cdfs");
                    objHlgz = obj.get("hlgz");
                    objXhlc = obj.get("xhlc");
                    objLidijianxie = obj.get("lidijianxie");
                    objZuidagonglv = obj.get("zuidagonglv");
                    objZdxth = obj.get("zdxth");
                    objZdxtq = obj.get("zdxtq");
                    objQlgz = obj.get("qlgz");
                    objChexing = obj.get("chexing");
                    objDcgg = obj.get("dcgg");
                    objCkg = obj.get("ckg");
                    objDdctype = obj.get("ddctype");
                    objZuodiangao = obj.get("zuodiangao");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Three values feed two views each: zuidagonglv goes to mboundView11 and mboundView4,
            // xhlc to mboundView12 and mboundView6, and dcgg to mboundView10 and pailiang.
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chexing, objChexing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, objDcgg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, objZuidagonglv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, objXhlc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, objCdfs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, objQlgz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, objHlgz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, objZdxtq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, objZdxth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objDdctype);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objZuidagonglv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, objXhlc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, objCkg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, objZuodiangao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, objLidijianxie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pailiang, objDcgg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quality, objZhengbeizhiliang);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): null
    flag mapping end*/
}
