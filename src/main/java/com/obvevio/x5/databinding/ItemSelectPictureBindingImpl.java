/*
 * Binds one picture cell of a selection list: a square photo loaded from a String path, and a
 * checkbox icon that shows one of two radio drawables according to the select flag. Each setter
 * stores its value, sets a bit in mDirtyFlags under the object's lock and asks for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. Position and adapter are never written into views; they are read when a click happens,
 * and a click on the photo or on the checkbox passes the stored position to the adapter's select
 * method.
 */
package com.obvevio.x5.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemSelectPictureBindingImpl extends ItemSelectPictureBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1 position, 0x2 select, 0x4 obj, 0x8 adapter, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ItemSelectPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings collects three views: index 0 is the root FrameLayout, 1 the photo and 2 the
        // checkbox, and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSelectPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.obvevio.x5.widget.SquareImageView) bindings[1]
        );
        // Clears each view's tag once it has been mapped, so the tags are no longer attached to
        // the views.
        this.checkbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Schedules a first full bind, so the click listeners, checkbox icon and photo are all set
        // before the cell is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the full-rebind bit alone is enough, because every mask tested in
            // executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matched here is the same one its setter passes to notifyPropertyChanged. An
        // unknown id returns false so the caller knows nothing was stored, and a value of the
        // wrong type fails its cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (2 == variableId) {
            setSelect((java.lang.Boolean) variable);
        } else if (44 == variableId) {
            setObj((java.lang.String) variable);
        } else if (9 == variableId) {
            setAdapter((com.obvevio.x5.adapter.BaseSelectAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // For example, setPosition alone leaves the flags at 0x1. None of the masks 0x12, 0x10
            // or 0x14 match it, so no view changes; the new position is picked up only by the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setObj(@Nullable java.lang.String Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.obvevio.x5.adapter.BaseSelectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so there
        // is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them inside one lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.Boolean select = mSelect;
        java.lang.String obj = mObj;
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
        android.graphics.drawable.Drawable checkboxSelectAndroidDrawableIcSelectPicRadio1AndroidDrawableIcSelectPicRadio2 = null;
        boolean selectBoolean = false;

        // The mask 0x12 matches a select change or a full rebind. For example, setSelect(true)
        // gives flags 0x2: radio2 is chosen here, and the listener and photo blocks are skipped
        // because 0x2 & 0x10 and 0x2 & 0x14 are both zero. A null select unboxes to false and
        // shows radio1.
        if ((dirtyFlags & 0x12L) != 0) {
            // read select
            selectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(select);
            if ((dirtyFlags & 0x12L) != 0) {
                if (selectBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read select ? R.drawable.ic_select_pic_radio2 : R.drawable.ic_select_pic_radio1
            checkboxSelectAndroidDrawableIcSelectPicRadio1AndroidDrawableIcSelectPicRadio2 = ((selectBoolean) ? (getDrawableFromResource(checkbox, R.drawable.ic_select_pic_radio2)) : (getDrawableFromResource(checkbox, R.drawable.ic_select_pic_radio1)));
        }
        // The callbacks are final and read position and adapter when clicked, so the listeners
        // only need setting once, on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkbox.setOnClickListener(mCallback21);
            this.photo.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, checkboxSelectAndroidDrawableIcSelectPicRadio1AndroidDrawableIcSelectPicRadio2);
        }
        // The mask 0x14 matches an obj change or a full rebind; a null obj is passed to loadImage
        // unchanged.
        if ((dirtyFlags & 0x14L) != 0) {
            com.obvevio.x5.utils.UtilsKt.loadImage(this.photo, obj);
        }
    }

    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean adapterJavaLangObjectNull = false;
                java.lang.Integer callbackArg0 = mPosition;
                com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;

                // With no adapter the click is ignored. The position is passed as stored,
                // including when it is null.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.select(callbackArg0);
                }
                break;
            }
            // Checkbox clicks do exactly what photo clicks do: they pass the stored position to
            // the adapter's select method.
            case 2: {
                // localize variables for thread safety
                com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
                java.lang.Integer callbackArg0 = mPosition;
                boolean adapterJavaLangObjectNull = false;

                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.select(callbackArg0);
                }
                break;
            }
        }
    }
}
