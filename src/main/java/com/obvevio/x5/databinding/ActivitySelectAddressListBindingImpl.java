/*
 * Binds the select-address-list screen to two variables. A SelectAddressListActivity supplies four
 * click methods, which become listeners on the address edit box, the address title, the location
 * text and a linear layout. A BaseBackActivity is handed to the included title bar binding. Each
 * setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object's lock and updates only the affected views. Invalidation,
 * pending checks, the lifecycle owner and every binding pass are forwarded to the included title
 * bar.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;

public class ActivitySelectAddressListBindingImpl extends ActivitySelectAddressListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view, slot 0, holds one include of stub_title_bar, and that include's binding
        // is stored in slot 6 of the 17-entry bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {6},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        // Views found by id fill slots 7 to 16. Slots 0 to 5 hold the bound views (root, title,
        // edit box, location text and two layouts), and slot 6 holds the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_constraint, 7);
        sViewsWithIds.put(R.id.address_search, 8);
        sViewsWithIds.put(2131296579, 9);
        sViewsWithIds.put(R.id.location_constraint, 10);
        sViewsWithIds.put(R.id.location_title, 11);
        sViewsWithIds.put(2131297084, 12);
        sViewsWithIds.put(2131297083, 13);
        sViewsWithIds.put(2131297082, 14);
        sViewsWithIds.put(2131297326, 15);
        sViewsWithIds.put(2131297327, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private OnClickListenerImpl mOnclickEditOnclicAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnclickNewLocationAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOnclickLocationCityAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOnclickSelectCityAndroidViewViewOnClickListener;

    public ActivitySelectAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 17-entry array laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title bar include is observed as local field 0. The
        // casts below follow the slot layout, for example slot 14 is the side index bar and slot
        // 16 the list view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.obvevio.x5.utils.SideIndexBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ListView) bindings[16]
            );
        // Tags are cleared only on views this binding looked up by tag, which are slots 0 to 5.
        // The root tag is then set and a full pass scheduled, so the first executeBindings
        // attaches all four listeners and the title bar's activity.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR: the full bit 0x8 alone is enough, because both
                // update masks in executeBindings (0xa and 0xc) include it.
                mDirtyFlags = 0x8L;
        }
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked first under the lock, and only when none are set is the
        // included binding asked.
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
        boolean variableSet = true;
        // The ids 13 and 26 are the same ones the setters pass to notifyPropertyChanged; any other
        // id returns false and sets nothing.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.SelectAddressListActivity) variable);
        }
        else if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.SelectAddressListActivity Onclick) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new value;
        // passing null removes all four click listeners on the next pass.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        // Sets only bit 0x4, so the next pass updates the title bar and leaves the four click
        // listeners untouched.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same lifecycle owner as this
        // binding.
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
        // Only field id 0 of the title bar sets 0x1. No update mask contains 0x1, so the bit only
        // schedules a pass, and that pass ends in executeBindingsOn for the include.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a setter called while this pass
            // runs sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.SelectAddressListActivity onclick = mOnclick;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        OnClickListenerImpl onclickEditOnclicAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onclickNewLocationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 onclickLocationCityAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 onclickSelectCityAndroidViewViewOnClickListener = null;

        // 0xa is the onclick bit 0x2 or the full bit 0x8. For example, after setActivity(b) alone
        // the flags are 0x4: 0x4 & 0xa = 0, so no listener is rebuilt, while 0x4 & 0xc = 0x4, so
        // the title bar gets b.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null onclick all four locals stay null, and the setOnClickListener calls
                // below then remove every listener.
                if (onclick != null) {
                    // read onclick::editOnclic, onclick::newLocation, onclick::location_city and onclick::selectCity
                    if (mOnclickEditOnclicAndroidViewViewOnClickListener == null) {
                        // Each of the four listener objects is created once and cached in its
                        // field, then re-pointed at the current activity by setValue on later
                        // passes.
                        mOnclickEditOnclicAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    onclickEditOnclicAndroidViewViewOnClickListener = mOnclickEditOnclicAndroidViewViewOnClickListener.setValue(onclick);

                    if (mOnclickNewLocationAndroidViewViewOnClickListener == null) {
                        mOnclickNewLocationAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    onclickNewLocationAndroidViewViewOnClickListener = mOnclickNewLocationAndroidViewViewOnClickListener.setValue(onclick);

                    if (mOnclickLocationCityAndroidViewViewOnClickListener == null) {
                        mOnclickLocationCityAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    onclickLocationCityAndroidViewViewOnClickListener = mOnclickLocationCityAndroidViewViewOnClickListener.setValue(onclick);

                    if (mOnclickSelectCityAndroidViewViewOnClickListener == null) {
                        mOnclickSelectCityAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    onclickSelectCityAndroidViewViewOnClickListener = mOnclickSelectCityAndroidViewViewOnClickListener.setValue(onclick);
                }
        }
        // 0xc is the activity bit 0x4 or the full bit 0x8; a null activity is passed on as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Each listener goes to one view: the edit box to editOnclic, the title to selectCity,
            // the location text to location_city, and the linear layout in slot 4 to newLocation.
            this.addressEdit.setOnClickListener(onclickEditOnclicAndroidViewViewOnClickListener);
            this.addressTitle.setOnClickListener(onclickSelectCityAndroidViewViewOnClickListener);
            this.locationTxt.setOnClickListener(onclickLocationCityAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(onclickNewLocationAndroidViewViewOnClickListener);
        }
        // Runs the included binding's own pending work after this binding's views are updated, and
        // it runs on every pass whatever the flags.
        executeBindingsOn(headAcitivty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressListActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.SelectAddressListActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and so remove the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked edit box to the activity stored by the last setValue.
            value.editOnclic(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressListActivity value;
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.SelectAddressListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked layout from slot 4 to the activity's newLocation method.
            value.newLocation(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressListActivity value;
        public OnClickListenerImpl2 setValue(com.obvevio.x5.ui.account.SelectAddressListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked location text to the activity's location_city method.
            value.location_city(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.SelectAddressListActivity value;
        public OnClickListenerImpl3 setValue(com.obvevio.x5.ui.account.SelectAddressListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked address title to the activity's selectCity method.
            value.selectCity(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags =  0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): onclick
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
