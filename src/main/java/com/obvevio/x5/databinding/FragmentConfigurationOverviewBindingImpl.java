/*
 * Fills the overview screen from one string map. Each bindings pass reads 24 distinct keys, joins
 * some of them, appends a unit to four values unless they are empty strings, and writes the
 * results into the layout's text views. The constructor looks up 49 views once through
 * mapBindings, hands the named ones to the base class and keeps the others in private fields.
 * setObj and invalidateAll only set dirty bits and request a rebind; executeBindings then
 * snapshots the bits, computes every string and writes all the text views together.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class FragmentConfigurationOverviewBindingImpl extends FragmentConfigurationOverviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 22 to 48 are views found by id: layout views and labels and images that this class
        // never writes. Slots 0 to 21 are the root and the 21 text views that receive data.
        sViewsWithIds.put(R.id.subconstraintlayout, 22);
        sViewsWithIds.put(R.id.img0, 23);
        sViewsWithIds.put(R.id.label1, 24);
        sViewsWithIds.put(R.id.label2, 25);
        sViewsWithIds.put(R.id.label3, 26);
        sViewsWithIds.put(R.id.label4, 27);
        sViewsWithIds.put(R.id.label5, 28);
        sViewsWithIds.put(R.id.label6, 29);
        sViewsWithIds.put(R.id.label7, 30);
        sViewsWithIds.put(R.id.label8, 31);
        sViewsWithIds.put(R.id.img1, 32);
        sViewsWithIds.put(R.id.bg, 33);
        sViewsWithIds.put(R.id.label9, 34);
        sViewsWithIds.put(R.id.img2, 35);
        sViewsWithIds.put(R.id.label_engine_1, 36);
        sViewsWithIds.put(R.id.label_engine_2, 37);
        sViewsWithIds.put(R.id.label_engine_3, 38);
        sViewsWithIds.put(R.id.label_engine_4, 39);
        sViewsWithIds.put(R.id.bg2, 40);
        sViewsWithIds.put(R.id.label10, 41);
        sViewsWithIds.put(R.id.img3, 42);
        sViewsWithIds.put(R.id.label_engine_power_1, 43);
        sViewsWithIds.put(R.id.label_engine_power_2, 44);
        sViewsWithIds.put(R.id.label_engine_power_3, 45);
        sViewsWithIds.put(R.id.label_engine_power_4, 46);
        sViewsWithIds.put(R.id.label_engine_power_5, 47);
        sViewsWithIds.put(R.id.label_engine_power_6, 48);
    }
    /**
     * Text views without an id field in the base class; they are reachable only through these
     * private fields, each named after its slot in the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentConfigurationOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 49 is the size of the bindings array, one more than the highest slot used in
        // sViewsWithIds, which is 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentConfigurationOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter list, which runs alphabetically by
        // field name, so the slot numbers are out of order: bindings[1] is chexing and
        // bindings[15] is tire. A new view in the layout needs its slot placed at the matching
        // parameter position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[15]
            );
        // Nulls the tag of every view that gets text, named or private, while views found only by
        // id keep theirs.
        this.chexing.setTag(null);
        this.engine3.setTag(null);
        this.engineXs.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pailiang.setTag(null);
        this.quality.setTag(null);
        this.tire.setTag(null);
        // Stores this binding on the root view and forces a first full pass; until that pass runs,
        // every text view keeps its layout text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the setObj bit. Every check in
                // executeBindings masks with 0x3, so either bit recomputes and rewrites all the
                // views.
                mDirtyFlags = 0x2L;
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
        if (44 == variableId) {
            setObj((java.util.Map<java.lang.String,java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable java.util.Map<java.lang.String,java.lang.String> Obj) {
        // Only the flag update is under the lock. The pass that runs later reads whatever map is
        // current at that time, so setting the map twice quickly can produce a single pass with
        // the second map.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are cleared while the lock is held, so a setObj call during this pass sets
            // 0x1 again and leads to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<java.lang.String,java.lang.String> Obj = mObj;
        java.lang.String objPailiang = null;
        java.lang.String objChonchengshu = null;
        java.lang.String objZhouju = null;
        java.lang.String objGjxc = null;
        java.lang.String objLenquefangshi = null;
        java.lang.String objZdxth = null;
        java.lang.String objZdxtq = null;
        java.lang.String objYasuobi = null;
        java.lang.String objChexing = null;
        java.lang.String objQLGZ = null;
        java.lang.String objYouxiangrongliang = null;
        java.lang.String objGangshu = null;
        java.lang.String objGao = null;
        java.lang.String objZuidaniuju = null;
        java.lang.String objHBBZ = null;
        java.lang.String objZhengbeizhiliang = null;
        java.lang.String objNylx = null;
        java.lang.String objLidijianxie = null;
        java.lang.String objChang = null;
        java.lang.String objZuidagonglv = null;
        java.lang.String objLengquefangshi = null;
        java.lang.String objHLGZ = null;
        java.lang.String objKuan = null;
        java.lang.String objGongyoufangshi = null;
        java.lang.String objZuodiangao = null;
        boolean objPailiangEmpty = false;
        boolean objYouxiangrongliangEmpty = false;
        boolean objZuidaniujuEmpty = false;
        boolean objZuidagonglvEmpty = false;
        java.lang.String objZdxtqObjZdxth = null;
        java.lang.String objGangshuObjChonchengshuObjLenquefangshi = null;
        java.lang.String objQLGZObjHLGZ = null;
        java.lang.String objZuidagonglvKwRpm = null;
        java.lang.String objPailiangCc = null;
        java.lang.String objYouxiangrongliangL = null;
        java.lang.String objZuidaniujuNmRpm = null;
        java.lang.String youxiangrongliangText = null;
        java.lang.String zuidagonglvText = null;
        java.lang.String zuidaniujuText = null;
        java.lang.String pailiangText = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null map every value stays null, so joined fields show the text null (the
            // tire view shows null;null) and each unit field gets its suffix, for example nullcc,
            // since null never counts as empty.
            if (Obj != null) {
                    // read the displayed values from Obj
                    objPailiang = Obj.get("pailiang");
                    objChonchengshu = Obj.get("chonchengshu");
                    objZhouju = Obj.get("zhouju");
                    objGjxc = Obj.get("gjxc");
                    objLenquefangshi = Obj.get("lenquefangshi");
                    objZdxth = Obj.get("zdxth");
                    objZdxtq = Obj.get("zdxtq");
                    objYasuobi = Obj.get("yasuobi");
                    objChexing = Obj.get("chexing");
                    objQLGZ = Obj.get("QLGZ");
                    objYouxiangrongliang = Obj.get("youxiangrongliang");
                    objGangshu = Obj.get("gangshu");
                    objGao = Obj.get("gao");
                    objZuidaniuju = Obj.get("zuidaniuju");
                    objHBBZ = Obj.get("HBBZ");
                    objZhengbeizhiliang = Obj.get("zhengbeizhiliang");
                    objNylx = Obj.get("nylx");
                    objLidijianxie = Obj.get("lidijianxie");
                    objChang = Obj.get("chang");
                    objZuidagonglv = Obj.get("zuidagonglv");
                    // Reads the same key as objLenquefangshi, so the view in slot 21 shows the
                    // value that also ends the engineXs text.
                    objLengquefangshi = Obj.get("lenquefangshi");
                    objHLGZ = Obj.get("HLGZ");
                    objKuan = Obj.get("kuan");
                    objGongyoufangshi = Obj.get("gonyoufangshi");
                    objZuodiangao = Obj.get("zuodiangao");
            }

                    // read Obj.get("pailiang").equals("")
                    objPailiangEmpty = (objPailiang != null) ? objPailiang.equals("") : false;
                    // The null-guarded equals treats a missing pailiang as not empty, so it still
                    // gets cc, and only an exact empty string blanks the view. Bits 0x4 to 0x200
                    // exist only in this local copy: each pair marks the non-empty or the empty
                    // branch of one unit field.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(objPailiangEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }

                    // read Obj.get("zdxtq") + Obj.get("zdxth")
                    objZdxtqObjZdxth = (objZdxtq) + (objZdxth);

                    // read "".equals(Obj.get("youxiangrongliang"))
                    objYouxiangrongliangEmpty = "".equals(objYouxiangrongliang);

                    // read Obj.get("gangshu") + Obj.get("chonchengshu") + Obj.get("lenquefangshi")
                    objGangshuObjChonchengshuObjLenquefangshi = (objGangshu) + (objChonchengshu) + (objLenquefangshi);

                    // read "".equals(Obj.get("zuidaniuju"))
                    objZuidaniujuEmpty = "".equals(objZuidaniuju);
                    // The check on "".equals gives the same result as the guarded form: false for
                    // null and true only for an empty string. An empty youxiangrongliang sets
                    // 0x80; otherwise 0x40 is set.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(objYouxiangrongliangEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // An empty zuidaniuju sets 0x20, and any other value, null included, sets
                    // 0x10.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(objZuidaniujuEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // read Obj.get("zuidagonglv").equals("")
                    objZuidagonglvEmpty = (objZuidagonglv != null) ? objZuidagonglv.equals("") : false;
                    // An empty zuidagonglv sets 0x200; otherwise 0x100 is set. Exactly one bit of
                    // each of the four pairs is set per pass.
                    if((dirtyFlags & 0x3L) != 0) {
                        if(objZuidagonglvEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read Obj.get("QLGZ") + ";" + Obj.get("HLGZ")
                    objQLGZObjHLGZ = (objQLGZ) + ";" + (objHLGZ);
        }
        // The suffixed string is built only when its non-empty bit is set; for example,
        // zuidagonglv 110 becomes 110(KW/rpm).
        if ((dirtyFlags & 0x100L) != 0) {

                    // read Obj.get("zuidagonglv") + "(KW/rpm)"
                    objZuidagonglvKwRpm = (objZuidagonglv) + "(KW/rpm)";
        }
        // For example, pailiang 1498 becomes 1498cc.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read Obj.get("pailiang") + "cc"
                    objPailiangCc = (objPailiang) + "cc";
        }
        // For example, youxiangrongliang 50 becomes 50L.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read Obj.get("youxiangrongliang") + "L"
                    objYouxiangrongliangL = (objYouxiangrongliang) + "L";
        }
        // For example, zuidaniuju 200 becomes 200(N.m/rpm).
        if ((dirtyFlags & 0x10L) != 0) {

                    // read Obj.get("zuidaniuju") + "(N.m/rpm)"
                    objZuidaniujuNmRpm = (objZuidaniuju) + "(N.m/rpm)";
        }
        // When an empty flag is false, its non-empty bit was set, so the suffixed string chosen
        // here was built above and is never left null.
        if ((dirtyFlags & 0x3L) != 0) {
            // empty values are shown as blank text instead of carrying a unit
            youxiangrongliangText = (objYouxiangrongliangEmpty) ? ("") : (objYouxiangrongliangL);
            zuidagonglvText = (objZuidagonglvEmpty) ? ("") : (objZuidagonglvKwRpm);
            zuidaniujuText = (objZuidaniujuEmpty) ? ("") : (objZuidaniujuNmRpm);
            pailiangText = (objPailiangEmpty) ? ("") : (objPailiangCc);
        }
        // Each pass triggered by either dirty bit writes every text view, even when only some keys
        // changed, because the whole map is one variable.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chexing, objChexing);
            // zdxtq and zdxth are joined with no separator, and gangshu, chonchengshu and
            // lenquefangshi are joined the same way for engineXs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engine3, objZdxtqObjZdxth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.engineXs, objGangshuObjChonchengshuObjLenquefangshi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, objGao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, objLidijianxie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, objZhouju);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, objZhengbeizhiliang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, objGjxc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, objYasuobi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, objGongyoufangshi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objNylx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, objHBBZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, objLengquefangshi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, zuidagonglvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, youxiangrongliangText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, objZuodiangao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, objChang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, objKuan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pailiang, pailiangText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quality, zuidaniujuText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tire, objQLGZObjHLGZ);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
