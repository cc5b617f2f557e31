/*
 * Binds one CertifiedCar to a list row and sends the row's three click targets to a shared
 * item-click listener. Each setter stores its value, raises one dirty bit (position 0x1, listener
 * 0x2, object 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings takes and
 * clears the bits under the object lock. When 0x4 or 0x8 is set, it recomputes and writes every
 * displayed value, and it attaches the click listeners only under 0x8. Clicks read the current
 * position, listener and object when they fire, so changing only the position or listener needs no
 * view update.
 */
package com.obvevio.x5.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;
import com.obvevio.x5.utils.UtilsKt;

/**
 * The Listener interface lets the three generated OnClickListener instances report back here, each
 * with its own source id.
 */
public class ItemCertifiedVehicleBindingImpl extends ItemCertifiedVehicleBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The three click handlers are created once in the constructor with source ids 1, 2 and 3.
     * They are attached to the row container, the query view and the set-default view, and each
     * dispatches into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback318;
    @Nullable
    private final android.view.View.OnClickListener mCallback319;
    @Nullable
    private final android.view.View.OnClickListener mCallback320;

    public ItemCertifiedVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 9 views into an array indexed by binding position, and
        // the private constructor casts each slot to its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCertifiedVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view's tag removes the marker that mapBindings used to locate it.
        this.certifiedVehicleItemImage.setTag(null);
        this.certifiedVehicleItemModel.setTag(null);
        this.certifiedVehicleItemName.setTag(null);
        this.certifiedVehicleItemState.setTag(null);
        this.certifiedVehicleItemTime.setTag(null);
        this.certifiedVehicleList.setTag(null);
        this.cph.setTag(null);
        this.query.setTag(null);
        this.setDefault.setTag(null);
        setRootTag(root);
        // listeners
        mCallback318 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback319 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        mCallback320 = new com.obvevio.x5.generated.callback.OnClickListener(this, 3);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with 0x8, so the first
        // pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but 0x8 alone still passes
                // both the 0xc value test and the 0x8 listener test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone position or listener bit that
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.CertifiedCar) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.CertifiedCar Obj) {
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
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass raises a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.CertifiedCar obj = mObj;
        java.lang.String hphm = null;
        int ismoren = 0;
        java.lang.String hpss = null;
        java.lang.String proname = null;
        java.lang.String ppname = null;
        java.lang.String photoUrl = null;
        int isjj = 0;
        int states = 0;
        int scday = 0;
        boolean isDefault = false;
        boolean verified = false;
        java.lang.String stateText = null;
        java.lang.String timeText = null;
        int stateColor = 0;
        int setDefaultColor = 0;
        java.lang.String setDefaultText = null;
        Drawable setDefaultBackground = null;
        java.lang.String cphText = null;
        int queryVisibility = 0;

        // The mask 0xc covers a new object (0x4) and a full invalidation (0x8); with neither set,
        // every row value keeps its previous display.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null object every field keeps its default: strings stay null and ints
                // stay 0. The row then shows as non-default and unverified, and string
                // concatenation turns the plate text into "null null".
                if (obj != null) {
                    // read obj.hphm
                    hphm = obj.getHphm();
                    // read obj.ismoren
                    ismoren = obj.getIsmoren();
                    // read obj.hpss
                    hpss = obj.getHpss();
                    // read obj.proname
                    proname = obj.getProname();
                    // read obj.photoUrl
                    photoUrl = obj.getPhotoUrl();
                    // read obj.isjj
                    isjj = obj.getIsjj();
                    // read obj.states
                    states = obj.getStates();
                    // read obj.scday
                    scday = obj.getScday();
                    // read obj.ppname
                    ppname = obj.getPpname();
                }


                // read obj.ismoren == 1
                isDefault = ismoren == 1;
                // read obj.states == 1
                verified = states == 1;
            // The state label is built by UtilsKt.formatVerifyState from both states and isjj.
            stateText = UtilsKt.formatVerifyState(states, isjj);
            // The scday count is passed as the format argument of the text_jlxycnsts string
            // resource.
            timeText = certifiedVehicleItemTime.getResources().getString(R.string.text_jlxycnsts, scday);
                // Only ismoren exactly 1 counts as default, and only states exactly 1 counts as
                // verified; for example, ismoren 2 or states 0 take the non-default, unverified
                // branch.
                if(isDefault) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(verified) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
            // Example: ismoren 1 gives subtitleTextColor, default_show and bg_gray_round4, and any
            // other value gives subtitleTextColorLight2, set_as_default and bg_gray_round5.
            setDefaultColor = getColorFromResource(setDefault,
                    isDefault ? R.color.subtitleTextColor : R.color.subtitleTextColorLight2);
            setDefaultText = setDefault.getResources().getString(
                    isDefault ? R.string.default_show : R.string.set_as_default);
            setDefaultBackground = getDrawableFromResource(setDefault, isDefault ? R.drawable.bg_gray_round4 : R.drawable.bg_gray_round5);
            // read (obj.hpss + ' ') + obj.hphm
            cphText = hpss + " " + hphm;
            // INVISIBLE hides the query view but keeps its space, so the other views do not shift.
            // Example: states 1 shows the query view and colors the state text colorAccent, and
            // any other value hides it and uses state_gray.
            queryVisibility = verified ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            stateColor = getColorFromResource(certifiedVehicleItemState,
                    verified ? R.color.colorAccent : R.color.state_gray);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.obvevio.x5.utils.UtilsKt.loadRoundCornerImage(this.certifiedVehicleItemImage, photoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifiedVehicleItemModel, proname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifiedVehicleItemName, ppname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifiedVehicleItemState, stateText);
            this.certifiedVehicleItemState.setTextColor(stateColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.certifiedVehicleItemTime, timeText);
            com.obvevio.x5.utils.UtilsKt.setCph(this.cph, cphText);
            this.query.setVisibility(queryVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.setDefault, setDefaultBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setDefault, setDefaultText);
            this.setDefault.setTextColor(setDefaultColor);
        }
        // The click listeners are attached only on a full invalidation, which the constructor
        // triggers once. They need no refresh later because they read the current fields when
        // clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.certifiedVehicleList.setOnClickListener(mCallback318);
            this.query.setOnClickListener(mCallback319);
            this.setDefault.setOnClickListener(mCallback320);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields into locals, so one click sees a consistent listener,
        // position and object; a null listener makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.CertifiedCar obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {





                    // The row container reports -1 as its view id, while the query and set-default
                    // cases pass their own resource ids, so one listener can tell the three
                    // targets apart.
                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.CertifiedCar obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {





                    onItemClickListener.onItemClick(R.id.query, position, obj);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onItemClickListener != null
                boolean onItemClickListenerJavaLangObjectNull = false;
                // onItemClickListener
                com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
                // obj
                com.obvevio.x5.bean.CertifiedCar obj = mObj;
                // position
                java.lang.Integer position = mPosition;



                onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
                if (onItemClickListenerJavaLangObjectNull) {





                    onItemClickListener.onItemClick(R.id.setDefault, position, obj);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
