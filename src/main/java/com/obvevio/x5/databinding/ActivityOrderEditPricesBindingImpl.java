/*
 * Binds a layout holding an included title bar and a tappable TagText to two variables. The first
 * is an OrderEditPricesActivity whose sendPrice method handles taps; the second is a
 * BaseBackActivity handed on to the title bar. The constructor maps the inflated views into
 * eighteen slots, then calls invalidateAll, which marks everything dirty and schedules a rebind.
 * Each setter stores its value, ORs in one dirty bit and requests a rebind. executeBindings later
 * reads and clears those bits under the lock, updates only what changed, and finishes by running
 * the title bar's own bindings.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvevio.x5.R;

public class ActivityOrderEditPricesBindingImpl extends ActivityOrderEditPricesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is the TagText, 2 is the included title bar, and 3 to
        // 17 are the views looked up by id below. Slot 1 has no id entry, so it is found by its
        // binding tag, which the constructor clears.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root (slot 0) holds one include of stub_title_bar, and that include's binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"stub_title_bar"},
            new int[] {2},
            new int[] {com.obvevio.x5.R.layout.stub_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_constraint, 3);
        // Raw resource ids and named R.id entries play the same role here: each maps a view to a
        // slot. The slot number, not the id, decides which constructor argument the view becomes.
        sViewsWithIds.put(2131297252, 4);
        sViewsWithIds.put(2131297249, 5);
        sViewsWithIds.put(R.id.x1, 6);
        sViewsWithIds.put(2131297245, 7);
        sViewsWithIds.put(2131297251, 8);
        sViewsWithIds.put(2131297243, 9);
        sViewsWithIds.put(2131297247, 10);
        sViewsWithIds.put(2131297242, 11);
        sViewsWithIds.put(2131297244, 12);
        sViewsWithIds.put(2131297994, 13);
        sViewsWithIds.put(2131297246, 14);
        sViewsWithIds.put(2131297250, 15);
        sViewsWithIds.put(R.id.linearLayout, 16);
        sViewsWithIds.put(R.id.edit_remark_et, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnclickSendPriceAndroidViewViewOnClickListener;

    public ActivityOrderEditPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views and the included binding
        // indexed by slot. The private constructor then casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityOrderEditPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title bar binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.obvevio.x5.utils.TagText) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (com.obvevio.x5.databinding.StubTitleBarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[13]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.bangdingBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from that view return this instance.
        setRootTag(root);
        // Starts with a full rebind, so the listener and the title bar's activity are applied on
        // the first pass even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which also replaces the all-ones initial value.
                // 0x8 alone is enough because both masks in executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        // The title bar's views are refreshed by executeBindingsOn rather than by this class's
        // masks, so it needs its own invalidation.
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
        // Pending work in the title bar counts as pending here, because this binding is the one
        // that executes it.
        if (headAcitivty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 26 are the only variable ids accepted; any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setOnclick((com.obvevio.x5.ui.account.OrderEditPricesActivity) variable);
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
    public void setOnclick(@Nullable com.obvevio.x5.ui.account.OrderEditPricesActivity Onclick) {
        // Setting null here means the next pass leaves the button with no click listener.
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls made in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.obvevio.x5.lib.BaseBackActivity Activity) {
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
        headAcitivty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar. Only fieldId 0 from it sets bit 0x1 and reports
                // a change; any other property id is ignored.
                return onChangeHeadAcitivty((com.obvevio.x5.databinding.StubTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadAcitivty(StubTitleBarBinding HeadAcitivty, int fieldId) {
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields into locals gives the whole pass one consistent value for each
        // variable.
        com.obvevio.x5.ui.account.OrderEditPricesActivity Onclick = mOnclick;
        com.obvevio.x5.lib.BaseBackActivity Activity = mActivity;
        android.view.View.OnClickListener OnclickSendPriceAndroidViewViewOnClickListener = null;

        // 0xa is the onclick bit (0x2) or the full-refresh bit (0x8). For example, after only
        // setActivity the flags are 0x4, and 0x4 & 0xa is 0, so the button is left alone.
        if ((dirtyFlags & 0xaL) != 0) {



                // When the handler is null, the listener stays null and the button's listener is
                // cleared below.
                if (Onclick != null) {
                    // read onclick::sendPrice
                    if (mOnclickSendPriceAndroidViewViewOnClickListener == null) {
                        // A single listener is created lazily and then reused; setValue points it
                        // at the current handler.
                        mOnclickSendPriceAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    OnclickSendPriceAndroidViewViewOnClickListener = mOnclickSendPriceAndroidViewViewOnClickListener.setValue(Onclick);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.bangdingBt.setOnClickListener(OnclickSendPriceAndroidViewViewOnClickListener);
        }
        // 0xc is the activity bit (0x4) or the full-refresh bit (0x8), so flags of 0x2 alone skip
        // this step.
        if ((dirtyFlags & 0xcL) != 0) {

            this.headAcitivty.setActivity(Activity);
        }
        // The title bar's pending bindings run last, after it has received the activity above.
        executeBindingsOn(headAcitivty);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obvevio.x5.ui.account.OrderEditPricesActivity value;
        public OnClickListenerImpl setValue(com.obvevio.x5.ui.account.OrderEditPricesActivity value) {
            this.value = value;
            // Returning null for a null handler lets the result go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The button only gets this instance after setValue with a non-null handler, so value
            // is set whenever this runs.
            this.value.sendPrice(arg0); 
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
