/*
 * Fills one ranking row from a RidingRanking object and a list position, and sends taps on the
 * row's root to an OnItemClick listener. Each setter stores its value, sets one bit in mDirtyFlags
 * (0x1 position, 0x2 listener, 0x4 object) and asks for a rebind; invalidateAll sets 0x8.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose inputs changed, so the setters may be called in any order before the rebind runs.
 */
package com.obvevio.x5.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemRidingRanking2BindingImpl extends ItemRidingRanking2Binding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The photo view has an id but no expression, so it is only looked up, and lands in slot 5
        // of the six-slot bindings array.
        sViewsWithIds.put(R.id.photo, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRidingRanking2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRidingRanking2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange always returns false; slot 0 is the root and slot 4 is the row's own text
        // view, and the rest go to the superclass's view fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.address.setTag(null);
        this.index.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x8 alone matches both
                // masks, 0x9 and 0xc, and also the 0x8-only listener step, so this one bit forces
                // a full bind.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails at the cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.RidingRanking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            // No view reads the listener in executeBindings, so bit 0x2 updates no view; the click
            // callback reads the field at the moment of the tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.RidingRanking Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // bind sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.RidingRanking Obj = mObj;
        java.lang.String indexTvJavaLangObjectJavaLangString = null;
        java.lang.String addressJavaLangStringJavaLangString = null;
        int PositionInt = 0;
        int PositionInt1 = 0;
        java.lang.String textViewAddressAndroidStringAddressJavaLangStringJavaLangStringZlcJavaLangString = null;
        java.lang.String JavaLangStringZlcJavaLangString = null;
        java.lang.String Zlc = null;
        java.lang.String Quxian = null;
        java.lang.String Realname = null;
        java.lang.String City = null;
        java.lang.String Province = null;

        // 0x9 means the position changed or a full bind is due. safeUnbox turns a null Position
        // into 0, and the shown number is one-based: position 4 displays "5", and null displays
        // "1".
        if ((dirtyFlags & 0x9L) != 0) {



                    // read Position == null ? null : Position
                    PositionInt = androidx.databinding.ViewDataBinding.safeUnbox(Position);


                    // read (Position) + (1)
                    PositionInt1 = (PositionInt) + (1);
                    // read String.valueOf((Position) + (1))
                    indexTvJavaLangObjectJavaLangString = java.lang.String.valueOf(PositionInt1);
        }
        // 0xc means the object changed or a full bind is due. With a null Obj every part stays
        // null, and Java concatenation writes each one as the text null, so the distance text
        // becomes "nullkm".
        if ((dirtyFlags & 0xcL) != 0) {



                if (Obj != null) {
                    // read Obj.getProvince()
                    Province = Obj.getProvince();
                    // read Obj.getCity()
                    City = Obj.getCity();
                    // read Obj.getZlc()
                    Zlc = Obj.getZlc();
                    // read Obj.getQuxian()
                    Quxian = Obj.getQuxian();
                    // read Obj.getRealname()
                    Realname = Obj.getRealname();
                }


                // read Obj.getProvince() + Obj.getCity()
                addressJavaLangStringJavaLangString = Province + City;
                // read Obj.getZlc() + "km"
                JavaLangStringZlcJavaLangString = Zlc + "km";
                // read addressJavaLangStringJavaLangString + Obj.getQuxian()
                textViewAddressAndroidStringAddressJavaLangStringJavaLangStringZlcJavaLangString = addressJavaLangStringJavaLangString + Quxian;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, textViewAddressAndroidStringAddressJavaLangStringJavaLangStringZlcJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, JavaLangStringZlcJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, Realname);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, indexTvJavaLangObjectJavaLangString);
        }
        // The click listener is the same object for the binding's whole life, so it is set only on
        // a full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.RidingRanking Obj = mObj;
        java.lang.Integer Position = mPosition;
        // OnItemClickListener != null
        boolean OnItemClickListenerJavaLangObjectNull = false;



        // The fields are read at click time, so a listener or object set after the last rebind is
        // still used; with no listener the tap does nothing.
        OnItemClickListenerJavaLangObjectNull = (OnItemClickListener) != (null);
        if (OnItemClickListenerJavaLangObjectNull) {



            // The source id is ignored because only one callback exists here; -1 fills the first
            // argument, which ItemSearchUserBindingImpl fills with R.id.followTv for its button
            // tap.
            OnItemClickListener.onItemClick(-1, Position, Obj);
        }
    }
}
