/*
 * Binds the order-details layout: one click listener for both bottom buttons, detailsBtnSave and
 * detailsBtnConfim, forwards to onclick(View) on the MyGoodsStateActivity set as onclick, and the
 * activity set through setActivity goes to the included title bar. Setters and title-bar changes
 * raise bits in mDirtyFlags under the object lock; executeBindings takes and clears them, updates
 * only the parts whose bits are set, then runs the title bar's own bindings. The listener object
 * is created once and reused, with its target replaced on each pass that touches it.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.BR;
import com.obvevio.x5.R;

/**
 * Order details: both bottom buttons call onclick::onclick, and the title bar gets the activity.
 */
public class ActivityMyGoodsStateBindingImpl extends ActivityMyGoodsStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the title bar at 1, the two buttons at 2 and 3 without id
        // entries, and the id-mapped views at 4 to 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {1},
            new int[] {R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroollview, 4);
        sViewsWithIds.put(R.id.msg_con, 5);
        sViewsWithIds.put(R.id.notifimsg, 6);
        sViewsWithIds.put(R.id.cd, 7);
        sViewsWithIds.put(R.id.confirm_userName, 8);
        sViewsWithIds.put(R.id.confirm_address, 9);
        sViewsWithIds.put(R.id.x1, 10);
        sViewsWithIds.put(R.id.order_item_user_name, 11);
        sViewsWithIds.put(R.id.order_item_time, 12);
        sViewsWithIds.put(R.id.order_item_state, 13);
        sViewsWithIds.put(R.id.order_item_recycler, 14);
        sViewsWithIds.put(R.id.x2, 15);
        sViewsWithIds.put(R.id.order_price_text, 16);
        sViewsWithIds.put(R.id.order_price, 17);
        sViewsWithIds.put(R.id.order_payment_text, 18);
        sViewsWithIds.put(R.id.order_payment, 19);
        sViewsWithIds.put(R.id.order_invoice_text, 20);
        sViewsWithIds.put(R.id.order_invoice, 21);
        sViewsWithIds.put(R.id.x3, 22);
        sViewsWithIds.put(R.id.details_bottom_layout, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnclickOnclickAndroidViewViewOnClickListener;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyGoodsStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyGoodsStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar at field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (com.obvevio.x5.utils.TagText) bindings[3]
            , (com.obvevio.x5.utils.TagText) bindings[2]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            );
        // The tags on the two bound buttons are cleared once the views are mapped.
        this.detailsBtnConfim.setTag(null);
        this.detailsBtnSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone forces a full rebind; it lies in both the 0xc and 0xa masks, so the
                // pass resets the button listeners and re-sends the activity to the title bar.
                mDirtyFlags = 0x8L;
        }
        headAcitivty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 26 selects the activity and 13 the click target; any other id returns false.
        if (26 == variableId) {
            setActivity((com.obvevio.x5.lib.BaseBackActivity) variable);
        }
        else if (13 == variableId) {
            // The cast requires the click target to be a MyGoodsStateActivity; an object of
            // another type throws ClassCastException.
            setOnclick((com.obvevio.x5.ui.account.MyGoodsStateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.MyGoodsStateActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Flag 2 marks the click target dirty; it falls in the 0xc mask but not in 0xa, so
            // only the listeners change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only BR._all changes set flag 0, which schedules a pass but matches neither mask, so
        // only executeBindingsOn does work for it.
        if (fieldId == BR._all) {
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
            // Copy and clear under the lock, so bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        com.obvevio.x5.ui.account.MyGoodsStateActivity onclick = mOnclick;
        OnClickListenerImpl onclickOnclickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xcL) != 0) {

                // With a null click target the listener stays null, which removes click handling
                // from both buttons; otherwise the single stored OnClickListenerImpl is created on
                // first use and pointed at the new target.
                if (onclick != null) {
                    // read onclick::onclick
                    onclickOnclickAndroidViewViewOnClickListener = (((mOnclickOnclickAndroidViewViewOnClickListener == null) ? (mOnclickOnclickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnclickOnclickAndroidViewViewOnClickListener).setValue(onclick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both buttons share one listener; the clicked view passed to onclick is the only
            // thing that differs between their calls.
            this.detailsBtnConfim.setOnClickListener(onclickOnclickAndroidViewViewOnClickListener);
            this.detailsBtnSave.setOnClickListener(onclickOnclickAndroidViewViewOnClickListener);
        }
        // Mask 0xa covers flags 1 and 3. Example: after setActivity alone the flags are 0x2, so
        // 0x2 & 0xa sends the activity to the title bar while 0x2 & 0xc is zero and the listeners
        // are left as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.headAcitivty.setActivity(activity);
        }
        // The title bar's own pending bindings run on every pass.
        executeBindingsOn(headAcitivty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The current click target, replaced on every setValue call.
         */
        private com.obvevio.x5.ui.account.MyGoodsStateActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.MyGoodsStateActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller assign the result directly as the
            // buttons' listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, with the clicked view, to the current target.
            this.value.onclick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): activity
        flag 2 (0x4L): onclick
        flag 3 (0x8L): null
    flag mapping end*/
}
