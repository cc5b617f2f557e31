/*
 * Fills a saved-address list row from a ReceiveAddress and routes its four clicks to an item
 * listener. Each setter stores a value, sets a dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under this object's lock, then updates only the views whose inputs
 * changed. Select mode drives the visibility of the checkbox and the action row, and the record
 * drives the name, phone, formatted address and checked state. Clicks on the row, checkbox, edit
 * and delete views arrive in _internalCallbackOnClick with a source id. They are forwarded with a
 * view id, the position and the record, all read at click time.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.R;
import com.obvevio.x5.generated.callback.OnClickListener;

public class ItemLocationListBindingImpl extends ItemLocationListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this class uses has a binding tag, so all eight are found by tag
        // at slots 0 to 7.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout actionContainer;
    // click listeners
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener checkboxClickListener;
    private final android.view.View.OnClickListener editClickListener;
    private final android.view.View.OnClickListener rootClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.locationList.setTag(null);
        this.locationListItemCheckbox.setTag(null);
        this.locationListItemDelete.setTag(null);
        this.locationListItemEdit.setTag(null);
        this.locationListItemLocation.setTag(null);
        this.locationListItemName.setTag(null);
        this.locationListItemPhone.setTag(null);
        // actionContainer is held only by this class. It is hidden and shown together with the
        // checkbox.
        this.actionContainer = (android.widget.LinearLayout) bindings[5];
        this.actionContainer.setTag(null);
        setRootTag(root);
        // listeners
        deleteClickListener = new OnClickListener(this, 4);
        // Source ids that come back in _internalCallbackOnClick: 1 for the row, 2 for the
        // checkbox, 3 for edit and 4 for delete.
        checkboxClickListener = new OnClickListener(this, 2);
        editClickListener = new OnClickListener(this, 3);
        rootClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three masks of executeBindings (0x10, 0x11 and 0x18), so one
                // call refreshes the listeners, the visibility and the data.
                mDirtyFlags = 0x10L;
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
        // An id outside the four listed changes nothing and returns false.
        boolean variableSet = true;
        // binding ids: 21 = isSelectMode, 20 = position, 31 = onItemClickListener, 44 = obj
        if (21 == variableId) {
            setIsSelectMode((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setOnItemClickListener((com.obvevio.x5.adapter.BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((com.obvevio.x5.bean.ReceiveAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectMode(@Nullable java.lang.Boolean IsSelectMode) {
        // Bit 0x1 pairs with 0x10 in the 0x11 mask, so a new mode updates visibility without
        // rereading the address record.
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The position bit (0x2) and the listener bit (0x4) appear in no mask, so they change no
        // view. Only clicks read these two fields.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOnItemClickListener(@Nullable com.obvevio.x5.adapter.BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setObj(@Nullable com.obvevio.x5.bean.ReceiveAddress Obj) {
        // Bit 0x8 pairs with 0x10 in the 0x18 mask, which rereads every address field.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change events are always ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // bind marks work for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectMode = mIsSelectMode;
        // Starts false, so a null isSelectMode behaves like false.
        boolean safeUnboxIsSelectMode = false;
        java.lang.Integer position = mPosition;
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        com.obvevio.x5.bean.ReceiveAddress obj = mObj;
        int isSelectModeViewGONEViewVISIBLE = 0;

        java.lang.String objAddress = null;
        java.lang.String objProvince = null;
        java.lang.String objCity = null;
        java.lang.String objMobile = null;
        boolean objIsmorenInt1 = false;
        java.lang.String objContactMan = null;
        java.lang.String objDiqu = null;
        int objIsmoren = 0;
        java.lang.String formatAddressStringObjProvinceObjCityObjDiquObjAddress = null;

        // safeUnbox turns null into false, so with no mode set the checkbox and action row stay
        // VISIBLE. True hides both with GONE, which also removes them from layout.
        if ((dirtyFlags & 0x11L) != 0) {

                // read safeUnbox(isSelectMode)
                safeUnboxIsSelectMode = ViewDataBinding.safeUnbox(isSelectMode);
                if((dirtyFlags & 0x11L) != 0) {
                    if(safeUnboxIsSelectMode) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isSelectMode ? View.GONE : View.VISIBLE
                isSelectModeViewGONEViewVISIBLE = ((safeUnboxIsSelectMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // With a null record the strings stay null and ismoren stays 0. The checkbox is then
        // unchecked, and formatAddressString receives four nulls.
        if ((dirtyFlags & 0x18L) != 0) {


                if (obj != null) {
                    // read obj.address
                    objAddress = obj.getAddress();
                    // read obj.province
                    objProvince = obj.getProvince();
                    // read obj.city
                    objCity = obj.getCity();
                    // read obj.mobile
                    objMobile = obj.getMobile();
                    // read obj.ismoren
                    objIsmoren = obj.getIsmoren();
                    // read obj.contactMan
                    objContactMan = obj.getContactMan();
                    // read obj.diqu
                    objDiqu = obj.getDiqu();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                        dirtyFlags |= ((objIsmoren) == (1)) ? 0x100L : 0x80L;
                }


                // read (obj.ismoren) == (1)
                objIsmorenInt1 = (objIsmoren) == (1);

                // The province, city, diqu and address parts are combined by formatAddressString
                // in UtilsKt whenever the 0x18 mask matches.
                formatAddressStringObjProvinceObjCityObjDiquObjAddress = com.obvevio.x5.utils.UtilsKt.formatAddressString(objProvince, objCity, objDiqu, objAddress);
        }

        // The listeners are final and are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.locationList.setOnClickListener(rootClickListener);
            this.locationListItemCheckbox.setOnClickListener(checkboxClickListener);
            this.locationListItemDelete.setOnClickListener(deleteClickListener);
            this.locationListItemEdit.setOnClickListener(editClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same value drives both views, so the checkbox and the action row are always
            // shown or hidden together.
            this.locationListItemCheckbox.setVisibility(isSelectModeViewGONEViewVISIBLE);
            this.actionContainer.setVisibility(isSelectModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The checkbox is checked only when ismoren is exactly 1. A value of 0 or 2 leaves it
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.locationListItemCheckbox, objIsmorenInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationListItemLocation, formatAddressStringObjProvinceObjCityObjDiquObjAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationListItemName, objContactMan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationListItemPhone, objMobile);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        com.obvevio.x5.bean.ReceiveAddress obj = mObj;
        // position
        java.lang.Integer position = mPosition;



        // Each case reads the listener at click time and skips the call when the listener is null.
        // The row passes -1 as its view id, and the others pass their own R.id, so one callback
        // can tell delete, edit and checkbox taps apart.
        switch (sourceId) {
            case 4: {
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    onItemClickListener.onItemClick(R.id.location_list_item_delete, position, obj);
                }
                break;
            }
            case 2: {
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    onItemClickListener.onItemClick(R.id.location_list_item_checkbox, position, obj);
                }
                break;
            }
            case 3: {
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    onItemClickListener.onItemClick(R.id.location_list_item_edit, position, obj);
                }
                break;
            }
            case 1: {
                // onItemClickListener != null
                boolean onItemClickListenerNotNull = (onItemClickListener) != (null);
                if (onItemClickListenerNotNull) {


                    onItemClickListener.onItemClick(-1, position, obj);
                }
                break;
            }
        }
    }
}
