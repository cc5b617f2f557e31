/*
 * Concrete binding for the confirm-deliver-goods layout. It keeps the included title bar's binding
 * in step with its own, and turns the onclick activity into click listeners on the send button and
 * the send-time field. Setters and title-bar change callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears the bits, uses masks to choose which views
 * to update, and finally runs the title bar's own bindings. The two listener objects are cached
 * and pointed at the current activity on each pass instead of being recreated.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obvevio.x5.R;

public class ActivityConfirmDeliverGoodsBindingImpl extends ActivityConfirmDeliverGoodsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 36 slots match the count passed to mapBindings; the included title bar goes in slot
        // 3 and is attached under slot 0, the root layout.
        sIncludes = new IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {3},
            new int[] {R.layout.stub_title_bar});
        // The remaining ids map views that have no binding expression to their slots, and those
        // slots feed the base-class constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296632, 4);
        sViewsWithIds.put(2131296625, 5);
        sViewsWithIds.put(R.id.cd, 6);
        sViewsWithIds.put(2131297252, 7);
        sViewsWithIds.put(2131297249, 8);
        sViewsWithIds.put(R.id.x1, 9);
        sViewsWithIds.put(2131297245, 10);
        sViewsWithIds.put(2131297251, 11);
        sViewsWithIds.put(2131297243, 12);
        sViewsWithIds.put(2131297247, 13);
        sViewsWithIds.put(2131297242, 14);
        sViewsWithIds.put(2131297244, 15);
        sViewsWithIds.put(R.id.order_price_text, 16);
        sViewsWithIds.put(2131297255, 17);
        sViewsWithIds.put(2131297994, 18);
        sViewsWithIds.put(R.id.order_payment_text, 19);
        sViewsWithIds.put(2131297253, 20);
        sViewsWithIds.put(R.id.x3, 21);
        sViewsWithIds.put(2131297250, 22);
        sViewsWithIds.put(R.id.order_send_time_title, 23);
        sViewsWithIds.put(R.id.x5, 24);
        sViewsWithIds.put(2131296697, 25);
        sViewsWithIds.put(R.id.order_express_text, 26);
        sViewsWithIds.put(2131297238, 27);
        sViewsWithIds.put(R.id.x6, 28);
        sViewsWithIds.put(R.id.confirm_lin, 29);
        sViewsWithIds.put(2131296268, 30);
        sViewsWithIds.put(2131296272, 31);
        sViewsWithIds.put(2131296271, 32);
        sViewsWithIds.put(2131297998, 33);
        sViewsWithIds.put(2131296280, 34);
        sViewsWithIds.put(2131296279, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mOnclickDeliverGoodsAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOnclickTimeSelectAndroidViewViewOnClickListener;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfirmDeliverGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmDeliverGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observable local field, slot 0, the title-bar binding handled in
        // onFieldChange. The casts must line up with the base constructor's parameters: for
        // example, bindings[2] becomes confirmSend and bindings[1] becomes orderSendTime.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (com.obvevio.x5.utils.TagText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[3]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            );
        // Clears the binding tags on the views that receive expressions or listeners.
        this.confirmSend.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderSendTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is inside both masks used by executeBindings
                // (0xa and 0xc), so the next pass updates the listeners and the title bar's
                // activity.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the title bar counts as well, since its bindings run as part of this
        // binding's pass.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 selects onclick and 26 selects activity, the same ids later given to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity) variable);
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
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so the next pass rebuilds only the two click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, which forwards the activity to the title bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title-bar binding, the only observable this binding tracks.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(com.obvevio.x5.databinding.StubTitleBarBinding HeadAcitivty, int fieldId) {
        // Only a whole-object change (BR._all) is tracked, and returning true asks the framework
        // to rebind; other field ids are ignored.
        if (fieldId == com.obvevio.x5.BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside both masks below, and the title bar is refreshed anyway
                    // because executeBindingsOn runs on every pass.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made while binding set new bits for
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity onclick = mOnclick;
        com.obvevio.x5.lib.BaseBackActivity activity = mActivity;
        // These stay null when onclick is null, and passing null removes the listeners from both
        // views.
        OnClickListenerImpl onclickDeliverGoodsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onclickTimeSelectAndroidViewViewOnClickListener = null;

        // 0xa is the onclick bit 0x2 plus the full bit 0x8. Example: after setOnclick alone,
        // dirtyFlags is 0x2, so 0x2 & 0xa is nonzero and the listeners are rebuilt. 0x2 & 0xc is
        // 0, so the title bar's activity is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {



                if (onclick != null) {
                    // read onclick::deliverGoods(view)
                    onclickDeliverGoodsAndroidViewViewOnClickListener = (((mOnclickDeliverGoodsAndroidViewViewOnClickListener == null) ? (mOnclickDeliverGoodsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnclickDeliverGoodsAndroidViewViewOnClickListener).setValue(onclick));
                    // read onclick::TimeSelect(view)
                    onclickTimeSelectAndroidViewViewOnClickListener = (((mOnclickTimeSelectAndroidViewViewOnClickListener == null) ? (mOnclickTimeSelectAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOnclickTimeSelectAndroidViewViewOnClickListener).setValue(onclick));
                }
        }
        // 0xc is the activity bit 0x4 plus the full bit 0x8, and a null activity is passed through
        // as well.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headAcitivty.setActivity(activity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.confirmSend.setOnClickListener(onclickDeliverGoodsAndroidViewViewOnClickListener);
            this.orderSendTime.setOnClickListener(onclickTimeSelectAndroidViewViewOnClickListener);
        }
        // Runs the title bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(headAcitivty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this without a null check, which works because setValue hands back a
         * listener only for a non-null activity.
         */
        private com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity value) {
            this.value = value;
            // Returning null for a null activity lets executeBindings pass the result straight to
            // setOnClickListener, which detaches the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the clicked view to the activity's deliverGoods handler.
            value.deliverGoods(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity value;
        public OnClickListenerImpl1 setValue(com.obvevio.x5.ui.account.ConfirmDeliverGoodsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but calls TimeSelect for the send-time field.
            value.TimeSelect(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): headAcitivty
        flag 1 (0x2L): onclick
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
