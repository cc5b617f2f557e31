/*
 * Binds the item_motor_head views and wires two click listeners that forward to the MotorFragment
 * held in mObj: a tap on searchTv calls search() and a tap on motorTotalTv calls chooseMotor().
 * The constructor maps the inflated views into a nine-slot array, passes them to the parent,
 * creates both listener wrappers and calls invalidateAll. The dirty bit set by invalidateAll makes
 * the first executeBindings attach the listeners. setObj only stores the fragment and requests a
 * rebind; because the handlers read mObj when a click arrives, a later setObj changes the target
 * without re-attaching anything.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemMotorHeadBindingImpl extends ItemMotorHeadBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that get fields but carry no binding expressions are found by id. The stored value
        // is each view's slot in the bindings array, covering slots 3 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297427, 3);
        sViewsWithIds.put(R.id.gridLayout, 4);
        sViewsWithIds.put(R.id.motor_radio_group, 5);
        sViewsWithIds.put(R.id.motor_rec, 6);
        sViewsWithIds.put(R.id.motor_history, 7);
        sViewsWithIds.put(R.id.recMotorRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public ItemMotorHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all. Slots 0 to 2 are the root, searchTv and motorTotalTv, which the
        // layout tags for binding. Slots 3 to 8 are resolved through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMotorHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[8]
            , (com.obvevio.x5.widget.CustomRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the layout left on these views, now that they are held in
        // fields.
        this.mboundView0.setTag(null);
        this.motorTotalTv.setTag(null);
        this.searchTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // The second argument is the sourceId later passed to _internalCallbackOnClick: 1 for
        // searchTv and 2 for motorTotalTv.
        mCallback163 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Sets dirty bit 0x2 so that the first executeBindings attaches both click listeners. This
        // runs after the field initializer has set mDirtyFlags to all ones and replaces that
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the only bit executeBindings acts on, so a
                // pending 0x1 from setObj needs no further work.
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
        // 44 is the variable id for obj, the same id that setObj passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (44 == variableId) {
            setObj((com.obvevio.x5.ui.choosecar.MotorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(@Nullable com.obvevio.x5.ui.choosecar.MotorFragment Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Sets the flag under the same lock that executeBindings uses to read and clear the
            // flags. A change made during a binding pass therefore stays pending for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so bits set while the bindings run
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.ui.choosecar.MotorFragment obj = mObj;
        // Only a full invalidation attaches the listeners. A setObj alone (0x1) changes nothing
        // here, since the handlers read mObj at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.motorTotalTv.setOnClickListener(mCallback164);
            this.searchTv.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.obvevio.x5.ui.choosecar.MotorFragment obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;


        // mObj is read once into a local, so the null check and the call use the same reference.
        // With no fragment set, a tap on searchTv does nothing.
        objJavaLangObjectNull = (obj) != (null);
        if (objJavaLangObjectNull) {



            obj.search();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // obj
        com.obvevio.x5.ui.choosecar.MotorFragment obj = mObj;
        // obj != null
        boolean objJavaLangObjectNull = false;


        // Same pattern for motorTotalTv: chooseMotor() runs only when a fragment is set.
        objJavaLangObjectNull = (obj) != (null);
        if (objJavaLangObjectNull) {



            obj.chooseMotor();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A sourceId other than 1 or 2 is ignored silently.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
