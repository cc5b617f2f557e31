/*
 * Binds the address-map screen. It looks up its views once by index, forwards clicks to methods of
 * SelectAddressMapActivity through cached listener objects, and passes the activity variable to
 * the included title bar. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those flags under the lock and updates only the parts whose inputs
 * changed. Bit 1 (onclick) and bit 3 (full invalidation) control the four click listeners. Bits 2
 * and 3 control the title bar's activity. The title bar's own pending bindings run at the end of
 * every pass.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ActivitySelectAddressMapBindingImpl extends ActivitySelectAddressMapBinding  {

    /**
     * Describes the include inside slot 0, the root. The stub_title_bar layout lands in slot 6 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 must match the array size given to mapBindings, because every slot index used in the
        // constructor, up to 17, has to exist.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {6},
            new int[] {R.layout.stub_title_bar});
        // Views that need only an id lookup are mapped to slots 7 to 17. Slots 0 to 5 are not
        // listed here, and those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_constraint, 7);
        sViewsWithIds.put(R.id.address_search, 8);
        sViewsWithIds.put(R.id.bmapView, 9);
        sViewsWithIds.put(R.id.city_list_constraint, 10);
        sViewsWithIds.put(R.id.location_constraint, 11);
        sViewsWithIds.put(R.id.location_title, 12);
        sViewsWithIds.put(R.id.mRecyclerView, 13);
        sViewsWithIds.put(R.id.mOverlayTextView, 14);
        sViewsWithIds.put(R.id.mIndexBar, 15);
        sViewsWithIds.put(R.id.poiDetail, 16);
        sViewsWithIds.put(R.id.poi_list, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The row that receives the newLocation click listener. It is kept here because the base class
     * exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Located so that its tag can be cleared. No binding in this class reads it after that.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // OnClickListener
    @Nullable
    private com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl mOnclickEditOnclicAndroidViewViewOnClickListener;
    /**
     * Like the other three listener fields, this one is created on the first pass that has a
     * non-null onclick and then reused. Later passes only retarget it through setValue.
     */
    @Nullable
    private com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl1 mOnclickNewLocationAndroidViewViewOnClickListener;
    @Nullable
    private com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl2 mOnclickLocationCityAndroidViewViewOnClickListener;
    @Nullable
    private com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl3 mOnclickSelectCityAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root tree once and fills an 18-slot array, using both the include
     * table and the id table.
     */
    public ActivitySelectAddressMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 means the title bar binding is observed as field 0, which is the
     * only case onFieldChange handles. Each cast pairs a slot index with the view type placed
     * there by the two static tables.
     */
    private ActivitySelectAddressMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.baidu.mapapi.map.MapView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.obvevio.x5.utils.SideIndexBar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ListView) bindings[17]
            );
        // Clears the tags on the views found by tag, then setRootTag places this binding on the
        // root.
        this.addressEdit.setTag(null);
        this.addressTitle.setTag(null);
        this.locationTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both masks even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value of mDirtyFlags is
                // replaced by the single full-invalidation bit.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or the included title bar still has work to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 13 and 26 are the library's ids for onclick and activity. An unknown id returns
        // false and changes nothing. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        // 13: onclick, 26: activity
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.SelectAddressMapActivity) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 1 (0x2), which falls inside the 0xa mask, so only the click listeners are
     * recomputed on the next pass.
     */
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.SelectAddressMapActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 2 (0x4), which falls inside the 0xc mask, so only the title bar's activity is
     * refreshed.
     */
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // field id 0 stands for "all properties"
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
        // Copying and clearing inside the lock means a setter that runs during this pass marks a
        // new pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.SelectAddressMapActivity onclick = mOnclick;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl androidViewViewOnClickListenerOnclic = null;
        com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListenerNewLocation = null;
        com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListenerLocationCity = null;
        com.obvevio.x5.databinding.ActivitySelectAddressMapBindingImpl.OnClickListenerImpl3 androidViewViewOnClickListenerSelectCity = null;

        // 0xa is bit 1 (onclick) plus bit 3 (invalidate all). For example, after invalidateAll the
        // flags are 0x8, and 0x8 & 0xa is non-zero.
        if ((dirtyFlags & 0xaL) != 0) {

                // When onclick is null, all four local listeners stay null. The setOnClickListener
                // calls below then remove any listeners attached earlier.
                if (onclick != null) {
                    // read onclick::editOnclic
                    androidViewViewOnClickListenerOnclic = (((mOnclickEditOnclicAndroidViewViewOnClickListener == null) ? (mOnclickEditOnclicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnclickEditOnclicAndroidViewViewOnClickListener).setValue(onclick));
                    // read onclick::newLocation
                    androidViewViewOnClickListenerNewLocation = (((mOnclickNewLocationAndroidViewViewOnClickListener == null) ? (mOnclickNewLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnclickNewLocationAndroidViewViewOnClickListener).setValue(onclick));
                    // read onclick::location_city
                    androidViewViewOnClickListenerLocationCity = (((mOnclickLocationCityAndroidViewViewOnClickListener == null) ? (mOnclickLocationCityAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOnclickLocationCityAndroidViewViewOnClickListener).setValue(onclick));
                    // read onclick::selectCity
                    androidViewViewOnClickListenerSelectCity = (((mOnclickSelectCityAndroidViewViewOnClickListener == null) ? (mOnclickSelectCityAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOnclickSelectCityAndroidViewViewOnClickListener).setValue(onclick));
                }

        }
        // Uses the same mask as the block above, so the views receive exactly the listeners just
        // computed, or null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addressEdit.setOnClickListener(androidViewViewOnClickListenerOnclic);
            this.addressTitle.setOnClickListener(androidViewViewOnClickListenerSelectCity);
            this.locationTxt.setOnClickListener(androidViewViewOnClickListenerLocationCity);
            this.mboundView4.setOnClickListener(androidViewViewOnClickListenerNewLocation);
        }
        // 0xc is bit 2 (activity) plus bit 3. For example, setActivity(null) gives flags 0x4, and
        // the title bar is then handed null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        // Runs on every pass whatever the flags, so changes queued inside the title bar are
        // applied here.
        executeBindingsOn(headAcitivty);
    }
    /**
     * Forwards a click to editOnclic on the stored target. setValue returns null for a null
     * target, so a view never holds a listener whose target is null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressMapActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.SelectAddressMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editOnclic(arg0); 
        }
    }
    /**
     * Same pattern as the first listener, but the click goes to newLocation.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressMapActivity value;
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.SelectAddressMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.newLocation(arg0); 
        }
    }
    /**
     * Same pattern, but the click goes to location_city.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressMapActivity value;
        public OnClickListenerImpl2 setValue(com.obvevio.x5.ui.account.SelectAddressMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.location_city(arg0); 
        }
    }
    /**
     * Same pattern, but the click goes to selectCity.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressMapActivity value;
        public OnClickListenerImpl3 setValue(com.obvevio.x5.ui.account.SelectAddressMapActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectCity(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): onclick
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
