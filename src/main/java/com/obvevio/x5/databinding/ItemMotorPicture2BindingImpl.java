/*
 * Binds a single picture row. The String object is passed to UtilsKt.loadImage for the ImageView,
 * and a tap on the image is forwarded to the item-click listener together with the position and
 * the String. As in the other row, setters set bits in mDirtyFlags under synchronized(this), and
 * executeBindings takes and clears them before touching any view.
 */
package com.obvevio.x5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevio.x5.adapter.BaseAdapter;
import com.obvevio.x5.generated.callback.OnClickListener;
import com.obvevio.x5.utils.UtilsKt;

public class ItemMotorPicture2BindingImpl extends ItemMotorPicture2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback337;

    /**
     * The layout has one view, so mapBindings returns a one-slot array whose index 0 is the
     * ImageView.
     */
    public ItemMotorPicture2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMotorPicture2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        mCallback337 = new OnClickListener(this, 1);
        // Bit 0x8 falls inside both the 0xa mask and the 0x8 mask, so the first pass loads the
        // image and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The variable ids match the other row (31 listener, 44 object, 20 position), but the bits
     * differ: here the listener is 0x1, the object 0x2 and the position 0x4.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setOnItemClickListener((BaseAdapter.OnItemClick) variable);
        }
        else if (44 == variableId) {
            setObj((String) variable);
        }
        else if (20 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no mask, so changing the listener triggers no view update; it is read
     * on each tap.
     */
    public void setOnItemClickListener(@Nullable BaseAdapter.OnItemClick OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of the 0xa mask, so a new String reloads the image on the next pass.
     */
    public void setObj(@Nullable java.lang.String Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask either, so position only matters when a click is delivered.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets setters that run during this pass queue bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        java.lang.String obj = mObj;
        java.lang.Integer position = mPosition;
        // 0xa is 0x2 (object) plus 0x8 (initial). For example, setObj alone sets 0x2, so the image
        // reloads but the listener is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            UtilsKt.loadImage(this.image, obj);
        }
        // Only invalidateAll sets 0x8, so the listener is attached once after construction or a
        // full invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.image.setOnClickListener(mCallback337);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // onItemClickListener != null
        boolean onItemClickListenerJavaLangObjectNull = false;
        // onItemClickListener
        com.obvevio.x5.adapter.BaseAdapter.OnItemClick onItemClickListener = mOnItemClickListener;
        // obj
        java.lang.String obj = mObj;
        // position
        java.lang.Integer position = mPosition;


        onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
        if (onItemClickListenerJavaLangObjectNull) {




            // Uses the locals captured above, so a concurrent setter cannot change values partway
            // through a call. The first argument is always -1, and both position and obj may be
            // null.
            onItemClickListener.onItemClick(-1, position, obj);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onItemClickListener
        flag 1 (0x2L): obj
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
