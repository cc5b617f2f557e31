/*
 * Binds one video cell of a selection list: a checkbox icon chosen by the select flag, a duration
 * label and a photo, with the label and photo both taken from a LocalVideo. Setters record changes
 * as bits in mDirtyFlags under the object's lock and request a rebind. executeBindings snapshots
 * and clears the bits, then updates only the views those bits cover. Position and adapter affect
 * no view; they are read when the photo or the checkbox is clicked and passed to the adapter's
 * select method.
 */
package com.obvevio.x5.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvevio.x5.R;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding implements com.obvevio.x5.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // 0x1 position, 0x2 select, 0x4 obj, 0x8 adapter, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public ItemSelectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four views are mapped: index 0 is the root FrameLayout, 1 the photo, 2 the checkbox and
        // 3 the duration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSelectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass expects checkbox, duration, photo in that order, so the array indices are
        // passed as 2, 3, 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.obvevio.x5.widget.SquareImageView) bindings[1]
        );
        this.checkbox.setTag(null);
        this.duration.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.obvevio.x5.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.obvevio.x5.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so the first pass sets the listeners, icon, duration text and photo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit alone triggers every block in executeBindings, since each mask
            // there contains 0x10.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unmatched id
        // returns false, and a wrong value type fails its cast.
        if (20 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (2 == variableId) {
            setSelect((java.lang.Boolean) variable);
        } else if (44 == variableId) {
            setObj((com.obvevio.x5.ui.LocalVideo) variable);
        } else if (9 == variableId) {
            setAdapter((com.obvevio.x5.adapter.BaseSelectAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelect(@Nullable java.lang.Boolean Select) {
        this.mSelect = Select;
        synchronized (this) {
            // For example, after setSelect(false) the flags are 0x2, so only the checkbox icon is
            // reset to radio1; the duration text and photo are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public void setObj(@Nullable com.obvevio.x5.ui.LocalVideo Obj) {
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
        // No observable fields are registered, so field changes never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock ensures a concurrent setter's bit lands
            // in the next pass rather than being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean select = mSelect;
        java.lang.String durationObjPathObjDuration = null;
        com.obvevio.x5.ui.LocalVideo obj = mObj;
        java.lang.String durationAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextInt = null;
        java.lang.Integer position = mPosition;
        boolean selectBoolean = false;
        android.graphics.drawable.Drawable checkboxSelectAndroidDrawableIcSelectPicRadio1AndroidDrawableIcSelectPicRadio2 = null;
        com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
        long durationObjDuration = 0L;

        // The mask 0x12 means a select change or a full rebind; a null select unboxes to false and
        // picks radio1.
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
        // The mask 0x14 means an obj change or a full rebind. For example, a duration of 125000 is
        // passed to formatVideoDuration as 125, because the division is integer division.
        if ((dirtyFlags & 0x14L) != 0) {


            // When obj is null, the duration stays 0 and the path stays null, so the label shows
            // formatVideoDuration(0) and loadImage receives null.
            if (obj != null) {
                // read obj.getDuration()
                durationObjDuration = obj.getDuration();
                // read obj.getPath()
                durationObjPathObjDuration = obj.getPath();
            }


            // read com.obvevio.x5.utils.UtilsKt.formatVideoDuration(durationObjDuration / 1000)
            durationAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextInt = com.obvevio.x5.utils.UtilsKt.formatVideoDuration(durationObjDuration / 1000L);
        }
        // Listeners are attached only on a full rebind; they need no refresh because the callbacks
        // read position and adapter when clicked.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkbox.setOnClickListener(mCallback17);
            this.photo.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkbox, checkboxSelectAndroidDrawableIcSelectPicRadio1AndroidDrawableIcSelectPicRadio2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The duration text and the photo share the obj change bit, so both are refreshed
            // together from the same LocalVideo.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationAndroidxDatabindingAdaptersTextViewBindingAdapterGetTextInt);
            com.obvevio.x5.utils.UtilsKt.loadImage(this.photo, durationObjPathObjDuration);
        }
    }

    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 comes from the photo and 2 from the checkbox. Both cases make the same call,
        // so a tap on either view selects the stored position.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean adapterJavaLangObjectNull = false;
                java.lang.Integer callbackArg0 = mPosition;
                com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;

                // A null adapter makes the click do nothing; the position is forwarded as stored,
                // even when it is null.
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {
                    adapter.select(callbackArg0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Integer callbackArg0 = mPosition;
                com.obvevio.x5.adapter.BaseSelectAdapter adapter = mAdapter;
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
